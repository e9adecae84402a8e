package lorvenex.game;

import android.graphics.Point;

import java.util.HashMap;

/**
 * The main mushroom. It holds the current animation frame (indiceDraw), the per-frame offsets and
 * collision rectangles in base units, and the power-up state. All base values are scaled by
 * game.indMolX()/indMolY() when used.
 */
public class FungoPrincipale
{

	//Attributi e loro setter e getter
	//Permette di capire se e' stato premuto una o due volte
	public static int PRIMO_CLICK = 1;
	public static int SECONDO_CLICK = 2;
	
	//Direzione sx-dx
	public static int LEFT = 0;
	public static int RIGHT = 1;
	
	//Posizione iniziale da cui deve essere disegnato
	public static int POSIZIONE_INIZIALE = 26;
	
	//Direzione in cui si muove il Fungo
	public int direzione;
	//Time variabili x il timer del veleno e ghiaccio
	public double haIlGhiaccioTimeNow, haIlVelenoTimeNow;
	
	//Stato della partita e potenziamenti attivi
	public boolean inizio, haLoScudo, haLaPistola, haIlVeleno, haIlGhiaccio;
	//Durata in nanosecondi del ghiaccio e del veleno
	public double periodoGhiaccio, periodoVeleno;
	//Resistenza dello scudo fungo e fungo principale
	int lifeDelScudo, lifeDelFungoPrincipale;
	
	//Offset del rettangolo sotto il fungo
	public int offset;
	
	//Offset del cerchio
	public int offsetCerchioX, offsetCerchioY;
	
	//Dimensione del rettangolo che definisce il click valido
	public int dimensioneRettangoloTouch;
	
	//Coordinate x,y del rettangolo di tocco sotto il Fungo
	public int rettangoloTouchX, rettangoloTouchY;
	//kX e kY sono gli offset X e Y dell'immagine corrente, posX e posY la posizione di disegno
	public int kX, kY, posX, posY;
	//Numero di valori per ogni rettangolo di collisione. Usato nella collision
	public int maxOffsetRettCollisione;
	//Numero draw disponibili
	public int maxMovimenti;
	//Contiene i punti x,y necessari per calcolare la collisione
	HashMap<Integer, Point[]> matricePunti;
	
	//Offset in x quando ci si muove da dx a sx (e viceversa) durante lo swipe
	int[] offset_X;
	//Offset in Y quando ci si muove da dx a sx (e viceversa) durante lo swipe
	int[] offset_Y;
	
	//Offset x1,y1,x2,y2 del rettangolo di collisione per ogni draw
	int[][] offsetRettCollisione;
	//Variabile che mi dice quant'è la differenza tra due click consecutivi lungo l'asse x
	int deltaVelocita;
	//Variabile utilizzata come appoggio per calcolare il delta di cui sopra
	int beforeX;
	//Numero di passi dell'animazione ancora da eseguire
	int ups;
	//Variabile che contiene l'active game
	Game game;
	
	//Numero di swipe validi, azzerato quando supera 2
	public int numeroDiClick;
	
	//Indice che verrà utilizzato nel draw del fungo principale
	public int indiceDraw = POSIZIONE_INIZIALE;
	
	//Incremento del salto dell'indiceDraw sx-dx e dx-sx
	public int incremento = 1;
	
