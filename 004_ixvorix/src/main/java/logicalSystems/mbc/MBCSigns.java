package logicalSystems.mbc;

import classicalLogic.ClassicalSigns;
import signedFormulasNew.FormulaSign;

/** The signs of mbC: the classical instances. */
public class MBCSigns {
	public static final FormulaSign TRUE = ClassicalSigns.TRUE;
	public static final FormulaSign FALSE = ClassicalSigns.FALSE;
}
