package lorvenex.game;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/* NEL DISEGNARE 
 * Punto (0,0) in alto a sx
 */

public interface Graphics 
{
	//Restitiusco un pixmap, permettendo di disegnarlo sullo schermo o farlo in una matrice di pixmap
    public Pixmap newPixmap(String fileName);
    
    //Restituisco un pixmap caricato con le dimensioni indicate
    public Pixmap newPixmap(String fileName, int widthVoluto, int heightVoluto);
    
    //Disegno un pixmap partendo dalle XY
    public void drawPixmap(Pixmap pixMap, int x, int y);
    
    //Idem come sopra ma con srcx0 src y0 srcWidth... cioe' prendo una parte dell'immagine
    public void drawPixmap(Pixmap pixMap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);
    
    //Disegno uno sprite in un determinato punto con determinato angolo
    public void rotate(float angolo, Pixmap sprite, int centroXX, int centroY);
    
    //Disegno un pixmap con una matrice di trasformazione
    public void drawPixmap(Pixmap pixMap, Matrix matrice, Paint paint);
    
    //Disegno un pixmap partendo dalle XY allungato all'altezza data e ne restituisco il rettangolo
    public Rect drawPixmap(Pixmap pixMap, int x, int y, int altezza);
    
    //Ritorna la lunghezza dell'immagine
    public int getWidth();
    
    //Ritorna l'altezza dell'immagine
    public int getHeight();
    
    //Imposto la scala
    public void setScaleX(int scaleX);
    
    /**
     * The scale setters take whole numbers, while getScaleX/getScaleY return float.
     */
    public void setScaleY(int scaleY);
    
    //Restituisco la larghezza del display
    public int getDisplayWidth();
    
    //Restituisco l'altezza del display
    public int getDisplayHeight();
    
    //Scalatura X
    public float getScaleX();
    
    //Scalatura Y
    public float getScaleY();
    
    //Pulisco con un colore
    public void clear(int color);

    /**
     * Coordinates follow the convention at the top of the file: the origin is top-left and y grows
     * downward. This is why FungoPrincipale places images with height - imageHeight - offset to
     * keep them near the bottom.
     */
    public void drawPixel(int x, int y, int color);
    
    //Disegno una linea da due punti
   	public void drawLine(float x0, float y0, float x1, float y1, int color);

   	//Disegno un rettangolo (in coordinate grafiche) da un punto X a X+largheza - Y a Y+altezza
   	public void drawRect(int x, int y, int width, int height, int color);
   	
   	//Disegno un rettangolo (in coordinate grafiche) da un punto X a X+largheza - Y a Y+altezza
    public void drawRect(Rect rect, Paint p);

   	//Disegno un rettangolo (in coordinate grafiche) da un punto X a X+largheza - Y a Y+altezza
   	public void drawRect(int x, int y, int width, int height, Paint p);

   	//Scrivo un testo partendo da x,y con una determinata dimensione (colore di default)
   	public void drawText(String stringa, float x, float y, int size);
   	
   	//Scrivo un testo partendo da x,y con un determinato colore e determinato font
   	public void drawText(String stringa, float x, float y, int color, int size);
   	
   	//Scrivo un testo partendo da x,y con una determinata dimensione (colore di default)
   	public void drawTextNormal(String stringa, float x, float y, int size);
   	
   	//Scrivo un testo partendo da x,y con un determinato colore e determinato font
   	public void drawTextNormal(String stringa, float x, float y, int color, int size);
   	
   	//Carico e ritorno un font
   	public Typeface newFont(String font);
   	
   	//Colorazione clear
    public void drawColor(int colore);

    //Elemento che mi permette di disegnare solamente un punto
   	public void drawPoint(int x, int y, Paint p);
}
