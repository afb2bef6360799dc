/*
 * Turns the text of one paragraph or heading into inline child nodes in a single left-to-right
 * scan. Plain text, code spans and line breaks become nodes directly. '[' and runs of registered
 * delimiter characters also become text nodes, but they are pushed onto a doubly linked stack of
 * Run objects whose top is lastDelimiter. A ']' followed by a destination builds a link and pairs
 * the runs inside it, and the end of input pairs all that remain, with processors deciding how
 * many characters each pair uses. The fields hold per-call state that parse resets, so calls must
 * not overlap.
 */
package mdinternal;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mdnode.MarkdownNode;
import mdparser.DelimiterProcessor;
import mdparser.DelimiterProcessor.Run;

public final class InlineContentParser {

	/**
	 * Group 1 is an angle-bracketed destination and group 2 a bare one; an optional quoted title
	 * is matched but dropped, so "(a.md 'T')" gives "a.md".
	 */
	private static final Pattern INLINE_LINK = Pattern.compile("\\(\\s*(?:<([^>\\n]*)>|([^\\s()]*))(?:\\s+(?:\"[^\"]*\"|'[^']*'))?\\s*\\)");

	/**
	 * Keyed by delimiter character; when two processors share a character, the later one wins.
	 */
	private final Map<Character, DelimiterProcessor> processors = new HashMap<>();
	private String input;
	private int position;
	private MarkdownNode block;
	private Run lastDelimiter;

	public InlineContentParser(InlineParserContext context) {
		for (DelimiterProcessor processor : context.delimiterProcessors) {
			processors.put(processor.delimiter, processor);
		}
	}

	public void parse(String content, MarkdownNode block) {
		input = content;
		this.block = block;
		position = 0;
		lastDelimiter = null;
		while (position < input.length()) {
			char c = input.charAt(position);
			int start = position++;
			if (c == '\n') {
				// Two spaces before a line end make a hard break.
				MarkdownNode last = block.lastChild;
				// "a  \nb" gives text "a", a hard break and text "b"; in either case trailing
				// whitespace is removed from the preceding text.
				boolean hard = last != null && last.type.equals("text") && last.literal.endsWith("  ");
				if (last != null && last.type.equals("text")) {
					last.literal = last.literal.stripTrailing();
				}
				block.appendChild(new MarkdownNode(hard ? "hard_break" : "soft_break", null));
			} else if (c == '`') {
				block.appendChild(codeSpan(start));
			} else if (c == '[') {
				// A '[' can only open, and it waits on the stack for a matching ']'.
				lastDelimiter = new Run(text(start), c, true, false, lastDelimiter);
				block.appendChild(lastDelimiter.node);
			} else if (c == ']') {
				block.appendChild(closeBracket(start));
			} else if (processors.containsKey(c)) {
				block.appendChild(delimiterRun(c, start));
			} else {
				// Plain text runs until the next character that this loop treats specially.
				while (position < input.length() && "\n`[]".indexOf(input.charAt(position)) < 0 && !processors.containsKey(input.charAt(position))) {
					position++;
				}
				block.appendChild(text(start));
			}
		}
		processDelimiters(null);
	}

	private MarkdownNode text(int start) {
		return new MarkdownNode("text", input.substring(start, position));
	}

	private MarkdownNode codeSpan(int start) {
		while (position < input.length() && input.charAt(position) == '`') {
			position++;
		}
		// The closer must be a run of exactly as many backticks, so "``a`b``" gives code "a`b".
		// Without a closer, the opening backticks stay literal text and scanning resumes after
		// them.
		Matcher close = Pattern.compile("(?<!`)" + input.substring(start, position) + "(?!`)").matcher(input);
		if (!close.find(position)) {
			return text(start);
		}
		MarkdownNode code = new MarkdownNode("code", input.substring(position, close.start()).replace('\n', ' '));
		position = close.end();
		return code;
	}

	private MarkdownNode delimiterRun(char c, int start) {
		while (position < input.length() && input.charAt(position) == c) {
			position++;
		}
		char before = start == 0 ? ' ' : input.charAt(start - 1);
		char after = position == input.length() ? ' ' : input.charAt(position);
		boolean leftFlanking = !Character.isWhitespace(after) && (!isPunctuation(after) || Character.isWhitespace(before) || isPunctuation(before));
		boolean rightFlanking = !Character.isWhitespace(before) && (!isPunctuation(before) || Character.isWhitespace(after) || isPunctuation(after));
		MarkdownNode node = text(start);
		// An underscore run opens or closes only at a word's edge.
		boolean canOpen = leftFlanking && (c != '_' || !rightFlanking || isPunctuation(before));
		boolean canClose = rightFlanking && (c != '_' || !leftFlanking || isPunctuation(after));
		// Runs that can neither open nor close stay plain text and are kept off the stack, as in
		// "snake_case", where the underscore has letters on both sides.
		if (canOpen || canClose) {
			lastDelimiter = new Run(node, c, canOpen, canClose, lastDelimiter);
		}
		return node;
	}

