/*
 * Runs the settings screen: update reads touch releases, matches them against five scaled button
 * strips and records the pressed one in botton, and present draws the menu, the current settings
 * text and the pressed-strip image, then acts on the recorded press. The two methods share botton,
 * gameTime, onCLick and loadingFinish, so a resolution press seen in update only takes effect in
 * the next present, which waits out periodoPress, resizes and reloads level assets. A Main press
 * switches to the main menu at the start of the following update.
 */
package lorvenex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

public class Setup extends Screen{
	public static String DIRECTORY = "AltaRisoluzione/";
	public static String DIRECTORY_BASSA = "MediaRisoluzione/";
	public static String MENU_PRINCIPALE = "Setup_MENU.jpg";
	public static boolean DEBUG = false;
	double gameTime;
	public boolean loadingFinish = false;
	public boolean onCLick = false;
	
	/* Le variabili per tenere il bottone premuto */
	String botton = "";
 	/**
 	 * 0.30 × 10^9 nanoseconds, that is 0.3 s; present spins until System.nanoTime() passes
 	 * gameTime plus this value before applying a resolution change.
 	 */
 	double periodoPress = (0.30 * Math.pow(10, 9));
	
	public Setup(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		Graphics g = game.getGraphics();
		String prefisso;
		if(game.getRisoluzione() == Game.RISOLUZIONE800){
			prefisso = DIRECTORY;
		}else{
			prefisso = DIRECTORY_BASSA;
		}
		List<TouchEvent> touchEvents = game.getTouchHandler().getTouchEvents();
		int len = touchEvents.size();
		// Acts on a Main press recorded during an earlier update; this frame's events are still
		// read after setScreen is requested.
		if(botton.equals("Main")){
			game.setScreen(new MainMenuScreen(game));
		}
		for (int i =0;i<len ; i++){
			TouchEvent event = touchEvents.get(i);
			// Only releases count, and every release, even outside the buttons, calls
			// setCambioRisoluzione(true) before any button test runs.
			if (event.type == TouchEvent.TOUCH_UP) {
				game.setCambioRisoluzione(true);
				/* Premo il bottone Main Menu */
				if (inBounds(event, 0,302, 488, 356)) {
					gameTime = System.nanoTime();
					// After a resolution press, the first Main tap only clears onCLick and is
					// honoured only if the reload in present reported success; a later tap takes
					// the else branch. The return ends handling of this frame's events.
					if(onCLick){
						if(loadingFinish)
							botton = "Main";
						onCLick = false;
					}else{
						botton = "Main";
					}
					return;
				}
				if (event.type == TouchEvent.TOUCH_UP) {
					if (inBounds(event, 0, 380, 490, 428)) {
						// Each remaining button disposes the shared bottonePremuto pixmap, loads
						// the strip image from the current resolution folder, and breaks out so at
						// most one button press is handled per frame.
						String BOTTONE_PREMUTO  = "Striscia_Vuota.png";
						if(Assets.bottonePremuto != null) Assets.bottonePremuto.dispose();
						Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
						gameTime = System.nanoTime();
						botton = "Touch";
						break;	 
					}
				}
				if (event.type == TouchEvent.TOUCH_UP) {
					if (inBounds(event, 0, 455, 489, 504)) {
						String BOTTONE_PREMUTO  = "Striscia_Vuota.png";
						if(Assets.bottonePremuto != null) Assets.bottonePremuto.dispose();
						Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
						gameTime = System.nanoTime();
						botton = "Risoluzione";
						/* Cambia la risoluzione una volta su due */
						game.setRisoluzione();
						// Resetting both flags makes the next Main tap depend on the loadingFinish
						// result that present produces for this press.
						onCLick = true;
						loadingFinish = false;
						break;
					}
				}
				if (event.type == TouchEvent.TOUCH_UP) {
					if (inBounds(event, 0, 532, 489, 580)) {
						String BOTTONE_PREMUTO  = "Striscia_Vuota.png";
						if(Assets.bottonePremuto != null) Assets.bottonePremuto.dispose();
						Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
						gameTime = System.nanoTime();
						botton = "Difficolta";
						game.setDifficolta();
						break;
					}
				}
				if (event.type == TouchEvent.TOUCH_UP) {
					if (inBounds(event, 0, 606, 489, 656)) {
						String BOTTONE_PREMUTO  = "Striscia_Vuota.png";
						if(Assets.bottonePremuto != null) Assets.bottonePremuto.dispose();
						Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
						gameTime = System.nanoTime();
						botton = "Suono";
						game.setSuono();
						// Music follows the new sound setting: a value ending in Game.ON starts
						// looped playback and any other value stops it; both steps are skipped
						// when getMusic returns null.
						if(game.getSuono().endsWith(Game.ON)){
							if (game.getMusic() != null){
								game.getMusic().play();
								game.getMusic().setLooping(true);
							}
						}else{
							if (game.getMusic() != null)
								game.getMusic().stop();
						}
						break;
					}
				}
			}
		}
	}
	@Override
	public String toString(){
		return "SetupScreen";
	}
	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		String menuPrincipale;
		if(game.getRisoluzione() == Game.RISOLUZIONE800){
			menuPrincipale = DIRECTORY + MENU_PRINCIPALE;
		}else{
			menuPrincipale = DIRECTORY_BASSA + MENU_PRINCIPALE;
		}
		// The background is reloaded on every frame from the folder matching the current
		// resolution, and the previous pixmap is disposed first.
		if(Assets.menuPrincipale != null) Assets.menuPrincipale.dispose();
	    Assets.menuPrincipale = g.newPixmap(menuPrincipale);
		g.drawPixmap(Assets.menuPrincipale, 0, 0);
		// Positions and text sizes are design coordinates scaled by indMolX and indMolY, for
		// example x 370 with indMolX 0.5 draws at 185.
		g.drawTextNormal("ON", (int)(370 * game.indMolX()), (int)(416 * game.indMolY()), Color.rgb(0, 23, 118), (int)(30 * game.indMolX()));
		g.drawTextNormal(Integer.toString(game.getRisoluzione()), (int)(351 * game.indMolX()), (int)(493 * game.indMolY()), Color.rgb(0, 23, 118), (int)(30 * game.indMolX()) );
		g.drawTextNormal(game.getDifficolta(), (int)(315 * game.indMolX()), (int)(570 * game.indMolY()), Color.rgb(0, 23, 118), (int)(30 * game.indMolX()));
		g.drawTextNormal(game.getSuono(), (int)(284 * game.indMolX()), (int)(648 * game.indMolY()), Color.rgb(0, 23, 118), (int)(30 * game.indMolX()));
		/* Quando viene premuto il bottone l'immagine del bottone viene cambiat e
		 * qui la ridisegno */
		if(botton.equals("Main")){
			g.drawPixmap(Assets.bottonePremuto, (int)(0 * game.indMolX()), (int)(297 * game.indMolY()));
		}
		if(botton.equals("Risoluzione")){
			g.drawPixmap(Assets.bottonePremuto, (int)(0 * game.indMolX()), (int)(448 * game.indMolY()));
			// Holds this frame until 0.3 s after gameTime, then resizes to 490×811 or 320×480 and
			// reloads level 1 assets, storing the result in loadingFinish for the Main button
			// check in update.
			while(System.nanoTime() < (gameTime + periodoPress)){
			}
			/* Cambia l'aspect radio */
			if(game.getRisoluzione() == Game.RISOLUZIONE800){
				game.settaNuovaRisoluzione(490, 811);
				loadingFinish = LoadScreen.LoadingLevel1(Game.RISOLUZIONE800, game.getGraphics());
			}else{
				game.settaNuovaRisoluzione(320, 480);
				loadingFinish = LoadScreen.LoadingLevel1(Game.RISOLUZIONE480, game.getGraphics());
			}
			// Clearing botton makes each pressed strip draw once; Main is not cleared here because
			// the next update leaves this screen.
			botton = "";
		}
		
