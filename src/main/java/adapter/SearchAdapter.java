/*
 * Filters the channels of all categories by name and lists the hits. search rebuilds the match
 * list and refreshes the view. bind then resolves each stored position pair back to its channel,
 * so rows carry the same count and state that ChannelAdapter would give.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.ChannelTitleBinding;
import bandeltv.xyz.R;
import model.Category;

public final class SearchAdapter extends BindingAdapter<ChannelTitleBinding> {

	private final List<Category> categories;
	private final ChannelListener listener;
	/** Each match as {category position, channel position}. */
	private final List<int[]> matches = new ArrayList<>();

	public SearchAdapter(List<Category> categories, ChannelListener listener) {
		super(R.layout.item_search, ChannelTitleBinding::new);
		this.categories = categories;
		this.listener = listener;
	}

	/**
	 * query must not be null. Matching is a case-insensitive substring test under Locale.ROOT, so
	 * "news" matches a channel named "World NEWS". Hits come in category order, then channel
	 * order.
	 */
	public void search(String query) {
		matches.clear();
		String needle = query.toLowerCase(Locale.ROOT);
		// An empty query stops the loop at once, leaving no matches and an empty list.
		for (int state = 0; state < categories.size() && !needle.isEmpty(); state++) {
			for (int count = 0; count < categories.get(state).channels.size(); count++) {
				if (categories.get(state).channels.get(count).name.toLowerCase(Locale.ROOT).contains(needle)) {
					matches.add(new int[]{state, count});
				}
			}
		}
		notifyDataSetChanged();
	}

	@Override
	protected void bind(ChannelTitleBinding binding, int position) {
		// The pairs index the categories list as it was at the last search, so search must run
		// again after that list changes.
		int[] match = matches.get(position);
		binding.setItem(categories.get(match[0]).channels.get(match[1]));
		binding.setCount(match[1]);
		binding.setState(match[0]);
		binding.setListener(listener);
	}

	@Override
	public int getItemCount() {
		return matches.size();
	}
}
