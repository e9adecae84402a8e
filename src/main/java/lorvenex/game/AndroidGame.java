/*
 * Runs as the Android activity that hosts the game. onCreate sets up a fullscreen window, loads
 * the saved settings and picks a frame-buffer size with its scale factors, then connects the
 * render view, graphics, touch handler and music to that buffer. The render view is started in
 * onResume and stopped in onPause, and it drives whichever screen is current; setScreen swaps that
 * screen. settaNuovaRisoluzione rebuilds the buffer and the scales later on. Sound, difficulty,
 * touch and resolution are fields, each with a set-to-value setter and a toggle, and the getters
 * return them as strings.
 */
package lorvenex.game;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Window;
import android.view.WindowManager;

public class AndroidGame extends Activity implements Game{
    
	enum Abilitazione{ON,OFF}
	enum Difficult{Medium,high,low}
	/**
	 * Only a starting value: onCreate always overwrites it with RISOLUZIONE800 or RISOLUZIONE480.
	 */
	int risoluzione = RISOLUZIONE800;
	Abilitazione suono = Abilitazione.ON;
	Difficult difficolta = Difficult.Medium;
	Abilitazione screenTouch = Abilitazione.OFF;
	/**
	 * Ratio of the buffer size to a 490×811 reference, read through indMolX and indMolY. On the
	 * 320×480 buffer this gives X = 320/490 ≈ 0.653 and Y = 480/811 ≈ 0.592.
	 */
	float indiceMoltNewRisolX= 1;
	float indiceMoltNewRisolY= 1;
	/**
	 * Buffer pixels per display pixel. Both the graphics and the touch handler receive these
	 * values, so touches map into buffer coordinates.
	 */
	float scaleX;
    float scaleY;
    boolean cambioRisoluzione = false;
	
	@Override
	public boolean isCambioRisoluzione() {
		return cambioRisoluzione;
	}

	@Override
	public void setCambioRisoluzione(boolean cambioRisoluzione) {
		this.cambioRisoluzione = cambioRisoluzione;
	}

	AndroidFastRenderView renderView;
    Graphics graphics;
    FileIO fileIO;
    Screen screen;
    
