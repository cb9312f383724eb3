package aspects;

import java.util.LinkedHashMap;
import java.util.Map;

import formulasNew.FormulaFactory;
import proofTree.ProofTree;
import rulesNew.Rule;

/**
 * Counts what a proof does: rule applications by kind (simple, subformula, PB), each rule's uses
 * and repeated uses (a conclusion already on the branch), the tree last added to, and the
 * formulas built. Plain Java in place of the woven aspect: OldSimpleStrategy calls its advice and
 * accessors directly.
 */
public class Profiler {
	private static final Profiler INSTANCE = new Profiler();
	/** Memory is checked every CHECK_EVERY rule applications, and counts as finished past MAX_USED of the maximum. */
	private static final int CHECK_EVERY = 1000;
	private static final double MAX_USED = 0.95;

	private int timesSimple, timesSubformula, timesPB, lengthBefore, lengthAfter, formulas;
	private RulesUsage rulesUsage = new RulesUsage();
	private ProofTree _lastPT;

	public static Profiler aspectOf() {
		return INSTANCE;
	}

	/** Starts a new proof. */
	public void reset() {
		timesSimple = timesSubformula = timesPB = lengthBefore = lengthAfter = formulas = 0;
		rulesUsage = new RulesUsage();
		_lastPT = null;
	}

	/** What the proof measured so far. */
	public Execution getExecution() {
		return new Execution(timesSimple, timesSubformula, timesPB, formulas, ProofTreeHeightAspect.aspectOf().getHeight(), rulesUsage.uses);
	}

	/** Rule uses by rule name (repeated ones in brackets), and by kind: 1 simple, 2 subformula, 3 PB. */
	public static class RulesUsage {
		final Map<String, Integer> uses = new LinkedHashMap<String, Integer>();

		public void addToUsage(Rule rule) {
			uses.merge(String.valueOf(rule), 1, Integer::sum);
		}

		public void addToUsage(int kind) {
			uses.merge("kind " + kind, 1, Integer::sum);
		}

		public void addToUsageRepeated(Rule rule) {
			uses.merge("[" + rule + "]", 1, Integer::sum);
		}
	}

	/** After each rule application: records how many formulas the factory holds. */
	public void ajc$after$aspects_Profiler$8$b57fdc7b(FormulaFactory ff) {
		formulas = ff.getAtomicFormulasSize() + ff.getCompositeFormulasSize();
	}

	public static void ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$checkMemory(Profiler profiler, int times) {
		Runtime rt = Runtime.getRuntime();
		if (times % CHECK_EVERY == 0 && rt.totalMemory() - rt.freeMemory() > MAX_USED * rt.maxMemory()) {
			System.err.println("Memory almost finished...");
			ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(profiler);
		}
	}

	/** Reports what the proof measured and the size of the last tree, then ends the program. */
	public static void ajc$inlineAccessMethod$aspects_Profiler$aspects_Profiler$exitGracefully(Profiler profiler) {
		System.err.println("Proof stopped: " + profiler.getExecution() + (profiler._lastPT == null ? "" : ", nodes in the last tree: " + profiler._lastPT.getNumberOfNodes()));
		System.exit(0);
	}

	public static int ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSimple(Profiler p) {
		return p.timesSimple;
	}

	public static void ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSimple(Profiler p, int value) {
		p.timesSimple = value;
	}

	public static int ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesSubformula(Profiler p) {
		return p.timesSubformula;
	}

	public static void ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesSubformula(Profiler p, int value) {
		p.timesSubformula = value;
	}

	public static int ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$timesPB(Profiler p) {
		return p.timesPB;
	}

	public static void ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$timesPB(Profiler p, int value) {
		p.timesPB = value;
	}

	public static int ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthBefore(Profiler p) {
		return p.lengthBefore;
	}

	public static void ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthBefore(Profiler p, int value) {
		p.lengthBefore = value;
	}

	public static int ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$lengthAfter(Profiler p) {
		return p.lengthAfter;
	}

	public static void ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$lengthAfter(Profiler p, int value) {
		p.lengthAfter = value;
	}

	public static void ajc$inlineAccessFieldSet$aspects_Profiler$aspects_Profiler$_lastPT(Profiler p, ProofTree tree) {
		p._lastPT = tree;
	}

	public static RulesUsage ajc$inlineAccessFieldGet$aspects_Profiler$aspects_Profiler$rulesUsage(Profiler p) {
		return p.rulesUsage;
	}
}
