/*
 * Supplies the basic markdown rendering: for each node type it registers how text is written and
 * which spans style it. Most handlers go through render. render surrounds a block with the block
 * handler's line breaks and puts the node's spans on exactly the text it produced. Factories read
 * the current node from the render props for heading levels, list kinds and link targets, and
 * afterSetText turns on link clicks.
 */
package markdowncore;

import android.graphics.Typeface;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineBackgroundSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import markdown.MarkdownPlugin;
import markdown.NodeVisitor;
import markdown.SpanFactoryRegistry;
import mdnode.MarkdownNode;

public final class CoreMarkdownPlugin implements MarkdownPlugin {

	/**
	 * Relative text sizes for heading levels 1 to 6, indexed by level minus one.
	 */
	private static final float[] HEADING_SIZES = {2f, 1.5f, 1.17f, 1f, .83f, .67f};
	/**
	 * Opaque grey for quote stripes, bullets and the thematic break.
	 */
	private static final int GREY = 0xFF888888;

	@Override
	public void configureVisitor(NodeVisitor.Builder builder) {
		// Text nodes append their literal and a soft break appends a space. A hard break only
		// ensures a line end, so two hard breaks in a row give one newline. A thematic break
		// writes a non-breaking space because setSpans drops empty ranges and its spans need one
		// character. A code block loses one trailing newline before highlighting, so "x=1\n"
		// becomes "x=1", since blockEnd supplies the breaks.
		builder.on("text", (visitor, node) -> visitor.spanBuilder.append(node.literal))
				.on("soft_break", (visitor, node) -> visitor.spanBuilder.append(" "))
				.on("hard_break", (visitor, node) -> visitor.ensureNewLine())
				.on("code", (visitor, node) -> render(visitor, node, node.literal, false))
				.on("thematic_break", (visitor, node) -> render(visitor, node, "\u00a0", true))
				.on("code_block", (visitor, node) -> render(visitor, node, visitor.configuration.syntaxHighlight.highlight(node.info, node.literal.replaceFirst("\n$", "")), true))
				// A paragraph in a list item keeps to the item's lines.
				.on("paragraph", (visitor, node) -> render(visitor, node, null, !node.parent.type.equals("list_item")))
				.on("heading", CoreMarkdownPlugin::block)
				.on("block_quote", CoreMarkdownPlugin::block)
				.on("bullet_list", CoreMarkdownPlugin::block)
				.on("ordered_list", CoreMarkdownPlugin::block)
				.on("list_item", (visitor, node) -> {
					// Captured before the number is written, so the item's span also covers its
					// prefix.
					int start = visitor.length();
					// The list's start number plus the count of earlier siblings: start 3 with two
					// items before gives 5.
					int number = node.parent.number;
					for (MarkdownNode item = node.previous; item != null; item = item.previous) {
						number++;
					}
					// Ordered items get the number, the list's info and a space as a prefix.
					// Bullet items get nothing, because their BulletSpan draws the mark.
					visitor.spanBuilder.append(node.parent.type.equals("ordered_list") ? number + node.parent.info + " " : "");
					visitor.visitChildren(node);
					visitor.setSpansForNode(node, start);
					// Adds a line end only between items, leaving the last break to the list's
					// blockEnd.
					if (node.next != null) {
						visitor.ensureNewLine();
					}
				});
	}

	@Override
	public void configureSpansFactory(SpanFactoryRegistry.Builder builder) {
		// The heading factory expects the node's number to be its level, from 1 to 6. The quote's
		// gap is blockMargin minus the stripe width, so stripe plus gap fill one blockMargin. An
		// ordered item is indented a full blockMargin, while a bullet uses half of it as gap and
		// twice the stroke width as radius.
		builder.setFactory("strong", (configuration, props) -> new StyleSpan(Typeface.BOLD))
				.setFactory("emphasis", (configuration, props) -> new StyleSpan(Typeface.ITALIC))
				.setFactory("code", (configuration, props) -> new Object[]{new TypefaceSpan("monospace"), new BackgroundColorSpan(0x33888888)})
				.setFactory("code_block", (configuration, props) -> new Object[]{new TypefaceSpan("monospace"), new LeadingMarginSpan.Standard(configuration.theme.codeBlockMargin)})
				.setFactory("heading", (configuration, props) -> new Object[]{new RelativeSizeSpan(HEADING_SIZES[((MarkdownNode) props.get("node")).number - 1]), new StyleSpan(Typeface.BOLD)})
				.setFactory("block_quote", (configuration, props) -> new QuoteSpan(GREY, configuration.theme.blockQuoteWidth, configuration.theme.blockMargin - configuration.theme.blockQuoteWidth))
				.setFactory("list_item", (configuration, props) -> ((MarkdownNode) props.get("node")).parent.type.equals("ordered_list") ? new LeadingMarginSpan.Standard(configuration.theme.blockMargin) : new BulletSpan(configuration.theme.blockMargin / 2, GREY, 2 * configuration.theme.bulletListItemStrokeWidth))
				// A line as high as the break, filled.
				.setFactory("thematic_break", (configuration, props) -> new Object[]{new AbsoluteSizeSpan(configuration.theme.thematicBreakHeight), new LineBackgroundSpan.Standard(GREY)})
				.setFactory("link", (configuration, props) -> new URLSpan(((MarkdownNode) props.get("node")).info) {
					// Link clicks go to the configured resolver instead of URLSpan's own handling.
					@Override
					public void onClick(View widget) {
						configuration.linkResolver.resolve(widget, getURL());
					}
				});
	}

	@Override
	public void afterSetText(TextView textView) {
		// Without a LinkMovementMethod the URLSpans would get no clicks.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private static void block(NodeVisitor visitor, MarkdownNode node) {
		render(visitor, node, null, true);
	}

	private static void render(NodeVisitor visitor, MarkdownNode node, CharSequence text, boolean block) {
		if (block) {
			// blockStart runs before start is recorded, so a leading newline stays outside the
			// span.
			visitor.blockStart(node);
		}
		int start = visitor.length();
		if (text != null) {
			visitor.spanBuilder.append(text);
		} else {
			visitor.visitChildren(node);
		}
		// Spans are set before blockEnd, so the trailing newline and blank line stay unstyled.
		visitor.setSpansForNode(node, start);
		if (block) {
			visitor.blockEnd(node);
		}
	}
}