		if(botton.equals("Difficolta")){
			g.drawPixmap(Assets.bottonePremuto, (int)(0 * game.indMolX()), (int)(522 * game.indMolY()));
			botton = "";
		}
		if(botton.equals("Suono")){
			g.drawPixmap(Assets.bottonePremuto, (int)(0 * game.indMolX()), (int)(598 * game.indMolY()));
			botton = "";
		}
		// Outlines the five touch rectangles with the same scaled bounds that update passes to
		// inBounds.
		if(DEBUG){
			Paint pt1 = new Paint();
			pt1.setColor(Color.RED);
			pt1.setStyle(Paint.Style.STROKE);
			g.drawRect(new Rect(0,(int)(302 * game.indMolY()),(int)(488 * game.indMolX()),(int)(356 * game.indMolY())), pt1);
			g.drawRect(new Rect(0,(int)(380 * game.indMolY()),(int)(490 * game.indMolX()),(int)(428 * game.indMolY())), pt1);
			g.drawRect(new Rect(0,(int)(455 * game.indMolY()),(int)(489 * game.indMolX()),(int)(504 * game.indMolY())), pt1);
			g.drawRect(new Rect(0,(int)(532 * game.indMolY()),(int)(489 * game.indMolX()),(int)(580 * game.indMolY())), pt1);
			g.drawRect(new Rect(0,(int)(606 * game.indMolY()),(int)(489 * game.indMolX()),(int)(656 * game.indMolY())), pt1);
		}
	}
	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {

	}
	/**
	 * Scales the design rectangle to the screen and tests the touch point; Android Rect.contains
	 * includes the left and top edges and excludes the right and bottom ones, so with indMolY 1 a
	 * touch at y 356 misses the Main strip.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int xb, int yb){
		Rect rettangolo = new Rect((int)(x * game.indMolX()),(int)(y * game.indMolY()),(int)(xb * game.indMolX()),(int)(yb * game.indMolY()));
		if(rettangolo.contains(event.x, event.y)){
			return true;
		}
		return false;
	}
}