	/**
	 * Every table filled below writes indices up to 42. LoadScreen.MAXINDEX must therefore be at
	 * least 43, otherwise construction throws ArrayIndexOutOfBoundsException.
	 */
	public FungoPrincipale(Game game)
	{
		this.game = game;
		// Base-unit values are multiplied by the scale factor and truncated toward zero, e.g. 105
		// * 1.5 = 157.5 becomes 157.
		this.rettangoloTouchX = (int)(105f * game.indMolX());
		this.rettangoloTouchY = (int)(160f * game.indMolY());
		this.dimensioneRettangoloTouch = (int)(80f * game.indMolY());
		
		this.offset = (int)(100f * game.indMolY());
		
		this.offsetCerchioX = (int)(5f * game.indMolX());
		this.offsetCerchioY = (int)(-100f * game.indMolY());
		
		this.inizio = true;
		
		//Liquido a false perche' lo deve inizializzare a false.
		this.haLoScudo = false;
		this.haLaPistola = false;
		this.haIlVeleno = false;
		this.haIlGhiaccio = false;
		
		// Durations are in nanoseconds because they are compared against System.nanoTime(): 14.3 *
		// 10^9 ns is 14.3 seconds.
		this.periodoGhiaccio = 14.3 * Math.pow(10, 9);
		this.periodoVeleno = 14.3 * Math.pow(10, 9);
		
		//Resistenza iniziale dello shield e del fungo principale
		this.lifeDelScudo = LoadScreen.MAXINDEX_BARRA_LIFE;
		// The shield and the mushroom start with the full life bar. resetLifeScudo refills the
		// shield only once it has dropped to zero or below.
		this.lifeDelFungoPrincipale = LoadScreen.MAXINDEX_BARRA_LIFE;
		
		//Numero di valori per ogni rettangolo di collisione
		maxOffsetRettCollisione = 4;
		
		// offset_X, offset_Y and offsetRettCollisione are all indexed by the same frame index as
		// indiceDraw and Assets.fungoPrincipale.
		maxMovimenti = LoadScreen.MAXINDEX;
		matricePunti = new HashMap<Integer, Point[]>();
		offset_X = new int[maxMovimenti];
		offset_Y = new int[maxMovimenti];
		offsetRettCollisione = new int[maxMovimenti][maxOffsetRettCollisione];

		this.numeroDiClick = 0;
		
		//setto manualmente i valori in x e y dei rettangoli di collisione
		offsetRettCollisione[0][0] = -37;
		offsetRettCollisione[0][1] = -94;
		offsetRettCollisione[0][2] = -5;
		offsetRettCollisione[0][3] = 0;
		offsetRettCollisione[1][0] = -37;
		offsetRettCollisione[1][1] = -80;
		offsetRettCollisione[1][2] = -5;
		offsetRettCollisione[1][3] = 0;
		offsetRettCollisione[2][0] = -37;
		offsetRettCollisione[2][1] = -80;
		offsetRettCollisione[2][2] = -5;
		offsetRettCollisione[2][3] = 0;
		offsetRettCollisione[3][0] = -40;
		offsetRettCollisione[3][1] = -85;
		offsetRettCollisione[3][2] = 6;
		offsetRettCollisione[3][3] = 0;
		offsetRettCollisione[4][0] = -40;
		offsetRettCollisione[4][1] = -85;
		offsetRettCollisione[4][2] = 13;
		offsetRettCollisione[4][3] = 0;
		offsetRettCollisione[5][0] = -42;
		offsetRettCollisione[5][1] = -78;
		offsetRettCollisione[5][2] = 13;
		offsetRettCollisione[5][3] = 0;
		offsetRettCollisione[6][0] = -42;
		offsetRettCollisione[6][1] = -71;
		offsetRettCollisione[6][2] = 17;
		offsetRettCollisione[6][3] = 0;
		offsetRettCollisione[7][0] = -42;
		offsetRettCollisione[7][1] = -69;
		offsetRettCollisione[7][2] = 17;
		offsetRettCollisione[7][3] = 0;
		offsetRettCollisione[8][0] = -46;
		offsetRettCollisione[8][1] = -69;
		offsetRettCollisione[8][2] = 20;
		offsetRettCollisione[8][3] = 0;
		offsetRettCollisione[9][0] = -46;
		offsetRettCollisione[9][1] = -69;
		offsetRettCollisione[9][2] = 20;
		offsetRettCollisione[9][3] = 0;
		offsetRettCollisione[10][0] = -50;
		offsetRettCollisione[10][1] = -62;
		offsetRettCollisione[10][2] = 13;
		offsetRettCollisione[10][3] = 0;
		offsetRettCollisione[11][0] = -48;
		offsetRettCollisione[11][1] = -55;
		offsetRettCollisione[11][2] = 22;
		offsetRettCollisione[11][3] = 0;
		offsetRettCollisione[12][0] = -46;
		offsetRettCollisione[12][1] = -52;
		offsetRettCollisione[12][2] = 27;
		offsetRettCollisione[12][3] = 0;
		offsetRettCollisione[13][0] = -43;
		offsetRettCollisione[13][1] = -52;
		offsetRettCollisione[13][2] = 32;
		offsetRettCollisione[13][3] = -6;
		offsetRettCollisione[14][0] = -41;
		offsetRettCollisione[14][1] = -51;
		offsetRettCollisione[14][2] = 36;
		offsetRettCollisione[14][3] = -21;
		offsetRettCollisione[15][0] = -35;
		offsetRettCollisione[15][1] = -49;
		offsetRettCollisione[15][2] = 46;
		offsetRettCollisione[15][3] = -21;
		offsetRettCollisione[16][0] = -38;
		offsetRettCollisione[16][1] = -49;
		offsetRettCollisione[16][2] = 46;
		offsetRettCollisione[16][3] = -33;
		offsetRettCollisione[17][0] = -40;
		offsetRettCollisione[17][1] = -49;
		offsetRettCollisione[17][2] = 46;
		offsetRettCollisione[17][3] = -33;
		offsetRettCollisione[18][0] = -53;
		offsetRettCollisione[18][1] = -43;
		offsetRettCollisione[18][2] = 34;
		offsetRettCollisione[18][3] = -33;
		offsetRettCollisione[19][0] = -33;
		offsetRettCollisione[19][1] = -43;
		offsetRettCollisione[19][2] = 52;
		offsetRettCollisione[19][3] = -33;
		offsetRettCollisione[20][0] = -40;
		offsetRettCollisione[20][1] = -35;
		offsetRettCollisione[20][2] = 47;
		offsetRettCollisione[20][3] = -33;
		offsetRettCollisione[21][0] = -33;
		offsetRettCollisione[21][1] = -35;
		offsetRettCollisione[21][2] = 56;
		offsetRettCollisione[21][3] = -36;
		offsetRettCollisione[22][0] = -28;
		offsetRettCollisione[22][1] = -32;
		offsetRettCollisione[22][2] = 60;
		offsetRettCollisione[22][3] = -30;
		offsetRettCollisione[23][0] = -28;
		offsetRettCollisione[23][1] = -36;
		offsetRettCollisione[23][2] = 60;
		offsetRettCollisione[23][3] = -30;
		offsetRettCollisione[24][0] = -30;
		offsetRettCollisione[24][1] = -41;
		offsetRettCollisione[24][2] = 60;
		offsetRettCollisione[24][3] = -30;
		offsetRettCollisione[25][0] = -43;
		offsetRettCollisione[25][1] = -41;
		offsetRettCollisione[25][2] = 43;
		offsetRettCollisione[25][3] = -30;
		offsetRettCollisione[26][0] = -43;
		offsetRettCollisione[26][1] = -50;
		offsetRettCollisione[26][2] = 40;
		offsetRettCollisione[26][3] = -30;
		offsetRettCollisione[27][0] = -41;
		offsetRettCollisione[27][1] = -55;
		offsetRettCollisione[27][2] = 40;
		offsetRettCollisione[27][3] = -30;
		offsetRettCollisione[28][0] = -41;
		offsetRettCollisione[28][1] = -55;
		offsetRettCollisione[28][2] = 38;
		offsetRettCollisione[28][3] = -22;
		offsetRettCollisione[29][0] = -41;
		offsetRettCollisione[29][1] = -65;
		offsetRettCollisione[29][2] = 31;
		offsetRettCollisione[29][3] = -22;
		offsetRettCollisione[30][0] = -41;
		offsetRettCollisione[30][1] = -65;
		offsetRettCollisione[30][2] = 29;
		offsetRettCollisione[30][3] = -22;
		offsetRettCollisione[31][0] = -38;
		offsetRettCollisione[31][1] = -72;
		offsetRettCollisione[31][2] = 29;
		offsetRettCollisione[31][3] = -22;
		offsetRettCollisione[32][0] = -38;
		offsetRettCollisione[32][1] = -72;
		offsetRettCollisione[32][2] = 26;
		offsetRettCollisione[32][3] = -22;
		offsetRettCollisione[33][0] = -38;
		offsetRettCollisione[33][1] = -74;
		offsetRettCollisione[33][2] = 26;
		offsetRettCollisione[33][3] = -22;
		offsetRettCollisione[34][0] = -24;
		offsetRettCollisione[34][1] = -90;
		offsetRettCollisione[34][2] = 16;
		offsetRettCollisione[34][3] = -22;
		offsetRettCollisione[35][0] = -24;
		offsetRettCollisione[35][1] = -90;
		offsetRettCollisione[35][2] = 16;
		offsetRettCollisione[35][3] = -22;
		offsetRettCollisione[36][0] = -24;
		offsetRettCollisione[36][1] = -90;
		offsetRettCollisione[36][2] = 16;
		offsetRettCollisione[36][3] = -22;
		offsetRettCollisione[37][0] = -24;
		offsetRettCollisione[37][1] = -94;
		offsetRettCollisione[37][2] = 16;
		offsetRettCollisione[37][3] = -22;
		offsetRettCollisione[38][0] = -24;
		offsetRettCollisione[38][1] = -100;
		offsetRettCollisione[38][2] = 16;
		offsetRettCollisione[38][3] = -22;
		offsetRettCollisione[39][0] = -24;
		offsetRettCollisione[39][1] = -100;
		offsetRettCollisione[39][2] = 16;
		offsetRettCollisione[39][3] = -22;
		offsetRettCollisione[40][0] = -24;
		offsetRettCollisione[40][1] = -100;
		offsetRettCollisione[40][2] = 16;
		offsetRettCollisione[40][3] = -22;
		offsetRettCollisione[41][0] = -24;
		offsetRettCollisione[41][1] = -100;
		offsetRettCollisione[41][2] = 16;
		offsetRettCollisione[41][3] = -22;
		offsetRettCollisione[42][0] = -24;
		offsetRettCollisione[42][1] = -100;
		offsetRettCollisione[42][2] = 16;
		offsetRettCollisione[42][3] = -22;

		//Setto manualmente i valori in x e y per ogni immagine della sequenza di immagini che compone l'animazione
		offset_X[0] = -75;
		offset_Y[0] = 140;
		offset_X[1] = -75;
		offset_Y[1] = 120;
		offset_X[2] = -68;
		offset_Y[2] = 110;
		offset_X[3] = -65;
		offset_Y[3] = 105;
		offset_X[4] = -65;
		offset_Y[4] = 103;
		offset_X[5] = -55;
		offset_Y[5] = 90;
		offset_X[6] = -55;
		offset_Y[6] = 70;
		offset_X[7] = -45;
		offset_Y[7] = 70;
		offset_X[8] = -35;
		offset_Y[8] = 66;
		offset_X[9] = -31;
		offset_Y[9] = 60;
		offset_X[10] = -15;
		offset_Y[10] = 50;
		offset_X[11] = -15;
		offset_Y[11] = 40;
		offset_X[12] = -5;
		offset_Y[12] = 30;
		offset_X[13] = -1;
		offset_Y[13] = 30;
		offset_X[14] = 7;
		offset_Y[14] = 25;
		offset_X[15] = 4;
		offset_Y[15] = 20;
		offset_X[16] = 15;
		offset_Y[16] = 20;
		offset_X[17] = 30;
		offset_Y[17] = 20;
		offset_X[18] = 50;
		offset_Y[18] = 10;
		offset_X[19] = 30;
		offset_Y[19] = 10;
		offset_X[20] = 45;
		offset_Y[20] = 5;
		offset_X[21] = 5;
		offset_Y[21] = 5;
		offset_X[22] = 5;
		offset_Y[22] = 0;
		offset_X[23] = 15;
		offset_Y[23] = 5;
		offset_X[24] = 32;
		offset_Y[24] = 10;
		offset_X[25] = 55;
		offset_Y[25] = 13;
		offset_X[26] = 65;
		offset_Y[26] = 22;
		offset_X[27] = 70;
		offset_Y[27] = 30;
		offset_X[28] = 85;
		offset_Y[28] = 30;
		offset_X[29] = 100;
		offset_Y[29] = 44;
		offset_X[30] = 120;
		offset_Y[30] = 50;
		offset_X[31] = 123;
		offset_Y[31] = 63;
		offset_X[32] = 132;
		offset_Y[32] = 65;
		offset_X[33] = 132;
		offset_Y[33] = 70;
		offset_X[34] = 160;
		offset_Y[34] = 115;
		offset_X[35] = 160;
		offset_Y[35] = 118;
		offset_X[36] = 160;
		offset_Y[36] = 118;
		offset_X[37] = 160;
		offset_Y[37] = 128;
		offset_X[38] = 160;
		offset_Y[38] = 135;
		offset_X[39] = 160;
		offset_Y[39] = 140;
		offset_X[40] = 174;
		offset_Y[40] = 127;
		offset_X[41] = 174;
		offset_Y[41] = 145;
		offset_X[42] = 174;
		offset_Y[42] = 155;
	}
	
