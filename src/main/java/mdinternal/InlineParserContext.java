/*
 * Carries the delimiter processors and link definitions given to the inline parser factory;
 * InlineContentParser reads only the processors.
 */
package mdinternal;

import java.util.List;
import java.util.Map;

import mdparser.DelimiterProcessor;

public final class InlineParserContext {

	public final List<DelimiterProcessor> delimiterProcessors;
	public final Map<String, String> definitions;

	public InlineParserContext(List<DelimiterProcessor> delimiterProcessors, Map<String, String> definitions) {
		this.delimiterProcessors = delimiterProcessors;
		this.definitions = definitions;
	}
}
