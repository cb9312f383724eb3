package obsaRio.iterator;

import obsaRio.Node;
import obsaRio.ObsaRio;

/**
 * A cursor over the nodes of a proof tree. It starts before the first node of its tree. Forward,
 * it walks the tree's own nodes and then goes down into the left or the right subtree; backward,
 * it walks up through the nodes of the ancestors, to the first node of the root.
 */
public class ObsaRioGlobalIterator {
	private final ObsaRio _start;
	private Node _current;

	public ObsaRioGlobalIterator(ObsaRio tree) {
		_start = tree;
	}

	public Node current() {
		return _current;
	}

	public boolean hasNextLeft() {
		return next(true) != null;
	}

	public Node nextLeft() {
		return _current = next(true);
	}

	public Node nextRight() {
		return _current = next(false);
	}

	public boolean hasPrevious() {
		return previousNode() != null;
	}

	public Node previous() {
		return _current = previousNode();
	}

	private Node next(boolean left) {
		if (_current == null) {
			return _start.getFirst();
		}
		if (_current.getNext() != null) {
			return _current.getNext();
		}
		ObsaRio child = left ? _current.getBranch().getLeft() : _current.getBranch().getRight();
		return (child == null) ? null : child.getFirst();
	}

	private Node previousNode() {
		if (_current != null && _current.getPrevious() != null) {
			return _current.getPrevious();
		}
		for (ObsaRio tree = (_current == null) ? _start.getParent() : _current.getBranch().getParent(); tree != null; tree = tree.getParent()) {
			if (tree.getLast() != null) {
				return tree.getLast();
			}
		}
		return null;
	}
}
