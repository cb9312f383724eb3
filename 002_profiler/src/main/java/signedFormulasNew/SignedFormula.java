package signedFormulasNew;

import formulasNew.Formula;

/** A formula with a sign, e.g. T *(p q). Shared by its SignedFormulaFactory. */
public class SignedFormula {
	private final FormulaSign _sign;
	private final Formula _formula;

	SignedFormula(FormulaSign sign, Formula formula) {
		_sign = sign;
		_formula = formula;
	}

	public FormulaSign getSign() {
		return _sign;
	}

	public Formula getFormula() {
		return _formula;
	}

	public String toString() {
		return _sign + " " + _formula;
	}
}
