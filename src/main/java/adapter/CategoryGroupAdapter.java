/*
 * Builds a two-level product listing. The outer RecyclerView has one row per group name, in the
 * LinkedHashMap's insertion order. Each row shows the name, a "see all" tap target and a nested
 * two-column grid of that group's products. The inner ProductGridAdapter draws each product with
 * its price, a struck-through extra price and an optional discount badge, and opens
 * ProductDetailsActivity when a product is tapped. A "see all" tap goes to GroupItemListener
 * together with the group's first item.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralleria.king.R;
import com.ralleria.king.activity.ProductDetailsActivity;
import com.ralleria.king.api.response.HomeResponse;

import app.binding.CategoryListItemBinding;
import app.binding.ProductListChildBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CategoryGroupAdapter extends RecyclerView.Adapter<CategoryGroupAdapter.GroupViewHolder> {

    private final Context context;
    /**
     * Maps each group name to its products; rows look up their list here by name.
     */
    private final LinkedHashMap<String, List<HomeResponse.CategoryItem>> groups;
    private final List<String> groupNames;
    private final GroupItemListener listener;

    public CategoryGroupAdapter(Context context, LinkedHashMap<String, List<HomeResponse.CategoryItem>> groups, GroupItemListener listener) {
        this.context = context;
        this.groups = groups;
        // The key list is snapshotted once so a position can map to a name, with order taken from
        // the map's insertion order; keys added to the map later never become rows.
        groupNames = new ArrayList<>(groups.keySet());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder viewHolder, int position) {
        viewHolder.binding.txtCategoryName.setText(groupNames.get(position));
        // The "see all" callback is given the group's first product, so each group's list must
        // hold at least one item or get(0) throws IndexOutOfBoundsException.
        viewHolder.bind(groups.get(groupNames.get(position)).get(0), listener);
        // A new two-span grid layout and a new inner adapter are made on every bind, so a recycled
        // row rebuilds its nested list for the group it now shows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        ProductGridAdapter adapter = new ProductGridAdapter(context, groups.get(groupNames.get(position)));
        viewHolder.binding.rvProductList.setLayoutManager(layoutManager);
        viewHolder.binding.rvProductList.setAdapter(adapter);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final CategoryListItemBinding binding = CategoryListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The row count is the number of group names captured in the constructor.
        return groupNames.size();
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        CategoryListItemBinding binding;

        GroupViewHolder(CategoryListItemBinding binding) {
            super(binding.getRoot().getRootView());
            this.binding = binding;
        }

        /**
         * Only tvSeeAll gets the listener, so taps elsewhere in the group row do nothing here;
         * products handle their own taps.
         */
        void bind(final HomeResponse.CategoryItem item, final GroupItemListener listener) {
            binding.tvSeeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductClick(item);
                }
            });
        }
    }

    /**
     * A static nested class, so it keeps no reference to the outer adapter and gets its context
     * passed in.
     */
    public static class ProductGridAdapter extends RecyclerView.Adapter<ProductGridAdapter.ProductViewHolder> {

        private final Context context;
        private final List<HomeResponse.CategoryItem> products;

        public ProductGridAdapter(Context context, List<HomeResponse.CategoryItem> products) {
            this.context = context;
            this.products = products;
        }

        @Override
        public void onBindViewHolder(ProductViewHolder viewHolder, int position) {
            viewHolder.binding.txtProductName.setText(products.get(position).getPMProductName());
            viewHolder.binding.txtPrice.setText("\u20B9 " + products.get(position).getPMProductPrice());
            // ic_logo is shown while the image loads.
            Glide.with(context).load(products.get(position).getPMProductURL()).placeholder(context.getResources().getDrawable(R.drawable.ic_logo)).into(viewHolder.binding.ivProductList);
            viewHolder.binding.txtStrikePrice.setText("\u20B9 " + products.get(position).getPMProductExtraPrice());
            // OR-ing the flag keeps any paint flags already set and adds strike-through; setting
            // it again on a recycled row has no further effect.
            viewHolder.binding.txtStrikePrice.setPaintFlags(viewHolder.binding.txtStrikePrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The badge shows only for a discount strictly above zero. For example, 50.0 reads "₹
            // 50.0" with "OFF" on the next line, while 0 or less hides it with GONE so it takes no
            // space. Both branches set visibility, so a recycled row never keeps the old state.
            if(products.get(position).getDiscount() > 0.00) {
                viewHolder.binding.txtDiscount.setText("\u20B9 " + products.get(position).getDiscount() + "\nOFF");
                viewHolder.binding.txtDiscount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.txtDiscount.setVisibility(View.GONE);
            }

            viewHolder.binding.llProductDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler reads products.get(position) at tap time, using the position
                    // captured at this bind, and sends the id and name as the ProductId and
                    // ProductName extras.
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("ProductId", products.get(position).getPMProductID());
                    intent.putExtra("ProductName", products.get(position).getPMProductName());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ProductListChildBinding binding = ProductListChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ProductViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            // products is used without a null check, so the list passed in must not be null.
            return products.size();
        }

        public static class ProductViewHolder extends RecyclerView.ViewHolder {

            ProductListChildBinding binding;

            ProductViewHolder(ProductListChildBinding binding) {
                // The binding root, which is not attached, serves as itemView, as in the outer
                // holder.
                super(binding.getRoot().getRootView());
                this.binding = binding;
            }
        }
    }

    /**
     * Reports a "see all" tap together with the first product of the tapped group.
     */
    public interface GroupItemListener {
        void onProductClick(HomeResponse.CategoryItem item);
    }
}
