/*
 * A connective applied to its immediate subformulas, which the getters expose.
 */
package formulasNew;

public class CompositeFormula extends Formula {
	private final Connective _connective;
	private final FormulaList _subformulas;

	/**
	 * The caller supplies the complexity and the WSAT text; nothing here derives them from the
	 * parts.
	 */
	CompositeFormula(Connective connective, FormulaList subformulas, int complexity, String text) {
		super(complexity, text);
		_connective = connective;
		_subformulas = subformulas;
	}

	public Connective getConnective() {
		return _connective;
	}

	public FormulaList getImmediateSubformulas() {
		return _subformulas;
	}
}
