package lorvenex.game;

import android.graphics.Point;
import android.util.Log;

/**
 * A line y = mx + q, also kept as two points; vertical lines carry an infinite m.
 */
public class AndroidRetta implements Retta{
	
	public Point point1 = null;
	public Point point2 = null;
	
	//y = mx + q
	public double m = 0;
	public double q = 0;
	
	//Retta passante per due punti
	@Override
	public void  linea(Point p1, Point p2) {
		point1 = p1;
		point2 = p2;
		// Both points are stored first because deltaX and deltaY read them. Division is on
		// doubles, so a zero deltaX (vertical line) gives an infinite or NaN m instead of an exception.
		m =( deltaY()/ deltaX());
		q =( point1.y-m*point1.x);
	}
	
	@Override
	public void linea(double m, double q) { //m = coefficiente angolare, q = termine noto
		this.m = m;
		this.q = q;
		// point1 is the y-intercept, with q truncated to int.
		point1 = new Point(0, (int) q);
		
		//Retta non verticale: punto sull'asse X
		if( !Double.isInfinite(m)){
			// When m == 0 this x is infinite or NaN, and the point is replaced just below by
			// (1,0). When m is infinite, point2 is left unchanged.
			point2 = new Point((int)(-q/m),0); 
		}
		
		//Retta parallela all'asse X		
		if(m == 0)
			point2 = new Point(1,0);// Faccio passare la retta per un punto x di 1
		
	}
	
	
	//delta X
	@Override
	public double deltaX(){
		return point2.x - point1.x;
	}
	
	//delta Y
	@Override
	public double deltaY(){
		return point2.y - point1.y;
	}
	
	//Punto di intersezione di 2 rette
	@Override
	public Point intersezione(AndroidRetta retta1 ,AndroidRetta retta2){
		
		double x =0d; 
		double y =0d;
		//Controllo le rette sono parallele
		if(retta1.m != retta2.m){
			
		  //Intersezione di rette tra di loro
		  if(Double.isInfinite(retta1.m) == false && Double.isInfinite(retta2.m)== false  ){
			//Caso normale
			 x = (retta2.q - retta1.q)/(retta1.m-retta2.m);
			 y = (retta2.m*x+retta2.q);
		  }
		  else{
			 if(Double.isInfinite(retta1.m) )	{
				 // A vertical line takes its x from point1.
				 x = retta1.point1.x;
				 y=(retta2.m*x+retta2.q);
			 }
			 if(Double.isInfinite(retta2.m)){
				 x = retta2.point1.x;
				 y=(retta1.m*x+retta1.q);
			 }
		  }
		}
		else{
			//Messaggio con Le rette Parallele
			Log.d("Retta", "Le rette sono parallele");
		}
		
		// The cast truncates toward zero.
		return new Point((int)x,(int)y);
	}
	//Punto di intersezione di 2 rette
	@Override
	public Point intersezione(double m1,double q1, double m2,double q2){
		
		AndroidRetta R1 = new AndroidRetta();
		AndroidRetta R2 = new AndroidRetta();

		R1.linea(m1, q1);
		R2.linea(m2, q2);

		return intersezione(R1,R2);
	}
	//Coordinate polari relative 
	@Override
	public Point coordinatePolariRelative(Point p,double ro,double teta){
		// teta is in radians, as Math.cos and Math.sin expect.
		double x = p.x+ Math.cos(teta)*ro;
		double y = p.y + Math.sin(teta)*ro;
		return new Point((int)x,(int)y);		
	}
	
