/*
 * An ArrayList of formulas, built empty or as a copy of a collection's elements.
 */
package formulasNew;

import java.util.ArrayList;
import java.util.Collection;

public class FormulaList extends ArrayList<Formula> {
	private static final long serialVersionUID = 1L;

	public FormulaList() {
	}

	public FormulaList(Collection<? extends Formula> formulas) {
		super(formulas);
	}
}
