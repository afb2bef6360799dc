/*
 * Pairs the visitor builder with the render configuration; it only stores them.
 */
package markdown;

public final class VisitorFactory {

	public final NodeVisitor.Builder visitorBuilder;
	public final RenderConfiguration configuration;

	public VisitorFactory(NodeVisitor.Builder visitorBuilder, RenderConfiguration configuration) {
		this.visitorBuilder = visitorBuilder;
		this.configuration = configuration;
	}
}
