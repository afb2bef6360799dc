/*
 * Puts line breaks before and after block nodes.
 */
package markdown;

import mdnode.MarkdownNode;

public final class DefaultBlockHandler {

	public void blockStart(NodeVisitor visitor, MarkdownNode node) {
		// Adds nothing at the very start of the text, so no leading newline appears.
		visitor.ensureNewLine();
	}

	public void blockEnd(NodeVisitor visitor, MarkdownNode node) {
		// Only a block with a following sibling adds a newline and then a blank line, so the text
		// never ends in blank lines. Two paragraphs "a" and "b" give "a\n\nb".
		if (node.next != null) {
			visitor.ensureNewLine();
			visitor.spanBuilder.append("\n");
		}
	}
}
