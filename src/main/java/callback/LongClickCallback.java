/*
 * Adapts a no-argument listener to View.OnLongClickListener. Its return value tells Android
 * whether the long press was consumed.
 */
package callback;

import android.view.View;

public final class LongClickCallback implements View.OnLongClickListener {

	public interface Listener {
		boolean onLongClick();
	}

	private final Listener listener;

	public LongClickCallback(Listener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onLongClick(View view) {
		return listener.onLongClick();
	}
}
