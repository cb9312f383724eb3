/*
 * An ArrayList of signed formulas; rules return single conclusions through the one-element
 * constructor.
 */
package signedFormulasNew;

import java.util.ArrayList;

public class SignedFormulaList extends ArrayList<SignedFormula> {
	private static final long serialVersionUID = 1L;

	public SignedFormulaList() {
	}

	public SignedFormulaList(SignedFormula first) {
		add(first);
	}
}
