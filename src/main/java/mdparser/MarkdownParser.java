/*
 * Holds parser settings copied from a Builder. The Builder's lists start with the built-in block
 * start factory and the '*' and '_' processors, and plugins such as ExtraMarkdownPlugin add to
 * them. The constructor copies each list, so later builder changes do not reach a parser already
 * built.
 */
package mdparser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import mdblock.MarkdownBlockParser;
import mdinternal.InlineContentParser;
import mdinternal.InlineParserContext;

public final class MarkdownParser {

	public final List<MarkdownBlockParser.Factory> blockParserFactories;
	/**
	 * Always the InlineContentParser constructor; the Builder offers no way to change it.
	 */
	public final Function<InlineParserContext, InlineContentParser> inlineParserFactory = InlineContentParser::new;
	public final List<DelimiterProcessor> delimiterProcessors;
	public final List<NodePostProcessor> postProcessors;

	public MarkdownParser(Builder builder) {
		blockParserFactories = new ArrayList<>(builder.blockParserFactories);
		delimiterProcessors = new ArrayList<>(builder.delimiterProcessors);
		postProcessors = new ArrayList<>(builder.postProcessors);
	}

	public static final class Builder {

		/**
		 * Factories are tried in list order and the first to start blocks wins, so any factory
		 * added here comes after the built-in one.
		 */
		public final List<MarkdownBlockParser.Factory> blockParserFactories = new ArrayList<>(List.of(MarkdownBlockParser::start));
		public final List<DelimiterProcessor> delimiterProcessors = new ArrayList<>(List.of(new DelimiterProcessor('*'), new DelimiterProcessor('_')));
		public final List<NodePostProcessor> postProcessors = new ArrayList<>();
	}
}
