package tableau;

import aspects.Execution;
import aspects.Profiler;
import aspects.ProofTreeHeightAspect;
import proofTree.ProofTree;
import problem.Problem;

/** A proof of a problem by a prover: the proof tree, whether it closed, and what it took. */
public class Proof {
	private final ProofTree _proofTree;
	private final double _time;
	private final Execution _execution;

	/** Runs the prover's strategy on the problem. showNodes: print each new branch's first node. */
	public Proof(Prover prover, Problem problem, boolean showNodes) {
		Profiler.aspectOf().reset();
		ProofTreeHeightAspect.aspectOf().reset(showNodes);
		long start = System.nanoTime();
		_proofTree = prover.getStrategy().prove(problem);
		_time = (System.nanoTime() - start) / 1e9;
		_execution = Profiler.aspectOf().getExecution();
	}

	public ProofTree getProofTree() {
		return _proofTree;
	}

	/** True if every branch of the proof tree is closed: the problem's signed formulas cannot all hold. */
	public boolean isClosed() {
		return _proofTree.isClosed();
	}

	/** Seconds the proof took. */
	public double getTime() {
		return _time;
	}

	public Execution getExecution() {
		return _execution;
	}
}
