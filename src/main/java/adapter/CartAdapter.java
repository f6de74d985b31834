/*
 * Shows each cart line as a RecyclerView row and passes the row's delete, plus and minus taps to a
 * CartActionListener supplied by the caller. onCreateViewHolder inflates item_cart, and
 * CartViewHolder looks up its views once. onBindViewHolder then wires the tap handlers for the
 * row's item and fills in the text and the image. The adapter never changes the list or the
 * quantities itself, so the listener has to update the data and tell the adapter to redraw.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralleria.king.R;
import com.ralleria.king.api.response.CartListResponse;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    /**
     * The caller's list is stored as given, so rows reflect later changes to it only after the
     * adapter is notified.
     */
    private final List<CartListResponse.CartListItem> cartItems;
    private final Context context;
    /**
     * Receives every button tap from every row; each bind hands it to the holder again.
     */
    private final CartActionListener listener;

    public CartAdapter(List<CartListResponse.CartListItem> cartItems, Context context, CartActionListener listener) {
        this.cartItems = cartItems;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CartViewHolder viewHolder, int position) {
        CartListResponse.CartListItem item = cartItems.get(position);
        // bind runs on every bind, so a recycled holder's click handlers are replaced with ones
        // for the current item instead of the item it showed before.
        viewHolder.bind(item, listener);
        // Concatenating an empty string turns the quantity into a String, so setText always
        // receives text whatever type getDetailQty returns.
        viewHolder.quantity.setText(item.getDetailQty() + "");
        viewHolder.productName.setText(item.getProductName());
        // Prices get the rupee sign and a space in front, so a price of 250 shows as "₹ 250"; the
        // line total on the next line uses the same format.
        viewHolder.price.setText("\u20B9 " + item.getDetailPrice());
        viewHolder.totalAmount.setText("\u20B9 " + item.getDetailAmount());
        viewHolder.sellerName.setText(item.getSellerName());
        // Glide loads the product image in the background into this row's ImageView, using the
        // adapter's context.
        Glide.with(context).load(item.getPmProductUrl()).into(viewHolder.productImage);

    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart, parent, false);
        return new CartViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only reuses a holder for the
        // same position it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows.
        if (cartItems != null && cartItems.size() > 0) {
            return cartItems.size();
        }
        return 0;
    }

    static class CartViewHolder extends RecyclerView.ViewHolder {

        /**
         * minusButton and plusButton are TextViews that act as buttons, while deleteButton is an
         * ImageView.
         */
        TextView productName, price, quantity, minusButton, plusButton, totalAmount, sellerName;
        ImageView productImage, deleteButton;

        CartViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.txt_product_name);
            price = itemView.findViewById(R.id.txt_price);
            quantity = itemView.findViewById(R.id.txt_quantity);
            productImage = itemView.findViewById(R.id.img_product);
            minusButton = itemView.findViewById(R.id.txt_minus);
            plusButton = itemView.findViewById(R.id.txt_plus);
            deleteButton = itemView.findViewById(R.id.img_delete);
            totalAmount = itemView.findViewById(R.id.txt_total_amount);
            sellerName = itemView.findViewById(R.id.txt_seller_name);
        }

        /**
         * Each call replaces all three click listeners with ones that capture this item, so a tap
         * always reports the item bound most recently.
         */
        void bind(final CartListResponse.CartListItem item, final CartActionListener listener) {
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onProductRemoved(item);
                }
            });
            plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onQuantityIncreased(item);
                }
            });
            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onQuantityDecreased(item);
                }
            });
        }
    }

    /**
     * Callbacks for the cart screen, each given the tapped item; changing the quantity or removing
     * the line is up to the implementer.
     */
    public interface CartActionListener {
        void onQuantityDecreased(CartListResponse.CartListItem item);
        void onProductRemoved(CartListResponse.CartListItem item);
        void onQuantityIncreased(CartListResponse.CartListItem item);
    }
}
