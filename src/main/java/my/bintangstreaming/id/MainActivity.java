/*
 * Main screen listing categories and their channels. On creation and on refresh, it reads the
 * categories on a worker thread while a shimmer shows, then installs the category adapter and
 * selects the first category. A category click swaps in a channel adapter, and a channel click
 * opens PlayerActivity with the category and channel indexes. The top buttons open the account,
 * search and settings dialogs or close the screen.
 */
package my.bintangstreaming.id;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Collections;
import java.util.List;

import adapter.CategoryAdapter;
import adapter.CategoryListener;
import adapter.ChannelAdapter;
import adapter.ChannelListener;
import app.databinding.MainBinding;
import bandeltv.xyz.R;
import dialog.AccountDialogFragment;
import model.Category;
import model.Channel;

public class MainActivity extends AppCompatActivity implements CategoryListener, ChannelListener {

	public MainBinding binding;
	/**
	 * Empty until the first load finishes, so a search opened before then has nothing to search.
	 */
	public List<Category> categories = Collections.emptyList();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View root = getLayoutInflater().inflate(R.layout.main, null);
		binding = new MainBinding(null, root);
		setContentView(root);
		binding.buttonUser.setOnClickListener(view -> new AccountDialogFragment().show(getSupportFragmentManager(), "account"));
		binding.buttonSearch.setOnClickListener(view -> new SearchDialog(this).show());
		binding.buttonSettings.setOnClickListener(view -> new SettingsDialog(this).show());
		binding.buttonRefresh.setOnClickListener(view -> load());
		binding.buttonExit.setOnClickListener(view -> finish());
		load();
	}

	private void load() {
		binding.loading.setVisibility(View.VISIBLE);
		binding.loading.startShimmer();
		// The asset is read off the UI thread, and all view changes go back through runOnUiThread.
		new Thread(() -> {
			List<Category> loaded = Category.load(this);
			runOnUiThread(() -> {
				categories = loaded;
				binding.setCategoryAdapter(new CategoryAdapter(loaded, this));
				// Selecting the first category requires the asset to hold at least one category.
				onCategoryClick(loaded.get(0), 0);
				binding.loading.stopShimmer();
				binding.loading.setVisibility(View.GONE);
			});
		}).start();
	}

	@Override
	public void onCategoryClick(Category item, int position) {
		binding.setChannelAdapter(new ChannelAdapter(item, position, this));
	}

	@Override
	public void onChannelClick(Channel item, int count, int state) {
		// state travels as the category index and count as the channel index; PlayerActivity reads
		// both with 0 as the default.
		startActivity(new Intent(this, PlayerActivity.class).putExtra(PlayerActivity.EXTRA_CATEGORY, state).putExtra(PlayerActivity.EXTRA_CHANNEL, count));
	}

	@Override
	public void onChannelLongClick(Channel item, int state) {
		Toast.makeText(this, item.name, Toast.LENGTH_SHORT).show();
	}
}
