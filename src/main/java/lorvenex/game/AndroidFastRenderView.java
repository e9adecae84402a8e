package lorvenex.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Draws the frame buffer onto the surface on its own thread, calling update and present once per
 * loop.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable{
    AndroidGame game;
    Bitmap frameBuffer;
    Thread renderThread = null;
    SurfaceHolder holder;
    /**
     * This is volatile so that a false value written by pause() on the UI thread is seen by the
     * render thread.
     */
    volatile boolean running = true;

    public AndroidFastRenderView(Context context) {
		super(context);
	}
	public AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
        this.holder = getHolder();
    }
      
    public void resume() {
        running = true;
        renderThread = new Thread(this);
        renderThread.start();      
    }       
    
  //Utilizzato per controllare il comportamanto del game loop
	int NO_DELAY_PER_YIELD = 3;
	int MAX_FRAME_SKIPS = 4; // > 0;
    
    @Override
	public void run() {
		Rect dstRect = new Rect();
		long gameStartTime = System.nanoTime();
    	//variabili per tenere traccia del tempo
    	long overSleepTime = 0L;
    	long excess = 0L;
    	int noDelay = 0;
    	// One frame period is 500,000,000 ns, which is 0.5 s, so the target is 2 frames per
    	// second.
    	long framePeriod = 500000000;
	    boolean primoGiro = true;
    	long beforeTime = gameStartTime;
	    
	    Log.d("AndroidFastRenderView","Inizio while ");
        while(running) {
            // The loop spins without sleeping until the surface is valid; nothing is updated
            // meanwhile.
            if(!holder.getSurface().isValid())
                continue;
            
            game.getCurrentScreen().update(0);
            game.getCurrentScreen().present(0);
            
            Canvas canvas = holder.lockCanvas();
            if(canvas == null) //se l'android è andato in pausa
            	break;
            
            //Disegna i pixel sulla canvas
            canvas.getClipBounds(dstRect);
            // A null source rect stretches the whole frame buffer over the canvas clip bounds,
            // whatever the buffer size.
            canvas.drawBitmap(frameBuffer, null, dstRect, null);
            holder.unlockCanvasAndPost(canvas);
            
            //Game controll su Velocita del Device
            if(!primoGiro){
            	
            	 long afterTime = System.nanoTime();
                 //Tempo impiegato a finire l'aggiornamento
                 long differenceTime = afterTime - beforeTime;
                 //tempo rimanente da far dormire 
                 long sleepTime = (framePeriod - differenceTime) - overSleepTime;  
                 
                 if(sleepTime > 0){ // se il la variabile sul quale si controlla il game loop è sicuramente maggiore del tempo
                	 //impiegato nell' aggiornemanto ( differenceTime )allora il gioco dorme 
                	 try{
                		 Thread.sleep(sleepTime/ 1000000L); //nano -> ms
                	 }catch(InterruptedException ex){}
                	 // This is how much longer the sleep lasted than requested; it is taken off
                	 // the next frame's sleep.
                	 overSleepTime = (System.nanoTime() - afterTime) - sleepTime;
                 }else{ //Se il gioco è in ritardo
                	 // sleepTime is zero or negative here, so subtracting it adds the lateness to
                	 // excess.
                	 excess -= sleepTime;//Prendo in eccesso
                	 overSleepTime = 0L;
                	 noDelay++;
                 }
                 // Resetting after the sleep makes the next difference measure only the next
                 // frame's work.
                 beforeTime = System.nanoTime();
                 /*
                  * Se bisogna saltare il frame alora devo aggiornare solo il gioco fino a quando 
                  * non recupero il ritardo ovvero se nel mentre del dormire si aggiornato troppe volte
                  * il gioco e non si riesce a stare dentro i ritardi preventivati dal game loop 
                  */
                 int skips = 0;
                 // Each full period of accumulated lateness buys one update without drawing, up to
                 // MAX_FRAME_SKIPS per loop.
                 while((excess > framePeriod) && (skips < MAX_FRAME_SKIPS)){
                	 excess -= framePeriod;
                	 game.getCurrentScreen().update(0);
                	 skips++;
                 } // fine de SkippedGame
                 primoGiro = false;
            }// Fine di !PrimoGiro
            
        }// fine while
    }
        
    /**
     * Blocks until the render thread ends, retrying join if interrupted, so no update or present
     * runs after it returns.
     */
    public void pause() {                        
        running = false;                        
        while(true) {
            try {
            	renderThread.join();
                break;
            } catch (InterruptedException e) {
                /*Riprova a vedere se esce dal Thread*/
            }
        }        
    }
}
