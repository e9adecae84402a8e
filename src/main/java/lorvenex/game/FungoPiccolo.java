package lorvenex.game;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.math.BigDecimal;
import java.util.Random;

public class FungoPiccolo extends FungoPiccoloBase {

//Variabile per variare la velocità una soltanto volta 
boolean primaVariazione = true;

public FungoPiccolo(double periodDellaFisica,
double periodoSprite, double periodoRotazione, int width, int heigth,
int numeroPrinc, int numeroSec, double tempoUscita) {
super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth,
numeroPrinc, numeroSec, tempoUscita);
}

public FungoPiccolo(double periodDellaFisica,
double periodoSprite, double periodoRotazione, int width, int heigth,
int numeroPrinc, int numeroSec, float indMolX, float indMolY) {
super(periodDellaFisica, periodoSprite, periodoRotazione, width, heigth,
numeroPrinc, numeroSec, indMolX, indMolY);
}

@Override
public void settaggioPosXPosYVelXVelY() {

//settaggio di posizione in X e posizione in Y
posY = random.nextInt(10);
posX = width / 2;

// Reset on each respawn so the one-time variation in variazioneVelocitaPosX can run again.
primaVariazione = true;

//settaggio iniziale dell'indice contenente la velocità di incremento della POSIZIONEX e POSIZIONEY   
if (random.nextInt(10) > 5) {
// The inner bound is 2 to 11, so nextInt never receives 0. The speed ends up 0 to 10, and it is
// positive only when the first draw is 6 to 9, about 40% of spawns.
velocitaPosX = random.nextInt(random.nextInt(10) + 2);
} else {
velocitaPosX = -random.nextInt(random.nextInt(10) + 2);
}

}

@Override
public BigDecimal setFisicaPosY(int posY) {
// Adds 0, 0.2, 0.4, 0.6 or 0.8. new BigDecimal(double) keeps the exact binary value of 0.2, not
// 0.2 itself.
double incrementoCasuale = new Random().nextInt(5) * 0.2;
BigDecimal velocita = fisica.calcoloDellaVelocita(new BigDecimal(heigth), new BigDecimal(posY)).add(new BigDecimal(incrementoCasuale));
return velocita;
}

@Override
public Pixmap getImmagine() {
Pixmap img = null;
if (!isMorto)
img = Assets.fungoPiccolo_01[movimentoIndex];
if (isMorto)
img = Assets.fungoPiccolo_01_Fuoco[movimentoIndexF];
return img;
}

@Override
public AndroidPixmap getFungoRotato() {
if (isRuotato) {
if (!isMorto) {
setRotazione(rotazioneIndexIncremento);
immagineCorrente = FungoPiccoloInterface.immaginiRuotate.get(rotazione);
}else{
// A dead mushroom is rotated afresh into a new Bitmap on every call instead of using a cached
// image.
Matrix matrix = new Matrix();
setRotazione(rotazioneIndexIncremento);
matrix.postRotate(rotazione);
Bitmap fungoRotato = Bitmap.createBitmap(((AndroidPixmap)getImmagine()).bitmap, 0, 0,
getImmagine().getWidth(), getImmagine().getHeight(), matrix, true);
immagineCorrente = new AndroidPixmap(fungoRotato);
}
}
return immagineCorrente;
}

//Ad un certo punto dell'altezza fa in modo che varii la velocità
@Override
public void variazioneVelocitaPosX() {
if(incrementoUscite > 0)
if(primaVariazione){
if(posY < 150)
direzionePosX = ND;
else{
primaVariazione = false;	
if(random.nextInt(10)>5)
direzionePosX = SINISTRA;
else
direzionePosX = DESTRA;	
}
}
}

}
