/*
 * Shows a list of featured items as a ViewPager carousel that seems endless. getCount reports
 * Integer.MAX_VALUE, and instantiateItem maps each pager position onto the list with a modulo, so
 * the pages wrap around. Each page is inflated fresh, filled with a headline, the first image and
 * a premium badge, then tagged with its item. The adapter is the click listener for every page:
 * onClick turns the tag back into a list index and passes it to CarouselClickListener.
 */
package com.solrotix.droid.tc.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.NetworkImageView;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.data.FeaturedCarouselNowItems;
import com.solrotix.imagecache.EspnImageCacheManager;

import java.util.List;

public class FeaturedCarouselAdapter extends PagerAdapter implements View.OnClickListener {
    private Context mContext;
    private CarouselClickListener mListener;
    public static final String EXTRA_POSITION_SELECTED = "position_selected";
    public static final String EXTRA_NOW_ITEMS_LIST = "now_items_list";
    private List<FeaturedCarouselNowItems> mNowItems;

    public FeaturedCarouselAdapter(Context context,
                                   List<FeaturedCarouselNowItems> nowItems,
                                   CarouselClickListener listener) {
        mContext = context;
        mNowItems = nowItems;
        mListener = listener;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.tc_featured_pager_item, container, false);

        if (mNowItems.size() != 0) {
            // The modulo wraps the huge pager position onto the list, so position 7 with 3 items
            // shows item 1. The size check avoids a division by zero when the list is empty; the
            // page is then added blank and untagged.
            initView(view, mNowItems.get(position % mNowItems.size()));
        }

        view.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    private void initView(View contentView, FeaturedCarouselNowItems now_item) {
        ((TextView) contentView.findViewById(R.id.now_item_headline)).setText(now_item.headline);
        NetworkImageView imageView = contentView.findViewById(R.id.now_item_image);
        // Only the first image is used; a null or empty image list leaves the NetworkImageView
        // without a URL.
        if (now_item.images != null && !now_item.images.isEmpty()) {
            imageView.setImageUrl(now_item.images.get(0).url, EspnImageCacheManager.getInstance().getImageLoader());
        }
        if (now_item.premium) {
            contentView.findViewById(R.id.premium_image).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the layout is the same for
            // every page.
            contentView.findViewById(R.id.premium_image).setVisibility(View.INVISIBLE);
        }
        // The tag is the only link from a page back to its item, and onClick depends on it.
        contentView.setTag(now_item);
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // The contains check ignores untagged pages and items no longer in the list. indexOf
        // returns the first equal item, so duplicate items report the first index.
        if (mNowItems.contains(v.getTag())) {
            FeaturedCarouselNowItems nowItems = (FeaturedCarouselNowItems) v.getTag();
            int index = mNowItems.indexOf(nowItems);
            if (mListener != null) {
                mListener.handleItemClick(nowItems, index);
            }
        }
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // changed list contents show up.
        return POSITION_NONE;
    }

    /**
     * The position passed is the index in the item list, not the pager position.
     */
    public interface CarouselClickListener {
        void handleItemClick(FeaturedCarouselNowItems item, int position);
    }

}
