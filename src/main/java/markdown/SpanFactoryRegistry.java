/*
 * Maps node type names to the factories that make each node's spans.
 */
package markdown;

import java.util.HashMap;
import java.util.Map;

public final class SpanFactoryRegistry {

	public interface Factory {
		Object getSpans(RenderConfiguration configuration, RenderProps props);
	}

	public final Map<String, Factory> factories;

	public SpanFactoryRegistry(Map<String, Factory> factories) {
		// Keeps the given map, not a copy, so later changes to it show here.
		this.factories = factories;
	}

	public static final class Builder {

		public final Map<String, Factory> factories = new HashMap<>();

		/**
		 * Setting a type again replaces its factory.
		 */
		public Builder setFactory(String type, Factory factory) {
			factories.put(type, factory);
			return this;
		}
	}
}
