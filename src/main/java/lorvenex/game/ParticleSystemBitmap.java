/*
 * Declares fuoco as an interface constant, implicitly final and fixed at null.
 */
package lorvenex.game;

interface ParticleSystemBitmap
{
   public static Pixmap[] fuoco=null;
}
