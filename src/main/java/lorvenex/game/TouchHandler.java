/*
 * Touch listener contract: per-pointer down state and position queries, plus the TouchEvent list
 * that screens read in update.
 */
package lorvenex.game;

import android.view.View;

import java.util.List;

public interface TouchHandler extends View.OnTouchListener{
	public boolean inTouchDown (int pointer);
	public int getTouchX(int pointer);
	public int getTouchY(int pointer);
	public List<TouchEvent> getTouchEvents();
}
