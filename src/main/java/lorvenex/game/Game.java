package lorvenex.game;

/**
 * Access point to the game services. FungoPrincipale reads indMolX/indMolY from it to scale every
 * base-unit coordinate.
 */
public interface Game {
	/**
	 * String constants declared on the interface, so every implementer and caller shares the same
	 * values.
	 */
	public String ON = "ON";
	public String OFF = "OFF";
	public String HIGH = "HIGH";
	public String MEDIUM = "MEDIUM";
	public String LOW = "LOW";

	//Risoluzione dello schermo
	static final int RISOLUZIONE480 = 480;
	/**
	 * Together with RISOLUZIONE480, the two resolution values defined by the interface for use
	 * with getRisoluzione/setRisoluzione.
	 */
	static final int RISOLUZIONE800 = 800;

	//Determina l'oggetto che permette la gestione del touch
	public TouchHandler getTouchHandler();

	//Determina l'oggetto che permette di diseganare sullo schermo
	public Graphics getGraphics();

	//Determina l'oggetto che permette la lettura/scrittura dei file
	public FileIO getFileIO();

	//Metodo che restituisce lo schermo in cui attualmente si trova l'app
	public Screen getCurrentScreen();

	//Mi riprendo il suono attualmente in esecuzione
	public Music getMusic();

	//Metodo che restituisce lo screenStart che bisogna avviare per primo
	public Screen getStartScreen();

	//Imposto lo schermo corrente
	public void setScreen(Screen screen);

	//Setto la risoluzione
	public void setRisoluzione();

	//Ricavo e ritorno il valore di risoluzione
	public int getRisoluzione();

	//Imposto il valore della risoluzione
	public void setRisoluzione(int risoluzione);
	
	//Ridimensioni
	public float indMolX();
	
	/**
	 * The factor multiplies vertical base-unit values; callers cast the product to int, truncating
	 * toward zero.
	 */
	public float indMolY();
	
	//Scalare
	public float scaleX();
	
	/**
	 * Vertical counterpart of scaleX.
	 */
	public float scaleY();
	
	//Setto la difficoltà del gioco
	public void setDifficolta();

	/**
	 * Overload taking an explicit AndroidGame.Difficult value, alongside the parameterless
	 * setDifficolta.
	 */
	public void setDifficolta(AndroidGame.Difficult diff);

	//Ricavo e ritorno il valore di difficoltà
	public String getDifficolta();

	//Attivo il suono nelle Options
	public void setSuono();

	/**
	 * Overload taking an explicit AndroidGame.Abilitazione value for the sound setting.
	 */
	public void setSuono(AndroidGame.Abilitazione disattiva);

	//Getto il valore del suono
	public String getSuono();

	//Attivo il touch
	public void setScreenTouch();	

	/**
	 * Overload taking an explicit AndroidGame.Abilitazione value for the screen-touch setting.
	 */
	public void setScreenTouch(AndroidGame.Abilitazione attiva);

	//Getto il valore dello screenTouch
	public String getScreenTouch();

	//Setto la variabile del cambio della risoluzione
	public void setCambioRisoluzione(boolean cambio);

	//Getto il valore del cambio della risoluzione
	public boolean isCambioRisoluzione();

	//Setto la nuova risoluzione
	public void settaNuovaRisoluzione(int frameBufferWidth, int frameBufferHeight);

}
