package problem;

/**
 * The format of a problem's files. Its text is the part of a family instance's file name between
 * the family name and "_": nothing for normal problems, e.g. "_clausal" for the others.
 */
public class ProblemType {
	public static final ProblemType NORMAL = new ProblemType("normal", "");
	public static final ProblemType CLAUSAL = new ProblemType("clausal", "_clausal");
	public static final ProblemType NORMAL_WITH_LITERALS = new ProblemType("normal_with_literals", "_normal_with_literals");
	public static final ProblemType CLAUSAL_WITH_LITERALS = new ProblemType("clausal_with_literals", "_clausal_with_literals");
	private static final ProblemType[] TYPES = { NORMAL, CLAUSAL, NORMAL_WITH_LITERALS, CLAUSAL_WITH_LITERALS };

	private final String _name;
	private final String _text;

	private ProblemType(String name, String text) {
		_name = name;
		_text = text;
	}

	/** The type of that name; no name means normal, an unknown one is an error. */
	public static ProblemType getInstanceByName(String name) {
		if (name == null) {
			return NORMAL;
		}
		for (ProblemType type : TYPES) {
			if (type._name.equals(name)) {
				return type;
			}
		}
		throw new IllegalArgumentException("Unknown problem format: " + name);
	}

	public String toString() {
		return _text;
	}
}
