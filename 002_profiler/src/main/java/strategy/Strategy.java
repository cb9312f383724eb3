package strategy;

import classicalLogic.ClassicalConnectives;
import classicalLogic.ClassicalSigns;
import proofTree.Node;
import proofTree.ProofTree;
import proofTree.Origin;
import proofTree.SignedFormulaNode;
import proofTree.SignedFormulaNodeState;
import problem.Problem;
import signedFormulasNew.SignedFormula;
import signedFormulasNew.SignedFormulaBuilder;
import tableau.Method;

/** A way of building a proof tree for a problem with the rules of a method. */
public abstract class Strategy {
	protected Method _method;

	public Strategy(Method method) {
		_method = method;
	}

	/** A new proof tree whose first node is aNode. */
	protected abstract ProofTree createPTInstance(Node aNode);

	/** Expands the tree pt and returns it. */
	protected abstract ProofTree execute(ProofTree pt, SignedFormulaBuilder sfb);

	/**
	 * Builds the root of the proof tree, T TOP and F BOTTOM by definition and then the problem's
	 * signed formulas, and expands it.
	 */
	public ProofTree prove(Problem problem) {
		SignedFormulaBuilder sfb = new SignedFormulaBuilder(problem.getFormulaFactory(), problem.getSignedFormulaFactory());
		SignedFormula top = sfb.createSignedFormula(ClassicalSigns.TRUE, sfb.createCompositeFormula(ClassicalConnectives.TOP));
		SignedFormula bottom = sfb.createSignedFormula(ClassicalSigns.FALSE, sfb.createCompositeFormula(ClassicalConnectives.BOTTOM));
		ProofTree pt = createPTInstance(new SignedFormulaNode(top, SignedFormulaNodeState.NOT_ANALYSED, Origin.DEFINITION));
		pt.addLast(new SignedFormulaNode(bottom, SignedFormulaNodeState.NOT_ANALYSED, Origin.DEFINITION));
		for (SignedFormula sf : problem.getSignedFormulaList()) {
			pt.addLast(new SignedFormulaNode(sf, SignedFormulaNodeState.NOT_ANALYSED, Origin.PROBLEM));
		}
		return execute(pt, sfb);
	}
}
