/*
 * Defines the classical KE rules as shared constants, plus a factory for rules that simplify
 * constants away. A rule returns null when it does not apply to its premises. Otherwise it builds
 * its conclusions through the given formula and signed-formula factories. Static fields are set in
 * the order written, so T and F must stay above the rules that use them, and TWO_PREMISE_RULES
 * must stay below the rules it lists. Otherwise those rules would capture null.
 */
package classicalLogic;

import static classicalLogic.ClassicalConnectives.*;
import static rulesNew.KERuleRole.LEFT;
import static rulesNew.KERuleRole.RIGHT;

import formulasNew.CompositeFormula;
import formulasNew.Connective;
import formulasNew.Formula;
import formulasNew.FormulaFactory;
import formulasNew.FormulaList;
import rulesNew.KERuleRole;
import rulesNew.Rule;
import rulesNew.TwoPremisesOneConclusionRule;
import signedFormulasNew.FormulaSign;
import signedFormulasNew.SignedFormula;
import signedFormulasNew.SignedFormulaFactory;
import signedFormulasNew.SignedFormulaList;

/** The KE rules of classical logic. */
public class ClassicalRules {
	/**
	 * T and F are plain static fields, not constants, so they must be set before the onePremise
	 * calls below read them.
	 */
	private static final FormulaSign T = ClassicalSigns.TRUE;
	private static final FormulaSign F = ClassicalSigns.FALSE;

	/** The branching rule; it concludes nothing by itself. */
	public static final Rule PB = new Rule("PB") {
		// PB never yields conclusions for any premises.
		public SignedFormulaList getPossibleConclusions(SignedFormulaFactory sff, FormulaFactory ff, SignedFormulaList premises) {
			return null;
		}
	};

	/**
	 * T *(p q) gives T p and T q. F ->(p q) gives T p and F q. T -(p) gives F p.
	 */
	public static final Rule T_AND = onePremise("T_AND", T, AND, T, T);
	public static final Rule F_OR = onePremise("F_OR", F, OR, F, F);
	public static final Rule F_IMPLIES = onePremise("F_IMPLIES", F, IMPLIES, T, F);
	public static final Rule T_NOT = onePremise("T_NOT", T, NOT, F);
	public static final Rule F_NOT = onePremise("F_NOT", F, NOT, T);

	// Two-premise rules: connective, role and sign of the auxiliary premise, then pairs of the
	// main premise's sign and the conclusion's sign.
	public static final TwoPremisesOneConclusionRule F_AND_T_LEFT = new TwoPremisesOneConclusionRule("F_AND_T_LEFT", AND, LEFT, T, F, F);
	public static final TwoPremisesOneConclusionRule F_AND_T_RIGHT = new TwoPremisesOneConclusionRule("F_AND_T_RIGHT", AND, RIGHT, T, F, F);
	public static final TwoPremisesOneConclusionRule T_OR_F_LEFT = new TwoPremisesOneConclusionRule("T_OR_F_LEFT", OR, LEFT, F, T, T);
	public static final TwoPremisesOneConclusionRule T_OR_F_RIGHT = new TwoPremisesOneConclusionRule("T_OR_F_RIGHT", OR, RIGHT, F, T, T);
	/**
	 * Following the argument order above, T ->(p q) with T p on the left gives T q.
	 */
	public static final TwoPremisesOneConclusionRule T_IMPLIES_T_LEFT = new TwoPremisesOneConclusionRule("T_IMPLIES_T_LEFT", IMPLIES, LEFT, T, T, T);
	public static final TwoPremisesOneConclusionRule T_IMPLIES_F_RIGHT = new TwoPremisesOneConclusionRule("T_IMPLIES_F_RIGHT", IMPLIES, RIGHT, F, T, F);
	/**
	 * Two sign pairs: with T p as the auxiliary premise, T <=>(p q) gives T q and F <=>(p q) gives
	 * F q.
	 */
	public static final TwoPremisesOneConclusionRule BIIMPLIES_T_LEFT = new TwoPremisesOneConclusionRule("BIIMPLIES_T_LEFT", BIIMPLIES, LEFT, T, T, T, F, F);
	public static final TwoPremisesOneConclusionRule BIIMPLIES_F_LEFT = new TwoPremisesOneConclusionRule("BIIMPLIES_F_LEFT", BIIMPLIES, LEFT, F, T, F, F, T);
	public static final TwoPremisesOneConclusionRule BIIMPLIES_T_RIGHT = new TwoPremisesOneConclusionRule("BIIMPLIES_T_RIGHT", BIIMPLIES, RIGHT, T, T, T, F, F);
	public static final TwoPremisesOneConclusionRule BIIMPLIES_F_RIGHT = new TwoPremisesOneConclusionRule("BIIMPLIES_F_RIGHT", BIIMPLIES, RIGHT, F, T, F, F, T);
	public static final TwoPremisesOneConclusionRule XOR_T_LEFT = new TwoPremisesOneConclusionRule("XOR_T_LEFT", XOR, LEFT, T, T, F, F, T);
	public static final TwoPremisesOneConclusionRule XOR_F_LEFT = new TwoPremisesOneConclusionRule("XOR_F_LEFT", XOR, LEFT, F, T, T, F, F);
	public static final TwoPremisesOneConclusionRule XOR_T_RIGHT = new TwoPremisesOneConclusionRule("XOR_T_RIGHT", XOR, RIGHT, T, T, F, F, T);
	public static final TwoPremisesOneConclusionRule XOR_F_RIGHT = new TwoPremisesOneConclusionRule("XOR_F_RIGHT", XOR, RIGHT, F, T, T, F, F);

