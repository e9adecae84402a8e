/*
 * Loads the game's images and its font into the static fields of Assets, taking each file from one
 * of two folders picked by the resolution value. update runs the full load once and then switches
 * to MainMenuScreen. LoadingLevel1 builds the shared set, and LoadingLevel2 to LoadingLevel5 rerun
 * it before replacing the background. LoadingLevel3_2 to LoadingLevel3_5 only swap the background,
 * so they rely on an earlier full load. The three Load... helpers at the end refill
 * Assets.fungoPrincipale frame by frame, so that array must already exist with at least MAXINDEX
 * slots, as LoadingLevel1 allocates it.
 */
package lorvenex.game;

public class LoadScreen extends Screen {
    
    /**
     * Folder prefix used when the resolution equals Game.RISOLUZIONE800. It is also the only
     * folder the font is read from, whatever the resolution.
     */
    public static String DIRECTORY="AltaRisoluzione/";
    /**
     * Folder prefix for every resolution value other than Game.RISOLUZIONE800.
     */
    public static String DIRECTORY_BASSA="MediaRisoluzione/";
    
    /**
     * The MAXINDEX values below are both the lengths of the arrays allocated in LoadingLevel1 and
     * the number of frames each loop reads. They are public, static and not final, so a change
     * made before a load changes both. For the two bar arrays the loops start at 1, so this value
     * of 10 yields nine images, funghi1_9.gif to funghi9_9.gif.
     */
    public static int MAXINDEX_BARRA_FUNGHI = 10;
    /**
     * Gives eleven slots, of which slots 1 to 10 are loaded as life1_10.gif to life10_10.gif.
     */
    public static int MAXINDEX_BARRA_LIFE = 11;
    /**
     * Frame count for the FungoFinale sequence, shared by LoadingLevel1, LoadLifeVuotaScudo,
     * LoadHaIlVeleno and LoadHaIlGhiaccio. Those helpers write indices 0 to MAXINDEX-1 into
     * Assets.fungoPrincipale, so an array shorter than this value fails with an index error.
     */
    public static int MAXINDEX = 43;
    public static int MAXINDEX_FUNGOPICCOLO_01 = 6;
    public static int MAXINDEX_FUNGOPICCOLO_01_FUOCO = 7;
    public static int MAXINDEX_FUNGOPICCOLO_02 = 4;
    public static int MAXINDEX_FUNGOPICCOLO_02_FUOCO = 8;
    public static int MAXINDEX_FUNGOPICCOLO_03 = 4;
    public static int MAXINDEX_FUNGOPICCOLO_04 = 4;

    public static int MAXINDEX_FUNGOPICCOLO_M = 4;

    public static int MAXINDEX_FUNGOPICCOLO_E = 5;
    public static int MAXINDEX_FUNGOPICCOLO_V = 5;
    public static int MAXINDEX_FUNGOPICCOLO_G = 1;
    public static int MAXINDEX_FUNGOPICCOLO_VE = 4;
    public static int MAXINDEX_FUNGOPICCOLO_S = 4;
    public static int MAXINDEX_FUNGOPICCOLO_SE = 4;
    public static int MAXINDEX_FUNGOPICCOLO_E_ESPLOSIONE = 10;

    /**
     * Unlike the other sequences, the fire frames use a two-digit index, so this value of 2 reads
     * Fuoco00.png and Fuoco01.png.
     */
    public static int MAXINDEX_FUOCO = 2;
    public static int MAXINDEX_OGGETTIREGALOCUORE = 1;
    public static int MAXINDEX_OGGETTIREGALOCUOREESPLOSIONE = 5;
    
    public static int MAXINDEX_OGGETTIREGALOSCUDO = 1;

    public static int MAXINDEX_OGGETTIREGALOPISTOLA = 1;

    public int risoluzioneCorrente = 0;
    
    public LoadScreen(Game game) {
        super(game);
    }

    @Override
    public String toString() {
        return "LoadScreen";
    }

