/*
 * Builds the block tree one line at a time. The public fields line, index, nextNonSpace, indent
 * and blank describe the current line and are shared with the block parsers, which read them and
 * advance index as they consume their markers. openBlockParsers is the path of open blocks from
 * the document root down to the deepest one, and allBlockParsers records every parser added to the
 * tree, in order. Lines must be given in document order, and blocks still open after the last line
 * are closed only through finalizeBlocks.
 */
package mdinternal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import mdblock.MarkdownBlockParser;
import mdparser.DelimiterProcessor;

public final class DocumentLineParser {

	public final List<MarkdownBlockParser.Factory> blockParserFactories;
	public final List<DelimiterProcessor> delimiterProcessors;
	/** Link reference definitions by label; reference links are not parsed, so none are found. */
	public final Map<String, String> definitions = new HashMap<>();
	public final MarkdownBlockParser.Document documentBlockParser = new MarkdownBlockParser.Document();
	public final List<MarkdownBlockParser> openBlockParsers = new ArrayList<>(List.of(documentBlockParser));
	public final List<MarkdownBlockParser> allBlockParsers = new ArrayList<>();

	/**
	 * Set by parseLine and findNextNonSpace: index is where unconsumed text starts, nextNonSpace
	 * is the first non-whitespace at or after it, indent is their distance, and blank tells
	 * whether only whitespace remains.
	 */
	public String line;
	public int index;
	public int nextNonSpace;
	public int indent;
	public boolean blank;

	/** The caller makes its inline parser itself, so the factory is not kept. */
	public DocumentLineParser(List<MarkdownBlockParser.Factory> blockParserFactories, Function<InlineParserContext, InlineContentParser> inlineParserFactory, List<DelimiterProcessor> delimiterProcessors) {
		this.blockParserFactories = blockParserFactories;
		this.delimiterProcessors = delimiterProcessors;
	}

	public void parseLine(String text) {
		line = text;
		index = 0;
		int matches = 1;
		// The document at depth 0 always continues, so matching starts at depth 1. Each parser
		// that accepts the line moves index past its own marker, and the first refusal stops the
		// walk.
		for (int next; matches < openBlockParsers.size(); matches++, index = next) {
			findNextNonSpace();
			if ((next = openBlockParsers.get(matches).tryContinue(this)) < 0) {
				break;
			}
		}
		// Unmatched blocks are closed deepest first; the sublist is copied because finalizeBlocks
		// removes entries from openBlockParsers.
		finalizeBlocks(new ArrayList<>(openBlockParsers.subList(matches, openBlockParsers.size())));
		MarkdownBlockParser parser = openBlockParsers.get(matches - 1);
		// New blocks start only inside a container or after a paragraph. The loop repeats while
		// the newest block is a container, so "> - a" opens a quote, a list and an item on one
		// line.
		for (boolean tryStarts = parser.isContainer() || parser.block.type.equals("paragraph"); tryStarts; tryStarts = parser.isContainer()) {
			findNextNonSpace();
			MarkdownBlockParser[] started = null;
			// Factories are tried in order until one returns parsers, and never on a blank line or
			// at four or more spaces of indent.
			for (int i = 0; i < blockParserFactories.size() && started == null && !blank && indent < 4; i++) {
				started = blockParserFactories.get(i).tryStart(this, parser);
			}
			if (started == null) {
				// When nothing starts, leading whitespace is skipped before the text is stored.
				index = nextNonSpace;
				break;
			}
			for (MarkdownBlockParser block : started) {
				addChild(parser = block);
			}
		}
		findNextNonSpace();
		// Leftover text goes to a leaf block. In a container, a non-blank rest starts a new
		// paragraph and a blank rest is dropped.
		if (!parser.isContainer()) {
			parser.addLine(line.substring(index));
		} else if (!blank) {
			addChild(parser = new MarkdownBlockParser("paragraph"));
			parser.addLine(line.substring(index));
		}
	}

	public void finalizeBlocks(List<MarkdownBlockParser> parsers) {
		// Closes from the last entry back, so children close before their parents.
		for (int i = parsers.size() - 1; i >= 0; i--) {
			MarkdownBlockParser parser = parsers.get(i);
			openBlockParsers.remove(parser);
			parser.close();
		}
	}

	private void findNextNonSpace() {
		nextNonSpace = index;
		// For "   > a" with index 0, this gives nextNonSpace 3, indent 3 and blank false.
		while (nextNonSpace < line.length() && Character.isWhitespace(line.charAt(nextNonSpace))) {
			nextNonSpace++;
		}
		indent = nextNonSpace - index;
		blank = nextNonSpace == line.length();
	}

	private void addChild(MarkdownBlockParser parser) {
		MarkdownBlockParser tip;
		// Open blocks that cannot hold the new one are closed from the deepest up, so a heading
		// after a paragraph closes the paragraph.
		while (!(tip = openBlockParsers.get(openBlockParsers.size() - 1)).canContain(parser.block)) {
			finalizeBlocks(List.of(tip));
		}
		tip.block.appendChild(parser.block);
		openBlockParsers.add(parser);
		allBlockParsers.add(parser);
	}
}