	/**
	 * ClassicalRuleStructures scans this array and keeps the rules whose connective is in the
	 * signature.
	 */
	public static final TwoPremisesOneConclusionRule[] TWO_PREMISE_RULES = { F_AND_T_LEFT, F_AND_T_RIGHT,
			T_OR_F_LEFT, T_OR_F_RIGHT, T_IMPLIES_T_LEFT, T_IMPLIES_F_RIGHT, BIIMPLIES_T_LEFT, BIIMPLIES_F_LEFT,
			BIIMPLIES_T_RIGHT, BIIMPLIES_F_RIGHT, XOR_T_LEFT, XOR_F_LEFT, XOR_T_RIGHT, XOR_F_RIGHT };

	/** Gives each immediate subformula of a premise of that sign and connective its sign. */
	private static Rule onePremise(String name, final FormulaSign sign, final Connective connective, final FormulaSign... conclusionSigns) {
		// Signs and connectives are compared by identity. A premise with another sign, an atom, or
		// another connective gives null.
		return new Rule(name) {
			public SignedFormulaList getPossibleConclusions(SignedFormulaFactory sff, FormulaFactory ff, SignedFormulaList premises) {
				SignedFormula premise = premises.get(0);
				if (premise.getSign() != sign || !(premise.getFormula() instanceof CompositeFormula) || ((CompositeFormula) premise.getFormula()).getConnective() != connective) {
					return null;
				}
				FormulaList subformulas = ((CompositeFormula) premise.getFormula()).getImmediateSubformulas();
				SignedFormulaList conclusions = new SignedFormulaList();
				// The i-th sign goes to the i-th subformula, so there must be no more signs than
				// subformulas.
				for (int i = 0; i < conclusionSigns.length; i++) {
					conclusions.add(sff.createSignedFormula(conclusionSigns[i], subformulas.get(i)));
				}
				return conclusions;
			}
		};
	}

	/**
	 * Replaces, anywhere in the premise's formula, each composite of the connective whose
	 * subformula in the role is the constant (top or bottom): by its other subformula when result
	 * is null, by the constant result when it has no subformulas, or by the other subformula under
	 * the connective result. The sign stays, e.g. T *(p *()) gives T p.
	 */
	public static Rule topAndBottom(final Connective constant, final Connective connective, final KERuleRole role, final Connective result) {
		// The name is built from the connective, the constant, the role and the result. A result
		// with no subformulas gets "()" added, and a null result is named "other".
		String name = connective + "(" + constant + "()) " + role + " " + (result == null ? "other" : result + (result.getArity() == 0 ? "()" : ""));
		return new Rule(name) {
			public SignedFormulaList getPossibleConclusions(SignedFormulaFactory sff, FormulaFactory ff, SignedFormulaList premises) {
				SignedFormula premise = premises.get(0);
				Formula simplified = simplify(ff, premise.getFormula());
				// simplify always rebuilds composites through the factory, which returns the same
				// object for an equal formula. The identity test is therefore true exactly when
				// nothing was simplified, and then the rule gives null.
				return (simplified == premise.getFormula()) ? null : new SignedFormulaList(sff.createSignedFormula(premise.getSign(), simplified));
			}

			private Formula simplify(FormulaFactory ff, Formula f) {
				if (!(f instanceof CompositeFormula)) {
					return f;
				}
				CompositeFormula cf = (CompositeFormula) f;
				FormulaList subformulas = cf.getImmediateSubformulas();
				FormulaList inRole = role.getFormulas(cf);
				// The match needs the role to give exactly one formula, and that formula must be a
				// composite whose connective is the constant.
				if (cf.getConnective() == connective && inRole.size() == 1 && inRole.get(0) instanceof CompositeFormula && ((CompositeFormula) inRole.get(0)).getConnective() == constant) {
					// other is the subformula in the opposite place. When the composite has a
					// single subformula, other is null, and only a result with no subformulas
					// needs nothing from it.
					Formula other = (subformulas.size() > 1) ? subformulas.get(role == LEFT ? 1 : 0) : null;
					if (result == null) {
						// The replacement is returned as it is, so constants nested inside other
						// are not simplified by this call.
						return other;
					}
					return (result.getArity() == 0) ? ff.createCompositeFormula(result) : ff.createCompositeFormula(result, other);
				}
				// No match here, so the subformulas are simplified and the composite is rebuilt
				// from them.
				Formula[] simplifiedSubformulas = new Formula[subformulas.size()];
				for (int i = 0; i < simplifiedSubformulas.length; i++) {
					simplifiedSubformulas[i] = simplify(ff, subformulas.get(i));
				}
				return ff.createCompositeFormula(cf.getConnective(), simplifiedSubformulas);
			}
		};
	}
}