    TouchHandler touchHandler;
    PowerManager.WakeLock wakeLock;
    Music music;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// titolo
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , 
				 		   WindowManager.LayoutParams.FLAG_FULLSCREEN);//Full screen
         //Qual è la dimensione della mia finestra indi cambia la risoluzione dei frame cordinate
        int frameBufferWidth = 320;
        int frameBufferHeight =  480;
        int displayWidth =getWindowManager().getDefaultDisplay().getWidth();
        int displayHeight = getWindowManager().getDefaultDisplay().getHeight();
        
        //Carica i dati di settaggio
        fileIO = new AndroidFileIO(getAssets());
        // fileIO must exist before this call; a saved non-zero resolution then replaces the real
        // display height, and the saved sound and difficulty are handed on below.
        Setting.load(getFileIO());
        if(Setting.risoluzione != 0){
        	displayHeight = Setting.risoluzione;
        }
        // Any saved sound value other than OFF means on. The difficulty falls back to Medium
        // unless HIGH or LOW was saved.
        setSuono(Game.OFF.equals(Setting.soundEnabled) ? Abilitazione.OFF : Abilitazione.ON);
        setDifficolta(Game.HIGH.equals(Setting.difficolta) ? Difficult.high : Game.LOW.equals(Setting.difficolta) ? Difficult.low : Difficult.Medium);
        
        //Assegno la risoluzione
        if(displayHeight > 480 ){
        	 // Any height over 480, whether real or saved, gets the 490×811 buffer, so the
        	 // multipliers stay at 1. For example, a height of 1280 picks this branch.
        	 frameBufferWidth = 490;
        	 frameBufferHeight = 811;
			//Inizializzo il mio Indice di Moltiplicazione
			indiceMoltNewRisolX = 1;
			indiceMoltNewRisolY = 1;
			setRisoluzione(RISOLUZIONE800);
        }
        else{
        	// The buffer stays 320×480 here, and the multipliers shrink coordinates meant for
        	// 490×811 by about 0.592 in Y and 0.653 in X.
        	indiceMoltNewRisolY = (float)frameBufferHeight/811;
			indiceMoltNewRisolX = (float)frameBufferWidth/490;
        	setRisoluzione(RISOLUZIONE480);
        }
        
        //Creo la nuova Risoluzione
        Bitmap frameBuffer = Bitmap.createBitmap(frameBufferWidth, frameBufferHeight,Config.ARGB_4444);
        
        // The scale always uses the real display size, even when a saved resolution replaced
        // displayHeight. For example, a 490-wide buffer on a 1080-wide display gives 0.454.
        scaleX = (float)frameBufferWidth/getWindowManager().getDefaultDisplay().getWidth();
        scaleY = (float)frameBufferHeight/getWindowManager().getDefaultDisplay().getHeight();
        
        //Vista di rendering e grafica con la risoluzione scelta
        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer,displayWidth,displayHeight,scaleX,scaleY);
        
        touchHandler = new SingleTouchHandler(renderView, scaleX, scaleY);
        music = new AndroidMusic(getAssets(), LoadScreen.DIRECTORY + "Sound.ogg");

        screen = getStartScreen();       
        wakeLock = ((PowerManager)getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.FULL_WAKE_LOCK, "Mushro");

       // The render view becomes the content last, once the buffer, graphics and touch handler it
       // relies on all exist.
       setContentView(renderView);
        
    }
    
    /**
     * Needs onCreate to have run first, because it replaces renderView's buffer and casts
     * touchHandler to SingleTouchHandler. The display size is read fresh here, with no
     * saved-resolution override.
     */
    @Override
	public void settaNuovaRisoluzione(int frameBufferWidth ,int frameBufferHeight) {
    	
    	int displayWidth =getWindowManager().getDefaultDisplay().getWidth();
        int displayHeight = getWindowManager().getDefaultDisplay().getHeight();
    	
     	// These are the same 811 and 490 reference sizes that onCreate uses.
     	indiceMoltNewRisolY = (float)frameBufferHeight/811;
		indiceMoltNewRisolX = (float)frameBufferWidth/490;
       
       //Creo la nuova Risoluzione
        Bitmap frameBuffer = Bitmap.createBitmap(frameBufferWidth, frameBufferHeight,Config.ARGB_4444);
        
        scaleX = (float)frameBufferWidth/getWindowManager().getDefaultDisplay().getWidth();
        scaleY = (float)frameBufferHeight/getWindowManager().getDefaultDisplay().getHeight();
        
        //Aggiorno la vista di rendering e la grafica con la nuova risoluzione
        renderView.frameBuffer=frameBuffer;
        // A new AndroidGraphics replaces the old one, so callers must fetch getGraphics again to
        // draw into the new buffer.
        graphics = new AndroidGraphics(getAssets(), frameBuffer,displayWidth,displayHeight,scaleX,scaleY);
       
        ((SingleTouchHandler)touchHandler).scaleY=scaleY;
        ((SingleTouchHandler)touchHandler).scaleX=scaleX;
               
       }
    @Override
	public FileIO getFileIO() {
		return fileIO;
	}
    @Override
	public float indMolX() {
		return indiceMoltNewRisolX;
	}
    @Override
	public float indMolY() {
		return indiceMoltNewRisolY;
	}
    @Override
	public float scaleX(){
    	return scaleX;
    }
    @Override
	public float scaleY(){
    	return scaleY;
    }

	@Override
	public int getRisoluzione() {
		return risoluzione;
	}
	@Override
	public void  setRisoluzione(int risol){
		risoluzione = risol;
	}
	
	/**
	 * Flips between the two resolutions. Any value other than RISOLUZIONE800 becomes
	 * RISOLUZIONE800.
	 */
	@Override
	public void setRisoluzione(){
		if(risoluzione == RISOLUZIONE800){
			risoluzione = RISOLUZIONE480;
		}else{
			risoluzione = RISOLUZIONE800;
		}
	}
	@Override
	public String  getSuono(){
		return (suono == Abilitazione.OFF)?OFF:ON;
	}
	@Override
	public void setSuono(Abilitazione ab){
		suono = ab;
	}
	@Override
	public void setSuono(){
		if(suono == Abilitazione.ON){
			suono = Abilitazione.OFF;
		}else{
			suono = Abilitazione.ON;
		}
	}
	@Override
	public String  getScreenTouch(){
		return (screenTouch == Abilitazione.OFF)?OFF:ON;
	}
	@Override
	public void setScreenTouch(Abilitazione ab){
		screenTouch = ab;
	}
	@Override
	public void setScreenTouch(){
			if(screenTouch == Abilitazione.ON){
				screenTouch = Abilitazione.OFF;
			}else{
				screenTouch = Abilitazione.ON;
			}
		
	}
	/**
	 * The empty string comes back only if null was passed to setDifficolta.
	 */
	@Override
	public String  getDifficolta(){
		return (difficolta == Difficult.Medium)?MEDIUM:
			(difficolta == Difficult.low)?LOW:
				(difficolta == Difficult.high)?HIGH:"";
			
	}
	@Override
	public void setDifficolta(Difficult ab){
		difficolta = ab;
	}
	/**
	 * Cycles Medium → high → low → Medium. A null value is left unchanged.
	 */
	@Override
	public void setDifficolta(){
		if(difficolta== Difficult.Medium){
			difficolta= Difficult.high;
		}
		else if(difficolta == Difficult.high){
			difficolta =Difficult.low;
		}
		else if(difficolta == Difficult.low){
			difficolta = Difficult.Medium;
		}
	}

    @Override
	public Music getMusic(){
    	return music;
    }

    @Override
	public TouchHandler getTouchHandler() {
        return touchHandler;
    }
    
    /**
     * The screen resumes before the render thread starts, so the first update reaches a screen
     * that is already resumed.
     */
    @Override
    public void onResume() {
    	
        super.onResume();
        screen.resume();
        renderView.resume();

    }
    
    /**
     * The render thread is joined first, so no update runs while the screen pauses. The screen is
     * disposed only when the activity is finishing.
     */
    @Override
    public void onPause() {
        renderView.pause();
        screen.pause();
        if(isFinishing())
            screen.dispose();
        
        if(music !=null ){
        	music.pause();
        }
        super.onPause();
    
    }
    
    
    @Override
    protected void onDestroy() {
    	if(music !=null){
    		music.dispose();
    	}
    	super.onDestroy();
    }
    
    @Override
	public Graphics getGraphics() {
        return graphics;
    }

    /**
     * A null screen throws before the old screen is touched. Otherwise the old screen is paused
     * and disposed, and the new one is resumed and updated once with 0 before it becomes current.
     */
    @Override
	public void setScreen(Screen screen) {
        if(screen == null) 
            throw new IllegalArgumentException("Lo screen deve diverso da nulll");
        
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        screen.update(0);        
        
        this.screen = screen;
    }

    @Override
	public Screen getCurrentScreen() {
        return screen;
    }

    @Override
    public Screen getStartScreen() {
    	return screen;
    }
	
}
