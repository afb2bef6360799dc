package androidx.lifecycle;

import java.util.HashMap;

public final class n_2 extends HashMap<String, Object> {

	public n_2(int capacity) {
		super(capacity);
	}
}
