/*
 * The shared connective instances of classical logic. TOP and BOTTOM reuse the symbols of AND and
 * OR, but with arity 0. They are distinct objects, and in text only the empty brackets, *() and
 * +(), tell them apart.
 */
package classicalLogic;

import formulasNew.Connective;

public class ClassicalConnectives {
	public static final Connective AND = new Connective("*", 2);
	public static final Connective OR = new Connective("+", 2);
	public static final Connective XOR = new Connective("%", 2);
	public static final Connective IMPLIES = new Connective("->", 2);
	public static final Connective BIIMPLIES = new Connective("<=>", 2);
	public static final Connective NOT = new Connective("-", 1);
	/** Top and bottom are connectives without subformulas: *() and +(). */
	public static final Connective TOP = new Connective("*", 0);
	public static final Connective BOTTOM = new Connective("+", 0);
}
