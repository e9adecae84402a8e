package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLegacyBitmap;

/**
 * STAND-IN for the device's display (not game code). Under Robolectric a SurfaceView has no real
 * surface, so this holder gives one that reports valid and a Canvas over a display-sized Bitmap,
 * which AndroidFastRenderView.run draws each frame onto exactly as on a phone.
 */
public class SuperficieFinta implements SurfaceHolder {
	final Bitmap display;
	final Surface surface = new Surface(new SurfaceTexture(0)) {
		@Override
		public boolean isValid() {
			return true;
		}
	};
	volatile int frame = 0;
	// LEGACY bitmaps append a description of every draw to the target, and LEGACY canvases keep
	// every text and shape drawn; a phone keeps none
	final boolean legacy;
	final Game gioco;

	public SuperficieFinta(Game gioco, int larghezza, int altezza) {
		this.gioco = gioco;
		display = Bitmap.createBitmap(larghezza, altezza, Bitmap.Config.ARGB_8888);
		legacy = Shadows.shadowOf(display) instanceof ShadowLegacyBitmap;
	}

	@Override
	public Canvas lockCanvas() {
		return new Canvas(display) {
			// Robolectric's LEGACY graphics copy pixels only for an unscaled drawBitmap
			@Override
			public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, android.graphics.Paint paint) {
				drawBitmap(Bitmap.createScaledBitmap(bitmap, dst.width(), dst.height(), true), dst.left, dst.top, paint);
				if (legacy) {
					Shadows.shadowOf(bitmap).setDescription("");
					Shadows.shadowOf(display).setDescription("");
					Shadows.shadowOf(((AndroidGraphics) gioco.getGraphics()).canvas).resetCanvasHistory();
				}
			}
		};
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		return lockCanvas();
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		// a phone's runtime collects when native bitmap memory grows, which the JVM does not see
		if (++frame % 30 == 0)
			System.gc();
	}

	@Override
	public Surface getSurface() {
		return surface;
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, display.getWidth(), display.getHeight());
	}

	@Override
	public void addCallback(Callback callback) {
	}

	@Override
	public void removeCallback(Callback callback) {
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	@Override
	public void setType(int type) {
	}

	@Override
	public void setFixedSize(int width, int height) {
	}

	@Override
	public void setSizeFromLayout() {
	}

	@Override
	public void setFormat(int format) {
	}

	@Override
	public void setKeepScreenOn(boolean screenOn) {
	}
}
