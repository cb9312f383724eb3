package formulasNew;

/**
 * A formula built by a FormulaFactory. The factory shares instances, so equal formulas of one
 * factory are the same object and the identity equals of Object is structural equality.
 */
public abstract class Formula {
	private final int _complexity;
	private final String _text;

	Formula(int complexity, String text) {
		_complexity = complexity;
		_text = text;
	}

	/** Number of atom and connective occurrences. */
	public int getComplexity() {
		return _complexity;
	}

	/** True if this formula occurs inside f, f itself excluded. */
	public boolean isStrictSubformula(Formula f) {
		if (f instanceof CompositeFormula) {
			for (Formula sub : ((CompositeFormula) f).getImmediateSubformulas()) {
				if (sub == this || isStrictSubformula(sub)) {
					return true;
				}
			}
		}
		return false;
	}

	/** WSAT notation: p, *(p q), -(p), *() for top, +() for bottom. */
	public String toString() {
		return _text;
	}
}
