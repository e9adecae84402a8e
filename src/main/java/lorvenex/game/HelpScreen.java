/*
 * Shows a cycle of four full-screen help images and reacts to two touch areas. update() picks the
 * page image name and the asset folder from the resolution. It turns a touch-up inside a button
 * area into a botton value plus a pressed-button pixmap, and acts on that value on the following
 * call. present() reloads and draws the current page each call and overlays the pressed image
 * while botton is set.
 */
package lorvenex.game;

import android.graphics.Rect;

import java.util.List;

public class HelpScreen extends Screen {
	public static String DIRECTORY = "AltaRisoluzione/";
	public static String DIRECTORY_BASSA = "MediaRisoluzione/";
	public static boolean DEBUG = false;
	double gameTime;
	String MENU_PRINCIPALE = "";
	/**
	 * Holds the last pressed button: "Main", "Next" or empty. It is set during a touch and
	 * consumed by the next update, so a present call that runs between them draws the pressed
	 * overlay.
	 */
	String botton ="";
	/**
	 * 14.3 × 10^9 nanoseconds, that is 14.3 seconds, compared against System.nanoTime() offsets
	 * from gameTime.
	 */
	double periodoPress = 14.3*Math.pow(10,9);
	int page = 1; 

	
	public HelpScreen(Game game) {
		super(game);
	}

	/**
	 * Scales the design-space rectangle by indMolX/indMolY before testing, and Rect.contains
	 * excludes the right and bottom edges. Example: the Next area 329..483 with indMolX 0.5
	 * becomes 164..241 after int truncation.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int xb, int yb) {
		Rect rettangolo = new Rect((int)(x*game.indMolX()),(int)(y*game.indMolY()),(int)(xb*game.indMolX()),(int)(yb*game.indMolY()));
		if (rettangolo.contains(event.x, event.y)){
			return true;
		}
		else
			return false;
	}
	
	
	
	@Override
	public void update(float deltaTime) 
	{
		String prefisso;
		// Rebuilt on each call so it follows page: page 3 gives "Help_Page03.jpg". The
		// single-digit page keeps the "0" prefix valid because page stays within 1..4.
		MENU_PRINCIPALE = "Help_Page0" + page + ".jpg";
		Graphics g = game.getGraphics();
		
		if(game.getRisoluzione()==Game.RISOLUZIONE800){
			prefisso= DIRECTORY;
		}
		else{
			prefisso= DIRECTORY_BASSA;
		}
		List<TouchEvent> touchEvents = game.getTouchHandler().getTouchEvents();
		int len = touchEvents.size();




		if(botton.equals("Main")){
			game.setScreen(new MainMenuScreen(game));
		}

		if(botton.equals("Next")){
			// Wraps after the fourth page: 4 becomes 5, passes page>4 and resets to 1. Clearing
			// botton afterwards limits each press to one page step.
			page ++;
			if(page>4){
				page = 1;
			}
			botton = "";
		}
		

		
		for( int i = 0; i < len; i++ ) {
			String BOTTONE_PREMUTO;
			TouchEvent touchEvent = touchEvents.get(i);
			// Only touch-up events act. Returning on the first hit ignores the rest of this frame's
			// events.
			if (touchEvent.type == TouchEvent.TOUCH_UP) {

				
				if (inBounds(touchEvent, 0, 709, 486, 760) ) {
					BOTTONE_PREMUTO = "Striscia_Vuota.png";
					Assets.bottonePremuto=(g.newPixmap(prefisso + BOTTONE_PREMUTO));
					gameTime = System.nanoTime();
					botton = "Main";
					return;
				}
				else if (inBounds(touchEvent, 329, 621, 483, 667) ) {
					BOTTONE_PREMUTO = "Next.png";
					Assets.bottonePremuto=(g.newPixmap(prefisso + BOTTONE_PREMUTO));
					gameTime = System.nanoTime();
					botton = "Next";
					return;
				}
			} 
		}
	}
	
	@Override
	public void present(float deltaTime) 
	{
		String menuPrincipale;
		Graphics g = game.getGraphics();
		if(game.getRisoluzione()==Game.RISOLUZIONE800){
			menuPrincipale= DIRECTORY + MENU_PRINCIPALE;
		}
		else{
			menuPrincipale= DIRECTORY_BASSA + MENU_PRINCIPALE;
		}
		
		Assets.menuPrincipale = g.newPixmap(menuPrincipale);
		g.drawPixmap(Assets.menuPrincipale, 0, 0);
		if(botton.equals("Main")){
			g.drawPixmap(Assets.bottonePremuto, (int) (0* game.indMolX()), (int) (702*game.indMolY()));
			if(System.nanoTime()>gameTime+periodoPress){
				return;
			}
		}
		if(botton.equals("Next")){
			g.drawPixmap(Assets.bottonePremuto, (int) (322* game.indMolX()), (int) (618*game.indMolY()));
			if(System.nanoTime()>gameTime+periodoPress){
			}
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

	public String toString() {
		return "HelpScreen";
	}


}
