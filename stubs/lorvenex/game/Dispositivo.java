package lorvenex.game;

import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * STAND-IN for the phone that runs the game (not game code): it starts Mashru under Robolectric
 * with mounted external storage, music that the media player accepts and the display of
 * SuperficieFinta, then feeds touches to the render view and waits for frames.
 */
public class Dispositivo {
	public final ActivityController<Mashru> controller;
	public final Mashru gioco;
	public final SuperficieFinta schermo;

	/** Starts the game; a non-null settings file is copied to external storage as ".mush" first. */
	public Dispositivo(File mush) throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		if (mush != null)
			Files.copy(mush.toPath(), new File(Environment.getExternalStorageDirectory(), ".mush").toPath());
		ShadowMediaPlayer.setMediaInfoProvider(sorgente -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		controller = Robolectric.buildActivity(Mashru.class).create();
		gioco = controller.get();
		android.view.Display display = gioco.getWindowManager().getDefaultDisplay();
		schermo = new SuperficieFinta(gioco, display.getWidth(), display.getHeight());
		gioco.renderView.holder = schermo;
		controller.start().resume();
	}

	public File fileMush() {
		return new File(Environment.getExternalStorageDirectory(), ".mush");
	}

	/** Waits until the condition holds, or fails after the given milliseconds. */
	public void aspetta(BooleanSupplier condizione, long millisecondi) {
		long fine = System.currentTimeMillis() + millisecondi;
		while (!condizione.getAsBoolean()) {
			if (System.currentTimeMillis() > fine)
				throw new AssertionError("Condizione non raggiunta in " + millisecondi + " ms");
			ShadowLooper.idleMainLooper();
			LockSupport.parkNanos(5000000);
		}
	}

	/** Waits for the given number of further frames to reach the display. */
	public void aspettaFrame(int numero) {
		int obiettivo = schermo.frame + numero;
		aspetta(() -> schermo.frame >= obiettivo, 20000);
	}

	public void evento(int azione, float x, float y) {
		long ora = SystemClock.uptimeMillis();
		MotionEvent evento = MotionEvent.obtain(ora, ora, azione, x, y, 0);
		gioco.renderView.dispatchTouchEvent(evento);
		evento.recycle();
	}

	/** A tap at display pixels x,y. */
	public void tocca(float x, float y) {
		evento(MotionEvent.ACTION_DOWN, x, y);
		evento(MotionEvent.ACTION_UP, x, y);
	}

	/** A drag from x1,y1 to x2,y2 in the given number of moves. */
	public void trascina(float x1, float y1, float x2, float y2, int passi) {
		evento(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= passi; i++) {
			evento(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / passi, y1 + (y2 - y1) * i / passi);
			aspettaFrame(1);
		}
		evento(MotionEvent.ACTION_UP, x2, y2);
	}

	/** The Back key: finishes the activity through onPause and onDestroy. */
	public void indietro() {
		gioco.finish();
		controller.pause().stop().destroy();
	}
}
