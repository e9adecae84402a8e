/*
 * Builds one level's mushroom and bonus-object arrays from the first LevelStage entry matching
 * level, stage and difficulty, then advances them on a fixed tick. The constructor fills
 * fungoPiccolo in contiguous blocks, four normal kinds followed by four bad kinds, and records
 * each block's first slot in the indice fields. It then calls pigliaOggettoRandom to fill
 * oggettiRegalo. update accumulates frame time and calls spostamento on every mushroom once per
 * elapsed tick, and does nothing once gameOver is set.
 */
package lorvenex.game;

import android.util.Log;

import java.util.Random;

public class World {
	public int numeroFunghi01 = 0;
	public int numeroFunghi02 = 0;
	public int numeroFunghi03 = 0;
	public int numeroFunghi04 = 0;
	/* Indice di inizio */
	public int indiceNumeroFunghi01 = -1;
	public int indiceNumeroFunghi02 = -1;
	public int indiceNumeroFunghi03 = -1;
	public int indiceNumeroFunghi04 = -1;

	public int numeroFunghiCattivo01 = 0;
	public int numeroFunghiCattivo02 = 0;
	public int numeroFunghiCattivo03 = 0;
	public int numeroFunghiCattivo04 = 0;
	/* Indice di inizio */
	public int indiceNumeroFunghiCattivo01 = -1;
	public int indiceNumeroFunghiCattivo02 = -1;
	public int indiceNumeroFunghiCattivo03 = -1;
	public int indiceNumeroFunghiCattivo04 = -1;
	
	public boolean gameOver = false;
	static final float TICK_INITIAL = 0.5f;
	static final float TICK_DECREMENT = 0.05f;
	/**
	 * Seconds not yet consumed by a whole tick, carried from one update call to the next.
	 */
	float tickTime = 0;
	/**
	 * Seconds per movement step; it is static, so every World instance reads the same value.
	 */
	static float tick = TICK_INITIAL;
	int totaleFunghi;
	int level, stage;
	LevelStage elemetoTrovato = null;
	public FungoPiccoloInterface fungoPiccolo[];
	public OggettiRegalo oggettiRegalo[];
	int width, heigth;

