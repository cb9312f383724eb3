package obsaRio;

import obsaRio.iterator.ObsaRioGlobalIterator;

/**
 * A proof tree: a list of nodes, with a parent and, after a split, a left and a right subtree.
 * The branch of a subtree is its own nodes after those of its ancestors.
 */
public class ObsaRio {
	private ObsaRio _parent, _left, _right;
	private Node _first, _last;
	private int _size;

	/** A tree whose first node is first. */
	public ObsaRio(Node first) {
		link(first);
	}

	/** An empty subtree of parent. */
	protected ObsaRio(ObsaRio parent) {
		_parent = parent;
	}

	public void addLast(Node node) {
		link(node);
	}

	private void link(Node node) {
		node.setBranch(this);
		node.setPrevious(_last);
		node.setNext(null);
		if (_last == null) {
			_first = node;
		} else {
			_last.setNext(node);
		}
		_last = node;
		_size++;
	}

	/** Makes the left subtree, starting with node, and returns it. */
	public ObsaRio addLeft(Node node) {
		_left = createChild();
		_left.addLast(node);
		return _left;
	}

	/** Makes the right subtree, starting with node, and returns it. */
	public ObsaRio addRight(Node node) {
		_right = createChild();
		_right.addLast(node);
		return _right;
	}

	/** An empty subtree of this tree, of this tree's class. */
	protected ObsaRio createChild() {
		return new ObsaRio(this);
	}

	/** A tree is closed when both of its subtrees are. */
	public boolean isClosed() {
		return _left != null && _right != null && _left.isClosed() && _right.isClosed();
	}

	public ObsaRio getParent() {
		return _parent;
	}

	public ObsaRio getLeft() {
		return _left;
	}

	public ObsaRio getRight() {
		return _right;
	}

	public Node getFirst() {
		return _first;
	}

	public Node getLast() {
		return _last;
	}

	/** Nodes of this tree and its subtrees. */
	public int getNumberOfNodes() {
		return _size + (_left == null ? 0 : _left.getNumberOfNodes()) + (_right == null ? 0 : _right.getNumberOfNodes());
	}

	public ObsaRioGlobalIterator getGlobalIterator() {
		return new ObsaRioGlobalIterator(this);
	}
}
