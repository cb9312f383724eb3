package aspects;

import java.math.BigInteger;
import java.util.Map;
import java.util.WeakHashMap;

import proofTree.Node;
import proofTree.ProofTree;

/**
 * Keeps, for each tree of a proof, its level (the root is at level 1, a subtree one below its
 * parent), its branch number (the way down from the root, e.g. "lr") and its branch id (the same
 * way as a binary number after a leading 1); and the proof's height, the greatest level that
 * received a node. Plain Java in place of the woven aspect: OldSimpleStrategy calls it directly.
 */
public class ProofTreeHeightAspect {
	private static final ProofTreeHeightAspect INSTANCE = new ProofTreeHeightAspect();

	private final Map<ProofTree, Integer> _levels = new WeakHashMap<ProofTree, Integer>();
	private final Map<ProofTree, String> _branchNumbers = new WeakHashMap<ProofTree, String>();
	private final Map<ProofTree, BigInteger> _branchIds = new WeakHashMap<ProofTree, BigInteger>();
	private int _height;
	private boolean _showNodes;

	public static ProofTreeHeightAspect aspectOf() {
		return INSTANCE;
	}

	/** Starts a new proof. showNodes: print each subtree's first node as the subtree is made. */
	public void reset(boolean showNodes) {
		_levels.clear();
		_branchNumbers.clear();
		_branchIds.clear();
		_height = 1;
		_showNodes = showNodes;
	}

	public int getHeight() {
		return _height;
	}

	public static int ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getLevel(ProofTree tree) {
		Integer level = INSTANCE._levels.get(tree);
		return (level == null) ? 1 : level.intValue();
	}

	public static void ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setLevel(ProofTree tree, int level) {
		INSTANCE._levels.put(tree, Integer.valueOf(level));
	}

	public static String ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getBranchNumber(ProofTree tree) {
		String number = INSTANCE._branchNumbers.get(tree);
		return (number == null) ? "" : number;
	}

	public static void ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setBranchNumber(ProofTree tree, String number) {
		INSTANCE._branchNumbers.put(tree, number);
	}

	public static BigInteger ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getBranchId(ProofTree tree) {
		BigInteger id = INSTANCE._branchIds.get(tree);
		return (id == null) ? BigInteger.ONE : id;
	}

	/** The id of a subtree: its parent's id followed by the bit of its side (0 left, 1 right). */
	public static void ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$setBranchId(ProofTree tree, BigInteger parentId, int side) {
		INSTANCE._branchIds.put(tree, parentId.shiftLeft(1).add(BigInteger.valueOf(side)));
	}

	public static void ajc$inlineAccessMethod$aspects_ProofTreeHeightAspect$aspects_ProofTreeHeightAspect$showNode(ProofTreeHeightAspect aspect, ProofTree tree, Node node) {
		if (aspect._showNodes) {
			System.out.println(ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getBranchNumber(tree) + ": " + node.getContent());
		}
	}

	/** After a node is added to tree: the proof is at least as high as tree's level. */
	public void ajc$after$aspects_ProofTreeHeightAspect$4$8b99f7fa(ProofTree tree, Node node) {
		_height = Math.max(_height, ajc$interMethodDispatch1$aspects_ProofTreeHeightAspect$proofTree_ProofTree$getLevel(tree));
	}
}
