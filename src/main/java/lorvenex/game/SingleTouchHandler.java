/*
 * Turns single-finger MotionEvents from the view's touch listener into TouchEvent objects and
 * keeps the latest position and pressed state. Events are appended to a buffer under the object's
 * lock, and getTouchEvents swaps that buffer out, so each event is returned by one call only.
 * Coordinates are multiplied by the scale factors given at construction.
 */
package lorvenex.game;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the touches of one finger on the UI thread and hands them to the render thread,
 * with coordinates scaled to frame-buffer pixels.
 */
public class SingleTouchHandler implements TouchHandler {
	boolean isTouched;
	int touchX;
	int touchY;
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();
	/**
	 * The list last handed out; the caller keeps it after the swap.
	 */
	List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();
	float scaleX;
	float scaleY;

	public SingleTouchHandler(View view, float scaleX, float scaleY) {
		view.setOnTouchListener(this);
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		synchronized (this) {
			TouchEvent touchEvent = new TouchEvent();
			// Pointer actions carry index bits in getAction, so they and every other action fall
			// to default and are ignored.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchEvent.type = TouchEvent.TOUCH_DOWN;
				isTouched = true;
				break;
			case MotionEvent.ACTION_MOVE:
				touchEvent.type = TouchEvent.TOUCH_DRAGGED;
				isTouched = true;
				break;
			case MotionEvent.ACTION_CANCEL:
			// CANCEL is reported as TOUCH_UP so an aborted gesture still releases the touch.
			case MotionEvent.ACTION_UP:
				touchEvent.type = TouchEvent.TOUCH_UP;
				isTouched = false;
				break;
			default:
				return true;
			}
			// The cast truncates: x 10 with scaleX 2 gives 20, y 20 with scaleY 0.5 gives 10.
			touchEvent.x = touchX = (int) (event.getX() * scaleX);
			touchEvent.y = touchY = (int) (event.getY() * scaleY);
			touchEventsBuffer.add(touchEvent);
			return true;
		}
	}

	@Override
	public boolean inTouchDown(int pointer) {
		synchronized (this) {
			// Only pointer 0 can be down; the position getters ignore their pointer argument.
			return pointer == 0 && isTouched;
		}
	}

	@Override
	public int getTouchX(int pointer) {
		synchronized (this) {
			return touchX;
		}
	}

	@Override
	public int getTouchY(int pointer) {
		synchronized (this) {
			return touchY;
		}
	}

	//Restituisce gli eventi arrivati dall'ultima chiamata
	@Override
	public List<TouchEvent> getTouchEvents() {
		synchronized (this) {
			touchEvents = touchEventsBuffer;
			// A new buffer replaces the old one instead of clearing it, so later touches never
			// alter the returned list.
			touchEventsBuffer = new ArrayList<TouchEvent>();
			return touchEvents;
		}
	}
}
