/*
 * Declares operations on a line built from two y values or from two Points. They return slopes,
 * lengths and angles as doubles, derived points as Points, and derived lines as AndroidRetta.
 * intersezione takes either two lines or four doubles.
 */
package lorvenex.game;

import android.graphics.Point;

public interface Retta
{
  public void linea(double y1, double y2);

  public double deltaY();

  public double deltaX();

  public Point calcoloQuadranti(Point centroOggetto, Point centroPlayerFungoTerreno);

  public void linea(Point puntoRif, Point puntoPerpendicolare);

  public Point intersezione(AndroidRetta retta1, AndroidRetta retta2);

  public Point intersezione(double m1, double q1, double m2, double q2);

  public AndroidRetta perpendicolare(Point puntoRif);

  public AndroidRetta parallela(Point puntoRif);

  public Point puntoMedio();

  public double lunghezza();

  public double modulo();

  public double angoloTraDueRette(AndroidRetta r1, AndroidRetta r2);

  public Point coordinatePolariRelative(Point p, double r, double a);
}
