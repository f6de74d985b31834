/*
 * Binds the refer-and-earn layout. Four ImageViews, a TextView and a nested toolbar are kept as
 * fields, while bind also demands four more children that it passes to the constructor but that no
 * field exposes. bind walks all ten IDs in order and throws naming the first absent one, and
 * inflate builds the tree and hands its root to bind. A successful result therefore means the
 * whole set of ten was present, not only the exposed views.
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

import com.ralleria.king.R;

public final class ActivityReferEarnBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTwitter;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtReferMsg;

  private ActivityReferEarnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgFacebook, @NonNull ImageView imgGift, @NonNull ImageView imgMore,
      @NonNull ImageView imgTwitter, @NonNull ImageView imgWhatsapp,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtInviteTitle,
      @NonNull TextView txtReferMsg, @NonNull TextView txtTitle, @NonNull View viewColor) {
    this.rootView = rootView;
    this.imgFacebook = imgFacebook;
    this.imgMore = imgMore;
    this.imgTwitter = imgTwitter;
    this.imgWhatsapp = imgWhatsapp;
    this.toolbar = toolbar;
    this.txtReferMsg = txtReferMsg;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refer_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferEarnBinding bind(@NonNull View rootView) {
    // missingId names the view looked up last; it is reported if that view is absent.
    String missingId;
    missingId: {
      missingId = "imgFacebook";
      ImageView imgFacebook = rootView.findViewById(R.id.img_facebook);
      if (imgFacebook == null) {
        break missingId;
      }

      // The lookup of img_gift still gates success: if that view is absent, bind throws naming
      // imgGift even though no field refers to it.
      missingId = "imgGift";
      ImageView imgGift = rootView.findViewById(R.id.img_gift);
      if (imgGift == null) {
        break missingId;
      }

      missingId = "imgMore";
      ImageView imgMore = rootView.findViewById(R.id.img_more);
      if (imgMore == null) {
        break missingId;
      }

      missingId = "imgTwitter";
      ImageView imgTwitter = rootView.findViewById(R.id.img_twitter);
      if (imgTwitter == null) {
        break missingId;
      }

      missingId = "imgWhatsapp";
      ImageView imgWhatsapp = rootView.findViewById(R.id.img_whatsapp);
      if (imgWhatsapp == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the remaining text lookups, so a failure in
      // ToolbarBinding.bind stops bind before txt_invite_title is searched.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "txtInviteTitle";
      TextView txtInviteTitle = rootView.findViewById(R.id.txt_invite_title);
      if (txtInviteTitle == null) {
        break missingId;
      }

      missingId = "txtReferMsg";
      TextView txtReferMsg = rootView.findViewById(R.id.txt_refer_msg);
      if (txtReferMsg == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "viewColor";
      // view_color is fetched as a plain View, so any view type with that ID satisfies this check.
      View viewColor = rootView.findViewById(R.id.view_color);
      if (viewColor == null) {
        break missingId;
      }

      // All ten children were found. Arguments must follow the constructor's parameter order,
      // where the five ImageViews and three TextViews would compile in any order among themselves.
      return new ActivityReferEarnBinding((RelativeLayout) rootView, imgFacebook, imgGift, imgMore,
          imgTwitter, imgWhatsapp, binding_toolbar, txtInviteTitle, txtReferMsg, txtTitle,
          viewColor);
    }
    // For example, if only view_color is absent, all nine earlier lookups run and the message ends
    // in viewColor.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
