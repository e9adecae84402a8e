/*
 * Holds game settings and progress in static fields and stores them as eight text lines in the
 * file .mush through FileIO. load reads the lines back in the exact order save writes them, so the
 * two methods must change together. I/O and parse errors are swallowed, leaving each field with
 * whatever value it had reached. addScore replaces all eight values in memory only.
 */
package lorvenex.game;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Setting
{
  public static String soundEnabled = Game.ON;
  public static int risoluzione=0;
  public static String difficolta=Game.MEDIUM;
  public static int highscores = 0;
  public static int numeroFunghi =0;
  public static int  level=1,stage=1;
  public static int levelliCompletati=0;

  public static void load(FileIO files)
  {
    // Fields are assigned as each line is read: if parsing fails on the fourth line, the first
    // three already hold file values and the rest keep their old ones. A missing numeric line
    // passes null to parseInt, which throws NumberFormatException and stops reading the same way.
    BufferedReader in = null;
    try
    {
      in = new BufferedReader(new InputStreamReader(files.readFile(".mush")));
      soundEnabled = in.readLine();
      risoluzione=Integer.parseInt(in.readLine());
      difficolta=in.readLine();
      highscores = Integer.parseInt(in.readLine());
      numeroFunghi = Integer.parseInt(in.readLine());
      level = Integer.parseInt(in.readLine());
      stage=Integer.parseInt(in.readLine());
      levelliCompletati=Integer.parseInt(in.readLine());
    }
    catch (IOException e)
    {
    }
    catch (NumberFormatException e)
    {
    }
    finally
    {
      // Closes the reader on every path and ignores a failure to close.
      try
      {
        if (in != null)
        {
          in.close();
        }
      }
      catch (IOException e)
      {
      }
    }
  }

  public static void save(FileIO files)
  {
    BufferedWriter out = null;
    try
    {
      // If opening the file throws, nothing is written and no error is reported.
      out =new BufferedWriter(new OutputStreamWriter(files.writeFile(".mush")));
      // one value per line, as read back by load()
      out.write(soundEnabled + "\n");
      out.write(Integer.toString(risoluzione) + "\n");
      out.write(difficolta + "\n");
      out.write(Integer.toString(highscores) + "\n");
      out.write(Integer.toString(numeroFunghi) + "\n");
      out.write(Integer.toString(level) + "\n");
      out.write(Integer.toString(stage) + "\n");
      out.write(Integer.toString(levelliCompletati) + "\n");
    }
    catch (IOException e)
    {
    }
    finally
    {
      try
      {
        if (out != null)
        {
          // Closing flushes the buffered writer; without it the lines may never reach the file.
          out.close();
        }
      }
      catch (IOException e)
      {
      }
    }
  }

  /**
   * Updates memory only, so save must be called to store the values. Each argument maps to one
   * field, in the save order.
   */
  public static void addScore(int score,String sound, int ris,String dif,int numF,int l,int s,int livCom)
  {
    Setting.highscores =score;
    Setting.soundEnabled=sound;
    Setting.risoluzione=ris;
    Setting.difficolta=dif;
    Setting.numeroFunghi=numF;
    Setting.level=l;
    Setting.stage=s;
    Setting.levelliCompletati=livCom;
  }
}
