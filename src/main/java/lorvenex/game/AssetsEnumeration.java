/*
 * Describes a sprite kind: how many main and secondary images it has, the arrays holding them,
 * whether it is bad, the points it takes and whether it rotates. The constant reads the LoadScreen
 * counts and Assets arrays when the enum is initialized, and later reassignments of those Assets
 * fields are not seen.
 */
package lorvenex.game;

public enum AssetsEnumeration {
	FUNGOPICCOLO_01(LoadScreen.MAXINDEX_FUNGOPICCOLO_01,Assets.fungoPiccolo_01,LoadScreen.MAXINDEX_FUNGOPICCOLO_01_FUOCO, Assets.fungoPiccolo_01_Fuoco,false,0,true);
	
	private final int numeroFiguraPrincipale; //Numero di PIXMAP da Creare
	private final Pixmap[] imgPrincipale; //Array di puntatori allefigure
	private final int numeroSecondaria; //Numero di creazione delle figure secondarie
	private final Pixmap[] imgSecondaria; //Array di puntatori allefigure
	private final int puntiTolti;
	private final boolean isCattivo;
	private final boolean isRuotante;
	
	
	/**
	 * The argument order is count, array, count, array, isCattivo, puntitolti, isRuotante.
	 * FUNGOPICCOLO_01 is therefore not cattivo, takes 0 points and rotates.
	 */
	AssetsEnumeration(int numeroFiguraPrincipale,Pixmap[] imgPrincipale,int numeroSecondaria,Pixmap[] imgSecondaria,boolean isCattivo, int puntitolti, boolean isRuotante){
		this.numeroFiguraPrincipale = numeroFiguraPrincipale;
		this.imgPrincipale = imgPrincipale;
		this.numeroSecondaria = numeroSecondaria;
		this.imgSecondaria = imgSecondaria;
		this.puntiTolti = puntitolti;
		this.isCattivo = isCattivo;
		this.isRuotante = isRuotante;
		
	}

	public int getNumeroFiguraPrincipale() {
		return numeroFiguraPrincipale;
	}

	public Pixmap[] getImgPrincipale() {
		return imgPrincipale;
	}

	public int getNumeroSecondaria() {
		return numeroSecondaria;
	}

	public Pixmap[] getImgSecondaria() {
		return imgSecondaria;
	}

	public boolean isCattivo() {
		return isCattivo;
	}

	public int getPuntiTolti() {
		return puntiTolti;
	}

	public boolean isRuotante() {
		return isRuotante;
	}
	
}
