/*
 * Base RecyclerView adapter whose rows are all one inflated layout wrapped in a data binding. Each
 * row's binding is made once in onCreateViewHolder and kept in the Holder. Every later bind hands
 * that binding and the row position to the subclass's bind, then flushes it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiFunction;

public abstract class BindingAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BindingAdapter.Holder<B>> {

	private final int layout;
	private final BiFunction<DataBindingComponent, View, B> bindingFactory;

	protected BindingAdapter(int layout, BiFunction<DataBindingComponent, View, B> bindingFactory) {
		this.layout = layout;
		this.bindingFactory = bindingFactory;
	}

	protected abstract void bind(B binding, int position);

	@Override
	public Holder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself.
		View row = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
		// The factory gets a null binding component.
		return new Holder<>(row, bindingFactory.apply(null, row));
	}

	@Override
	public void onBindViewHolder(Holder<B> holder, int position) {
		bind(holder.binding, position);
		// Applies the values just set at once, so a recycled row does not show the previous item's
		// data until the next frame.
		holder.binding.executePendingBindings();
	}

	public static final class Holder<B> extends RecyclerView.ViewHolder {

		public final B binding;

		Holder(View row, B binding) {
			super(row);
			this.binding = binding;
		}
	}
}
