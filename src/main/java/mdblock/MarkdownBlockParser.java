/*
 * One class parses every kind of block and chooses its behaviour from block.type. The static start
 * recognises what begins in the rest of a line and returns either one new parser or a list parser
 * followed by its first item. DocumentLineParser then asks each open parser through tryContinue
 * whether the next line belongs to it, hands leftover text to addLine, and calls close when the
 * block ends. parseInlines runs later to turn paragraph and heading text into inline nodes. A code
 * block keeps its opening fence in literal until close swaps in the gathered lines.
 */
package mdblock;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mdinternal.DocumentLineParser;
import mdinternal.InlineContentParser;
import mdnode.MarkdownNode;

public class MarkdownBlockParser {

	/**
	 * Only these types hold other blocks; tryContinue keeps them open by default, and the line
	 * parser looks for new blocks only inside them.
	 */
	private static final Set<String> CONTAINERS = Set.of("document", "block_quote", "bullet_list", "ordered_list", "list_item");
	/**
	 * Group 1 gives the level and group 2 the text, and an optional closing run of hashes is
	 * dropped: "## Title ##" yields level 2 and "Title", "#" alone yields an empty heading, and
	 * "#tag" is no heading because the text must follow a space.
	 */
	private static final Pattern HEADING = Pattern.compile("(#{1,6})(?:[ \t]+(.*?))??(?:[ \t]+#+)?[ \t]*");
	/**
	 * Three or more of one character, with optional spaces between, such as "- - -" or "***".
	 */
	private static final Pattern THEMATIC_BREAK = Pattern.compile("([-*_])[ \t]*(?:\\1[ \t]*){2,}");
	/**
	 * Group 1 is the fence of three or more backticks or tildes; group 2 is the info text after
	 * it.
	 */
	private static final Pattern FENCE = Pattern.compile("(`{3,}|~{3,})(.*)");
	/**
	 * Group 1 is a bullet, and groups 2 and 3 are an ordered number and its '.' or ')'; the
	 * lookahead needs a space, tab or line end after the marker, so "-x" starts no list.
	 */
	private static final Pattern LIST_MARKER = Pattern.compile("(?:([-+*])|([0-9]{1,9})([.)]))(?=[ \t]|$)");

	public interface Factory {
		MarkdownBlockParser[] tryStart(DocumentLineParser state, MarkdownBlockParser matched);
	}

	public final MarkdownNode block;
	private final StringBuilder content = new StringBuilder();
	/** A list item's content column. */
	private int indent;
	/**
	 * Set by addLine when the closing fence arrives, so the following line no longer continues the
	 * block.
	 */
	private boolean fenceClosed;

	public MarkdownBlockParser(String type) {
		block = new MarkdownNode(type, null);
	}

	public boolean isContainer() {
		return CONTAINERS.contains(block.type);
	}

	/**
	 * Lists hold only items, other containers hold anything but items, and leaf blocks hold
	 * nothing; addChild relies on this to close blocks until it reaches one that fits.
	 */
	public boolean canContain(MarkdownNode child) {
		return block.type.endsWith("_list") ? child.type.equals("list_item") : isContainer() && !child.type.equals("list_item");
	}

	/** Gives where the line goes on inside this block, or -1 when it does not. */
	public int tryContinue(DocumentLineParser state) {
		String line = state.line;
		switch (block.type) {
			// A blank line ends a paragraph; any other line continues it from the current index.
			case "paragraph":
				return state.blank ? -1 : state.index;
			case "block_quote":
				// A quote line needs '>' after fewer than four spaces, and one whitespace after it
				// is skipped, so "> a" at column 0 continues at index 2.
				if (state.indent >= 4 || state.blank || line.charAt(state.nextNonSpace) != '>') {
					return -1;
				}
				int index = state.nextNonSpace + 1;
				return index < line.length() && Character.isWhitespace(line.charAt(index)) ? index + 1 : index;
			case "list_item":
				// A blank line keeps the item only if it already has content. Otherwise the line
				// must be indented at least to the content column: for "- a" the column is 2, so "
				// b" continues at index + 2 and "b" closes the item.
				if (state.blank) {
					return block.firstChild == null ? -1 : state.nextNonSpace;
				}
				return state.indent >= indent ? state.index + indent : -1;
			case "code_block":
				// A fenced block takes every line up to and including its closing fence.
				return fenceClosed ? -1 : state.index;
			default:
				return isContainer() ? state.index : -1;
		}
	}

