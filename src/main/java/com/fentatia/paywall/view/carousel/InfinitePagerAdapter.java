/*
 * Wraps another PagerAdapter so a ViewPager can scroll endlessly in both directions over a finite
 * set of pages. Each position-based callback is folded into the wrapped adapter's range by
 * getRealPosition before being forwarded, and getStartingPosition gives a midpoint with room to
 * move either way.
 */
package com.fentatia.paywall.view.carousel;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapter extends PagerAdapter {
    private PagerAdapter adapter;

    public InfinitePagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Maps a virtual position to a real page by modulo, so with 3 pages position 7 becomes 1.
     * Returns 0 when there is no wrapped adapter or it is empty, which avoids a division by zero.
     */
    public int getRealPosition(int position) {
        if (adapter == null || adapter.getCount() == 0)
            return 0;
        return position % adapter.getCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int index = getRealPosition(position);
        return adapter.instantiateItem(container, index);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        int index = getRealPosition(position);
        adapter.destroyItem(container, index, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        int index = getRealPosition(position);
        adapter.setPrimaryItem(container, index, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-instantiate every live item on each
        // data change.
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        // Notifies the wrapped adapter's own observers as well as those of this wrapper, such as
        // the ViewPager it is set on.
        adapter.notifyDataSetChanged();
        super.notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int index = getRealPosition(position);
        return adapter.getPageTitle(index);
    }

    @Override
    public float getPageWidth(int position) {
        int index = getRealPosition(position);
        return adapter.getPageWidth(index);
    }

    @Override
    public int getCount() {
        // Zero and one real pages keep their true count, so a single page cannot be swiped into
        // copies of itself.
        if (getRealCount() == 0)
            return 0;
        else if (getRealCount() == 1)
            return 1;
        else
            return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return adapter.isViewFromObject(view, object);
    }

    public int getStartingPosition() {
        // The midpoint 1073741823 leaves about a billion positions on either side; with 3 pages it
        // maps to real page 0.
        return getCount() <= 1 ? 0 : Integer.MAX_VALUE / 2;
    }

    public int getRealCount() {
        return adapter.getCount();
    }
}