	//Resetto il life dello scudo
	public void resetLifeScudo() 
	{
		// Only an exhausted shield is reset; it is refilled and removed in the same step, so a new
		// shield starts at full life.
		if(lifeDelScudo <= 0)
		{
			lifeDelScudo = LoadScreen.MAXINDEX_BARRA_LIFE;
			this.haLoScudo = false;
		}
	}
	
	//Controllo se il click e' stato fatto in corrispondenza del rettangolo situato sotto il fungo
    private boolean inBounds(TouchEvent event, int x, int y, int width, int height) 
    {
        // The bounds are strict, so both edges are excluded: with x = 100 and width = 80, only
        // event.x from 101 to 178 is accepted.
        if (event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1)
            return true;
        else
            return false;
    }
    
    //Ritorno un qualunque valore dei rettangoli di collisioni di ogni draw
    //Cioe' ottengo la x1,x2 e y1 y2 di ogni draw, memorizzate in offsetRettCollisione[][]
    public int getOffsetRectCollisione(int indexOffset, int indexValori)
    {
    	// An indexValori outside 0..3 returns 0. Even indices are x values scaled by indMolX, odd
    	// ones are y values scaled by indMolY; e.g. -37 at a scale of 1.5 gives -55.
    	int ripristinaValore = 0;
    	
    	//x1 e x2, prese al variare dell'arracy di appoggio
    	if(indexValori == 0 || indexValori == 2)
    		ripristinaValore = (int)(this.offsetRettCollisione[indexOffset][indexValori] * game.indMolX());
    	//y1 e y2, prese al variare dell'arracy di appoggio
    	if(indexValori == 1 || indexValori == 3)
    		ripristinaValore = (int)(this.offsetRettCollisione[indexOffset][indexValori] * game.indMolY());
    		
    	//Ritorno il valore
    	return ripristinaValore;
    }

