/*
 * Passes formula and signed-formula creation on to the two factories it is given. Strategy.prove
 * builds one from the Problem's factories, so the formulas a proof makes are shared with, and
 * counted by, the problem's own factories.
 */
package signedFormulasNew;

import formulasNew.CompositeFormula;
import formulasNew.Connective;
import formulasNew.Formula;
import formulasNew.FormulaFactory;

/** The pair of factories a proof builds its formulas with. */
public class SignedFormulaBuilder {
	private final FormulaFactory _formulaFactory;
	private final SignedFormulaFactory _signedFormulaFactory;

	public SignedFormulaBuilder(FormulaFactory formulaFactory, SignedFormulaFactory signedFormulaFactory) {
		_formulaFactory = formulaFactory;
		_signedFormulaFactory = signedFormulaFactory;
	}

	public FormulaFactory getFormulaFactory() {
		return _formulaFactory;
	}

	public SignedFormulaFactory getSignedFormulaFactory() {
		return _signedFormulaFactory;
	}

	/**
	 * For the same connective and subformulas, the factory returns the composite it already holds,
	 * so repeated calls give the same object.
	 */
	public CompositeFormula createCompositeFormula(Connective connective, Formula... subformulas) {
		return _formulaFactory.createCompositeFormula(connective, subformulas);
	}

	public SignedFormula createSignedFormula(FormulaSign sign, Formula formula) {
		return _signedFormulaFactory.createSignedFormula(sign, formula);
	}
}
