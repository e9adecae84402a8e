package lorvenex.game;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Physics helpers; results are BigDecimal, but square roots go through double.
 */
public class AndroidFisica implements Fisica{
	
	//Calcolo della Velocita 
	@Override
	public BigDecimal calcoloDellaVelocita(BigDecimal altezza,BigDecimal posizioneCorrente) {
		//Velocita dovuta alla forza gravitazionale
		BigDecimal  vel = new BigDecimal(Math.sqrt((2.0*(altezza.doubleValue()-posizioneCorrente.doubleValue()))/(FORZA_GRAVITAZIONALE.doubleValue())));
		return vel;
		
	}
	
	//Calcolo della velocita media: spazio / tempo
	@Override
	public BigDecimal calcoloVelocita(BigDecimal deltaSpazio, BigDecimal deltaTempo){
			// Rounded to 16 digits, so a quotient such as 1/3 ends; a zero divisor still throws.
			return deltaSpazio.divide(deltaTempo, MathContext.DECIMAL64);
	}
	
	//calcolo della velocità data una velocita iniziale scorro il tempo fino a finale e uso l'accelerazione come forza
	@Override
	public BigDecimal calcoloVelocita(BigDecimal velocitaIniziale,BigDecimal accelerazione,BigDecimal tempoFinale,BigDecimal tempoIniziale){
		return  (velocitaIniziale.add(accelerazione.multiply(tempoFinale.subtract(tempoIniziale))));
	}
	
	//formula del moto uniformemente variato
	@Override
	public BigDecimal calcoloVelocita(BigDecimal velocitaIniziale,BigDecimal accelerazione, BigDecimal deltaTempo) {
			return velocitaIniziale.add(accelerazione.multiply(deltaTempo));
	}
	
	//calcolo dell'accelerazione
	@Override
	public BigDecimal calcoloAccelerazione(BigDecimal deltaVelocita, BigDecimal deltaTempo){
		// Same divide rule: 1/3 is rounded to 16 digits, a zero divisor throws.
		return deltaVelocita.divide(deltaTempo, MathContext.DECIMAL64);
	}
	
	//calcolo dello spazio nel moto uniforme : bisogna valorizzare gli argomenti
	@Override
	public BigDecimal deltaSpazioVelocitaContinua(BigDecimal velocita, BigDecimal deltaTempo){
		return velocita.multiply(deltaTempo);
	}
	
	//calcolo dello spazo nel moto uniformemente variato : bisongna valorizzare gli argomenti
	@Override
	public BigDecimal deltaSpazioAccelerazioneContinua(BigDecimal velocitaIniziale,BigDecimal spazioIniziale,BigDecimal accelerazione,BigDecimal deltaTempo){
		// s0 + v0*t + 0.5*a*t^2; for example s0=0, v0=2, a=4, t=3 gives 0 + 6 + 18 = 24.
		return spazioIniziale.add(velocitaIniziale.multiply(deltaTempo)).add((accelerazione).multiply(deltaTempo.pow(2)).multiply(new BigDecimal("0.5")));
	}
	
	//Claloo del delta della velocità conoscendo l'accelerazione
	@Override
	public BigDecimal deltaVelocitaAccelerazioneContinua(BigDecimal accelerazione, BigDecimal deltaTempo){
		return accelerazione.multiply(deltaTempo);
	}
	
	//Calcolo del delta del tempo o dello spazio
	@Override
	public BigDecimal calcoloDelta(BigDecimal valoreIniziale, BigDecimal valoreFinale){
			return valoreFinale.subtract(valoreIniziale); 
	}

	
	//Calcolo la velocita lungo x conoscendo la forza agente lungo di essa
	@Override
	public BigDecimal calcoloDellaVelocitaX(BigDecimal altezza,
			BigDecimal posizioneCorrente, double forzaX)  {
		BigDecimal velx;
		if(forzaX != 0 ){
			// abs keeps the root real, so the signs of the height difference and of the force are
			// lost; zero force returns null.
			velx  = new BigDecimal(Math.sqrt(Math.abs(2.0*(altezza.doubleValue()-posizioneCorrente.doubleValue())/(forzaX))));
		}else{
			velx = null;
		}
		
		return velx;
	}
	
	//Calcolo la velocita lungo y conoscendo la forza agente lungo di essa
	@Override
	public BigDecimal calcoloDellaVelocitaY(BigDecimal altezza,
			BigDecimal posizioneCorrente, double forzaY) {
		BigDecimal vely;
		if(forzaY != 0 ){
			// As for X: abs drops the sign, and zero force returns null.
			vely  = new BigDecimal(Math.sqrt(Math.abs(2.0*(altezza.doubleValue()-posizioneCorrente.doubleValue())/(forzaY))));
		}else{
			vely = null;
		}
	
		return vely;
	}

}