    //FungoPrincipale swappa tra un draw e l'altro
	public void giraDestra() 
	{
		// A step of up to 4 can overshoot the last frame, so the index is clamped to
		// maxMovimenti-1 instead of wrapping.
		indiceDraw = indiceDraw + incremento;

		if(indiceDraw > maxMovimenti-1) 
			indiceDraw = maxMovimenti-1;
	}

	//FungoPrincipale swappa tra un draw e l'altro e si sposta verso sx
	public void giraSinistra() 
	{
		// Clamped at 0 for the same reason, so indiceDraw always stays a valid array index.
		indiceDraw = indiceDraw - incremento;
	
		if(indiceDraw < 0) 
			indiceDraw = 0;
	}

	//Ritorno l'immagine disegnata
	public int getIndiceDraw() 
	{
		return indiceDraw;
	}
	
	//Sposto il Fungo
	public void spostamento()
	{
		//Modifico l'ups
		upsDecremento();
		
		// The timers are checked on every movement tick, so power-ups expire even while the
		// mushroom is not moving.
		controlloVeleno();
		controlloGhiaccio();
		
		//Ridimensiono la x e y del rettangolo di tocco
		rettangoloTouchX = (int)(105f * game.indMolX());
		// Recomputed on every tick so that a change in the scale factors is picked up without
		// rebuilding the object.
		rettangoloTouchY = (int)(160f * game.indMolY());
		
		//Ridimiensiono il rettangolo che mi funge da pulsante, permettendomi di capire se ho fatto touchDOWN sull'immagine
		dimensioneRettangoloTouch = (int)(80f * game.indMolY());

		//Ridimiensiono l'offset del rettangolo sotto al fungo
		offset = (int)(100f * game.indMolY());

		//Ridimiensiono gli offset del cerchio
		offsetCerchioX = (int)(5f * game.indMolX());
		offsetCerchioY = (int)(-100f * game.indMolY());

		//Se il mushroom si sta muovendo lunga le direzioni sx-dx e dx-sx
		if(direzione == LEFT && ups > 0)
			giraSinistra();
		
		// upsDecremento runs before this check, so ups = N gives N-1 steps of incremento: ups = 4
		// moves three times, e.g. 26 -> 29 -> 32 -> 35 with incremento 3.
		if(direzione == RIGHT && ups > 0)
			giraDestra();

		//Aggiorno i valori kX e kY a seconda dell'indice che e' stato modificato sopra
		kY = (int)(offset_Y[indiceDraw] * game.indMolY());
		// Read after indiceDraw has been changed above, so kX/kY match the frame that is drawn.
		kX = (int)(offset_X[indiceDraw] * game.indMolX());
	}
	
