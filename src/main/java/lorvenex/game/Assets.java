/*
 * Holds the game's images, music and font as static fields that the whole program shares. This
 * class assigns none of them, so each stays null until some loader sets it. Arrays group several
 * images that belong to one sprite or bar. AssetsEnumeration copies these array references when
 * its constants are created, so it only sees what was assigned before then.
 */
package lorvenex.game;

import android.graphics.Typeface;

public class Assets {	
	//Stato della partitia
	public static Pixmap Loading;
	public static Pixmap Papiro;
	public static Pixmap Portale;
	
	public static Pixmap help;
	public static Pixmap menuPrincipale;
	
	//Gestione della Barra audio
	public static Pixmap barraAudioSi;
	public static Pixmap barraAudioNo;
	
	public static Pixmap ready;
	public static Pixmap GameOver;
	public static Pixmap centro;
	public static Pixmap bottonePremuto;
	
	public static Pixmap fuocoSfondo;
	public static Pixmap barraVitaFunghi;//La barra che si vuota
	
	public static Pixmap LoadingAnimazione;
	public static Pixmap barraLifeVuoto;
	public static Pixmap barraFunghiVuoto;

	public static Pixmap background;
	
	public static Pixmap[] barraLife;
	public static Pixmap[] barraFunghi;
	public static Music musica;
	
	/**
	 * Array lengths are fixed wherever the arrays are allocated; these fields only hold the
	 * references.
	 */
	public static Pixmap[] fuoco;
	public static Pixmap[] fungoPrincipale;
	public static Pixmap[] oggettiRegaloCuore;
	public static Pixmap[] oggettiRegaloProiettili;
	public static Pixmap[] oggettiRegaloCuoreEsplosione;
	public static Pixmap[] oggettiRegaloScudo;
	public static Pixmap[] fungoPiccolo_01 ;
	public static Pixmap[] fungoPiccolo_01_Fuoco ;
	public static Pixmap[] fungoPiccolo_E_Esplosione ;
	public static Pixmap[] fungoPiccolo_02 ;
	public static Pixmap[] fungoPiccolo_02_Fuoco;
	public static Pixmap[] fungoPiccolo_03 ;
	public static Pixmap[] fungoPiccolo_04 ;
	public static Pixmap[] fungoPiccolo_E;
	public static Pixmap[] fungoPiccolo_G;
	public static Pixmap[] fungoPiccolo_VE;
	public static Pixmap[] fungoPiccolo_SE;
	public static Pixmap[] fungoPiccolo_S;
	public static Pixmap[] fungoPiccolo_M;
	public static Pixmap[] fungoPiccolo_V;
	
	public static Typeface font;
	
}
