/*
 * Detects pixel-level contact between two sprites by sampling a ring of edge points from each
 * bitmap and comparing them pair by pair. campionamento builds the samples, getRectIntersezione
 * limits the test to the overlap of the second sprite's rectangle and a resize region, and
 * distanzaTraduepunti measures distance in screen space. The isCollisionDetected variants first
 * reject rectangles that don't intersect, then report contact as soon as two samples inside that
 * overlap lie within 7 pixels. The point-returning variant hands back that pair, which
 * differenzaXY turns into per-axis gaps.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

public class CollisionUtil {
	/**
	 * Samples of the first and second sprite from the last Bitmap-based isCollisionDetected call;
	 * each such call overwrites both, so they are shared between calls on the same instance.
	 */
	Point[] puntiPrimaImmagine = null;
	Point[] puntiSecondaImmagine = null;

	/**
	 * Returns 2*H + 2*W slots filled in four passes: W columns from the left, H rows from the
	 * right, W columns from the right, then H rows from the bottom. A slot stays null when its
	 * column or row has no non-zero pixel. Both subdivisions must be nonzero, or the division
	 * below throws ArithmeticException.
	 */
	public Point[] campionamento(int i_suddivisioneH, int i_suddivisioneW,
			Bitmap i_immagine) {
		Point[] puntiTrovati = new Point[(i_suddivisioneH * 2)
				+ (i_suddivisioneW * 2)];
		int indicePuntiTrovati = 0;
		int widthSuddivisione = i_immagine.getWidth() / i_suddivisioneW;
		int heigthSuddivisione = i_immagine.getHeight() / i_suddivisioneH;

		// Each sampled column is scanned top to bottom, and every hit overwrites the slot, so the
		// lowest non-empty pixel above the last row is kept. For a 60x60 image with W = 6, the
		// step is 10, columns 0, 10 … 50 fill slots 0 to 5, and the break at index 6 ends the
		// pass.
		for (int indicew = 0; indicew < i_immagine.getWidth() - 1; indicew += widthSuddivisione) {
			for (int indiceh = 0; indiceh < i_immagine.getHeight() - 1; indiceh++) {
				if (i_immagine.getPixel(indicew, indiceh) != 0)// controllo se il
																// pixel non è
																// vuoto.
					puntiTrovati[indicePuntiTrovati] = new Point(indicew,
							indiceh);// salvo la sua posizione
			}
			indicePuntiTrovati++;
			if (indicePuntiTrovati > i_suddivisioneW - 1)
				break;
		}

		// Rows run right to left, so the last hit kept is the leftmost non-empty pixel with x of
		// at least 1.
		for (int indiceh = 0; indiceh < i_immagine.getHeight() - 1; indiceh += heigthSuddivisione) {
			for (int indicew = i_immagine.getWidth() - 1; indicew > 0; indicew--) {
				if (i_immagine.getPixel(indicew, indiceh) != 0)// controllo se il
																// pixel non è
																// vuoto.
					puntiTrovati[indicePuntiTrovati] = new Point(indicew,
							indiceh);// salvo la sua posizione
			}
			indicePuntiTrovati++;
			if (indicePuntiTrovati > i_suddivisioneW + i_suddivisioneH - 1)
				break;
		}

		// Columns run from the right edge and each is scanned bottom to top, so the topmost
		// non-empty pixel with y of at least 1 is kept.
		for (int indicew = i_immagine.getWidth() - 1; indicew > 0; indicew -= widthSuddivisione) {
			for (int indiceh = i_immagine.getHeight() - 1; indiceh > 0; indiceh--) {
				if (i_immagine.getPixel(indicew, indiceh) != 0)// controllo se il
																// pixel non è
																// vuoto.
					puntiTrovati[indicePuntiTrovati] = new Point(indicew,
							indiceh);// salvo la sua posizione
			}
			indicePuntiTrovati++;
			if (indicePuntiTrovati > (i_suddivisioneW * 2) + i_suddivisioneH - 1)
				break;
		}

		// Rows run from the bottom and each is scanned left to right, so the rightmost non-empty
		// pixel before the last column is kept.
		for (int indiceh = i_immagine.getHeight() - 1; indiceh > 0; indiceh -= heigthSuddivisione) {
			for (int indicew = 0; indicew < i_immagine.getWidth() - 1; indicew++) {
				if (i_immagine.getPixel(indicew, indiceh) != 0)// controllo se il
																// pixel non è
																// vuoto.
					puntiTrovati[indicePuntiTrovati] = new Point(indicew,
							indiceh);// salvo la sua posizione
			}
			indicePuntiTrovati++;
			// The break thresholds count from the start of the array, so a pass that stopped early
			// leaves more slots for the next one.
			if (indicePuntiTrovati > (i_suddivisioneW * 2)
					+ (i_suddivisioneH * 2) - 1)
				break;
		}
		return puntiTrovati;
	}

	/**
	 * Same four-pass ring, but only over the part of the bitmap that lies inside the overlap of
	 * the image rectangle and the sampling region. The step sizes still come from the full bitmap
	 * size, and the points are stored in bitmap coordinates.
	 */
	public Point[] campionamento(int i_suddivisioneH, int i_suddivisioneW,
			Bitmap i_immagine, Rect i_rectImmagine, Rect i_regioneCampionamento) {
		Point[] puntiTrovati = new Point[(i_suddivisioneH * 2)
				+ (i_suddivisioneW * 2)];
		int indicePuntiTrovati = 0;
		int widthSuddivisione = i_immagine.getWidth() / i_suddivisioneW;
		int heigthSuddivisione = i_immagine.getHeight() / i_suddivisioneH;

		Rect rectintersezione = null;
		// The gaps between the two rectangles' top and left edges turn the overlap into a local
		// offset in the bitmap. For example, an image at left 100 and a region at left 130 start
		// the column scan at x = 30.
		int diffh = Math.abs(i_rectImmagine.top - i_regioneCampionamento.top);
		int diffw = Math.abs(i_rectImmagine.left - i_regioneCampionamento.left);

		rectintersezione = getRectIntersezione(i_rectImmagine,
				i_regioneCampionamento);

		for (int indicew = diffw; indicew < rectintersezione.width() + diffw
				- 1; indicew += widthSuddivisione) {
			for (int indiceh = diffh; indiceh < rectintersezione.height()
					+ diffh - 1; indiceh++) {
				if (i_immagine.getPixel(indicew, indiceh) != 0)// controllo se il
																// pixel non è
																// vuoto.
					puntiTrovati[indicePuntiTrovati] = new Point(indicew,
							indiceh);// salvo la sua posizione
			}
			indicePuntiTrovati++;
			if (indicePuntiTrovati > i_suddivisioneW - 1)
				break;
		}

		for (int indiceh = diffh; indiceh < rectintersezione.height() + diffh
				- 1; indiceh += heigthSuddivisione) {
			for (int indicew = rectintersezione.width() + diffw - 1; indicew > diffw; indicew--) {
				if (i_immagine.getPixel(indicew, indiceh) != 0)// controllo se il
																// pixel non è
																// vuoto.
					puntiTrovati[indicePuntiTrovati] = new Point(indicew,
							indiceh);// salvo la sua posizione
			}
			indicePuntiTrovati++;
			if (indicePuntiTrovati > i_suddivisioneH + i_suddivisioneW - 1)
				break;
		}

		for (int indicew = rectintersezione.width() + diffw - 1; indicew > diffw; indicew -= widthSuddivisione) {
			for (int indiceh = rectintersezione.height() + diffh - 1; indiceh > diffh; indiceh--) {
				if (i_immagine.getPixel(indicew, indiceh) != 0)// controllo se il
																// pixel non è
																// vuoto.
					puntiTrovati[indicePuntiTrovati] = new Point(indicew,
							indiceh);// salvo la sua posizione
			}
			indicePuntiTrovati++;
			if (indicePuntiTrovati > (i_suddivisioneW * 2)
					+ i_suddivisioneH - 1)
				break;
		}

		for (int indiceh = rectintersezione.height() + diffh - 1; indiceh > diffh; indiceh -= heigthSuddivisione) {
			for (int indicew = diffw; indicew < rectintersezione.width() - 1
					+ diffw; indicew++) {
				if (i_immagine.getPixel(indicew, indiceh) != 0)// controllo se il
																// pixel non è
																// vuoto.
					puntiTrovati[indicePuntiTrovati] = new Point(indicew,
							indiceh);// salvo la sua posizione
			}
			indicePuntiTrovati++;
			if (indicePuntiTrovati > (i_suddivisioneH * 2)
					+ (i_suddivisioneW * 2) - 1)
				break;
		}
		return puntiTrovati;
	}

	/**
	 * Plain Euclidean distance, truncated to an int: (0,0) and (3,4) give 5, and (0,0) and (1,1)
	 * give 1.
	 */
	public int distanzaTraduepunti(Point i_puntoUno, Point i_puntoDue) {

		return (int) Math.sqrt(Math.pow(i_puntoUno.x - i_puntoDue.x, 2)
				+ Math.pow(i_puntoUno.y - i_puntoDue.y, 2));
	}

	/**
	 * Moves each point into screen space by adding its rectangle's left and top edges before
	 * measuring. Point (5,5) in a rectangle at (100,200) becomes (105,205).
	 */
	public int distanzaTraduepunti(Point i_puntoUno, Point i_puntoDue,
			Rect i_rectUno, Rect i_rectDue) {
		return (int) Math.sqrt(Math.pow((i_rectUno.left + i_puntoUno.x)
				- (i_rectDue.left + i_puntoDue.x), 2)
				+ Math.pow((i_rectUno.top + i_puntoUno.y)
						- (i_rectDue.top + i_puntoDue.y), 2));
	}

	/**
	 * Overlap of two rectangles from the larger of the left and top edges and the smaller of the
	 * right and bottom edges. When the rectangles don't overlap, right falls below left or bottom
	 * falls below top.
	 */
	public Rect getRectIntersezione(Rect i_rectUno, Rect i_rectDue) {

		int left = Math.max(i_rectUno.left, i_rectDue.left);
		int top = Math.max(i_rectUno.top, i_rectDue.top);
		int right = Math.min(i_rectUno.right, i_rectDue.right);
		int bottom = Math.min(i_rectUno.bottom, i_rectDue.bottom);

		return new Rect(left, top, right, bottom);
	}

	/**
	 * The first sprite is sampled over its whole bitmap, 24 points, while the second is sampled
	 * only where its rectangle meets the resize region, 80 slots. The points of the first sprite
	 * are offset by i_rect1 and those of the second by the resize rectangle.
	 */
	public boolean isCollisionDetected(Bitmap i_sprite1, Bitmap i_sprite2,
			Rect i_rect1, Rect i_rect2, Rect i_rectResizeSecondaImmagine) {
		if (Rect.intersects(i_rect1, i_rect2)) {
			// campiono le due immagini e ricavo il rettangolo d'intersezione
			// fra i 2 rettangoli

			puntiPrimaImmagine = campionamento(6, 6, i_sprite1);
			puntiSecondaImmagine = campionamento(20, 20, i_sprite2,
					i_rect2, i_rectResizeSecondaImmagine);
			Rect rectintersezione = getRectIntersezione(i_rect2,
					i_rectResizeSecondaImmagine);

			for (int x = 0; x < puntiPrimaImmagine.length; x++) {
				if (puntiPrimaImmagine[x] != null) {
					for (int y = 0; y < puntiSecondaImmagine.length; y++) {
						if (puntiSecondaImmagine[y] != null) {
							if (rectintersezione.contains(
									puntiSecondaImmagine[y].x
											+ i_rectResizeSecondaImmagine.left,
									puntiSecondaImmagine[y].y
											+ i_rectResizeSecondaImmagine.top)) {
								if (rectintersezione.contains(
										puntiPrimaImmagine[x].x + i_rect1.left,
										puntiPrimaImmagine[x].y + i_rect1.top)) {
									// For example, point (5,5) with i_rect1 at (100,200) maps to
									// (105,205), and point (2,1) with the resize rectangle at
									// (104,208) maps to (106,209). The distance is sqrt(1+16),
									// about 4.12, truncated to 4, which is at most 7, so a
									// collision is reported.
									if (distanzaTraduepunti(
											puntiPrimaImmagine[x],
											puntiSecondaImmagine[y], i_rect1,
											i_rectResizeSecondaImmagine) <= 7) {
										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		return false;
	}
	
	/**
	 * Works on samples taken earlier, for example by campionamento, so no bitmap is read here. A
	 * null array gives false.
	 */
	public boolean isCollisionDetected(Point immagineUno[], Point[] immagineDue,
			Rect i_rect1, Rect i_rect2, Rect i_rectResizeSecondaImmagine) {
		if (Rect.intersects(i_rect1, i_rect2)) {
			if (immagineUno!= null && immagineDue!= null) {
				// ricavo il rettangolo d'intersezione fra i 2 rettangoli

				Rect rectintersezione = getRectIntersezione(i_rect2,
						i_rectResizeSecondaImmagine);

				for (int x = 0; x < immagineUno.length; x++) {
					if (immagineUno[x] != null) {
						for (int y = 0; y < immagineDue.length; y++) {
							if (immagineDue[y] != null) {
								if (rectintersezione.contains(
										immagineDue[y].x
												+ i_rectResizeSecondaImmagine.left,
										immagineDue[y].y
												+ i_rectResizeSecondaImmagine.top)) {
									if (rectintersezione.contains(
											immagineUno[x].x + i_rect1.left,
											immagineUno[x].y + i_rect1.top)) {
										if (distanzaTraduepunti(
												immagineUno[x],
												immagineDue[y], i_rect1,
												i_rectResizeSecondaImmagine) <= 7) {
											return true;
										}
									}
								}
							}
						}
					}
				}
			}

		}

		return false;
	}
	
	/**
	 * Same test, but returns the first matching pair as {first-sprite point, second-sprite point}
	 * in their local coordinates. It returns null when there is no contact or an array is null.
	 */
	public Point[] isCollisionDetectedPointIntersezione(Point immagineUno[],
			Point[] immagineDue, Rect i_rect1, Rect i_rect2,
			Rect i_rectResizeSecondaImmagine) {
		Point[] puntiIntersezione = new Point[2];
		if (Rect.intersects(i_rect1, i_rect2)) {
			if (immagineUno!= null && immagineDue!= null) {
				// ricavo il rettangolo d'intersezione fra i 2 rettangoli

				Rect rectintersezione = getRectIntersezione(i_rect2,
						i_rectResizeSecondaImmagine);

				for (int x = 0; x < immagineUno.length; x++) {
					if (immagineUno[x] != null) {
						for (int y = 0; y < immagineDue.length; y++) {
							if (immagineDue[y] != null) {
								if (rectintersezione.contains(
										immagineDue[y].x
												+ i_rectResizeSecondaImmagine.left,
										immagineDue[y].y
												+ i_rectResizeSecondaImmagine.top)) {
									if (rectintersezione.contains(
											immagineUno[x].x + i_rect1.left,
											immagineUno[x].y + i_rect1.top)) {
										if (distanzaTraduepunti(
												immagineUno[x],
												immagineDue[y], i_rect1,
												i_rectResizeSecondaImmagine) <= 7) {
											puntiIntersezione[0] = immagineUno[x];
											puntiIntersezione[1] = immagineDue[y];
											return puntiIntersezione;
										}
									}
								}
							}
						}
					}
				}
			}

		}

		return null;
	}

	/**
	 * Needs two non-null points, such as a non-null result of
	 * isCollisionDetectedPointIntersezione. Each axis gap drops by the 7-pixel contact tolerance
	 * and can go negative: (10,4) and (3,4) give {0, -7}.
	 */
	public int[] differenzaXY(Point[] i_puntiIntersezione) {
		int[] differenzaXY = { 0, 0 };
		differenzaXY[0] = Math.abs(i_puntiIntersezione[0].x
				- i_puntiIntersezione[1].x)
				- 7;
		differenzaXY[1] = Math.abs(i_puntiIntersezione[0].y
				- i_puntiIntersezione[1].y)
				- 7;

		return differenzaXY;
	}

}
