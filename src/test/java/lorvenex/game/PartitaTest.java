/*
 * Drives the game screen directly: inCorso brings a stage to Running, pauses the render view and
 * deactivates every small mushroom, so each test places only the mushroom it needs through inGioco
 * and calls present and update itself. collisione rebuilds the rectangle where fungoPrincipale is
 * hit, so a mushroom can be placed right on it. The tests cover dragging, the level three
 * background cycle, scoring and stage and level progression, hits from FungoPiccoloMetallico with
 * and without the shield, hearts, and game over.
 */
package lorvenex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

public class PartitaTest extends BaseGioco {
	GameScreen partita;

	/** Play, Ready, a touch to Running; then the render thread stops and frames run here. */
	void inCorso(File mush) throws Exception {
		avvia(mush);
		partita = gioca();
		tocca(245, 400);
		d.aspetta(() -> partita.state == GameScreen.GameState.Running, 10000);
		// Pausing lets the test call present and update without a concurrent frame; draining the
		// touch events keeps the starting tap from being handled again.
		d.gioco.renderView.pause();
		d.gioco.getTouchHandler().getTouchEvents();
		// Every small mushroom starts inactive; inGioco re-enables only the one a test needs.
		for (FungoPiccoloInterface fungo : partita.world.fungoPiccolo)
			((FungoPiccoloBase) fungo).isAttivo = false;
	}

	/** The only small mushroom in play, of the given type, unrotated, with its top-left at x,y. */
	FungoPiccoloBase inGioco(Class<?> tipo, int x, int y) {
		// Takes the first mushroom of the given type and resets its state: active, alive,
		// unrotated, at the given position.
		for (FungoPiccoloInterface fungo : partita.world.fungoPiccolo)
			if (tipo.isInstance(fungo)) {
				FungoPiccoloBase f = (FungoPiccoloBase) fungo;
				f.isAttivo = true;
				f.isMorto = false;
				f.rotazione = 0;
				f.frameTickerRotazione = Double.MAX_VALUE;
				f.posX = x;
				f.posY = y;
				return f;
			}
		// Fails the test when the world holds no mushroom of that type.
		throw new AssertionError("nessun " + tipo.getSimpleName());
	}

	/** The big mushroom's collision rectangle for its current frame. */
	Rect collisione() {
		FungoPrincipale f = partita.fungoPrincipale;
		// The horizontal offset is half the current frame's width, minus rettangoloTouchX, plus
		// kX; the four getOffsetRectCollisione values then adjust left, top, right and bottom for
		// that frame.
		int meta = Assets.fungoPrincipale[f.indiceDraw].getWidth() / 2 - f.rettangoloTouchX + f.kX;
		return new Rect(f.posX + meta + f.getOffsetRectCollisione(f.indiceDraw, 0),
				f.posY + f.rettangoloTouchY + f.kY + f.getOffsetRectCollisione(f.indiceDraw, 1),
				f.posX + meta + f.dimensioneRettangoloTouch + f.getOffsetRectCollisione(f.indiceDraw, 2),
				f.posY + f.rettangoloTouchY + f.kY + f.dimensioneRettangoloTouch + f.getOffsetRectCollisione(f.indiceDraw, 3));
	}

	/** Tap on the scroll of WinStage, then one frame: the play goes on. */
	void riprendiDalPapiro() {
		// present draws WinStage first, so rettangoloPapiro holds the scroll's area before the
		// tap.
		partita.present(0);
		Rect papiro = partita.rettangoloPapiro;
		// The centre, in frame-buffer pixels, is divided by the scale factors before the tap.
		d.tocca(papiro.centerX() / d.gioco.scaleX(), papiro.centerY() / d.gioco.scaleY());
		partita.update(0);
		assertEquals(GameScreen.GameState.Running, partita.state);
		partita.present(0);
		d.aspetta(() -> partita.LOADING == 2, 30000);
	}

