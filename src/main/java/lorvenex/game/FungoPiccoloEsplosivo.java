/*
 * Explosive fungus: it spawns at a random x, spins through pre-rotated images while it moves, and
 * once dead stops its directed moves to play explosion frames until the base class deactivates and
 * resets it; its score text is a minus with the points, in light blue.
 */
package lorvenex.game;

import android.graphics.Color;
import android.graphics.Point;

public class FungoPiccoloEsplosivo extends FungoPiccoloBase {
	public FungoPiccoloEsplosivo(double periodDellaFisica, double periodSprite, double periodRotazione, int width, int height, int numeroPrinc, int numeroSec, float indMolX, float indMolY){
		super(periodDellaFisica,periodSprite,periodRotazione,width,height,numeroPrinc,numeroSec,indMolX,indMolY);
	}
	public FungoPiccoloEsplosivo(double periodDellaFisica, double periodSprite, double periodRotazione, int width, int height, int numeroPrinc, int numeroSec, double tempoUscita){
		super(periodDellaFisica,periodSprite,periodRotazione,width,height,numeroPrinc,numeroSec,tempoUscita);
	}
	@Override
	public void settaggioPosXPosYVelXVelY() {
		this.posY=random.nextInt(10);
		// The base constructor also calls this, and there the alive frame 0 gives the image width;
		// nextInt needs width minus that width to be positive.
		this.posX=random.nextInt(this.width-this.getImmagine().getWidth());
		
		
	}
	
	@Override
	public Pixmap getImmagine() {
		Pixmap img = null;
		if (!this.isMorto) {
			img = Assets.fungoPiccolo_E[this.movimentoIndex];
		}
		if (this.isMorto) {
			img = Assets.fungoPiccolo_E_Esplosione[this.movimentoIndexF];
		}

		return img;
	}
	
	@Override
	public AndroidPixmap getFungoRotato(){
		if (this.isRuotato) {
			if (!this.isMorto) {
				this.setRotazione(this.rotazioneIndexIncremento);
				// Each step adds 20 and wraps to 0 only above 360, so the map needs keys 0, 20 and
				// so on up to 360.
				this.immagineCorrente = FungoPiccoloInterface.immaginiRuotateEsplosione.get(this.rotazione);
			} else {
				// da morto il fungo si ferma ed esegue l'animazione dell'esplosione
				this.direzione = ND;
				// ND matches none of DOWN, UP, DESTRA or SINISTRA, so spostamento skips cadeGiu
				// and curvaSu. The call below is then what advances the explosion frames.
				this.direzionePosX = ND;
				this.incrementoIndiceImmagine();
				this.immagineCorrente = (AndroidPixmap) this.getImmagine();
			}
		}

		return this.immagineCorrente;
	}
	
	@Override
	public Point[] puntiCampionamento() {
		return FungoPiccoloMatriceBitmap.matricePuntiEsplosivo.get(rotazione);
	}
	
	@Override
	public void resetImpostazioniIniziali() {
		this.settaggioPosXPosYVelXVelY();
		this.isTempoUscita = true;
		this.isMorto = false;
		this.direzione=DOWN;
		this.movimentoIndexF = 0;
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
