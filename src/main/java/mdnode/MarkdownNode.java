/*
 * A tree node whose kind is a type string and whose children form a doubly linked sibling list,
 * with the parent tracking its first and last child. appendChild and insertAfter unlink a node
 * before placing it, so moving a node between parents keeps both sibling lists consistent.
 */
package mdnode;

import markdown.NodeVisitor;

public class MarkdownNode {

	public final String type;
	/** literal: a text or code node's text; info: a code block's info, a list's marker, a link's destination; number: a heading's level, an ordered list's start. */
	public String literal;
	public String info;
	public int number;
	public MarkdownNode parent;
	public MarkdownNode firstChild;
	public MarkdownNode lastChild;
	public MarkdownNode previous;
	public MarkdownNode next;

	public MarkdownNode(String type, String literal) {
		this.type = type;
		this.literal = literal;
	}

	/**
	 * Hands only this node to the visitor; visiting the children is left to the visitor.
	 */
	public void accept(NodeVisitor visitor) {
		visitor.visit(this);
	}

	public void appendChild(MarkdownNode child) {
		child.unlink();
		child.parent = this;
		child.previous = lastChild;
		if (lastChild != null) {
			lastChild.next = child;
		} else {
			firstChild = child;
		}
		lastChild = child;
	}

	/**
	 * Needs a parent when this node is the last sibling, because that parent's lastChild is
	 * updated.
	 */
	public void insertAfter(MarkdownNode sibling) {
		sibling.unlink();
		sibling.parent = parent;
		sibling.previous = this;
		sibling.next = next;
		if (next != null) {
			next.previous = sibling;
		} else {
			parent.lastChild = sibling;
		}
		next = sibling;
	}

	/**
	 * Detaches this node with its children still attached, so moving it moves its whole subtree.
	 */
	public void unlink() {
		if (previous != null) {
			previous.next = next;
		} else if (parent != null) {
			parent.firstChild = next;
		}
		if (next != null) {
			next.previous = previous;
		} else if (parent != null) {
			parent.lastChild = previous;
		}
		parent = null;
		previous = null;
		next = null;
	}
}