	@Test
	public void giocaPassaDaReadyARunningEIlTrascinamentoMuoveIlFungo() throws Exception {
		avvia();
		partita = gioca();
		tocca(245, 400);
		d.aspetta(() -> partita.state == GameScreen.GameState.Running, 10000);
		int prima = partita.fungoPrincipale.indiceDraw;
		// from the drag square of frame 26 towards that of frame 0
		d.trascina(296 * d.gioco.indMolX() / d.gioco.scaleX(), 549 * d.gioco.indMolY() / d.gioco.scaleY(),
				105 * d.gioco.indMolX() / d.gioco.scaleX(), 667 * d.gioco.indMolY() / d.gioco.scaleY(), 10);
		// The frame index only has to drop below where it started.
		d.aspetta(() -> partita.fungoPrincipale.indiceDraw < prima, 10000);

		// a fast swipe moves 4 frames at a time, clamped to 0..42
		d.gioco.renderView.pause();
		FungoPrincipale f = partita.fungoPrincipale;
		// With incremento 4, giraDestra from MAXINDEX-2 stops at MAXINDEX-1 and giraSinistra from
		// 2 stops at 0 instead of passing the ends.
		f.incremento = 4;
		f.indiceDraw = LoadScreen.MAXINDEX - 2;
		f.giraDestra();
		assertEquals(LoadScreen.MAXINDEX - 1, f.indiceDraw);
		f.indiceDraw = 2;
		f.giraSinistra();
		assertEquals(0, f.indiceDraw);
	}

	@Test
	public void loSfondoDelLivelloTreScorreLeSueQuattroImmaginiInCerchio() throws Exception {
		inCorso(mush("ON", "0", "MEDIUM", "0", "0", "3", "1", "0"));
		// colori[n] holds pixel 5,5 of background image n, for n 2 to 5; slots 0 and 1 stay
		// unused.
		int[] colori = new int[6];
		for (int n = 2; n <= 5; n++)
			colori[n] = ((AndroidPixmap) d.gioco.getGraphics().newPixmap(LoadScreen.DIRECTORY_BASSA + "Livello_03_" + n + ".jpg")).bitmap.getPixel(5, 5);
		int precedente = 0;
		for (int tick = 0; tick < 9; tick++) {
			// 110 ms pass between presents, and each present must show the image after the
			// previous one, with 5 wrapping to 2.
			Thread.sleep(110);
			partita.present(0);
			int sfondo = ((AndroidPixmap) Assets.background).bitmap.getPixel(5, 5);
			int immagine = 0;
			for (int n = 2; n <= 5; n++)
				if (colori[n] == sfondo)
					immagine = n;
			// A pixel matching none of the four images leaves immagine at 0 and fails here.
			assertTrue(immagine >= 2);
			if (precedente != 0)
				assertEquals(precedente == 5 ? 2 : precedente + 1, immagine);
			precedente = immagine;
		}
	}

	@Test
	public void fungoBuonoNelPortaleSegnaEBarraPienaPortaAlloStageEAlLivelloSuccessivo() throws Exception {
		inCorso(mush("ON", "0", "MEDIUM", "0", "0", "1", "1", "0"));
		int portale = Assets.Portale.getWidth() / 2;
		// Placed with x at the frame width minus half the Portale width, and y two pixels below 80
		// design units.
		FungoPiccoloBase buono = inGioco(FungoPiccolo.class, d.gioco.getGraphics().getWidth() - portale, (int) (80 * d.gioco.indMolY()) + 2);
		buono.setDirezioneUP_DOWN(FungoPiccoloInterface.DOWN);
		partita.present(0);
		assertEquals(0, partita.score);
		buono.isAttivo = true;
		buono.setDirezioneUP_DOWN(FungoPiccoloInterface.UP);
		partita.present(0);
		// Only after turning UP does the same spot add 20 to the score and one to numeroFunghi.
		assertEquals(20, partita.score);
		assertEquals(1, partita.numeroFunghi);
		assertTrue(partita.numeroDiFunghiPresi > 0);

		// A full bar wins the stage: WinStage, with stageNow moved from 1 to 2.
		partita.numeroDiFunghiPresi = LoadScreen.MAXINDEX_BARRA_FUNGHI;
		partita.present(0);
		assertEquals(GameScreen.GameState.WinStage, partita.state);
		assertEquals(2, partita.stageNow);
		riprendiDalPapiro();
		assertEquals(2, partita.world.elemetoTrovato.stage);

		// From stage 4 a full bar moves on to level 2, stage 1, and Setting records one completed
		// level; the test presents twice before checking.
		partita.stageNow = 4;
		partita.numeroDiFunghiPresi = LoadScreen.MAXINDEX_BARRA_FUNGHI;
		partita.present(0);
		partita.present(0);
		assertEquals(2, partita.levelNow);
		assertEquals(1, partita.stageNow);
		assertEquals(2, Setting.level);
		assertEquals(1, Setting.levelliCompletati);
		riprendiDalPapiro();
		assertEquals(2, partita.world.elemetoTrovato.level);

		// At level 5, stage 4 the game goes to Credit and rewrites the .mush as ON, 480, HIGH,
		// high score 20, one mushroom, level 1, stage 1, one level completed.
		partita.levelNow = 5;
		partita.stageNow = 4;
		partita.numeroDiFunghiPresi = LoadScreen.MAXINDEX_BARRA_FUNGHI;
		partita.present(0);
		assertTrue(d.gioco.getCurrentScreen() instanceof Credit);
		assertEquals(Arrays.asList("ON", "480", "HIGH", "20", "1", "1", "1", "1"), Files.readAllLines(d.fileMush().toPath()));
	}

