/*
 * Binds the views of the cart layout into one object of typed references: a RecyclerView, a
 * LinearLayout, several text views and an included toolbar. The inflate methods build
 * activity_cart and pass its root to bind. bind checks each required ID in order and throws a
 * NullPointerException naming the first missing one. The toolbar view is wrapped through
 * ToolbarBinding.bind, and the root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.king.R;

public final class CartBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as a TextView, not a Button, and found through the ID btn_Buy.
     */
    @NonNull
    public final TextView btnBuy;

    @NonNull
    public final LinearLayout llTotalContainer;

    @NonNull
    public final RecyclerView rvCartList;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView txtEmptyCart;

    /**
     * These amount fields are AppCompatTextView, so the XML elements at their IDs must be that
     * class or a subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final AppCompatTextView txtGst;

    @NonNull
    public final AppCompatTextView txtPayableAmount;

    @NonNull
    public final AppCompatTextView txtPayableAmountBottom;

    @NonNull
    public final AppCompatTextView txtTotalBaseFare;

    @NonNull
    public final AppCompatTextView txtWalletAmount;

    private CartBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBuy,
                        @NonNull LinearLayout llTotalContainer, @NonNull RecyclerView rvCartList,
                        @NonNull ToolbarBinding toolbar, @NonNull TextView txtEmptyCart,
                        @NonNull AppCompatTextView txtGst,
                        @NonNull AppCompatTextView txtPayableAmount,
                        @NonNull AppCompatTextView txtPayableAmountBottom,
                        @NonNull AppCompatTextView txtTotalBaseFare,
                        @NonNull AppCompatTextView txtWalletAmount) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.llTotalContainer = llTotalContainer;
        this.rvCartList = rvCartList;
        this.toolbar = toolbar;
        this.txtEmptyCart = txtEmptyCart;
        this.txtGst = txtGst;
        this.txtPayableAmount = txtPayableAmount;
        this.txtPayableAmountBottom = txtPayableAmountBottom;
        this.txtTotalBaseFare = txtTotalBaseFare;
        this.txtWalletAmount = txtWalletAmount;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the cart layout's root, which bind then
        // searches and casts. Attachment is done by hand below.
        View root = inflater.inflate(R.layout.activity_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById's generic result is cast at each typed local. A view of the wrong class under a
     * known ID therefore throws a ClassCastException instead of being reported as missing. Lookups
     * run top to bottom, so with both rv_Cart_list and txt_gst absent the message names
     * rvCartList.
     */
    @NonNull
    public static CartBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first missing view.
        int id;
        String missingId;
        missingId: {
            id = R.id.btn_Buy;
            TextView btnBuy = rootView.findViewById(id);
            if (btnBuy == null) {
                missingId = "btnBuy";
                break missingId;
            }

            id = R.id.ll_total_container;
            LinearLayout llTotalContainer = rootView.findViewById(id);
            if (llTotalContainer == null) {
                missingId = "llTotalContainer";
                break missingId;
            }

            id = R.id.rv_Cart_list;
            RecyclerView rvCartList = rootView.findViewById(id);
            if (rvCartList == null) {
                missingId = "rvCartList";
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                missingId = "toolbar";
                break missingId;
            }
            // Runs only after the null check above and before txt_empty_Cart is looked up.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.txt_empty_Cart;
            TextView txtEmptyCart = rootView.findViewById(id);
            if (txtEmptyCart == null) {
                missingId = "txtEmptyCart";
                break missingId;
            }

            id = R.id.txt_gst;
            AppCompatTextView txtGst = rootView.findViewById(id);
            if (txtGst == null) {
                missingId = "txtGst";
                break missingId;
            }

            id = R.id.txt_payable_amount;
            AppCompatTextView txtPayableAmount = rootView.findViewById(id);
            if (txtPayableAmount == null) {
                missingId = "txtPayableAmount";
                break missingId;
            }

            // This ID is written in camel case, so here the reported name matches the XML ID
            // exactly.
            id = R.id.txtPayableAmountBottom;
            AppCompatTextView txtPayableAmountBottom = rootView.findViewById(id);
            if (txtPayableAmountBottom == null) {
                missingId = "txtPayableAmountBottom";
                break missingId;
            }

            id = R.id.txt_total_base_fare;
            AppCompatTextView txtTotalBaseFare = rootView.findViewById(id);
            if (txtTotalBaseFare == null) {
                missingId = "txtTotalBaseFare";
                break missingId;
            }

            id = R.id.txt_wallet_amount;
            AppCompatTextView txtWalletAmount = rootView.findViewById(id);
            if (txtWalletAmount == null) {
                missingId = "txtWalletAmount";
                break missingId;
            }

            // Every lookup has succeeded by this point. The RelativeLayout cast can still throw a
            // ClassCastException if the root has another type.
            return new CartBinding((RelativeLayout) rootView, btnBuy, llTotalContainer, rvCartList,
                    binding_toolbar, txtEmptyCart, txtGst, txtPayableAmount, txtPayableAmountBottom,
                    txtTotalBaseFare, txtWalletAmount);
        }
        // Reached only after a break, e.g. "Missing required view with ID: txtWalletAmount" when
        // only txt_wallet_amount is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
