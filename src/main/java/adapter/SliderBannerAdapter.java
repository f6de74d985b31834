/*
 * Pages home slider banners in a ViewPager, each page loading the banner's image with Glide.
 * Tapping a page opens ProductSearchListActivity with the banner's seller id, the seller's name
 * and an IsFrom value of "2". Pages are added in instantiateItem and removed in destroyItem, and
 * the page view serves as its own key.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ralleria.king.R;
import com.ralleria.king.activity.ProductSearchListActivity;
import com.ralleria.king.api.response.HomeResponse;

import java.util.List;

public class SliderBannerAdapter extends PagerAdapter {

    private final Context context;
    private final List<HomeResponse.HomeSliderItem> banners;
    private final LayoutInflater inflater;

    /**
     * Takes an Activity, which is used both to inflate pages and to start the search screen.
     */
    public SliderBannerAdapter(Activity context, List<HomeResponse.HomeSliderItem> banners) {
        this.context = context;
        this.banners = banners;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate(R.layout.item_slider_banner, container, false);
        // The banner ImageView is looked up by the id txt_cource_name in item_slider_banner.
        ImageView bannerImage = v.findViewById(R.id.txt_cource_name);
        final HomeResponse.HomeSliderItem banner = banners.get(position);
        Glide.with(context).load(banner.getSMSliderURL()).into(bannerImage);
        // The listener is on the whole page view, so a tap anywhere on the banner opens the
        // search.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductSearchListActivity.class);
                intent.putExtra("SellerId", banner.getSMSallerID());
                intent.putExtra("SellerName", banner.getSallerName());
                // IsFrom is always the fixed string "2" for a banner tap.
                intent.putExtra("IsFrom", "2");
                context.startActivity(intent);
            }
        });
        // The adapter adds the page itself; the returned view is the key that destroyItem removes
        // and isViewFromObject compares.
        container.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity is enough because instantiateItem returns the page view itself.
        return view == object;
    }
}
