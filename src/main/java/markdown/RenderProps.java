/*
 * String-keyed values handed to span factories during a render.
 */
package markdown;

import java.util.HashMap;

public final class RenderProps extends HashMap<String, Object> {

	public RenderProps(int capacity) {
		super(capacity);
	}
}
