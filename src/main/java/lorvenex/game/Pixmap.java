/*
 * Abstracts an image by its pixel width and height, with dispose and a query about disposal.
 */
package lorvenex.game;

public interface Pixmap
{
    public int getWidth();

    public int getHeight();

    public boolean isDispose();
    public void dispose();
}
