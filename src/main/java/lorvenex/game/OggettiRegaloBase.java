/*
 * Moves a collectible sprite around the screen. update stores the game time and calls spostamento,
 * which waits for the release time, then moves the object vertically by direzione (cadeGiu or
 * curvaSu) and horizontally through destraSinistra. Per-step speeds come from the Fisica object,
 * which gets the screen size and the current position as BigDecimal. Animation and rotation
 * advance only when gameTime passes the last tick plus a period, so setGameTime or update must run
 * before them. Subclasses supply the images, fill immagineCorrente through getFungoRotato, and
 * adjust speed through the empty variazione hooks.
 */
package lorvenex.game;

import android.graphics.Point;

import java.math.BigDecimal;
import java.util.Random;

public class OggettiRegaloBase extends Delay implements OggettiRegalo
{

  public int timetostart = 0;

  public  int posY = 0;
  public  int posX = 0;
  public int width, heigth;

  public  double velocitaPosY = 0;
  public  double velocitaPosX = 0;
  public  double variazionePosX = 0;
  public  double variazionePosY = 0;


  /**
   * Latest time passed to update or setGameTime; the frame and rotation tickers compare against
   * it.
   */
  double gameTime;
  double periodoRotazione, periodoSprite;
  /**
   * Frame counts for the living and the death animation; they bound movimentoIndex and
   * movimentoIndexF.
   */
  public int numeroImmaginiPrincipale, numeroImmaginiMorte;

  public int direzionePosX = DESTRA, direzione;
  /**
   * Current frame in the living animation and in the death animation.
   */
  public int movimentoIndex = 0, movimentoIndexF = 0;

  public boolean isCattivo;
  public int punti;
  public boolean
      isRuotato,
      isAttivo,
      isMorto;

  public int rotazioneIndexIncremento;
  public int rotazione;

  /**
   * Step of the living animation, +1 or -1; it flips at either end so the frames play back and
   * forth.
   */
  public int movimentoIndexIncrementoDown;
  /**
   * Scale factors; indMolY moves the death line up in condizioneMorte. The first constructor
   * leaves both at 0.
   */
  float indMolX,indMolY;

  Random random = new Random();
  Fisica fisica = new AndroidFisica();
  AndroidPixmap immagineCorrente = null;

  //TICKER
  double frameTickerSprite = 0.1* Math.pow(10,9), frameTickerRotazione = 0.1* Math.pow(10,9);
  /**
   * Release time compared against System.nanoTime(), so it is an absolute nanosecond value, not a
   * delay.
   */
  double tempoUscita=0;
  /**
   * Counts releases; movement starts only after the first one, and nothing here lowers the count.
   */
  int incrementoUscite=0;

  /**
   * Gate for tempoDiUscita: true lets the next release through, spostamento clears it and
   * resetImpostazioniIniziali reopens it.
   */
  boolean isTempoUscita = true,isToccabile=true;

  /**
   * Builds a timed object worth zero points whose release waits until tempoUscita passes; indMolY
   * stays 0, so its death line is the screen bottom.
   */
  public OggettiRegaloBase(double periodDellaFisica, double periodoSprite, double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita)
  {
    super(periodDellaFisica);
    this.width = width;
    this.heigth = heigth;
    this.periodoRotazione = periodoRotazione;
    this.periodoSprite = periodoSprite;
    this.numeroImmaginiPrincipale = numeroPrinc;
    this.numeroImmaginiMorte = numeroSec;
    this.tempoUscita = tempoUscita;
    isCattivo = false;
    punti = 0;
    isRuotato = true;
    isAttivo = true;
    isMorto = false;

    rotazioneIndexIncremento = 20;
    rotazione = 0;
    movimentoIndexIncrementoDown = 1;
    this.width = width;
    this.heigth = heigth;
    // This overrides the true set above, so an object built this way stays inactive until
    // tempoDiUscita releases it.
    isAttivo = false;
    isToccabile=true;
    // This is a virtual call, so a subclass override runs here, before the subclass's own field
    // initializers have run.
    settaggioPosXPosYVelXVelY();
  }

  /**
   * Builds an object worth one point, active at once, with tempoUscita left at 0 and the given
   * scale factors.
   */
  public OggettiRegaloBase(double periodDellaFisica, double periodoSprite, double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, float indMolX, float indMolY)
  {
    super(periodDellaFisica);
    this.width = width;
    this.heigth = heigth;
    this.periodoRotazione = periodoRotazione;
    this.periodoSprite = periodoSprite;
    this.numeroImmaginiPrincipale = numeroPrinc;
    this.numeroImmaginiMorte = numeroSec;
    isCattivo = false;
    punti = 1;
    isRuotato = false;
    isAttivo = true;
    isMorto = false;

    rotazioneIndexIncremento = 20;
    rotazione = 0;
    movimentoIndexIncrementoDown = 1;
    this.width = width;
    this.heigth = heigth;
    isToccabile =true;
    this.indMolX = indMolX;
    this.indMolY = indMolY;

    settaggioPosXPosYVelXVelY();
  }

