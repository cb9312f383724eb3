package proofTree;

import proofTree.iterator.ProofTreeGlobalIterator;

/**
 * A proof tree: a list of nodes, with a parent and, after a split, a left and a right subtree.
 * The branch of a subtree is its own nodes after those of its ancestors.
 */
public class ProofTree {
	private ProofTree _parent, _left, _right;
	private Node _first, _last;
	private int _size;

	/** A tree whose first node is first. */
	public ProofTree(Node first) {
		link(first);
	}

	/** An empty subtree of parent. */
	protected ProofTree(ProofTree parent) {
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
	public ProofTree addLeft(Node node) {
		_left = createChild();
		_left.addLast(node);
		return _left;
	}

	/** Makes the right subtree, starting with node, and returns it. */
	public ProofTree addRight(Node node) {
		_right = createChild();
		_right.addLast(node);
		return _right;
	}

	/** An empty subtree of this tree, of this tree's class. */
	protected ProofTree createChild() {
		return new ProofTree(this);
	}

	/** A tree is closed when both of its subtrees are. */
	public boolean isClosed() {
		return _left != null && _right != null && _left.isClosed() && _right.isClosed();
	}

	public ProofTree getParent() {
		return _parent;
	}

	public ProofTree getLeft() {
		return _left;
	}

	public ProofTree getRight() {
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

	public ProofTreeGlobalIterator getGlobalIterator() {
		return new ProofTreeGlobalIterator(this);
	}
}
