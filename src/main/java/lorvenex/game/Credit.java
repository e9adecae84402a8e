/*
 * Credits screen. Each frame it loads the credits image from the folder that matches the device
 * resolution and draws it. Touch input is checked against a back area scaled by the game's
 * factors, and while DEBUG is on that area is outlined in red.
 */
package lorvenex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

/**
 * Shows the credits image and returns to the main menu on a touch-up inside 0,699 to 486,756
 * at base scale.
 */
public class Credit extends Screen {
	/**
	 * Folder prefixes for the high and medium resolution assets; each is joined with the image
	 * name in present.
	 */
	public static String DIRECTORY ="AltaRisoluzione/";
	public static String DIRECTORY_BASSA ="MediaRisoluzione/";
	public static String MENU_PRINCIPALE = "Crediti.jpg";
	
	public static boolean DEBUG = false;

    public Credit(Game game) {
        super(game);
    }

    @Override
    public void update(float deltaTime) {
    	Graphics g = game.getGraphics();

        List<TouchEvent> touchEvents = game.getTouchHandler( ).getTouchEvents( );
        int len = touchEvents.size( );
        for( int i = 0; i < len; i++ ) {
            TouchEvent event = touchEvents.get(i);
	         if (event.type == TouchEvent.TOUCH_UP) {
	        	 if (inBounds(event, 0, 699	, 486, 756 )) {
	            	 game.setScreen( new MainMenuScreen( game ) );
	            	 // Stops handling the remaining events once the screen has been switched.
	            	 break;
	             }
	         }
	     }
    }

    @Override
    public void present(float deltaTime) {
    	
    	Graphics g = game.getGraphics();
    	
    	String menu_principale;
    	// RISOLUZIONE800 selects the high-resolution folder; any other value falls back to the
    	// medium one.
    	if( game.getRisoluzione() == Game.RISOLUZIONE800) 	   
    		 menu_principale =DIRECTORY+MENU_PRINCIPALE;
    	else
    		 menu_principale =DIRECTORY_BASSA+MENU_PRINCIPALE;

		// Loads the image again on every present call and stores it in the shared Assets field.
		Assets.menuPrincipale = g.newPixmap( menu_principale );
    	
	   	g.drawPixmap(Assets.menuPrincipale, 0,0 );
	   	
	   	if (DEBUG) {
	   		// disegno il rettangolo dell'area di tocco per tornare al menu principale
	   		Paint pt1 = new Paint();
	   		pt1.setColor(Color.RED);
	   		pt1.setStyle(Paint.Style.STROKE);    		 
			g.drawRect((new Rect(
					0
					, (int)(699*game.indMolY())
					, (int)(486*game.indMolX())
					, (int)(756*game.indMolY())   
                    )),pt1);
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
    
	// controllo se il tocco cade nel rettangolo scalato alla risoluzione
	private boolean inBounds( TouchEvent event, int x, int y, int xb, int yb ) {
		// Scales the base rectangle by the game's factors. With both factors at 1.5, the area
		// 0,699 to 486,756 becomes 0,1048 to 729,1134. Rect.contains leaves out the right and
		// bottom edges.
		Rect rettangolo =null;
		rettangolo = new Rect(	(int)(x*game.indMolX())
								, (int)(y*game.indMolY())
								, (int)(xb*game.indMolX())
								, (int)(yb*game.indMolY())   
	                            );
	    if( rettangolo.contains(event.x, event.y) ) {
	    	return true;
	    } else {
	    	return false;
	    }
	 
	}
}