	//Lunghezza
	@Override
	public double lunghezza(){
		return Math.sqrt(Math.pow(deltaX(),2)+Math.pow(deltaY(), 2));
	}
	//Punto medio
	@Override
	public Point puntoMedio(){
		// The sum is an int, so the halving truncates: (1+2)/2 = 1.
		double x = ((point1.x+point2.x)/2);
		double y = ((point1.y+point2.y)/2);
		return new Point((int)x,(int)y);		
	}
	//Perpendicolare passante per il punto p
	//Il coefficiente della perpendicolare è -1/m
	@Override
	public AndroidRetta perpendicolare(Point p){
		
		AndroidRetta perp = new AndroidRetta();
		double x = 0,y = 0;
		//Se retta di base non è parallela o verticale rispeto l'asse x
		if(Double.isInfinite(m) == false && m != 0){
			
			//Calcolo m della retta  perpendicolare
			 double mPerpendicolare = -1/m;
			 double qPerpendicolare = -mPerpendicolare*p.x+p.y;
			 x = (qPerpendicolare-q)/(m-mPerpendicolare);
			 y = mPerpendicolare*x+qPerpendicolare;
			perp.linea(p, new Point((int)x,(int)y));
		}
		
		else{
			//Se la retta è verticale
			if(Double.isInfinite(m)){
				x = point1.x;
				y = p.y;
			perp.linea(p, new Point((int)x,(int)y));	
			
			// If p lies on the line, both points coincide; shifting x by 1 keeps the points
			// distinct.
			if(perp.point1.x == perp.point2.x && perp.point1.y == perp.point2.y ){
				perp.linea(perp.point1, new Point(perp.point1.x+1,perp.point1.y));
			}
			perp.m = 0;
			perp.q = p.y;
			}
			
			//Se retta parell all'asseX
			else{
				x = p.x;
				y = point1.y;
			perp.linea(p, new Point((int)x,(int)y));
			// A perpendicular to a horizontal line is marked vertical with an infinite slope.
			perp.m =Double.POSITIVE_INFINITY;
			perp.q =Double.POSITIVE_INFINITY;
			}
		}
		
    return perp;
	}
	//Parallela
	@Override
	public AndroidRetta parallela(Point p){
		AndroidRetta para = new AndroidRetta();
		//Se l'angolao non e' inifnito
		if(Double.isInfinite(m) == false){
			// Keeps the same slope and passes through p: q = p.y - m*p.x.
			para.linea(m,(-m*p.x+p.y));
		}
		else{
			//se l'anglo e' infinito ovvero retta parallela all'asse y 
			para.linea( new Point(p.x,p.y),new Point(p.x,point1.y));
		}
	return para;
	}
	
	//Proiezione
	public AndroidRetta proiezione(AndroidRetta l){
		
		AndroidRetta pro = new AndroidRetta();
		// The feet of the perpendiculars from l's endpoints onto this line.
		Point Pl1 = intersezione(this,perpendicolare(l.point1));
		Point Pl2 = intersezione(this,perpendicolare(l.point2));
		pro.linea(Pl1,Pl2);
		
		return pro;
	}
	
	
	//Angolo tra Due rette
	@Override
	public double angoloTraDueRette(AndroidRetta R1 ,AndroidRetta R2){
		//Formula
		double tanAlfa = (R1.m-R2.m)/(1+(R1.m*R2.m));
		return Math.atan(tanAlfa);
	}
	
	//Calcolo dei Quadranti
	@Override
	public Point calcoloQuadranti(Point centro, Point puntoCalcolo){
		Point punto = null;

		//Quadrante1
		if(centro.x > puntoCalcolo.x && centro.y > puntoCalcolo.y){
			punto = new Point(-1,-1);

		}
		//Quadrante2
		if(centro.x < puntoCalcolo.x && centro.y > puntoCalcolo.y){
			punto = new Point(1,-1);
		}
		//Quadrante3
		if(centro.x < puntoCalcolo.x && centro.y < puntoCalcolo.y){
			punto = new Point(1,1);
		}
		//Quadrante4
		if(centro.x > puntoCalcolo.x && centro.y < puntoCalcolo.y){
			punto = new Point(-1,1);
		}
		
		if(punto!=null){
			Log.d("Quadrante", "Quadrante x "+ punto.x +" Quadrante y "  + punto.y);
		}
		Log.d("Quadrante", "Centro x "+centro.x+ " Centro y " +centro.y);
		Log.d("Quadrante", "puntoCalcolo x "+ puntoCalcolo.x +" puntoCalcolo y "  + puntoCalcolo.y);
			
		return punto;
	}

	@Override
	public double modulo(){
		
		// Same value as lunghezza().
		return Math.sqrt(Math.pow(((point2.x - point1.x)), 2) + Math.pow((point2.y-point1.y), 2));
	}
}
