/*
 * Shows product search results and filters them by text through Android's Filter. allProducts
 * keeps a full copy taken at construction, while products is the list on screen. A query matches
 * when the product name or the seller name contains it, ignoring case, and an empty query brings
 * back every product. publishResults swaps in the matches and redraws, and a tap on a row goes to
 * SearchClickListener.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralleria.king.R;
import com.ralleria.king.api.response.ProductListResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchAdapter extends RecyclerView.Adapter<ProductSearchAdapter.SearchViewHolder> implements Filterable {

    /**
     * Starts as the caller's list and is replaced by each filter result, so it is not final; all
     * binding and counting read it.
     */
    private List<ProductListResponse.ProductListItem> products;
    /**
     * A copy taken once in the constructor, so changes the caller makes to its list afterwards
     * never show up in searches.
     */
    private final List<ProductListResponse.ProductListItem> allProducts;
    private final Context context;
    private ProductFilter filter;
    private final SearchClickListener listener;

    public ProductSearchAdapter(Context context, List<ProductListResponse.ProductListItem> products, SearchClickListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
        allProducts = new ArrayList<>();
        this.allProducts.addAll(products);
        // Called for its side effect of creating the single ProductFilter early.
        getFilter();
    }

    @Override
    public Filter getFilter() {
        // Created lazily once and then reused, so each getFilter call returns the same instance.
        if (filter == null) {
            filter = new ProductFilter();
        }
        return filter;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder viewHolder, int position) {
        ProductListResponse.ProductListItem item = products.get(position);
        viewHolder.bind(item, listener);
        viewHolder.productName.setText(item.getPMProductName());
        viewHolder.productPrice.setText("\u20B9 " + item.getPMProductPrice());
        Glide.with(context).load(item.getPMProductURL()).placeholder(context.getResources().getDrawable(R.drawable.ic_logo)).into(viewHolder.thumbnail);

    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Counts the rows currently shown, which after filtering is the number of matches.
        return products.size();
    }

    private class ProductFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            String charString = charSequence.toString();
            if (charString.isEmpty()) {
                // An empty query returns allProducts itself rather than a copy, so products then
                // refers to the full list.
                filterResults.values = allProducts;
            } else {
                List<ProductListResponse.ProductListItem> filterList = new ArrayList<>();
                for (ProductListResponse.ProductListItem model : allProducts) {
                    // Both sides are upper-cased so matching ignores case, and empty or null names
                    // are skipped before toUpperCase. Because && binds tighter than ||, either
                    // clause alone is enough: "rice" matches the name "Basmati Rice" or the seller
                    // "Rice Mart".
                    if (!TextUtils.isEmpty(model.getPMProductName()) && model.getPMProductName().toUpperCase().contains(charString.toUpperCase())
                            || (!TextUtils.isEmpty(model.getSellerName()) && model.getSellerName().toUpperCase().contains(charString.toUpperCase()))) {
                        filterList.add(model);
                    }
                }
                filterResults.values = filterList;
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Filter runs this on the UI thread; it replaces the shown list and redraws every row.
            products = (ArrayList<ProductListResponse.ProductListItem>) filterResults.values;
            notifyDataSetChanged();
        }
    }

    static class SearchViewHolder extends RecyclerView.ViewHolder {

        private final TextView productName;
        private final TextView productPrice;
        private final ImageView thumbnail;

        SearchViewHolder(View view) {
            super(view);
            productName = itemView.findViewById(R.id.txt_product_name);
            productPrice = itemView.findViewById(R.id.txt_product_price);
            thumbnail = itemView.findViewById(R.id.img_thumbnail);
        }

        /**
         * The click handler is replaced on each bind so it reports the current item.
         */
        void bind(final ProductListResponse.ProductListItem item, final SearchClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductClick(item);
                }
            });
        }
    }

    public interface SearchClickListener {
        void onProductClick(ProductListResponse.ProductListItem item);
    }
}
