/*
 * Defines a striped small mushroom. It starts horizontally centred in the first ten rows with a
 * sideways speed of random sign. Both speeds add a small random step, a multiple of 0.2, to the
 * base physics result for the screen height and a row. Frames come from the striped arrays, with a
 * separate array after death. Rotation picks both the pre-rotated image and the sample points from
 * striped tables keyed by rotazione.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;

import java.math.BigDecimal;
import java.util.Random;

public class FungoPiccoloStriscie extends FungoPiccoloBase {

    public FungoPiccoloStriscie(double periodDellaFisica, double periodoSprite, double periodoRotazione,
                                 int width, int heigth, int numeroPrinc, int numeroSec, float indMolX, float indMolY) {
        super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, indMolX, indMolY);
    }
    
    public FungoPiccoloStriscie(double periodDellaFisica, double periodoSprite, double periodoRotazione,
                                 int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita) {
        super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, tempoUscita);
    }
    
    @Override
    public void settaggioPosXPosYVelXVelY() {
        
        posY = random.nextInt(10);
        posX =  width/2;
        // nextInt(10) returns 0 to 9, so 6 to 9 (four chances in ten) give rightward speed and 0
        // to 5 give leftward. The argument 2 to 17 is ignored by setFisicaPosX, which reads the
        // posY field set just above, so posY must be assigned first.
        if (random.nextInt(10) > 5) {
            velocitaPosX = setFisicaPosX(random.nextInt(16) + 2).doubleValue();
        } else {
            velocitaPosX = - setFisicaPosX(random.nextInt(16) + 2).doubleValue();
        }
    }

    @Override
    public Pixmap getImmagine() {
        Pixmap img = null;
        if (!isMorto) {
            img = Assets.fungoPiccolo_S[movimentoIndex];
        }
        if(isMorto) {
            // Dead frames come from a separate array, fungoPiccolo_SE, but still use
            // movimentoIndexF.
            img = Assets.fungoPiccolo_SE[movimentoIndexF];
        }
        return img;
    }
    
    @Override
    public BigDecimal setFisicaPosY(int posY) {
        
        // A new Random is made on each call. nextInt(5)*0.2 gives about 0 to 0.8, and
        // BigDecimal(double) keeps the binary value exactly, so 3*0.2 becomes 0.6000000000000001.
        double incrementoCasuale = (new Random().nextInt(5)) * 0.2;
        return (fisica.calcoloDellaVelocita(new BigDecimal(heigth), new BigDecimal(posY))).add(new BigDecimal(incrementoCasuale));
    }
    
    public BigDecimal setFisicaPosX(int posX) {
        
        // The step goes up to about 1.2, and the speed depends on the posY field, not on the posX
        // parameter.
        double incrementoCasuale = (new Random().nextInt(7)) * 0.2;
        return (fisica.calcoloDellaVelocita(new BigDecimal(heigth), new BigDecimal(posY))).add(new BigDecimal(incrementoCasuale));
    }

    @Override
    public AndroidPixmap getFungoRotato() {
        
        // While alive it advances the rotation and looks up a cached striped image; after death it
        // rotates the current death frame into a new bitmap each call.
        if(isRuotato) {
            if(!isMorto) {
                setRotazione(rotazioneIndexIncremento);
                immagineCorrente = FungoPiccoloInterface.immaginiRuotateStriscie.get(rotazione);
            } else {
                Matrix matrix = new Matrix();
                setRotazione(rotazioneIndexIncremento);
                
                matrix.postRotate(rotazione);

                Bitmap fungoRotato = Bitmap.createBitmap(((AndroidPixmap) getImmagine()).bitmap, 0, 0,
                        getImmagine().getWidth(), getImmagine().getHeight(), matrix, true);

                immagineCorrente = new AndroidPixmap(fungoRotato);
            }
        }
        return immagineCorrente;
    }
    
    @Override
    public Point[] puntiCampionamento() {
        // Sample points use the same rotazione key as the image lookup.
        return FungoPiccoloMatriceBitmap.matricePuntiStriscie.get(rotazione);
    }
    
    @Override
    public String getText() {
        // For example, puntiTolti 3 gives "-3".
        return "-" + puntiTolti;
    }

    @Override
    public int getColor() {
        return Color.rgb(176, 224, 230); //azzurro cupola
    }
}
