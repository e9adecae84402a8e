/*
 * Defines a poisonous small mushroom. It gets a random start in the first ten rows at a horizontal
 * position that keeps the sprite on screen. Both its vertical and sideways speeds are the constant
 * 12.4, whatever argument is passed. Frames come from the poisonous arrays, with a separate array
 * after death. Rotation selects pre-rotated poisonous images and sample points through the shared
 * rotazione key.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;

import java.math.BigDecimal;

public class FungoPiccoloVelenoso extends FungoPiccoloBase {

    public FungoPiccoloVelenoso(double periodDellaFisica, double periodoSprite, double periodoRotazione,
                                 int width, int heigth, int numeroPrinc, int numeroSec, float indMolX, float indMolY) {
        super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, indMolX, indMolY);
    }

    public FungoPiccoloVelenoso(double periodDellaFisica, double periodoSprite, double periodoRotazione,
                                 int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita) {
        super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, tempoUscita);
    }

    @Override
    public void settaggioPosXPosYVelXVelY() {

        posY = random.nextInt(10);
        // Position ranges from 0 to width minus sprite width minus 1. nextInt throws if the sprite
        // is not narrower than the screen.
        posX = random.nextInt(width - getImmagine().getWidth());

    }
    
    @Override
    public BigDecimal setFisicaPosY(int posY) {
        // 3.1 times 2 times 2 gives exactly 12.4 (scale 1), independent of posY and of the screen
        // height.
        return new BigDecimal("3.1").multiply(new BigDecimal("2").multiply(new BigDecimal("2")));
    }
    
    public BigDecimal setFisicaPosX(int posY) {
        // The sideways speed is the same positive 12.4, and no sign is chosen here.
        return new BigDecimal("3.1").multiply(new BigDecimal("2").multiply(new BigDecimal("2")));
    }

    @Override
    public Pixmap getImmagine() {
        
        Pixmap img = null;
        if (!isMorto) {
            img = Assets.fungoPiccolo_V[movimentoIndex];
        }
        if(isMorto) {
            // After death the frame comes from fungoPiccolo_VE, indexed by movimentoIndexF.
            img = Assets.fungoPiccolo_VE[movimentoIndexF];
        }
        return img;
    }

    @Override
    public AndroidPixmap getFungoRotato() {
        // When isRuotato is false, the last stored image is returned; otherwise the rotation is
        // advanced before the lookup or the rotated copy.
        if(isRuotato) {
            if(!isMorto) {
                setRotazione(rotazioneIndexIncremento);
                immagineCorrente = FungoPiccoloInterface.immaginiRuotateVelenoso.get(rotazione);
            } else {
                Matrix matrix = new Matrix();
                setRotazione(rotazioneIndexIncremento);
                matrix.postRotate(rotazione);

                // The death frame is rotated into a fresh filtered bitmap on every call.
                Bitmap fungoRotato = Bitmap.createBitmap(((AndroidPixmap) getImmagine()).bitmap, 0, 0,
                        getImmagine().getWidth(), getImmagine().getHeight(), matrix, true);

                immagineCorrente = new AndroidPixmap(fungoRotato);
            }
        }
        return immagineCorrente;
    }
    
    @Override
    public Point[] puntiCampionamento() {
        // The same rotazione key keeps the points matched to the image drawn.
        return FungoPiccoloMatriceBitmap.matricePuntiVelenoso.get(rotazione);
    }
    
    @Override
    public String getText() {
        // For example, puntiTolti 10 gives "-10".
        return "-" + puntiTolti;
    }

    @Override
    public int getColor() {
        return Color.rgb(176, 224, 230); //azzurro cupola
    }
    
    
}
