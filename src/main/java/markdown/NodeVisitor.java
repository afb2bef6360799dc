/*
 * Walks a parsed markdown tree and writes its text into a SpanBuilder. Handlers registered per
 * node type do the writing, and a type with none gets the generic pass in visit. setSpansForNode
 * looks up the type's factory in the configuration and covers the text written since a recorded
 * start. renderProps carries the current node to those factories.
 */
package markdown;

import java.util.HashMap;
import java.util.Map;

import mdnode.MarkdownNode;

/** Renders each node by its type's handler; a node without one renders its children under its spans. */
public final class NodeVisitor {

	public interface Handler {
		void visit(NodeVisitor visitor, MarkdownNode node);
	}

	public final RenderConfiguration configuration;
	public final RenderProps renderProps;
	public final SpanBuilder spanBuilder;
	private final Map<String, Handler> nodeHandlers;
	private final DefaultBlockHandler blockHandler;

	public NodeVisitor(RenderConfiguration configuration, RenderProps renderProps, SpanBuilder spanBuilder, Map<String, Handler> nodeHandlers, DefaultBlockHandler blockHandler) {
		this.configuration = configuration;
		this.renderProps = renderProps;
		this.spanBuilder = spanBuilder;
		this.nodeHandlers = nodeHandlers;
		this.blockHandler = blockHandler;
	}

	public void visit(MarkdownNode node) {
		Handler handler = nodeHandlers.get(node.type);
		if (handler != null) {
			handler.visit(this, node);
		} else {
			// Recording the length before visiting the children lets the spans cover exactly the
			// text the children wrote.
			int start = length();
			visitChildren(node);
			setSpansForNode(node, start);
		}
	}

	public void visitChildren(MarkdownNode parent) {
		for (MarkdownNode child = parent.firstChild; child != null; child = child.next) {
			child.accept(this);
		}
	}

	public int length() {
		return spanBuilder.text.length();
	}

	public void ensureNewLine() {
		// Only adds a newline when the last character is not one already, so repeated calls give a
		// single line end.
		if (length() > 0 && spanBuilder.text.charAt(length() - 1) != '\n') {
			spanBuilder.append("\n");
		}
	}

	public void blockStart(MarkdownNode node) {
		blockHandler.blockStart(this, node);
	}

	public void blockEnd(MarkdownNode node) {
		blockHandler.blockEnd(this, node);
	}

	public void setSpansForNode(MarkdownNode node, int start) {
		SpanFactoryRegistry.Factory factory = configuration.spansFactory.factories.get(node.type);
		// Stored even when no factory exists. Factories read the node from here, for example a
		// heading's level.
		renderProps.put("node", node);
		if (factory != null) {
			// The factory may return one span or an array; setSpans skips empty ranges.
			spanBuilder.setSpans(factory.getSpans(configuration, renderProps), start, length());
		}
	}

	public static final class Builder {

		public final Map<String, Handler> nodeHandlers = new HashMap<>();

		public Builder on(String type, Handler handler) {
			// Registering a type again replaces its handler.
			nodeHandlers.put(type, handler);
			return this;
		}
	}
}
