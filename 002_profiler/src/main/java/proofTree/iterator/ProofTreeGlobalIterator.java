package proofTree.iterator;

import proofTree.Node;
import proofTree.ProofTree;

/**
 * A cursor over the nodes of a branch. It starts before the first node of its tree. Forward, it
 * walks the tree's own nodes (nextLeft and nextRight alike: it does not go down into subtrees);
 * backward, it walks up through the nodes of the ancestors, to the first node of the root.
 */
public class ProofTreeGlobalIterator {
	private final ProofTree _start;
	private Node _current;

	public ProofTreeGlobalIterator(ProofTree tree) {
		_start = tree;
	}

	public Node current() {
		return _current;
	}

	public boolean hasNextLeft() {
		return next() != null;
	}

	public Node nextLeft() {
		return _current = next();
	}

	public Node nextRight() {
		return _current = next();
	}

	public boolean hasPrevious() {
		return previousNode() != null;
	}

	public Node previous() {
		return _current = previousNode();
	}

	private Node next() {
		return (_current == null) ? _start.getFirst() : _current.getNext();
	}

	private Node previousNode() {
		if (_current != null && _current.getPrevious() != null) {
			return _current.getPrevious();
		}
		for (ProofTree tree = (_current == null) ? _start.getParent() : _current.getBranch().getParent(); tree != null; tree = tree.getParent()) {
			if (tree.getLast() != null) {
				return tree.getLast();
			}
		}
		return null;
	}
}