	//Assegno al Fungo, le coordinate relative all'immagine in memoria- 0<=indice<=42
	public void spostamentoIndice(int indice)
	{
		// indice must lie within 0..maxMovimenti-1. Unlike giraDestra/giraSinistra, no clamping
		// happens here.
		kY = (int)(offset_Y[indice] * game.indMolY());
		kX = (int)(offset_X[indice] * game.indMolX());
	}
	
	//Imposto la direzione del movimento
	public void setDirezione(int direzione) {
		this.direzione = direzione;
	}

	//Controllo se ho il veleno e lo tolgo appena
	//trascorso periodoVeleno
	public boolean controlloVeleno() 
	{		
		//Ho il veleno e ho raggiunto il tempo max
		if(haIlVeleno && System.nanoTime() > haIlVelenoTimeNow + periodoVeleno)
		{
			//Ripristino la direzione a destra e sinistra
			haIlVeleno = false;
			// The cleared flag is passed on, so the assets loaded match the state without poison.
			LoadScreen.LoadHaIlVeleno(game.getRisoluzione(), haIlVeleno, game.getGraphics());
		}
		
		return false;
	}
	
	//Controllo se ho il ghiaccio e lo tolgo appena
	//trascorso periodoGhiaccio
	public boolean controlloGhiaccio() 
	{		
		//Ho il ghiaccio e ho raggiunto il tempo max
		if(haIlGhiaccio && System.nanoTime() > haIlGhiaccioTimeNow + periodoGhiaccio)
		{
			//Tolgo il ghiaccio
			haIlGhiaccio = false;
			// The cleared flag is passed on, so the assets loaded match the state without ice.
			LoadScreen.LoadHaIlGhiaccio(game.getRisoluzione(), haIlGhiaccio, game.getGraphics());
		}
		
		return false;
	}
	
