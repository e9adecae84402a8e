package lorvenex.game;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Constants and maps declared in an interface are public, static and final, so all small fungi
 * share them.
 */
interface FungoPiccoloInterface {

	/**
	 * The same limit setRotazione wraps at.
	 */
	int MAX_ROTAZIONE = 360;

	/**
	 * One map per kind, shared by every fungus and keyed by angle in degrees. Each map must hold
	 * every angle setRotazione can reach, 0 to 360 in steps of 20 by default, or get returns null.
	 */
	HashMap<Integer, AndroidPixmap> immaginiRuotate = new HashMap<Integer, AndroidPixmap>();
	HashMap<Integer, AndroidPixmap> immaginiRuotate2 = new HashMap<Integer, AndroidPixmap>();
	HashMap<Integer, AndroidPixmap> immaginiRuotate3 = new HashMap<Integer, AndroidPixmap>();
	HashMap<Integer, AndroidPixmap> immaginiRuotate4 = new HashMap<Integer, AndroidPixmap>();
	HashMap<Integer, AndroidPixmap> immaginiRuotateEsplosione = new HashMap<Integer, AndroidPixmap>();
	HashMap<Integer, AndroidPixmap> immaginiRuotateMetallico = new HashMap<Integer, AndroidPixmap>();
	HashMap<Integer, AndroidPixmap> immaginiRuotateVelenoso = new HashMap<Integer, AndroidPixmap>();
	HashMap<Integer, AndroidPixmap> immaginiRuotateStriscie = new HashMap<Integer, AndroidPixmap>();
	HashMap<Integer, AndroidPixmap> immaginiRuotateGhiaccio = new HashMap<Integer, AndroidPixmap>();

	/**
	 * These are implicitly final. DESTRA equals DOWN and SINISTRA equals UP, so keep each on its
	 * own field. ND (-1) matches neither and stops movement on that axis.
	 */
	public static int DESTRA = 0;
	public static int SINISTRA = 1;
	public static int ND=-1;
	public static int DOWN = 0;
	public static int UP = 1;

	/**
	 * getter immagine attuale del lorvenex
	 * 
	 * @return immagineCorrente
	 */
	AndroidPixmap getFungoRotato();

	/**
	 * recupera l'immagine dello lorvenex
	 * 
	 * @return
	 */
	Pixmap getImmagine();
	
	/**
	 * getter testo da mostrare
	 * 
	 * @return testo dei punti
	 */
	String getText();
	
	/**
	 * incremento animazione salto farfallino recupera la serie delle immagini
	 * morte round tramite lo status attivo allo sciocgare
	 * 
	 */
	void incrementoIndiceImmagine();

	/**
	 * riporta ai settaggi iniziali genera nuova postazione sull'asse x
	 */
	void resetImpostazioniIniziali();

	/**
	 * ritorna il movimento longitudinale in base alla pozione corrente e
	 * all'altezza dello schermo
	 * 
	 * @param posY
	 *            parametro destinato a indicare la posizione con la quale e
	 *            situata l'oggetto
	 */
	BigDecimal setFisicaPosY(int posY);

	/**
	 * ritorna il movimento longitudinale in base alla pozione corrente e
	 * all'altezza dello schermo
	 * 
	 * @param posY
	 *            parametro destinato a indicare la posizione con la quale e
	 *            situata l'oggetto
	 * @param variazionePosY
	 *            variazione da applicare alla velocita
	 */
	BigDecimal setFisicaPosY(int posY, double variazionePosY);

	/**
	 * ritorna il movimento laterale in base alla pozione corrente e alla
	 * larghezza dello schermo
	 * 
	 * @param posX
	 *            parametro destinato a indicare la posizione con la quale e
	 *            situata l'oggetto
	 */
	BigDecimal setFisicaPosX(int posX);

	/**
	 * ritorna il movimento laterale in base alla pozione corrente e alla
	 * larghezza dello schermo
	 * 
	 * @param posX
	 *            parametro destinato a indicare la posizione con la quale e
	 *            situata l'oggetto
	 * @param variazioneVelocita
	 *            variazione da applicare alla velocita
	 */
	BigDecimal setFisicaPosX(int posX, double variazioneVelocita);

	/**
	 * chiama i metodi che disegnano l'immagine sullo schermo del lorvenex
	 * @param g
	 */
	void doDraw(Graphics g);
	
	/**
	 * setta la direzione del movimento sull'asse x (destra, sinistra)
	 * @param direzionePosx
	 */
	void setDirezionePosXPosY(int direzionePosx);
	
	/**
	 * setta la direzione del movimento sull'asse Y (up, down)
	 * @param direzioneY
	 */
	void setDirezioneUP_DOWN(int direzioneY);
	
	/**
	 * ritorna la direzione del movimento sull'asse Y
	 * @return
	 */
	int getDirezione();
	
	/**
	 * muove il fungo in base al tempo di uscita e alla direzione
	 */
	void spostamento();
	
	/**
	 * setta il tempo di unscita del fungho
	 * @param tempo
	 */
	public void setTempoUscita(double tempo);
	
	/**
	 * verifica la condinzone dell'attivazione del fungho
	 * @return
	 */
	public boolean tempoDiUscita();


	/**
	 * setta la differenza della velocita da applicare al fungho quando cade in giu
	 */
	public void variazioneVelocitaPosYCadeGiu();
	
	/**
	 * setta la differenza della velocita da applicare al fungho quando va in su
	 */
	public void variazioneVelocitaPosYCurvaSu();
	
	/**
	 * setta la differenza della velocita da applicare al fungho quando si sposta a destra o sinistra
	 */
	public void variazioneVelocitaPosX();
	
	
	/**
	 * metodo che muove l'oggetto gameFungoCrescente in giu 
	 */
	void cadeGiu();
	
	/**
	 * controlla la condizione di morte
	 */
	void condizioneMorte();
	
	/**
	 * metodo che muove l'oggetto gameFungoCrescente in Su
	 */
	void curvaSu();
	
	/**
	 * metodo che muove l'oggetto gameFungoCrescente in destra e sinistra
	 */
	void destraSinistra();
	
	/**
	 * reccupera il tempo di sistema da passare
	 * @param time
	 */
	public void setGameTime(double time);
	
	/**
	 * setta la posizione iniziale xy del fungo
	 */
	public void settaggioPosXPosYVelXVelY();
	
	/**
	 * setta la rotazione degli oblietti nell'arco di 360 gradi
	 * @param rotazione
	 */
	public void setRotazione(float rotazione);

	/**
	 * registra la larghezza e l'altezza dello screen
	 */
	public void settaSchermo(int width, int heigth);

	/**
	 * opertione di disegno del testo di mostra il punteggio preso tramite quel elemento
	 * @param g
	 */
	public void showText(Graphics g);
	
}
