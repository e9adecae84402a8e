/*
 * Runs one level of the mushroom game on Android. update() reads touches and advances a state
 * machine through Loading, Ready, Running, WinStage and GameOver, while present() calls drawWorld,
 * which draws the frame and also resolves collisions, scoring, stage ends and gift spawning.
 * Loading is split across a background thread: drawWorld starts run(), which precomputes rotated
 * small-mushroom images and collision sample points into shared static maps, shuffles the
 * mushrooms, schedules their exit times and then sets LOADING to 2 so updateLoading can move on.
 * The game loop and that thread share the main mushroom, the World, the counters and LOADING, and
 * drawWinStage and run() both lock on this.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class GameScreen extends Screen implements Runnable 
	{
	/**
	 * Particle count and speed spread passed to the ParticleSystem that drawWorld builds while
	 * LOADING is 1; velocitaMinima is not among the arguments there, and the minimum-speed slot
	 * receives 0.
	 */
	int numeroDiParticle = 15;
	int velocitaMinima =10;
	int velocitaRange = 30;
	
	/**
	 * Background thread that runs run(). drawWorld starts a new one on each frame it finds LOADING
	 * at 1, and interrupts one still alive once LOADING has reached 2.
	 */
	Thread immagineLoading;
	/**
	 * Frame of the small loading animation drawn by drawLoadingUI. It advances by one per present
	 * and wraps back to 0 there.
	 */
	int loadingIndex = 0;
	
	/**
	 * Bar progress: the sum of the four per-kind counters below. Each counter grows by its kind's
	 * weight when a mushroom of that kind reaches a portal. Reaching
	 * LoadScreen.MAXINDEX_BARRA_FUNGHI ends the stage, and all five values are zeroed together at
	 * a stage end and on game over.
	 */
	double numeroDiFunghiPresi = 0;
	double numeroDiFunghiPresi_F01 = 0;
	double numeroDiFunghiPresi_F02 = 0;
	double numeroDiFunghiPresi_F03 = 0;
	double numeroDiFunghiPresi_F04 = 0;
	
	/**
	 * Minimum gap between gift spawn firings, in nanoseconds: 24.3·10^9 ns is 24.3 s.
	 */
	double periodoOggettoRegalo = 24.3*Math.pow(10, 9);
	/**
	 * System.nanoTime of the last spawn firing. It starts at 0, and nanoTime has an arbitrary
	 * origin, so the outcome of the first test depends on that origin.
	 */
	double tempoOggettoRegalo;
    
    /**
     * Screen states. update() and present() branch on them; drawWorld sets GameOver and WinStage,
     * updateWinStage and updateReady set Running, and no branch in update() or present() handles
     * Paused.
     */
    enum GameState 
    	{
    	Ready,
    	Running,
    	Paused,
    	GameOver,
    	Loading,
    	WinStage
    	}	
    /**
     * Starts in Loading. updateLoading leaves it only after run() has finished its work.
     */
    GameState state = GameState.Loading;
    /**
     * Flame particle system, null until the first drawWorld call that finds LOADING at 1.
     * updateRunning and drawWorld's LOADING 2 branch use it without a null check, so they rely on
     * that call having happened first; Running can only be reached after it.
     */
    ParticleSystem part = null;
    /**
     * When true, drawWorld and the debug helpers outline collision boxes, portals, the touch
     * square, sample points and collision lines.
     */
    boolean DEBUG = false;
	/**
	 * Screen rectangle returned by the last disegnaPapiro call. updateWinStage tests touch-ups
	 * against it, so it has to be set before a WinStage touch is handled.
	 */
	Rect rettangoloPapiro = null;
	/**
	 * The player's mushroom. Its position, animation frame, touch square, life, shield and status
	 * flags are read and changed throughout drawWorld and run().
	 */
	FungoPrincipale fungoPrincipale;
	FungoPiccolo[] fungoPiccolo;
	/**
	 * Level layout, rebuilt by drawWinStage for each new stage. It owns the small-mushroom and
	 * gift arrays and the stage targets in elemetoTrovato.fgd.
	 */
	World world;//costruitore mondo
	/**
	 * Static, non-final value copied into drawWorld's local numero. The collision test runs only
	 * while the two still match.
	 */
	public static int PRIMA = 0;
	boolean firstTime = true;
	/**
	 * gameTime, periodo and firstTime drive the 100 ms timer for the level-3 frame cycling in
	 * drawWorld; incrementoLevel3 holds the last loaded frame number.
	 */
	double gameTime= 0;
	double periodo =0;
	int incrementoLevel3 = 1;
	/**
	 * Count of completed levels. It is read from Setting, raised when a level ends and saved by
	 * disegnaPapiro.
	 */
	int livelliCom =0;
	/**
	 * Recreated at the start of every drawWorld call; run() uses whichever instance is in the
	 * field when it executes.
	 */
	CollisionUtil collisionUtil = null;
	
	/**
	 * Loading phase. 0 before the first drawWorld, 1 while the background thread must do its work,
	 * 2 once run() has finished. drawWorld moves it from 0 to 1, run() from 1 to 2, and
	 * drawWinStage sets it back to 1 for each new stage. updateLoading needs 2 to leave Loading.
	 */
	public int LOADING = 0;
	/**
	 * Starts from the saved high score and grows by 20, 30, 50 or 80 for each scoring portal
	 * arrival. disegnaPapiro saves it.
	 */
	int score = 0;
	/**
	 * Count of non-bad mushrooms that reached a portal moving up. It is kept across stages and
	 * saved with the settings.
	 */
	int numeroFunghi=0;
	/**
	 * Current level 1 to 5 and stage 1 to 4, kept in these ranges by the wrap-around at the end of
	 * drawWorld.
	 */
	int levelNow = 1;
	int stageNow = 1;
	/**
	 * Resumes from the saved settings. Level and stage come from Setting, the matching level
	 * assets are loaded, and then the main mushroom and the World are built at the current screen
	 * size and difficulty. state starts as Loading with LOADING at 0, so nothing is playable until
	 * drawWorld and run() finish the loading phase.
	 */
	public GameScreen(Game game) 
		{
		super(game);
		score = Setting.highscores;
		
		numeroFunghi = Setting.numeroFunghi;
		levelNow = Setting.level;
		stageNow = Setting.stage;
		livelliCom =Setting.levelliCompletati;
		
		if(levelNow==2)
			LoadScreen.LoadingLevel2(game.getRisoluzione(), game.getGraphics());
		
		if(levelNow==3)
			LoadScreen.LoadingLevel3(game.getRisoluzione(),game.getGraphics());
		
		if(levelNow==4)
			LoadScreen.LoadingLevel3(game.getRisoluzione(),game.getGraphics());
		if(levelNow==4)
			LoadScreen.LoadingLevel4(game.getRisoluzione(),game.getGraphics());
		
		if(levelNow==5)
			LoadScreen.LoadingLevel5(game.getRisoluzione(), game.getGraphics());
		
		
		fungoPrincipale = new FungoPrincipale(game);
		world = new World(game.getGraphics().getWidth(),game.getGraphics().getHeight(),levelNow,stageNow,game.getRisoluzione(),game.getGraphics(),game.indMolX(),game.indMolY(),game.getDifficolta());
		}
	
    /**
     * Starts the given level at stage 1, and also runs the level-1 loader when asked for level 1.
     * Score, mushroom count and completed levels still come from the saved settings.
     */
    public GameScreen(Game game,int Livello)
 		{
 		super(game);
 		score = Setting.highscores;
 		
 		numeroFunghi = Setting.numeroFunghi;
 		levelNow = Livello;
 		stageNow = 1;
 		livelliCom =Setting.levelliCompletati;
		
 		if(levelNow==1)
 			LoadScreen.LoadingLevel1(game.getRisoluzione(), game.getGraphics());
		
 		if(levelNow==2)
 			LoadScreen.LoadingLevel2(game.getRisoluzione(), game.getGraphics());
		
 		if(levelNow==3)
 			LoadScreen.LoadingLevel3(game.getRisoluzione(),game.getGraphics());
		
 		if(levelNow==4)
 			LoadScreen.LoadingLevel3(game.getRisoluzione(),game.getGraphics());
 		if(levelNow==4)
 			LoadScreen.LoadingLevel4(game.getRisoluzione(),game.getGraphics());
		
 		if(levelNow==5)
 			LoadScreen.LoadingLevel5(game.getRisoluzione(), game.getGraphics());
		
 		
 		fungoPrincipale = new FungoPrincipale(game);
 		world = new World(game.getGraphics().getWidth(),game.getGraphics().getHeight(),levelNow,stageNow,game.getRisoluzione(),game.getGraphics(),game.indMolX(),game.indMolY(),game.getDifficolta());
 		}
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	 //------------------- UPDATE :: TUTTI GLI UPDATE DEL GIOCO -------------------------------------
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	@Override
	
	public void update(float deltaTime) 
		{
		 List<TouchEvent> touchEvents = game.getTouchHandler().getTouchEvents();
	
		 // Each check reads state afresh, so a handler that changes state lets a later branch run
		 // in the same call. Example: with LOADING at 2, updateLoading sets Ready, updateReady
		 // sees the same non-empty touch list and sets Running, and updateRunning also runs this
		 // frame. The WinStage handler comes after the Running check, so play resumes on the next
		 // call.
		 if(state == GameState.Loading)updateLoading(touchEvents);
		 if(state == GameState.Ready)updateReady(touchEvents);
		 if(state == GameState.Running)updateRunning(touchEvents,deltaTime);
		 if(state == GameState.WinStage)updateWinStage(touchEvents);
		 if(state == GameState.GameOver) updateGameOver(touchEvents);
		 
		 
		}
	
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	private void updateWinStage(List<TouchEvent> touchEvents) 
		{
		 // A touch-up inside the scroll rectangle from disegnaPapiro starts the stage. Null events
		 // are skipped, and several matching touch-ups in one list each reschedule again.
		 int len = touchEvents.size();
		 
	     if (len > 0)
	    	 {
	         
			 for(int i = 0; i < len; i++) 
				 {
			     TouchEvent event = touchEvents.get(i);
			     if(event==null)continue;
				 if(event.type == TouchEvent.TOUCH_UP)
				 	{
				   if(inBoundsFigura(event, rettangoloPapiro.left, rettangoloPapiro.top, rettangoloPapiro.right, rettangoloPapiro.bottom))
					   {
					   // Exit times are offsets from the current System.nanoTime, so they are set
					   // again at this touch; the times run() set during loading would otherwise
					   // count from load time, not from when play starts.
					   setTempoDiUscitaFunghi();
					   setTempoDiUscitaOggettiRegalo();
					   state = GameState.Running;
					   }
					}
				 }
	    	 }
		
		}
	
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	private void updateGameOver(List<TouchEvent> touchEvents) 
		{
		// Any touch replays the current stage. state goes to WinStage without changing level or
		// stage, the bar counters are zeroed and life is refilled to
		// LoadScreen.MAXINDEX_BARRA_LIFE, so drawWinStage rebuilds the same stage and shows the
		// scroll again.
		if(touchEvents.size() > 0) 
			{
			  state = GameState.WinStage;
			  
			  funghiSingoliPresi=0;
			  numeroDiFunghiPresi = 0;
			  numeroDiFunghiPresi_F01=0;
			  numeroDiFunghiPresi_F02=0;
			  numeroDiFunghiPresi_F03=0;
			  numeroDiFunghiPresi_F04=0;
			  
			  fungoPrincipale.lifeDelFungoPrincipale = LoadScreen.MAXINDEX_BARRA_LIFE;
			}
		}

	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	private void updateReady(List<TouchEvent> touchEvents) 
		{
		// Any touch, of any type, starts play.
		if(touchEvents.size() > 0) 
			state = GameState.Running;
		}

	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	private void updateLoading(List<TouchEvent> touchEvents) 
		{
		// Touches are ignored here; only the LOADING value set by run() ends the phase.
		if(LOADING==2)
			state = GameState.Ready;
		}
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	private boolean inBounds(TouchEvent event, int x, int y, int xb, int yb) 
		{
		// Takes a rectangle in design coordinates and scales it by indMolX and indMolY before
		// testing the raw touch point. Example: (180, 24, 232, 73) with both factors at 2 becomes
		// Rect(360, 48, 464, 146). Rect.contains counts the left and top edges but not the right
		// and bottom ones.
		Rect rettangolo = new Rect((int)(x * game.indMolX()),(int) (y * game.indMolY()), (int)(xb * game.indMolX()), (int)(yb * game.indMolY()));
		return rettangolo.contains(event.x, event.y);
		}
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	private boolean inBoundsFigura(TouchEvent event, int x, int y, int xb, int yb) 
		{
		// Same test with a rectangle already in screen coordinates, such as the scroll rectangle
		// returned by drawPixmap.
		Rect rettangolo = new Rect(x,y,xb,yb);
		if(rettangolo.contains(event.x, event.y))
			return true;
		else
			return false;
		}
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) 
		{
		Graphics g = game.getGraphics();
		
		// Buttons are tested on touch-ups in design coordinates. The two rectangles overlap for x
		// from 180 to 231 and y from 30 to 72, and there the menu button is tested first, switches
		// screen and returns. The sound toggle is therefore reached only for x from 232 to 303.
		// Example: design point (250, 40) toggles sound, while (200, 40) opens the main menu.
		int len = touchEvents.size();
		 for(int i = 0; i < len; i++) 
			 {
			 TouchEvent event = touchEvents.get(i);
			  if(event!=null && event.type == TouchEvent.TOUCH_UP)
			 	{
			    if(inBounds(event, 180, 24,232, 73 )==true)
			    	{
			    	// Returns at once, so no further events or updates act on this screen after it
			    	// has been replaced.
			    	game.setScreen(new MainMenuScreen(game));
			    	return;
			    	}
			    
			    if(inBounds(event, 180, 30,304, 73 )==true)
		    		game.setSuono();
			 	}
			  // Every event, not only a touch-up, is passed on to the big mushroom's touch handling.
			  fungoPrincipale.touchFungo(event,g.getWidth(),g.getHeight());
			 }
		
		  //UPDATE PER IL FUNGO PRINCIPALE
		  fungoPrincipale.spostamento();
		  // Each update moves the main mushroom one step and recomputes its screen position for
		  // its current animation frame; drawWorld adds extra steps when deltaVelocita is high.
		  fungoPrincipale.calcoloPosXPosY(fungoPrincipale.indiceDraw,g.getWidth(),g.getHeight());
		  
		//-----------------------------------------------------------------------------------------------------------
		//UPDATE PER I FUNGHI PICCOLI
		//-----------------------------------------------------------------------------------------------------------
		  for(int i=0;i<world.totaleFunghi;i++)
		  	{
		    // Each concrete mushroom type is tested and cast in turn to reach its eseguiUpdate,
		    // and each call gets its own System.nanoTime reading as a double. A null slot matches
		    // no test and is skipped.
		    if(world.fungoPiccolo[i] instanceof FungoPiccolo)((FungoPiccolo) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		    if(world.fungoPiccolo[i] instanceof FungoPiccolo2)((FungoPiccolo2) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		    if(world.fungoPiccolo[i] instanceof FungoPiccolo3)((FungoPiccolo3) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		    if(world.fungoPiccolo[i] instanceof FungoPiccolo4)((FungoPiccolo4) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		    if(world.fungoPiccolo[i] instanceof FungoPiccoloEsplosivo)((FungoPiccoloEsplosivo) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		    if(world.fungoPiccolo[i] instanceof FungoPiccoloMetallico)((FungoPiccoloMetallico) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		    if(world.fungoPiccolo[i] instanceof FungoPiccoloVelenoso)((FungoPiccoloVelenoso) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		    if(world.fungoPiccolo[i] instanceof FungoPiccoloStriscie)((FungoPiccoloStriscie) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		    if(world.fungoPiccolo[i] instanceof FungoPiccoloGhiaccio)((FungoPiccoloGhiaccio) world.fungoPiccolo[i]).eseguiUpdate((double) System.nanoTime());
		  	}
		  
		//-----------------------------------------------------------------------------------------------------------
		  //UPDATE PER GLI OGGETTI REGALO
		//-----------------------------------------------------------------------------------------------------------
		  for(int i=0;i<world.elemetoTrovato.numeroSorprese;i++)
		  	{
			// Gift slots can be null between spawns. Only hearts and shields are updated.
			if(world.oggettiRegalo[i]!=null)
			  	{
				  if(world.oggettiRegalo[i] instanceof OggettiRegaloCuore)
					  ((OggettiRegaloCuore) world.oggettiRegalo[i]).eseguiUpdate((double) System.nanoTime());
				  if(world.oggettiRegalo[i] instanceof OggettiRegaloScudo)
					  ((OggettiRegaloScudo) world.oggettiRegalo[i]).eseguiUpdate((double) System.nanoTime());
			  	}
		  	}
		  // The particle system is stepped by a fixed 40.0 instead of deltaTime.
		  part.eseguiUpdate(40.0);
		}//<-- FINE DELL'UPDATE
	  //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	 //FINE UPDATE  FINE UPDATE  FINE UPDATE  FINE UPDATE  FINE UPDATE  FINE UPDATE  FINE UPDATE  FINE UPDATE  FINE UPDATE  FINE UPDATE
	 //------------------------------------------------------------------------------------

	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	 //INIZIO PERSENT  INIZIO PERSENT  INIZIO PERSENT  INIZIO PERSENT  INIZIO PERSENT  INIZIO PERSENT  INIZIO PERSENT  INIZIO PERSENT  
	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	
	@Override
	public void present(float deltaTime) 
		{
		// drawWorld runs in every state and carries the frame's game logic as well as the drawing;
		// the state overlays are drawn over it. drawWorld paints the play field only when LOADING
		// is 2, and drawReadyUI repaints the background over whatever drawWorld drew.
		drawWorld(world);
		if(state == GameState.WinStage) drawWinStage();
		if(state == GameState.Ready) drawReadyUI();
		if(state == GameState.Loading) drawLoadingUI();
		if(state == GameState.GameOver) drawGameOverUI();
		}

	 //------------------------------------------------------------------------------------
	 //------------------------------------------------------------------------------------
	public void drawWorld(World world) 
		{
		  // Besides drawing, this method advances the loading phase, moves the main mushroom extra
		  // steps at high speed, resolves contacts with small mushrooms and gifts, and scores
		  // mushrooms that reach a portal. Everything except the LOADING bookkeeping, the
		  // stage-end test, gift spawning and the game-over test sits inside the LOADING 2 branch.
		  Graphics g = game.getGraphics();
		  
		//DEFINIZIONE VARIABILI PER LA COLLISIONE
		  Rect oggettiRegaloCollisione = null;
		  // Length in pixels of the horizontal reference axis drawn from the touch circle. The
		  // axis itself only feeds the debug drawing, while its first point is also the origin of
		  // each bounce line.
		  int lunghezzaAsseX = 200;
		  int numero = PRIMA;
		  Point[] differenzaXY = null;
		     AndroidRetta asseX = new AndroidRetta();
		     AndroidRetta rettaCollisione = new AndroidRetta();
		     // One slot per small mushroom for the debug collision lines. Every filled slot refers
		     // to the single rettaCollisione object, so after the loop they all show the last line
		     // set.
		     AndroidRetta rettaCollision[] = new AndroidRetta[world.totaleFunghi];
		     
		  boolean isAttivo = false;
		  // Recreated every frame; run() on the loading thread reads this field when it samples
		  // bitmaps.
		  collisionUtil = new CollisionUtil();
		//DEFINIZIONE VARIABILI PER LA COLLISIONE
		  
		  if(LOADING==1)
		  	{
			   // Built on every frame that finds LOADING at 1, together with a new loading thread.
			   // run() is synchronized on this and acts only while LOADING is 1, so threads that
			   // get the lock after the first one has set LOADING to 2 return without doing any
			   // work.
			   part= new ParticleSystem((int )Math.abs(g.getHeight()-Assets.fuoco[0].getHeight()*1.5),(int )(-30*game.indMolX()),(int )(15*game.indMolX()),Math.abs((int )(g.getWidth()-Assets.fuoco[0].getWidth()*game.indMolY())),0,velocitaRange,numeroDiParticle);   
			   immagineLoading = new Thread(this);//crea un nuovo thread
			   immagineLoading.start();  //avvia il nuovo thread
		  	}
		  
		  if(LOADING==2)
			  {
			  // Music follows the sound setting on every frame: it plays and loops while the
			  // setting ends with Game.ON, and stops otherwise.
			  if(game.getSuono().endsWith(Game.ON))
				 {
				  if(game.getMusic() != null)
					  {
					game.getMusic().play();
					game.getMusic().setLooping(true);
					  }
				 }
			  else
			 	 {
				  if(game.getMusic() != null)
					  game.getMusic().stop();
			 	 }		  
			  
			 // Every 0.1·10^9 ns (100 ms) the counter goes up and the matching level-3 frame is
			 // loaded. At 5 it goes back to 1, so the next tick loads frame 2 again.
			 if(levelNow==3)
			  	{
				   gameTime= System.nanoTime();
				  if(firstTime)
					  periodo = gameTime+0.1*Math.pow(10,9);
				     
				  firstTime = false;
				  if(gameTime>periodo)
				  {
					  periodo = gameTime+0.1*Math.pow(10,9);
					  incrementoLevel3++;
					  if(incrementoLevel3==2)LoadScreen.LoadingLevel3_2( game.getRisoluzione(),g);
					  if(incrementoLevel3==3)LoadScreen.LoadingLevel3_3( game.getRisoluzione(),g);
					  if(incrementoLevel3==4)LoadScreen.LoadingLevel3_4( game.getRisoluzione(),g);
					  if(incrementoLevel3==5)LoadScreen.LoadingLevel3_5( game.getRisoluzione(),g);
					  if(incrementoLevel3>=5) incrementoLevel3 = 1;
				  }
			  	} 
			  
			  // The background is drawn first so that everything after it overlays it.
			  g.drawPixmap(Assets.background,0, 0);//background
			  
			  // posizioneIniziale runs only while the main mushroom's inizio flag is set.
			  if(fungoPrincipale.inizio)fungoPrincipale.posizioneIniziale(FungoPrincipale.POSIZIONE_INIZIALE,g.getWidth(),g.getHeight());
				  // asseXP1 is the bottom-centre of the touch-circle image. Its x is the circle's
				  // drawn x plus half the circle width, and its y is the circle's drawn y plus the
				  // circle's full height. asseXP2 is the same point moved lunghezzaAsseX pixels to
				  // the right.
				  int asseX1 = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.offsetCerchioX+Assets.centro.getWidth()/2;
				  int asseY1 = fungoPrincipale.posY+fungoPrincipale.rettangoloTouchY+fungoPrincipale.offset+fungoPrincipale.kY+fungoPrincipale.offsetCerchioY+Assets.centro.getHeight();
				  Point asseXP1 = new Point(asseX1,asseY1);
				 
				  int asseX2 = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.offsetCerchioX+Assets.centro.getWidth()/2+lunghezzaAsseX;
				  int asseY2 = fungoPrincipale.posY+fungoPrincipale.rettangoloTouchY+fungoPrincipale.offset+fungoPrincipale.kY+fungoPrincipale.offsetCerchioY+Assets.centro.getHeight();
				  Point asseXP2 = new Point(asseX2,asseY2);
				  asseX.linea(asseXP1, asseXP2);
			  
			  // Portals are drawn half off-screen at both side edges, 80 design units down.
			  g.drawPixmap(Assets.Portale,g.getWidth()-Assets.Portale.getWidth()/2,(int) ( 80*game.indMolY()));
			  g.drawPixmap(Assets.Portale,-(Assets.Portale.getWidth()/2),(int) ( 80*game.indMolY()));
			  
			  //Rect(int left, int top, int right, int bottom) 
			  Rect rectPortaliSinistro = new Rect(g.getWidth()-Assets.Portale.getWidth()/2, (int)(80*game.indMolY()), g.getWidth()-Assets.Portale.getWidth()/2+Assets.Portale.getWidth()/2, (int)(Assets.Portale.getHeight()+80-40*game.indMolY()));
			  // The two trigger rectangles cover the visible half of each portal.
			  // rectPortaliSinistro spans from width minus half the portal width up to width, at
			  // the right edge; rectPortaliDestro spans minus half to plus half the width, so 0 to
			  // half on screen at the left edge. Both bottoms are portal height plus 80 minus
			  // 40·indMolY, so height 100 with indMolY 1 gives top 80 and bottom 140.
			  Rect rectPortaliDestro = new Rect(-(Assets.Portale.getWidth()/2),(int)(80*game.indMolY()), Assets.Portale.getWidth()/2, (int)(Assets.Portale.getHeight()+80-40*game.indMolY()));
		
			  //DISEGNA FUNGO PRINCIPALE
			  g.drawPixmap(Assets.fungoPrincipale[fungoPrincipale.indiceDraw],fungoPrincipale.posX,fungoPrincipale.posY+ fungoPrincipale.offset);//disegna il fungo
			  // The circle is drawn at the touch square's corner shifted by kX, kY and the circle
			  // offsets.
			  g.drawPixmap(Assets.centro,fungoPrincipale.posX-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.offsetCerchioX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2,fungoPrincipale.posY+fungoPrincipale.rettangoloTouchY+fungoPrincipale.offset+fungoPrincipale.kY+fungoPrincipale.offsetCerchioY);
			  //passi di spostamento aggiuntivi in base alla velocita
			  if(fungoPrincipale.deltaVelocita>5)
			  	{
				  // Each threshold passed adds one more movement step and redraw in this frame, so
				  // fast drags cover more ground. Example with scaleX 1 and deltaVelocita 30: the
				  // tests at 5, 13 and 23 pass and those at 50 and 100 fail, giving three steps on
				  // top of the one in updateRunning. This first step ignores haIlGhiaccio, and the
				  // later ones are skipped while the mushroom is iced.
				  fungoPrincipale.spostamento();
				  fungoPrincipale.calcoloPosXPosY(fungoPrincipale.indiceDraw,g.getWidth(),g.getHeight());
				  g.drawPixmap(Assets.fungoPrincipale[fungoPrincipale.indiceDraw],fungoPrincipale.posX,fungoPrincipale.posY+fungoPrincipale.offset);
				  g.drawPixmap(Assets.centro,fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.offsetCerchioX,(fungoPrincipale.posY+fungoPrincipale.rettangoloTouchY+fungoPrincipale.offset+fungoPrincipale.kY+fungoPrincipale.offsetCerchioY));
			  	}
			  if( fungoPrincipale.deltaVelocita>(int) (13 * game.scaleX()) && !fungoPrincipale.haIlGhiaccio)
				  {
				  fungoPrincipale.spostamento();
				  fungoPrincipale.calcoloPosXPosY(fungoPrincipale.indiceDraw,g.getWidth(),g.getHeight());
				  g.drawPixmap(Assets.fungoPrincipale[fungoPrincipale.indiceDraw],fungoPrincipale.posX,fungoPrincipale.posY+fungoPrincipale.offset);
				  g.drawPixmap(Assets.centro,fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.offsetCerchioX,(fungoPrincipale.posY+fungoPrincipale.rettangoloTouchY+fungoPrincipale.offset+fungoPrincipale.kY+fungoPrincipale.offsetCerchioY));
			  	}
			  if( fungoPrincipale.deltaVelocita>(int) (23 * game.scaleX()) && !fungoPrincipale.haIlGhiaccio)
				  {
				  fungoPrincipale.spostamento();
				  fungoPrincipale.calcoloPosXPosY(fungoPrincipale.indiceDraw,g.getWidth(),g.getHeight());
				  g.drawPixmap(Assets.fungoPrincipale[fungoPrincipale.indiceDraw],fungoPrincipale.posX,fungoPrincipale.posY+fungoPrincipale.offset);
				  g.drawPixmap(Assets.centro,fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.offsetCerchioX,(fungoPrincipale.posY+fungoPrincipale.rettangoloTouchY+fungoPrincipale.offset+fungoPrincipale.kY+fungoPrincipale.offsetCerchioY));
			  	}
			  if( fungoPrincipale.deltaVelocita>(int) (50 * game.scaleX()) && !fungoPrincipale.haIlGhiaccio)
				  {
				  fungoPrincipale.spostamento();
				  fungoPrincipale.calcoloPosXPosY(fungoPrincipale.indiceDraw,g.getWidth(),g.getHeight());
				  g.drawPixmap(Assets.fungoPrincipale[fungoPrincipale.indiceDraw],fungoPrincipale.posX,fungoPrincipale.posY+fungoPrincipale.offset);
				  g.drawPixmap(Assets.centro,fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.offsetCerchioX,(fungoPrincipale.posY+fungoPrincipale.rettangoloTouchY+fungoPrincipale.offset+fungoPrincipale.kY+fungoPrincipale.offsetCerchioY));
			  	}
			  if( fungoPrincipale.deltaVelocita>(int) (100 * game.scaleX()) && !fungoPrincipale.haIlGhiaccio)
				  {
				  fungoPrincipale.spostamento();
				  fungoPrincipale.calcoloPosXPosY(fungoPrincipale.indiceDraw,g.getWidth(),g.getHeight());
				  g.drawPixmap(Assets.fungoPrincipale[fungoPrincipale.indiceDraw],fungoPrincipale.posX,fungoPrincipale.posY+fungoPrincipale.offset);
				  g.drawPixmap(Assets.centro,fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.offsetCerchioX,(fungoPrincipale.posY+fungoPrincipale.rettangoloTouchY+fungoPrincipale.offset+fungoPrincipale.kY+fungoPrincipale.offsetCerchioY));
			  	}
			  //DISEGNA FUNGO PRINCIPALE
			  
			  //DISEGNA FUNGHI ATTIVI
			  //DISEGNA FUNGHI ATTIVI
			  for(int indice_ = 0;indice_<world.totaleFunghi;indice_++)
				  {
				  // Null slots are skipped. settaSchermo passes the current screen size before the
				  // activity flag is read.
				  if(world.fungoPiccolo[indice_]==null) continue;
				  world.fungoPiccolo[indice_].settaSchermo(g.getWidth(),g.getHeight());
				  isAttivo=isAttivo(world.fungoPiccolo[indice_]);
				  
				  if(isAttivo)
				  	{
					  	// Image for the mushroom's current rotation; null means there is nothing
					  	// to draw or test for this mushroom this frame.
					  	AndroidPixmap fungoRotato = world.fungoPiccolo[indice_].getFungoRotato();
					  	if(fungoRotato!=null)
					  	{
					  	//variabili fungo piccolo
						  	int posX = posX(world.fungoPiccolo[indice_]);
							int posY = posY(world.fungoPiccolo[indice_]);
						//variabili fungo piccolo
						
					  //variabili collisione FUNGO GRANDE
					    // Rect(int left, int top, int right, int bottom)
					    int sinistra = fungoPrincipale.posX;//fungoprincipale
			            int alto = fungoPrincipale.posY+fungoPrincipale.offset;//fungoprincipale
			            int destra = Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()+fungoPrincipale.posX;//fungoprincipale
			            int basso = fungoPrincipale.offset+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getHeight()+fungoPrincipale.posY;//fungoprincipale
						// Full sprite of the current animation frame, shifted down by offset in
						// the same way as the drawn image.
						Rect fungoGrandeBound = new Rect(sinistra,alto,destra,basso);
						
					    // Rect(int left, int top, int right, int bottom)
					    int sinistraCollisione = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.getOffsetRectCollisione(fungoPrincipale.indiceDraw, 0);
				        int altoCollisione = fungoPrincipale.posY+(fungoPrincipale.rettangoloTouchY)+(fungoPrincipale.getOffsetRectCollisione(fungoPrincipale.indiceDraw, 1)+fungoPrincipale.kY);
				        int destraCollisione = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2+fungoPrincipale.dimensioneRettangoloTouch-fungoPrincipale.rettangoloTouchX+fungoPrincipale.getOffsetRectCollisione(fungoPrincipale.indiceDraw, 2)+fungoPrincipale.kX;
				        int bassoCollisione = fungoPrincipale.posY+fungoPrincipale.dimensioneRettangoloTouch+(fungoPrincipale.rettangoloTouchY)+fungoPrincipale.kY+fungoPrincipale.getOffsetRectCollisione(fungoPrincipale.indiceDraw, 3);
					    // Touch square with per-frame adjustments from getOffsetRectCollisione for
					    // left, top, right and bottom (indices 0 to 3). This is the main
					    // mushroom's effective hit area.
					    Rect fungoGrandeCollisione = new Rect(sinistraCollisione,altoCollisione,destraCollisione,bassoCollisione);
					  //variabili collisione FUNGO GRANDE
			            
			            //variabili collisione FUNGO PICCOLO
					   // Rect(int left, int top, int right, int bottom)
					    int sinistraPiccolo = posX;
			            int altoPiccolo = posY;
			            int destraPiccolo = fungoRotato.getWidth()+posX;
			            int bassoPiccolo = fungoRotato.getHeight()+posY;
					    // The small mushroom's box spans its rotated image, so its size changes
					    // with the rotation.
					    Rect fungoPiccoloCollisione = new Rect(sinistraPiccolo,altoPiccolo,destraPiccolo,bassoPiccolo);
					  //variabili collisione FUNGO PICCOLO
			            
			            debugQuadrati(fungoGrandeBound,fungoGrandeCollisione,fungoPiccoloCollisione,g);
			            
					  // Drawing and collision happen only while the rotated image has not been
					  // disposed.
					  boolean isCattivo=false,isMorto=false;
						  if(fungoRotato.isDispose()==false)
							  {
							  //DRAW VARI FUNGHI
							  world.fungoPiccolo[indice_].doDraw(g);
							  //DRAW VARI FUNGHI
							  
							  if(numero==PRIMA)
							  {
								  
								  // Pixel-level test. The small mushroom's sample points for its
								  // current rotation are checked against the main mushroom's
								  // sample points for its current frame, both precomputed by
								  // run(), within the boxes built above. The mushroom's kind picks
								  // which point map is read. A non-null result means contact, and
								  // its element 1 is a point relative to fungoGrandeBound's
								  // top-left corner, used below for the bounce.
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccolo)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePunti.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccolo2)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePunti2.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccolo3)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePunti3.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccolo4)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePunti4.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccoloEsplosivo)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePuntiEsplosivo.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccoloMetallico)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePuntiMetallico.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccoloVelenoso)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePuntiVelenoso.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccoloStriscie)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePuntiStriscie.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
								  if(world.fungoPiccolo[indice_] instanceof FungoPiccoloGhiaccio)differenzaXY = collisionUtil.isCollisionDetectedPointIntersezione(FungoPiccoloMatriceBitmap.matricePuntiGhiaccio.get(rotazione(world.fungoPiccolo[indice_])), FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),fungoPiccoloCollisione, fungoGrandeCollisione, fungoGrandeBound);
									
								  if(differenzaXY!=null)
									  {
									  // Bad mushrooms hurt only while they are not already dead,
									  // so one contact costs life once; the damage step ends by
									  // marking the mushroom dead.
									  isCattivo=isCattivo(world.fungoPiccolo[indice_]);
									  isMorto= isMorto(world.fungoPiccolo[indice_]);
									  
									  //AZIONI CATTIVI
									  if(isCattivo && isMorto==false)
										  {
										  
										  int puntiTolti = puntiTolti(world.fungoPiccolo[indice_]);
										  
										  // Poison and ice take hold only when the main mushroom
										  // has neither status and no shield, so at most one of
										  // the two is active and a shield blocks both. The start
										  // time is stored beside the flag, and LoadScreen loads
										  // the matching images.
										  if(world.fungoPiccolo[indice_] instanceof FungoPiccoloVelenoso && !fungoPrincipale.haIlVeleno && !fungoPrincipale.haLoScudo && !fungoPrincipale.haIlGhiaccio)
										  	{
											  fungoPrincipale.haIlVeleno=true;
											  fungoPrincipale.haIlVelenoTimeNow = System.nanoTime();
											  LoadScreen.LoadHaIlVeleno(game.getRisoluzione(),fungoPrincipale.haIlVeleno, g);
										  	}
										  
										  if(world.fungoPiccolo[indice_] instanceof FungoPiccoloGhiaccio && !fungoPrincipale.haIlVeleno && !fungoPrincipale.haLoScudo && !fungoPrincipale.haIlGhiaccio)
										  	{
											  fungoPrincipale.haIlGhiaccio=true;
											  fungoPrincipale.haIlGhiaccioTimeNow = System.nanoTime();
											  LoadScreen.LoadHaIlGhiaccio(game.getRisoluzione(),fungoPrincipale.haIlGhiaccio, g);
										  	}
										  
										  // Damage goes to the shield when one is up, and to life
										  // otherwise. Example: lifeDelScudo 10 and puntiTolti 15
										  // leave the shield at -5, so it is dropped, its images
										  // are reloaded as empty and its life is reset; the 5
										  // points beyond the shield are not taken from life.
										  if(fungoPrincipale.haLoScudo==false)
											  {
											  fungoPrincipale.lifeDelFungoPrincipale = fungoPrincipale.lifeDelFungoPrincipale-puntiTolti;//FUNGO PRINCIPALE COLLIDE CON I CATTIVI
											  }
										  else
										  	{
											  
											  fungoPrincipale.lifeDelScudo = fungoPrincipale.lifeDelScudo-puntiTolti;
											  
											  if(fungoPrincipale.lifeDelScudo<=0)
												  {
												  fungoPrincipale.haLoScudo = false;
												  LoadScreen.LoadLifeVuotaScudo(game.getRisoluzione(),fungoPrincipale.haLoScudo, g);
												  fungoPrincipale.resetLifeScudo();
												  }
										  	}
									  	   // Marking the mushroom dead here makes the re-read of
									  	   // isMorto below true, so a bad mushroom that has just
									  	   // hit does not bounce.
									  	   isMorto(world.fungoPiccolo[indice_],true);
									  	   showPunti(world.fungoPiccolo[indice_],true);
										  }
									  //AZIONI CATTIVI
									  isMorto=isMorto(world.fungoPiccolo[indice_]);
									  
									  //RIMBALZO DOPO LA COLLISIONE
										  if(differenzaXY!=null && differenzaXY[1]!=null && isMorto==false && isAttivo)
											  {
											    // Bounce: the contact point is moved into screen
											    // coordinates and joined to asseXP1.
											    // calcoloQuadranti gives the point's side as signs,
											    // which set the vertical and horizontal direction,
											    // and the sine of the line's m sets the horizontal
											    // drift. A zero sign leaves that direction
											    // unchanged, and a null result leaves the mushroom's
											    // course unchanged.
											    int puntoX = fungoGrandeBound.left+differenzaXY[1].x;
											    int puntoY = fungoGrandeBound.top+differenzaXY[1].y;
											    
											  	Point collisionePunto = new Point(puntoX, puntoY);
											  	
											  	Point quadranti =rettaCollisione.calcoloQuadranti(asseXP1, collisionePunto);
											  	if(quadranti!=null)
											  		{
											  		rettaCollisione.linea(asseXP1, collisionePunto);
												  	rettaCollision[indice_] = rettaCollisione;
												  	
												  	setVariazionePosX(world.fungoPiccolo[indice_],Math.sin(rettaCollisione.m)*1);
												  	
												  	if(quadranti.y<0)world.fungoPiccolo[indice_].setDirezioneUP_DOWN(FungoPiccoloInterface.UP);
												  	if(quadranti.y>0)world.fungoPiccolo[indice_].setDirezioneUP_DOWN(FungoPiccoloInterface.DOWN);
												  	if(quadranti.x>0)world.fungoPiccolo[indice_].setDirezionePosXPosY(FungoPiccoloInterface.DESTRA);
												  	if(quadranti.x<0)world.fungoPiccolo[indice_].setDirezionePosXPosY(FungoPiccoloInterface.SINISTRA);
											  		}
											  }
									  }
								  	
							  	}
							  
							  }
					  
						//ANDATA AI PORTALI
						  isCattivo=isCattivo(world.fungoPiccolo[indice_]);
						  // Only mushrooms that are not bad and whose getDirezione() is UP count at
						  // a portal. Rect.intersect shrinks fungoPiccoloCollisione to the overlap
						  // when it returns true, and the || skips the second test. The rectangle
						  // is not read again in this iteration.
						  if(	(fungoPiccoloCollisione.intersect(rectPortaliSinistro)==true || fungoPiccoloCollisione.intersect(rectPortaliDestro)==true)
								 && world.fungoPiccolo[indice_].getDirezione()==FungoPiccoloInterface.UP
								&& isCattivo==false
								)
						    		{
							    	// Scoring by kind. A kind counts only if the stage asks for
							    	// it, that is fgd.f0N is non-zero. Its counter grows by the
							    	// weight fgd.f0Nx while it is at most count times weight, so
							    	// it can pass that product by one weight: f01 3 and f01x 2
							    	// give 0, 2, 4, 6, 8 and then stop, raising funghiSingoliPresi
							    	// each time. The points (20, 30, 50, 80) are added on every
							    	// arrival of a requested kind, even after the counter stops.
							    	// numeroFunghi counts arrivals of any non-bad kind.
							    	numeroFunghi++;
							    	if(world.fungoPiccolo[indice_] instanceof FungoPiccolo)
							    		{
							    		if(world.elemetoTrovato.fgd.f01!=0)
							    			{
									    	if(numeroDiFunghiPresi_F01<=(world.elemetoTrovato.fgd.f01*world.elemetoTrovato.fgd.f01x)){numeroDiFunghiPresi_F01 = numeroDiFunghiPresi_F01 + world.elemetoTrovato.fgd.f01x;funghiSingoliPresi++;}
									    	score+=20;
							    			}
							    		}
								    if(world.fungoPiccolo[indice_] instanceof FungoPiccolo2){if(world.elemetoTrovato.fgd.f02!=0){ if(numeroDiFunghiPresi_F02<=(world.elemetoTrovato.fgd.f02*world.elemetoTrovato.fgd.f02x)){numeroDiFunghiPresi_F02 = numeroDiFunghiPresi_F02 + world.elemetoTrovato.fgd.f02x;funghiSingoliPresi++;}score+=30;}}
								    if(world.fungoPiccolo[indice_] instanceof FungoPiccolo3){if( world.elemetoTrovato.fgd.f03!=0){if(numeroDiFunghiPresi_F03<=(world.elemetoTrovato.fgd.f03*world.elemetoTrovato.fgd.f03x)){numeroDiFunghiPresi_F03 = numeroDiFunghiPresi_F03 + world.elemetoTrovato.fgd.f03x;funghiSingoliPresi++;}score+=50;}}
								    if(world.fungoPiccolo[indice_] instanceof FungoPiccolo4){if( world.elemetoTrovato.fgd.f04!=0){if(numeroDiFunghiPresi_F04<=(world.elemetoTrovato.fgd.f04*world.elemetoTrovato.fgd.f04x)){numeroDiFunghiPresi_F04 = numeroDiFunghiPresi_F04 + world.elemetoTrovato.fgd.f04x;funghiSingoliPresi++;}score+=80;}}
								    
								    // The bar total is recomputed from the four counters, so only
								    // the four basic kinds move the bar.
								    numeroDiFunghiPresi=numeroDiFunghiPresi_F01+numeroDiFunghiPresi_F02+numeroDiFunghiPresi_F03+numeroDiFunghiPresi_F04;
								    // Deactivating the mushroom keeps the loop above from drawing,
								    // testing or scoring it again; showPunti is set so its points
								    // can be shown.
								    isAttivo(world.fungoPiccolo[indice_],false);
								    showPunti(world.fungoPiccolo[indice_],true);
						    		}
					  	}
				  	}
				} 
			  //DISEGNA FUNGHI ATTIVI
			  //DISEGNA FUNGHI ATTIVI
			  
			  
			  //DISEGNA GLI OGGETTI REGALO
				
				for(int i=0;i<world.elemetoTrovato.numeroSorprese;i++)
			  	{
					// A gift is drawn and tested only while it is active. The main mushroom's
					// collision box is rebuilt for each gift because Rect.intersect below shrinks
					// it to the overlap when it returns true.
					if(world.oggettiRegalo[i]==null)continue;
					
					if(world.oggettiRegalo[i] instanceof OggettiRegaloCuore)isAttivo = ((OggettiRegaloCuore) world.oggettiRegalo[i]).isAttivo;
					if(world.oggettiRegalo[i] instanceof OggettiRegaloScudo)isAttivo = ((OggettiRegaloScudo) world.oggettiRegalo[i]).isAttivo;
					
					if(isAttivo)
						{
						if(world.oggettiRegalo[i].getFungoRotato()!=null)
							{
							world.oggettiRegalo[i].doDraw(g);
							
							int sinistraCollisione = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.getOffsetRectCollisione(fungoPrincipale.indiceDraw, 0);
					        int altoCollisione = fungoPrincipale.posY+(fungoPrincipale.rettangoloTouchY)+(fungoPrincipale.getOffsetRectCollisione(fungoPrincipale.indiceDraw, 1)+fungoPrincipale.kY);
					        int destraCollisione = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2+fungoPrincipale.dimensioneRettangoloTouch-fungoPrincipale.rettangoloTouchX+fungoPrincipale.getOffsetRectCollisione(fungoPrincipale.indiceDraw, 2)+fungoPrincipale.kX;
					        int bassoCollisione = fungoPrincipale.posY+fungoPrincipale.dimensioneRettangoloTouch+(fungoPrincipale.rettangoloTouchY)+fungoPrincipale.kY+fungoPrincipale.getOffsetRectCollisione(fungoPrincipale.indiceDraw, 3);
						    Rect fungoGrandeCollisione = new Rect(sinistraCollisione,altoCollisione,destraCollisione,bassoCollisione);
						    
						    if(world.oggettiRegalo[i] instanceof OggettiRegaloCuore)
								{  
								  int left = ((OggettiRegaloCuore) world.oggettiRegalo[i]).posX;
								  int top = ((OggettiRegaloCuore) world.oggettiRegalo[i]).posY;
								  int right = ((OggettiRegaloCuore) world.oggettiRegalo[i]).getImmagine().getWidth()+((OggettiRegaloCuore) world.oggettiRegalo[i]).posX;
								  int bottom = ((OggettiRegaloCuore) world.oggettiRegalo[i]).getImmagine().getHeight()+((OggettiRegaloCuore) world.oggettiRegalo[i]).posY;
								  oggettiRegaloCollisione = new Rect(left, top,right ,bottom );
								}
							if(world.oggettiRegalo[i] instanceof OggettiRegaloScudo)
								{  
								  int left = ((OggettiRegaloScudo) world.oggettiRegalo[i]).posX;
								  int top = ((OggettiRegaloScudo) world.oggettiRegalo[i]).posY;
								  int right = ((OggettiRegaloScudo) world.oggettiRegalo[i]).getImmagine().getWidth()+((OggettiRegaloScudo) world.oggettiRegalo[i]).posX;
								  int bottom = ((OggettiRegaloScudo) world.oggettiRegalo[i]).getImmagine().getHeight()+((OggettiRegaloScudo) world.oggettiRegalo[i]).posY;
								  oggettiRegaloCollisione = new Rect(left, top,right ,bottom );
								}
							if(fungoGrandeCollisione.intersect(oggettiRegaloCollisione)==true)
								{
								
								if(world.oggettiRegalo[i] instanceof OggettiRegaloCuore)
									{
									((OggettiRegaloCuore) world.oggettiRegalo[i]).isMorto=true;
									// A heart adds its punti to life, capped at
									// LoadScreen.MAXINDEX_BARRA_LIFE. Example: life two below the
									// maximum plus a heart worth 5 ends at the maximum.
									fungoPrincipale.lifeDelFungoPrincipale = fungoPrincipale.lifeDelFungoPrincipale+((OggettiRegaloCuore) world.oggettiRegalo[i]).punti;
									
									if(fungoPrincipale.lifeDelFungoPrincipale>LoadScreen.MAXINDEX_BARRA_LIFE)
										fungoPrincipale.lifeDelFungoPrincipale=LoadScreen.MAXINDEX_BARRA_LIFE;
									//VIENE COLLISIONATO IL CUORE
									}
								// A shield is taken only when none is up and neither poison nor
								// ice is active. Otherwise it stays in play and can be touched
								// again later.
								if(world.oggettiRegalo[i] instanceof OggettiRegaloScudo && fungoPrincipale.haLoScudo==false && !fungoPrincipale.haIlVeleno && !fungoPrincipale.haIlGhiaccio)
									{
									((OggettiRegaloScudo) world.oggettiRegalo[i]).isMorto=true;
									fungoPrincipale.haLoScudo=true;
									LoadScreen.LoadLifeVuotaScudo(game.getRisoluzione(),fungoPrincipale.haLoScudo, g);
									//VIENE COLLISIONATO LO SCUDO
									}
							
								}
							}
						}
			  	}
			  //DISEGNA GLI OGGETTI REGALO
			  
			  
			  //DISEGNA VARI TESTI DEI FUNGHI COME I PUNTI
			  for(int i_=0;i_<world.totaleFunghi;i_++)
				  {
				  // showText runs for every slot, active or not, after all mushrooms and gifts
				  // have been drawn.
				  showPunti(world.fungoPiccolo[i_]);
				  world.fungoPiccolo[i_].showText(g);
				  }
			  //DISEGNA VARI TESTI DEI FUNGHI COME I PUNTI
			  
			  
			  
			  //CASO DA DISEGNARE LA BARRA SOPRA
			   drawBarra(numeroDiFunghiPresi,funghiSingoliPresi,fungoPrincipale.lifeDelFungoPrincipale,g);
			  //CASO DA DISEGNARE LA BARRA SOPRA
			   
			    
			   if(game.getSuono().equals(Game.ON))
				   g.drawPixmap(Assets.barraAudioSi,(int)(170*game.indMolX()),(int)(18*game.indMolY()));
			   else
				   g.drawPixmap(Assets.barraAudioNo,(int)(170*game.indMolX()),(int)(18*game.indMolY()));
				
			   // Particles are drawn after the HUD and the sound icon, so they overlay both.
			   part.doDraw(g);
			   
			   // The debug helpers draw nothing unless DEBUG is set.
			   debugPortaliCollisione(rectPortaliSinistro,rectPortaliDestro,g);
			   debugRettaCollisioni(asseX,rettaCollision,g);
			   
			 //DISEGNA TUTTI I PUNTI DELLA COLLISIONE PUNTI PUNTI
			 if(DEBUG)
				{
				 Paint pt1=new Paint();
				 pt1.setColor(Color.WHITE);
				 pt1.setStyle(Paint.Style.STROKE);
			  	  for(int i=0;i<world.totaleFunghi;i++)
			  		{
					  // This debug pass reads the basic mushroom's point map for every slot,
					  // whatever the mushroom's kind.
					  debugPunti(FungoPiccoloMatriceBitmap.matricePunti.get(rotazione(world.fungoPiccolo[i])),FungoPiccoloMatriceBitmap.immaginiPrincipale.get(fungoPrincipale.indiceDraw),i,g);
			  		}
				  for(int i=0;i<world.elemetoTrovato.numeroSorprese;i++)
				  	{
					if(world.oggettiRegalo[i]==null)continue;
					if(world.oggettiRegalo[i] instanceof OggettiRegaloCuore)
						{  
						  int left = ((OggettiRegaloCuore) world.oggettiRegalo[i]).posX;
						  int top = ((OggettiRegaloCuore) world.oggettiRegalo[i]).posY;
						  int right = ((OggettiRegaloCuore) world.oggettiRegalo[i]).getImmagine().getWidth()+((OggettiRegaloCuore) world.oggettiRegalo[i]).posX;
						  int bottom = ((OggettiRegaloCuore) world.oggettiRegalo[i]).getImmagine().getHeight()+((OggettiRegaloCuore) world.oggettiRegalo[i]).posY;
						  oggettiRegaloCollisione = new Rect(left, top,right ,bottom );
						}
					if(world.oggettiRegalo[i] instanceof OggettiRegaloScudo)
						{  
						  int left = ((OggettiRegaloScudo) world.oggettiRegalo[i]).posX;
						  int top = ((OggettiRegaloScudo) world.oggettiRegalo[i]).posY;
						  int right = ((OggettiRegaloScudo) world.oggettiRegalo[i]).getImmagine().getWidth()+((OggettiRegaloScudo) world.oggettiRegalo[i]).posX;
						  int bottom = ((OggettiRegaloScudo) world.oggettiRegalo[i]).getImmagine().getHeight()+((OggettiRegaloScudo) world.oggettiRegalo[i]).posY;
						  oggettiRegaloCollisione = new Rect(left, top,right ,bottom );
						}
					g.drawRect(oggettiRegaloCollisione, pt1);
				  }
				}
			 //DISEGNA TUTTI I PUNTI DELLA COLLISIONE PUNTI PUNTI
			 
			 
			 
			 
			   //SMETTI DI FARE IL LOADING DEL LIVELLO
			 if(immagineLoading!=null)
			 {
			 // run() sets LOADING to 2 as its last step, so by this point the loading work is
			 // done. A thread still reported alive is interrupted here; it finds LOADING at 2 and
			 // returns.
			 if( immagineLoading != null && immagineLoading.isAlive() ) 
				 {
				  immagineLoading.interrupt();
				 }
			 }//SMETTI DI FARE IL LOADING DEL LIVELLO
		  	}
		  
		  // The first frame only moves LOADING from 0 to 1. Because this comes after the LOADING 1
		  // branch, the loading thread is not started until the next call.
		  if(LOADING==0)
			  LOADING = 1;
		  
		  
		  // Reaching the bar maximum moves to the next stage; after stage 4 the level goes up.
		  // After the last level (5) the game resets to level 1, stage 1 and high difficulty,
		  // saves, and opens Credit.
		  if(LoadScreen.MAXINDEX_BARRA_FUNGHI<=numeroDiFunghiPresi)
			 {
			  // Example: at level 2, stage 4, a full bar makes stage 5, so stage goes back to 1,
			  // level becomes 3 and livelliCom grows by one; the counters are then zeroed and
			  // WinStage loads the new stage. The test sits outside the LOADING 2 branch, but it
			  // fires only once the counter has reached the maximum.
			  stageNow++;
			  if(stageNow>4)
				  {
				  stageNow=1;
				  levelNow++;
				  livelliCom++;
				  if(levelNow>5)
					  {
					  
					  levelNow = 1;
					  stageNow = 1;
					  livelliCom=1;
					  game.setDifficolta(AndroidGame.Difficult.high);
					  
					  Setting.addScore(score,game.getSuono(), game.getRisoluzione(),game.getDifficolta(),numeroFunghi,levelNow,stageNow,livelliCom);
					  Setting.save(game.getFileIO());
					  
					  game.setScreen(new Credit(game));
					  
					  return;
					  }
				  }
			  
			  funghiSingoliPresi=0;
			  numeroDiFunghiPresi = 0;
			  numeroDiFunghiPresi_F01=0;
			  numeroDiFunghiPresi_F02=0;
			  numeroDiFunghiPresi_F03=0;
			  numeroDiFunghiPresi_F04=0;
			  state = GameState.WinStage;
		
			 }
		  
		  //PREPARAZIONE DEGLI OGGETTI REGALO
		  for(int i=0;i<world.elemetoTrovato.numeroSorprese;i++)
			  {
			  // Spawning is throttled by time, not by slot. Once 24.3 s have passed since the last
			  // firing, tempoOggettoRegalo is reset to now, so within one call only the first slot
			  // checked can fire, and pigliaOggettoRandom is called only if that slot is empty.
			  // Dead gifts are cleared from their slots afterwards, which frees the slots for
			  // later spawns.
			  if( System.nanoTime()>periodoOggettoRegalo+tempoOggettoRegalo)
			  	{
				  tempoOggettoRegalo = System.nanoTime();
				  if(world.oggettiRegalo[i]==null)
					  {
					  world.pigliaOggettoRandom(game.getDifficolta(),game.indMolX(),game.indMolY());
					  }
			  	}
			  if(world.oggettiRegalo[i]!=null) 
				  {
				  if(world.oggettiRegalo[i].getIsMorto()==true)world.oggettiRegalo[i]=null;
				  }
			  }
		  //PREPARAZIONE DEGLI OGGETTI REGALO
		  
		  
		  if(DEBUG)
			  {
			  Paint pt1=new Paint();
			  pt1.setColor(Color.WHITE);
			  pt1.setStyle(Paint.Style.STROKE);
			  // Unscaled design-coordinate outlines of the two buttons tested in updateRunning.
			  g.drawRect(new Rect(180, 30,304, 73 ), pt1);
			  g.drawRect(new Rect(180, 24,232, 73 ), pt1);
			  }
		  //SE IL FUNGO PRINCIPALE NON HA PIU VITE GAME OVER
		  if(fungoPrincipale.lifeDelFungoPrincipale<1)
			  {
			  state = GameState.GameOver;
			  }//SE IL FUNGO PRINCIPALE NON HA PIU VITE GAME OVER
		}//<== fine drawWorld
	
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	 private void setVariazionePosX(FungoPiccoloInterface fp,double posX)
		{
		// These helpers reach fields and methods of the concrete mushroom classes by testing each
		// of the nine types. A null or any other type matches none, so the getters return false or
		// 0 and the setters do nothing.
		if(fp instanceof FungoPiccolo)((FungoPiccolo) fp).setVariazionePosX(posX);
		if(fp instanceof FungoPiccolo2)((FungoPiccolo2) fp).setVariazionePosX(posX);
		if(fp instanceof FungoPiccolo3)((FungoPiccolo3) fp).setVariazionePosX(posX);
		if(fp instanceof FungoPiccolo4)((FungoPiccolo4) fp).setVariazionePosX(posX);
		if(fp instanceof FungoPiccoloEsplosivo)((FungoPiccoloEsplosivo) fp).setVariazionePosX(posX);
		if(fp instanceof FungoPiccoloMetallico)((FungoPiccoloMetallico) fp).setVariazionePosX(posX);
		if(fp instanceof FungoPiccoloVelenoso)((FungoPiccoloVelenoso) fp).setVariazionePosX(posX);
		if(fp instanceof FungoPiccoloStriscie)((FungoPiccoloStriscie) fp).setVariazionePosX(posX);
		if(fp instanceof FungoPiccoloGhiaccio)((FungoPiccoloGhiaccio) fp).setVariazionePosX(posX);
		}
	//--------------------------------------------------------------------------------------------------------
	 private boolean isAttivo(FungoPiccoloInterface fp){
		 // Reads the activity flag from the concrete class of fp. drawWorld draws, tests and
		 // scores only active mushrooms.
		 boolean returned = false;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).isAttivo;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).isAttivo;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).isAttivo;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).isAttivo;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).isAttivo;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).isAttivo;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).isAttivo;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).isAttivo;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).isAttivo;
		 
		 
		 return returned;
		 }
	//--------------------------------------------------------------------------------------------------------
	 private boolean showPunti(FungoPiccoloInterface fp){
		 // Reads the showPunti flag by concrete type, or false when fp matches none of the types.
		 boolean returned = false;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).showPunti;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).showPunti;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).showPunti;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).showPunti;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).showPunti;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).showPunti;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).showPunti;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).showPunti;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).showPunti;
		 
		 return returned;
		 }
	 
	 /**
	  * Setter counterparts of the getters: each assigns the flag on the matching concrete type and
	  * leaves other objects untouched.
	  */
	 private void isAttivo(FungoPiccoloInterface fp,boolean isAttivo){
		 if(fp instanceof FungoPiccolo)((FungoPiccolo) fp).isAttivo=isAttivo;
		 if(fp instanceof FungoPiccolo2)((FungoPiccolo2) fp).isAttivo=isAttivo;
		 if(fp instanceof FungoPiccolo3)((FungoPiccolo3) fp).isAttivo=isAttivo;
		 if(fp instanceof FungoPiccolo4)((FungoPiccolo4) fp).isAttivo=isAttivo;
		 if(fp instanceof FungoPiccoloEsplosivo)((FungoPiccoloEsplosivo) fp).isAttivo=isAttivo;
		 if(fp instanceof FungoPiccoloMetallico)((FungoPiccoloMetallico) fp).isAttivo=isAttivo;
		 if(fp instanceof FungoPiccoloVelenoso)((FungoPiccoloVelenoso) fp).isAttivo=isAttivo;
		 if(fp instanceof FungoPiccoloStriscie)((FungoPiccoloStriscie) fp).isAttivo=isAttivo;
		 if(fp instanceof FungoPiccoloGhiaccio)((FungoPiccoloGhiaccio) fp).isAttivo=isAttivo;
		 
		 }
	 private void showPunti(FungoPiccoloInterface fp,boolean showPunti){
		 if(fp instanceof FungoPiccolo)((FungoPiccolo) fp).showPunti=showPunti;
		 if(fp instanceof FungoPiccolo2)((FungoPiccolo2) fp).showPunti=showPunti;
		 if(fp instanceof FungoPiccolo3)((FungoPiccolo3) fp).showPunti=showPunti;
		 if(fp instanceof FungoPiccolo4)((FungoPiccolo4) fp).showPunti=showPunti;
		 if(fp instanceof FungoPiccoloEsplosivo)((FungoPiccoloEsplosivo) fp).showPunti=showPunti;
		 if(fp instanceof FungoPiccoloMetallico)((FungoPiccoloMetallico) fp).showPunti=showPunti;
		 if(fp instanceof FungoPiccoloVelenoso)((FungoPiccoloVelenoso) fp).showPunti=showPunti;
		 if(fp instanceof FungoPiccoloStriscie)((FungoPiccoloStriscie) fp).showPunti=showPunti;
		 if(fp instanceof FungoPiccoloGhiaccio)((FungoPiccoloGhiaccio) fp).showPunti=showPunti;
		 }
	 
	 /**
	  * A bad mushroom costs life on contact and cannot score at a portal.
	  */
	 private boolean isCattivo(FungoPiccoloInterface fp){
		 boolean returned = false;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).isCattivo;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).isCattivo;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).isCattivo;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).isCattivo;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).isCattivo;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).isCattivo;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).isCattivo;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).isCattivo;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).isCattivo;
		 return returned;
		 }
	 
	 /**
	  * Dead here means already hit. In drawWorld it blocks further damage from the mushroom and
	  * its bounce.
	  */
	 private boolean isMorto(FungoPiccoloInterface fp){
		 boolean returned = false;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).isMorto;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).isMorto;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).isMorto;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).isMorto;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).isMorto;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).isMorto;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).isMorto;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).isMorto;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).isMorto;
		 return returned;
		 }
	 private void isMorto(FungoPiccoloInterface fp ,boolean isMorto){
		 if(fp instanceof FungoPiccolo)((FungoPiccolo) fp).isMorto=isMorto;
		 if(fp instanceof FungoPiccolo2)((FungoPiccolo2) fp).isMorto=isMorto;
		 if(fp instanceof FungoPiccolo3)((FungoPiccolo3) fp).isMorto=isMorto;
		 if(fp instanceof FungoPiccolo4)((FungoPiccolo4) fp).isMorto=isMorto;
		 if(fp instanceof FungoPiccoloEsplosivo)((FungoPiccoloEsplosivo) fp).isMorto=isMorto;
		 if(fp instanceof FungoPiccoloMetallico)((FungoPiccoloMetallico) fp).isMorto=isMorto;
		 if(fp instanceof FungoPiccoloVelenoso)((FungoPiccoloVelenoso) fp).isMorto=isMorto;
		 if(fp instanceof FungoPiccoloStriscie)((FungoPiccoloStriscie) fp).isMorto=isMorto;
		 if(fp instanceof FungoPiccoloGhiaccio)((FungoPiccoloGhiaccio) fp).isMorto=isMorto;
	 }
	 /**
	  * Current rotation, used as the key into the per-kind maps of rotated images and sample
	  * points that run() filled. Lookups succeed only for angles that run() stored.
	  */
	 private int rotazione(FungoPiccoloInterface fp){
		 int returned=0;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).rotazione;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).rotazione;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).rotazione;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).rotazione;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).rotazione;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).rotazione;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).rotazione;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).rotazione;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).rotazione;
		 return returned;
		 }
	 /**
	  * Top-left of the rotated image. It is the corner of the small mushroom's box and the origin
	  * of its debug points.
	  */
	 private int posX(FungoPiccoloInterface fp){
		 int returned=0;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).posX;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).posX;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).posX;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).posX;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).posX;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).posX;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).posX;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).posX;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).posX;
		 return returned;
		 }
	 private int posY(FungoPiccoloInterface fp){
		 int returned=0;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).posY;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).posY;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).posY;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).posY;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).posY;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).posY;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).posY;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).posY;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).posY;
		 return returned;
		 }
	 
	 /**
	  * Life taken from the main mushroom, or from its shield, when this mushroom hits.
	  */
	 private int puntiTolti(FungoPiccoloInterface fp){
		 int returned=0;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).puntiTolti;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).puntiTolti;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).puntiTolti;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).puntiTolti;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).puntiTolti;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).puntiTolti;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).puntiTolti;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).puntiTolti;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).puntiTolti;
		 return returned;
		 }
	 
	 
	 /**
	  * Step between stored rotations in run(). Its loops add this value to their angle, so it has
	  * to be positive for them to end.
	  */
	 private int rotazioneIndexIncremento(FungoPiccoloInterface fp){
		 int returned=0;
		 if(fp instanceof FungoPiccolo)returned=((FungoPiccolo) fp).rotazioneIndexIncremento;
		 if(fp instanceof FungoPiccolo2)returned=((FungoPiccolo2) fp).rotazioneIndexIncremento;
		 if(fp instanceof FungoPiccolo3)returned=((FungoPiccolo3) fp).rotazioneIndexIncremento;
		 if(fp instanceof FungoPiccolo4)returned=((FungoPiccolo4) fp).rotazioneIndexIncremento;
		 if(fp instanceof FungoPiccoloEsplosivo)returned=((FungoPiccoloEsplosivo) fp).rotazioneIndexIncremento;
		 if(fp instanceof FungoPiccoloMetallico)returned=((FungoPiccoloMetallico) fp).rotazioneIndexIncremento;
		 if(fp instanceof FungoPiccoloVelenoso)returned=((FungoPiccoloVelenoso) fp).rotazioneIndexIncremento;
		 if(fp instanceof FungoPiccoloStriscie)returned=((FungoPiccoloStriscie) fp).rotazioneIndexIncremento;
		 if(fp instanceof FungoPiccoloGhiaccio)returned=((FungoPiccoloGhiaccio) fp).rotazioneIndexIncremento;
		 return returned;
		 }
	//--------------------------------------------------------------------------------------------------------
	// TUTTO CIO CHE RIGUARDA IMPOSTAZIONI BARRA
	int funghiSingoliPresi=0;
	/**
	 * Draws the HUD: the mushroom count and life as text, then each bar as an empty image overlaid
	 * with segment images from 1 up to the value. The shield's remaining life is added in grey
	 * while a shield is up.
	 */
	private void drawBarra(double momentoBarra,int funghi,int posizione,Graphics g)
		{
  		g.drawText("Mushro "+funghi, (int)(40*game.indMolX()), (int)(game.indMolY()*45), (int)(game.indMolY()*20));
  		
		  String testoLife = "Life " +posizione;
  	  
		  int larghezza = g.getWidth();
		  g.drawText(testoLife, (int)(game.indMolX()*20)+larghezza-Assets.barraLifeVuoto.getWidth(),(int)(game.indMolY()*45),(int)( game.indMolY()*20));
  		  
		  g.drawPixmap(Assets.barraFunghiVuoto ,(int)( game.indMolX()*-10),(int)( game.indMolY()*10));
		  // Segments run from index 1 up to the value, capped one below the maximum index.
		  // Example: momentoBarra 3.0 gives momentoBarra_ 4.0, which draws segments 1, 2 and 3; a
		  // value of 0 draws none.
		  double momentoBarra_ =momentoBarra+1; 
		  
		if(momentoBarra_>LoadScreen.MAXINDEX_BARRA_FUNGHI)momentoBarra_=LoadScreen.MAXINDEX_BARRA_FUNGHI;
		   for(int i=1;i<momentoBarra_;i++)
			   {
			   g.drawPixmap(Assets.barraFunghi[i],(int)( game.indMolX()*-10),(int)( game.indMolY()*10));
			   }
		   
		  g.drawPixmap(Assets.barraLifeVuoto, g.getWidth()-Assets.barraLifeVuoto.getWidth(),(int)( game.indMolY()*10));
		  // Life uses the same rule. Example: life 2 draws barraLife[1] and [2], each
		  // right-aligned to the screen edge by its own width.
		  int posizione_ = posizione+1;
		  
		if(posizione_>LoadScreen.MAXINDEX_BARRA_LIFE)posizione_=LoadScreen.MAXINDEX_BARRA_LIFE;
		   for(int i=1;i<posizione_;i++)
			   {
			   g.drawPixmap(Assets.barraLife[i], g.getWidth()-Assets.barraLife[i].getWidth(),(int)( game.indMolY()*10));
			   }
		   
		   //vita rimasta dello scudo
		   if(fungoPrincipale.haLoScudo)
			   {
			   String testoScudo = String.valueOf(fungoPrincipale.lifeDelScudo);
			   int larghezzaScudo = g.getWidth();
			   g.drawText(testoScudo, (int)(60*game.indMolX())+larghezzaScudo-Assets.barraLifeVuoto.getWidth(), (int)(70*game.indMolY()), Color.GRAY, (int)(35*game.indMolY()));
			   }
		}//FINE BARRA
	// TUTTO CIO CHE RIGUARDA IMPOSTAZIONI BARRA
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	private void drawReadyUI() 
		{
		// Ready screen: the background, the stage's target scroll, both bars drawn full because
		// the maximum values are passed, and the sound icon always shown as on. This runs on every
		// present while in Ready.
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background,0, 0);//background
		
		/////////////////////
		rettangoloPapiro= disegnaPapiro(world.elemetoTrovato.fgd.f01, world.elemetoTrovato.fgd.f02,world.elemetoTrovato.fgd.f03, world.elemetoTrovato.fgd.f04);//draw papiro
		drawBarra(LoadScreen.MAXINDEX_BARRA_FUNGHI,funghiSingoliPresi,LoadScreen.MAXINDEX_BARRA_LIFE,g);
		g.drawPixmap(Assets.barraAudioSi,(int)(170*game.indMolX()),(int)(18*game.indMolY()));
		/////////////////////
		}
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------

	public Rect disegnaPapiro(int numeroF01,int numeroF02,int numeroF03,int numeroF04)
	{
	// Every call saves score, level, stage and counts first, so the saved progress matches the
	// stage shown on the scroll. It is called on each present in Ready and WinStage, so a save
	// happens on each of those frames.
	Setting.addScore(score,game.getSuono(), game.getRisoluzione(),game.getDifficolta(),numeroFunghi,levelNow,stageNow,livelliCom);
	Setting.save(game.getFileIO());
	
	Graphics g =game.getGraphics();
	// The scroll's size argument and vertical lift grow with each listed kind: incremento adds 80,
	// 85, 90 and 95 for kinds 1 to 4, and dec adds 1 for each of kinds 2 to 4. Example: all four
	// kinds listed give incremento 350 and dec 10, so drawPixmap's fourth argument is 480·indMolY
	// and the scroll is raised by 10·indMolX. Kind 1 alone gives 80 and 7.
	int incremento =0;
	int incrementoFisso = 80;
	int incr = incrementoFisso;
	int dec=7;
	
	
	if(numeroF01!=0)
	incremento =incremento+incrementoFisso;
	if(numeroF02!=0)
	{dec++;incremento =incremento+5+incrementoFisso;}
	if(numeroF03!=0)
	{dec++;incremento =incremento+10+incrementoFisso;}
	if(numeroF04!=0)
	{dec++;incremento =incremento+15+incrementoFisso;}
	
	// This drawPixmap overload returns the screen rectangle it drew, which updateWinStage uses as
	// its touch target.
	Rect rettPapiro = g.drawPixmap(Assets.Papiro, g.getWidth()/2-Assets.Papiro.getWidth()/2, g.getHeight()/2-Assets.Papiro.getHeight()/2-((int)(dec*game.indMolX())), (int)((incremento+(50+80))*game.indMolY()));
	
	
	g.drawText("Level "+levelNow, g.getWidth()/2-Assets.Papiro.getWidth()/2+((int)(90*game.indMolX())), g.getHeight()/2-Assets.Papiro.getHeight()/2+(int) (50*game.indMolY()), Color.RED, (int)(30*game.indMolY()));
	g.drawText("Stage "+stageNow, g.getWidth()/2-Assets.Papiro.getWidth()/2+((int)(80*game.indMolX())), g.getHeight()/2-Assets.Papiro.getHeight()/2+(int)(85*game.indMolY()), Color.RED, (int)(30*game.indMolY()));
	
	// Each listed kind gets a row with its icon and required count. incr tracks the next row: it
	// starts at 80, becomes 160 after a kind-1 row and grows by 80 after each later row. Example:
	// with kinds 1 and 3 listed, the kind-3 icon sits 160+30 design units below the scroll top.
	if(numeroF01!=0)
	{	
	g.drawPixmap(Assets.fungoPiccolo_01[0], g.getWidth()/2-Assets.Papiro.getWidth()/2+((int)(70*game.indMolX())), g.getHeight()/2-Assets.Papiro.getHeight()/2+(int) (110*game.indMolY()));
	g.drawTextNormal(" X "+numeroF01, g.getWidth()/2-Assets.Papiro.getWidth()/2+(Assets.fungoPiccolo_01[0].getWidth())+((int)(60*game.indMolX())), g.getHeight()/2+Assets.Papiro.getHeight()/2-Assets.fungoPiccolo_01[0].getHeight()+(int) (30*game.indMolY()), (int)(45*game.indMolY()));
	incr = incrementoFisso+80;
	}
	if(numeroF02!=0)
	{	
	g.drawPixmap(Assets.fungoPiccolo_02[0], g.getWidth()/2-Assets.Papiro.getWidth()/2+((int)(70*game.indMolX())), g.getHeight()/2-Assets.Papiro.getHeight()/2+(int) ((incr+30)*game.indMolY()));
	g.drawTextNormal(" X "+numeroF02, g.getWidth()/2-Assets.Papiro.getWidth()/2+(Assets.fungoPiccolo_01[0].getWidth())+((int)(60*game.indMolX())), g.getHeight()/2+Assets.Papiro.getHeight()/2-Assets.fungoPiccolo_01[0].getHeight()+(int) ((-(incrementoFisso-30)+incr)*game.indMolY()), (int) (45*game.indMolY()));
	incr = incr+incrementoFisso;
	}
	if(numeroF03!=0)
	{
	g.drawPixmap(Assets.fungoPiccolo_03[0], g.getWidth()/2-Assets.Papiro.getWidth()/2+((int)(70*game.indMolX())), g.getHeight()/2-Assets.Papiro.getHeight()/2+(int) ((incr+30)*game.indMolY()));
	g.drawTextNormal(" X "+numeroF03, g.getWidth()/2-Assets.Papiro.getWidth()/2+(Assets.fungoPiccolo_01[0].getWidth()+((int)(60*game.indMolX()))), g.getHeight()/2+Assets.Papiro.getHeight()/2-Assets.fungoPiccolo_01[0].getHeight()+(int) ((incr-50)*game.indMolY()), (int)(45*game.indMolY()));
	incr = incr+incrementoFisso;
	}
	if(numeroF04!=0)
	{		
	g.drawPixmap(Assets.fungoPiccolo_04[0], g.getWidth()/2-Assets.Papiro.getWidth()/2+((int)(70*game.indMolX())), g.getHeight()/2-Assets.Papiro.getHeight()/2+(int) ((incr+30)*game.indMolY()));
	g.drawTextNormal(" X "+numeroF04, g.getWidth()/2-Assets.Papiro.getWidth()/2+(Assets.fungoPiccolo_01[0].getWidth()+((int)(60*game.indMolX()))), g.getHeight()/2+Assets.Papiro.getHeight()/2-Assets.fungoPiccolo_01[0].getHeight()+(int) ((incr-50)*game.indMolY()), (int)(45*game.indMolY()));
	incr = incr+incrementoFisso;
	}
	return rettPapiro;
}
		
	
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	public void drawWinStage()
		{
		// Prepares the next or repeated stage on every present while in WinStage. It clears
		// poison, reloads the shield images and builds a fresh World. Setting LOADING to 1 makes
		// the next drawWorld start run() again, which rebuilds any emptied caches, reshuffles and
		// reschedules. The lock is the one run() holds, so the World is not replaced while run()
		// is filling caches from it.
		synchronized(this)
			{
			fungoPrincipale.haIlVeleno=false;
			Graphics g = game.getGraphics();
			LoadScreen.LoadLifeVuotaScudo(game.getRisoluzione(),fungoPrincipale.haLoScudo, g);
			
			world = new World(game.getGraphics().getWidth(),game.getGraphics().getHeight(),levelNow,stageNow,game.getRisoluzione(),game.getGraphics(),game.indMolX(),game.indMolY(),game.getDifficolta());
			
		    // Caches are cleared only when a new level starts, so the stages of one level reuse
		    // the same images. clearVariabiliOggetti reads the new world's counts, so it has to
		    // run after the World is built.
		    if(levelNow==1 && stageNow==1) {LoadScreen.LoadingLevel1(game.getRisoluzione(), g);clearVariabiliOggetti();}
			if(levelNow==2 && stageNow==1) {LoadScreen.LoadingLevel2(game.getRisoluzione(), g);clearVariabiliOggetti();}
			if(levelNow==3 && stageNow==1) {LoadScreen.LoadingLevel3(game.getRisoluzione(), g);clearVariabiliOggetti();}
			if(levelNow==4 && stageNow==1) {LoadScreen.LoadingLevel4(game.getRisoluzione(), g);clearVariabiliOggetti();}
		    if(levelNow==5 && stageNow==1) {LoadScreen.LoadingLevel5(game.getRisoluzione(), g);clearVariabiliOggetti();}
			
			LOADING = 1;
			rettangoloPapiro = disegnaPapiro(world.elemetoTrovato.fgd.f01, world.elemetoTrovato.fgd.f02,world.elemetoTrovato.fgd.f03, world.elemetoTrovato.fgd.f04);
			}
		}
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	private void clearVariabiliOggetti() {
		
		  // Empties the shared rotation and sample-point maps for each kind present in the current
		  // world, so run() finds them empty and rebuilds them from the new level's images. Slot 4
		  // of the bad kinds maps to ice or to stripes, picked by tipoFungoCattivo04. Kinds absent
		  // from the world keep their old entries, and run() skips them because it builds only
		  // kinds with a positive count.
		  if(world.elemetoTrovato.numeroFunghi01>0)
			  {
			  FungoPiccoloMatriceBitmap.matricePunti.clear();
			  FungoPiccoloInterface.immaginiRuotate.clear();
			  }
		  
		  if(world.elemetoTrovato.numeroFunghi02>0)
			  {
			  FungoPiccoloMatriceBitmap.matricePunti2.clear();
			  FungoPiccoloInterface.immaginiRuotate2.clear();
			  }
		  
		  if(world.elemetoTrovato.numeroFunghi03>0)
			  {
			  FungoPiccoloMatriceBitmap.matricePunti3.clear();
			  FungoPiccoloInterface.immaginiRuotate3.clear();
			  }
		  
		  if(world.elemetoTrovato.numeroFunghi04>0)
			  {
			  FungoPiccoloMatriceBitmap.matricePunti4.clear();
			  FungoPiccoloInterface.immaginiRuotate4.clear();
			  }
		  
		  if(world.elemetoTrovato.numeroFunghiCattivo01>0)
			  {
			  FungoPiccoloMatriceBitmap.matricePuntiEsplosivo.clear();
			  FungoPiccoloInterface.immaginiRuotateEsplosione.clear();
			  }
		  if(world.elemetoTrovato.numeroFunghiCattivo02>0)
			  {
			  FungoPiccoloMatriceBitmap.matricePuntiMetallico.clear();
			  FungoPiccoloInterface.immaginiRuotateMetallico.clear();
			  }
		  if(world.elemetoTrovato.numeroFunghiCattivo03>0)
			  {
			  FungoPiccoloMatriceBitmap.matricePuntiVelenoso.clear();
			  FungoPiccoloInterface.immaginiRuotateVelenoso.clear();
			  }
		  if(world.elemetoTrovato.numeroFunghiCattivo04>0 && world.elemetoTrovato.tipoFungoCattivo04.equals(LevelStage.FUNGO_GHIACCIO))
			  {
			  FungoPiccoloMatriceBitmap.matricePuntiGhiaccio.clear();
			  FungoPiccoloInterface.immaginiRuotateGhiaccio.clear();
			  }
		  if(world.elemetoTrovato.numeroFunghiCattivo04>0 && world.elemetoTrovato.tipoFungoCattivo04.equals(LevelStage.FUNGO_STRISCIE))
			  {
			  FungoPiccoloMatriceBitmap.matricePuntiStriscie.clear();
			  FungoPiccoloInterface.immaginiRuotateStriscie.clear();
			  }
	}

	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	private void drawLoadingUI() 
		{
		// Black screen with the loading image and a small mushroom animation that steps one frame
		// per present.
		Graphics g = game.getGraphics();
			g.clear(Color.BLACK);
			g.drawPixmap(Assets.Loading, 0, g.getHeight()/2-Assets.Loading.getHeight()/2);
			
			 // The index wraps before it reaches MAXINDEX_FUNGOPICCOLO_E-1, so frames 0 to the
			 // maximum minus 2 are shown. Example: with a maximum of 10, frames 0 through 8
			 // repeat.
			 if(loadingIndex>=LoadScreen.MAXINDEX_FUNGOPICCOLO_E-1)
			    	{
				    loadingIndex=0;
			    	}
			
			Pixmap pixmap = Assets.fungoPiccolo_E[loadingIndex];
			int xLoading = g.getWidth()-((int)(Assets.fungoPiccolo_E[loadingIndex].getWidth()*1.3));
			int yLoading = g.getHeight()/2-Assets.Loading.getHeight()/2;
			g.drawPixmap(pixmap,xLoading, Assets.fungoPiccolo_E[loadingIndex].getHeight()+yLoading-10);
			loadingIndex++;
        }
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	
	
	 private void drawGameOverUI()
		 {
		 Graphics g = game.getGraphics();
		 // Only the centred game-over image is drawn over the world.
		 g.drawPixmap(Assets.GameOver, g.getWidth()/2-Assets.GameOver.getWidth()/2, g.getHeight()/2-Assets.GameOver.getHeight()/2);
		 }
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	
	 
	@Override
	public void run() 
		{
		// Loading work on the background thread, under the same lock as drawWinStage. It acts only
		// while LOADING is still 1, so threads started on later frames find nothing to do. The
		// steps are: sample the main mushroom's frames, render and sample each present
		// small-mushroom kind at every rotation, clear the resolution flag, shuffle, schedule exit
		// times, and finally set LOADING to 2.
		synchronized(this)
        	{
			 if(LOADING==1){
				Matrix matrix = null;
				Bitmap sourceFungo = null; 
				AndroidPixmap fungoRotato = null;
				Graphics g = game.getGraphics();	
				
					// The main mushroom's per-frame sample points are rebuilt when the map is
					// empty or the resolution has changed. For each movement frame, the mushroom
					// is posed with spostamentoIndice and calcoloPosXPosY so its boxes fit that
					// frame, and its bitmap is then sampled with campionamento(20, 20, …) under
					// the frame index.
					if(FungoPiccoloMatriceBitmap.immaginiPrincipale.size()==0 || game.isCambioRisoluzione() )
						{
						 int indiceF =0;
						 for(indiceF=0;indiceF<fungoPrincipale.maxMovimenti;indiceF++)
						 	{
								 fungoPrincipale.spostamentoIndice(indiceF);
								 fungoPrincipale.calcoloPosXPosY(indiceF,g.getWidth(),g.getHeight());
								 
								//variabili fungo grande
							    // Rect(int left, int top, int right, int bottom)
								   int sinistra = fungoPrincipale.posX;//fungoprincipale
						           int alto = fungoPrincipale.posY+fungoPrincipale.offset;//fungoprincipale
						           int destra = Assets.fungoPrincipale[indiceF].getWidth()+fungoPrincipale.posX;//fungoprincipale
						           int basso = fungoPrincipale.offset+Assets.fungoPrincipale[indiceF].getHeight()+fungoPrincipale.posY;//fungoprincipale
								   Rect fungoGrandeBound = new Rect(sinistra,alto,destra,basso);
								  // Rect(int left, int top, int right, int bottom)
								    int sinistraCollisione = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX+fungoPrincipale.kX+fungoPrincipale.getOffsetRectCollisione(indiceF, 0);
							        int altoCollisione = fungoPrincipale.posY+(fungoPrincipale.rettangoloTouchY)+(fungoPrincipale.getOffsetRectCollisione(indiceF, 1)+fungoPrincipale.kY);
							        int destraCollisione = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2+fungoPrincipale.dimensioneRettangoloTouch-fungoPrincipale.rettangoloTouchX+fungoPrincipale.getOffsetRectCollisione(indiceF, 2)+fungoPrincipale.kX;
							        int bassoCollisione = fungoPrincipale.posY+fungoPrincipale.dimensioneRettangoloTouch+(fungoPrincipale.rettangoloTouchY)+fungoPrincipale.kY+fungoPrincipale.getOffsetRectCollisione(indiceF, 3);
								    Rect fungoGrandeCollisione = new Rect(sinistraCollisione,altoCollisione,destraCollisione,bassoCollisione);
								  //variabili fungo grande
								    
								    FungoPiccoloMatriceBitmap.immaginiPrincipale.put(indiceF, collisionUtil.campionamento(20,20, ((AndroidPixmap) Assets.fungoPrincipale[indiceF]).bitmap,fungoGrandeBound,fungoGrandeCollisione));
						 	}
						}
					// Each kind with a positive count is rendered once per angle from 0 to
					// MAX_ROTAZIONE inclusive, stepping by that kind's rotazioneIndexIncremento.
					// Each rotated bitmap goes into the kind's image map and is sampled with
					// campionamento(6, 6, …) into its point map, both keyed by angle. Example: a
					// step of 30 and a maximum of 90 would store angles 0, 30, 60 and 90. The
					// mushroom at the kind's index in the world array serves for every angle.
					if(world.numeroFunghi01>0&&(FungoPiccoloMatriceBitmap.matricePunti.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghi01]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghi01].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghi01].setGameTime(System.nanoTime());//imposta il game time
							world.fungoPiccolo[world.indiceNumeroFunghi01].incrementoIndiceImmagine();//aumenta indice
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghi01].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghi01].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghi01].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotate.put(index, fungoRotato);//inseriscilo nell'hashMap
							FungoPiccoloMatriceBitmap.matricePunti.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					if(world.numeroFunghi02>0&&(FungoPiccoloMatriceBitmap.matricePunti2.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghi02]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghi02].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghi02].setGameTime(System.nanoTime());
							world.fungoPiccolo[world.indiceNumeroFunghi02].incrementoIndiceImmagine();
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghi02].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghi02].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghi02].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotate2.put(index, fungoRotato);
							FungoPiccoloMatriceBitmap.matricePunti2.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					if(world.numeroFunghi03>0&&(FungoPiccoloMatriceBitmap.matricePunti3.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghi03]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghi03].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghi03].setGameTime(System.nanoTime());
							world.fungoPiccolo[world.indiceNumeroFunghi03].incrementoIndiceImmagine();
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghi03].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghi03].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghi03].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotate3.put(index, fungoRotato);
							FungoPiccoloMatriceBitmap.matricePunti3.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					if(world.numeroFunghi04>0&&(FungoPiccoloMatriceBitmap.matricePunti4.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghi04]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghi04].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghi04].setGameTime(System.nanoTime());
							world.fungoPiccolo[world.indiceNumeroFunghi04].incrementoIndiceImmagine();
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghi04].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghi04].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghi04].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotate4.put(index, fungoRotato);
							FungoPiccoloMatriceBitmap.matricePunti4.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					if(world.numeroFunghiCattivo01>0&&(FungoPiccoloMatriceBitmap.matricePuntiEsplosivo.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghiCattivo01]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghiCattivo01].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo01].setGameTime(System.nanoTime());
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo01].incrementoIndiceImmagine();
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghiCattivo01].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghiCattivo01].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghiCattivo01].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotateEsplosione.put(index, fungoRotato);
							FungoPiccoloMatriceBitmap.matricePuntiEsplosivo.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					if(world.numeroFunghiCattivo02>0&&(FungoPiccoloMatriceBitmap.matricePuntiMetallico.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghiCattivo02]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghiCattivo02].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo02].setGameTime(System.nanoTime());
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo02].incrementoIndiceImmagine();
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghiCattivo02].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghiCattivo02].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghiCattivo02].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotateMetallico.put(index, fungoRotato);
							FungoPiccoloMatriceBitmap.matricePuntiMetallico.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					if(world.numeroFunghiCattivo03>0&&(FungoPiccoloMatriceBitmap.matricePuntiVelenoso.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghiCattivo03]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghiCattivo03].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo03].setGameTime(System.nanoTime());
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo03].incrementoIndiceImmagine();
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghiCattivo03].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghiCattivo03].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghiCattivo03].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotateVelenoso.put(index, fungoRotato);
							FungoPiccoloMatriceBitmap.matricePuntiVelenoso.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					// Slot 4 of the bad kinds is built for stripes or for ice depending on
					// tipoFungoCattivo04, and both branches use the same mushroom index.
					if(world.elemetoTrovato.tipoFungoCattivo04.equals(LevelStage.FUNGO_STRISCIE)&&world.numeroFunghiCattivo04>0&&(FungoPiccoloMatriceBitmap.matricePuntiStriscie.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghiCattivo04]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].setGameTime(System.nanoTime());
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].incrementoIndiceImmagine();
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotateStriscie.put(index, fungoRotato);
							FungoPiccoloMatriceBitmap.matricePuntiStriscie.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					if(world.elemetoTrovato.tipoFungoCattivo04.equals(LevelStage.FUNGO_GHIACCIO)&&world.numeroFunghiCattivo04>0&&(FungoPiccoloMatriceBitmap.matricePuntiGhiaccio.size()==0 || game.isCambioRisoluzione()))
						{
						for(int index=0;index<=FungoPiccoloInterface.MAX_ROTAZIONE;index+=rotazioneIndexIncremento(world.fungoPiccolo[world.indiceNumeroFunghiCattivo04]))
						  	{
						  	world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].settaSchermo(g.getWidth(),g.getHeight());
							matrix = new Matrix();
							matrix.postRotate(index);
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].setGameTime(System.nanoTime());
							world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].incrementoIndiceImmagine();
							sourceFungo = Bitmap.createBitmap(((AndroidPixmap)world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].getImmagine()).bitmap, 0, 0, world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].getImmagine().getWidth(), world.fungoPiccolo[world.indiceNumeroFunghiCattivo04].getImmagine().getHeight(), matrix, true);
							fungoRotato = new AndroidPixmap(sourceFungo);
							FungoPiccoloInterface.immaginiRuotateGhiaccio.put(index, fungoRotato);
							FungoPiccoloMatriceBitmap.matricePuntiGhiaccio.put(index, collisionUtil.campionamento(6,6, sourceFungo));
						  	}
					  	}
					
					// The flag is cleared only after every cache has been rebuilt at the new size.
					game.setCambioRisoluzione(false);
					
					//mescola l'ordine dei funghi piccoli
					HashMap<Integer,Integer> indiceConsumati = new HashMap<Integer, Integer>();
					   Random randomIndx = new Random();     
					   int indiceCasuale;  
					   int indiceFP;
					   FungoPiccoloInterface fbase;
					   
					   
					   for(int contatore=0;contatore<world.totaleFunghi/2;contatore++)
					   		{
						    indiceCasuale = randomIndx.nextInt(world.totaleFunghi-1);
							if(indiceConsumati.get(indiceCasuale)!=null)
								contatore--;
							else
								{
								indiceFP=indiceCasuale;
								fbase=world.fungoPiccolo[indiceFP];
								
								indiceCasuale = randomIndx.nextInt(world.totaleFunghi-1);
								world.fungoPiccolo[indiceFP]=world.fungoPiccolo[indiceCasuale];
								world.fungoPiccolo[indiceCasuale]=fbase;
								indiceConsumati.put(indiceFP, indiceCasuale);
								}
					   		}
			        // Scheduled after the shuffle so the times follow the new array order.
			        setTempoDiUscitaFunghi();
			        setTempoDiUscitaOggettiRegalo();
				    LOADING=2;
				    return;
				}
        	}
		
		}//FINE RUN
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	public void setTempoDiUscitaFunghi()
		{
		// Assigns increasing exit times in array order. The first random gap sets the first exit
		// at now plus that gap, and each mushroom then draws its own gap, which is added after it
		// to give the next time. Example: a first gap of 0.4 s followed by draws of 1.0 s and 0.2
		// s gives exits at now+0.4 s and now+1.4 s, with the next at now+1.6 s.
		double tmpInc = incrementoTempoCasuale();
		double tmpNow = System.nanoTime();
		double tmpIncConv = tmpInc+tmpNow;//futuro
		
		double supp = tmpInc;
		
		for(int indice=0;indice<world.totaleFunghi;indice++)
				{
				tmpInc = incrementoTempoCasuale();
				
				// supp holds the first gap and never changes, so only draws equal to it are
				// rejected and redrawn. A gap of 0 is allowed unless it was the first draw, so two
				// mushrooms can share an exit time.
				if(supp==tmpInc)
					{
					indice--;
					supp=tmpInc;
					}
				else
					{
					world.fungoPiccolo[indice].setTempoUscita(tmpIncConv);
					tmpIncConv = tmpIncConv+tmpInc;
					}
				}
		}
	public void setTempoDiUscitaOggettiRegalo()
		{
		// Same scheme for gift slots, skipping empty ones; the running time advances only for
		// filled slots.
		double tmpInc = incrementoTempoCasuale();
		double tmpNow = System.nanoTime();
		double tmpIncConv = tmpInc+tmpNow;//futuro
		
		double supp = tmpInc;
		
		
		for(int indice=0;indice<world.elemetoTrovato.numeroSorprese;indice++)
				{
				if(world.oggettiRegalo[indice]!=null)
					{
					tmpInc = incrementoTempoCasuale();
					
					if(supp==tmpInc)
						{
						indice--;
						supp=tmpInc;
						}
					else
						{
						world.oggettiRegalo[indice].setTempoUscita(tmpIncConv);
						tmpIncConv = tmpIncConv+tmpInc;
						}
					}
				}
		}
	public double incrementoTempoCasuale()
		{
		Random randomIncremento = new Random();
		
		// n from 0 to 59 times 0.00001·10^13 gives n·10^8 ns, that is 0 to 5.9 s in steps of 0.1
		// s. Example: n 12 gives 1.2·10^9 ns.
		return 0.00001 * randomIncremento.nextInt(60) * Math.pow(10,13);
		}
	
	//--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
			 
	@Override
	public void pause() 
		{
		// Only the music is paused; drawWorld starts it again on the next frame with LOADING at 2
		// while sound is on.
		if(game.getMusic() != null)
			{
		    game.getMusic().pause();
		    }
		}
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	@Override
	public void resume()
		{
		
		}

	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------

	 
	@Override
	public void dispose() 
		{
		
		}
	
	 //--------------------------------------------------------------------------------------------------------
	 //--------------------------------------------------------------------------------------------------------
	
	 private void debugRettaCollisioni(AndroidRetta asse,AndroidRetta[] rettaCollissione,Graphics g)
	 {
	 	// Draws the reference axis and, for each stored collision line, the line itself plus its
	 	// horizontal and vertical components from both ends. The components are sin(m) and cos(m)
	 	// times the line's length, signed by the quadrant of its far end relative to the axis
	 	// start.
	 	if(DEBUG)
	 	{
	 		g.drawLine(asse.point1.x, asse.point1.y, asse.point2.x, asse.point2.y,Color.WHITE);
		 	if(rettaCollissione.length>0)
		 	{
		 	  for(int indice=0;indice<rettaCollissione.length;indice++)
			 	{
			 	 if(rettaCollissione[indice]!=null && rettaCollissione[indice].point1!=null && rettaCollissione[indice].point2!=null)
			 		{
			 		Point quadranti =rettaCollissione[indice].calcoloQuadranti(asse.point1, rettaCollissione[indice].point2);
			 		double modulo = rettaCollissione[indice].modulo();
			 		
			 		g.drawLine(rettaCollissione[indice].point1.x, rettaCollissione[indice].point1.y, rettaCollissione[indice].point2.x, rettaCollissione[indice].point2.y,Color.WHITE);
			 		g.drawLine(rettaCollissione[indice].point1.x, rettaCollissione[indice].point1.y, (float) (rettaCollissione[indice].point1.x+Math.sin(rettaCollissione[indice].m) *modulo*quadranti.x) , rettaCollissione[indice].point1.y,Color.WHITE);
			 		g.drawLine(rettaCollissione[indice].point1.x, rettaCollissione[indice].point1.y, rettaCollissione[indice].point1.x , (float) (rettaCollissione[indice].point1.y+Math.cos(rettaCollissione[indice].m) *modulo*quadranti.y),Color.WHITE);
			 		
			 		g.drawLine(rettaCollissione[indice].point2.x, rettaCollissione[indice].point2.y, (float) (rettaCollissione[indice].point2.x+Math.sin(rettaCollissione[indice].m) *modulo*quadranti.x) , rettaCollissione[indice].point2.y,Color.WHITE);
			 		g.drawLine(rettaCollissione[indice].point2.x, rettaCollissione[indice].point2.y, rettaCollissione[indice].point2.x , (float) (rettaCollissione[indice].point2.y+Math.cos(rettaCollissione[indice].m) *modulo*quadranti.y),Color.WHITE);
			 		}
			 	}
		 	}
	 	}
	 }
	
	 private void debugPortaliCollisione(Rect portaleSx,Rect portaleDx,Graphics g)
	 {
		 // Outlines both portal trigger areas in white.
		 if(DEBUG)
		 	{
			 Paint pt1=new Paint();
		 	 pt1.setColor(Color.WHITE);
			 pt1.setStyle(Paint.Style.STROKE);
			 //draw cubi
			 g.drawRect(portaleDx, pt1);
			 g.drawRect(portaleSx, pt1);
		 	 //draw cubi
		 	}
	 }
	 private void debugQuadrati(Rect fungoGrandeBound,Rect fungoGrandeCollisione,Rect fungoPiccoloCollisione,Graphics g)
	 {
		 // Red outlines the full sprite, green the collision box and white the small mushroom's
		 // box. The touch square, without the circle offsets, is drawn as a filled dark-grey
		 // rectangle, since that Paint keeps the default fill style.
		 if(DEBUG)
			{
		 	Paint pt=new Paint();
	 		pt.setColor(Color.DKGRAY);
	 		
		 	Paint pt2=new Paint();
		 	pt2.setColor(Color.GREEN);
			 pt2.setStyle(Paint.Style.STROKE);
			 Paint pt3=new Paint();
	 		 pt3.setColor(Color.RED);
			 pt3.setStyle(Paint.Style.STROKE);
			 Paint pt1=new Paint();
			 pt1.setColor(Color.WHITE);
			 pt1.setStyle(Paint.Style.STROKE);
			 
			if(fungoGrandeBound!=null)g.drawRect(fungoGrandeBound, pt3);
			if(fungoGrandeCollisione!=null)g.drawRect(fungoGrandeCollisione, pt2);
			if(fungoPiccoloCollisione!=null)g.drawRect(fungoPiccoloCollisione, pt1);
			
			//rettangolo touch del fungo principale
			int xBase = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2-fungoPrincipale.rettangoloTouchX;
			int xLeft = fungoPrincipale.kX+(xBase);
			int yBase =fungoPrincipale.posY+(fungoPrincipale.rettangoloTouchY);
			int yTop =fungoPrincipale.kY+(yBase);
			int xBaseRight = fungoPrincipale.posX+Assets.fungoPrincipale[fungoPrincipale.indiceDraw].getWidth()/2+fungoPrincipale.dimensioneRettangoloTouch-fungoPrincipale.rettangoloTouchX;
			int xRight = fungoPrincipale.kX+(xBaseRight);
			int yBaseBottom = fungoPrincipale.posY+fungoPrincipale.dimensioneRettangoloTouch+(fungoPrincipale.rettangoloTouchY);
			g.drawRect(xLeft, yTop,xRight, fungoPrincipale.kY+(yBaseBottom), pt);
			}
	 }
	 
		private void debugPunti(
				Point[] immagineUno,
				Point[] immagineDue,
				int indiceFungo,
				Graphics g)
		{
			// Plots sample points as offsets. The first set is drawn from the small mushroom's
			// top-left, and the second from the main mushroom's position shifted down by offset,
			// where fungoGrandeBound is placed.
			if(DEBUG)
				{
				if(immagineUno!=null)
					{
					 for(int x=0;x<immagineUno.length;x++)
						{
						 Paint pa=new Paint();
						 pa.setColor(Color.WHITE);
						 if(immagineUno[x]!=null)
						 g.drawPoint(posX((world.fungoPiccolo[indiceFungo]))+immagineUno[x].x, posY(world.fungoPiccolo[indiceFungo])+immagineUno[x].y, pa);
					 	}
					}
				if(immagineDue!=null)
					{
					 for(int x=0;x<immagineDue.length;x++)
						{
						 Paint pa=new Paint();
						 pa.setColor(Color.WHITE);
						 if(immagineDue[x]!=null)
							 g.drawPoint(fungoPrincipale.posX+immagineDue[x].x, fungoPrincipale.offset+fungoPrincipale.posY+immagineDue[x].y, pa);
						}
					}
				}
		}
	//--------------------------------------------------------------------------------------------------------

	 //--------------------------------------------------------------------------------------------------------
	
	}