	/**
	 * Counts ups down by one per call and never below zero. It returns true once no steps are
	 * left, including when ups was already 0.
	 */
	public boolean upsDecremento() 
	{
		//Se non e' 0
		if(this.ups != 0)
			this.ups--;
		
		//Se mai finisse a un numero negativo
		if(this.ups < 0)
			this.ups = 0;
		
		//Rotazione finita
		if(this.ups == 0)
			return true;
		
		//Rotazione non ancora fnita
		return false;
	}

	//Se ho cliccato sull'immagine e ho fatto swipe -> calcolare di quale immagine si tratta e impostarla
	//Controllo se il click (lo swipe) e' stato fatto sull'immagine e imposto direzione e passi da eseguire
	public void touchFungo(TouchEvent event, int width, int height)
	{
		//Indica che la partita e' iniziata
		inizio = false;
		
		//Procedo solo se l'immagine corrente e' caricata
		if(Assets.fungoPrincipale[(indiceDraw)] != null)
		{
			//Setto la variabile beforeX con la x dell'evento
			if(event != null && event.type == TouchEvent.TOUCH_UP)
				beforeX = event.x;
			
			//Annullo il numero di click quando supero il valore 2
			if(numeroDiClick > 2)
				numeroDiClick = 0;
			
			//Swipe con il dito
			if(event != null && event.type == TouchEvent.TOUCH_DRAGGED)
			{
				//Mi ricavo il delta-velocita'
				deltaVelocita = Math.abs(beforeX - event.x);
				
				//CASO 1: swipe verso destra
				if(beforeX < event.x)
				{
					// Frames are scanned from 0 upward and the first one whose touch square
					// contains the point wins. kX, kY, posX and posY are used as scratch here and
					// keep the values of the last frame tested until the next spostamento.
					for(int i = 0; i < maxMovimenti; i++)
					{
						//Proporzione immagini x screen resolution
						kY = (int)(offset_Y[i] * game.indMolY());
						kX = (int)(offset_X[i] * game.indMolX());

						//Calcolo le coordinate per il rettangolo sotto il Fungo
						calcoloPosXPosY(i, width, height);
																					//Metà i draw - metà del rettangolo giallo + riquadro giallo + offsetVariabile x
						if(inBounds(event, posX + Assets.fungoPrincipale[i].getWidth()/2 - rettangoloTouchX + kX, posY + rettangoloTouchY + kY, dimensioneRettangoloTouch, dimensioneRettangoloTouch)) 
						{					
							//Imposto la direzione da dx e sx
							setDirezione(RIGHT);
							//Se ho il veleno, allora mi sposto nella direzione opposta
							//per renderlo un ostacolo al movimento
							if(haIlVeleno)
								setDirezione(LEFT);
							
							//Lo swayp sarà nell'intervallo indexIniziale - indexFinale con indexIniziale < indexFinale
							//Setto valore ups per eseguire quante volte lo swayp
							if((i-indiceDraw) <= 1)
								ups = 0;
							else
								ups = Math.abs(i-indiceDraw);
							
							//Salvo il valore x
							beforeX = event.x;
							// numeroDiClick is reset only when it exceeds 2 at the start of a
							// later event, so it can read 3 in between.
							numeroDiClick++;
							
							break;
						}
					}
				}
				//CASO 2: swipe verso sinistra
				else if(beforeX > event.x)
				{
					// Same scan as the rightward case. Only the direction and the sign of the
					// index difference change.
					for(int i = 0; i < maxMovimenti; i++)
					{
						//Proporzione immagini x screen resolution
						kY = (int)(offset_Y[i] * game.indMolY());
						kX = (int)(offset_X[i] * game.indMolX());

						//Calcolo le coordinate per il rettangolo sotto il Fungo
						calcoloPosXPosY(i, width, height);
																					//Metà i draw - metà del rettangolo giallo + riquadro giallo + offsetVariabile x
						if(inBounds(event, posX + Assets.fungoPrincipale[i].getWidth()/2 - rettangoloTouchX + kX, posY + rettangoloTouchY + kY, dimensioneRettangoloTouch, dimensioneRettangoloTouch)) 
						{					
							//Imposto la direzione da dx e sx
							setDirezione(LEFT);
							//Se ho il veleno, allora mi sposto nella direzione opposta
							//per renderlo un ostacolo al movimento
							if(haIlVeleno)
								setDirezione(RIGHT);
							
							//Lo swayp sarà nell'intervallo indexIniziale - indexFinale con indexIniziale > indexFinale
							//Setto valore ups per eseguire quante volte lo swayp
							if((indiceDraw-i) <= 1)
								ups = 0;
							else
								ups = Math.abs(indiceDraw-i);
							
							//Salvo il valore x
							beforeX = event.x;
							// ups is computed as for the rightward case: a target frame on the
							// opposite side, or at most one frame away, gives ups = 0 and no
							// movement.
							numeroDiClick++;
							
							break;
						}
					}
				}
				
				//Imposto l'incremento in base alla velocita' dello swipe
				if(deltaVelocita > 15)
					incremento = 4;
				// A deltaVelocita of exactly 15 matches none of the three tests, so incremento
				// keeps its previous value.
				if(deltaVelocita > 3 && deltaVelocita < 15)
					incremento = 3;
				// The ice check below runs after these tests, so while haIlGhiaccio is set the
				// step is always 1, whatever the swipe speed.
				if(deltaVelocita <= 3)
					incremento = 2;
				
				
				//Glaciale
				if(haIlGhiaccio)
					incremento = 1;
				
				//Salvo beforeX
				beforeX = event.x;
			}
		}
	}
	
