/*
 * Stores a circle as a center point and radius, read by AndroidDuePunti.
 */
package lorvenex.game;

import android.graphics.Point;

public class AndroidCirconferenza {
	Point centro = null;
	double  raggio;
	
	public AndroidCirconferenza(Point centro, double raggio) {
		super();
		this.centro = centro;
		this.raggio = raggio;
		
	}

}
