package aspects;

import java.math.BigInteger;
import java.util.Map;
import java.util.WeakHashMap;

import obsaRio.Node;
import obsaRio.ObsaRio;

/**
 * Keeps, for each tree of a proof, its level (the root is at level 1, a subtree one below its
 * parent), its branch number (the way down from the root, e.g. "lr") and its branch id (the same
 * way as a binary number after a leading 1); and the proof's height, the greatest level that
 * received a node. Plain Java in place of the woven aspect: OldSimpleStrategy calls it directly.
 */
public class ProofTreeHeightAspect {
	private static final ProofTreeHeightAspect INSTANCE = new ProofTreeHeightAspect();

	private final Map<ObsaRio, Integer> _levels = new WeakHashMap<ObsaRio, Integer>();
	private final Map<ObsaRio, String> _branchNumbers = new WeakHashMap<ObsaRio, String>();
	private final Map<ObsaRio, BigInteger> _branchIds = new WeakHashMap<ObsaRio, BigInteger>();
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

	public static int ajc$interMethodDispatch1$aspects_ObsaRioHeightAspect$obsaRio_ObsaRio$getLevel(ObsaRio tree) {
		Integer level = INSTANCE._levels.get(tree);
		return (level == null) ? 1 : level.intValue();
	}

	public static void ajc$interMethodDispatch1$aspects_ObsaRioHeightAspect$obsaRio_ObsaRio$setLevel(ObsaRio tree, int level) {
		INSTANCE._levels.put(tree, Integer.valueOf(level));
	}

	public static String ajc$interMethodDispatch1$aspects_ObsaRioHeightAspect$obsaRio_ObsaRio$getBranchNumber(ObsaRio tree) {
		String number = INSTANCE._branchNumbers.get(tree);
		return (number == null) ? "" : number;
	}

	public static void ajc$interMethodDispatch1$aspects_ObsaRioHeightAspect$obsaRio_ObsaRio$setBranchNumber(ObsaRio tree, String number) {
		INSTANCE._branchNumbers.put(tree, number);
	}

	public static BigInteger ajc$interMethodDispatch1$aspects_ObsaRioHeightAspect$obsaRio_ObsaRio$getBranchId(ObsaRio tree) {
		BigInteger id = INSTANCE._branchIds.get(tree);
		return (id == null) ? BigInteger.ONE : id;
	}

	/** The id of a subtree: its parent's id followed by the bit of its side (0 left, 1 right). */
	public static void ajc$interMethodDispatch1$aspects_ObsaRioHeightAspect$obsaRio_ObsaRio$setBranchId(ObsaRio tree, BigInteger parentId, int side) {
		INSTANCE._branchIds.put(tree, parentId.shiftLeft(1).add(BigInteger.valueOf(side)));
	}

	public static void ajc$inlineAccessMethod$aspects_ObsaRioHeightAspect$aspects_ObsaRioHeightAspect$showNode(ProofTreeHeightAspect aspect, ObsaRio tree, Node node) {
		if (aspect._showNodes) {
			System.out.println(ajc$interMethodDispatch1$aspects_ObsaRioHeightAspect$obsaRio_ObsaRio$getBranchNumber(tree) + ": " + node.getContent());
		}
	}

	/** After a node is added to tree: the proof is at least as high as tree's level. */
	public void ajc$after$aspects_ObsaRioHeightAspect$4$8b99f7fa(ObsaRio tree, Node node) {
		_height = Math.max(_height, ajc$interMethodDispatch1$aspects_ObsaRioHeightAspect$obsaRio_ObsaRio$getLevel(tree));
	}
}
