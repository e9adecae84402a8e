package lorvenex.game;

import android.graphics.Bitmap;

/**
 * Pixmap over an Android Bitmap; the bitmap is read directly by the drawing and collision code.
 */
public class AndroidPixmap implements Pixmap {
	Bitmap bitmap;
	boolean dispose = false;

	public AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int getWidth() {
		return bitmap.getWidth();
	}

	@Override
	public int getHeight() {
		return bitmap.getHeight();
	}

	@Override
	public boolean isDispose() {
		return dispose;
	}

	@Override
	public void dispose() {
		bitmap.recycle();
		dispose = true;
	}
}