	//Assegno al Fungo, le coordinate al mushroom quando parte con la posizione iniziale
 	public void posizioneIniziale(int index, int width, int height)
	{
		//Proporzione tra immagine e resolution schermo
		kY = (int)(offset_Y[index] * game.indMolY());
		// Same positioning as in the touch scan, applied to a single frame so that it can be drawn
		// before any swipe.
		kX = (int)(offset_X[index] * game.indMolX());
		
		//Calcolo le coordinate per il rettangolo sotto il Fungo
		calcoloPosXPosY(index, width, height);
	}
	
	//Calcolo la posizione di disegno corretta per l'immagine
	public void calcoloPosXPosY(int i, int width, int height)
	{
		//Correggo il posizionamento
		if(i > 20)
		{
			// Frames above 20 are shifted right by 51 base units. E.g. width 800, image width 200,
			// indMolX 1 gives posX = 400 - 100 + 51 = 351.
			posX = width/2 - Assets.fungoPrincipale[i].getWidth()/2 + (int)(51 * game.indMolX());
			posY = height - Assets.fungoPrincipale[i].getHeight() - (int)(64 * game.indMolY());
		}
		else
		{
			// Frames up to 20 are centered horizontally. Both branches put the image bottom 64
			// scaled units above the screen bottom.
			posX = width/2 - Assets.fungoPrincipale[i].getWidth()/2 + (int)(0 * game.indMolX());
			posY = height - Assets.fungoPrincipale[i].getHeight() - (int)(64 * game.indMolY());
		}
	}
}
