package rulesNew;

/** The rule a rule list gives where it holds none: it has no conclusions. */
public class NullRule extends TwoPremisesOneConclusionRule {
	public static final NullRule INSTANCE = new NullRule();

	private NullRule() {
		super("NullRule", null, null, null);
	}
}
