/*
 * Immutable set of Markdown layout sizes, copied field by field from a Builder when the theme is
 * constructed.
 */
package markdowncore;

public final class MarkdownTheme {

	public final int codeBlockMargin;
	public final int blockMargin;
	public final int blockQuoteWidth;
	public final int bulletListItemStrokeWidth;
	public final int thematicBreakHeight;

	public MarkdownTheme(Builder builder) {
		codeBlockMargin = builder.codeBlockMargin;
		blockMargin = builder.blockMargin;
		blockQuoteWidth = builder.blockQuoteWidth;
		bulletListItemStrokeWidth = builder.bulletListItemStrokeWidth;
		thematicBreakHeight = builder.thematicBreakHeight;
	}

	/**
	 * The caller fills these public mutable fields; a theme copies them once, so later edits to
	 * the builder do not change a theme already built.
	 */
	public static final class Builder {

		public int codeBlockMargin;
		public int blockMargin;
		public int blockQuoteWidth;
		public int bulletListItemStrokeWidth;
		public int headingBreakHeight;
		public int thematicBreakHeight;
	}
}
