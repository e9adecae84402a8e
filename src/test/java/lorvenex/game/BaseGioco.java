package lorvenex.game;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Starts Mashru on the device stand-in of stubs/ with a given .mush and taps in design units
 * (the 490x811 coordinates the screens use).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BaseGioco {
	@Rule
	public TemporaryFolder cartella = new TemporaryFolder();
	Dispositivo d;

	/** .mush lines: sound, resolution, difficulty, high score, mushrooms, level, stage, levels completed. */
	File mush(String... righe) throws IOException {
		File f = cartella.newFile();
		Files.write(f.toPath(), Arrays.asList(righe));
		return f;
	}

	Dispositivo avvia(File mush) throws IOException {
		d = new Dispositivo(mush);
		aspettaSchermo(MainMenuScreen.class);
		return d;
	}

	Dispositivo avvia() throws IOException {
		return avvia(mush("ON", "0", "MEDIUM", "0", "0", "1", "1", "0"));
	}

	void aspettaSchermo(Class<? extends Screen> tipo) {
		d.aspetta(() -> tipo.isInstance(d.gioco.getCurrentScreen()), 30000);
	}

	/** Play from the main menu, until the stage is loaded and Ready. */
	GameScreen gioca() {
		tocca(413, 178);
		aspettaSchermo(GameScreen.class);
		GameScreen partita = (GameScreen) d.gioco.getCurrentScreen();
		d.aspetta(() -> partita.state == GameScreen.GameState.Ready, 30000);
		return partita;
	}

	/** A tap at x,y in design units, turned into display pixels as the display would give them. */
	void tocca(int x, int y) {
		d.tocca(x * d.gioco.indMolX() / d.gioco.scaleX(), y * d.gioco.indMolY() / d.gioco.scaleY());
	}

	@After
	public void chiudi() {
		if (d != null && !d.gioco.isDestroyed())
			d.indietro();
	}
}
