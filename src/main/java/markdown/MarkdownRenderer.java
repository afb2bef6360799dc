/*
 * Holds what a render needs: the TextView buffer type, the parser, the visitor factory, the
 * plugins and the fallbackToRawInputWhenEmpty flag. It only stores them, and the plugin list is
 * kept by reference, not copied.
 */
package markdown;

import android.widget.TextView;

import java.util.List;

import mdparser.MarkdownParser;

public final class MarkdownRenderer {

	public final TextView.BufferType bufferType;
	public final MarkdownParser parser;
	public final VisitorFactory visitorFactory;
	public final List<MarkdownPlugin> plugins;
	public final boolean fallbackToRawInputWhenEmpty;

	public MarkdownRenderer(TextView.BufferType bufferType, MarkdownParser parser, VisitorFactory visitorFactory, List<MarkdownPlugin> plugins, boolean fallbackToRawInputWhenEmpty) {
		this.bufferType = bufferType;
		this.parser = parser;
		this.visitorFactory = visitorFactory;
		this.plugins = plugins;
		this.fallbackToRawInputWhenEmpty = fallbackToRawInputWhenEmpty;
	}
}
