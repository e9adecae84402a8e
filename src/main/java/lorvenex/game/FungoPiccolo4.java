/*
 * Fourth small mushroom variant, which uses the base class for vertical speed, takes live frames
 * from fungoPiccolo_04 and immaginiRuotate4, and shares the second kind's dead frames. The angle
 * set in getFungoRotato is also the key for the sample points in matricePunti4, so the points
 * follow whatever angle was last set.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

public class FungoPiccolo4 extends FungoPiccoloBase {

	//Variabile per variare la velocità una soltanto volta 
	boolean primaVariazione = true;

	public FungoPiccolo4(double periodDellaFisica, double periodoSprite,
			double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita) {
		super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, tempoUscita);
	}

	public FungoPiccolo4(double periodDellaFisica, double periodoSprite,
			double periodoRotazione, int width, int heigth, int numeroPrinc,
			int numeroSec, float indMolX, float indMolY) {
		super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth, numeroPrinc, numeroSec, indMolX, indMolY);
	}  

	@Override
	public void settaggioPosXPosYVelXVelY() {	
		//settaggio di posizione in X e posizione in Y
		posY = random.nextInt(10);
		// The horizontal start is the middle of width by int division, so a width of 101 gives 50.
		posX = width/2;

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
		// The two isMorto tests cover both cases, so img always takes an entry from one of the two
		// arrays.
		if(!isMorto)
			img = Assets.fungoPiccolo_04[movimentoIndex];
		// Dead frames are indexed by movimentoIndexF, a counter separate from movimentoIndex.
		if(isMorto)
			img = Assets.fungoPiccolo_02_Fuoco[movimentoIndexF];
		return img;
	}

	@Override
	public AndroidPixmap getFungoRotato() {
		// When isRuotato is false, the previous immagineCorrente is returned unchanged.
		if(isRuotato){
			if(!isMorto){
				setRotazione(rotazioneIndexIncremento);
				immagineCorrente = FungoPiccoloInterface.immaginiRuotate4.get(rotazione);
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
	public Point[] puntiCampionamento() {
		Point[] puntiCampionamento = FungoPiccoloMatriceBitmap.matricePunti4.get(rotazione);
		return puntiCampionamento;		
	}

	@Override
	public void variazioneVelocitaPosX() {
		// Nothing changes until incrementoUscite is positive, and below posY 150 the direction is
		// held at ND.
		if(incrementoUscite > 0)
			if(primaVariazione){
				if(posY < 150)
					direzionePosX = ND;
				else{
					primaVariazione = false;	
					// Four of ten outcomes (6 to 9) set SINISTRA. The rest set DESTRA.
					if(random.nextInt(10)>5)
						direzionePosX = SINISTRA;
					else
						direzionePosX = DESTRA;	
				}
			}
	}
}
