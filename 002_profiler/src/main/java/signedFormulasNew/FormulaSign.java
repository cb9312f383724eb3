package signedFormulasNew;

/** A sign such as T or F. Each sign is one shared instance. */
public class FormulaSign {
	private final String _name;

	public FormulaSign(String name) {
		_name = name;
	}

	public String toString() {
		return _name;
	}
}