	@Test
	public void cattivoTogieVitaOScudoCuoreLaRidaEAZeroGameOver() throws Exception {
		inCorso(mush("ON", "0", "LOW", "0", "0", "1", "1", "0"));
		FungoPrincipale f = partita.fungoPrincipale;
		Rect bersaglio = collisione();
		int vita = f.lifeDelFungoPrincipale;
		// Placed 10 pixels up and left of the rectangle's centre, so it overlaps the hit area.
		FungoPiccoloBase cattivo = inGioco(FungoPiccoloMetallico.class, bersaglio.centerX() - 10, bersaglio.centerY() - 10);
		partita.present(0);
		assertEquals(vita - 1, f.lifeDelFungoPrincipale);
		assertTrue(cattivo.isMorto);

		// With haLoScudo set, the hit takes one from lifeDelScudo and leaves
		// lifeDelFungoPrincipale unchanged.
		f.haLoScudo = true;
		int scudo = f.lifeDelScudo;
		inGioco(FungoPiccoloMetallico.class, bersaglio.centerX() - 10, bersaglio.centerY() - 10);
		partita.present(0);
		assertEquals(vita - 1, f.lifeDelFungoPrincipale);
		assertEquals(scudo - 1, f.lifeDelScudo);

		// A heart adds one life: 5 becomes 6, and a full bar stays at MAXINDEX_BARRA_LIFE.
		for (int vitaPrima : new int[] { 5, LoadScreen.MAXINDEX_BARRA_LIFE }) {
			// Draws random gift objects until slot 0 holds a heart.
			while (!(partita.world.oggettiRegalo[0] instanceof OggettiRegaloCuore))
				partita.world.pigliaOggettoRandom("LOW", d.gioco.indMolX(), d.gioco.indMolY());
			OggettiRegaloCuore cuore = (OggettiRegaloCuore) partita.world.oggettiRegalo[0];
			cuore.posX = bersaglio.centerX() - 10;
			cuore.posY = bersaglio.centerY() - 10;
			cuore.isAttivo = true;
			f.lifeDelFungoPrincipale = vitaPrima;
			partita.present(0);
			assertEquals(Math.min(vitaPrima + 1, LoadScreen.MAXINDEX_BARRA_LIFE), f.lifeDelFungoPrincipale);
		}

		// Zero life gives GameOver; a tap then moves to WinStage with a full life bar, and play
		// resumes at level 1, stage 1.
		f.lifeDelFungoPrincipale = 0;
		partita.present(0);
		assertEquals(GameScreen.GameState.GameOver, partita.state);
		tocca(245, 400);
		partita.update(0);
		assertEquals(GameScreen.GameState.WinStage, partita.state);
		assertEquals(LoadScreen.MAXINDEX_BARRA_LIFE, f.lifeDelFungoPrincipale);
		riprendiDalPapiro();
		assertEquals(1, partita.world.elemetoTrovato.level);
		assertEquals(1, partita.world.elemetoTrovato.stage);
	}
}
