/*
 * Shield variant set up like the heart one: random x within the screen, a straight fall until posY
 * 150, one random side choice and death at the bottom edge. Its vertical step adds 9.1 to the
 * Fisica result, and its death frames come from the same oggettiRegaloScudo array, indexed by
 * movimentoIndexF.
 */
package lorvenex.game;

import java.math.BigDecimal;

public class OggettiRegaloScudo extends OggettiRegaloBase
{
  boolean primaVariazione = true;

  public OggettiRegaloScudo(double periodDellaFisica, double periodoSprite, double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita)
  {
    super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, tempoUscita);
  }

  public OggettiRegaloScudo(double periodDellaFisica, double periodoSprite, double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, float indMolX, float indMolY)
  {
    super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec,indMolX,indMolY);
  }

  public void settaggioPosXPosYVelXVelY()
  {
    posY = random.nextInt(10);
    // Needs the image width, so Assets must be loaded before the base constructor calls this.
    posX = random.nextInt(width - getImmagine().getWidth());
    primaVariazione = true;
    if (random.nextInt(10) > 5) velocitaPosX = random.nextInt(random.nextInt(10) + 2);
    else velocitaPosX = -random.nextInt(random.nextInt(10) + 2);
  }

  public BigDecimal setFisicaPosY(int posY)
  {
    return fisica.calcoloDellaVelocita(new BigDecimal(heigth), new BigDecimal(posY)).add(new BigDecimal("9.1"));
  }


  @Override
  public Pixmap getImmagine()
  {
    Pixmap img=null;
    // Living and dying frames share one array, so numeroSec must not exceed its length.
    if(!isMorto) img=Assets.oggettiRegaloScudo[movimentoIndex];
    if(isMorto) img=Assets.oggettiRegaloScudo[movimentoIndexF];
    return img;
  }

  @Override
  public AndroidPixmap getFungoRotato()
  {
      immagineCorrente=(AndroidPixmap)getImmagine();
    return immagineCorrente;
  }

   /**
    * After release, posY under 150 keeps the direction at ND; the first step with posY 150 or more
    * picks SINISTRA or DESTRA, and no new pick is made until primaVariazione is true again.
    */
   public void variazioneVelocitaPosX()
  {
    if (incrementoUscite > 0 &&  primaVariazione== true )
    {
      if (posY < 150)
      {
        direzionePosX = ND;
      }
      else
      {
        primaVariazione = false;
        if (random.nextInt(10) > 5) direzionePosX = SINISTRA;
        else direzionePosX = DESTRA;
      }
    }
  }
  @Override
  public void condizioneMorte()
  {
    if (posY >= heigth)
    {
      isMorto = true;
      direzione = DOWN;
    }
  }

}
