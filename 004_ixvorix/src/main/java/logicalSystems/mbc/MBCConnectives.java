/*
 * mbC reuses the classical Connective instances, so formulas and rule tables built for classical
 * logic match mbC formulas by identity. Consistency is the only new connective here.
 */
package logicalSystems.mbc;

import classicalLogic.ClassicalConnectives;
import formulasNew.Connective;

/** The connectives of mbC: the classical instances plus consistency. */
public class MBCConnectives {
	public static final Connective AND = ClassicalConnectives.AND;
	public static final Connective OR = ClassicalConnectives.OR;
	public static final Connective XOR = ClassicalConnectives.XOR;
	public static final Connective IMPLIES = ClassicalConnectives.IMPLIES;
	public static final Connective BIIMPLIES = ClassicalConnectives.BIIMPLIES;
	public static final Connective NOT = ClassicalConnectives.NOT;
	public static final Connective TOP = ClassicalConnectives.TOP;
	public static final Connective BOTTOM = ClassicalConnectives.BOTTOM;
	/**
	 * This is the only new instance, printed as "@", the same symbol the parser tests print for
	 * consistency.
	 */
	public static final Connective CONSISTENCY = new Connective("@", 1);
}
