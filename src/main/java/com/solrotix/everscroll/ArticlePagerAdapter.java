/*
 * Supplies the pages of a swipeable article pager from a list of ArticleData. It builds a
 * WebBrowserFragment for each item that has a web URL and a blank Fragment otherwise, and it shows
 * a single page when a deeplink URL is set. The host sets context flags through setters before
 * use. setPrimaryItem records the current and previous positions and the current article id.
 * startArticleSession uses these to tell scroll direction, and onPageSelected uses them for
 * analytics, read marking and pausing or resuming web views in the same container. Tracking, link
 * and sponsored-link work all goes through the data provider taken from EverscrollManager.
 */
package com.solrotix.everscroll;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solrotix.articleviewer.EspnArticleViewerFragment;
import com.solrotix.everscroll.utils.ArticleData;
import com.solrotix.everscroll.web.WebArticleCallbacks;
import com.solrotix.everscroll.web.WebBrowserFragment;
import com.solrotix.everscroll.web.WebPreloadManager;
import com.solrotix.sharedcomponents.R;
import com.solrotix.utilities.LogHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Adapter for article viewer pager.
 *
 */
public class ArticlePagerAdapter extends AbstractStatePageAdapter implements EverScrollPager.OnPageChangeListener, EspnArticleViewerFragment.EspnArticleViewerListener, WebArticleCallbacks {

    /**
     * Wraps the article list with a multi-tab flag; setData takes only the list from it.
     */
    public static class SupportedArticleData {
        public ArrayList<ArticleData> dataArrayList;
        private boolean mSupportMultiTabs = false;

        public SupportedArticleData(ArrayList<ArticleData> newsCompositeDataArrayList, boolean supportsMultiTabs) {
            dataArrayList = newsCompositeDataArrayList;
            mSupportMultiTabs = supportsMultiTabs;
        }
    }

    private static final String TAG = "ArticlePagerAdapter";
    private final Context mContext;
    private final int mContentPaddingLeft;
    private final int mContentPaddingTop;
    private final int mContentPaddingRight;
    private Fragment mCurrentFragment = null;
    private ArticlePagerCallbacks mCallbacks;
    private String mCurrentArticleId;
    private FragmentManager mFragmentManager;
    private boolean showShareMenu = false;
    private boolean mIsFromCollectionNews;
    private boolean isAlert;
    private boolean mIsFromFavorites;
    private String mNavMethod;
    private boolean mIsFromFavArticleOnHomeScreen;
    private int mFavoritesCarouselArticlePosition;
    private int mArticlePosition;
    private int mCurrentPosition;
    /**
     * Both are shifted in setPrimaryItem; startArticleSession compares them to tell scroll
     * direction.
     */
    private int mPreviousPosition;
    /**
     * Static, so the last selected content id is shared by every adapter instance; getItem and
     * onPageSelected compare ids against it.
     */
    private static long mCurrentSelectedId;
    private boolean mIsSelectionFromTwoPane;
    private boolean mIsOrientationChanged;
    private boolean mIsBreakingNews;
    /**
     * Passed to each new WebBrowserFragment as its spinner setting; set through setShowSpinner and
     * cleared when getItem falls back to a blank Fragment.
     */
    private boolean mHideSpinner = false;
    private int mContainerId;
    private ArticleSwipeListener mSwipeListener;
    private String mDeeplinkUrl;
    private ArrayList<Pair<String, String>> articleSummaryValues;
    /**
     * Start page index; compared with the current position to mark the first article session and
     * the first analytics page.
     */
    private int mInitialIndex;
    private int mFinalReadPosition = 0;

    public void setNavMethod(String navMethod) {
        mNavMethod = navMethod;
    }

    public void setArticleSummaryValues(ArrayList<Pair<String, String>> articleSummaryValues) {
        this.articleSummaryValues = articleSummaryValues;
    }

    public void setIsFromBackground(boolean fromBackround) {
        isFromBackground = fromBackround;
    }

    private boolean isDeeplink;
    private boolean isFromDeeplink;
    private boolean isFromBackground;

    public interface ArticleSwipeListener {
        void updateSwipeStatus(boolean isEnable);
    }

