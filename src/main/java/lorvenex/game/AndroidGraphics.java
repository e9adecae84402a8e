/*
 * Implements the Graphics calls by drawing onto one Canvas bound to the frame-buffer Bitmap given
 * at construction, so every draw lands in that bitmap, whose size getWidth and getHeight report.
 * newPixmap decodes images from the assets, optionally rescales them, and wraps them as
 * AndroidPixmap, whose bitmap each draw method reads through a cast. The display size and scale
 * factors are only stored and returned. The shared paint and rectangle fields are reused across
 * calls instead of being allocated per draw.
 */
package lorvenex.game;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Graphics that draws into the frame buffer through a Canvas; pixmaps are decoded from the assets
 * with alpha and without density scaling, so they are drawn 1:1 in frame-buffer pixels.
 */
public class AndroidGraphics implements Graphics {
	AssetManager assets;
	Bitmap frameBuffer;
	Canvas canvas;
	Paint paint = new Paint();
	Rect srcRect = new Rect();
	Rect dstRect = new Rect();
	int displayWidth, displayHeight;
	/**
	 * Only stored and returned; no drawing method here applies them.
	 */
	float scaleX, scaleY;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer, int displayWidth, int displayHeight, float scaleX, float scaleY) {
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
		this.displayWidth = displayWidth;
		this.displayHeight = displayHeight;
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public Pixmap newPixmap(String fileName) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// inScaled false keeps the decoded size equal to the file's pixel size whatever the screen
		// density, and ARGB_8888 keeps alpha, so transparent pixels read 0 through getPixel.
		options.inScaled = false;
		InputStream in = null;
		Bitmap bitmap;
		try {
			in = assets.open(fileName);
			bitmap = BitmapFactory.decodeStream(in, null, options);
			// decodeStream returns null for data it cannot decode instead of throwing, so an
			// undecodable file and an I/O failure both become a RuntimeException naming the file.
			if (bitmap == null)
				throw new RuntimeException("Impossibile decodificare '" + fileName + "'");
		} catch (IOException e) {
			throw new RuntimeException("Impossibile caricare '" + fileName + "'");
		} finally {
			// The stream is closed on every path; a close failure is ignored because the bitmap is
			// already decoded or an exception is already on its way.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return new AndroidPixmap(bitmap);
	}

	@Override
	public Pixmap newPixmap(String fileName, int widthVoluto, int heightVoluto) {
		// Decodes at natural size, then scales with filtering to exactly the requested size, for
		// example 1x240.
		Bitmap bitmap = ((AndroidPixmap) newPixmap(fileName)).bitmap;
		return new AndroidPixmap(Bitmap.createScaledBitmap(bitmap, widthVoluto, heightVoluto, true));
	}

	@Override
	public void drawPixmap(Pixmap pixMap, int x, int y) {
		// Skips the draw when the bitmap lies wholly outside the frame buffer.
		if (fuori(pixMap, x, y))
			return;
		canvas.drawBitmap(((AndroidPixmap) pixMap).bitmap, x, y, null);
	}

	@Override
	public void drawPixmap(Pixmap pixMap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
		// Source and destination share width and height, so the region is copied unscaled: srcX
		// 10, srcWidth 20 at x 100 copies columns 10..29 to 100..119.
		srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
		dstRect.set(x, y, x + srcWidth, y + srcHeight);
		canvas.drawBitmap(((AndroidPixmap) pixMap).bitmap, srcRect, dstRect, null);
	}

	@Override
	public void rotate(float angolo, Pixmap sprite, int centroX, int centroY) {
		Bitmap bitmap = ((AndroidPixmap) sprite).bitmap;
		// Top-left is the centre minus half the size (integer division): a 60x60 sprite centred at
		// 130,130 is drawn at 100,100. The bounds check uses this unrotated box.
		int x = centroX - bitmap.getWidth() / 2, y = centroY - bitmap.getHeight() / 2;
		if (fuori(sprite, x, y))
			return;
		// save and restore limit the rotation to this one bitmap; without restore every later draw
		// would be rotated too.
		canvas.save();
		canvas.rotate(angolo, centroX, centroY);
		canvas.drawBitmap(bitmap, x, y, null);
		canvas.restore();
	}

	//Un pixmap tutto fuori dal frame buffer non disegna nulla, come sul telefono
	private boolean fuori(Pixmap pixMap, int x, int y) {
		// Right and bottom edges are exclusive: a 60-wide pixmap at x -60 gives x+60 = 0 and is
		// skipped, while at x -59 it still covers column 0.
		return x >= frameBuffer.getWidth() || y >= frameBuffer.getHeight() || x + pixMap.getWidth() <= 0 || y + pixMap.getHeight() <= 0;
	}

	@Override
	public void drawPixmap(Pixmap pixMap, Matrix matrice, Paint paint) {
		canvas.drawBitmap(((AndroidPixmap) pixMap).bitmap, matrice, paint);
	}

	@Override
	public Rect drawPixmap(Pixmap pixMap, int x, int y, int altezza) {
		// Stretches the pixmap only vertically, keeping its own width; the returned rectangle is
		// the drawn area, e.g. 60,100 to 60+width,300 for a height of 200 at 60,100.
		Rect rettangolo = new Rect(x, y, x + pixMap.getWidth(), y + altezza);
		canvas.drawBitmap(((AndroidPixmap) pixMap).bitmap, null, rettangolo, null);
		return rettangolo;
	}

	@Override
	public int getWidth() {
		return frameBuffer.getWidth();
	}

	@Override
	public int getHeight() {
		return frameBuffer.getHeight();
	}

	@Override
	public void setScaleX(int scaleX) {
		this.scaleX = scaleX;
	}

	@Override
	public void setScaleY(int scaleY) {
		this.scaleY = scaleY;
	}

	@Override
	public int getDisplayWidth() {
		return displayWidth;
	}

	@Override
	public int getDisplayHeight() {
		return displayHeight;
	}

	@Override
	public float getScaleX() {
		return scaleX;
	}

	@Override
	public float getScaleY() {
		return scaleY;
	}

	@Override
	public void clear(int color) {
		canvas.drawColor(color);
	}

	@Override
	public void drawPixel(int x, int y, int color) {
		paint.setColor(color);
		canvas.drawPoint(x, y, paint);
	}

	@Override
	public void drawLine(float x0, float y0, float x1, float y1, int color) {
		paint.setColor(color);
		canvas.drawLine(x0, y0, x1, y1, paint);
	}

	@Override
	public void drawRect(int x, int y, int width, int height, int color) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		// Width and height become right and bottom edges, and the shared paint is set to FILL on
		// each call.
		canvas.drawRect(x, y, x + width, y + height, paint);
	}

	@Override
	public void drawRect(Rect rect, Paint p) {
		canvas.drawRect(rect, p);
	}

	@Override
	public void drawRect(int x, int y, int width, int height, Paint p) {
		canvas.drawRect(x, y, x + width, y + height, p);
	}

	@Override
	public void drawText(String stringa, float x, float y, int size) {
		// Defaults to white and the Assets.font typeface; drawTextNormal defaults to black and
		// Typeface.DEFAULT.
		drawText(stringa, x, y, Color.WHITE, size);
	}

	@Override
	public void drawText(String stringa, float x, float y, int color, int size) {
		scrivi(stringa, x, y, color, size, Assets.font);
	}

	@Override
	public void drawTextNormal(String stringa, float x, float y, int size) {
		drawTextNormal(stringa, x, y, Color.BLACK, size);
	}

	@Override
	public void drawTextNormal(String stringa, float x, float y, int color, int size) {
		scrivi(stringa, x, y, color, size, Typeface.DEFAULT);
	}

	//Testo con la linea di base in x,y
	private void scrivi(String stringa, float x, float y, int color, int size, Typeface font) {
		// A fresh anti-aliased Paint per call, so text settings never touch the shared paint of
		// the shape methods; y is the baseline, not the top of the text.
		Paint testo = new Paint(Paint.ANTI_ALIAS_FLAG);
		testo.setColor(color);
		testo.setTextSize(size);
		testo.setTypeface(font);
		canvas.drawText(stringa, x, y, testo);
	}

	@Override
	public Typeface newFont(String font) {
		// Loads the typeface file from the assets by path.
		return Typeface.createFromAsset(assets, font);
	}

	@Override
	public void drawColor(int colore) {
		canvas.drawColor(colore);
	}

	@Override
	public void drawPoint(int x, int y, Paint p) {
		canvas.drawPoint(x, y, p);
	}
}
