/*
 * Shows a list of withdrawal items in a RecyclerView, one row per element of the list passed to
 * the constructor. Each row is inflated from one layout, and its holder caches the row's text
 * views and call image. Binding a row fills in the amount with a rupee prefix, the remarks and the
 * user name. It also sends a tap on the row to the listener and opens the phone dialer for the
 * item's mobile number when the call image is tapped.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.api.response.PaymentWithdrawResponse2;

import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.WithdrawViewHolder> {

    /**
     * Held by reference and may be null, since getItemCount guards against that case.
     */
    private List<PaymentWithdrawResponse2.PaymentWithdrawItem> items;
    /**
     * Used only to start the dialer activity from the call image.
     */
    private Context context;
    private ItemClickListener listener;
    public interface ItemClickListener {
        void onItemClick(PaymentWithdrawResponse2.PaymentWithdrawItem item);
    }

    public WithdrawAdapter(List<PaymentWithdrawResponse2.PaymentWithdrawItem> items, Context context, ItemClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_request_list, parent, false);
        return new WithdrawViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(final WithdrawViewHolder holder, final int position) {
        // No null check is needed because RecyclerView binds only positions below getItemCount,
        // which is 0 when items is null.
        final PaymentWithdrawResponse2.PaymentWithdrawItem item = items.get(position);
        // Rebinding replaces the row's click listener, so a tap always reports the item at the
        // row's current position.
        holder.bind(item, listener);
        holder.amountText.setText("₹ " + item.getPWWithdrawAmount());
        holder.remarksText.setText(item.getPWRemarks());
        holder.nameText.setText(item.getUMUserName());
        holder.callButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent dial = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call.
                dial.setData(Uri.parse("tel:"+item.getSallerMobileNo()));
                context.startActivity(dial);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reports no rows when there are no items
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    /**
     * Looks up the four child views once per inflated row, so binding does no findViewById calls.
     */
    static class WithdrawViewHolder extends RecyclerView.ViewHolder {
        TextView remarksText, amountText, nameText;
        ImageView callButton;

        WithdrawViewHolder(View itemView) {
            super(itemView);
            remarksText = itemView.findViewById(R.id.txt_remarks);
            amountText = itemView.findViewById(R.id.txt_amount);
            nameText = itemView.findViewById(R.id.txt_name);
            callButton = itemView.findViewById(R.id.img_call);
        }

        void bind(final PaymentWithdrawResponse2.PaymentWithdrawItem item, final ItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the item captured when bind ran, not one read back at tap time.
                    listener.onItemClick(item);
                }
            });
        }
    }
}
