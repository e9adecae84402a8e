/*
 * Holds a static table of per-level tuning values: 60 constants, one for each level (1 to 5),
 * stage (1 to 4) and difficulty (HIGH, MEDIUM, LOW). Each constant is built by one constructor
 * that copies its 23 arguments into package-private fields. Rows are grouped by difficulty and,
 * inside each group, by level and then stage. The enum adds no lookup or validation, so a
 * constant's values are exactly its argument list.
 */
package lorvenex.game;

public enum LevelStage {


    /**
     * Arguments go in constructor order, not field order: level and stage come first. Next, each
     * of the four mushroom types gets a count followed by its divisor. Then come three
     * bad-mushroom count and repeat pairs, the fourth bad count, its type letter and its repeat
     * value. The list ends with the "Y" flag, the difficulty text, the surprise count and the
     * FunghiDaPrendere value.
     */
    LEVEL1STAGE1_HIGH(1,1,1,1,0,1,0,1,0,1,0,1,1,1,0,1,0,"G",0,"Y","HIGH",0, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE2_HIGH(1,2,1,1,0,1,0,1,0,1,0,1,1,1,0,1,0,"G",0,"Y","HIGH",0, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE3_HIGH(1,3,2,1,0,1,0,1,0,1,0,1,2,1,0,1,0,"G",0,"Y","HIGH",0, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE4_HIGH(1,4,3,1,0,1,0,1,0,1,0,1,2,1,0,1,0,"G",0,"Y","HIGH",0, FunghiDaPrendere.F0112F020F03F04),


    /**
     * Worked trace: LEVEL2STAGE1_HIGH sets level 2 and stage 1. numeroFunghi01 to 04 are 1, 1, 0,
     * 0, each with divisor 1. The bad counts are 1, 1, 0, each with repeat 1.
     * numeroFunghiCattivo04 is 0 with type "G" and repeat 0, and numeroSorprese is 1.
     */
    LEVEL2STAGE1_HIGH(2,1,1,1,1,1,0,1,0,1,1,1,1,1,0,1,0,"G",0,"Y","HIGH",1, FunghiDaPrendere.F010F0280F03F04),
    LEVEL2STAGE2_HIGH(2,2,1,1,3,1,0,1,0,1,1,1,2,1,0,1,0,"G",0,"Y","HIGH",0, FunghiDaPrendere.F012F0280F03F04),
    LEVEL2STAGE3_HIGH(2,3,2,1,1,1,0,1,0,1,1,1,2,1,0,1,0,"G",0,"Y","HIGH",0, FunghiDaPrendere.F012F0280F03F04),
    LEVEL2STAGE4_HIGH(2,4,2,1,3,1,0,1,0,1,2,1,2,1,0,1,0,"G",0,"Y","HIGH",0, FunghiDaPrendere.F014F0280F03F04),


    LEVEL3STAGE1_HIGH(3,1,2,1,1,1,1,1,0,1,2,2,2,1,0,0,1,"G",0,"Y","HIGH",2, FunghiDaPrendere.F014F020F034F04),
    LEVEL3STAGE2_HIGH(3,2,2,1,1,1,2,1,0,1,2,2,2,1,0,0,1,"G",0,"Y","HIGH",0, FunghiDaPrendere.F014F020F034F04),
    LEVEL3STAGE3_HIGH(3,3,1,1,1,2,0,1,0,0,2,2,2,1,0,0,1,"G",0,"Y","HIGH",1, FunghiDaPrendere.F0111F020F03F04),
    LEVEL3STAGE4_HIGH(3,4,1,1,1,2,0,1,0,0,2,2,2,1,0,0,1,"G",0,"Y","HIGH",0, FunghiDaPrendere.F018F025F03F04),


    LEVEL4STAGE1_HIGH(4,1,2,1,2,1,2,1,0,1,2,2,2,1,0,0,1,"S",0,"Y","HIGH",2, FunghiDaPrendere.F010F020F038F04),
    LEVEL4STAGE2_HIGH(4,2,2,1,2,1,2,1,0,1,2,2,2,1,0,0,1,"S",0,"Y","HIGH",0, FunghiDaPrendere.F011F020F038F04),
    LEVEL4STAGE3_HIGH(4,3,1,1,2,2,0,1,0,0,2,2,2,1,0,0,1,"S",0,"Y","HIGH",1, FunghiDaPrendere.F014F0280F03F04),
    LEVEL4STAGE4_HIGH(4,4,1,1,2,2,1,1,0,0,2,2,2,1,0,0,1,"S",0,"Y","HIGH",0, FunghiDaPrendere.F012F0280F032F04),


    LEVEL5STAGE1_HIGH(5,1,2,1,2,1,2,1,1,1,2,2,2,1,1,1,1,"G",0,"Y","HIGH",2, FunghiDaPrendere.F010F020F03F048),
    LEVEL5STAGE2_HIGH(5,2,2,1,2,1,2,1,0,1,2,2,2,1,1,1,1,"G",0,"Y","HIGH",0, FunghiDaPrendere.F012F0280F03F04),
    LEVEL5STAGE3_HIGH(5,3,1,1,2,2,0,1,0,0,2,2,2,1,1,0,1,"G",0,"Y","HIGH",0, FunghiDaPrendere.F0111F020F03F04),
    LEVEL5STAGE4_HIGH(5,4,1,1,2,2,0,1,0,0,2,2,2,1,1,0,1,"G",0,"Y","HIGH",0, FunghiDaPrendere.F010F0211F03F04),



    /**
     * MEDIUM rows repeat the HIGH level and stage layout with different counts. For example,
     * numeroFunghi01 for level 1 stage 4 is 3 in HIGH and 7 here, and numeroFunghiCattivo04 for
     * level 3 stage 2 drops from 1 to 0.
     */
    LEVEL1STAGE1_MEDIUM(1,1,2,1,0,1,0,1,0,1,0,1,1,1,0,1,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE2_MEDIUM(1,2,3,1,0,1,0,1,0,1,0,1,1,1,0,1,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE3_MEDIUM(1,3,4,1,0,1,0,1,0,1,0,1,2,1,0,1,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE4_MEDIUM(1,4,7,1,0,1,0,1,0,1,0,1,2,1,0,1,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F0112F020F03F04),


    LEVEL2STAGE1_MEDIUM(2,1,2,1,3,1,0,1,0,1,1,1,1,1,0,1,0,"G",0,"Y","MEDIUM",1, FunghiDaPrendere.F010F0280F03F04),
    LEVEL2STAGE2_MEDIUM(2,2,2,1,5,1,0,1,0,1,1,1,2,1,0,1,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F012F0280F03F04),
    LEVEL2STAGE3_MEDIUM(2,3,3,1,3,1,0,1,0,1,1,1,2,1,0,1,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F012F0280F03F04),
    LEVEL2STAGE4_MEDIUM(2,4,3,1,5,1,0,1,0,1,2,1,2,1,0,1,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F014F0280F03F04),


    LEVEL3STAGE1_MEDIUM(3,1,2,1,2,1,1,1,0,1,2,2,2,1,0,0,1,"G",0,"Y","MEDIUM",2, FunghiDaPrendere.F014F020F034F04),
    LEVEL3STAGE2_MEDIUM(3,2,2,1,2,1,2,1,0,1,2,2,2,1,0,0,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F014F020F034F04),
    LEVEL3STAGE3_MEDIUM(3,3,1,1,2,2,0,1,0,0,2,2,2,1,0,0,1,"G",0,"Y","MEDIUM",1, FunghiDaPrendere.F0111F020F03F04),
    LEVEL3STAGE4_MEDIUM(3,4,1,1,2,2,0,1,0,0,2,2,2,1,0,0,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F018F025F03F04),


    LEVEL4STAGE1_MEDIUM(4,1,2,1,2,1,2,1,0,1,2,2,2,1,0,0,1,"S",0,"Y","MEDIUM",2, FunghiDaPrendere.F010F020F038F04),
    LEVEL4STAGE2_MEDIUM(4,2,2,1,2,1,2,1,0,1,2,2,2,1,0,0,0,"S",0,"Y","MEDIUM",0, FunghiDaPrendere.F011F020F038F04),
    LEVEL4STAGE3_MEDIUM(4,3,1,1,2,2,0,1,0,0,2,2,2,1,0,0,1,"S",0,"Y","MEDIUM",1, FunghiDaPrendere.F014F0280F03F04),
    LEVEL4STAGE4_MEDIUM(4,4,1,1,2,2,1,1,0,0,2,2,2,1,0,0,0,"S",0,"Y","MEDIUM",0, FunghiDaPrendere.F012F0280F032F04),


    LEVEL5STAGE1_MEDIUM(5,1,2,1,2,1,2,1,1,1,2,2,2,1,1,1,1,"G",0,"Y","MEDIUM",2, FunghiDaPrendere.F010F020F03F048),
    LEVEL5STAGE2_MEDIUM(5,2,2,1,2,1,2,1,0,1,2,2,2,1,1,1,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F012F0280F03F04),
    LEVEL5STAGE3_MEDIUM(5,3,1,1,2,2,0,1,0,0,2,2,2,1,0,0,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F0111F020F03F04),
    LEVEL5STAGE4_MEDIUM(5,4,1,1,2,2,0,1,0,0,2,2,2,1,0,0,0,"G",0,"Y","MEDIUM",0, FunghiDaPrendere.F010F0211F03F04),

    /**
     * LOW rows use the same layout. Here numeroSorprese is 1 or 2 on stages 1 and 3 and 0 on
     * stages 2 and 4 of every level.
     */
    LEVEL1STAGE1_LOW(1,1,5,1,0,1,0,1,0,1,0,1,1,1,0,1,0,"G",0,"Y","LOW",1, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE2_LOW(1,2,5,1,0,1,0,1,0,1,0,1,1,1,0,1,0,"G",0,"Y","LOW",0, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE3_LOW(1,3,4,1,0,1,0,1,0,1,0,1,2,1,0,1,0,"G",0,"Y","LOW",1, FunghiDaPrendere.F018F020F03F04),
    LEVEL1STAGE4_LOW(1,4,7,1,0,1,0,1,0,1,0,1,2,1,0,1,0,"G",0,"Y","LOW",0, FunghiDaPrendere.F0112F020F03F04),


    LEVEL2STAGE1_LOW(2,1,5,1,6,1,0,1,0,1,1,1,1,1,0,1,0,"G",0,"Y","LOW",2, FunghiDaPrendere.F010F0280F03F04),
    LEVEL2STAGE2_LOW(2,2,5,1,5,1,0,1,0,1,1,1,2,1,0,1,0,"G",0,"Y","LOW",0, FunghiDaPrendere.F012F0280F03F04),
    LEVEL2STAGE3_LOW(2,3,6,1,6,1,0,1,0,1,1,1,2,1,0,1,0,"G",0,"Y","LOW",2, FunghiDaPrendere.F012F0280F03F04),
    LEVEL2STAGE4_LOW(2,4,6,1,5,1,0,1,0,1,2,1,2,1,0,1,0,"G",0,"Y","LOW",0, FunghiDaPrendere.F014F0280F03F04),


    LEVEL3STAGE1_LOW(3,1,4,1,4,1,3,1,0,1,2,2,2,1,0,0,1,"G",0,"Y","LOW",2, FunghiDaPrendere.F014F020F034F04),
    LEVEL3STAGE2_LOW(3,2,4,1,4,1,4,1,0,1,2,2,2,1,0,0,0,"G",0,"Y","LOW",0, FunghiDaPrendere.F014F020F034F04),
    LEVEL3STAGE3_LOW(3,3,3,1,4,2,0,1,0,0,2,2,2,1,0,0,1,"G",0,"Y","LOW",2, FunghiDaPrendere.F0111F020F03F04),
    LEVEL3STAGE4_LOW(3,4,3,1,4,2,0,1,0,0,2,2,2,1,0,0,0,"G",0,"Y","LOW",0, FunghiDaPrendere.F018F025F03F04),


    LEVEL4STAGE1_LOW(4,1,4,1,4,1,4,1,0,1,2,2,2,1,0,0,1,"S",0,"Y","LOW",2, FunghiDaPrendere.F010F020F038F04),
    LEVEL4STAGE2_LOW(4,2,4,1,4,1,4,1,0,1,2,2,2,1,0,0,0,"S",0,"Y","LOW",0, FunghiDaPrendere.F011F020F038F04),
    LEVEL4STAGE3_LOW(4,3,2,1,4,2,0,1,0,0,2,2,2,1,0,0,1,"S",0,"Y","LOW",2, FunghiDaPrendere.F014F0280F03F04),
    LEVEL4STAGE4_LOW(4,4,2,1,4,2,3,1,0,0,2,2,2,1,0,0,0,"S",0,"Y","LOW",0, FunghiDaPrendere.F012F0280F032F04),


    LEVEL5STAGE1_LOW(5,1,4,1,4,1,4,1,1,1,2,2,2,1,1,1,1,"G",0,"Y","LOW",2, FunghiDaPrendere.F010F020F03F048),
    LEVEL5STAGE2_LOW(5,2,4,1,4,1,4,1,0,1,2,2,2,1,1,1,0,"G",0,"Y","LOW",0, FunghiDaPrendere.F012F0280F03F04),
    LEVEL5STAGE3_LOW(5,3,2,1,4,2,0,1,0,0,2,2,2,1,0,0,0,"G",0,"Y","LOW",2, FunghiDaPrendere.F0111F020F03F04),
    LEVEL5STAGE4_LOW(5,4,2,1,4,2,0,1,0,0,2,2,2,1,0,0,0,"G",0,"Y","LOW",0, FunghiDaPrendere.F010F0211F03F04);

    /**
     * Plain int values matching the level and stage numbers passed as the first two constructor
     * arguments.
     */
    public static int LEVEL1 = 1;
    public static int LEVEL2 = 2;
    public static int LEVEL3 = 3;
    public static int LEVEL4 = 4;
    public static int STAGE1 = 1;
    public static int STAGE2 = 2;
    public static int STAGE3 = 3;
    public static int STAGE4 = 4;
    /**
     * Type letters for tipoFungoCattivo04: in the table, level 4 rows pass "S" and every other row
     * passes "G".
     */
    public static String FUNGO_GHIACCIO= "G";
    public static String FUNGO_STRISCIE= "S";

    /**
     * Fields are package-private and have no accessors. They are declared counts first and
     * divisors second, which differs from the interleaved constructor order.
     */
    int level ;
    int stage;
    int numeroFunghi01;
    int numeroFunghi02;
    int numeroFunghi03;
    int numeroFunghi04;
    int funghi01DivisiPer;
    int funghi02DivisiPer;
    int funghi03DivisiPer;
    int funghi04DivisiPer;

    /**
     * Each bad-mushroom count pairs with the repeat value that follows it in the argument list.
     */
    int numeroFunghiCattivo01;
    int funghiCattivo01RipetiPer;
    int numeroFunghiCattivo02;
    int funghiCattivo02RipetiPer;
    int numeroFunghiCattivo03;
    int funghiCattivo03RipetiPer;
    int numeroFunghiCattivo04;
    /**
     * Holds the 18th argument, which is "G" or "S" in every row.
     */
    String tipoFungoCattivo04;
    /**
     * Every row passes 0 here.
     */
    int funghiCattivo04RipetiPer;
    /**
     * Every row passes "Y".
     */
    String consideraLaFrequenzaDiUscita;
    /**
     * Matches the constant's name suffix: "HIGH", "MEDIUM" or "LOW".
     */
    String livelloDifficolta;
    /**
     * Ranges from 0 to 2 across the table.
     */
    int numeroSorprese;

    /**
     * Several rows share one FunghiDaPrendere value. For instance, stages 1, 2 and 3 of level 1
     * use the same value at all three difficulties.
     */
    FunghiDaPrendere fgd;





    /**
     * Enum constructors run once per constant when the class initialises. All 23 parameters are
     * stored as given, with no range checks, so a zero count reaches the fields unchanged.
     */
    LevelStage(int level,
               int stage,
               int numeroFunghi01,
               int funghi01DivisiPer,
               int numeroFunghi02,
               int funghi02DivisiPer,
               int numeroFunghi03,
               int funghi03DivisiPer,
               int numeroFunghi04,
               int funghi04DivisiPer,
               int numeroFunghiCattivo01,
               int funghiCattivo01RipetiPer,
               int numeroFunghiCattivo02,
               int funghiCattivo02RipetiPer,
               int numeroFunghiCattivo03,
               int funghiCattivo03RipetiPer,
               int numeroFunghiCattivo04,
               String tipoFungoCattivo04,
               int funghiCattivo04RipetiPer,
               String consideraLaFrequenzaDiUscita,
               String livelloDifficolta,
               int numeroSorprese,
               FunghiDaPrendere fgd) {

        this.level = level;
        this.stage = stage;
        this.numeroFunghi01 = numeroFunghi01;
        this.numeroFunghi02 = numeroFunghi02;
        this.numeroFunghi03 = numeroFunghi03;
        this.numeroFunghi04 = numeroFunghi04;
        this.funghi01DivisiPer = funghi01DivisiPer;
        this.funghi02DivisiPer = funghi02DivisiPer;
        this.funghi03DivisiPer = funghi03DivisiPer;
        this.funghi04DivisiPer = funghi04DivisiPer;
        this.numeroFunghiCattivo01 = numeroFunghiCattivo01;
        this.funghiCattivo01RipetiPer = funghiCattivo01RipetiPer;
        this.numeroFunghiCattivo02 = numeroFunghiCattivo02;
        this.funghiCattivo02RipetiPer = funghiCattivo02RipetiPer;
        this.numeroFunghiCattivo03 = numeroFunghiCattivo03;
        this.funghiCattivo03RipetiPer = funghiCattivo03RipetiPer;
        this.numeroFunghiCattivo04 = numeroFunghiCattivo04;
        this.tipoFungoCattivo04 = tipoFungoCattivo04;
        this.funghiCattivo04RipetiPer = funghiCattivo04RipetiPer;
        this.consideraLaFrequenzaDiUscita = consideraLaFrequenzaDiUscita;
        this.livelloDifficolta = livelloDifficolta;
        this.numeroSorprese = numeroSorprese;
        this.fgd = fgd;


    }


}
