package lorvenex.game;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * STAND-IN start (not game code): the program that a phone would be. Run on demand by surefire
 * (mvn test -Dtest=AvvioGioco), it starts the game on Dispositivo and plays a touch script, one
 * command a line, in display pixels:
 *   tap X Y | drag X1 Y1 X2 Y2 STEPS | wait MS | shot NAME | home | resume | back
 * Options (system properties): gioco.script (default stubs/giro.txt), gioco.uscita (output folder,
 * default target/schermate), gioco.qualificatori (Robolectric qualifiers for the display, e.g.
 * w490dp-h811dp), gioco.mush (a settings file copied in as .mush; its updated copy is written
 * back into the output folder at the end).
 */
@RunWith(RobolectricTestRunner.class)
public class AvvioGioco {

	@Test
	public void avvia() throws Exception {
		File script = new File(System.getProperty("gioco.script", "stubs/giro.txt"));
		File uscita = new File(System.getProperty("gioco.uscita", "target/schermate"));
		String qualificatori = System.getProperty("gioco.qualificatori", "");
		String mush = System.getProperty("gioco.mush", "");
		uscita.mkdirs();
		if (!qualificatori.isEmpty())
			RuntimeEnvironment.setQualifiers(qualificatori);
		Dispositivo d = new Dispositivo(mush.isEmpty() ? null : new File(mush));
		d.aspettaFrame(1);
		List<String> righe = Files.readAllLines(script.toPath());
		for (String riga : righe) {
			String[] p = riga.trim().split("\\s+");
			switch (p[0]) {
			case "tap":
				d.tocca(Float.parseFloat(p[1]), Float.parseFloat(p[2]));
				break;
			case "drag":
				d.trascina(Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]),
						Float.parseFloat(p[4]), Integer.parseInt(p[5]));
				break;
			case "wait":
				Thread.sleep(Long.parseLong(p[1]));
				break;
			case "shot":
				if (d.gioco.renderView.running)
					d.aspettaFrame(2);
				try (OutputStream out = new FileOutputStream(new File(uscita, p[1] + ".png"))) {
					d.schermo.display.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				System.out.println("shot " + p[1] + ": " + d.gioco.getCurrentScreen()
						+ " musica=" + (d.gioco.getMusic().isPlaying() ? "in riproduzione" : "ferma")
						+ " suono=" + Setting.soundEnabled + " risoluzione=" + Setting.risoluzione
						+ " difficolta=" + Setting.difficolta + " record=" + Setting.highscores
						+ " funghi=" + Setting.numeroFunghi + " livello=" + Setting.level
						+ " stage=" + Setting.stage + " livelliCompletati=" + Setting.levelliCompletati);
				break;
			case "home":
				d.controller.pause().stop();
				break;
			case "resume":
				d.controller.restart().resume();
				break;
			case "back":
				d.indietro();
				break;
			default:
				// righe vuote o commenti (#)
			}
		}
		if (d.fileMush().exists())
			Files.copy(d.fileMush().toPath(), new File(uscita, ".mush").toPath(), StandardCopyOption.REPLACE_EXISTING);
	}
}
