/*
 * Binds the views of item_product_list_child, an image, a details container and four text views,
 * under a LinearLayout root. inflate creates the layout and passes its root to bind. bind requires
 * seven IDs, starting with card_view, and throws a NullPointerException naming the first one
 * missing. Otherwise it casts the root to LinearLayout and builds the holder, which only keeps
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralleria.king.R;

public final class ProductListChildBinding {
    /**
     * bind casts the root to LinearLayout, so the XML root must be a LinearLayout or a subclass.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivProductList;

    @NonNull
    public final LinearLayout llProductDetails;

    @NonNull
    public final TextView txtDiscount;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtProductName;

    @NonNull
    public final TextView txtStrikePrice;

    /**
     * Receives cardView along with the other views in bind's lookup order. Only the root and the
     * six public fields are assigned.
     */
    private ProductListChildBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
                                    @NonNull ImageView ivProductList,
                                    @NonNull LinearLayout llProductDetails,
                                    @NonNull TextView txtDiscount, @NonNull TextView txtPrice,
                                    @NonNull TextView txtProductName,
                                    @NonNull TextView txtStrikePrice) {
        this.rootView = rootView;
        this.ivProductList = ivProductList;
        this.llProductDetails = llProductDetails;
        this.txtDiscount = txtDiscount;
        this.txtPrice = txtPrice;
        this.txtProductName = txtProductName;
        this.txtStrikePrice = txtStrikePrice;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false. If it is true with a null parent,
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static ProductListChildBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item root rather than parent. parent
        // is still used for the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_product_list_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * card_view is checked first, so if it is absent the message is "Missing required view with
     * ID: cardView" whatever else is missing. CardView comes from androidx.cardview, so the
     * element at card_view must be that class or a subclass, or the typed assignment throws a
     * ClassCastException.
     */
    @NonNull
    public static ProductListChildBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first missing view.
        int id;
        String missingId;
        missingId: {
            // card_view must exist in the layout for bind to return a holder.
            id = R.id.card_view;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                missingId = "cardView";
                break missingId;
            }

            id = R.id.iv_product_list;
            ImageView ivProductList = rootView.findViewById(id);
            if (ivProductList == null) {
                missingId = "ivProductList";
                break missingId;
            }

            id = R.id.ll_product_details;
            LinearLayout llProductDetails = rootView.findViewById(id);
            if (llProductDetails == null) {
                missingId = "llProductDetails";
                break missingId;
            }

            // The ID is camel case, so the reported name equals the XML ID.
            id = R.id.txtDiscount;
            TextView txtDiscount = rootView.findViewById(id);
            if (txtDiscount == null) {
                missingId = "txtDiscount";
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = rootView.findViewById(id);
            if (txtPrice == null) {
                missingId = "txtPrice";
                break missingId;
            }

            id = R.id.txt_product_name;
            TextView txtProductName = rootView.findViewById(id);
            if (txtProductName == null) {
                missingId = "txtProductName";
                break missingId;
            }

            id = R.id.txt_strike_price;
            TextView txtStrikePrice = rootView.findViewById(id);
            if (txtStrikePrice == null) {
                missingId = "txtStrikePrice";
                break missingId;
            }

            // Reached only after all seven lookups succeed. The LinearLayout cast throws a
            // ClassCastException if the root has another type.
            return new ProductListChildBinding((LinearLayout) rootView, cardView, ivProductList,
                    llProductDetails, txtDiscount, txtPrice, txtProductName, txtStrikePrice);
        }
        // Only a break reaches this line. For example, a missing txt_strike_price gives "Missing
        // required view with ID: txtStrikePrice".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
