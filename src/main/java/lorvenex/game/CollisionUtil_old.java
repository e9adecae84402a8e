/*
 * Older collision checks. Once two rectangles intersect, they pick one non-empty pixel of the
 * first sprite near a chosen edge, map it into the second sprite's bitmap using a third rectangle
 * and the stored overlap, and test whether that pixel is non-empty too. getCollisionBounds has to
 * run before the mapping because it sets rectTrovato, which both detect methods then read. logRect
 * and logRect2 keep the last probe areas, each 50 pixels square.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class CollisionUtil_old {

	public static int LATO_SINISTRO = 0;
	public static int LATO_DESTRO = 1;

	/**
	 * Overlap stored as a side effect of getCollisionBounds; it stays null until that method has
	 * run once.
	 */
	Rect rectTrovato;
	Rect logRect, logRect2;

	public boolean isCollisionDetectedBottom(Bitmap i_sprite1, Bitmap i_sprite2,
			Rect i_rect1, Rect i_rect2, Rect i_rect3,
			float i_scaleX, float i_scaleY) {
		if (Rect.intersects(i_rect1, i_rect2)) {
			// ricavo il rettangolo d'intersezione fra i 2 rettangoli

			int posColorata = 0;
			int posColorataY = 0;
			int incrementoY = 1;
			int incrementoX = 1;

			if ((i_sprite1.getHeight() - 1) % 2 == 0)
				incrementoY = 2;
			if ((i_sprite1.getHeight() - 1) % 3 == 0)
				incrementoY = 3;
			if ((i_sprite1.getWidth() - 1) % 2 == 0)
				incrementoX = 2;
			if ((i_sprite1.getWidth() - 1) % 3 == 0)
				incrementoX = 3;
			// cerco un pixel colorato partendo dal basso

			for (int indiceY = 0; indiceY < i_sprite1.getHeight() - 1; indiceY++) {
				for (int indice = 0; indice < i_sprite1.getWidth() - 1; indice++) {

					if (i_sprite1.getHeight() - indiceY > 0) {
						if (i_sprite1
								.getPixel(indice, i_sprite1.getHeight() - indiceY - 1) != 0) {
							posColorata = indice;
							posColorataY = i_sprite1.getHeight() - indiceY - 1;
							break;
						}
					}
				}
				if (posColorataY != 0)
					break;
			}

			Rect rectintersezione = null;
			// Called here for its side effect of setting rectTrovato, which the x coordinate of
			// the probe below depends on.
			rectintersezione = getCollisionBounds(i_rect1, i_rect2);
			int x = 0;
			int y = 0;
			logRect2 = new Rect(posColorata, posColorataY, posColorata + 50,
					posColorataY + 50);
			int sprite1Pixel = getBitmapPixel(i_sprite1, posColorata,
					posColorataY, x, y, i_scaleX, i_scaleY);

			// Vertical position of the probe in the second sprite. With rect3.top 50, rect2.top
			// 30, a height of 40 and posColorataY 35, this gives |20 - 5| = 15, then -5 after
			// subtracting 20; the abs in the pixel lookup then reads row 5.
			int rectPosY = Math.abs(Math.abs(i_rect3.top - i_rect2.top)
					- Math.abs(i_rect1.height() - posColorataY));
			rectPosY -= 20;

			logRect = new Rect(	Math.abs(i_rect3.left - rectTrovato.left) + posColorata + x,
								rectPosY, 
								Math.abs(i_rect3.left - rectTrovato.left) + posColorata + x + 50,
								rectPosY + y + 50);
			int sprite2Pixel = getBitmapPixel(i_sprite2, Math.abs(i_rect3.left
					- rectTrovato.left)
					+ posColorata, Math.abs(rectPosY), x, y, i_scaleX, i_scaleY);

			// In this method only the second sprite's pixel decides the result.
			if (isFilled(sprite2Pixel, "2 ")) {
				return true;
			}
		}
		return false;
	}

	public boolean isCollisionDetectedLeftRight(Bitmap i_sprite1, Bitmap i_sprite2,
			Rect i_rect1, Rect i_rect2, Rect i_rect3,
			float i_scaleX, float i_scaleY) {
		if (Rect.intersects(i_rect1, i_rect2)) {
			int indice;
			Rect rectintersezione = null;
			int lato = LATO_SINISTRO;
			int posColorata = 0;
			int posColorataY = 0;
			int incrementoY = 1;
			int incrementoX = 1;

			rectintersezione = getCollisionBounds(i_rect1, i_rect2);
			lato = LATO_SINISTRO;

			// Scan step: 2 when height or width minus 1 is even, replaced by 3 when it is
			// divisible by 3. Height 7 gives 3, height 5 gives 2, and height 6 gives 1.
			if ((i_sprite1.getHeight() - 1) % 2 == 0)
				incrementoY = 2;
			if ((i_sprite1.getHeight() - 1) % 3 == 0)
				incrementoY = 3;
			if ((i_sprite1.getWidth() - 1) % 2 == 0)
				incrementoX = 2;
			if ((i_sprite1.getWidth() - 1) % 3 == 0)
				incrementoX = 3;
			// cerco il lato dove ce' intersezione

			if ((i_rect2.left + (i_rect2.width() / 2)) <= i_rect1.left)
				lato = LATO_SINISTRO;
			else
				lato = LATO_DESTRO;

			// Columns are taken inward from the right edge and rows top to bottom, and the first
			// non-empty pixel wins.
			if (lato == LATO_DESTRO)
				for (indice = 0; indice < i_sprite1.getWidth() - 1; indice += incrementoX) {
					for (int indiceY = 0; indiceY < i_sprite1.getHeight() - 1; indiceY += incrementoY) {

						if (i_sprite1.getWidth() - indice > 0) {
							if (i_sprite1.getPixel(
									i_sprite1.getWidth() - indice - 1, indiceY) != 0) {
								posColorata = i_sprite1.getWidth() - indice - 1;
								posColorataY = indiceY;

								break;
							}
						}
					}
					if (posColorata != 0)
						break;
				}

			// Columns start at x = 1, so a hit always leaves posColorata nonzero and ends the
			// outer loop.
			if (lato == LATO_SINISTRO)
				for (indice = 0; indice < i_sprite1.getWidth() - 1; indice += incrementoX) {
					for (int indiceY = 0; indiceY < i_sprite1.getHeight() - 1; indiceY += incrementoY) {

						if (indice < i_sprite1.getWidth() - 1) {
							if (i_sprite1.getPixel(indice + 1, indiceY) != 0) {
								posColorata = indice + 1;
								posColorataY = indiceY;
								break;

							}
						}
					}
					if (posColorata != 0)
						break;
				}

			int x = 0;
			int y = 0;
			logRect2 = new Rect(posColorata, posColorataY, posColorata + 50,
					posColorataY + 50);
			int sprite1Pixel = getBitmapPixel(i_sprite1, posColorata,
					posColorataY, x, y, i_scaleX, i_scaleY);
			
			logRect = new Rect(Math.abs(i_rect3.left - rectTrovato.left) + posColorata + x, 
					Math.abs(Math.abs(i_rect3.top - rectTrovato.bottom) + y
							- Math.abs(i_rect1.height() - posColorataY)), 
					Math.abs(i_rect3.left - rectTrovato.left) + posColorata + x + 50, Math.abs(Math.abs(i_rect3.top
									- rectTrovato.bottom)
									- Math.abs(i_rect1.height() - posColorataY) + y
									+ 50));
			int sprite2Pixel = getBitmapPixel(i_sprite2, Math.abs(i_rect3.left - rectTrovato.left)
					+ posColorata, Math.abs(Math.abs(i_rect3.top - rectTrovato.bottom)
					- Math.abs(i_rect1.height() - posColorataY)), x, y, i_scaleX, i_scaleY);
			
			// Both the first sprite's pixel and the mapped pixel of the second must be non-empty.
			if (isFilled(sprite1Pixel, "1 "))
				if (isFilled(sprite2Pixel, "2 "))
					return true;
		}
		return false;
	}

	public Boolean CollisionTest(Rect one, Rect two) {
		boolean collided;

		// Rect.intersect also shrinks one to the overlap when it returns true, so the caller's
		// rectangle changes.
		if (one.intersect(two) == true) {
			collided = true;
		} else {
			collided = false;
		}

		return collided;
	}

	private int getBitmapPixel(Bitmap sprite, int posX, int posY, int x, int y,
			float scaleX, float scaleY) {
		int addX;
		int addY;

		addX = x + posX;
		addY = y + posY;

		// A spot outside the bitmap is empty; getPixel would throw there.
		if (addX < 0 || addY < 0 || addX >= sprite.getWidth() || addY >= sprite.getHeight())
			return 0;
		return sprite.getPixel(addX, addY);
	}

	/**
	 * Returns a separate instance from the one stored in rectTrovato, so changes to the result
	 * don't alter the stored overlap.
	 */
	private Rect getCollisionBounds(Rect rect1, Rect rect2) {

		int left = Math.max(rect1.left, rect2.left);
		int top = Math.max(rect1.top, rect2.top);
		int right = Math.min(rect1.right, rect2.right);
		int bottom = Math.min(rect1.bottom, rect2.bottom);

		rectTrovato = new Rect(left, top, right, bottom);

		return new Rect(left, top, right, bottom);
	}

	private static boolean isFilled(int pixel, String qualeImg) {
		return pixel != 0;
	}
}
