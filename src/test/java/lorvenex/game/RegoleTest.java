/*
 * Tests single parts without starting the game: LevelStage rows, decoding and drawing in
 * AndroidGraphics on a 320x480 frame buffer, both collision helpers, gift and mushroom rules, the
 * physics and line helpers, SingleTouchHandler's event translation and the range of particle
 * speeds. Each test builds only the objects it needs, and grafica gives a fresh blank frame buffer
 * on every call.
 */
package lorvenex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegoleTest {

	AndroidGraphics grafica() {
		Bitmap frameBuffer = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
		// Display size 320x470 and scales 1 and 1.02 are only stored, so every coordinate below is
		// in frame-buffer pixels.
		return new AndroidGraphics(RuntimeEnvironment.getApplication().getAssets(), frameBuffer, 320, 470, 1f, 1.02f);
	}

	@Test
	public void levelStageHaUnaRigaPerOgniLivelloStageEDifficoltaConIlSuoNome() {
		// For each of 3 difficulties, 5 levels and 4 stages exactly one row must match, named like
		// LEVEL2STAGE3_HIGH.
		for (String difficolta : new String[] { "HIGH", "MEDIUM", "LOW" })
			for (int livello = 1; livello <= 5; livello++)
				for (int stage = 1; stage <= 4; stage++) {
					int trovate = 0;
					for (LevelStage riga : LevelStage.values())
						if (riga.level == livello && riga.stage == stage && riga.livelloDifficolta.equals(difficolta)) {
							assertEquals("LEVEL" + livello + "STAGE" + stage + "_" + difficolta, riga.name());
							trovate++;
						}
					assertEquals(1, trovate);
				}
	}

	@Test
	public void newPixmapDecodificaConAlfaSenzaScalaEFallisceSeManca() {
		AndroidGraphics g = grafica();
		AndroidPixmap fungo = (AndroidPixmap) g.newPixmap("AltaRisoluzione/FungoPicN00000.gif");
		assertEquals(60, fungo.getWidth());
		// Width 60 shows no density scaling; a 0 corner pixel shows that alpha survived decoding,
		// and the centre is opaque.
		assertEquals(0, fungo.bitmap.getPixel(0, 0));
		assertTrue(fungo.bitmap.getPixel(30, 30) != 0);
		// The scaled variant has exactly the requested height of 240.
		assertEquals(240, g.newPixmap("AltaRisoluzione/FuocoSfondo01.png", 1, 240).getHeight());
		try {
			// A missing asset must surface as a RuntimeException.
			g.newPixmap("AltaRisoluzione/NonEsiste.png");
			fail();
		} catch (RuntimeException e) {
		}
	}

	@Test
	public void papiroAllungatoAllAltezzaDataRestituisceIlRettangoloDisegnato() {
		AndroidGraphics g = grafica();
		Pixmap papiro = g.newPixmap("MediaRisoluzione/Papiro.gif");
		// Rect equality compares all four edges: left 60, top 100, right 60 plus the natural
		// width, bottom 100+200.
		assertEquals(new Rect(60, 100, 60 + papiro.getWidth(), 300), g.drawPixmap(papiro, 60, 100, 200));
	}

	@Test
	public void unPixmapTuttoFuoriDalFrameBufferNonDisegnaNulla() {
		AndroidGraphics g = grafica();
		Pixmap fungo = g.newPixmap("AltaRisoluzione/FungoPicN00000.gif");
		// Each place lies past one edge: left, right, top, bottom; for rotate the centre is offset
		// by 30, half the 60-pixel sprite, so the box falls in the same place.
		int[][] posti = { { -700, 100 }, { 400, 100 }, { 100, -700 }, { 100, 500 } };
		for (int[] p : posti) {
			g.drawPixmap(fungo, p[0], p[1]);
			g.rotate(30, fungo, p[0] + 30, p[1] + 30);
		}
		// The buffer must still equal a freshly created blank bitmap of the same size.
		assertTrue(g.frameBuffer.sameAs(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void collisionUtilCampionaIlBordoOpacoETrovaIlContatto() {
		CollisionUtil collisione = new CollisionUtil();
		Bitmap fungo = ((AndroidPixmap) grafica().newPixmap("AltaRisoluzione/FungoPicN00000.gif")).bitmap;
		// With 6 and 6 there are 24 slots; null slots, the first among them, hold no point, and
		// every other point must lie on an opaque pixel, more than 12 in all.
		Point[] punti = collisione.campionamento(6, 6, fungo);
		assertEquals(24, punti.length);
		assertNull(punti[0]);
		int trovati = 0;
		for (Point p : punti)
			if (p != null) {
				assertTrue(fungo.getPixel(p.x, p.y) != 0);
				trovati++;
			}
		assertTrue(trovati > 12);
		Rect uno = new Rect(0, 0, 60, 60);
		// The same points collide when the rectangles coincide and do not when they are 100 pixels
		// apart.
		assertNotNull(collisione.isCollisionDetectedPointIntersezione(punti, punti, uno, new Rect(0, 0, 60, 60), new Rect(0, 0, 60, 60)));
		assertNull(collisione.isCollisionDetectedPointIntersezione(punti, punti, uno, new Rect(100, 0, 160, 60), new Rect(100, 0, 160, 60)));
	}

	@Test
	public void collisionUtilOldPrendeIlPixelDalLatoGiustoEFuoriDalloSpriteTrovaVuoto() {
		CollisionUtil_old collisione = new CollisionUtil_old();
		Bitmap pieno = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		pieno.eraseColor(Color.RED);
		Bitmap secondo = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
		secondo.setPixel(0, 19, Color.BLUE);
		Rect uno = new Rect(0, 0, 10, 10), due = new Rect(0, 0, 30, 30);
		// the lowest opaque row of sprite 1 (row 9) is the one that lands on sprite 2
		assertTrue(collisione.isCollisionDetectedBottom(pieno, secondo, uno, due, due, 1f, 1f));
		// A fully transparent 30x15 second sprite has nothing opaque to meet.
		assertFalse(collisione.isCollisionDetectedBottom(pieno, Bitmap.createBitmap(30, 15, Bitmap.Config.ARGB_8888), uno, due, due, 1f, 1f));
		// sprite 2 lies to the right: the rightmost opaque column (9) is probed
		secondo = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
		secondo.setPixel(9, 0, Color.BLUE);
		// The second rectangle starts at x 5, overlapping columns 5 to 9 of the first.
		due = new Rect(5, 0, 35, 30);
		assertTrue(collisione.isCollisionDetectedLeftRight(pieno, secondo, uno, due, due, 1f, 1f));
	}

	@Test
	public void regaliEFunghiColTempoDiUscitaERimbalzoADestra() {
		// With the last argument 60 s past the current nanoTime, tempoDiUscita is still false.
		OggettiRegaloBase regalo = new OggettiRegaloBase(0.2e9, 0.1e9, 0.1e9, 100, 200, 1, 1, System.nanoTime() + 60e9);
		assertFalse(regalo.tempoDiUscita());
		regalo.immagineCorrente = new AndroidPixmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		regalo.posX = 85;
		regalo.velocitaPosX = 10;
		// At posX 85 with a 10-wide image and velocity 10, destraSinistra must set direzionePosX
		// to 1.
		regalo.destraSinistra();
		assertEquals(1, regalo.direzionePosX);
		FungoPiccolo fungo = new FungoPiccolo(0.2e9, 0.1e9, 0.1e9, 320, 480, 4, 4, 0.0);
		// These arguments give sizeShowPunto 35, and at posY 400 condizioneMorte marks the
		// mushroom dead.
		assertEquals(35, fungo.sizeShowPunto);
		fungo.posY = 400;
		fungo.condizioneMorte();
		assertTrue(fungo.isMorto);
	}

	@Test
	public void laFisicaDivideAncheQuandoIlQuozienteNonFinisce() {
		AndroidFisica fisica = new AndroidFisica();
		// 10/3 and 1/3 have no finite decimal form, where a plain BigDecimal.divide would throw
		// ArithmeticException, so results are compared within 1e-9.
		assertEquals(10 / 3.0, fisica.calcoloVelocita(BigDecimal.TEN, new BigDecimal(3)).doubleValue(), 1e-9);
		assertEquals(1 / 3.0, fisica.calcoloAccelerazione(BigDecimal.ONE, new BigDecimal(3)).doubleValue(), 1e-9);
	}

	@Test
	public void rettaPerDuePuntiPerpendicolareEIntersezione() {
		AndroidRetta retta = new AndroidRetta();
		retta.linea(new Point(0, 0), new Point(2, 4));
		// Through 0,0 and 2,4 the slope m is 2 and q is 0; through 1,5 and 3,5 the line is flat at
		// 5.
		assertEquals(2, retta.m, 0);
		assertEquals(0, retta.q, 0);
		retta.linea(new Point(1, 5), new Point(3, 5));
		assertEquals(0, retta.m, 0);
		assertEquals(5, retta.q, 0);
		AndroidRetta verticale = new AndroidRetta();
		verticale.linea(new Point(3, 0), new Point(3, 7));
		// A vertical line has infinite slope; its perpendicular through 0,4 is horizontal at y 4
		// and meets it at 3,4.
		assertTrue(Double.isInfinite(verticale.m));
		AndroidRetta perpendicolare = verticale.perpendicolare(new Point(0, 4));
		assertEquals(0, perpendicolare.m, 0);
		assertEquals(4, perpendicolare.q, 0);
		assertEquals(new Point(3, 4), retta.intersezione(verticale, perpendicolare));
		// The four-number form intersects y = 2x and y = -x + 3 at 1,2.
		assertEquals(new Point(1, 2), retta.intersezione(2, 0, -1, 3));
		AndroidRetta obliqua = new AndroidRetta();
		obliqua.linea(new Point(0, 0), new Point(2, 2));
		// y = x and its perpendicular through 0,4, y = -x + 4, meet at 2,2.
		assertEquals(new Point(2, 2), retta.intersezione(obliqua, obliqua.perpendicolare(new Point(0, 4))));
	}

	@Test
	public void singleTouchHandlerScalaETraduceGliEventi() {
		View vista = new View(RuntimeEnvironment.getApplication());
		// Scales 2 and 0.5 turn a touch at 10,20 into 20,10.
		SingleTouchHandler tocco = new SingleTouchHandler(vista, 2f, 0.5f);
		int[] azioni = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL };
		for (int azione : azioni) {
			// Each event is at x 10, y 20 with meta state 0, and is recycled after dispatch.
			MotionEvent evento = MotionEvent.obtain(0, SystemClock.uptimeMillis(), azione, 10, 20, 0);
			vista.dispatchTouchEvent(evento);
			evento.recycle();
		}
		List<TouchEvent> eventi = tocco.getTouchEvents();
		int[] tipi = { TouchEvent.TOUCH_DOWN, TouchEvent.TOUCH_DRAGGED, TouchEvent.TOUCH_UP, TouchEvent.TOUCH_UP };
		assertEquals(4, eventi.size());
		for (int i = 0; i < 4; i++) {
			assertEquals(tipi[i], eventi.get(i).type);
			assertEquals(20, eventi.get(i).x);
			assertEquals(10, eventi.get(i).y);
		}
		// A second call finds the buffer already swapped out and empty.
		assertTrue(tocco.getTouchEvents().isEmpty());
	}

	@Test
	public void laVelocitaDelleParticelleStaNelSuoIntervallo() {
		AndroidGraphics g = grafica();
		// Particle draws its frame from Assets.fuoco, so a one-image array is set first.
		Assets.fuoco = new Pixmap[] { g.newPixmap("MediaRisoluzione/Fuoco00.png") };
		for (int i = 0; i < 50; i++) {
			Particle particella = new Particle(400, 0, 1, 300, 10, 30, 0);
			int prima = particella.getYPos();
			// Updates until y changes; the drop must fall between minSpeed 10 and 10+30,
			// exclusive.
			while (particella.getYPos() == prima)
				particella.updatePhysics(1.0);
			int velocita = prima - particella.getYPos();
			assertTrue(velocita >= 10 && velocita < 40);
		}
	}
}
