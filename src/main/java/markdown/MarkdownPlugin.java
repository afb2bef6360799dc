/*
 * Hooks a markdown plugin may override, each a no-op by default. They cover setup of the parser,
 * theme, configuration, visitor and span factories, a pass over the markdown text, and calls
 * around rendering and around setting the text on a TextView.
 */
package markdown;

import android.text.Spanned;
import android.widget.TextView;

import mdparser.MarkdownParser;

public interface MarkdownPlugin {

	default void configure() {
	}

	default void configureParser(MarkdownParser.Builder builder) {
	}

	default void configureTheme() {
	}

	default void configureConfiguration() {
	}

	default void configureVisitor(NodeVisitor.Builder builder) {
	}

	default void configureSpansFactory(SpanFactoryRegistry.Builder builder) {
	}

	/**
	 * By default the markdown passes through unchanged.
	 */
	default String processMarkdown(String markdown) {
		return markdown;
	}

	default void beforeRender() {
	}

	default void afterRender() {
	}

	default void beforeSetText(TextView textView, Spanned markdown) {
	}

	default void afterSetText(TextView textView) {
	}
}
