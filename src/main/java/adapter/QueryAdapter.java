/*
 * Shows contact-us queries as RecyclerView rows with the message, email, mobile number and name. A
 * tap on a row reports the query's item to a QueryClickListener. The constructor accepts a Context
 * but does not keep it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;
import com.ralleria.king.api.response.ContactUsResponse;

import java.util.List;

public class QueryAdapter extends RecyclerView.Adapter<QueryAdapter.QueryViewHolder> {

    /**
     * The caller's list is stored as given; the rows reflect changes only after the adapter is
     * notified.
     */
    private final List<ContactUsResponse.ContactUsItem> queries;
    private final QueryClickListener listener;

    public QueryAdapter(List<ContactUsResponse.ContactUsItem> queries, Context context, QueryClickListener listener) {
        this.queries = queries;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(QueryViewHolder viewHolder, int position) {
        ContactUsResponse.ContactUsItem item = queries.get(position);
        // The click handler is rebound before the fields are filled, so a recycled row reports the
        // query it now shows.
        viewHolder.bind(item, listener);
        viewHolder.description.setText(item.getCUMMessage());
        viewHolder.email.setText(item.getCUMEmailID());
        viewHolder.mobile.setText(item.getCUMMobileNo());
        viewHolder.name.setText(item.getCUMName());

    }

    @Override
    public QueryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_list, parent, false);
        return new QueryViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type for each position means holders are never shared across positions.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports no rows.
        if (queries != null && queries.size() > 0) {
            return queries.size();
        }
        return 0;
    }

    static class QueryViewHolder extends RecyclerView.ViewHolder {

        TextView description, name, email, mobile;

        /**
         * Each view is looked up once here so binding does not have to search again.
         */
        QueryViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.txt_description);
            email = itemView.findViewById(R.id.txt_email);
            mobile = itemView.findViewById(R.id.txt_mobile);
            name = itemView.findViewById(R.id.txt_name);
        }

        /**
         * The whole row is the tap target.
         */
        void bind(final ContactUsResponse.ContactUsItem item, final QueryClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onQueryClick(item);
                }
            });
        }
    }

    public interface QueryClickListener {
        void onQueryClick(ContactUsResponse.ContactUsItem item);
    }
}
