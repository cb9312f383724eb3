package formulasNew;

/**
 * A connective: its WSAT symbol and the number of its immediate subformulas. Each connective is
 * one shared instance, so connectives are compared with "==".
 */
public class Connective {
	private final String _symbol;
	private final int _arity;

	public Connective(String symbol, int arity) {
		_symbol = symbol;
		_arity = arity;
	}

	public String getSymbol() {
		return _symbol;
	}

	public int getArity() {
		return _arity;
	}

	public String toString() {
		return _symbol;
	}
}
