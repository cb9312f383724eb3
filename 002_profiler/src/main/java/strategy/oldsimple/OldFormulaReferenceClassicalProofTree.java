package strategy.oldsimple;

import formulasNew.CompositeFormula;
import formulasNew.Formula;
import formulasNew.FormulaList;
import proofTree.Node;
import proofTree.ProofTree;
import proofTree.SignedFormulaNode;
import signedFormulasNew.SignedFormula;
import signedFormulasNew.SignedFormulaList;

/**
 * A classical proof tree that finds, on a branch, the signed formulas that refer to a formula:
 * those in whose formula it occurs (local references) and those of whose formula it is an
 * immediate subformula (parent references).
 */
public class OldFormulaReferenceClassicalProofTree extends OldClassicalProofTree {

	public OldFormulaReferenceClassicalProofTree(SignedFormulaNode first) {
		this(first, false);
	}

	public OldFormulaReferenceClassicalProofTree(SignedFormulaNode first, boolean releaseWhenClosed) {
		super(first, releaseWhenClosed);
	}

	protected OldFormulaReferenceClassicalProofTree(OldFormulaReferenceClassicalProofTree parent) {
		super(parent);
	}

	protected ProofTree createChild() {
		return new OldFormulaReferenceClassicalProofTree(this);
	}

	/** Signed formulas of the branch in whose formula f occurs strictly. */
	public SignedFormulaList getLocalReferences(Formula f) {
		return references(f, false);
	}

	/** Signed formulas of the branch of whose formula f is an immediate subformula. */
	public SignedFormulaList getParentReferences(Formula f) {
		return references(f, true);
	}

	/** The composites in sf's formula, itself first, of which f is an immediate subformula. */
	public FormulaList getSubformulaParentReferences(Formula f, SignedFormula sf) {
		FormulaList result = new FormulaList();
		collectParents(f, sf.getFormula(), result);
		return result;
	}

	/** Same as getSubformulaParentReferences: the places in sf where f stands. */
	public FormulaList getSubformulaLocalReferences(Formula f, SignedFormula sf) {
		return getSubformulaParentReferences(f, sf);
	}

	private SignedFormulaList references(Formula f, boolean immediate) {
		SignedFormulaList result = new SignedFormulaList();
		for (ProofTree tree = this; tree != null; tree = tree.getParent()) {
			for (Node n = tree.getFirst(); n != null; n = n.getNext()) {
				SignedFormula sf = (SignedFormula) n.getContent();
				if (immediate ? isParent(f, sf.getFormula()) : f.isStrictSubformula(sf.getFormula())) {
					result.add(sf);
				}
			}
		}
		return result;
	}

	private static boolean isParent(Formula f, Formula g) {
		return g instanceof CompositeFormula && ((CompositeFormula) g).getImmediateSubformulas().contains(f);
	}

	private static void collectParents(Formula f, Formula g, FormulaList result) {
		if (isParent(f, g)) {
			result.add(g);
		}
		if (g instanceof CompositeFormula) {
			for (Formula sub : ((CompositeFormula) g).getImmediateSubformulas()) {
				collectParents(f, sub, result);
			}
		}
	}
}
