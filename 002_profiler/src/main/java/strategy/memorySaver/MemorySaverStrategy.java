package strategy.memorySaver;

import obsaRio.Node;
import obsaRio.ObsaRio;
import obsaRio.SignedFormulaNode;
import strategy.oldsimple.OldFormulaReferenceClassicalObsaRio;
import strategy.simple.SimpleStrategy;
import tableau.Method;

/** The simple strategy over a tree whose closed branches let go of their PB candidates. */
public class MemorySaverStrategy extends SimpleStrategy {
	public MemorySaverStrategy(Method m) {
		super(m);
	}

	protected ObsaRio createPTInstance(Node aNode) {
		return new OldFormulaReferenceClassicalObsaRio((SignedFormulaNode) aNode, true);
	}
}