    /**
     * Refreshes every web article page the fragment manager holds. Content containing newsPreload
     * is injected through the preload manager's JavaScript path; otherwise the selected page loads
     * localHtml as a URL and the others just reload. Fragments whose WebView is not created yet
     * are skipped.
     */
    public void refresAllWebViews(String localHtml) {
        for (final Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment instanceof WebBrowserFragment) {
                WebBrowserFragment fragment1 = (WebBrowserFragment) fragment;

                final WebView webView = fragment1.getWebBrowserWebView();

                if (webView != null) {

                    if (localHtml != null && localHtml.contains("newsPreload")) {
                        WebPreloadManager.getInstance().loadUrlJavascript(webView, localHtml, "News: ");
                    } else {
                        if (fragment1.isSelectedFragment()) {
                            webView.loadUrl(localHtml);
                        } else {
                            webView.reload();
                        }

                    }
                }
            }
        }
    }

    public ArticlePagerAdapter(Context context, FragmentManager fragmentManager, SupportedArticleData newsCompositeData) {
        super(fragmentManager);
        mContext = context;
        // getDimension returns pixels as a float; the int cast truncates, e.g. 16.8 becomes 16.
        mContentPaddingLeft = (int) context.getResources().getDimension(R.dimen.article_viewer_content_padding_left);
        mContentPaddingTop = (int) context.getResources().getDimension(R.dimen.article_viewer_content_padding_top);
        mContentPaddingRight = (int) context.getResources().getDimension(R.dimen.article_viewer_content_padding_right);
        // With null data, setData leaves this null, so getCount returns 0.
        mNewsCompositeList = null;
        setData(newsCompositeData);

        // Page-change callbacks reach the host only if the context implements
        // ArticlePagerCallbacks; otherwise mCallbacks stays null and onPageSelected skips them.
        if (mContext instanceof ArticlePagerCallbacks) {
            mCallbacks = (ArticlePagerCallbacks) mContext;
        }

        mFragmentManager = fragmentManager;
        final List<Fragment> fragments = fragmentManager.getFragments();


        // Removes every WebBrowserFragment the manager already holds, one transaction each; commit
        // schedules the removal rather than running it at once.
        for (final Fragment fragment : fragments) {
            if (fragment instanceof WebBrowserFragment) {
                mFragmentManager.beginTransaction().remove(fragment).commit();
            }
        }
    }

    private ArrayList<ArticleData> mNewsCompositeList;
    private SupportedArticleData mSupportedArticleData;

    /**
     * Null data clears mSupportedArticleData but keeps the previous list.
     */
    public void setData(SupportedArticleData newsCompositeData) {
        mSupportedArticleData = newsCompositeData;

        if (newsCompositeData != null) {
            mNewsCompositeList = newsCompositeData.dataArrayList;
        }
    }

    @Override
    public int getCount() {

        // A deeplink forces a single page, whatever the list size.
        if (!TextUtils.isEmpty(mDeeplinkUrl))
            return 1;

        return mNewsCompositeList != null ? mNewsCompositeList.size() : 0;
    }

    public void setSwipeListener(ArticleSwipeListener listener) {
        mSwipeListener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        boolean isPreview = true;

        // Deeplink mode always shows the first list item, whatever position is asked for, and sets
        // isFromDeeplink for the analytics call in onPageSelected; if that item has no web URL,
        // the normal path below runs.
        if ((!TextUtils.isEmpty(mDeeplinkUrl) && mNewsCompositeList != null && !mNewsCompositeList.isEmpty())) {
            LogHelper.d("deeplink", "url: " + mDeeplinkUrl);
            isFromDeeplink = true;
            if (mNewsCompositeList.get(0) != null) {

                ArticleData newsCompositeData = mNewsCompositeList.get(0);

                if (newsCompositeData != null && !TextUtils.isEmpty(newsCompositeData.articleWebUrl)) {

                    // Ids of zero or less are passed as null; isSelectedId is true when this item
                    // matches the static last-selected id.
                    String contentId = (newsCompositeData.contentId > 0) ? String.valueOf(newsCompositeData.contentId) : null;
                    boolean isSelectedId = (newsCompositeData.contentId == mCurrentSelectedId);
                    return WebBrowserFragment.newInstance(newsCompositeData, addAppSrcToUrl(newsCompositeData.articleWebUrl), isPreview, contentId, true, true, true, true, mHideSpinner, String.valueOf(position), showShareMenu, mContainerId, true, mDataProvider.getOutBrainWidgetId(), mDataProvider.getOutBrainNonCompliantWidgetId(), mIsOrientationChanged, isSelectedId);
                }
            }
        }


        // Positions past the end, and items without a web URL, get a blank Fragment.
        if (mNewsCompositeList != null && mNewsCompositeList.size() > position) {

            ArticleData newsCompositeData = mNewsCompositeList.get(position);

            if (!TextUtils.isEmpty(newsCompositeData.articleWebUrl)) {

                String contentId = (newsCompositeData.contentId > 0) ? String.valueOf(newsCompositeData.contentId) : null;
                boolean isSelectedId = (newsCompositeData.contentId == mCurrentSelectedId);

                return WebBrowserFragment.newInstance(newsCompositeData, addAppSrcToUrl(newsCompositeData.articleWebUrl), isPreview, contentId, true, true, true, true, mHideSpinner, String.valueOf(position), showShareMenu, mContainerId, true, mDataProvider.getOutBrainWidgetId(), mDataProvider.getOutBrainNonCompliantWidgetId(), mIsOrientationChanged, isSelectedId);
            }
        }
        mHideSpinner = false;
        return new Fragment();
    }

    /**
     * Appends appName from the data provider as a query parameter unless the URL already contains
     * "appName" anywhere, e.g. a/b?id=5 becomes a/b?id=5&appName=X; empty URLs come back
     * unchanged.
     */
    private String addAppSrcToUrl(String articleWebUrl) {

        if (!TextUtils.isEmpty(articleWebUrl) && !articleWebUrl.contains("appName")) {
            Uri uri = Uri.parse(articleWebUrl);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("appName", mDataProvider.getAppName());
            uri = builder.build();
            return uri.toString();
        }
        return articleWebUrl;

    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {

        // Does nothing, not even the superclass call, while the list is null or empty.
        if (mNewsCompositeList != null && mNewsCompositeList.size() > 0) {
            int newPosition = position;
            // Negative positions are clamped to 0, and the clamped value is also what the
            // superclass receives.
            if (newPosition < 0) {

                newPosition = 0;
            }
            // Previous and current positions shift on every call, even when the same fragment
            // stays primary.
            mPreviousPosition = mCurrentPosition;

            mCurrentPosition = newPosition;
            // Only when a different article viewer becomes primary: record its content id and fill
            // the sponsored-links template with the item's long share URL.
            if (mCurrentFragment != object && object instanceof EspnArticleViewerFragment) {
                final EspnArticleViewerFragment newFragment = (EspnArticleViewerFragment) object;

                mCurrentFragment = newFragment;
                if (mNewsCompositeList != null && !mNewsCompositeList.isEmpty() && mNewsCompositeList.size() >= newPosition) {
                    mCurrentArticleId = String.valueOf(mNewsCompositeList.get(newPosition).contentId);
                    newFragment.updateOutbrain(getOutBrainString(mSponsoredLinks, mNewsCompositeList.get(newPosition).contentLongShareUrl));
                } else {
                    newFragment.updateOutbrain(getOutBrainString(mSponsoredLinks, mDeeplinkUrl));
                }

            }

            // Listener and padding are reapplied on every call; bottom padding is always 0.
            if (object != null && object instanceof EspnArticleViewerFragment) {
                final EspnArticleViewerFragment fragmentVewier = (EspnArticleViewerFragment) object;
                fragmentVewier.setArticleViewerListener(this);
                fragmentVewier.setContentPadding(mContentPaddingLeft, mContentPaddingTop, mContentPaddingRight, 0);
            }

            if (mCurrentFragment != object && object instanceof WebBrowserFragment) {
                mCurrentFragment = (WebBrowserFragment) object;
                if (mNewsCompositeList != null && !mNewsCompositeList.isEmpty() && mNewsCompositeList.size() >= newPosition) {
                    mCurrentArticleId = String.valueOf(mNewsCompositeList.get(newPosition).contentId);
                }


            }

            // Byline and headline fall back to empty strings when the item is null.
            if (object instanceof WebBrowserFragment) {
                final String by = mNewsCompositeList != null && !mNewsCompositeList.isEmpty() && mNewsCompositeList.get(newPosition) != null ? mNewsCompositeList.get(newPosition).trackingByLine : "";
                final String headline = mNewsCompositeList != null && !mNewsCompositeList.isEmpty() && mNewsCompositeList.get(newPosition) != null ? mNewsCompositeList.get(newPosition).contentShareHeadline : "";
                ((WebBrowserFragment) object).setArticleCallBacks(this, mCurrentArticleId, by, headline);
            }

            super.setPrimaryItem(container, newPosition, object);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing.
    }

    @Override
    public void onPageScroll(int positionOffset, int positionOffsetPixels) {
        // Do nothing.
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing.
    }

    @Override
    public void trackArticleExternalLinkClicked(String contentId, String linkUrl, String linkType) {

        mDataProvider.trackArticleExternalLinkClicked(contentId, linkUrl, linkType);

    }

    /**
     * Adjusts mArticlePosition only when the pager is back on its initial index: previous >=
     * current counts as a right scroll and decrements it, otherwise it increments. E.g. initial 2,
     * previous 3, current 2 decrements; previous 1, current 2 increments. All context flags are
     * then handed to the data provider.
     */
    @Override
    public void startArticleSession(final String contentId, final int newsCompositeIndex, final boolean isBackButtonNavigation) {
        final boolean hasStartPosition = mInitialIndex == mCurrentPosition;
        final boolean isRightScroll = mPreviousPosition >= mCurrentPosition;
        if (hasStartPosition) {
            if (isRightScroll)
                --mArticlePosition;
            else
                ++mArticlePosition;
        }

        // Favorites and home-screen favorite merge into one flag, as do breaking news and two-pane
        // selection.
        final boolean isFromFavorites = mIsFromFavorites || mIsFromFavArticleOnHomeScreen;
        final boolean marqueesSelected = mIsBreakingNews || mIsSelectionFromTwoPane;
        mDataProvider.startArticleSession(contentId, mNewsCompositeList, newsCompositeIndex, isBackButtonNavigation, hasStartPosition, mIsFromCollectionNews, isAlert, isDeeplink, mNavMethod, mFavoritesCarouselArticlePosition, mArticlePosition, isRightScroll, marqueesSelected, isFromFavorites, isBackButtonNavigation, isFromBackground, articleSummaryValues);

    }

    public void setIsDeeplink(boolean isDeeplink) {
        this.isDeeplink = isDeeplink;
    }

    public void setIsAlert(boolean alert) {
        isAlert = alert;
    }

    @Override
    public void stopArticleSession(String contentId) {
        mDataProvider.stopArticleSession(contentId);

    }

    @Override
    public void onPageSelected(int position, boolean fromTouch) {
        // Positions outside the list only reset mFinalReadPosition; nothing else runs.
        mFinalReadPosition = 0;
        if (mNewsCompositeList != null && position < mNewsCompositeList.size()) {

            // update analytics and the selected id
            if (mNewsCompositeList != null) {
                // Copies placement from the first item when both share a content id, as when
                // position 0 itself is selected.
                ArticleData newsCompositeData = updateNewsCompositeDataSelectedNode(mNewsCompositeList.get(position), mNewsCompositeList.get(0));

                if (newsCompositeData != null) {
                    // Analytics are reported only when the selected id changes, so reselecting the
                    // same article is not reported again; marking as read happens every time.
                    if (mCurrentSelectedId != newsCompositeData.contentId) {


                        mDataProvider.reportAnalyticsPageData(mContext, newsCompositeData, mInitialIndex == position, mNavMethod, isFromDeeplink, isFromBackground, isAlert);

                        mCurrentSelectedId = newsCompositeData.contentId;
                    }
                    newsCompositeData.hasReadContent = true;
                    mDataProvider.markContentAsRead(newsCompositeData.contentId, false);


                }

            }


            // The host is told only of touch-driven changes.
            if (mCallbacks != null && fromTouch) {
                mCallbacks.onPageChangeListener(position);
            }

            final List<Fragment> fragments = mFragmentManager.getFragments();
            for (final Fragment fragment : fragments) {
                if (fragment instanceof WebBrowserFragment) {
                    WebBrowserFragment fragment1 = (WebBrowserFragment) fragment;
                    final WebView webView = fragment1.getWebBrowserWebView();

                    if (webView != null) {
                        // Within this adapter's container, pages other than the selected one are
                        // paused and the selected one is resumed; fragments from other containers
                        // are left alone.
                        if (position != fragment1.getArticlePosition() && mContainerId == fragment1.getContainerId()) {
                            webView.onPause();

                        } else if (mContainerId == fragment1.getContainerId()) {
                            webView.onResume();
                        }
                        // The page after the selected one is resumed too, after having been paused
                        // just above.
                        if ((fragment1.getArticlePosition() == position + 1) && mContainerId == fragment1.getContainerId()) {
                            webView.onResume();
                        }

                    }
                }
            }
        }
    }


    /**
     * Returns the first argument, with placement and secondaryPlacement copied from the second
     * when their content ids match; if either is null, nothing is copied.
     */
    private ArticleData updateNewsCompositeDataSelectedNode(ArticleData newsCompositeData, ArticleData newsCompositeData1) {
        if (newsCompositeData != null && newsCompositeData1 != null) {

            if (newsCompositeData.contentId == newsCompositeData1.contentId) {
                newsCompositeData.placement = newsCompositeData1.placement;
                newsCompositeData.secondaryPlacement = newsCompositeData1.secondaryPlacement;

            }
        }
        return newsCompositeData;
    }

    /**
     * Writes the static id, so it affects every adapter instance.
     */
    public void setCurrentSelectedId(long currentSelectedId) {
        mCurrentSelectedId = currentSelectedId;
    }

    @Override
    public void openLinkInEspnBrowser(String url) {

        mDataProvider.openLinkInEspnBrowser(mContext, url);

    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    /**
     * No state is saved, so the pager has nothing to pass back to restoreState, which ignores its
     * input anyway.
     */
    @Override
    public Parcelable saveState() {
        return null;

    }

    public void setDeeplinkUrl(String url) {
        mDeeplinkUrl = url;
    }

    public void setInitialPositionForTracking(int position) {
        mInitialIndex = position;
    }

    @Override
    public void setIsOrientationChanged(boolean isOrientationChanged) {
        mIsOrientationChanged = isOrientationChanged;
    }

    public void setSponsoredLinks(String sponsoredLinks) {
        mSponsoredLinks = sponsoredLinks;
    }

    public void setIsSelectionFromTwoPane(boolean isSelectionFromTwoPane) {
        mIsSelectionFromTwoPane = isSelectionFromTwoPane;
    }

    public void setIsFromFavorites(boolean mIsFromFavorites) {
        this.mIsFromFavorites = mIsFromFavorites;
    }

    public void setIsFromCollectionNews(final boolean paramIsFromCollectionNews) {
        mIsFromCollectionNews = paramIsFromCollectionNews;
    }

    @Override
    public void setArticleVideoClicked(String action) {
        //Do nothing for now
    }

    @Override
    public void updateArticleScrollPosition(String articleId, int left, int top) {
        //Do nothing for now
    }

    @Override
    public void setArticlePosition(int position) {
        mArticlePosition = position;
    }

    @Override
    public void updateSwipeStatus(boolean status) {

        if (mSwipeListener != null)
            mSwipeListener.updateSwipeStatus(status);


    }

    /**
     * Calls initiateOutBrain with lazy loading on, whatever isShowSpinner is, and only when the
     * current primary fragment is a WebBrowserFragment.
     */
    @Override
    public void initiateOutBrain(boolean isShowSpinner) {
        Fragment fragment = mCurrentFragment;
        if (fragment instanceof WebBrowserFragment) {
            WebBrowserFragment browser1 = (WebBrowserFragment) fragment;
            boolean lazyLoad = true;
            browser1.initiateOutBrain(lazyLoad);
        }
    }

    public void setIsBreakingNews(boolean isBreakingNews) {
        mIsBreakingNews = isBreakingNews;
    }

    /**
     * Returns empty when there is no template. Otherwise it replaces the %@ placeholders after
     * data-src=" and data-widget-id=" with the fallback URL and the provider's OutBrain widget id,
     * e.g. data-src="%@" becomes data-src="<url>".
     */
    private String getOutBrainString(String sponsoredLinks, String fallbackUrl) {
        if (TextUtils.isEmpty(sponsoredLinks)) {
            return "";
        }

        String ebRecId = mDataProvider.getOutBrainWidgetId();
        String modifiedSponsoredLinks = sponsoredLinks.replace("data-src=\"%@", "data-src=\"" + fallbackUrl);

        modifiedSponsoredLinks = modifiedSponsoredLinks.replace("data-widget-id=\"%@", "data-widget-id=\"" + ebRecId);

        return modifiedSponsoredLinks;
    }

    /**
     * Fetched once per adapter from the EverscrollManager singleton; every tracking, link and
     * sponsored-link call goes through it.
     */
    private final EverscrollDataProviderInterface mDataProvider = EverscrollManager.getInstance().getDataProvider();
    private String mSponsoredLinks;

    /**
     * Stored as mHideSpinner and passed on to fragments that getItem builds afterwards.
     */
    public void setShowSpinner(boolean showSpinner) {
        mHideSpinner = showSpinner;
    }

    @Override
    public String getCurrentArticleId() {
        return mCurrentArticleId;
    }

    public void setContainerId(int containerId) {
        mContainerId = containerId;
    }

    public void setIsFromFavArticleOnHomeScreen(boolean mIsFromFavArticleOnHomeScreen) {
        this.mIsFromFavArticleOnHomeScreen = mIsFromFavArticleOnHomeScreen;
    }

    public void setmFavoritesCarouselArticlePosition(
            int mFavoritesCarouselArticlePosition) {
        this.mFavoritesCarouselArticlePosition = mFavoritesCarouselArticlePosition;
    }


}