	public World(int width, int heigth,int level, int stage ,int risoluzione,Graphics g, float indMolX, float indMolY, String difficolta){
		this.width = width;
		this.heigth = heigth;
		
		// Difficulty is compared with difficolta.equals, so difficolta must be non-null; the first
		// matching constant wins and the loop stops there.
		for(LevelStage singoloElemento : LevelStage.values()){
			if(singoloElemento.level == level && singoloElemento.stage == stage && difficolta.equals(singoloElemento.livelloDifficolta)){
				elemetoTrovato = singoloElemento;
				break;
			}
		}
		
		
		numeroFunghi01 = elemetoTrovato.numeroFunghi01;
		numeroFunghi02 = elemetoTrovato.numeroFunghi02;
		numeroFunghi03 = elemetoTrovato.numeroFunghi03;
		numeroFunghi04 = elemetoTrovato.numeroFunghi04;
		
		numeroFunghiCattivo01 = elemetoTrovato.numeroFunghiCattivo01;
		numeroFunghiCattivo02 = elemetoTrovato.numeroFunghiCattivo02;
		numeroFunghiCattivo03 = elemetoTrovato.numeroFunghiCattivo03;
		numeroFunghiCattivo04 = elemetoTrovato.numeroFunghiCattivo04;
		
		if(elemetoTrovato == null)
			Log.d("ERRORE elemetoTrovato = NULL","ERRORE elemetoTrovato = NULL");
		
		totaleFunghi = elemetoTrovato.numeroFunghi01 + elemetoTrovato.numeroFunghi02 + elemetoTrovato.numeroFunghi03 + elemetoTrovato.numeroFunghi04 + 
				       elemetoTrovato.numeroFunghiCattivo01 + elemetoTrovato.numeroFunghiCattivo02 + elemetoTrovato.numeroFunghiCattivo03 + elemetoTrovato.numeroFunghiCattivo04;
		
		// The mushroom array is sized to the sum of all eight counts, for example 3+2+0+0 normal
		// and 1+0+0+0 bad gives 6 slots, so the block loops stay inside it; oggettiRegalo is sized
		// by numeroSorprese.
		fungoPiccolo = new FungoPiccoloInterface[totaleFunghi];
		oggettiRegalo = new OggettiRegalo[elemetoTrovato.numeroSorprese];
		//ASSEGNAZIONE NUMERO DI FUNGHI
		int indicearrivo = 0;
		// indicelast is the next free slot: each block starts there and moves it past its own
		// entries, so block order sets array order.
		int indicelast = 0;

	/* Ricorda ad ogni introduci tipo di fungo inizia la numerazione */
	/*------------------------------------NORMALE-------------------------------------*/
		//TIPO1
		if(elemetoTrovato.numeroFunghi01 > 0){
			// Fills slots from indicelast to indicelast+count-1; the break fires on that last slot
			// and advances indicelast. With counts 3,2,0,0 and 1,0,0,0, type 1 takes 0–2, type 2
			// takes 3–4, zero-count kinds are skipped with their index left at -1, and the
			// explosive kind takes slot 5.
			for(int i = indicelast; i < totaleFunghi;i++){
				if(elemetoTrovato.numeroFunghi01 > 0){
					fungoPiccolo[i] = new FungoPiccolo((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))), width, heigth,
							                            LoadScreen.MAXINDEX_FUNGOPICCOLO_01, LoadScreen.MAXINDEX_FUNGOPICCOLO_01_FUOCO, indMolX, indMolY);
					indicearrivo++;
					if(indiceNumeroFunghi01 == -1)
						indiceNumeroFunghi01 = i;
				}
				if(i >= (elemetoTrovato.numeroFunghi01 + indicelast) - 1){
					indicelast = i + 1;
					break;
				}
			}
		}
		//TIPO2
		if(elemetoTrovato.numeroFunghi02 > 0){
			for(int i = indicelast; i < totaleFunghi;i++){
				if(elemetoTrovato.numeroFunghi02 > 0){
					fungoPiccolo[i] = new FungoPiccolo2((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))), width, heigth,
							                            LoadScreen.MAXINDEX_FUNGOPICCOLO_02, LoadScreen.MAXINDEX_FUNGOPICCOLO_02_FUOCO, indMolX, indMolY);
					indicearrivo++;
					if(indiceNumeroFunghi02 == -1)
						indiceNumeroFunghi02 = i;
				}
				if(i >= (elemetoTrovato.numeroFunghi02 + indicelast) - 1){
					indicelast = i + 1;
					break;
				}
			}
		}
		//TIPO3
		if(elemetoTrovato.numeroFunghi03 > 0){
			for(int i = indicelast; i < totaleFunghi;i++){
				if(elemetoTrovato.numeroFunghi03 > 0){
					fungoPiccolo[i] = new FungoPiccolo3((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))), width, heigth,
							                             LoadScreen.MAXINDEX_FUNGOPICCOLO_03, LoadScreen.MAXINDEX_FUNGOPICCOLO_02_FUOCO, indMolX, indMolY);
					indicearrivo++;
					if(indiceNumeroFunghi03 == -1)
						indiceNumeroFunghi03 = i;
				}
				if(i >= (elemetoTrovato.numeroFunghi03 + indicelast) - 1){
					indicelast = i + 1;
					break;
				}
			}
		}
		//TIPO4
		if(elemetoTrovato.numeroFunghi04 > 0){
			for(int i = indicelast; i < totaleFunghi;i++){
				if(elemetoTrovato.numeroFunghi04 > 0){
					fungoPiccolo[i] = new FungoPiccolo4((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))), width, heigth,
							                             LoadScreen.MAXINDEX_FUNGOPICCOLO_04, LoadScreen.MAXINDEX_FUNGOPICCOLO_02_FUOCO, indMolX, indMolY);
					indicearrivo++;
					if(indiceNumeroFunghi04 == -1)
						indiceNumeroFunghi04 = i;
				}
				if(i >= (elemetoTrovato.numeroFunghi04 + indicelast) - 1){
					indicelast = i + 1;
					break;
				}
			}
		}
