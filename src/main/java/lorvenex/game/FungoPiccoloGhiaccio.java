/*
 * Ice fungus: it starts at mid-screen with a random signed sideways speed and spins through
 * pre-rotated images while alive. Once dead it keeps moving, and its death frame is rotated again
 * on each call. Its score text is a minus with the points, in light blue.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;

public class FungoPiccoloGhiaccio extends FungoPiccoloBase {
	public FungoPiccoloGhiaccio(double periodDellaFisica, double periodSprite, double periodRotazione, int width, int height, int numeroPrinc, int numeroSec, float indMolX, float indMolY){
		super(periodDellaFisica,periodSprite,periodRotazione,width,height,numeroPrinc,numeroSec,indMolX,indMolY);
	}
	public FungoPiccoloGhiaccio(double periodDellaFisica, double periodSprite, double periodRotazione, int width, int height, int numeroPrinc, int numeroSec, double tempoUscita){
		super(periodDellaFisica,periodSprite,periodRotazione,width,height,numeroPrinc,numeroSec,tempoUscita);
	}
	
	@Override
	public void settaggioPosXPosYVelXVelY() {
		this.posY=random.nextInt(10);
		this.posX=this.width/2;
		// The inner nextInt gives a bound from 2 to 11 and the outer one a speed below it; bound
		// 5, for example, gives 0 to 4. Draws 6 to 9 of the first nextInt (four in ten) keep the
		// speed positive.
		if(random.nextInt(10)>5){
			this.velocitaPosX=random.nextInt(random.nextInt(10)+2);
		}else{
			this.velocitaPosX=-random.nextInt(random.nextInt(10)+2);
		}
	}
	
	@Override
	public Pixmap getImmagine() {
		Pixmap img = null;
		if (!this.isMorto) {
			img = Assets.fungoPiccolo_G[this.movimentoIndex];
		}
		if (this.isMorto) {
			// Death frames come from the same alive array, indexed by movimentoIndexF.
			img = Assets.fungoPiccolo_G[this.movimentoIndexF];
		}

		return img;
	}
	
	@Override
	public AndroidPixmap getFungoRotato(){
		if (this.isRuotato) {
			if (!this.isMorto) {
				this.setRotazione(this.rotazioneIndexIncremento);
				this.immagineCorrente = FungoPiccoloInterface.immaginiRuotateGhiaccio.get(this.rotazione);
			}else{
				// The death frame is rotated by the current angle into a new filtered bitmap on
				// every call, rather than read from a precomputed map.
				Matrix matrix=new Matrix();
				this.setRotazione(this.rotazioneIndexIncremento);
				matrix.postRotate(this.rotazione);
				Bitmap fungoRotato=Bitmap.createBitmap(((AndroidPixmap)this.getImmagine()).bitmap, 0, 0, this.getImmagine().getWidth(), this.getImmagine().getHeight(), matrix, true);
				this.immagineCorrente= new AndroidPixmap(fungoRotato);
			}
		}

		return this.immagineCorrente;
	}
	
	@Override
	public Point[] puntiCampionamento() {
		return FungoPiccoloMatriceBitmap.matricePuntiGhiaccio.get(rotazione);
	}

	@Override
	public String getText() {
		return "-"+this.puntiTolti;
	}
	
	@Override
	public int getColor() {
		return Color.rgb(176, 224, 230);
	}
}
