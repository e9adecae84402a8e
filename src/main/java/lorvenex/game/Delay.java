/*
 * Limits how often update runs. A call runs it only once nanoTime reaches the previous run's end
 * plus sleepTime, which is period minus the time that run took, measured in nanoseconds.
 */
package lorvenex.game;

public class Delay {
	
	private double period;
	private double sleepTime;
	private double afterTime ;
	private double timeDiff;
	private double beforeTime; 
	
	public Delay(double period) {
		this.period = period;
	}
	
	public void eseguiUpdate(Double altDelta){
		
		double tempoOra = System.nanoTime();
		if ( (sleepTime+afterTime) <= tempoOra) {
		
		if (altDelta == null) {
			this.update();
			
		}
		if (altDelta != null) {
			this.update(altDelta);
		}
		
		this.afterTime = System.nanoTime();
		this.timeDiff = this.afterTime - this.beforeTime;
		this.sleepTime = this.period - timeDiff; 
		
		}
		// This is reset on every call, including skipped ones, so timeDiff covers only the last
		// gap.
		this.beforeTime = System.nanoTime();
		
	}
	
	public void eseguiUpdate(){
		eseguiUpdate(null);
	}
	
	// metodi da sovrascrivere
	
	public void update(){
		
	}
	public void update(Double altDelta){
		
	}
	
}
