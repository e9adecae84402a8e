/*
 * Main menu screen: each update reads the touch events and records which button region received a
 * release. On the next update it switches to the game, credits, help or setup screen, while level
 * choices are launched from present instead. Touch areas and draw positions use a reference layout
 * multiplied by game.indMolX()/indMolY() to fit the device. present draws an animated background
 * frame, the numeroFunghi and highscores values from Setting, one strip per completed level, and
 * the pressed image of the chosen button. The two methods share state through botton, gameTime and
 * the level flags, which present sets and a level tap needs.
 */
package lorvenex.game;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

public class MainMenuScreen extends Screen {

    /**
     * Asset folder prefixes: present uses DIRECTORY when game.getRisoluzione() equals
     * Game.RISOLUZIONE800 and DIRECTORY_BASSA otherwise, for both background frames and button
     * images.
     */
    public static String DIRECTORY = "AltaRisoluzione/";
    public static String DIRECTORY_BASSA = "MediaRisoluzione/";
    /**
     * When true, present outlines four touch regions with white strokes, unless an earlier return
     * in present skipped that step.
     */
    public static boolean DEBUG = false;
    /**
     * System.nanoTime() of the tap that last set botton; present measures periodoPress from it.
     */
    double gameTime;
    /**
     * nanoTime when the background frame index last stepped; it starts at 0.
     */
    double tempoLivello;
    /**
     * Name of the last region tapped; empty until the first tap and never reset by this class.
     */
    String botton = "";
    String MENU_PRINCIPALE = "Menu";
    /**
     * 14.3 * 10^9 ns, i.e. 14.3 seconds after a tap.
     */
    double periodoPress = 14.3 * Math.pow(10, 9);
    /**
     * 0.3 seconds between background frame steps.
     */
    double periodoLivello = .3 * Math.pow(10, 9);
    /**
     * Background frame index appended to "Menu"; inc is its step, either +1 or -1.
     */
    int incrementoLivello = 0;
    int inc = 1;
    /**
     * Set by present for each level up to Setting.levelliCompletati; a level tap only acts when
     * its flag is true.
     */
    boolean level1 = false;
    boolean level2 = false;
    boolean level3 = false;
    boolean level4 = false;
    boolean level5 = false;

    public MainMenuScreen(Game game) {
        super(game);
    }

    //Fisica pulsanti
    private boolean inBounds(TouchEvent event, int x, int y, int xb, int yb) {

        // Scales the reference rectangle to screen pixels. Rect.contains treats left/top as
        // inclusive and right/bottom as exclusive, so with indMolX() = 1.5 the Play area 336..490
        // covers x from 504 up to, but not including, 735.
        Rect rettangolo = new Rect(
                (int) (x * game.indMolX()),
                (int) (y * game.indMolY()),
                (int) (xb * game.indMolX()),
                (int) (yb * game.indMolY())
        );

        if (rettangolo.contains(event.x, event.y)) {
            return true;
        } else {
            return false;
        }
    }

    public String toString() {
        return "MainMenuScreen";
    }

