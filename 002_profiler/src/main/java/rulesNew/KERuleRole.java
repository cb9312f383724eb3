package rulesNew;

import formulasNew.CompositeFormula;
import formulasNew.Formula;
import formulasNew.FormulaList;

/** Where the auxiliary premise's formula stands in the main premise's formula. */
public enum KERuleRole {
	LEFT, RIGHT;

	/** The immediate subformula of f at this place, if f has one there. */
	public FormulaList getFormulas(Formula f) {
		FormulaList result = new FormulaList();
		if (f instanceof CompositeFormula && ((CompositeFormula) f).getImmediateSubformulas().size() > ordinal()) {
			result.add(((CompositeFormula) f).getImmediateSubformulas().get(ordinal()));
		}
		return result;
	}
}
