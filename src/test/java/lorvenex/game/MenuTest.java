/*
 * Exercises the menu screens end to end: each test starts the game from a .mush file through
 * BaseGioco, taps design-unit coordinates and waits for the expected screen or value. Checks cover
 * the values loaded at start, the Credit and Help screens, the Setup toggles for resolution,
 * difficulty and sound, and which main-menu level strips start play.
 */
package lorvenex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest extends BaseGioco {

	@Test
	public void avvioCaricaLeImmaginiEPortaAlMenuConIDatiDelMush() throws Exception {
		// High score and mushroom count come from fields 4 and 5; a resolution field of 0 still
		// gives 480 and a 320-wide frame buffer.
		avvia(mush("ON", "0", "MEDIUM", "1234", "56", "1", "1", "0"));
		assertEquals(1234, Setting.highscores);
		assertEquals(56, Setting.numeroFunghi);
		assertEquals(480, d.gioco.getRisoluzione());
		assertEquals(320, d.gioco.getGraphics().getWidth());
		assertNotNull(Assets.fungoPrincipale[LoadScreen.MAXINDEX - 1]);
		assertNotNull(Assets.font);
		// the frame buffer reaches the display: the menu background is drawn there
		d.aspettaFrame(2);
		// Alpha is forced opaque on both sides, so only the colour channels are compared at pixel
		// 5,5.
		assertEquals(d.gioco.renderView.frameBuffer.getPixel(5, 5) | 0xff000000, d.schermo.display.getPixel(5, 5) | 0xff000000);
	}

	@Test
	public void creditiSiApronoEDallaStrisciaInBassoSiTornaAlMenu() throws Exception {
		avvia();
		tocca(90, 253);
		aspettaSchermo(Credit.class);
		tocca(243, 727);
		aspettaSchermo(MainMenuScreen.class);
	}

	@Test
	public void aiutoScorreLeQuattroPagineInCerchioETornaAlMenu() throws Exception {
		avvia();
		tocca(414, 256);
		aspettaSchermo(HelpScreen.class);
		HelpScreen aiuto = (HelpScreen) d.gioco.getCurrentScreen();
		assertEquals(1, aiuto.page);
		// Each tap on the same spot must advance the page, wrapping from 4 back to 1.
		for (int attesa : new int[] { 2, 3, 4, 1 }) {
			tocca(406, 644);
			d.aspetta(() -> aiuto.page == attesa, 10000);
		}
		tocca(243, 734);
		aspettaSchermo(MainMenuScreen.class);
	}

	@Test
	public void setupCambiaRisoluzioneDifficoltaESuono() throws Exception {
		avvia();
		AndroidMusic musica = (AndroidMusic) d.gioco.getMusic();
		tocca(74, 148);
		aspettaSchermo(Setup.class);
		Graphics prima = d.gioco.getGraphics();
		Pixmap sfondo = Assets.menuPrincipale;
		d.aspettaFrame(2);
		// Once Setup is showing, the menu background pixmap has been disposed.
		assertTrue(sfondo.isDispose());

		tocca(245, 480);
		// The resolution row swaps in a new Graphics; at 800 the frame buffer is 490x811 and the
		// design scale is 1; a second tap returns to 480.
		d.aspetta(() -> d.gioco.getGraphics() != prima && d.gioco.getGraphics().getHeight() == 811, 10000);
		assertEquals(800, d.gioco.getRisoluzione());
		assertEquals(490, d.gioco.renderView.frameBuffer.getWidth());
		assertEquals(811, d.gioco.renderView.frameBuffer.getHeight());
		assertEquals(1f, d.gioco.indMolX(), 0f);
		tocca(245, 480);
		d.aspetta(() -> d.gioco.getGraphics().getHeight() == 480, 10000);
		assertEquals(480, d.gioco.getRisoluzione());

		// Starting from MEDIUM, difficulty cycles HIGH, LOW, MEDIUM.
		for (String attesa : new String[] { "HIGH", "LOW", "MEDIUM" }) {
			tocca(245, 556);
			d.aspetta(() -> d.gioco.getDifficolta().equals(attesa), 10000);
		}

		tocca(245, 631);
		// Sound OFF must also stop the menu music, and ON must start it again.
		d.aspetta(() -> d.gioco.getSuono().equals("OFF") && musica.isStopped(), 10000);
		tocca(245, 631);
		d.aspetta(() -> d.gioco.getSuono().equals("ON"), 10000);
		d.aspetta(musica::isPlaying, 10000);

		tocca(245, 329);
		aspettaSchermo(MainMenuScreen.class);
	}

	@Test
	public void strisceDeiLivelliCompletatiAvvianoQuelLivelloLeAltreNo() throws Exception {
		avvia(mush("ON", "0", "MEDIUM", "0", "0", "1", "1", "2"));
		// level 3 is locked: the tap is recorded but nothing starts
		MainMenuScreen menu = (MainMenuScreen) d.gioco.getCurrentScreen();
		tocca(240, 641);
		d.aspetta(() -> menu.botton.equals("Level3"), 10000);
		d.aspettaFrame(5);
		// After five frames the same menu instance is still current.
		assertSame(menu, d.gioco.getCurrentScreen());
		// With 2 completed levels, the level 2 strip starts level 2 at stage 1.
		tocca(240, 581);
		aspettaSchermo(GameScreen.class);
		GameScreen partita = (GameScreen) d.gioco.getCurrentScreen();
		assertEquals(2, partita.levelNow);
		assertEquals(1, partita.stageNow);
	}
}
