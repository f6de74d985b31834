/*
 * Lists sellers as RecyclerView rows built from the TrustedSellerItemBinding layout, showing each
 * seller's company name. A tap anywhere on a row reports that seller's item to a
 * SubcategoryClickListener. The constructor accepts a Context but does not keep it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.api.response.HomeResponse;

import app.binding.TrustedSellerItemBinding;

import java.util.List;

public class SubcategoryAdapter extends RecyclerView.Adapter<SubcategoryAdapter.SubcategoryViewHolder> {

    /**
     * The caller's list is stored as given, and each row reads its item from it by position.
     */
    private final List<HomeResponse.SallerItem> subcategories;
    private final SubcategoryClickListener listener;

    public SubcategoryAdapter(List<HomeResponse.SallerItem> subcategories, Context context, SubcategoryClickListener listener) {
        this.subcategories = subcategories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SubcategoryViewHolder viewHolder, int position) {
        HomeResponse.SallerItem item = subcategories.get(position);
        // The click handler is set on every bind so that a recycled row reports the seller it now
        // shows.
        viewHolder.bind(item, listener);
        viewHolder.binding.sellerName.setText(item.getUMCompanyName());
    }

    @Override
    public SubcategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for layout params but not attached, because RecyclerView attaches
        // the row itself.
        final TrustedSellerItemBinding binding = TrustedSellerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SubcategoryViewHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        // The position serves as the view type, so a holder is only reused for its own position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows.
        if (subcategories != null && subcategories.size() > 0) {
            return subcategories.size();
        }
        return 0;
    }

    static class SubcategoryViewHolder extends RecyclerView.ViewHolder {

        TrustedSellerItemBinding binding;

        SubcategoryViewHolder(TrustedSellerItemBinding binding) {
            // The binding was inflated without being attached, so getRootView gives the binding's
            // own root as itemView.
            super(binding.getRoot().getRootView());
            this.binding = binding;
        }

        /**
         * The whole row view is the tap target.
         */
        void bind(final HomeResponse.SallerItem item, final SubcategoryClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubcategoryClick(item);
                }
            });
        }
    }

    public interface SubcategoryClickListener {
        void onSubcategoryClick(HomeResponse.SallerItem item);
    }
}