    public void update(float deltaTime) {
        game.getGraphics();
        List<TouchEvent> touchEvents = game.getTouchHandler().getTouchEvents();
        int len = touchEvents.size();


        // Acts on the button recorded by an earlier update, so a tap set in the loop below
        // switches screens only on the next call.
        if (botton.equals("Play")) {
            game.setScreen(new GameScreen(game));
        }
        if (botton.equals("Credits")) {
            game.setScreen(new Credit(game));
        }
        if (botton.equals("Help")) {
            game.setScreen(new HelpScreen(game));
        }
        if (botton.equals("Setup")) {
            game.setScreen(new Setup(game));
        }

        //Scelta bottone premuto (tipo evento 1 = rilascio)
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 336, 150, 490, 207)) {
                botton = "Play";
                gameTime = System.nanoTime();
                break;
            }
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 0, 225, 181, 282)) {
                botton = "Credits";
                gameTime = System.nanoTime();
                break;
            }
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 338, 228, 490, 285)) {
                botton = "Help";
                gameTime = System.nanoTime();
                break;
            }
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 0, 120, 148, 176)) {
                botton = "Setup";
                gameTime = System.nanoTime();
                break;
            }
            // Level strips span the full reference width (0..481). They only set botton; present
            // decides whether the level starts.
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 0, 487, 481, 543)) {
                botton = "Level1";
                gameTime = System.nanoTime();
                break;
            }
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 0, 556, 481, 606)) {
                botton = "Level2";
                gameTime = System.nanoTime();
                break;
            }
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 0, 616, 481, 667)) {
                botton = "Level3";
                gameTime = System.nanoTime();
                break;
            }
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 0, 679, 481, 726)) {
                botton = "Level4";
                gameTime = System.nanoTime();
                break;
            }
            if (event.type == TouchEvent.TOUCH_UP && inBounds(event, 0, 742, 481, 787)) {
                botton = "Level5";
                gameTime = System.nanoTime();
                break;
            }

        }

    }


    //**********************************************************************************************************************************
    public void present(float deltaTime) {
        Graphics g = game.getGraphics();

        //Animazione avanti e indietro dello sfondo
        if (System.nanoTime() > periodoLivello + tempoLivello) {
            tempoLivello = System.nanoTime();
            incrementoLivello = incrementoLivello + inc;

            if (incrementoLivello > 3) {
                inc = -1;
            }
            if (incrementoLivello < 2) {
                inc = 1;
            }
        }
        String prefisso;
        String menuPrincipale;
        // With incrementoLivello = 3 this builds "AltaRisoluzione/Menu3.jpg" in high resolution or
        // "MediaRisoluzione/Menu3.jpg" otherwise.
        if (game.getRisoluzione() == Game.RISOLUZIONE800) { // alta risoluzione, altrimenti media risoluzione
            prefisso = DIRECTORY;
            menuPrincipale = prefisso + MENU_PRINCIPALE + incrementoLivello + ".jpg";
        } else {
            prefisso = DIRECTORY_BASSA;
            menuPrincipale = prefisso + MENU_PRINCIPALE + incrementoLivello + ".jpg";
        }

        // A new pixmap is created on every present call, not cached.
        Assets.menuPrincipale = g.newPixmap(menuPrincipale);
        g.drawPixmap(Assets.menuPrincipale, 0, 0);
        // ***************************************************
        // Stampa numero funghi
        // ***************************************************
        g.drawText(Integer.toString(Setting.numeroFunghi), (int) ((game.indMolX() * 315)), (int) ((game.indMolY() * 55)), Color.WHITE, (int) (game.indMolY() * 20));
        // Both values are drawn at reference x 315, at y 55 and 85, in white, with text size 20
        // scaled by indMolY.
        g.drawText(Integer.toString(Setting.highscores), (int) ((game.indMolX() * 315)), (int) ((game.indMolY() * 85)), Color.WHITE, (int) (game.indMolY() * 20));
        //Bottoni
        String livelloCom = "LivelloCompletato";
        //validazione dati e diplay dei bottoni
        switch (Setting.levelliCompletati) {
            // There are no break statements, so cases fall through. For example, levelliCompletati
            // = 3 draws strips 3, 2 and 1 and sets level3, level2 and level1. Values outside 1..5
            // draw no strip and set no flag this frame.
            case 5:
                livelloCom = livelloCom + "5.png";
                Assets.bottonePremuto = g.newPixmap(prefisso + livelloCom);
                g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 739));
                level5 = true;

            case 4:
                livelloCom = "LivelloCompletato";
                livelloCom = livelloCom + "4.png";
                Assets.bottonePremuto = g.newPixmap(prefisso + livelloCom);
                g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 677));
                level4 = true;

            case 3:
                livelloCom = "LivelloCompletato";
                livelloCom = livelloCom + "3.png";
                Assets.bottonePremuto = g.newPixmap(prefisso + livelloCom);
                g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 615));
                level3 = true;

            case 2:
                livelloCom = "LivelloCompletato";
                livelloCom = livelloCom + "2.png";
                Assets.bottonePremuto = g.newPixmap(prefisso + livelloCom);
                g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 553));
                level2 = true;


            case 1:
                livelloCom = "LivelloCompletato";
                livelloCom = livelloCom + "1.png";
                Assets.bottonePremuto = g.newPixmap(prefisso + livelloCom);
                g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 491));
                level1 = true;



        }

        //Bottoni

        if (botton.equals("Play")) {
            // Each pressed image is drawn only while botton holds that name. Once periodoPress has
            // passed since the tap, present returns here and skips the level and DEBUG drawing
            // below.
            final String BOTTONE_PREMUTO = "Play.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 325), (int) (game.indMolY() * 145));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }
        }

        if (botton.equals("Credits")) {
            final String BOTTONE_PREMUTO = "Credits.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 4), (int) (game.indMolY() * 220));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }
        }
        if (botton.equals("Help")) {
            final String BOTTONE_PREMUTO = "Help_Bottone.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 325), (int) (game.indMolY() * 228));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }
        }
        if (botton.equals("Setup")) {
            final String BOTTONE_PREMUTO = "Setup.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 5), (int) (game.indMolY() * 117));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }
        }
        // A level tap acts only if the switch above has marked that level completed. The flag is
        // cleared and the empty strip is drawn over that row. The level's GameScreen, numbered 1
        // to 5 like the row, starts only while less than periodoPress has passed since the tap;
        // after that present returns without switching.
        if (botton.equals("Level1") && level1) {
            level1 = false;
            final String BOTTONE_PREMUTO = "Striscia_Vuota.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 491));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }
            game.setScreen(new GameScreen(game, 1));
        }
        if (botton.equals("Level2") && level2) {
            level2 = false;
            final String BOTTONE_PREMUTO = "Striscia_Vuota.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 553));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }
            game.setScreen(new GameScreen(game, 2));
        }
        if (botton.equals("Level3") && level3) {
            level3 = false;
            final String BOTTONE_PREMUTO = "Striscia_Vuota.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 615));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }
            game.setScreen(new GameScreen(game, 3));

        }

        if (botton.equals("Level4") && level4) {
            level4 = false;
            final String BOTTONE_PREMUTO = "Striscia_Vuota.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 677));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }

            game.setScreen(new GameScreen(game, 4));

        }

        if (botton.equals("Level5") && level5) {
            level5 = false;
            final String BOTTONE_PREMUTO = "Striscia_Vuota.png";
            Assets.bottonePremuto = g.newPixmap(prefisso + BOTTONE_PREMUTO);
            g.drawPixmap(Assets.bottonePremuto, (int) (game.indMolX() * 0), (int) (game.indMolY() * 739));
            if (System.nanoTime() > gameTime + periodoPress) {
                return;
            }

            game.setScreen(new GameScreen(game, 5));
        }

        // Outlines the Setup, Credits, Help and Play areas, scaled as in inBounds, to show where
        // taps land.
        if (DEBUG) {

            Paint pt1 = new Paint();
            pt1.setColor(Color.WHITE);
            pt1.setStyle(Paint.Style.STROKE);

            g.drawRect(new Rect((int) (game.indMolX() * 0), (int) (game.indMolY() * 120), (int) (game.indMolX() * 148), (int) (game.indMolY() * 176)), pt1);//Setup
            g.drawRect(new Rect((int) (game.indMolX() * 0), (int) (game.indMolY() * 225), (int) (game.indMolX() * 181), (int) (game.indMolY() * 282)), pt1);
            g.drawRect(new Rect((int) (game.indMolX() * 342), (int) (game.indMolY() * 228), (int) (game.indMolX() * 490), (int) (game.indMolY() * 284)), pt1);//Help
            g.drawRect(new Rect((int) (game.indMolX() * 336), (int) (game.indMolY() * 150), (int) (game.indMolX() * 490), (int) (game.indMolY() * 207)), pt1);
        }

    }


    /**
     * Lifecycle callbacks; this screen does no work in them.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void dispose() {
    }
}
