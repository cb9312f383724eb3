package signedFormulasNew;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import formulasNew.Formula;

/** Creates signed formulas and shares them: the same sign and formula give the same object. */
public class SignedFormulaFactory {
	private final Map<List<Object>, SignedFormula> _signedFormulas = new HashMap<List<Object>, SignedFormula>();
	private int _complexity;

	public SignedFormula createSignedFormula(FormulaSign sign, Formula formula) {
		List<Object> key = Arrays.asList(sign, formula);
		SignedFormula sf = _signedFormulas.get(key);
		if (sf == null) {
			sf = new SignedFormula(sign, formula);
			_signedFormulas.put(key, sf);
			_complexity += formula.getComplexity();
		}
		return sf;
	}

	/** Number of different signed formulas held. */
	public int getSize() {
		return _signedFormulas.size();
	}

	/** Sum of the complexities of the formulas of the signed formulas held. */
	public int getComplexity() {
		return _complexity;
	}
}
