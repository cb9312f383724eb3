/*
 * Runs small propositional problems through each prover strategy and checks whether the proof tree
 * closes. Each case adds signed formulas to a fresh Problem; closes() then builds a classical
 * method, proves the problem once per strategy named in STRATEGIES and fails if any two strategies
 * disagree. A formula signed F that is a tautology must close, while satisfiable sets must stay
 * open. The last test builds a proof tree by hand to check the order in which its global iterator
 * visits nodes.
 */
package tableau;

import static classicalLogic.ClassicalConnectives.*;

import junit.framework.TestCase;

import classicalLogic.ClassicalRuleStructures;
import classicalLogic.ClassicalSignatures;
import classicalLogic.ClassicalSigns;
import facade.StrategyFactory;
import formulasNew.Connective;
import formulasNew.Formula;
import formulasNew.FormulaFactory;
import proofTree.ProofTree;
import proofTree.Origin;
import proofTree.SignedFormulaNode;
import proofTree.SignedFormulaNodeState;
import proofTree.iterator.ProofTreeGlobalIterator;
import problem.Problem;
import signedFormulasNew.FormulaSign;
import strategy.oldsimple.OldFormulaReferenceClassicalProofTree;

public class ProofTest extends TestCase {
	/**
	 * Each name is passed to StrategyFactory, which must know it; all three must give the same
	 * closed result for every problem.
	 */
	private static final String[] STRATEGIES = { "SimpleStrategy", "MemorySaverStrategy", "OldSimpleStrategy" };
	private Problem problem;
	private FormulaFactory ff;
	private Formula p, q, r;

	/**
	 * The tests also call this directly between cases to start a new Problem, whose factories then
	 * build p, q and r again.
	 */
	protected void setUp() {
		problem = new Problem("test");
		ff = problem.getFormulaFactory();
		p = ff.createAtomicFormula("p");
		q = ff.createAtomicFormula("q");
		r = ff.createAtomicFormula("r");
	}

	private Formula f(Connective c, Formula... subs) {
		return ff.createCompositeFormula(c, subs);
	}

	private void add(FormulaSign sign, Formula formula) {
		problem.getSignedFormulaList().add(problem.getSignedFormulaFactory().createSignedFormula(sign, formula));
	}

	/** Proves the problem with each strategy; all must agree. */
	private boolean closes() {
		// One method is built for each call and shared by all three provers in the loop.
		Method method = new Method(new ClassicalRuleStructures(new ClassicalSignatures().getNormalBXSignature()).getRuleStructure());
		// Null means no strategy has run yet, so the first result is accepted and each later one
		// must equal it.
		Boolean closed = null;
		for (String name : STRATEGIES) {
			Prover prover = new Prover();
			prover.setMethod(method);
			prover.setStrategy(new StrategyFactory().createStrategy(name, method));
			// Proof resets the profiler aspects before every run, so running the strategies one
			// after another leaves no counts behind; false keeps the branch nodes from being
			// printed.
			boolean c = new Proof(prover, problem, false).isClosed();
			// The strategy name is the assertion message, so a failure names the strategy that
			// disagreed.
			assertTrue(name, closed == null || closed == c);
			closed = c;
		}
		return closed;
	}

	public void testTautologiesClose() {
		// F on ((p->q) and (q->r)) -> (p->r): no valuation makes this false, so every branch
		// closes.
		add(ClassicalSigns.FALSE, f(IMPLIES, f(AND, f(IMPLIES, p, q), f(IMPLIES, q, r)), f(IMPLIES, p, r)));
		assertTrue(closes());
		setUp();
		add(ClassicalSigns.FALSE, f(BIIMPLIES, p, f(NOT, f(NOT, p))));
		assertTrue(closes());
		setUp();
		// Peirce's law, ((p->q)->p)->p, is classically valid even though it has no negation in it,
		// so all strategies must close it.
		add(ClassicalSigns.FALSE, f(IMPLIES, f(IMPLIES, f(IMPLIES, p, q), p), p));
		assertTrue(closes());
	}

	public void testNonTautologyStaysOpen() {
		// (p or q) -> (p and q) is false when p is true and q is false, so at least one branch
		// stays open.
		add(ClassicalSigns.FALSE, f(IMPLIES, f(OR, p, q), f(AND, p, q)));
		assertFalse(closes());
		setUp();
		add(ClassicalSigns.TRUE, f(XOR, p, q));
		// p true and q false satisfies both xor(p q) and p or top, so the tree stays open.
		add(ClassicalSigns.TRUE, f(OR, p, f(TOP)));
		assertFalse(closes());
		// PB on T +(p q) gives a right branch whose T p is already on the branch
		setUp();
		add(ClassicalSigns.TRUE, f(OR, p, q));
		add(ClassicalSigns.TRUE, p);
		assertFalse(closes());
	}

	public void testProblemNeedingSeveralPBClosesWithConstants() {
		Formula np = f(NOT, p), nq = f(NOT, q);
		// The first three clauses force both p and q to be true, which the last formula rules out,
		// so the tree closes only after several PB branchings.
		add(ClassicalSigns.TRUE, f(OR, p, q));
		add(ClassicalSigns.TRUE, f(OR, np, q));
		add(ClassicalSigns.TRUE, f(OR, p, nq));
		add(ClassicalSigns.TRUE, f(AND, f(TOP), f(OR, np, nq)));
		assertTrue(closes());
	}

	public void testIteratorWalksBranchDownThenUp() {
		FormulaSign t = ClassicalSigns.TRUE;
		String[] names = { "a", "b", "c", "d" };
		SignedFormulaNode[] n = new SignedFormulaNode[4];
		for (int i = 0; i < 4; i++) {
			n[i] = new SignedFormulaNode(problem.getSignedFormulaFactory().createSignedFormula(t, ff.createAtomicFormula(names[i])), SignedFormulaNodeState.NOT_ANALYSED, Origin.PROBLEM);
		}
		// The tree is built directly, without a strategy: a and b on the root branch, then c and d
		// on a left branch under it.
		ProofTree root = new OldFormulaReferenceClassicalProofTree(n[0]);
		root.addLast(n[1]);
		ProofTree left = root.addLeft(n[2]);
		left.addLast(n[3]);
		ProofTreeGlobalIterator down = left.getGlobalIterator();
		StringBuilder walk = new StringBuilder();
		// Walking down from the left branch visits only c and d; walking back up from that
		// branch's start then visits b and a, giving the expected order.
		while (down.hasNextLeft()) {
			walk.append(down.nextLeft().getContent()).append(',');
		}
		ProofTreeGlobalIterator up = left.getGlobalIterator();
		while (up.hasPrevious()) {
			walk.append(up.previous().getContent()).append(',');
		}
		assertEquals("T c,T d,T b,T a,", walk.toString());
		// The root's node count covers the branch below it: two nodes on the root and two on the
		// left branch.
		assertEquals(4, root.getNumberOfNodes());
	}
}
