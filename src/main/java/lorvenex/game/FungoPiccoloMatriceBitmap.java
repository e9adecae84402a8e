/*
 * Shared tables of sample points keyed by rotation angle, one per fungus kind. puntiCampionamento
 * reads one of them, and destraSinistra adds each point's x to posX to test the screen edges.
 */
package lorvenex.game;

import android.graphics.Point;

import java.util.HashMap;

/**
 * contiene la matrice di punti sinistra/sinstra e destra/sinistra destinata alla graduazione approssimativa dei movimenti con gli 
 * identificatori di posizioni
 */
interface FungoPiccoloMatriceBitmap{  
	
	 /**
	  * Interface fields are implicitly public static final, so each map is one table shared by all
	  * instances, with mutable contents.
	  */
	 HashMap<Integer,Point[]> matricePunti=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Point[]> matricePunti2=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Point[]> matricePunti3=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Point[]> matricePunti4=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Point[]> matricePuntiEsplosivo=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Point[]> matricePuntiMetallico=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Point[]> matricePuntiGhiaccio=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Point[]> matricePuntiVelenoso=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Point[]> matricePuntiStriscie=new HashMap<Integer,Point[]>();
	 
	 HashMap<Integer,Point[]> immaginiPrincipale=new HashMap<Integer,Point[]>();
	 HashMap<Integer,Pixmap> immaginiMorte=new HashMap<Integer,Pixmap>();
}
