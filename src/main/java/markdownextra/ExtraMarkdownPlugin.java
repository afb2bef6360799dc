/*
 * Adds strikethrough: the parser gets a '~' delimiter processor that wraps paired runs in a
 * strikethrough node, and the span registry maps that node type to a StrikethroughSpan.
 */
package markdownextra;

import android.text.style.StrikethroughSpan;

import markdown.MarkdownPlugin;
import markdown.SpanFactoryRegistry;
import mdnode.MarkdownNode;
import mdparser.DelimiterProcessor;
import mdparser.MarkdownParser;

public final class ExtraMarkdownPlugin implements MarkdownPlugin {

	@Override
	public void configureParser(MarkdownParser.Builder builder) {
		builder.delimiterProcessors.add(new DelimiterProcessor('~') {
			@Override
			public int getDelimiterUse(Run opener, Run closer) {
				// Both runs need two or more tildes and two are always used, so "~~a~~" is struck
				// through while "~a~" stays text.
				return opener.length >= 2 && closer.length >= 2 ? 2 : 0;
			}

			@Override
			public MarkdownNode createNode(int use) {
				return new MarkdownNode("strikethrough", null);
			}
		});
	}

	@Override
	public void configureSpansFactory(SpanFactoryRegistry.Builder builder) {
		builder.setFactory("strikethrough", (configuration, props) -> new StrikethroughSpan());
	}
}
