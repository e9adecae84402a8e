/*
 * Plain holder for one touch: its kind, pointer index and screen coordinates.
 */
package lorvenex.game;

public class TouchEvent {
	public static final int TOUCH_DOWN = 0;
	public static final int TOUCH_UP = 1;
	public static final int TOUCH_DRAGGED = 2;
	public int type;
	public int x, y;
	public int pointer;

}
