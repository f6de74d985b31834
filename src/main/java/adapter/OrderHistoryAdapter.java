/*
 * Shows past orders as RecyclerView rows with the final amount, order date, quantity, product
 * name, status and product image. Rows are inflated from item_order_history, and OrderViewHolder
 * looks up its views once. A tap on a row is reported to an OrderClickListener with that order's
 * item.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralleria.king.R;
import com.ralleria.king.api.response.ConformOrderResponse;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderViewHolder> {

    /**
     * The caller's list is stored as given, and each row reads its item from it by position.
     */
    private final List<ConformOrderResponse.ConformOrderItem> orders;
    private final Context context;
    private final OrderClickListener listener;

    public OrderHistoryAdapter(List<ConformOrderResponse.ConformOrderItem> orders, Context context, OrderClickListener listener) {
        this.orders = orders;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder viewHolder, int position) {
        ConformOrderResponse.ConformOrderItem item = orders.get(position);
        viewHolder.bind(item, listener);
        // The final amount gets the rupee sign, so 499 shows as "₹ 499".
        viewHolder.totalPrice.setText("\u20B9 " + item.getOMFinalAmount());
        viewHolder.orderDate.setText(item.getOMOrderDate());
        // The quantity gets a label in front, so 2 shows as "Qty - 2".
        viewHolder.quantity.setText("Qty - " + item.getODQty());
        viewHolder.productName.setText(item.getPMProductName());
        // A status of exactly "3" shows "Cancelled" in red, and any other value shows "Confirm" in
        // color_negative. Both branches set the text and the color, so a recycled row never keeps
        // the previous order's look. getOMStutes must not return null, because equals is called on
        // it.
        if (item.getOMStutes().equals("3")) {
            viewHolder.orderStatus.setText("Cancelled");
            viewHolder.orderStatus.setTextColor(Color.RED);
        } else {
            viewHolder.orderStatus.setText("Confirm");
            viewHolder.orderStatus.setTextColor(context.getResources().getColor(R.color.color_negative));
        }
        // Glide loads the product image in the background into the row's ImageView.
        Glide.with(context).load(item.getPMProductURL()).into(viewHolder.productImage);

    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_history, parent, false);
        return new OrderViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // The position serves as the view type, so a holder is only reused for its own position.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows.
        if (orders != null && orders.size() > 0) {
            return orders.size();
        }
        return 0;
    }

    static class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView productName, totalPrice, quantity, orderStatus, orderDate;
        ImageView productImage;

        OrderViewHolder(View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.txt_product_name);
            productImage = itemView.findViewById(R.id.img_product);
            totalPrice = itemView.findViewById(R.id.txt_order_total_price);
            quantity = itemView.findViewById(R.id.txt_quantity);
            orderDate = itemView.findViewById(R.id.txt_order_date);
            orderStatus = itemView.findViewById(R.id.txt_order_status);
        }

        /**
         * The whole row view receives the tap and reports the item bound most recently.
         */
        void bind(final ConformOrderResponse.ConformOrderItem item, final OrderClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onOrderClick(item);
                }
            });
        }
    }

    /**
     * Receives the tapped order.
     */
    public interface OrderClickListener {
        void onOrderClick(ConformOrderResponse.ConformOrderItem item);
    }
}
