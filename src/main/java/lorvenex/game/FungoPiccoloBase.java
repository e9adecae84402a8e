package lorvenex.game;

import android.graphics.Color;
import android.graphics.Point;

import java.math.BigDecimal;
import java.util.Random;

/**
 * 
 * classe base dei funghi
 * 
 */
abstract class FungoPiccoloBase extends Delay implements
		FungoPiccoloInterface {

	// --------------------------
	// DATI

	// --------------------------
	// DATI PIXEL

	/**
	 * larghezza finestra sistema
	 */
	public int width;
	/**
	 * altezza finestra sistema
	 */
	public int heigth;

	// --------------------------
	// DATI TEMPORALI
	public int timetostart = 0;
	/**
	 * gameTime is only set through setGameTime; the three periods and the frame tickers are
	 * compared against it, so they must all use its unit.
	 */
	double gameTime;
	double periodoRotazione;
	double periodoSprite;
	double periodoShowPunto;

	// --------------------------
	// ANIMAZIONE FUNGHETTO

	/**
	 * numero di immagini del funghetto
	 */
	public int numeroImmaginiPrincipale;

	/**
	 * indica se il fungo viene ruotato
	 */
	public boolean isRuotato;

	/**
	 * numero di immagini animazione morte
	 */
	public int numeroImmaginiMorte;

	/**
	 * indica se il fungo è attivo
	 */
	public boolean isAttivo;

	/**
	 * gestisce gli incrementi di uscita dei funghi
	 */
	int incrementoUscite;
	
	/**
	 * indica se il fungo è cattivo oppure no
	 */
	public boolean isCattivo;
	
	/**
	 * indico l'ammontare dei punti di quel fungno
	 */
	public int puntiTolti;

	/**
	 * direzone fungo 0 giu dall'alro 1 salire dal basso
	 */
	public int direzione;
	/**
	 * gdirezone spostamento fungo 0 in avanti 1 indietro
	 */
	public int direzionePosX;

	/** 
	 * indici movimento su y
	 */
	public int movimentoIndex;
	
	/**
	 * Where the points text is drawn; copied from posX/posY on the first showText tick, so the
	 * text stays put while the fungus moves on.
	 */
	public int posXShowPunto;
	public int posYShowPunto;
	
	/**
	 * indici di movimento per destra salto e caduta
	 */
	public int movimentoIndexIncrementoDown;

	public int movimentoIndexF;
	public int rotazione;

	public int rotazioneIndexIncremento;

	/**
	 * posizione y lorvenex
	 */
	public int posY;
	/**
	 * posizione x lorvenex
	 */
	public int posX;

	/**
	 * Frames left and current font size of the points text; setParametriShowPunto restores them to
	 * 10 and 35.
	 */
	public int numeroFrameShowPunto;
	public int sizeShowPunto;
	
	/**
	 * variazioni posizione simulando la caduta
	 */
	public double velocitaPosY;
	public double velocitaPosX;
	/**
	 * When true, the next showText tick captures the text position.
	 */
	public boolean firstTime; 
	/**
	 * variazioni spostamento destra sinistra
	 */
	public double variazionePosX;
	/**
	 * variazioni spostamento gs up down
	 */
	public double variazionePosY;

	/**
	 * random
	 */
	Random random;
	/**
	 * stato di morte del fungo
	 */
	public boolean isMorto;

	/**
	 * oggetto fisica
	 */
	Fisica fisica;

	/**
	 * mantiene l'immgaine corrente del lorvenex
	 */
	AndroidPixmap immagineCorrente;

	/**
	 * gestore del tempo dei frame
	 */
	double frameTickerSprite;
	double frameTickerRotazione;
	double frameTickerShowPunto;

	/**
	 * gestisce l'uscita dei funghi
	 */

	double tempoUscita;

	/**
	 * Lets tempoDiUscita pass once per exit; spostamento clears it and resetImpostazioniIniziali sets
	 * it again.
	 */
	boolean isTempoUscita;

	public boolean isToccabile;
	
	/**
	 * Only this flag makes showText draw; nothing in this class sets it true, and showText clears
	 * it once the frames run out.
	 */
	public boolean showPunti;
	
	// moltiplicatori generali

	/**
	 * incremento imamgine larghezza
	 */
	float indMolX;
	/**
	 * incremento immagine altezza
	 */
	float indMolY;

	// --------------------------
	// METODI

	/**
	 * costruttore
	 * 
	 * @param periodDellaFisica
	 *            periodo esultante dall'operazione della durata della fisica su
	 *            un dispotivo reale
	 * @param periodoSprite
	 *            periodo esultante dall'operazione della durata dello sprite su
	 *            un dispotivo reale
	 * @param periodoRotazione
	 *            periodo esultante dall'operazione della durata della rotazione
	 *            su un dispotivo reale
	 * @param periodoShowPunto
	 *            periodo dell'animazione dei punti mostrati
	 * @param width
	 *            larghezza display sistema
	 * @param heigth
	 *            altezza display sistema
	 * @param numeroPrinc
	 *            numero di immagini del funghetto
	 * @param numeroSec
	 *            numero di immagini animazione morte
	 * @param indMolX
	 *            indice moltiplicatore generale x
	 * @param indMolY
	 *            indice molltiplicatore generale y
	 */
	public  FungoPiccoloBase(double periodDellaFisica,
			double periodoSprite, double periodoRotazione, double periodoShowPunto, int width, int heigth, int numeroPrinc, int numeroSec, float indMolX, float indMolY){
		super(periodDellaFisica);
		random = new Random();
		fisica = new AndroidFisica();
		this.immagineCorrente = null;
		// 0.1 * 10^9 = 100,000,000: no rotation, sprite or points step fires until gameTime
		// exceeds this value plus the matching period.
		this.frameTickerRotazione = 0.1 * Math.pow(10, 9);
		this.frameTickerSprite = 0.1 * Math.pow(10, 9);
		this.frameTickerShowPunto = 0.1 * Math.pow(10, 9);
		this.tempoUscita = 0;
		this.incrementoUscite = 0;
		// With tempoUscita 0 and this flag true, the first tempoDiUscita call passes as soon as
		// System.nanoTime() is above 0.
		this.isTempoUscita = true;
		this.isToccabile = true;
		
		this.width = width;
		this.heigth = heigth;
		this.periodoRotazione = periodoRotazione;
		this.periodoSprite = periodoSprite;
		this.periodoShowPunto = periodoShowPunto;
		this.numeroImmaginiPrincipale = numeroPrinc;
		this.numeroImmaginiMorte = numeroSec;
		this.isCattivo=false;
		this.puntiTolti=0;
		this.isRuotato=true;
		this.isAttivo=true;
		this.isMorto=false;
		this.rotazioneIndexIncremento=20;
		this.rotazione=0;
		this.movimentoIndexIncrementoDown=1;
		
		this.width = width;
		this.heigth = heigth;
		this.isToccabile=true;
		
		this.indMolX=indMolX;
		this.indMolY=indMolY;
		
		this.setParametriShowPunto();
		// This may be overridden and runs before any subclass constructor body, so width, heigth
		// and random must already be set by this point.
		this.settaggioPosXPosYVelXVelY();
	}
	/**
	 * costruttore, crea un oggetto fungo inizialmente non attivo
	 * 
	 * @param periodDellaFisica
	 *            periodo esultante dall'operazione della durata della fisica su
	 *            un dispotivo reale
	 * @param periodoSprite
	 *            periodo esultante dall'operazione della durata dello sprite su
	 *            un dispotivo reale
	 * @param periodoRotazione
	 *            periodo esultante dall'operazione della durata della rotazione
	 *            su un dispotivo reale
	 * @param width
	 *            larghezza display sistema
	 * @param heigth
	 *            altezza display sistema
	 * @param numeroPrinc
	 *            numero di immagini del funghetto
	 * @param numeroSec
	 *            numero di immagini animazione morte
	 * @param tempoUscita
	 *            tempo di uscita (non utilizzato, il tempo parte da zero)
	 */
	public  FungoPiccoloBase(double periodDellaFisica,
			double periodoSprite, double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, double tempoUscita){
		super(periodDellaFisica);
		random = new Random();
		fisica = new AndroidFisica();
		this.immagineCorrente = null;
		this.frameTickerRotazione = 0.1 * Math.pow(10, 9);
		this.frameTickerSprite = 0.1 * Math.pow(10, 9);
		this.frameTickerShowPunto = 0.1 * Math.pow(10, 9);
		this.tempoUscita = 0;
		this.incrementoUscite = 0;
		this.isTempoUscita = true;
		
		this.width = width;
		this.heigth = heigth;
		this.periodoRotazione = periodoRotazione;
		this.periodoSprite = periodoSprite;
		this.numeroImmaginiPrincipale = numeroPrinc;
		this.numeroImmaginiMorte = numeroSec;
		this.isCattivo=false;
		this.puntiTolti=0;
		this.isRuotato=true;
		this.isAttivo=true;
		this.isMorto=false;
		this.rotazioneIndexIncremento=20;
		this.rotazione=0;
		this.movimentoIndexIncrementoDown=1;
		this.width = width;
		this.heigth = heigth;
		// This constructor starts the fungus inactive, unscaled, with the points text on the
		// sprite period.
		this.isAttivo = false;
		this.isToccabile = true;
		this.indMolX = 1;
		this.indMolY = 1;
		this.periodoShowPunto = periodoSprite;
		this.setParametriShowPunto();
		this.settaggioPosXPosYVelXVelY();
	}

	/**
	 * costruttore
	 * 
	 * @param periodDellaFisica
	 *            periodo esultante dall'operazione della durata della fisica su
	 *            un dispotivo reale
	 * @param periodoSprite
	 *            periodo esultante dall'operazione della durata dello sprite su
	 *            un dispotivo reale, usato anche per l'animazione dei punti
	 * @param periodoRotazione
	 *            periodo esultante dall'operazione della durata della rotazione
	 *            su un dispotivo reale
	 * @param width
	 *            larghezza display sistema
	 * @param heigth
	 *            altezza display sistema
	 * @param numeroPrinc
	 *            numero di immagini del funghetto
	 * @param numeroSec
	 *            numero di immagini animazione morte
	 * @param indMolX
	 *            indice moltiplicatore generale x
	 * @param indMolY
	 *            indice molltiplicatore generale y
	 */
	public  FungoPiccoloBase(double periodDellaFisica,
			double periodoSprite, double periodoRotazione, int width, int heigth, int numeroPrinc, int numeroSec, float indMolX, float indMolY){
		super(periodDellaFisica);
		random = new Random();
		fisica = new AndroidFisica();
		this.immagineCorrente = null;
		this.frameTickerRotazione = 0.1 * Math.pow(10, 9);
		this.frameTickerSprite = 0.1 * Math.pow(10, 9);
		this.frameTickerShowPunto = 0.1 * Math.pow(10, 9);
		this.tempoUscita = 0;
		this.incrementoUscite = 0;
		this.isTempoUscita = true;
		this.isToccabile=true;
		
		this.width = width;
		this.heigth = heigth;
		this.periodoRotazione = periodoRotazione;
		this.periodoSprite = periodoSprite;
		// The points text uses the sprite period.
		this.periodoShowPunto=periodoSprite;
		this.numeroImmaginiPrincipale = numeroPrinc;
		this.numeroImmaginiMorte = numeroSec;
		this.isCattivo=false;
		this.puntiTolti=0;
		this.isRuotato=true;
		this.isAttivo=true;
		this.isMorto=false;
		this.rotazioneIndexIncremento=20;
		this.rotazione=0;
		this.movimentoIndexIncrementoDown=1;
		
		this.width = width;
		this.heigth = heigth;
		this.isToccabile=true;
		
		this.indMolX=indMolX;
		this.indMolY=indMolY;
		
		this.setParametriShowPunto();
		this.settaggioPosXPosYVelXVelY();
	}
	
	/**
	 * getter del parametro frame ticker
	 * 
	 * @return frameTickerSprite
	 * 
	 */
	public double getFrameTickerSprite() {
		return frameTickerSprite;
	}

	/**
	 * setter del parametro frame ticker
	 * 
	 * @param frameTickerSprite
	 * 
	 */
	public void setFrameTickerSprite(double frameTickerSprite) {
		this.frameTickerSprite = frameTickerSprite;
	}

	/**
	 * getter del parametro frame ticker
	 * 
	 * @return frameTickerRotazione
	 * 
	 */
	public double getFrameTickerRotazione() {
		return frameTickerRotazione;
	}

	/**
	 * setter del parametro frame ticker
	 * 
	 * @param frameTickerRotazione
	 * 
	 */
	public void setFrameTickerRotazione(double frameTickerRotazione) {
		this.frameTickerRotazione = frameTickerRotazione;
	}

	/**
	 * setta la velocita dello lorvenex
	 * 
	 * @param velocitaPosX
	 */
	public void setvelocitaPosX(double velocitaPosX) {
		this.velocitaPosX = velocitaPosX;
	}

	/**
	 * setta la velocit della lorvenex
	 * 
	 * @param velocitaPosY
	 */
	public void setvelocitaPosY(double velocitaPosY) {
		this.velocitaPosY = velocitaPosY;
	}

	/**
	 * setta la giumpata del lorvenex
	 * 
	 * @param variazionePosX
	 */
	public void setVariazionePosX(double variazionePosX) {
		this.variazionePosX = variazionePosX;
	}

	/**
	 * setta la giumpata del lorvenex
	 * 
	 * @param variazionePosY
	 */
	public void setVariazionePosY(double variazionePosY) {
		this.variazionePosY = variazionePosY;
	}

	/**
	 * applica la rotazione agli oblietti moltiplicata per il periodo di
	 * rotazione
	 * 
	 * @param rotazione
	 */
	public void setRotazione(float rotazione) {
		// At most one step per periodoRotazione, and the float step is truncated into the int
		// angle. With step 20 the angle runs 0, 20 … 360, and 380 becomes 0, so 360 stays its own
		// key.
		if (this.gameTime > this.frameTickerRotazione + this.periodoRotazione) {
			this.frameTickerRotazione = gameTime;
			this.rotazione += rotazione;
		}
		if (this.rotazione>MAX_ROTAZIONE)
			this.rotazione=0;
	};
	
	/**
	 * mostra i punti presi e resetta i parametri con i quali si mostrano al termine dell'uso
	 */
	@Override
	public void showText(Graphics g){
		// Each tick shrinks the text by 3 for 10 ticks, so 35 ends at 5. The tick after that
		// resets and hides it.
		if (this.gameTime>frameTickerShowPunto+periodoShowPunto){
			this.frameTickerShowPunto=gameTime;
			if (numeroFrameShowPunto>0 && showPunti){
				if (firstTime){
					posXShowPunto=posX;
					posYShowPunto=posY;
					firstTime=false;
				}
				numeroFrameShowPunto--;
				sizeShowPunto-=3;
			}else{
				setParametriShowPunto();
			}
		}
		// Drawn on every call, not only on ticks; the size is scaled by indMolY, for example 35 *
		// 1.5 = 52.
		if(this.showPunti)
		g.drawText(getText(), posXShowPunto, posYShowPunto, getColor(), (int) (sizeShowPunto*indMolY));
		
	}
	
	@Override
	public String getText(){return "+1";}
	
	public int getColor(){
		return Color.RED;
	}
	
	/**
	 * Hides the text and restores 10 frames, size 35 and position capture for the next showing.
	 */
	public void setParametriShowPunto(){
		showPunti=false;
		numeroFrameShowPunto=10;
		sizeShowPunto=35;
		firstTime=true;
	}

	/**
	 * Spawns near the top, posY 0 to 9, horizontally centered. This runs from the constructors and
	 * on every reset.
	 */
	public void settaggioPosXPosYVelXVelY() {
		
		this.posY=random.nextInt(10);
		this.posX=width/2;
		
	};

	/**
	 * Only stores the new size; the current position is not rescaled.
	 */
	public void settaSchermo(int width, int heigth) {
		this.width = width;
		this.heigth = heigth;
	}

	public void setGameTime(double gameTime) {
		this.gameTime = gameTime;
	}

	/**
	 * incrementa l'indice corrente del lorvenex
	 */
	public void incrementoIndiceImmagine() {
		// One step per periodoSprite; a second call with the same gameTime does not advance. While
		// alive the frames ping-pong and repeat at each end: with 4 images the index runs
		// 1,2,3,3,2,1,0,0,1. While dead the frames run once.
		if (this.gameTime > this.frameTickerSprite + this.periodoSprite) {
			this.frameTickerSprite = this.gameTime;
			if (!this.isMorto) {
				movimentoIndex += movimentoIndexIncrementoDown;
				// controllo se il frame ha raggiunto il max
				if (movimentoIndex > numeroImmaginiPrincipale - 1) {
					movimentoIndexIncrementoDown = -1;
					movimentoIndex=numeroImmaginiPrincipale-1;
				}
				if (movimentoIndex < 0) {
					movimentoIndexIncrementoDown = 1;
					movimentoIndex=0;
				}
			} else {
				movimentoIndexF++;
				if (movimentoIndexF > numeroImmaginiMorte-1) {
					// Clamp first; the reset then puts the index back to 0 and clears isMorto.
					movimentoIndexF =numeroImmaginiMorte-1;
					this.isAttivo = false;
					this.resetImpostazioniIniziali();
				}
			}
		}
	}
	/**
	 * riporta ai settaggi iniziali
	 * genera nuova postazione sull'asse x
	 */
	public void resetImpostazioniIniziali() {
		// Leaves direzione, direzionePosX and isAttivo as they are. Setting isTempoUscita lets
		// spostamento count a new exit.
		this.settaggioPosXPosYVelXVelY();
		this.isTempoUscita = true;
		this.isMorto = false;
		this.movimentoIndexF = 0;
	}

	/**
	 * ritorna la giunpata ottimale contando che si può saltare metà
	 * 
	 * @param posY
	 * @return
	 */
	public BigDecimal setFisicaPosY(int posY) {
		// Callers here use only intValue() of the result, so any fraction is dropped.
		return fisica.calcoloDellaVelocita(new BigDecimal(heigth),
				new BigDecimal(posY));
	}

	/**
	 * ritorna la giunpata ottimale contando che si può saltare metà
	 * 
	 * @param posY
	 * @param variazionePosY
	 * @return
	 */
	public BigDecimal setFisicaPosY(int posY, double variazionePosY) {
		return fisica.calcoloDellaVelocitaY(new BigDecimal(heigth),
				new BigDecimal(posY), variazionePosY);
	}

	public BigDecimal setFisicaPosX(int posX) {
		return fisica.calcoloDellaVelocita(new BigDecimal(width),
				new BigDecimal(posX));
	}

	public BigDecimal setFisicaPosX(int posX, double variazionePosX) {
		return fisica.calcoloDellaVelocitaX(new BigDecimal(width),
				new BigDecimal(posX), variazionePosX);
	};

	/**
	 * caduta libera dall'alto ripristina le condizoni iniziali
	 */
	@Override
	public void cadeGiu() {
		// The frame advances and the step is applied before the death check, and the bottom wrap
		// runs last.
		variazioneVelocitaPosYCadeGiu();
		incrementoIndiceImmagine();
		this.posY += this.setFisicaPosY(posY).intValue();
		this.condizioneMorte();
		// Reaching the bottom wraps posY to 0 and leaves the fungus inactive.
		if (this.posY >= heigth) {
			this.posY = 0;
			this.isAttivo = false;
		} else if (this.posY <= 0 ) {
			this.posY = heigth;
		}

	}
	
	@Override
	public void condizioneMorte(){
		// The death line sits 150 scaled pixels above the bottom: heigth 800 and indMolY 1.0 give
		// 650.
		if (this.posY >= this.heigth - (int) (150.0F * indMolY) ) {
			this.isMorto = true;
			this.direzione = DOWN;
		}
	}

	/**
	 * curva verso l'alto ripristina le condizoni iniziali
	 */
	@Override
	public void curvaSu() {
		variazioneVelocitaPosYCurvaSu();
		incrementoIndiceImmagine();
		// With variazionePosY at 0, the previous velocitaPosY is kept.
		if (this.variazionePosY != 0) {
			this.setvelocitaPosY(this.setFisicaPosY(this.posY,
					this.variazionePosY).intValue());
		}
		// Moves up by the base step plus velocitaPosY, truncated to int.
		this.posY = (int) (this.posY - (this.setFisicaPosY(this.posY).intValue()+this.velocitaPosY));
		
		this.condizioneMorte();
		if (this.posY >= heigth)
			this.posY = 0;
		// At the top it stops at 0 and falls from the next spostamento on.
		if (this.posY <= 0) {
			this.posY = 0;
			this.direzione = DOWN;
		}
	}

	/**
	 * va avanti o indietro vede se pu avanzare o indietro nel campo
	 */
	@Override
	public void destraSinistra(){
		variazioneVelocitaPosX();
		// With variazionePosX at 0, the previous velocitaPosX is kept. With ND, neither branch
		// below moves.
		if (this.variazionePosX != 0) {
			this.setvelocitaPosX(this.setFisicaPosX(this.posX,
					this.variazionePosX).intValue());
		}
		if (this.direzionePosX == DESTRA) {
			this.posX += (int) this.velocitaPosX;
		}
		if (this.direzionePosX == SINISTRA) {
			this.posX -= (int) this.velocitaPosX;
		}
		// The points are offsets added to posX for the edge tests. A null or empty array skips
		// every test, including the width - 40 limit.
		Point[] punti = this.puntiCampionamento();
		if (punti != null) {
			for (int i = 0; i < punti.length; i++) {
				// && binds tighter than ||, so posX > width - 40 bounces even when the point is
				// null.
				if (punti[i] != null && Math.abs(punti[i].x + this.posX - this.width) <= 2 || this.posX > this.width - 40) { //vincolo della larghezza
					// Bounce: recompute the speed with variation 1, step back and flip. The break
					// allows one bounce per call.
					this.variazionePosX = 1;
					this.setvelocitaPosX(this.setFisicaPosX(this.posX,
							this.variazionePosX).intValue());
					this.posX -= (int) this.velocitaPosX;
					this.direzionePosX = SINISTRA;
					break;
				}

				if (punti[i] != null && punti[i].x + this.posX <= 2) { //vincolo della larghezza
					this.variazionePosX = 1;
					this.setvelocitaPosX(this.setFisicaPosX(this.posX,
							this.variazionePosX).intValue());
					this.posX += (int) this.velocitaPosX;
					this.direzionePosX = DESTRA;
					break;
				}
			}
		}
		
	}


	/**
	 * Hooks that set variazionePosX or variazionePosY before the speed is computed; empty here.
	 */
	public void variazioneVelocitaPosX(){}
	
	public void variazioneVelocitaPosYCadeGiu(){}
	
	public void variazioneVelocitaPosYCurvaSu(){}
	
	/**
	 * 
	 * @return la matrice di puniti in base della quale si decide la condizone di movimento
	 */
	public Point[] puntiCampionamento() {
		// Keyed by the current angle; returns null for an angle with no entry.
		return FungoPiccoloMatriceBitmap.matricePunti.get(rotazione);
	}

	@Override
	public AndroidPixmap getFungoRotato(){
		return null;
	}
	

	@Override
	public void doDraw(Graphics g) {
		// Draws the image last stored by getFungoRotato; the base getFungoRotato stores nothing,
		// so here it stays null.
		g.drawPixmap(immagineCorrente, this.posX, this.posY);
	}
	
	@Override
	public void setDirezionePosXPosY(int direzione){
		this.direzionePosX=direzione;
	}
	
	@Override
	public void setDirezioneUP_DOWN(int direzione){
		this.direzione=direzione;
	}
	
	@Override
	public int getDirezione(){
		return direzione;
	}

	@Override
	public void spostamento(){
		// 1 FUNGHETTI ATTIVI
				if (tempoDiUscita()) {
					// Counted once per exit because isTempoUscita is cleared. incrementoUscite
					// never decreases here, so movement goes on after the fungus turns inactive.
					this.incrementoUscite++;
					this.isTempoUscita = false;
				}

				// 2 tempo uscita fisso
				if (this.incrementoUscite > 0) {

					// 3 caduta
					if (this.direzione == DOWN) {

						this.cadeGiu();
					}

					// 4 curva
					if (this.direzione == UP) {
						// DOWN is tested first, so a switch to DOWN inside curvaSu takes effect on
						// the next call. ND runs neither branch.
						this.curvaSu();
					}

					this.destraSinistra();
				}
	}
	
	@Override
	public boolean tempoDiUscita(){
		boolean returned = false;
		// tempoUscita is an absolute System.nanoTime() value, not a delay. Passing also sets
		// isAttivo.
		if (System.nanoTime() > this.tempoUscita && this.isTempoUscita) {
			returned = true;
			this.isAttivo = true;
		}
		return returned;
	}
	@Override
	public void setTempoUscita(double tempoUscita){
		// Inactive until that time. isTempoUscita is left as it is, so the exit also depends on it
		// being true.
		this.isAttivo=false;
		this.tempoUscita=tempoUscita;
	}
	
	@Override
	public void update(Double gameTime) {
		// Time is set first so the tickers used during movement see this frame's value. A null
		// Double throws NullPointerException on unboxing.
		this.setGameTime(gameTime.doubleValue());
		
		this.spostamento();
		
		
	}

	@Override
	public Pixmap getImmagine(){
		
		return null;
	}
}
