/*
 * Heart variant of the collectible. It starts at a random x that keeps its image on screen, falls
 * straight until posY 150, then picks a side once at random. Its death starts only at the bottom
 * edge, after which the explosion frames play. Its vertical step is the Fisica result plus 5.3.
 */
package lorvenex.game;

import java.math.BigDecimal;

public class OggettiRegaloCuore extends OggettiRegaloBase
{
  boolean primaVariazione = true;

  public OggettiRegaloCuore(double periodDellaFisica, double periodoSprite, double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita)
  {
    super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, tempoUscita);
  }

  public OggettiRegaloCuore(double periodDellaFisica, double periodoSprite, double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, float indMolX, float indMolY)
  {
    super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec,indMolX,indMolY);
    }
  /**
   * Runs from the base constructor, so the Assets images must already be loaded.
   * random.nextInt(random.nextInt(10)+2) has a bound of 2 to 11, giving a speed of 0 to 10, and a
   * second draw sets its sign.
   */
  public void settaggioPosXPosYVelXVelY()
  {
    posY = random.nextInt(10);
    posX = random.nextInt(width-getImmagine().getWidth());
    primaVariazione = true;
    if (random.nextInt(10) > 5) velocitaPosX = random.nextInt(random.nextInt(10) + 2);
    else velocitaPosX = - random.nextInt(random.nextInt(10) + 2);
  }

  public BigDecimal setFisicaPosY(int posY)
  {
    return fisica.calcoloDellaVelocita(new BigDecimal(heigth), new BigDecimal(posY)).add(new BigDecimal("5.3"));
  }

  @Override
  public Pixmap getImmagine()
  {
    Pixmap img=null;
    if(!isMorto)img= Assets.oggettiRegaloCuore[movimentoIndex];
    if(isMorto) img= Assets.oggettiRegaloCuoreEsplosione[movimentoIndexF];
    return img;
  }

  /**
   * Caches the current frame in immagineCorrente, which doDraw and the right-edge test in
   * destraSinistra use.
   */
  @Override
  public AndroidPixmap getFungoRotato()
  {
      immagineCorrente=(AndroidPixmap) getImmagine();
      return immagineCorrente;
  }
  public void variazioneVelocitaPosX()
  {
    // Above posY 150 the ND direction holds the object still horizontally. After that one
    // direction is picked once.
    if (incrementoUscite > 0 &&  primaVariazione == true )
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

    /**
     * Replaces the scaled death line: death starts only at the bottom edge.
     */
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