/*-----------------------------------CATTIVI--------------------------------------*/
		//TIPO1
		//ESPLOSIVO
		if(elemetoTrovato.numeroFunghiCattivo01 > 0){
			for(int i = indicelast; i < totaleFunghi;i++){
				if(elemetoTrovato.numeroFunghiCattivo01 > 0){
					// Bad mushrooms are flagged isCattivo and given puntiTolti: 3 for the
					// explosive kind and 1 for each other bad kind.
					fungoPiccolo[i] = new FungoPiccoloEsplosivo((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))),
							width, heigth, LoadScreen.MAXINDEX_FUNGOPICCOLO_E, LoadScreen.MAXINDEX_FUNGOPICCOLO_E_ESPLOSIONE, indMolX, indMolY);
					((FungoPiccoloEsplosivo)fungoPiccolo[i]).isCattivo = true;
					((FungoPiccoloEsplosivo)fungoPiccolo[i]).puntiTolti = 3;
					indicearrivo++;
					if(indiceNumeroFunghiCattivo01 == -1)
						indiceNumeroFunghiCattivo01 = i;
				}
				if(i >= (elemetoTrovato.numeroFunghiCattivo01 + indicelast) - 1){
					indicelast = i + 1;
					break;
				}
			}
		}
		//TIPO2
		//METALLICO
		if(elemetoTrovato.numeroFunghiCattivo02 > 0){
			for(int i = indicelast; i < totaleFunghi;i++){
				if(elemetoTrovato.numeroFunghiCattivo02 > 0){
					fungoPiccolo[i] = new FungoPiccoloMetallico((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))), width, heigth,
							                                    LoadScreen.MAXINDEX_FUNGOPICCOLO_M, LoadScreen.MAXINDEX_FUNGOPICCOLO_M, indMolX, indMolY);
					((FungoPiccoloMetallico)fungoPiccolo[i]).isCattivo = true;
					((FungoPiccoloMetallico)fungoPiccolo[i]).puntiTolti = 1;
					indicearrivo++;
					if(indiceNumeroFunghiCattivo02 == -1)
						indiceNumeroFunghiCattivo02 = i;
				}
				if(i >= (elemetoTrovato.numeroFunghiCattivo02 + indicelast) - 1){
					indicelast = i + 1;
					break;
				}
			}
		}
		//TIPO3
		//VELENOSO
		if(elemetoTrovato.numeroFunghiCattivo03 > 0){
			for(int i = indicelast; i < totaleFunghi;i++){
				if(elemetoTrovato.numeroFunghiCattivo03 > 0){
					fungoPiccolo[i] = new FungoPiccoloVelenoso((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))), width, heigth,
							                                    LoadScreen.MAXINDEX_FUNGOPICCOLO_V, LoadScreen.MAXINDEX_FUNGOPICCOLO_VE, indMolX, indMolY);
					((FungoPiccoloVelenoso)fungoPiccolo[i]).isCattivo = true;
					((FungoPiccoloVelenoso)fungoPiccolo[i]).puntiTolti = 1;
					indicearrivo++;
					if(indiceNumeroFunghiCattivo03 == -1)
						indiceNumeroFunghiCattivo03 = i;
				}
				if(i >= (elemetoTrovato.numeroFunghiCattivo03 + indicelast) - 1){
					indicelast = i + 1;
					break;
				}
			}
		}
		//TIPO4
		//STRISCIE
		//GHIACCIO
		if(elemetoTrovato.numeroFunghiCattivo04 > 0){
			for(int i = indicelast; i < totaleFunghi;i++){
				if(elemetoTrovato.numeroFunghiCattivo04 > 0){
					// The fourth bad kind's class is chosen by the suffix of the level's
					// tipoFungoCattivo04, striped or ice; either one gets puntiTolti 1.
					if(elemetoTrovato.tipoFungoCattivo04.endsWith(LevelStage.FUNGO_STRISCIE)){
						fungoPiccolo[i] = new FungoPiccoloStriscie((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))), width, heigth,
								                                    LoadScreen.MAXINDEX_FUNGOPICCOLO_S, LoadScreen.MAXINDEX_FUNGOPICCOLO_SE, indMolX, indMolY);
						((FungoPiccoloStriscie)fungoPiccolo[i]).isCattivo = true;
						((FungoPiccoloStriscie)fungoPiccolo[i]).puntiTolti = 1;
					}
					if(elemetoTrovato.tipoFungoCattivo04.endsWith(LevelStage.FUNGO_GHIACCIO)){
						fungoPiccolo[i] = new FungoPiccoloGhiaccio((0.20 * Math.pow(10, 9)), 0.10 * (Math.pow(10, 9)), (0.10 * (Math.pow(10, 9))), width, heigth,
								                                    LoadScreen.MAXINDEX_FUNGOPICCOLO_G, LoadScreen.MAXINDEX_FUNGOPICCOLO_G, indMolX, indMolY);
						((FungoPiccoloGhiaccio)fungoPiccolo[i]).isCattivo = true;
						((FungoPiccoloGhiaccio)fungoPiccolo[i]).puntiTolti = 1;
					}
					indicearrivo++;
					if(indiceNumeroFunghiCattivo04 == -1)
						indiceNumeroFunghiCattivo04 = i;
				}
				if(i >= (elemetoTrovato.numeroFunghiCattivo04 + indicelast) - 1){
					indicelast = i + 1;
					break;
				}
			}
		}
		// Bonus objects are drawn only after all mushroom slots are built, and rely on
		// elemetoTrovato and oggettiRegalo already being set above.
		pigliaOggettoRandom(difficolta,indMolX, indMolY);
	}
	public void pigliaOggettoRandom(String difficolta,float indMolX, float indMolY){
		Random random = new Random();
		int casualeOggettiRegalo = 0;
		// Each slot starts null and takes one random draw: LOW or MEDIUM draws 0–99, giving 20%
		// heart and 10% shield; HIGH draws 0–199, giving 10% heart and 5% shield; other draws
		// leave the slot null. Any other difficulty string draws nothing and reuses the previous
		// value, which starts at 0 and so gives a heart.
		for(int i = 0; i < elemetoTrovato.numeroSorprese;i++){
			oggettiRegalo[i] = null;
			if(difficolta.equals(Game.LOW) || difficolta.equals(Game.MEDIUM)){
				casualeOggettiRegalo = random.nextInt(100);
			}
			if(difficolta.equals(Game.HIGH)){
				casualeOggettiRegalo = random.nextInt(200);
			}
			if(casualeOggettiRegalo < 20){
				oggettiRegalo[i] = new OggettiRegaloCuore((0.2 * Math.pow(10, 9)), 0.1 * (Math.pow(10, 9)), (0.1 * (Math.pow(10, 9))), width, heigth,
	                    LoadScreen.MAXINDEX_OGGETTIREGALOCUORE, LoadScreen.MAXINDEX_OGGETTIREGALOCUOREESPLOSIONE, indMolX, indMolY);
			}
			if(casualeOggettiRegalo >= 20 && casualeOggettiRegalo < 30){
				oggettiRegalo[i] = new OggettiRegaloScudo((0.2 * Math.pow(10, 9)), 0.1 * (Math.pow(10, 9)), (0.1 * (Math.pow(10, 9))), width, heigth,
	                     LoadScreen.MAXINDEX_OGGETTIREGALOSCUDO, LoadScreen.MAXINDEX_OGGETTIREGALOSCUDO, indMolX, indMolY);
			}
		}	
    }
	/**
	 * Fixed-step movement: with tickTime 0, tick 0.5 and deltaTime 1.2 the loop runs two steps
	 * (1.2, then 0.7, then 0.2) and carries 0.2 to the next call. Every slot below totaleFunghi
	 * must hold a mushroom here.
	 */
	public void update(float deltaTime){
		if(gameOver)
			return;
		tickTime += deltaTime;
		while(tickTime > tick){
			tickTime -= tick;
			for(int i = 0; i < totaleFunghi;i++){
				fungoPiccolo[i].spostamento();
			}
		}
	}
}
