/*
 * Adapts a no-argument listener to View.OnClickListener and drops the clicked view.
 */
package callback;

import android.view.View;

public final class ClickCallback implements View.OnClickListener {

	public interface Listener {
		void onClick();
	}

	private final Listener listener;

	public ClickCallback(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		// The listener must be non-null; nothing checks it.
		listener.onClick();
	}
}
