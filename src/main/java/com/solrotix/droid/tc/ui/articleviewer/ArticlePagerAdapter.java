/*
 * Supplies the article pager with one fragment per article and routes page events from those
 * fragments to analytics and to the hosting screen. The list handed in through
 * SupportedArticleData drives getCount and getItem, and a non-empty deeplink URL collapses the
 * pager to a single page built from the list's first item. setPrimaryItem records the current
 * position and article id and registers this adapter as the visible fragment's listener, so
 * session, link, swipe-lock and scroll events come back here. onPageSelected pauses and resumes
 * the WebViews of WebBrowserFragments in the same container. The deeplink, container id,
 * sponsored-link and orientation setters affect only fragments created afterwards, because getItem
 * reads them when it creates each fragment.
 */
package com.solrotix.droid.tc.ui.articleviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solrotix.articleviewer.EspnArticleViewerFragment;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.summary.NewsTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.summary.TCStoryPageTrackingSummary;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.DbManager;
import com.solrotix.droid.tc.data.FeaturedCarouselNowItems;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.util.NavigationUtil;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticlePagerAdapter extends FragmentStatePagerAdapter implements EverScrollPager.OnPageChangeListener, EspnArticleViewerFragment.EspnArticleViewerListener, WebBrowserFragment.WebArticleCallbacks {
    private static final String TAG = ArticlePagerAdapter.class.getSimpleName();

    /**
     * Set in setPrimaryItem from the numeric id of the item at the primary position; stays null
     * until a page with data becomes primary, and getCurrentArticleId returns it as is.
     */
    private String mCurrentArticleId = null;

    private FragmentManager mFragmentManager;
    /**
     * Last fragment made primary, compared by identity in setPrimaryItem so the id and
     * sponsored-markup updates run only when the primary page actually changes.
     */
    private Fragment mCurrentFragment = null;
    private String mSponsoredLinks;
    private boolean showShareMenu = false;
    /**
     * Passed to every WebBrowserFragment created in getItem; reset to false only when getItem
     * returns an empty Fragment.
     */
    private boolean mHideSpinner = false;
    private String mDeeplinkUrl;
    private ArticlePagerCallbacks mCallbacks;
    private List<FeaturedCarouselNowItems> mNewsCompositeList;
    private ArticleSwipeListener mSwipeListener;
    private boolean mIsOrientationChanged;

    private final Context mContext;
    private int mContainerId;
    private int mCurrentPosition;

    /**
     * Fraction of the page scrolled, written by onPageScroll.
     */
    private float rawPercentageRead;
    private Integer initialArticlePlacement;
    /**
     * Pixel paddings read once from dimension resources and truncated by the int cast; applied to
     * each EspnArticleViewerFragment in setPrimaryItem with a bottom padding of 0.
     */
    private final int mContentPaddingLeft;
    private final int mContentPaddingTop;
    private final int mContentPaddingRight;

    /**
     * Receives the swipe-lock state that fragments report through updateSwipeStatus.
     */
    public interface ArticleSwipeListener {
        public void updateSwipeStatus(boolean status);
    }

    public ArticlePagerAdapter(final Context context,
                               final FragmentManager fragmentManager, final SupportedArticleData supportedArticleData) {
        super(fragmentManager);
        mContext = context;
        mContentPaddingLeft = (int) context.getResources().getDimension(R.dimen.article_viewer_content_padding_left);
        mContentPaddingTop = (int) context.getResources().getDimension(R.dimen.article_viewer_content_padding_top);
        mContentPaddingRight = (int) context.getResources().getDimension(R.dimen.article_viewer_content_padding_right);

        mNewsCompositeList = null;
        // setData ignores a null argument, so with no data the list stays null and getCount
        // returns 0.
        setData(supportedArticleData);

        // Only a context that implements ArticlePagerCallbacks gets page-change notices; otherwise
        // onPageSelected skips them.
        if (context instanceof ArticlePagerCallbacks) {
            mCallbacks = (ArticlePagerCallbacks) context;
        }

        mFragmentManager = fragmentManager;
        // Drops each WebBrowserFragment the manager already holds, such as ones restored with the
        // activity, so web pages are rebuilt through getItem; commit() is asynchronous, so the
        // removals run after the constructor returns.
        if (fragmentManager.getFragments() != null) {
            for (Fragment fragment : mFragmentManager.getFragments()) {
                if (fragment instanceof WebBrowserFragment) {
                    mFragmentManager.beginTransaction().remove(fragment).commit();
                }
            }
        }
    }

    @Override
    public void trackArticleExternalLinkClicked(final String articleId,
                                                final String owner, final String link) {
        // Sends only the owner and the fixed label "url"; articleId and link are not passed on.
        AnalyticsHelper.trackExternalLinkClicked(owner, "url");
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getCount() {
        // A deeplink takes precedence over the list: the count is 1 even when the list is null or
        // holds many items.
        if (!TextUtils.isEmpty(mDeeplinkUrl)) {
            return 1;
        }

        if (mNewsCompositeList != null) {
            return mNewsCompositeList.size();
        }
        return 0;
    }

    public void setSwipeListener(ArticleSwipeListener listener) {
        mSwipeListener = listener;
    }

    @Override
    public Fragment getItem(final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("appsrc", "sc");
        // In deeplink mode the first list item is used whatever the position; if it is null or has
        // no web href, control falls through to the position lookup below.
        if (!TextUtils.isEmpty(mDeeplinkUrl) && mNewsCompositeList != null && !mNewsCompositeList.isEmpty()) {
            LogHelper.d("deeplink", "url: " + mDeeplinkUrl);
            if (mNewsCompositeList.get(0) != null) {
                FeaturedCarouselNowItems item = mNewsCompositeList.get(0);
                if (item != null && !TextUtils.isEmpty(item.getWebHref())) {
                    String itemId = null;
                    // Ids of 0 or below are sent as a null itemId; an id of 42 becomes "42".
                    if (item.id > 0) {
                        itemId = String.valueOf(item.id);
                    }
                    return WebBrowserFragment.newInstance(item,
                            item.getWebHref(), true, itemId, true, true, true, true,
                            mHideSpinner, String.valueOf(position), showShareMenu, mContainerId,
                            true, getOutBrainWidgetId(), getOutBrainNonCompliantWidgetId(), mIsOrientationChanged);
                }
            }
        }

        // A null list or a position past its end skips to the empty Fragment at the bottom; an
        // item without a web href is logged and also gets the empty Fragment.
        if (mNewsCompositeList != null && mNewsCompositeList.size() > position) {
            final FeaturedCarouselNowItems item = mNewsCompositeList.get(position);
            if (!TextUtils.isEmpty(item.getWebHref())) {
                String itemId = null;
                if (item.id > 0) {
                    itemId = String.valueOf(item.id);
                }
                return WebBrowserFragment.newInstance(item, item.getWebHref(), true, itemId, true, true, true, true,
                        mHideSpinner, String.valueOf(position), showShareMenu, mContainerId, true, getOutBrainWidgetId(),
                        getOutBrainNonCompliantWidgetId(), mIsOrientationChanged);
            } else {
                CrashlyticsHelper.log("No web url in content, article viewer is not going to be happy");
            }
        }

        mHideSpinner = false;
        return new Fragment();
    }

    @Override
    public void startArticleSession(final String articelId, int position) {
        // A position past the list skips all tracking, including the page view; otherwise a news
        // summary is started if none exists, the viewed count and article timer advance, and the
        // story summary for this id gets the item's byline.
        if (mNewsCompositeList != null && mNewsCompositeList.size() > position) {
            AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName("Article View"));
            NewsTrackingSummary newsSummary = SummaryHelper.getNewsSummary();
            if (newsSummary == null) {
                newsSummary = SummaryHelper.startNewsSummary();
            }

            newsSummary.incrementArticlesViewedCount();
            newsSummary.startArticleTimer();
            FeaturedCarouselNowItems itemValue = mNewsCompositeList.get(position);
            TCStoryPageTrackingSummary storyPageSummary = SummaryHelper.getTCStoryPageSummary(articelId);
            storyPageSummary.setArticleIdentifier(articelId);
            storyPageSummary.setColumnist(itemValue.byline);
        }
    }

    @Override
    public void setArticleVideoClicked(final String videoId) {

    }

    @Override
    public void updateArticleScrollPosition(String articleId, final int scrollViewY, final int scrollViewHeight) {

    }

    @Override
    public void stopArticleSession(final String articleId) {
        // Stops the article timer that startArticleSession started on the shared news summary.
        NewsTrackingSummary newsSummary = SummaryHelper.getNewsSummary();
        newsSummary.stopArticleTimer();
    }

    @Override
    public Parcelable saveState() {
        // Returning null here and leaving restoreState empty means no pager state is kept across
        // recreation; pages are rebuilt from the current data.
        return null;
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, int position, final Object object) {
        // With no data the method returns before super.setPrimaryItem, so the base class never
        // marks a primary fragment.
        if (mNewsCompositeList == null || mNewsCompositeList.size() <= 0) {
            return;
        }
        if (position < 0) {
            position = 0;
        }
        mCurrentPosition = position;

        // Runs only when a different EspnArticleViewerFragment becomes primary: records its
        // article id and fills the sponsored markup with that item's newsHref.
        if (mCurrentFragment != object && object instanceof EspnArticleViewerFragment) {
            EspnArticleViewerFragment espnArticleViewerFragment = (EspnArticleViewerFragment) object;
            mCurrentFragment = espnArticleViewerFragment;

            if (mNewsCompositeList != null && !mNewsCompositeList.isEmpty() && mNewsCompositeList.size() >= position) {
                mCurrentArticleId = String.valueOf(mNewsCompositeList.get(position).id);
                espnArticleViewerFragment.updateOutbrain(getOutBrainString(mSponsoredLinks, mNewsCompositeList.get(position).newsHref));
            } else {
                espnArticleViewerFragment.updateOutbrain(getOutBrainString(mSponsoredLinks, mDeeplinkUrl));
            }
        }

        // Runs on every call, even for the same fragment, so the listener and paddings are always
        // registered.
        if (object != null && object instanceof EspnArticleViewerFragment) {
            EspnArticleViewerFragment espnArticleViewerFragment = (EspnArticleViewerFragment) object;
            espnArticleViewerFragment.setArticleViewerListener(this);
            espnArticleViewerFragment.setContentPadding(mContentPaddingLeft, mContentPaddingTop, mContentPaddingRight, 0);
        }

        //Use to check is webviewfragment is active or not.
        if (mCurrentFragment != object && object instanceof WebBrowserFragment) {
            mCurrentFragment = (WebBrowserFragment) object;

            if (mNewsCompositeList != null && !mNewsCompositeList.isEmpty() && mNewsCompositeList.size() >= position) {
                mCurrentArticleId = String.valueOf(mNewsCompositeList.get(position).id);
            }
        }

        if (object != null && object instanceof WebBrowserFragment) {
            WebBrowserFragment espnWebBrowserFragment = (WebBrowserFragment) object;
            // Hands the fragment this adapter as callbacks together with the article id recorded
            // above.
            espnWebBrowserFragment.setArticleCallBacks(this, mCurrentArticleId);
        }

        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset,
                               final int positionOffsetPixels) {
    }

    @Override
    public void onPageScroll(int scrollY, final int pageHeight) {
        // Both operands end up as float, e.g. scrollY 600 on a 2000-pixel page gives 0.3; a
        // pageHeight of 0 yields Infinity, or NaN when scrollY is also 0.
        rawPercentageRead = ((float) scrollY / pageHeight);
    }

    @Override
    public void onPageSelected(final int position, boolean fromPageScroll) {
        // Selections outside the list are ignored, and the host is told of the change only when it
        // came from a page scroll.
        if (mNewsCompositeList != null && position < mNewsCompositeList.size()) {
            if (mCallbacks != null && fromPageScroll) {
                mCallbacks.onPageChangeListener(position);
            }

            //Stop webview js, pause webview
            if (mFragmentManager.getFragments() != null) {
                for (Fragment fragment : mFragmentManager.getFragments()) {
                    if (fragment instanceof WebBrowserFragment) {
                        WebBrowserFragment mWebBrowserFragment = (WebBrowserFragment) fragment;
                        WebView mWebView = mWebBrowserFragment.getWebBrowserWebView();
                        if (mWebView != null) {
                            // Only fragments in this adapter's container are touched: with page 3
                            // selected, page 3 is resumed, page 2 paused, and page 4 is paused
                            // here and then resumed by the check below.
                            if (position != mWebBrowserFragment.getArticlePosition()
                                    && mContainerId == mWebBrowserFragment.getContainerId()) {
                                mWebView.onPause();
                            } else if (mContainerId == mWebBrowserFragment.getContainerId()) {
                                //resume webview
                                mWebView.onResume();
                            }

                            //Keep the webview of the following page resumed as well.
                            if ((mWebBrowserFragment.getArticlePosition() == position + 1) && mContainerId == mWebBrowserFragment.getContainerId()) {
                                mWebView.onResume();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    @Override
    public void openLinkInEspnBrowser(String url) {
        // Opens the link in WebBrowserActivity, passing it under the "browser_url" extra.
        Intent intent = new Intent(mContext, WebBrowserActivity.class);
        intent.putExtra("browser_url", url);
        NavigationUtil.startActivityWithDefaultAnimation(mContext, intent);
    }

    /**
     * Changes getCount's result at once: any non-empty value makes the count 1.
     */
    public void setDeeplinkUrl(String urlString) {
        mDeeplinkUrl = urlString;
    }

    public void setInitialPositionForTracking(final int position) {
        initialArticlePlacement = position;
    }

    public void setIsOrientationChanged(boolean isOrientationChanged) {
        mIsOrientationChanged = isOrientationChanged;
    }

    public void setSponsoredLinks(String sponsoredLinks) {
        mSponsoredLinks = sponsoredLinks;
    }

    @Override
    public void updateSwipeStatus(boolean lockSwipe) {
        if (mSwipeListener != null) {
            mSwipeListener.updateSwipeStatus(lockSwipe);
        }
    }

    public static class SupportedArticleData {
        public final List<FeaturedCarouselNowItems> dataArrayList;

        public SupportedArticleData(final List<FeaturedCarouselNowItems> supportedArticlesArrayList) {
            dataArrayList = supportedArticlesArrayList;
        }
    }

    public interface ArticlePagerCallbacks {
        public void onPageChangeListener(int currentPosition);
    }

    /**
     * Null or empty sponsored markup gives ""; otherwise every data-src="%@ and data-widget-id="%@
     * placeholder is filled, e.g. data-src="%@ becomes data-src="<href>, and a null href is
     * inserted as the text null.
     */
    private String getOutBrainString(String sponsoredLinks, String href) {
        if (TextUtils.isEmpty(sponsoredLinks)) {
            return "";
        }

        String widgetId = getOutBrainWidgetId();
        return sponsoredLinks.replace("data-src=\"%@", "data-src=\"" + href).replace("data-widget-id=\"%@", "data-widget-id=\"" + widgetId);
    }

    /**
     * Queries the stored config on each call, so getItem runs two queries per fragment; only
     * SQLException is caught and answered with the fallback id.
     */
    private String getOutBrainWidgetId() {
        String widgetId;
        try {
            widgetId = DbManager.helper().getConfigAnalyticsDao().queryConfigAnalytics().getOutbrainAppId();
        } catch (SQLException e) {
            CrashlyticsHelper.logException(e);

            //Fallback widget id when the config cannot be read.
            widgetId = "APP_31";
        }
        return widgetId;
    }

    /**
     * Same lookup and fallback as getOutBrainWidgetId, reading the non-compliant app id instead.
     */
    private String getOutBrainNonCompliantWidgetId() {
        String nonCompliantId;
        try {
            nonCompliantId = DbManager.helper().getConfigAnalyticsDao().queryConfigAnalytics().getOutbrainNonCompliantAppId();
        } catch (SQLException e) {
            CrashlyticsHelper.logException(e);

            //Fallback widget id when the config cannot be read.
            nonCompliantId = "APP_31";
        }
        return nonCompliantId;
    }

    public String getCurrentArticleId() {
        return mCurrentArticleId;
    }

    public void setContainerId(int containerId){
        mContainerId = containerId;
    }

    /**
     * A null argument leaves the current list in place; otherwise the caller's list object itself
     * is stored.
     */
    public void setData(final ArticlePagerAdapter.SupportedArticleData supportedArticlesData) {
        if (supportedArticlesData != null) {
            mNewsCompositeList = supportedArticlesData.dataArrayList;
        }
    }
}