	/**
	 * Anything that is neither a letter, a digit nor whitespace counts, symbols included.
	 */
	private static boolean isPunctuation(char c) {
		return !Character.isLetterOrDigit(c) && !Character.isWhitespace(c);
	}

	private MarkdownNode closeBracket(int end) {
		Run opener = lastDelimiter;
		while (opener != null && opener.delimiter != '[') {
			opener = opener.previous;
		}
		Matcher destination = INLINE_LINK.matcher(input).region(position, input.length());
		// Without an open '[' or a destination right after ']', the '[' leaves the stack with its
		// text kept, and the ']' becomes text too.
		if (opener == null || !destination.lookingAt()) {
			if (opener != null) {
				remove(opener);
			}
			return text(end);
		}
		position = destination.end();
		MarkdownNode link = new MarkdownNode("link", null);
		link.info = destination.group(1) != null ? destination.group(1) : destination.group(2);
		// Everything after the '[' node becomes the link's text; the ']' has not been appended
		// yet, so it is not included.
		while (opener.node.next != null) {
			link.appendChild(opener.node.next);
		}
		// Only the runs inside the link are paired; then the '[' is removed from the stack and its
		// node is dropped from the tree.
		processDelimiters(opener);
		remove(opener);
		opener.node.unlink();
		return link;
	}

	/** Pairs each closer above the bottom, from the left, with the nearest opener that fits. */
	private void processDelimiters(Run stackBottom) {
		// Walks down from the top to the lowest run above the bottom; pairing then moves upward
		// from there.
		Run closer = lastDelimiter;
		while (closer != null && closer.previous != stackBottom) {
			closer = closer.previous;
		}
		while (closer != null) {
			DelimiterProcessor processor = processors.get(closer.delimiter);
			Run opener = closer.previous;
			int use = 0;
			// Searches downward for an opener of the same character that the processor accepts
			// with a use above 0.
			while (closer.canClose && opener != stackBottom) {
				if (opener.canOpen && opener.delimiter == closer.delimiter && (use = processor.getDelimiterUse(opener, closer)) > 0) {
					break;
				}
				opener = opener.previous;
			}
			Run next = closer.next;
			if (use == 0) {
				// A closer without an opener stays only when it may open a later pair.
				if (!closer.canOpen) {
					remove(closer);
				}
				closer = next;
				continue;
			}
			// Both runs lose the used characters from their text: for "***a**" the use is 2,
			// leaving the opener as "*" and the closer empty.
			opener.length -= use;
			closer.length -= use;
			opener.node.literal = opener.node.literal.substring(use);
			closer.node.literal = closer.node.literal.substring(use);
			// Runs between the pair leave the stack so that none can pair across the new wrapper;
			// their text stays.
			while (closer.previous != opener) {
				remove(closer.previous);
			}
			MarkdownNode wrapper = processor.createNode(use);
			// The nodes between the two runs move into the wrapper, which is then placed right
			// after the opener.
			while (opener.node.next != closer.node) {
				wrapper.appendChild(opener.node.next);
			}
			opener.node.insertAfter(wrapper);
			if (opener.length == 0) {
				opener.node.unlink();
				remove(opener);
			}
			// A closer with characters left is tried again against lower openers; only an emptied
			// closer moves on to the next run.
			if (closer.length == 0) {
				closer.node.unlink();
				remove(closer);
				closer = next;
			}
		}
		// Unpaired runs above the bottom are discarded and remain literal text.
		while (lastDelimiter != stackBottom) {
			remove(lastDelimiter);
		}
	}

	/**
	 * Unlinks the run from the stack only; its node stays in the tree.
	 */
	private void remove(Run delimiter) {
		if (delimiter.previous != null) {
			delimiter.previous.next = delimiter.next;
		}
		if (delimiter.next != null) {
			delimiter.next.previous = delimiter.previous;
		} else {
			lastDelimiter = delimiter.previous;
		}
	}
}
