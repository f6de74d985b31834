/*
 * Shows wallet history entries as RecyclerView rows with remarks, opening and closing balances,
 * date and amount, and colours the amount by its sign. Rows are inflated from
 * item_transaction_history. A tap on a row reports the entry and the position it was bound at to a
 * TransactionClickListener.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.api.response.WalletHistoryResponse;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    /**
     * The caller's list is stored as given; getItemCount calls size on it directly, so it must not
     * be null.
     */
    private List<WalletHistoryResponse.WalletHistoryItem> entries;
    private TransactionClickListener listener;

    public TransactionAdapter(Context context, List<WalletHistoryResponse.WalletHistoryItem> entries, TransactionClickListener listener) {
        this.entries = entries;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, final int position) {
        final WalletHistoryResponse.WalletHistoryItem item = entries.get(position);
        // The position is captured at bind time, so a tap reports the position as of the row's
        // last bind.
        holder.bind(item, listener, position);
        holder.remarks.setText(item.getRemarks());
        // Balances get the rupee sign in their labels, for example "Opening Balance ₹ 1200".
        holder.openingBalance.setText("Opening Balance \u20B9 " + item.getOpeingBal());
        holder.closingBalance.setText("Closing Balance \u20B9 " + item.getClosing());
        holder.date.setText(item.getCreateDate());
        // The amount uses the "Rs. " prefix instead of the rupee sign used for the balances.
        holder.amount.setText("Rs. " + item.getAmount());
        // Green only when the text is non-empty and parses above zero. For example, "150.00" is
        // green while "0", "-20" and an empty or null amount are red. Both branches set the
        // colour, so a recycled row never keeps the old one.
        if (!TextUtils.isEmpty(item.getAmount()) && Double.parseDouble(item.getAmount()) > 0) {
            holder.amount.setTextColor(Color.GREEN);
        } else {
            holder.amount.setTextColor(Color.RED);
        }
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_history, parent, false);
        return new TransactionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {

        private TextView date, amount, remarks, openingBalance, closingBalance;

        TransactionViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.text_date);
            amount = itemView.findViewById(R.id.text_amount);
            remarks = itemView.findViewById(R.id.txt_remarks);
            openingBalance = itemView.findViewById(R.id.txt_opening_balance);
            closingBalance = itemView.findViewById(R.id.txt_closing_balance);
        }

        /**
         * The position is stored in the click handler together with the item, so the listener
         * receives both.
         */
        void bind(final WalletHistoryResponse.WalletHistoryItem item, final TransactionClickListener listener, int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTransactionClick(item, position);
                }
            });
        }
    }

    /**
     * Receives the tapped entry and the position it was bound at.
     */
    public interface TransactionClickListener {
        void onTransactionClick(WalletHistoryResponse.WalletHistoryItem item, int position);
    }
}
