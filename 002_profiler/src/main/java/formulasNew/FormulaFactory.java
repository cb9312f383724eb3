package formulasNew;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates formulas and shares them: the same atom name, or the same connective over the same
 * subformulas, gives back the same object. It counts what it holds for the problem analysis.
 */
public class FormulaFactory {
	private final Map<String, AtomicFormula> _atoms = new HashMap<String, AtomicFormula>();
	private final Map<List<Object>, CompositeFormula> _composites = new HashMap<List<Object>, CompositeFormula>();
	private final Set<Connective> _connectives = new HashSet<Connective>();
	private int _complexity;

	public AtomicFormula createAtomicFormula(String name) {
		AtomicFormula f = _atoms.get(name);
		if (f == null) {
			f = new AtomicFormula(name);
			_atoms.put(name, f);
			_complexity += f.getComplexity();
		}
		return f;
	}

	public CompositeFormula createCompositeFormula(Connective connective, Formula... subformulas) {
		List<Object> key = new ArrayList<Object>(Arrays.asList(subformulas));
		key.add(connective);
		CompositeFormula f = _composites.get(key);
		if (f == null) {
			int complexity = 1;
			StringBuilder text = new StringBuilder(connective.getSymbol()).append('(');
			for (int i = 0; i < subformulas.length; i++) {
				complexity += subformulas[i].getComplexity();
				text.append(i > 0 ? " " : "").append(subformulas[i]);
			}
			f = new CompositeFormula(connective, new FormulaList(Arrays.asList(subformulas)), complexity, text.append(')').toString());
			_composites.put(key, f);
			_connectives.add(connective);
			_complexity += complexity;
		}
		return f;
	}

	public int getAtomicFormulasSize() {
		return _atoms.size();
	}

	public int getCompositeFormulasSize() {
		return _composites.size();
	}

	/** Number of different connectives in the composite formulas. */
	public int getConnectivesSize() {
		return _connectives.size();
	}

	/** Sum of the complexities of the different formulas held. */
	public int getComplexity() {
		return _complexity;
	}
}
