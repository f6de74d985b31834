/*
 * Pages through a list of image URLs in a ViewPager, each page an image loaded by Glide. Tapping a
 * page's image opens a dialog that shows the same URL in a ZoomageView, with a close icon.
 * instantiateItem creates pages and destroyItem removes them. isViewFromObject matches a page by
 * identity because the page view itself serves as the key object.
 */
package adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralleria.king.R;
import com.jsibbold.zoomage.ZoomageView;

import java.util.List;

public class DocumentPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> imageUrls;
    private final LayoutInflater inflater;

    /**
     * Takes an Activity, which also becomes the context of the Dialog built in showDocumentDialog.
     */
    public DocumentPagerAdapter(Activity context, List<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because the adapter adds the page to the container itself
        // below.
        View v = inflater.inflate(R.layout.item_bottom_banner, container, false);
        // The page's ImageView is looked up by the id txt_cource_name in item_bottom_banner.
        ImageView document = v.findViewById(R.id.txt_cource_name);
        // The URL is captured as final so the click handler opens the image of this page.
        final String url = imageUrls.get(position);
        Glide.with(context).load(url).into(document);
        document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDocumentDialog(url);
            }
        });
        // The adapter must add the page to the container itself; returning v makes the view its
        // own key for isViewFromObject and destroyItem.
        container.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the page view, so plain identity
        // comparison is enough.
        return view == object;
    }

    /**
     * Builds a fresh dialog on every call: no title bar, cancelable with back, the image loaded
     * into the zoomable view, and the width stretched to the screen.
     */
    public void showDocumentDialog(String url) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.documentimg_show);
            ZoomageView document = dialog.findViewById(R.id.img_document);
            ImageView close = dialog.findViewById(R.id.img_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            Glide.with(context).load(url).into(document);
            // The layout is set after setContentView and before show, and only if the dialog has a
            // window.
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
