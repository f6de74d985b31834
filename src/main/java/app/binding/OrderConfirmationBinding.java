/*
 * Inflates or wraps the order-confirmation layout and exposes the my-order text view and the
 * shop-more button. bind requires btn_shop_more, ivSuccess and txt_my_order under the root and
 * reports the first absent one with NullPointerException. It then casts the root to RelativeLayout
 * and calls the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.ralleria.king.R;

/**
 * View Binding for activity_order_confirmation.xml
 */
public final class OrderConfirmationBinding {

    private final RelativeLayout root;

    public final TextView txtMyOrder;
    public final AppCompatButton btnShopMore;

    /**
     * The parameter types all differ except that AppCompatButton is itself a TextView, so
     * txtMyOrder and btnShopMore could be swapped in bind without a compile error.
     */
    private OrderConfirmationBinding(@NonNull RelativeLayout root,
                                      @NonNull TextView txtMyOrder,
                                      @NonNull AppCompatButton btnShopMore,
                                      @NonNull ImageView ivSuccess) {
        this.root = root;
        this.txtMyOrder = txtMyOrder;
        this.btnShopMore = btnShopMore;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false keeps the returned view the layout root for bind's cast; the parent, if
        // any, only supplies layout params.
        final View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
        // When true the parent must be non-null, and since the view is added before bind runs, a
        // failing bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderConfirmationBinding bind(@NonNull View rootView) {
        final AppCompatButton btnShopMore = rootView.findViewById(R.id.btn_shop_more);
        if (btnShopMore == null) {
            throw new NullPointerException("Missing required view with ID: btnShopMore");
        }

        // This ID is camelCase in the resources, unlike the snake_case IDs around it, so it is
        // referenced as R.id.ivSuccess.
        final ImageView ivSuccess = rootView.findViewById(R.id.ivSuccess);
        if (ivSuccess == null) {
            throw new NullPointerException("Missing required view with ID: ivSuccess");
        }

        final TextView txtMyOrder = rootView.findViewById(R.id.txt_my_order);
        if (txtMyOrder == null) {
            throw new NullPointerException("Missing required view with ID: txtMyOrder");
        }

        // Throws ClassCastException if the layout root is not a RelativeLayout.
        return new OrderConfirmationBinding((RelativeLayout) rootView, txtMyOrder, btnShopMore, ivSuccess);
    }
}
