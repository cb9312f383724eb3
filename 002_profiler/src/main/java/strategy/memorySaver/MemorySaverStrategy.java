package strategy.memorySaver;

import proofTree.Node;
import proofTree.ProofTree;
import proofTree.SignedFormulaNode;
import strategy.oldsimple.OldFormulaReferenceClassicalProofTree;
import strategy.simple.SimpleStrategy;
import tableau.Method;

/** The simple strategy over a tree whose closed branches let go of their PB candidates. */
public class MemorySaverStrategy extends SimpleStrategy {
	public MemorySaverStrategy(Method m) {
		super(m);
	}

	protected ProofTree createPTInstance(Node aNode) {
		return new OldFormulaReferenceClassicalProofTree((SignedFormulaNode) aNode, true);
	}
}
