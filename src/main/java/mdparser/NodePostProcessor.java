/*
 * A one-method hook whose process takes no arguments.
 */
package mdparser;

import mdnode.MarkdownNode;

/** Gives the document that replaces the parsed one before rendering. */
public interface NodePostProcessor {
	MarkdownNode process();
}
