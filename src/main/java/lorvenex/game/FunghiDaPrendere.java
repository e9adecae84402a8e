/*
 * Sixteen fixed presets, each holding four pairs of an int count and a double factor, which the
 * constructor copies into the fields as given.
 */
package lorvenex.game;

public enum FunghiDaPrendere {

	F011F020F03F04(1, 1.0 * 11.0, 0, 0, 0, 0, 0, 0),
	/**
	 * The leading 1.0 forces floating-point division, so 1.0 * 110 / 80 gives 1.375, while 110 /
	 * 80 alone would be the int 1.
	 */
	F014F020F034F04(4, 1.0 * 110 / 80, 0, 0, 4, 1.0 * 110 / 80, 0, 0),
	F012F0280F032F04(2, 0.916666667, 8, 0.916666667, 2, 0.916666667, 0, 0),
	F014F0280F03F04(4, 0.916666667, 8, 0.916666667, 0, 0, 0, 0),
	F012F0280F03F04(2, 1.0 * 22 / 20, 8, 1.0 * 22 / 20, 0, 0, 0, 0),
	F010F0280F03F04(0, 0, 8, 1.0 * 110 / 80, 0, 0, 0, 0),
	F018F020F03F04(8, 1.0 * 110 / 80, 0, 0, 0, 0, 0, 0),
	F010F020F03F048(0, 0, 0, 0, 0, 0, 8, 1.0 * 110 / 80),
	F010F020F038F04(0, 0, 0, 0, 8, 1.0 * 110 / 80, 0, 0),
	F011F020F038F04(1, 1.222222222, 0, 0, 8, 1.222222222, 0, 0),
	F018F025F03F04(8, 0.846153846, 5, 0.846153846, 0, 0, 0, 0),
	F0111F020F03F04(11, 1.0, 0, 0.0, 0, 0, 0, 0),
	F010F0211F03F04(0, 0.0, 11, 1.0, 0, 0, 0, 0),
	F0112F020F03F04(12, 0.916666667, 0, 0, 0, 0, 0, 0),
	F018F0280F03F04(8, 1.0 * 22 / 32, 8, 1.0 * 22 / 32, 0, 0, 0, 0),
	F0110F02100F03F04(10, 1.0 * 22 / 40, 10, 1.0 * 22 / 40, 0, 0, 0, 0)
	;

	// Per ciascuno dei quattro tipi di fungo: quantita' e fattore associato
	int f01;
	double f01x;
	int f02;
	double f02x;
	int f03;
	double f03x;
	int f04;
	double f04x;

	/**
	 * The fields are neither final nor private, so code in the same package can change a
	 * constant's values for the whole program.
	 */
	FunghiDaPrendere(int f01, double f01x, int f02, double f02x,
			int f03, double f03x, int f04, double f04x) {
		this.f01 = f01;
		this.f01x = f01x;
		this.f02 = f02;
		this.f02x = f02x;
		this.f03 = f03;
		this.f03x = f03x;
		this.f04 = f04;
		this.f04x = f04x;
	}

}