  public double getFrameTickerSprite()
  {
    return frameTickerSprite;
  }

  public void setFrameTickerSprite(double frameTickerSprite)
  {
    this.frameTickerSprite = frameTickerSprite;
  }

  public double getFrameTickerRotazione()
  {
    return frameTickerRotazione;
  }

  public void setFrameTickerRotazione(double frameTickerRotazione)
  {
    this.frameTickerRotazione = frameTickerRotazione;
  }

  public void setvelocitaPosX(double velocitaPosX)
  {
    this.velocitaPosX = velocitaPosX;
  }

  public void setvelocitaPosY(double velocitaPosY)
  {
    this.velocitaPosY = velocitaPosY;
  }

  public void setVariazionePosX(double variazionePosX)
  {
    this.variazionePosX = variazionePosX;
  }

  public void setVariazionePosY(double variazionePosY)
  {
    this.variazionePosY = variazionePosY;
  }

  /**
   * Adds the step at most once per periodoRotazione of game time: with the ticker at 0.1e9 and a
   * period of 0.05e9, a gameTime of 0.2e9 passes the test, adds the step and moves the ticker to
   * 0.2e9. Past MAX_ROTAZIONE the angle restarts at 0.
   */
  public void setRotazione(float rotazione)
  {
    if (gameTime > frameTickerRotazione + periodoRotazione) {
      frameTickerRotazione = gameTime;
      this.rotazione += rotazione;
    }
    if (this.rotazione > MAX_ROTAZIONE) this.rotazione = 0;
  }

  public void settaggioPosXPosYVelXVelY()
  {
    // Base placement: near the top (0 to 9) and at half of the stored width.
    posY = random.nextInt(10);
    posX = width / 2;
  }

  public void settaSchermo(int width, int heigth)
  {
    this.width = width;
    this.heigth = heigth;
  }

  public void setGameTime(double gameTime)
  {
    this.gameTime = gameTime;
  }

  public boolean getIsMorto()
  {
    return isMorto;
  }

  /**
   * Advances one frame per periodoSprite of game time. While alive it plays back and forth: with 3
   * frames it shows 0,1,2,2,1,0,0,1, because the overshoot is clamped and the step reversed. While
   * dying it runs the death frames once, then deactivates and resets the object.
   */
  public void incrementoIndiceImmagine()
  {
    if (gameTime > frameTickerSprite + periodoSprite) {
      frameTickerSprite = gameTime;
      if (!isMorto) {
        movimentoIndex += movimentoIndexIncrementoDown;
        if (movimentoIndex > (numeroImmaginiPrincipale  -1)) {
          movimentoIndexIncrementoDown = -1;
          movimentoIndex = numeroImmaginiPrincipale - 1;
        }
        if (movimentoIndex < 0) {
          movimentoIndexIncrementoDown = 1;
          movimentoIndex = 0;
        }
      } else {
        movimentoIndexF++;
        if (movimentoIndexF > (numeroImmaginiMorte -1)) {
          movimentoIndexF = numeroImmaginiMorte -1;
          isAttivo = false;
          resetImpostazioniIniziali();
        }
      }
    }
  }

  /**
   * Prepares another release: new start position, gate reopened and death animation rewound;
   * direzione and incrementoUscite keep their values.
   */
  public void resetImpostazioniIniziali()
  {
    settaggioPosXPosYVelXVelY();
    isTempoUscita = true;
    isMorto = false;
    movimentoIndexF = 0;
  }

  /**
   * Vertical step for the current position within the screen height; subclasses override it to add
   * a constant.
   */
  public BigDecimal setFisicaPosY(int posY)
  {
    return fisica.calcoloDellaVelocita(new BigDecimal(heigth), new BigDecimal(posY));
  }

  @Override
  public BigDecimal setFisicaPosY(int posY, double variazionePosY)
  {
    return fisica.calcoloDellaVelocitaY(new BigDecimal(heigth), new BigDecimal(posY), variazionePosY);
  }


  public BigDecimal setFisicaPosX(int posX)
  {
    return fisica.calcoloDellaVelocita(new BigDecimal(width), new BigDecimal(posX));
  }

  public BigDecimal setFisicaPosX(int posX, double variazionePosX)
  {
    return fisica.calcoloDellaVelocitaX(new BigDecimal(width), new BigDecimal(posX), variazionePosX);
  }

  /**
   * Order matters: the hook adjusts speed, the frame advances, the step is applied, then the death
   * line is checked before the edge test. Reaching the bottom parks the object at 0 and
   * deactivates it; reaching 0 or above sends it to the bottom.
   */
  public void cadeGiu()
  {
    variazioneVelocitaPosYCadeGiu();
    incrementoIndiceImmagine();
    posY += setFisicaPosY(posY).intValue();
    condizioneMorte();
    if (posY >= heigth)
    {
      posY = 0;
      isAttivo = false;
    }
    else if (posY <= 0) posY=heigth;
  }

