/*
 * Models a fire particle drawn at up to five x positions that share one y. updatePhysics picks new
 * positions inside the x range on each call and lifts the row only after a random density counter
 * passes 350. doDraw renders the row through either Canvas or Graphics, and outOfSight reports
 * when it has risen above the screen.
 */
package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Particle
{
    int xpos1,xpos2,xpos3,xpos4;
    /**
     * Counter raised at random in updatePhysics and by one on each draw; it is also set as the
     * bitmap density.
     */
    int densiti=100;

    private int yPosRange, startYPos, startXPos, xPosRange, speed, ypos;
    int xpos;
    private Bitmap bitmap;
    private Pixmap px;

    public Particle( int startY, int startX, int YposRange, int XposRange,
                     int minSpeed, int deltaSpeed,int index )
    {
        startYPos = startY;
        startXPos = startX;
        yPosRange = YposRange;
        xPosRange = XposRange;

        // Start inside the ranges: x in [startX, startX+XposRange), and y likewise.
        xpos = (int) (Math.random() * xPosRange) + startXPos;
        ypos = (int) (Math.random() * yPosRange) + startYPos;
        // minSpeed plus a value below deltaSpeed.
        speed = (int) (minSpeed + Math.random() * deltaSpeed);

        // The same Assets.fuoco frame in two forms, one for each drawing API.
        bitmap=( (AndroidPixmap)Assets.fuoco[index] ).bitmap;
        px=Assets.fuoco[index];

    }

    /**
     * Each call adds up to 250 to densiti; above 350 the row rises by distChange*speed, for
     * example 0.5*6 = 3 pixels. A position equal to the previous one is drawn again by repeating
     * the index, so neighbouring positions always differ.
     */
    public void updatePhysics( Double distChange )
    {

      int[] indiceXpos=new int[5];
          densiti+=Math.random()*250;
          if(densiti>350)ypos -= distChange * speed;

          for(int index=0;index<5;index+= 1)
          {
              indiceXpos[index]=  startXPos + (int) (Math.random() * xPosRange);
              if(index>0 && indiceXpos[index]==indiceXpos[index-1]) index-=1;
          }

          xpos=indiceXpos[0];xpos=Math.abs(xpos);
          xpos1=indiceXpos[1];xpos1=Math.abs(xpos1);
          xpos2=indiceXpos[2];
          xpos3=indiceXpos[3];
          xpos4=indiceXpos[4];

        }


    public void doDraw( Canvas canvas )
    {
        bitmap.setDensity(densiti++);
        // A position of 0 is skipped.
        if(xpos!=0)canvas.drawBitmap( bitmap, xpos, ypos, null );
        if(xpos1!=0)canvas.drawBitmap( bitmap, xpos1, ypos, null );
        if(xpos2!=0)canvas.drawBitmap( bitmap, xpos2, ypos, null );
        if(xpos3!=0)canvas.drawBitmap( bitmap, xpos3, ypos, null );
        if(xpos4!=0)canvas.drawBitmap( bitmap, xpos4, ypos, null );

    }

    public void doDraw(Graphics g)
    {
        bitmap.setDensity(densiti++);
        if(xpos!=0)g.drawPixmap( px,xpos,ypos );
        if(xpos1!=0)g.drawPixmap( px,xpos1,ypos );
        if(xpos2!=0)g.drawPixmap( px,xpos2,ypos );
        if(xpos3!=0)g.drawPixmap( px,xpos3,ypos );
        if(xpos4!=0)g.drawPixmap( px,xpos4,ypos );
    }

    public int getXPos()
    {
        return xpos;


    }

    public int getYPos()
    {
        return ypos;
    }

    /**
     * True once the row is at least one bitmap height above the top edge.
     */
    public boolean outOfSight()
    {
        return ypos <= ( bitmap.getHeight() * -1 );
    }


}
