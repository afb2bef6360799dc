/*
 * Read-only settings a render uses: the theme, span factories, code highlighter and link resolver,
 * copied from a mutable Builder.
 */
package markdown;

import markdowncore.MarkdownTheme;
import markdownimage.DefaultImageHandler;
import markdownimage.DestinationProcessor;
import support.ViewFinder;

public final class RenderConfiguration {

	public final MarkdownTheme theme;
	public final SpanFactoryRegistry spansFactory;
	public final ViewFinder syntaxHighlight;
	public final DefaultLinkResolver linkResolver;

	/**
	 * Only four of the Builder's seven fields are copied. drawableLoader,
	 * imageDestinationProcessor and imageSizeResolver stay on the Builder.
	 */
	public RenderConfiguration(Builder builder) {
		theme = builder.theme;
		spansFactory = builder.spansFactory;
		syntaxHighlight = builder.syntaxHighlight;
		linkResolver = builder.linkResolver;
	}

	public static final class Builder {

		public MarkdownTheme theme;
		public SpanFactoryRegistry spansFactory;
		public DefaultImageHandler drawableLoader;
		public ViewFinder syntaxHighlight;
		public DefaultLinkResolver linkResolver;
		public DestinationProcessor imageDestinationProcessor;
		public DefaultImageHandler imageSizeResolver;
	}
}
