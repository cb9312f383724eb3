package proofTree;

/** The state of a node of a proof tree. */
public abstract class State {
	private final String _name;

	protected State(String name) {
		_name = name;
	}

	public String toString() {
		return _name;
	}
}
