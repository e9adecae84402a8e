/*
 * Declares the contract for a moving game object: drawing, upward and downward motion, horizontal
 * motion, exit timing, death checks and rotated images. It also holds direction constants and four
 * shared caches of rotated pixmaps keyed by integer.
 */
package lorvenex.game;

import java.math.BigDecimal;
import java.util.HashMap;

public interface OggettiRegalo {
    /**
     * ND marks no direction. DESTRA and SINISTRA are horizontal, UP and DOWN vertical, and the two
     * pairs reuse 0 and 1, so a value is meaningful only within its own axis.
     */
    public static final int ND = -1;
    public static final int DESTRA = 0;
    public static final int SINISTRA = 1;
    public static final int UP = 1;
    public static final int DOWN = 0;

    public static final int MAX_ROTAZIONE = 360;

    /**
     * Interface fields are implicitly static and final: each map reference is fixed, but its
     * contents can change and are shared by every implementing class.
     */
    public static final HashMap<Integer, AndroidPixmap> immaginiRuotate = new HashMap<Integer, AndroidPixmap>();
    public static final HashMap<Integer, AndroidPixmap> immaginiRuotate2 = new HashMap<Integer, AndroidPixmap>();
    public static final HashMap<Integer, AndroidPixmap> immaginiRuotateEsplosione = new HashMap<Integer, AndroidPixmap>();
    public static final HashMap<Integer, AndroidPixmap> immaginiRuotateMetallico = new HashMap<Integer, AndroidPixmap>();

    public void doDraw(Graphics g);

    public void curvaSu();

    public void cadeGiu();

    public void resetImpostazioniIniziali();

    public void spostamento();

    public void setGameTime(double gameTime);

    public boolean getIsMorto();

    public void destraSinistra();

    public void settaSchermo(int width, int heigth);

    public void variazioneVelocitaPosYCurvaSu();

    public void variazioneVelocitaPosYCadeGiu();

    public void variazioneVelocitaPosX();

    public void setDirezionePosXPosY(int direzione);

    public void setDirezioneUP_DOWN(int direzione);

    public void incrementoIndiceImmagine();

    public void setTempoUscita(double tempoUscita);

    public boolean tempoDiUscita();

    public BigDecimal setFisicaPosY(int posY);

    public BigDecimal setFisicaPosX(int posX);

    public BigDecimal setFisicaPosX(int posX, double variazionePosX);

    public BigDecimal setFisicaPosY(int posY, double variazionePosY);

    public void settaggioPosXPosYVelXVelY();

    public Pixmap getImmagine();

    public void setRotazione(float rotazione);

    public void condizioneMorte();

    public AndroidPixmap getFungoRotato();


}