  /**
   * Marks death once posY reaches heigth - 300*indMolY: with heigth 1000 and indMolY 0.5 the line
   * is 850; with indMolY 0 it is the bottom edge.
   */
  public void condizioneMorte()
  {
    if (posY >= heigth- (int) (300 *indMolY))
    {
      isMorto = true;
      direzione = DOWN;
    }
  }
  /**
   * Rises by the physics step plus velocitaPosY, refreshing velocitaPosY from the variazione
   * overload only when variazionePosY is nonzero; reaching the top clamps posY to 0 and switches
   * to falling.
   */
  public void curvaSu()
  {
    variazioneVelocitaPosYCurvaSu();
    incrementoIndiceImmagine();
    if(variazionePosY!=0) setvelocitaPosY(setFisicaPosY(posY,variazionePosY).intValue());
    posY -= (setFisicaPosY(posY).intValue() + velocitaPosY);
    condizioneMorte();
    if(posY>=heigth) posY=0;
    if (posY <= 0)
    {
      posY = 0;
      direzione = DOWN;
    }
  }

  public void destraSinistra()
  {
    variazioneVelocitaPosX();
    // A nonzero variazionePosX recomputes the speed from Fisica before the move.
    if(variazionePosX!=0) setvelocitaPosX(setFisicaPosX(posX,variazionePosX).intValue());
    // Only DESTRA and SINISTRA move posX. Any other value, such as the ND set by subclasses,
    // holds it still.
    if (direzionePosX == DESTRA) {
      posX += (int) velocitaPosX;
    }
    if (direzionePosX == SINISTRA) {
      posX -= (int) velocitaPosX;
    }
    // Within 2 pixels of the right edge, or past it, the object is pushed back and turned left.
    // This needs immagineCorrente, which the base class never sets.
    if(immagineCorrente!=null && (((immagineCorrente.getWidth()+posX) - width)>=-2)){
      variazionePosX=1;
      setvelocitaPosX(setFisicaPosX(posX,variazionePosX).intValue());
      posX -= (int) velocitaPosX;
      direzionePosX=SINISTRA;
    }
    // At the left edge the speed is recomputed with variazione 1 and the object steps back to the
    // right.
    if(posX<=2)
    {
      variazionePosX=1;
      setvelocitaPosX(setFisicaPosX(posX,variazionePosX).intValue());
      posX += (int) velocitaPosX;
      direzionePosX=DESTRA;
    }
  }

  /**
   * Empty hooks called at the start of each movement step; subclasses override them to change
   * speed or direction.
   */
  public void variazioneVelocitaPosX() {}

  public void variazioneVelocitaPosYCadeGiu() {}

  public void variazioneVelocitaPosYCurvaSu() {}

  /**
   * Defaults returning null; subclasses supply the images.
   */
  public Point[] puntiCampionamento()
  {
    return null;
  }


  public AndroidPixmap getFungoRotato(){
    return null;
  }

  public Pixmap getImmagine()
  {
    return null;
  }

  /**
   * Draws immagineCorrente, which only getFungoRotato in subclasses assigns.
   */
  public void doDraw(Graphics g)
  {
    g.drawPixmap(immagineCorrente, posX, posY);
  }

  public void setDirezionePosXPosY(int direzione)
  {
    this.direzionePosX = direzione;
  }

  public void setDirezioneUP_DOWN(int direzione)
  {
    this.direzione = direzione;
  }

  /**
   * Counts a release each time tempoDiUscita fires and closes the gate, so each release is counted
   * once; after the first one, every call moves the object.
   */
  public void spostamento()
  {

    if (tempoDiUscita()) {
      incrementoUscite++;
      isTempoUscita = false;
    }
    if (incrementoUscite > 0) {
      if (direzione == DOWN) cadeGiu();
      if (direzione == UP) curvaSu();
      destraSinistra();
    }

  }

  /**
   * True only while the gate is open and the release time has passed; it also marks the object
   * active.
   */
  public boolean tempoDiUscita()
  {
    boolean returned = false;
    if (System.nanoTime() > tempoUscita && isTempoUscita) {
      isAttivo = true;
      returned = true;
    }
    return returned;
  }

  /**
   * Deactivates the object; the new time applies once the gate is open.
   */
  public void setTempoUscita(double tempoUscita)
  {
    isAttivo = false;
    this.tempoUscita = tempoUscita;
  }

  /**
   * The time is stored first because the tickers in the movement step read it.
   */
  @Override
  public void update(Double gameTime)
  {
    this.gameTime = gameTime;
    spostamento();
  }

}
