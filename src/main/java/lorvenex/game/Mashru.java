/*
 * Concrete AndroidGame whose start screen is a LoadScreen bound to this instance.
 */
package lorvenex.game;

public class Mashru extends AndroidGame {

    public Screen getStartScreen() {
        return new LoadScreen(this);
    }

}
