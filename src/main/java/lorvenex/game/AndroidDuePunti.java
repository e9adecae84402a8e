/*
 * Substitutes y = mx + q into the circle equation and computes the quadratic coefficients a, b, c
 * in x.
 */
package lorvenex.game;

import android.graphics.Point;

public class AndroidDuePunti {
	
	Point P1;
	Point P2;
	
	public AndroidDuePunti(AndroidRetta L, AndroidCirconferenza C){
		
		double a,b,c;
		// gam is cx² + cy² − r², the part of c that does not depend on the line.
		double gam = (C.centro.x*C.centro.x+C.centro.y*C.centro.y-C.raggio*C.raggio);
		a = 1+(L.m*L.m);
		b = 2*((L.m*L.q)-C.centro.x-(C.centro.y*L.m));
		c = (L.q*L.q)-(2*C.centro.y*L.q)+gam;
		
	}

}
