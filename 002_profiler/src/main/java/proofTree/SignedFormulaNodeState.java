package proofTree;

/** Whether a rule has already been applied to a node's signed formula as main premise. */
public class SignedFormulaNodeState extends State {
	public static final SignedFormulaNodeState ANALYSED = new SignedFormulaNodeState("analysed");
	public static final SignedFormulaNodeState NOT_ANALYSED = new SignedFormulaNodeState("not analysed");

	private SignedFormulaNodeState(String name) {
		super(name);
	}
}
