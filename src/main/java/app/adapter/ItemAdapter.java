/*
 * Shows a list of ListItem rows in a RecyclerView through data binding. getItemViewType returns
 * each row's layout id, so RecyclerView passes that id to onCreateViewHolder, which inflates it as
 * the row's binding. onBindViewHolder then puts the row object into the binding and applies it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    /**
     * Starts as the shared empty list, so getItemCount is 0 before any data arrives. Assigning a
     * new list does not notify RecyclerView by itself.
     */
    public List<? extends ListItem> items = EmptyList.INSTANCE;

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so onBindViewHolder can set data on the same binding that built the row view.
         */
        public final ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.binding = viewDataBinding;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is a layout resource id from getItemViewType, so it is inflated as-is.
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Every row layout must declare the binding variable with id 6, since each row object is
        // set there. executePendingBindings applies it now, so a recycled row never shows its
        // previous item for a frame.
        holder.binding.setVariable(6, obj);
        holder.binding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The row's layout id doubles as its view type, so rows with the same layout share
        // recycled holders.
        return this.items.get(position).getLayoutId();
    }
}
