/*
 * The two shared signs, which the rules compare by identity.
 */
package classicalLogic;

import signedFormulasNew.FormulaSign;

public class ClassicalSigns {
	public static final FormulaSign TRUE = new FormulaSign("T");
	public static final FormulaSign FALSE = new FormulaSign("F");
}
