/*
 * Decides how runs of one delimiter character pair up and which node wraps the text between them.
 * The base class gives '*' and '_' emphasis when one character is used and strong when two are
 * used. Run is an entry on the inline parser's delimiter stack, tying a text node to its remaining
 * length and its neighbours.
 */
package mdparser;

import mdnode.MarkdownNode;

public class DelimiterProcessor {

	public final char delimiter;

	public DelimiterProcessor(char delimiter) {
		this.delimiter = delimiter;
	}

	/** How many characters of each run the pair uses, 0 when the runs do not pair. */
	public int getDelimiterUse(Run opener, Run closer) {
		// A run that can both open and close pairs only when the lengths' sum is no multiple of 3.
		if ((opener.canClose || closer.canOpen) && closer.originalLength % 3 != 0 && (opener.originalLength + closer.originalLength) % 3 == 0) {
			// In "*foo**bar*", the "**" can both open and close, so it gets 0 against the first
			// "*" (lengths 1 and 2 sum to 3). The last "*" then closes the first, emphasising
			// "foo**bar".
			return 0;
		}
		// Two characters are used while both runs have two left, otherwise one, so "***a***"
		// yields emphasis around strong.
		return opener.length >= 2 && closer.length >= 2 ? 2 : 1;
	}

	public MarkdownNode createNode(int use) {
		return new MarkdownNode(use == 1 ? "emphasis" : "strong", null);
	}

	public static final class Run {

		public final MarkdownNode node;
		public final char delimiter;
		public final int originalLength;
		public final boolean canOpen;
		public final boolean canClose;
		public int length;
		public Run previous;
		public Run next;

		public Run(MarkdownNode node, char delimiter, boolean canOpen, boolean canClose, Run previous) {
			this.node = node;
			this.delimiter = delimiter;
			// length starts at the run's text length and drops as characters are used;
			// originalLength keeps the starting value for the rule above.
			this.originalLength = this.length = node.literal.length();
			this.canOpen = canOpen;
			this.canClose = canClose;
			this.previous = previous;
			// A new run links itself on top of the previous one.
			if (previous != null) {
				previous.next = this;
			}
		}
	}
}