    @Override
    public void update(float deltaTime) {
        // The same Graphics object supplies every newPixmap and newFont call in the load.
        Graphics g = game.getGraphics();
        
            // Every asset is loaded synchronously inside this one update call, and the switch to
            // the main menu below always follows it.
            LoadingLevel1(game.getRisoluzione(),g);
            // The switch happens only after LoadingLevel1 has returned, so MainMenuScreen starts
            // with Assets filled. present draws nothing, so no loading frame is ever shown by this
            // screen.
            game.setScreen(new MainMenuScreen(game));
            
    }

    @Override
    public void present(float deltaTime) {}

    @Override
    public void pause() {}

    @Override
    public void resume() {}

    @Override
    public void dispose() {}
    
    /**
     * Builds every asset path as prefix + base name, plus a numeric suffix and extension for
     * animated sequences, and writes the results straight into static Assets fields. Each call
     * allocates new arrays, so code that kept a reference to an older array still sees the old
     * images. The background is set to the level-one image, which the other level loaders then
     * overwrite.
     */
    public static boolean LoadingLevel1(int risoluzione,Graphics g){
        
        String FUNGO_PRINCIPALE = "FungoFinale";
        String CENTRO = "centro.png";
        String SCREEN_01 = "Livello_01.jpg";
        String MENU_PRINCIPALE = "MenuPrincipale01.jpg";
        String FUNGO_PICCOLO_01 = "FungoPicN";
        String FUNGO_PICCOLO_01_FUOCO = "FungoPicF";
        String FUNGO_PICCOLO_02 = "FungoPic2N";
        String FUNGO_PICCOLO_02_FUOCO = "FungoPic2F";
        String FUNGO_PICCOLO_03 = "FungoPic3N";
        String FUNGO_PICCOLO_04 = "FungoPic4N";
        
        String FUNGO_PICCOLO_M = "FungoPicM";
        
        String FUNGO_PICCOLO_E = "FungoPicE";
        String FUNGO_PICCOLO_G = "FungoPicG";
        String FUNGO_PICCOLO_E_ESPLOSIONE = "FungoPicE_Esplosione";

        String FUNGO_PICCOLO_V = "FungoPicV_";
        String FUNGO_PICCOLO_VE = "FungoPicVE_";
        String FUNGO_PICCOLO_S = "FungoPicS_";
        String FUNGO_PICCOLO_SE = "FungoPicSE_";

        String READY = "Ready2.png";
        String BARRA_VITA_FUNGHI = "striscia_Neutra.png";
        String BARRA_AUDIO_SI = "freccia_Verde.png";
        String BARRA_AUDIO_NO = "freccia_Rosso.png";
        String BARRA_LOADING = "Loading.png";
        String PUNTO_LOADING = "Punto.png";
        String PORTALE = "Portale2.png";
        String PAPIRO = "Papiro.gif";
        String FUOCO = "Fuoco";
        String GAME_OVER = "GameOver.png";
        String FUOCO_SFONDO = "FuocoSfondo01.png";
        String BARRA_FUNGHI = "funghi";
        String BARRA_FUNGHI_VUOTO = "funghiVuoto.gif";
        String BARRA_LIFE_VUOTO = "lifeVuoto.gif";
        String BARRA_LIFE = "life";
        String OGGETTI_REGALO_CUORE = "OggettoRegaloCuore";
        String OGGETTI_REGALO_CUORE_ESPLOSIONE = "OggettoRegaloCuoreEsplosione";
        
        String OGGETTI_REGALO_SCUDO = "OggettoRegaloScudo";
        String FONT = "Font.ttf";
        String prefisso;
        
        // Only an exact match with Game.RISOLUZIONE800 selects the high-resolution folder; any
        // other value, including an unexpected one, falls back to DIRECTORY_BASSA.
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        // These hold only prefix plus base name. Each loop below appends an index and extension
        // for one load and then resets the variable to this value.
        String nomeFungoFinale = prefisso+FUNGO_PRINCIPALE;
        
        String nomeFungoPiccloE = prefisso+FUNGO_PICCOLO_E;
        String nomeFungoPiccloE_Esplosione = prefisso+FUNGO_PICCOLO_E_ESPLOSIONE;
        String nomeFungoPiccloM = prefisso+FUNGO_PICCOLO_M;

        String nomeFungoPiccloV = prefisso+FUNGO_PICCOLO_V;
        String nomeFungoPiccloVE = prefisso+FUNGO_PICCOLO_VE;
        String nomeFungoPiccloS = prefisso+FUNGO_PICCOLO_S;
        String nomeFungoPiccloSE = prefisso+FUNGO_PICCOLO_SE;
        
        String nomeFungoPiccloG = prefisso+FUNGO_PICCOLO_G;
        
        String nomeFungoPicclo = prefisso+FUNGO_PICCOLO_01;
        String nomeFungoPiccloFuoco = prefisso+FUNGO_PICCOLO_01_FUOCO;
        String nomeFungoPicclo2 = prefisso+FUNGO_PICCOLO_02;
        String nomeFungoPiccloFuoco2 = prefisso+FUNGO_PICCOLO_02_FUOCO;
        
        String nomeFungoPicclo3 = prefisso+FUNGO_PICCOLO_03;
        String nomeFungoPicclo4 = prefisso+FUNGO_PICCOLO_04;
        
        String nomeFuoco = prefisso+FUOCO;
        
        String nomeOggettiRegaloCuore = prefisso+OGGETTI_REGALO_CUORE;
        String nomeOggettiRegaloCuoreEsplosione = prefisso+OGGETTI_REGALO_CUORE_ESPLOSIONE;
        
        String nomeOggettiRegaloScudo = prefisso+OGGETTI_REGALO_SCUDO;
        
        String barraFunghi = prefisso+BARRA_FUNGHI;
        String barraLife = prefisso+BARRA_LIFE;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
        Assets.centro = g.newPixmap(prefisso+CENTRO);
        Assets.menuPrincipale = g.newPixmap(prefisso+MENU_PRINCIPALE);
        Assets.Portale = g.newPixmap(prefisso+PORTALE);
        Assets.barraVitaFunghi = g.newPixmap(prefisso+BARRA_VITA_FUNGHI);
        Assets.barraAudioSi = g.newPixmap(prefisso+BARRA_AUDIO_SI);
        Assets.barraAudioNo = g.newPixmap(prefisso+BARRA_AUDIO_NO);

        // Every array is allocated here, before any loop writes into it, so the loops below can
        // index freely within the MAXINDEX bounds.
        Assets.oggettiRegaloCuore = new Pixmap[MAXINDEX_OGGETTIREGALOCUORE];
        Assets.oggettiRegaloCuoreEsplosione = new Pixmap[MAXINDEX_OGGETTIREGALOCUOREESPLOSIONE];
        
        Assets.oggettiRegaloScudo = new Pixmap[MAXINDEX_OGGETTIREGALOSCUDO];

        Assets.fungoPrincipale = new Pixmap[MAXINDEX];
        Assets.fungoPiccolo_E = new Pixmap[MAXINDEX_FUNGOPICCOLO_E];
        Assets.fungoPiccolo_E_Esplosione = new Pixmap[MAXINDEX_FUNGOPICCOLO_E_ESPLOSIONE];
        Assets.fungoPiccolo_M = new Pixmap[MAXINDEX_FUNGOPICCOLO_M];
        Assets.fungoPiccolo_V = new Pixmap[MAXINDEX_FUNGOPICCOLO_V];
        Assets.fungoPiccolo_VE = new Pixmap[MAXINDEX_FUNGOPICCOLO_VE];
        Assets.fungoPiccolo_S = new Pixmap[MAXINDEX_FUNGOPICCOLO_S];
        Assets.fungoPiccolo_SE = new Pixmap[MAXINDEX_FUNGOPICCOLO_SE];
        Assets.fungoPiccolo_G = new Pixmap[MAXINDEX_FUNGOPICCOLO_G];

        Assets.fungoPiccolo_01 = new Pixmap[MAXINDEX_FUNGOPICCOLO_01];
        Assets.fungoPiccolo_01_Fuoco = new Pixmap[MAXINDEX_FUNGOPICCOLO_01_FUOCO];
        Assets.fungoPiccolo_02 = new Pixmap[MAXINDEX_FUNGOPICCOLO_02];
        Assets.fungoPiccolo_02_Fuoco = new Pixmap[MAXINDEX_FUNGOPICCOLO_02_FUOCO];
        Assets.fungoPiccolo_03 = new Pixmap[MAXINDEX_FUNGOPICCOLO_03];
        Assets.fungoPiccolo_04 = new Pixmap[MAXINDEX_FUNGOPICCOLO_04];
        
        
        Assets.GameOver = g.newPixmap(prefisso+GAME_OVER);
        Assets.ready = g.newPixmap(prefisso+READY);  
        Assets.Loading = g.newPixmap(prefisso+BARRA_LOADING);
        Assets.LoadingAnimazione = g.newPixmap(prefisso+PUNTO_LOADING);
        Assets.Papiro = g.newPixmap(prefisso+PAPIRO);
        Assets.fuoco = new Pixmap[MAXINDEX_FUOCO];
        // Only this image goes through the three-argument newPixmap overload, with the extra
        // arguments 1 and 240.
        Assets.fuocoSfondo = g.newPixmap(prefisso+FUOCO_SFONDO,1,240);
        Assets.barraFunghi = new Pixmap[MAXINDEX_BARRA_FUNGHI];
        Assets.barraLife = new Pixmap[MAXINDEX_BARRA_LIFE];
        Assets.barraFunghiVuoto = g.newPixmap(prefisso+BARRA_FUNGHI_VUOTO);
        Assets.barraLifeVuoto = g.newPixmap(prefisso+BARRA_LIFE_VUOTO);
        
        // The font path uses DIRECTORY rather than prefisso, so both resolutions load the same
        // font file.
        Assets.font = g.newFont(DIRECTORY+FONT);
        
        // Frame names use a five-digit zero-padded index. With the high-resolution prefix, i = 7
        // gives "AltaRisoluzione/FungoFinale00007.gif".
        for(int i=0;i<MAXINDEX;i++){
           nomeFungoFinale = nomeFungoFinale+ String.format("%05d",i)+".gif";
           Assets.fungoPrincipale[i] = g.newPixmap(nomeFungoFinale);
           // The reset is needed because the name was extended in place. Without it, i = 1 would
           // produce "FungoFinale00000.gif00001.gif".
           nomeFungoFinale = prefisso+FUNGO_PRINCIPALE;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_01;i++){
           nomeFungoPicclo = nomeFungoPicclo+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_01[i] = g.newPixmap(nomeFungoPicclo);
           nomeFungoPicclo = prefisso+FUNGO_PICCOLO_01;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_01_FUOCO;i++){
           nomeFungoPiccloFuoco = nomeFungoPiccloFuoco+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_01_Fuoco[i] = g.newPixmap(nomeFungoPiccloFuoco);
           nomeFungoPiccloFuoco = prefisso+FUNGO_PICCOLO_01_FUOCO;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_02;i++){
           nomeFungoPicclo2 = nomeFungoPicclo2+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_02[i] = g.newPixmap(nomeFungoPicclo2);
           nomeFungoPicclo2 = prefisso+FUNGO_PICCOLO_02;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_03;i++){
           nomeFungoPicclo3 = nomeFungoPicclo3+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_03[i] = g.newPixmap(nomeFungoPicclo3);
           nomeFungoPicclo3 = prefisso+FUNGO_PICCOLO_03;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_04;i++){
           nomeFungoPicclo4 = nomeFungoPicclo4+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_04[i] = g.newPixmap(nomeFungoPicclo4);
           nomeFungoPicclo4 = prefisso+FUNGO_PICCOLO_04;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_02_FUOCO;i++){
           nomeFungoPiccloFuoco2 = nomeFungoPiccloFuoco2+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_02_Fuoco[i] = g.newPixmap(nomeFungoPiccloFuoco2);
           nomeFungoPiccloFuoco2 = prefisso+FUNGO_PICCOLO_02_FUOCO;
        }
        
        // This sequence, FUNGO_PICCOLO_G and the gift-heart and shield items read .png files,
        // while the other numbered sequences read .gif.
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_E;i++){
           nomeFungoPiccloE = nomeFungoPiccloE+String.format("%05d",i)+".png";
           Assets.fungoPiccolo_E[i] = g.newPixmap(nomeFungoPiccloE);
           nomeFungoPiccloE = prefisso+FUNGO_PICCOLO_E;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_E_ESPLOSIONE;i++){
           nomeFungoPiccloE_Esplosione = nomeFungoPiccloE_Esplosione+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_E_Esplosione[i] = g.newPixmap(nomeFungoPiccloE_Esplosione);
           nomeFungoPiccloE_Esplosione = prefisso+FUNGO_PICCOLO_E_ESPLOSIONE;
        }
    
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_M;i++){
           nomeFungoPiccloM = nomeFungoPiccloM+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_M[i] = g.newPixmap(nomeFungoPiccloM);
           nomeFungoPiccloM = prefisso+FUNGO_PICCOLO_M;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_V;i++){
           nomeFungoPiccloV = nomeFungoPiccloV+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_V[i] = g.newPixmap(nomeFungoPiccloV);
           nomeFungoPiccloV = prefisso+FUNGO_PICCOLO_V;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_VE;i++){
           nomeFungoPiccloVE = nomeFungoPiccloVE+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_VE[i] = g.newPixmap(nomeFungoPiccloVE);
           nomeFungoPiccloVE = prefisso+FUNGO_PICCOLO_VE;
        }

        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_S;i++){
           nomeFungoPiccloS = nomeFungoPiccloS+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_S[i] = g.newPixmap(nomeFungoPiccloS);
           nomeFungoPiccloS = prefisso+FUNGO_PICCOLO_S;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_SE;i++){
           nomeFungoPiccloSE = nomeFungoPiccloSE+String.format("%05d",i)+".gif";
           Assets.fungoPiccolo_SE[i] = g.newPixmap(nomeFungoPiccloSE);
           nomeFungoPiccloSE = prefisso+FUNGO_PICCOLO_SE;
        }
        
        for(int i=0;i<MAXINDEX_FUNGOPICCOLO_G;i++){
           nomeFungoPiccloG = nomeFungoPiccloG+String.format("%05d",i)+".png";
           Assets.fungoPiccolo_G[i] = g.newPixmap(nomeFungoPiccloG);
           nomeFungoPiccloG = prefisso+FUNGO_PICCOLO_G;
        }
        
        
        for(int i=0;i<MAXINDEX_FUOCO;i++){
           // "%02d" gives Fuoco00.png for i = 0, where the other loops would give a five-digit
           // index.
           nomeFuoco = nomeFuoco+String.format("%02d",i)+".png";
           Assets.fuoco[i] = g.newPixmap(nomeFuoco);
           nomeFuoco = prefisso+FUOCO;
        }
        
        // index 0 of the bar arrays is left empty
        for(int i=1;i<MAXINDEX_BARRA_FUNGHI;i++){
            // For i = 3 this gives prefix + "funghi3_9.gif", the bar frame for a count of 3 out of
            // 9.
            barraFunghi = barraFunghi+i+"_9.gif";
            Assets.barraFunghi[i] = g.newPixmap(barraFunghi);
            barraFunghi = prefisso+BARRA_FUNGHI;
         }
        
        for(int i=1;i<MAXINDEX_BARRA_LIFE;i++){
            // For i = 10, the last pass, this gives prefix + "life10_10.gif".
            barraLife = barraLife+i+"_10.gif";
            Assets.barraLife[i] = g.newPixmap(barraLife);
            barraLife = prefisso+BARRA_LIFE;
         }
        
        
        // A single slot each for heart and shield, so only FungoPic...00000 style name
        // ...00000.png is read for each. The heart explosion has five .gif frames.
        for(int i=0;i<MAXINDEX_OGGETTIREGALOCUORE;i++){
            nomeOggettiRegaloCuore = nomeOggettiRegaloCuore + String.format("%05d",i)+".png";
            Assets.oggettiRegaloCuore[i] = g.newPixmap(nomeOggettiRegaloCuore);
            nomeOggettiRegaloCuore = prefisso+OGGETTI_REGALO_CUORE;
         }
        
        for(int i=0;i<MAXINDEX_OGGETTIREGALOCUOREESPLOSIONE;i++){
            nomeOggettiRegaloCuoreEsplosione = nomeOggettiRegaloCuoreEsplosione + String.format("%05d",i)+".gif";
            Assets.oggettiRegaloCuoreEsplosione[i] = g.newPixmap(nomeOggettiRegaloCuoreEsplosione);
            nomeOggettiRegaloCuoreEsplosione = prefisso+OGGETTI_REGALO_CUORE_ESPLOSIONE;
         }
        
        for(int i=0;i<MAXINDEX_OGGETTIREGALOSCUDO;i++){
            nomeOggettiRegaloScudo = nomeOggettiRegaloScudo + String.format("%05d",i)+".png";
            Assets.oggettiRegaloScudo[i] = g.newPixmap(nomeOggettiRegaloScudo);
            nomeOggettiRegaloScudo = prefisso+OGGETTI_REGALO_SCUDO;
         }
        
        // This is the method's only return, so the result is always true. Callers cannot use it to
        // detect a failed load.
        return true;
    }
    /**
     * Reruns the full level-one load first, then overwrites Assets.background. The order matters,
     * because LoadingLevel1 sets the background to Livello_01.jpg and would replace this image if
     * it ran second.
     */
    public static void LoadingLevel2(int risoluzione,Graphics g){
        
        LoadingLevel1(risoluzione, g);
        
        String SCREEN_01 = "Livello_02.jpg";
        String prefisso;
        
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
    }
    /**
     * Same pattern as LoadingLevel2; the first part of level three uses Livello_03_1.jpg.
     */
    public static void LoadingLevel3(int risoluzione,Graphics g){
        
        LoadingLevel1(risoluzione, g);
        
        String SCREEN_01 = "Livello_03_1.jpg";
        String prefisso;
        
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
    }
    /**
     * Same pattern: full reload, then the level-four background.
     */
    public static void LoadingLevel4(int risoluzione,Graphics g){
        
        LoadingLevel1(risoluzione, g);
        
        String SCREEN_01 = "Livello_04.jpg";
        String prefisso;
        
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
    }
    /**
     * Same pattern: full reload, then the level-five background.
     */
    public static void LoadingLevel5(int risoluzione,Graphics g){
        
        LoadingLevel1(risoluzione, g);
        
        String SCREEN_01 = "Livello_05.jpg";
        String prefisso;
        
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
    }
    /**
     * Replaces only the background, with no call to LoadingLevel1. Every other asset must already
     * be loaded by an earlier call such as LoadingLevel3.
     */
    public static void LoadingLevel3_2(int risoluzione,Graphics g){
        
        String SCREEN_01 = "Livello_03_2.jpg";
        String prefisso;
        
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
    }
    
    /**
     * Background-only swap, like LoadingLevel3_2, so it depends on assets already being loaded.
     */
    public static void LoadingLevel3_3(int risoluzione,Graphics g){
        
        String SCREEN_01 = "Livello_03_3.jpg";
        String prefisso;
        
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
    }
    
    /**
     * Background-only swap; the sprites and bars from the earlier load are left untouched.
     */
    public static void LoadingLevel3_4(int risoluzione,Graphics g){
        
        String SCREEN_01 = "Livello_03_4.jpg";
        String prefisso;
        
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
    }
    
    /**
     * Background-only swap for the last part of level three; it also relies on the earlier full
     * load.
     */
    public static void LoadingLevel3_5(int risoluzione,Graphics g){
        
        String SCREEN_01 = "Livello_03_5.jpg";
        String prefisso;
        
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        
        Assets.background = g.newPixmap(prefisso+SCREEN_01);
    }
    
    /**
     * Swaps the main sprite and the empty life bar between their shield and plain forms. With
     * scudo true, frame 4 is read from "FungoFinale00004S.gif" and the bar from
     * lifeVuotoScudo.png. With false, the names match the ones LoadingLevel1 uses, which restores
     * the plain images.
     */
    public static void LoadLifeVuotaScudo(int risoluzione,boolean scudo,Graphics g) {

        String FUNGO_PRINCIPALE = "FungoFinale";
        String prefisso;
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;
        String BARRA_LIFE_VUOTO;
        String postFisso;
        if(scudo) {
            BARRA_LIFE_VUOTO = "lifeVuotoScudo.png";
            postFisso  = "S";
        }else{
            BARRA_LIFE_VUOTO = "lifeVuoto.gif";
            postFisso = "";
        }
                    

        String nomeFungoFinale = prefisso+FUNGO_PRINCIPALE;

        Assets.barraLifeVuoto = g.newPixmap(prefisso+BARRA_LIFE_VUOTO);

        // Writes into the existing Assets.fungoPrincipale array instead of allocating a new one,
        // so objects holding that array see the new frames at once.
        for(int i=0;i<MAXINDEX;i++){
            nomeFungoFinale = nomeFungoFinale+ String.format("%05d",i)+postFisso+".gif";
            Assets.fungoPrincipale[i] = g.newPixmap(nomeFungoFinale);
            nomeFungoFinale = prefisso+FUNGO_PRINCIPALE;            
        }
    }
    
    /**
     * Refills the main sprite frames with a "V" suffix when haIlVeleno is true, for example
     * "FungoFinale00000V.gif", and with plain names otherwise. The life bar is left as it is. This
     * helper, LoadLifeVuotaScudo and LoadHaIlGhiaccio all overwrite the same frames, so the last
     * call wins: LoadHaIlVeleno(true) followed by LoadHaIlGhiaccio(false) leaves the plain frames.
     */
    public static void LoadHaIlVeleno(int risoluzione,boolean haIlVeleno,Graphics g){
        
        String FUNGO_PRINCIPALE = "FungoFinale";
        String postFisso = "";
        String prefisso;
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;

        
        if(haIlVeleno)
            postFisso = "V";
        

        String nomeFungoFinale = prefisso+FUNGO_PRINCIPALE;

        // The suffix is inserted after the five-digit index and before ".gif", so every file name
        // differs only by that one letter.
        for(int i=0;i<MAXINDEX;i++){
            nomeFungoFinale = nomeFungoFinale+ String.format("%05d",i)+postFisso+".gif";
            Assets.fungoPrincipale[i] = g.newPixmap(nomeFungoFinale);
            nomeFungoFinale = prefisso+FUNGO_PRINCIPALE;
        }
    }

    /**
     * Same scheme as LoadHaIlVeleno with the suffix "G". Calling it with false reloads the plain
     * frames and so also undoes any shield or poison variant loaded before.
     */
    public static void LoadHaIlGhiaccio(int risoluzione,boolean haIlGhiaccio,Graphics g){
        
        String FUNGO_PRINCIPALE = "FungoFinale";
        String postFisso = "";
        String prefisso;
        if(risoluzione == Game.RISOLUZIONE800)
            prefisso = DIRECTORY;
        else
            prefisso = DIRECTORY_BASSA;

        
        if(haIlGhiaccio)
            postFisso = "G";
        

        String nomeFungoFinale = prefisso+FUNGO_PRINCIPALE;

        for(int i=0;i<MAXINDEX;i++){
            nomeFungoFinale = nomeFungoFinale+ String.format("%05d",i)+postFisso+".gif";
            Assets.fungoPrincipale[i] = g.newPixmap(nomeFungoFinale);
            nomeFungoFinale = prefisso+FUNGO_PRINCIPALE;
        }
    }
    
}
