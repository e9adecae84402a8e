/*
 * Solves ax²+bx+c=0 when constructed, storing (-b+√Δ)/2a in s[0] and (-b−√Δ)/2a in s[1]; a
 * negative Δ only logs and leaves both at zero.
 */
package lorvenex.game;

import android.util.Log;

public class eq2grado {
	

	/* equazione ax2 + bx + c = 0 */
	
	double[] s = new double[2];
	double a;
	double b;
	double c;
	public eq2grado(double a, double b, double c){
		this.a = a;
		this.b = b;
		this.c = c;
		double delta = (b*b)-4*a*c;
		
		if(delta >= 0){
			s[0] = (-b+Math.sqrt(delta))/(2*a);
			s[1] = (-b-Math.sqrt(delta))/(2*a);
		}else{
			Log.d("Ssiste", "Non esiste un'intersezione reale");
		}
	}
	

}