	public void addLine(String line) {
		if (block.type.equals("paragraph")) {
			content.append(content.length() > 0 ? "\n" : "").append(line);
		} else if (block.type.equals("code_block") && block.info == null) {
			block.info = line.trim();
		} else if (block.type.equals("code_block")) {
			String rest = line.trim();
			// A closing fence has fewer than four leading spaces and at least as many of the
			// opening fence character, with nothing else. So "```" cannot close a "````" block and
			// is stored as content instead; the closing line itself is never stored.
			fenceClosed = line.length() - line.stripLeading().length() < 4 && rest.length() >= block.literal.length() && rest.replace(block.literal.charAt(0), ' ').isBlank();
			content.append(fenceClosed ? "" : line + "\n");
		}
	}

	/**
	 * Finishes a code block by replacing the fence with the gathered lines, each ending in a
	 * newline.
	 */
	public void close() {
		if (block.type.equals("code_block")) {
			block.literal = content.toString();
		}
	}

	/**
	 * Only paragraphs and headings carry inline text, and their content is trimmed before parsing.
	 */
	public void parseInlines(InlineContentParser inlineParser) {
		if (block.type.equals("paragraph") || block.type.equals("heading")) {
			inlineParser.parse(content.toString().trim(), block);
		}
	}

	public static MarkdownBlockParser[] start(DocumentLineParser state, MarkdownBlockParser matched) {
		String line = state.line;
		String rest = line.substring(state.nextNonSpace);
		Matcher heading = HEADING.matcher(rest);
		Matcher fence = FENCE.matcher(rest);
		Matcher marker = LIST_MARKER.matcher(rest);
		MarkdownBlockParser parser;
		// The order of these tests matters: the thematic break is tested before the list marker,
		// because "- - -" and "* * *" also begin with a list marker.
		if (rest.startsWith(">")) {
			parser = new MarkdownBlockParser("block_quote");
			// The new quote consumes its '>' and one following space exactly as a continuing quote
			// does.
			state.index = parser.tryContinue(state);
		} else if (heading.matches()) {
			parser = new MarkdownBlockParser("heading");
			parser.block.number = heading.group(1).length();
			parser.content.append(heading.group(2) == null ? "" : heading.group(2));
			// A heading takes its whole line here in start, so nothing is left over for addLine.
			state.index = line.length();
		} else if (fence.matches() && !(fence.group(1).charAt(0) == '`' && fence.group(2).contains("`"))) {
			parser = new MarkdownBlockParser("code_block");
			parser.block.literal = fence.group(1);
			// The index stops right after the fence so that the info text reaches addLine.
			state.index = state.nextNonSpace + fence.group(1).length();
		} else if (THEMATIC_BREAK.matcher(rest).matches()) {
			parser = new MarkdownBlockParser("thematic_break");
			state.index = line.length();
		} else {
			// A line with no recognised start returns null, so the caller tries its next factory
			// or treats the line as text.
			return marker.lookingAt() ? startList(state, matched, marker) : null;
		}
		return new MarkdownBlockParser[]{parser};
	}

	private static MarkdownBlockParser[] startList(DocumentLineParser state, MarkdownBlockParser matched, Matcher marker) {
		// The item's content starts one space after its marker.
		int end = state.nextNonSpace + marker.end() + 1;
		boolean ordered = marker.group(1) == null;
		MarkdownBlockParser item = new MarkdownBlockParser("list_item");
		// The content column counts from where this container's content begins: "10. x" at index 0
		// gives end 4 and indent 4.
		item.indent = end - state.index;
		// Capped at the line length because a bare marker such as "-" at the line end has no space
		// after it.
		state.index = Math.min(end, state.line.length());
		String kind = ordered ? marker.group(3) : marker.group(1);
		// An item joins the matched list when it uses the same bullet or the same '.' or ')'
		// delimiter; otherwise a new list starts, and adding that list closes the old one.
		if (matched.block.type.endsWith("_list") && kind.equals(matched.block.info)) {
			return new MarkdownBlockParser[]{item};
		}
		MarkdownBlockParser list = new MarkdownBlockParser(ordered ? "ordered_list" : "bullet_list");
		list.block.info = kind;
		// An ordered list records its first number, so "3." starts the list at 3.
		list.block.number = ordered ? Integer.parseInt(marker.group(2)) : 0;
		return new MarkdownBlockParser[]{list, item};
	}

	public static final class Document extends MarkdownBlockParser {

		/**
		 * The root node of the tree that the line parser builds.
		 */
		public final MarkdownNode document = block;

		public Document() {
			super("document");
		}
	}
}
