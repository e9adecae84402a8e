/*
 * Same spawn and one-shot direction logic as the other small mushrooms, but with no vertical-speed
 * override, its own frames and rotation table, and the dead frames of the second kind.
 * puntiCampionamento returns the sample points stored for the current rotazione, so it follows
 * whatever angle getFungoRotato last set.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

public class FungoPiccolo3 extends FungoPiccoloBase {

	//Variabile per variare la velocità una soltanto volta 
	boolean primaVariazione = true;

	public FungoPiccolo3(double periodDellaFisica, double periodoSprite,
			double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita) {
		super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, tempoUscita);
	}

	public FungoPiccolo3(double periodDellaFisica, double periodoSprite,
			double periodoRotazione, int width, int heigth, int numeroPrinc,
			int numeroSec, float indMolX, float indMolY) {
		super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, indMolX, indMolY);
	}  

	@Override
	public void settaggioPosXPosYVelXVelY() {	
		//settaggio di posizione in X e posizione in Y
		posY = random.nextInt(10);
		posX = width/2;

		// Without this reset a respawned sprite would keep its old direction and never pick a new
		// one.
		primaVariazione = true;

		//settaggio iniziale dell'indice contenente la velocità di incremento della POSIZIONEX e POSIZIONEY
		if(random.nextInt(10) > 5 )
			velocitaPosX = random.nextInt(random.nextInt(10)+2);
		else
			velocitaPosX = -random.nextInt(random.nextInt(10)+2);	
	}    


	@Override
	public Pixmap getImmagine() {
		Pixmap img = null;
		if(!isMorto)
			img = Assets.fungoPiccolo_03[movimentoIndex];
		if(isMorto)
			img = Assets.fungoPiccolo_02_Fuoco[movimentoIndexF];
		return img;
	}
	
	@Override   
	public Point[] puntiCampionamento() {
		Point[] puntiCampionamento = FungoPiccoloMatriceBitmap.matricePunti3.get(rotazione);
		return puntiCampionamento;		
	}

	@Override
	public AndroidPixmap getFungoRotato() {
		if(isRuotato){
			if(!isMorto){
				// setRotazione runs first so the table lookup uses the updated angle.
				setRotazione(rotazioneIndexIncremento);
				immagineCorrente = FungoPiccoloInterface.immaginiRuotate3.get(rotazione);
			}else{
				// Dead frames have no prebuilt table, so a new bitmap is rotated by rotazione
				// degrees on every call, with filtering on.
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
					// The flag is cleared before the draw, so only the first call at posY 150 or
					// more picks a side: SINISTRA on 6 to 9 (four in ten), else DESTRA.
					primaVariazione = false;	
					if(random.nextInt(10)>5)
						direzionePosX = SINISTRA;
					else
						direzionePosX = DESTRA;	
				}
			}
	}
}
