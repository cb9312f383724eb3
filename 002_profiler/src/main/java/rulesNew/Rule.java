package rulesNew;

import formulasNew.FormulaFactory;
import signedFormulasNew.SignedFormulaFactory;
import signedFormulasNew.SignedFormulaList;

/** A tableau rule: from its premises, in order, it concludes signed formulas. */
public abstract class Rule {
	private final String _name;

	protected Rule(String name) {
		_name = name;
	}

	/** The conclusions, or null if the rule does not apply to the premises. */
	public abstract SignedFormulaList getPossibleConclusions(SignedFormulaFactory sff, FormulaFactory ff, SignedFormulaList premises);

	public String toString() {
		return _name;
	}
}
