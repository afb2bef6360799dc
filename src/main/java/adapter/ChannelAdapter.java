/*
 * Lists one category's channels as item_channel rows. Every row's binding gets the channel, its
 * index in the category and the single state the adapter was built with. The listener receives
 * these values on a click.
 */
package adapter;

import app.databinding.ScrollTitleBinding;
import bandeltv.xyz.R;
import model.Category;

public final class ChannelAdapter extends BindingAdapter<ScrollTitleBinding> {

	private final Category category;
	private final int state;
	private final ChannelListener listener;

	public ChannelAdapter(Category category, int state, ChannelListener listener) {
		super(R.layout.item_channel, ScrollTitleBinding::new);
		this.category = category;
		this.state = state;
		this.listener = listener;
	}

	@Override
	protected void bind(ScrollTitleBinding binding, int position) {
		binding.setItem(category.channels.get(position));
		// The row position doubles as the channel's index within the category.
		binding.setCount(position);
		binding.setState(state);
		binding.setListener(listener);
	}

	@Override
	public int getItemCount() {
		return category.channels.size();
	}
}
