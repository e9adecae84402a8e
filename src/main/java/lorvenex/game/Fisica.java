/*
 * Declares physics calculations over BigDecimal values for implementing classes to provide. Only
 * the gravity value is given a number; every other field is set to null.
 */
package lorvenex.game;

import java.math.BigDecimal;

interface Fisica {
	/**
	 * Built from a string, so the value is exactly 9.81 with no binary rounding.
	 */
	static final BigDecimal FORZA_GRAVITAZIONALE = new BigDecimal("9.81");
	
	/**
	 * Interface fields are implicitly static and final, so these stay null and cannot carry state
	 * between calculations.
	 */
	public static BigDecimal velocitaAsseX = null;
	public static BigDecimal velocitaAsseY = null;
	public static BigDecimal accelerazioneAsseX = null;
	public static BigDecimal accelerazioneAsseY = null;
	
	public static BigDecimal tempoIniziale = null;
	public static BigDecimal tempofinale = null;
	public static BigDecimal spazioInizialeX = null;
	public static BigDecimal spazioInizialeY = null;
	public static BigDecimal spazioFinaleX = null;
	public static BigDecimal spazioFinaleY = null;
	
	public static BigDecimal deltaSpazio = null;
	public static BigDecimal deltaTempo = null;
	public static BigDecimal deltaVelocita = null;
	

   
    public BigDecimal calcoloDellaVelocita(BigDecimal i_accelerazione, BigDecimal i_tempo );
    public BigDecimal calcoloDellaVelocitaX(BigDecimal i_accelerazione, BigDecimal i_tempo,double i_gradi );
    public BigDecimal calcoloDellaVelocitaY(BigDecimal i_accelerazione, BigDecimal i_tempo ,double i_gradi);
    public BigDecimal calcoloAccelerazione(BigDecimal i_deltaVelocita, BigDecimal i_deltaTempo );
    public BigDecimal calcoloDelta(BigDecimal i_valoreFinale, BigDecimal i_valoreIniziale);
    public BigDecimal calcoloVelocita(BigDecimal i_spazio, BigDecimal i_tempo );
    public BigDecimal calcoloVelocita(BigDecimal i_velocitaIniziale, BigDecimal i_accelerazione, BigDecimal i_tempo );
    public BigDecimal calcoloVelocita(BigDecimal i_spazio, BigDecimal i_velocitaIniziale, BigDecimal i_accelerazione,BigDecimal i_tempo );
    public BigDecimal deltaSpazioVelocitaContinua(BigDecimal i_velocita, BigDecimal i_tempo);
    public BigDecimal deltaVelocitaAccelerazioneContinua(BigDecimal i_accelerazione,BigDecimal i_tempo);
    public BigDecimal deltaSpazioAccelerazioneContinua(BigDecimal i_velocitaIniziale, BigDecimal i_accelerazione,BigDecimal i_tempoIniziale,BigDecimal i_tempoFinale);
    
}
