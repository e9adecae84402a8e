/*
 * Checks that game settings survive a save and load through the settings file, and that they take
 * effect when the game starts. The tests reset the static Setting fields with addScore before each
 * start so that values from an earlier test do not leak in. Other tests start the game with a
 * short settings file and with none, expecting defaults for any missing field. The rest check that
 * saved sound and difficulty apply during play, and that pausing and finishing stop the render
 * thread and the music.
 */
package lorvenex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

public class SettingTest extends BaseGioco {

	@Test
	public void saveELoadFannoIlGiroDelMushTramiteAndroidFileIO() throws Exception {
		avvia();
		Setting.addScore(777, "OFF", 800, "LOW", 42, 3, 2, 2);
		Setting.save(d.gioco.getFileIO());
		// Overwriting all eight values means the asserts below pass only if load restores the
		// saved ones.
		Setting.addScore(0, "ON", 0, "MEDIUM", 0, 1, 1, 0);
		Setting.load(d.gioco.getFileIO());
		assertEquals(777, Setting.highscores);
		assertEquals("OFF", Setting.soundEnabled);
		assertEquals(800, Setting.risoluzione);
		assertEquals("LOW", Setting.difficolta);
		assertEquals(42, Setting.numeroFunghi);
		assertEquals(3, Setting.level);
		assertEquals(2, Setting.stage);
		assertEquals(2, Setting.levelliCompletati);
	}

	@Test
	public void mushCortoOMancanteLasciaIPredefinitiEIlGiocoParte() throws Exception {
		Setting.addScore(0, "ON", 0, "MEDIUM", 0, 1, 1, 0);
		avvia(mush("ON", "800"));
		assertEquals(800, d.gioco.getRisoluzione());
		assertEquals(811, d.gioco.getGraphics().getHeight());
		assertEquals("MEDIUM", d.gioco.getDifficolta());
		// Fields absent from the two-value file keep the defaults set by addScore, such as MEDIUM
		// and record 0.
		assertEquals(0, Setting.highscores);
		d.indietro();

		Setting.addScore(0, "ON", 0, "MEDIUM", 0, 1, 1, 0);
		File mush = d.fileMush();
		// Deleting the file forces the no-file path, where resolution falls back to 480.
		assertTrue(mush.delete());
		avvia(null);
		assertEquals(480, d.gioco.getRisoluzione());
		assertEquals("MEDIUM", d.gioco.getDifficolta());
	}

	@Test
	public void suonoEDifficoltaSalvatiValgonoAlRiavvio() throws Exception {
		avvia(mush("OFF", "0", "HIGH", "0", "0", "1", "1", "0"));
		assertEquals("OFF", d.gioco.getSuono());
		assertEquals("HIGH", d.gioco.getDifficolta());
		GameScreen partita = gioca();
		d.aspettaFrame(3);
		// With sound OFF, music stays stopped even after frames are drawn.
		assertFalse(d.gioco.getMusic().isPlaying());
		assertEquals("LEVEL1STAGE1_HIGH", partita.world.elemetoTrovato.name());
	}

	@Test
	public void pausaFermaIlThreadELaMusicaUscireRilasciaLaMusica() throws Exception {
		avvia();
		gioca();
		AndroidMusic musica = (AndroidMusic) d.gioco.getMusic();
		// The test waits up to 30 s for playback to begin, so the pause below is shown to actually
		// stop it.
		d.aspetta(musica::isPlaying, 30000);
		d.controller.pause();
		assertFalse(d.gioco.renderView.renderThread.isAlive());
		assertFalse(musica.isPlaying());
		d.controller.resume();
		assertTrue(d.gioco.renderView.renderThread.isAlive());
		d.indietro();
		assertFalse(d.gioco.renderView.renderThread.isAlive());
		// END is the media player state after release.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(musica.mediaPlayer).getState());
	}
}
