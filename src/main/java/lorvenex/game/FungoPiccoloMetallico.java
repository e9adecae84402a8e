/*
 * Defines a metallic small mushroom on top of the shared base class. It starts at a random point
 * near the top, inside the screen width. It falls at the base physics speed plus a fixed 9.3 and
 * has no sideways speed. While alive it draws pre-rotated metallic frames, and once dead it
 * rotates the death frame on each call. The current rotation value is the key both for the
 * pre-rotated image and for the sample points.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;

import java.math.BigDecimal;

public class FungoPiccoloMetallico extends FungoPiccoloBase {

    public FungoPiccoloMetallico(double periodDellaFisica, double periodoSprite, double periodoRotazione,
                                 int width, int heigth, int numeroPrinc, int numeroSec, float indMolX, float indMolY) {
        super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, indMolX, indMolY);
    }

    public FungoPiccoloMetallico(double periodDellaFisica, double periodoSprite, double periodoRotazione,
                                 int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita) {
        super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, tempoUscita);
    }

    @Override
    public void settaggioPosXPosYVelXVelY() {

        // nextInt(10) gives 0 to 9, so the mushroom appears within the first ten rows.
        posY = random.nextInt(10);
        // The range 0 to width minus sprite width minus 1 keeps the whole image on screen; for
        // example, width 480 and sprite width 60 give 0 to 419. If the sprite is at least as wide
        // as the screen, nextInt throws IllegalArgumentException.
        posX = random.nextInt(width - getImmagine().getWidth());

    }
    
    @Override
    public BigDecimal setFisicaPosY(int posY) {

        // The fixed 9.3 is built from a string, so it stays exact in BigDecimal and is added to
        // the base speed for this height and row.
        return (fisica.calcoloDellaVelocita(new BigDecimal(heigth), new BigDecimal(posY))).add(new BigDecimal("9.3"));
    }
    
    public BigDecimal setFisicaPosX(int posY) {
        
        // The sideways speed is always zero, whatever argument is passed.
        return new BigDecimal("0");
    }

    @Override
    public Pixmap getImmagine() {
        Pixmap img = null;
        // The two checks on isMorto exclude each other, so exactly one branch picks the frame.
        if (!isMorto) {
            img = Assets.fungoPiccolo_M[movimentoIndex];
        }
        if(isMorto) {
            img = Assets.fungoPiccolo_M[movimentoIndexF];
        }
        return img;
    }

    @Override
    public AndroidPixmap getFungoRotato() {
        // When isRuotato is false, the image cached by an earlier call is returned unchanged.
        if(isRuotato) {
            if(!isMorto) {
                setRotazione(rotazioneIndexIncremento);
                immagineCorrente = FungoPiccoloInterface.immaginiRuotateMetallico.get(rotazione);
            } else {
                Matrix matrix = new Matrix();
                setRotazione(rotazioneIndexIncremento);                
                matrix.postRotate(rotazione);

                // Every call while dead builds a new filtered bitmap, rotated by rotazione degrees
                // around the origin.
                Bitmap fungoRotato = Bitmap.createBitmap(((AndroidPixmap) getImmagine()).bitmap, 0, 0,
                        getImmagine().getWidth(), getImmagine().getHeight(), matrix, true);

                immagineCorrente = new AndroidPixmap(fungoRotato);
            }
        }
        return immagineCorrente;
    }
    
    @Override
    public void condizioneMorte() {

        // Death is triggered by reaching the screen height, and direzione DOWN stops the motion.
        if (posY >= heigth) { 
            // Once this flag is set, getImmagine and getFungoRotato switch to the death frames.
            isMorto = true;
            direzione = DOWN;
        }
    }

    @Override
    public Point[] puntiCampionamento() {
        // The same rotazione key as the image is used, so the sample points match the frame being
        // drawn.
        return  FungoPiccoloMatriceBitmap.matricePuntiMetallico.get(rotazione);
    }

    @Override
    public String getText() {
        // For example, puntiTolti 5 gives "-5".
        return "-" + puntiTolti;
    }

    @Override
    public int getColor() {
        return Color.rgb(176, 224, 230);
    }
    
}
