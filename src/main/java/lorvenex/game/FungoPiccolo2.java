/*
 * Drives a small mushroom sprite. Each respawn resets position, horizontal speed and
 * primaVariazione, and variazioneVelocitaPosX later clears that flag after its single direction
 * change at posY 150. Live rotated frames come from the prebuilt immaginiRuotate2 table, while
 * dead ones are rotated anew on each call.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.math.BigDecimal;
import java.util.Random;

public class FungoPiccolo2 extends FungoPiccoloBase {

	//Variabile per variare la velocità una soltanto volta 
	boolean primaVariazione = true;

	public FungoPiccolo2(double periodDellaFisica, double periodoSprite,
			double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita) {
		super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, tempoUscita);
	}

	public FungoPiccolo2(double periodDellaFisica, double periodoSprite,
			double periodoRotazione, int width, int heigth, int numeroPrinc,
			int numeroSec, float indMolX, float indMolY) {
		super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, indMolX, indMolY);
	}  

	/**
	 * posY starts at 0 to 9 and velocitaPosX at -10 to 10. The inner nextInt gives a bound of 2 to
	 * 11, so an inner draw of 3 yields a speed of 0 to 4, which is positive only when the sign
	 * draw is 6 to 9.
	 */
	@Override
	public void settaggioPosXPosYVelXVelY() {	
		//settaggio di posizione in X e posizione in Y
		posY = random.nextInt(10);
		posX = width/2;

		// Must be reset here, or a respawned sprite would skip the direction change in
		// variazioneVelocitaPosX.
		primaVariazione = true;

		//settaggio iniziale dell'indice contenente la velocità di incremento della POSIZIONEX e POSIZIONEY
		if(random.nextInt(10) > 5 )
			velocitaPosX = random.nextInt(random.nextInt(10)+2);
		else
			velocitaPosX = -random.nextInt(random.nextInt(10)+2);	
	}    

	@Override
	public BigDecimal setFisicaPosY(int posY) {
		// Adds 0, 0.2, 0.4, 0.6 or 0.8 to the speed computed from the height and posY, and new
		// BigDecimal(double) keeps the exact binary value of 0.2 and the like, not the decimal
		// one.
		double incrementoCasuale = (new Random().nextInt(5))*0.2;
		BigDecimal velocita = fisica.calcoloDellaVelocita(new BigDecimal(heigth), new BigDecimal(posY)).add(new BigDecimal(incrementoCasuale));
		return velocita;
	}


	@Override
	public Pixmap getImmagine() {
		Pixmap img = null;
		if(!isMorto)
			img = Assets.fungoPiccolo_02[movimentoIndex];
		if(isMorto)
			img = Assets.fungoPiccolo_02_Fuoco[movimentoIndexF];
		return img;
	}

	@Override
	public AndroidPixmap getFungoRotato() {
		// When isRuotato is false, the last immagineCorrente is returned unchanged.
		if(isRuotato){
			if(!isMorto){
				setRotazione(rotazioneIndexIncremento);
				immagineCorrente = FungoPiccoloInterface.immaginiRuotate2.get(rotazione);
			}else{
				Matrix matrix = new Matrix();
				setRotazione(rotazioneIndexIncremento);
				matrix.postRotate(rotazione);
				Bitmap fungoRotato = Bitmap.createBitmap(((AndroidPixmap)getImmagine()).bitmap, 0, 0,
						getImmagine().getWidth(), getImmagine().getHeight(), matrix, true);
				immagineCorrente = new AndroidPixmap(fungoRotato);
			}
		}
		return immagineCorrente;
	}

	@Override
	public void variazioneVelocitaPosX() {
		if(incrementoUscite > 0)
			if(primaVariazione){
				if(posY < 150)
					direzionePosX = ND;
				else{
					// Runs once, when posY first reaches 150. The direction becomes SINISTRA on 6 to 9
					// (40%), else DESTRA, and then stays until the next spawn.
					primaVariazione = false;	
					if(random.nextInt(10)>5)
						direzionePosX = SINISTRA;
					else
						direzionePosX = DESTRA;	
				}
			}
	}
}
