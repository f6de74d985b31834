/*
 * Lists sellers as RecyclerView rows built from the SellerItemBinding layout. Each row shows the
 * seller's company name, and a tap anywhere on the row is reported to a CategoryClickListener. The
 * constructor accepts a Context but does not keep it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SellerItemBinding;

import com.ralleria.king.api.response.HomeResponse;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * The caller's list is stored as given; the rows follow it only after the adapter is notified.
     */
    private final List<HomeResponse.SallerItem> categories;
    private final CategoryClickListener listener;

    public CategoryAdapter(List<HomeResponse.SallerItem> categories, Context context, CategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewHolder, int position) {
        final HomeResponse.SallerItem item = categories.get(position);
        // The click handler is set again on each bind so that a recycled row reports its current
        // item.
        viewHolder.bind(item, listener);
        viewHolder.binding.sellerName.setText(item.getUMCompanyName());

    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is inflated with parent for layout params but not attached, because
        // RecyclerView attaches the row itself.
        final SellerItemBinding binding = SellerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type means a holder is only reused for the position it
        // was created at.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows.
        if (categories != null && categories.size() > 0) {
            return categories.size();
        }
        return 0;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        SellerItemBinding binding;

        CategoryViewHolder(SellerItemBinding binding) {
            // Because the binding was inflated without being attached, getRootView returns the
            // binding's own root, and that root becomes itemView.
            super(binding.getRoot().getRootView());
            this.binding = binding;
        }

        /**
         * The listener sits on the whole row view, so a tap anywhere in the row reports the item.
         */
        void bind(final HomeResponse.SallerItem item, final CategoryClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCategoryClick(item);
                }
            });
        }
    }

    public interface CategoryClickListener {
        void onCategoryClick(HomeResponse.SallerItem item);
    }
}
