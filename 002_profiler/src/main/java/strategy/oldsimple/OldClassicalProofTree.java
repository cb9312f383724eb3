package strategy.oldsimple;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import classicalLogic.ClassicalSigns;
import formulasNew.CompositeFormula;
import formulasNew.Formula;
import proofTree.Node;
import proofTree.ProofTree;
import proofTree.SignedFormulaNode;
import proofTree.State;
import signedFormulasNew.SignedFormula;
import signedFormulasNew.SignedFormulaList;

/**
 * A classical proof tree of signed formulas. A branch closes when it holds T X and F X. A signed
 * formula already on the branch is not added again. Every composite signed formula added is a PB
 * candidate until a rule analyses it; a new subtree starts with a copy of its parent's pending
 * candidates, and a tree with both subtrees keeps none of its own.
 */
public class OldClassicalProofTree extends ProofTree {
	private final Map<List<Object>, SignedFormulaNode> _nodes = new HashMap<List<Object>, SignedFormulaNode>();
	private SignedFormulaList _candidates = new SignedFormulaList();
	private boolean _closed;
	/** Whether a closed branch lets go of its candidates (the memory saver's tree). */
	final boolean _releaseWhenClosed;

	public OldClassicalProofTree(SignedFormulaNode first, boolean releaseWhenClosed) {
		super(first);
		_releaseWhenClosed = releaseWhenClosed;
		index(first);
	}

	protected OldClassicalProofTree(OldClassicalProofTree parent) {
		super(parent);
		_releaseWhenClosed = parent._releaseWhenClosed;
		_candidates.addAll(parent._candidates);
		if (parent.getLeft() != null || parent.getRight() != null) {
			parent._candidates = new SignedFormulaList();
		}
	}

	protected ProofTree createChild() {
		return new OldClassicalProofTree(this);
	}

	public void addLast(Node node) {
		SignedFormula sf = (SignedFormula) node.getContent();
		if (getNode(sf) == null) {
			super.addLast(node);
			index((SignedFormulaNode) node);
		}
	}

	/** Registers a node just added (the constructor's first node is added before the fields exist). */
	private void index(SignedFormulaNode node) {
		SignedFormula sf = (SignedFormula) node.getContent();
		_nodes.put(Arrays.asList(sf.getSign(), sf.getFormula()), node);
		if (find(sf.getSign() == ClassicalSigns.TRUE ? ClassicalSigns.FALSE : ClassicalSigns.TRUE, sf.getFormula()) != null) {
			_closed = true;
			if (_releaseWhenClosed) {
				_candidates = new SignedFormulaList();
			}
		} else if (sf.getFormula() instanceof CompositeFormula && !_closed) {
			_candidates.add(sf);
		}
	}

	public boolean isClosed() {
		return _closed || super.isClosed();
	}

	/** The node of sf on this branch, or null. */
	public SignedFormulaNode getNode(SignedFormula sf) {
		return find(sf.getSign(), sf.getFormula());
	}

	private SignedFormulaNode find(Object sign, Formula formula) {
		List<Object> key = Arrays.asList(sign, formula);
		for (ProofTree tree = this; tree != null; tree = tree.getParent()) {
			SignedFormulaNode node = ((OldClassicalProofTree) tree)._nodes.get(key);
			if (node != null) {
				return node;
			}
		}
		return null;
	}

	/** The pending PB candidates, in the order they were added. */
	public SignedFormulaList getPBCandidates() {
		return _candidates;
	}

	public void removeFromPBCandidates(int index) {
		_candidates.remove(index);
	}

	/** Removes sf from the candidates and gives its node the state. */
	public void removeFromPBCandidates(SignedFormula sf, State state) {
		_candidates.remove(sf);
		getNode(sf).setState(state);
	}
}
