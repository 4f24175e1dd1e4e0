/*
 * Shows one article in a fragment, either by loading a deep-link URL in a web view or by filling
 * native header views and loading the article HTML wrapped in a style template. Content comes in
 * as a Serializable argument and is written back to the saved state, together with the web view
 * state and a relative scroll position. Analytics sessions start and stop as the fragment becomes
 * selected or unselected, and scroll progress is reported only while it is selected. Two inner
 * clients watch the web views: one routes every link away from the page, the other handles popup
 * windows and full-screen custom views.
 */
package com.solrotix.articleviewer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrotix.network.EspnNetListener;
import com.solrotix.network.EspnNetRequest;
import com.solrotix.sharedcomponents.R;
import com.solrotix.utilities.EspnUtils;
import com.solrotix.widgets.GlideCombinerImageView;

/**
 * Holds one article view; its view fields are only valid between onCreateView and view
 * destruction, and most private helpers call findViewById on mRootView without a null check.
 */
public class EspnArticleViewerFragment extends Fragment {

    /**
     * Public so callers can read the saved selected-fragment flag from a state bundle; onCreate
     * restores it under this key.
     */
    public static final String KEY_SAVED_IS_VISIBLE = "is_visible_fragment";

    private static final String TAG = EspnArticleViewerFragment.class.getSimpleName();

    private static final String ARG_ARTICLE_CONTENT = "article_content";
    private static final String ARG_WEB_BUNDLE_KEY = "webBundle";
    public static final String ARG_ITEM_WEBVIEW_URL = "item_webview_url";

    /**
     * Together with DEFAULT_RATIO_WIDTH this gives a 16:9 top image when the content has no ratio
     * of its own.
     */
    private static final int DEFAULT_RATIO_HEIGHT = 9;
    private static final int DEFAULT_RATIO_WIDTH = 16;
    private static final String TWITTER_DOWNLOAD_PAGE_GOOGLE_PLAY = "market://details?id=com.twitter.android";
    private static final String TWITTER_APP_PACKAGE_NAME = "com.twitter.android";

    private static final String KEY_POSITION = "position";
    private static final String BASE_URL_WEB_WATCHESPN = "http://solrotix.com/watchespn/";

    private static final String URL_PROTOCOL_WATCH = "watchespn:";
    private static final String URL_PROTOCOL_TWITTER = "twitter:";
    private static final String URL_PROTOCOL_TELEPHONE_NUMBER = "tel:";
    private static final String URL_PROTOCOL_HTTP = "http:";
    private static final String URL_PROTOCOL_HTTPS = "https:";
    private static final String URL_PROTOCOL_PLAY = "play:";
    private static final String URL_PROTOCOL_MARKET = "market:";

    private static final String NON_INSIDER_MARKER = "<offer>";

    private LinearLayout mRootView;

    private AnalyticsCallbacks mCallbacks;

    private EspnArticleContent mContent;

    private View mWebViewCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    private EspnArticleViewerListener mArticleViewerListener;

    /**
     * Gates analytics: startSession runs from onStart and updateContent only when this is true,
     * and scroll updates are dropped while it is false.
     */
    private boolean mIsSelectedFragment;

    private WebView mWebView;

    /**
     * Kept so that a script passed in before the view exists can still be shown once loadWebView
     * runs.
     */
    private String mOutbrainScript;

    /**
     * The padding fields are read only in onCreateView, so setContentPadding must be called before
     * the view is created to take effect; setAspectRatio also reads them.
     */
    private boolean mUseDefaultPadding = true;
    private int mLeftPadding;
    private int mTopPadding;
    private int mRightPadding;
    private int mBottomPadding;

    /**
     * The content travels as a Serializable argument so the framework can recreate the fragment
     * with it; onCreate reads it back.
     */
    public static EspnArticleViewerFragment newInstance(EspnArticleContent content) {
        EspnArticleViewerFragment fragment = new EspnArticleViewerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ARTICLE_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            EspnArticleContent content = (EspnArticleContent) getArguments().getSerializable(ARG_ARTICLE_CONTENT);
            mContent = content;
        }
        // Restores the selection flag so onStart can restart the analytics session after
        // recreation.
        if (savedInstanceState != null) {
            mIsSelectedFragment = savedInstanceState.getBoolean(KEY_SAVED_IS_VISIBLE, false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (LinearLayout) inflater.inflate(R.layout.article_viewer_layout, container, false);

        // Custom padding replaces the layout's scroll view padding only when setContentPadding was
        // called beforehand.
        if (!mUseDefaultPadding) {
            ScrollView container1 = (ScrollView) mRootView.findViewById(R.id.av_scroll_view);
            container1.setPadding(mLeftPadding, mTopPadding, mRightPadding, mBottomPadding);
        }

        mWebView = (WebView) mRootView.findViewById(R.id.av_web_view_container);
        setWebViewClientOnWebview(mWebView);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // JavaScript window opening and multiple-window support are both enabled so that pages
        // opening a new window reach ArticleViewerChromeClient.onCreateWindow instead of being
        // ignored.
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDatabasePath(getActivity().getDatabasePath("article_web_view.db").getPath());
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.setBackgroundColor(getResources().getColor(R.color.av_background));

        // Content in the saved state takes precedence over the arguments, so the instance that was
        // last shown is the one restored.
        if (savedInstanceState != null) {
            mContent = (EspnArticleContent) savedInstanceState.getSerializable(ARG_ARTICLE_CONTENT);
        }

        // updateContent looks up views through mRootView, so it must run after the inflate above.
        updateContent(mContent);

        subscribeToScrollListener();

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Web view history is saved only when the main web view is visible; onViewStateRestored
        // restores it only if the bundle key is present.
        if (mRootView.findViewById(R.id.av_web_view_container).getVisibility() == View.VISIBLE) {
            Bundle webBundle = new Bundle();
            ((WebView) mRootView.findViewById(R.id.av_web_view_container)).saveState(webBundle);
            outState.putBundle(ARG_WEB_BUNDLE_KEY, webBundle);
        }

        outState.putSerializable(ARG_ARTICLE_CONTENT, mContent);
        outState.putBoolean(KEY_SAVED_IS_VISIBLE, mIsSelectedFragment);

        ScrollView scrollView = (ScrollView) mRootView.findViewById(R.id.av_scroll_view);
        // Scroll is stored as a fraction of the content height so it survives a height change; for
        // example, scrollY 600 over a child height of 2400 stores 0.25, and a new height of 3000
        // restores to 750.
        outState.putFloat(KEY_POSITION, ((float) scrollView.getScrollY()) / scrollView.getChildAt(0).getMeasuredHeight());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null)
            mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null)
            mWebView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mIsSelectedFragment) {
            startSession();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(ARG_WEB_BUNDLE_KEY)) {
                Bundle webBundle = savedInstanceState.getBundle(ARG_WEB_BUNDLE_KEY);
                ((WebView) mRootView.findViewById(R.id.av_web_view_container)).restoreState(webBundle);
            }

            // The scroll is applied after 250 ms so the child has a measured height to multiply
            // the saved fraction by; a zero height would scroll to the top.
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ScrollView scrollView = (ScrollView) mRootView.findViewById(R.id.av_scroll_view);
                    scrollView.scrollTo(0,
                            (int) (savedInstanceState.getFloat(KEY_POSITION, 0) * scrollView.getChildAt(0).getMeasuredHeight()));
                }
            }, 250);
        }
    }

    public AnalyticsCallbacks getCallbacks() {
        return mCallbacks;
    }

    public void setArticleViewerListener(EspnArticleViewerListener listener) {
        mArticleViewerListener = listener;
    }

    public void setCallbacks(AnalyticsCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        mLeftPadding = left;
        mTopPadding = top;
        mRightPadding = right;
        mBottomPadding = bottom;
        mUseDefaultPadding = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A true hint always starts a session, even if one is already running, while a false hint
        // stops it only when the fragment was selected, so repeated false hints send a single
        // stopSession.
        if (isVisibleToUser) {
            mIsSelectedFragment = isVisibleToUser;
            startSession();
        } else if (mIsSelectedFragment && !isVisibleToUser) {
            mIsSelectedFragment = false;
            stopSession();
        }
    }

    /**
     * Adds a listener to the scroll view's tree observer each time it is called; onCreateView
     * calls it once per created view.
     */
    public void subscribeToScrollListener() {
        final ScrollView scrollView = (ScrollView) mRootView.findViewById(R.id.av_scroll_view);
        final RelativeLayout contentWrapper = (RelativeLayout) mRootView.findViewById(R.id.av_content_wrapper);

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (null == mCallbacks || null == mContent || !mIsSelectedFragment) {
                    return;
                }
                // Reports the bottom edge of the visible area against the content height; for
                // example, scrollY 300 with a 1000 px viewport reports 1300 out of a 2600 px
                // wrapper.
                mCallbacks.updateScrollPosition(mContent.articleId, scrollView.getScrollY()
                        + scrollView.getHeight(), contentWrapper.getHeight());
            }
        });


    }

    /**
     * Chooses one of two modes: a non-empty deep-link URL is loaded directly and the native header
     * views are left untouched, otherwise each header view is filled or hidden and the story HTML
     * is loaded.
     */
    public void updateContent(EspnArticleContent content) {
        mContent = content;

        if (null == mContent) {
            return;
        }

        if (!TextUtils.isEmpty(content.storyDeepLinkUrl)) {
            loadWebViewUrl(content.storyDeepLinkUrl);
        } else {
            setHeadline(content.headline);
            setPhotoCaption(content.photoCaption);
            setPhotoCredit(content.photoCredit);
            setLastUpdatedView(content.lastUpdated);
            setCredit(content.authoredBy, content.source);
            setTopImage(content.storyImageUrl, content.widthRatio, content.heightRatio, content.scaleType);
            setVideoPlayIcon(content.storyVideoUrl);
            loadWebView(content.storyHtml);
        }

        // Sets the default background after the load has started;
        // ArticleViewerClient.onPageFinished applies it to the web view once the page is done.
        if (null != mContent && null == mContent.pageBackground) {
            mContent.pageBackground = getResources().getColor(R.color.av_background);
        }

        if (mIsSelectedFragment) {
            startSession();
        }
    }

    /**
     * The script is stored first, and if the view does not exist yet nothing else happens;
     * loadWebView later shows the stored script.
     */
    public void updateOutbrain(String outbrain) {
        mOutbrainScript = outbrain;
        if (null == mRootView) {
            return;
        }
        WebView webView = (WebView) mRootView.findViewById(R.id.av_web_view_outbrain);
        setWebViewClientOnWebview(webView);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        StringBuilder builder = new StringBuilder(outbrain);
        wrapHtmlContentInTemplate(builder);
        // Uses the same base URL as the article HTML so relative links in the wrapped script
        // resolve against it.
        webView.loadDataWithBaseURL("http://solrotix.com/", builder.toString(), "text/html", "utf-8", null);
        webView.setVisibility(View.VISIBLE);
    }

    protected final boolean getIsSelectedFragment() {
        return mIsSelectedFragment;
    }

    // ------------------------------------------------------------------------------------
    // Private methods
    // ------------------------------------------------------------------------------------
    protected void setWebViewClientOnWebview(WebView webView) {
        webView.setWebViewClient(new ArticleViewerClient());
        webView.setWebChromeClient(new ArticleViewerChromeClient());
    }

    /**
     * Empty or null HTML loads nothing and leaves the web view visibility as the layout sets it.
     */
    private void loadWebView(String htmlString) {
        WebView webView = (WebView) mRootView.findViewById(R.id.av_web_view_container);

        if (!TextUtils.isEmpty(htmlString)) {
            StringBuilder builder = new StringBuilder(htmlString);
            wrapHtmlContentInTemplate(builder);
            webView.loadDataWithBaseURL("http://solrotix.com/", builder.toString(), "text/html", "utf-8", null);
            webView.setVisibility(View.VISIBLE);

            // The stored script is loaded only if its web view is not already visible, so a second
            // article load does not reload it.
            if (!TextUtils.isEmpty(mOutbrainScript)) {
                if (mRootView.findViewById(R.id.av_web_view_outbrain).getVisibility() != View.VISIBLE) {
                    updateOutbrain(mOutbrainScript);
                }
            }
        }
    }

    /**
     * The parameter holds a URL, not markup; an empty value leaves the web view untouched.
     */
    private void loadWebViewUrl(String htmlString) {
        WebView webView = (WebView) mRootView.findViewById(R.id.av_web_view_container);

        if (!TextUtils.isEmpty(htmlString)) {
            webView.loadUrl(htmlString);
            webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the view height from its measured width on the next pre-draw pass, because the width is
     * unknown before layout; a null view is ignored.
     */
    private void setAspectRatio(final View view, final int ratioWidth, final int ratioHeight) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views without layout params get match-parent width and wrap-content height, which the
        // height below then overrides.
        final ViewGroup.LayoutParams finalLayoutParams = null == layoutParams
                ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : layoutParams;
        // The width used for the ratio is the measured width minus the difference of the left and
        // right padding, so equal paddings leave it unchanged.
        final int padding = mLeftPadding - mRightPadding;

        ViewTreeObserver vto = view.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself first so the height is set only once per call.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    int viewWidth = view.getMeasuredWidth() - padding;
                    finalLayoutParams.height = EspnUtils.getRatioForHeight(viewWidth, ratioWidth, ratioHeight);
                    view.setLayoutParams(finalLayoutParams);
                    // Returning true lets the current frame draw with the new layout params.
                    return true;
                }
            });
        }
    }

    /**
     * Builds the byline in three cases: author and source give "By name - source" using the
     * R.string.by text, author alone gives "By name", and source alone shows the source; with
     * neither, the view is hidden.
     */
    private void setCredit(String authoredBy, String source) {
        if (!TextUtils.isEmpty(authoredBy) && !isDetached()) {
            if (!TextUtils.isEmpty(source)) {
                ((TextView) mRootView.findViewById(R.id.av_authored_by)).setText(getResources().getString(R.string.by) + " " + authoredBy + " - " + source);
            } else {
                ((TextView) mRootView.findViewById(R.id.av_authored_by)).setText(getResources().getString(R.string.by) + " " +  authoredBy);
            }
            mRootView.findViewById(R.id.av_authored_by).setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(source)) {
            ((TextView) mRootView.findViewById(R.id.av_authored_by)).setText(source);
            mRootView.findViewById(R.id.av_authored_by).setVisibility(View.VISIBLE);
        } else {
            mRootView.findViewById(R.id.av_authored_by).setVisibility(View.GONE);
        }
    }

    private void setHeadline(String headline) {
        if (!TextUtils.isEmpty(headline)) {
            ((TextView) mRootView.findViewById(R.id.av_headline)).setText(headline);
            mRootView.findViewById(R.id.av_headline).setVisibility(View.VISIBLE);
        } else {
            mRootView.findViewById(R.id.av_headline).setVisibility(View.GONE);
        }
    }

    /**
     * When the fragment is not added or there is no timestamp, both the label and the timestamp
     * icon are hidden; this method never makes the icon visible.
     */
    private void setLastUpdatedView(String lastUpdated) {
        if (!isAdded() || TextUtils.isEmpty(lastUpdated)) {
            mRootView.findViewById(R.id.av_last_updated).setVisibility(View.GONE);
            mRootView.findViewById(R.id.av_insider_timestamp_icon).setVisibility(View.GONE);
        } else {
            String headerLabel = getResources().getString(R.string.updated);
            // The label is prefixed only when the text does not already contain it, which avoids
            // output such as "Updated: Updated: 3pm".
            if (!lastUpdated.contains(headerLabel)) {
                ((TextView) mRootView.findViewById(R.id.av_last_updated)).setText(headerLabel + ": " + lastUpdated);
            } else {
                ((TextView) mRootView.findViewById(R.id.av_last_updated)).setText(lastUpdated);
            }
            mRootView.findViewById(R.id.av_last_updated).setVisibility(View.VISIBLE);
        }
    }

    private void setPhotoCaption(String photoCaption) {
        if (!TextUtils.isEmpty(photoCaption)) {
            ((TextView) mRootView.findViewById(R.id.av_photo_caption)).setText(photoCaption);
            mRootView.findViewById(R.id.av_photo_caption).setVisibility(View.VISIBLE);
        } else {
            mRootView.findViewById(R.id.av_photo_caption).setVisibility(View.GONE);
        }
    }

    private void setPhotoCredit(String photoCredit) {
        if (!TextUtils.isEmpty(photoCredit)) {
            ((TextView) mRootView.findViewById(R.id.av_photo_credit)).setText(photoCredit);
            mRootView.findViewById(R.id.av_photo_credit).setVisibility(View.VISIBLE);
        } else {
            mRootView.findViewById(R.id.av_photo_credit).setVisibility(View.GONE);
        }
    }

    /**
     * Null ratio or scale type values fall back to 16:9 and FIT_CENTER before the image is set up.
     */
    private void setTopImage(String imageUrl, Integer widthRatio, Integer heightRatio, ImageView.ScaleType scaleType) {

        if (null == widthRatio) {
            widthRatio = DEFAULT_RATIO_WIDTH;
        }
        if (null == heightRatio) {
            heightRatio = DEFAULT_RATIO_HEIGHT;
        }
        if (null == scaleType) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            GlideCombinerImageView imageView = (GlideCombinerImageView) mRootView.findViewById(R.id.av_top_image);
            setAspectRatio(imageView, widthRatio, heightRatio);
            // The view is cleared to transparent before the new URL loads so an earlier image is
            // not shown while the new one arrives.
            imageView.setImageResource(android.R.color.transparent);
            imageView.setImage(imageUrl);
            imageView.setScaleType(scaleType);
            mRootView.findViewById(R.id.av_image_container).setVisibility(View.VISIBLE);
        } else {
            mRootView.findViewById(R.id.av_image_container).setVisibility(View.GONE);
        }
    }

    private void setVideoPlayIcon(String videoLink) {
        if (!TextUtils.isEmpty(videoLink)) {
            mRootView.findViewById(R.id.av_play_icon).setVisibility(View.VISIBLE);
        } else {
            mRootView.findViewById(R.id.av_play_icon).setVisibility(View.GONE);
        }
    }
    
    /**
     * Each template half comes from the content if it is non-empty, otherwise from the default
     * string resources; the start is inserted at index 0 and the end appended, so the builder's
     * text ends up between them.
     */
    private void wrapHtmlContentInTemplate(StringBuilder builder) {
        String htmlStart = !TextUtils.isEmpty(mContent.storyHtmlTemplateStart) ? mContent.storyHtmlTemplateStart : getString(R.string.default_style_html_template_start);
        String htmlEnd = !TextUtils.isEmpty(mContent.stortHtmlTemplateEnd) ? mContent.stortHtmlTemplateEnd : getString(R.string.default_style_html_template_end);
        builder.insert(0, htmlStart);
        builder.append(htmlEnd);
    }

    /**
     * Does nothing without callbacks, content or an article id; otherwise it reports the session
     * and then the image and video flags for the article.
     */
    private void startSession() {
        if (null == mCallbacks || null == mContent || TextUtils.isEmpty(mContent.articleId)) {
            return;
        }
        mCallbacks.startSession(mContent.articleId, mContent.headline, mContent.authoredBy);

        if (!TextUtils.isEmpty(mContent.storyImageUrl)) {
            mCallbacks.setHasImage(mContent.articleId);
        }
        if (!TextUtils.isEmpty(mContent.storyVideoUrl)) {
            mCallbacks.setHasVideo(mContent.articleId);
        }
    }

    /**
     * Also requires a view, so a hint that arrives after the view is gone sends no stop.
     */
    private void stopSession() {
        if (null == mCallbacks || null == getView() || null == mContent
                || TextUtils.isEmpty(mContent.articleId)) {
            return;
        }
        mCallbacks.stopSession(mContent.articleId);
    }

    /**
     * Each external link is reported to the analytics callbacks with an empty title, then opened
     * through the listener if one is set, or else through a system ACTION_VIEW intent.
     */
    private void openLinkUrlInBrowser(String url) {
        if (null != mCallbacks) {
            mCallbacks.trackExternalLinkClicked(mContent.articleId, "", url);
        }

        if (null != mArticleViewerListener) {
            mArticleViewerListener.openLinkInEspnBrowser(url);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        }
    }

    /**
     * Tells the web view the custom view is gone, then detaches the view added in onShowCustomView
     * and clears the field.
     */
    private void hideCustomView() {
        if (null != mCustomViewCallback) {
            mCustomViewCallback.onCustomViewHidden();
        }
        mRootView.removeView(mWebViewCustomView);
        mWebViewCustomView = null;
    }

    // -----------------------------------------------------------------
    // Private class
    // -----------------------------------------------------------------
    private class ArticleViewerChromeClient extends WebChromeClient {

        public ArticleViewerChromeClient() {

        }

        /**
         * Hands the page a new, unattached web view through the transport message; its client
         * catches the first URL that window tries to load and sends it to openLinkUrlInBrowser.
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            final WebView newWebView = new WebView(view.getContext());

            // Links opened in a new window are routed to the browser instead
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    openLinkUrlInBrowser(url);
                    // After the first URL the popup's client is removed, so this popup reports at
                    // most one URL through this route.
                    newWebView.setWebViewClient(null);
                    return true;
                }
            });

            transport.setWebView(newWebView);
            // The message must be sent for the requesting page to receive the new web view.
            resultMsg.sendToTarget();

            return true;
        }

        /**
         * The custom view and its callback are kept so hideCustomView can remove the view and
         * notify the web view; the view is added at the end of the root layout, centered
         * horizontally.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            mWebViewCustomView = view;
            mCustomViewCallback = callback;

            FrameLayout.LayoutParams fullscreenParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            fullscreenParams.gravity = Gravity.CENTER_HORIZONTAL;

            mRootView.addView(view, fullscreenParams);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            hideCustomView();
        }
    }

    private class ArticleViewerClient extends WebViewClient implements EspnNetListener {

        public ArticleViewerClient() {

        }

        @Override
        public void onLoadResource(WebView view, String url) {
            // Resources whose URL contains a brace are not passed to the base implementation.
            if (!url.contains("{")) {
                super.onLoadResource(view, url);
            }
        }

        @Override
        public void onNetworkResponse(EspnNetRequest request) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.setVisibility(View.VISIBLE);
            // The progress bar is hidden once the page finishes, matching the visibility changes
            // in onPageStarted.
            EspnArticleViewerFragment.this.mRootView.findViewById(R.id.av_progress_bar).setVisibility(View.GONE);

            if (null != mContent && null != mContent.pageBackground) {
                view.setBackgroundColor(mContent.pageBackground);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The web view stays invisible while a page loads, and the progress bar shows in its
            // place.
            view.setVisibility(View.INVISIBLE);
            EspnArticleViewerFragment.this.mRootView.findViewById(R.id.av_progress_bar).setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Every branch returns true, so the web view never navigates by itself; each recognized
         * scheme is handed to another app, to the listener, or dropped.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            if (url.startsWith(URL_PROTOCOL_TWITTER)) {
                // When the app for the URL_PROTOCOL_TWITTER scheme is installed, the link goes to
                // that app; otherwise the store page for it is opened, and a missing store handler
                // is ignored.
                if (EspnUtils.isAppInstalled(getActivity(), TWITTER_APP_PACKAGE_NAME)) {
                    Intent intentOnTwitterButton = new Intent(Intent.ACTION_VIEW);
                    intentOnTwitterButton.setData(Uri.parse(url));
                    getActivity().startActivity(intentOnTwitterButton);
                } else {
                    Intent intentOnPlayButton = new Intent(Intent.ACTION_VIEW);
                    intentOnPlayButton.setData(Uri.parse(TWITTER_DOWNLOAD_PAGE_GOOGLE_PLAY));
                    try {
                        getActivity().startActivity(intentOnPlayButton);
                    } catch (ActivityNotFoundException anfe) {
                        // No installed app handles the store link, so it is consumed without opening anything.
                    }
                }
                return true;
            } else if (url.startsWith(BASE_URL_WEB_WATCHESPN) || url.startsWith(URL_PROTOCOL_WATCH)) {
                String deepLink = url;

                EspnUtils.handleDeepLinkWatchEspn(getActivity(), deepLink);
                return true;
            } else if (url.startsWith(URL_PROTOCOL_MARKET) || url.startsWith(URL_PROTOCOL_PLAY)) {

                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException anfe) {
                    // No installed app handles this link, so it is consumed without opening anything.
                }
                return true;
            } else if (url.startsWith(URL_PROTOCOL_TELEPHONE_NUMBER)) {
                // Only 10 or 11 digits are dialed; for example, "tel:+1 (555) 123-4567" strips to
                // "15551234567", which has 11 digits and opens the dialer, while "tel:911" does
                // not.
                final String phoneNumber = url.replaceAll("[^\\d]", "");
                if (phoneNumber.length() > 9 && phoneNumber.length() < 12) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // NEW_TASK is required because the intent is started from the application
                    // context rather than an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().getApplicationContext().startActivity(intent);
                }
                // The page is reloaded whether or not a number was dialed.
                view.reload();
                return true;
            } else if (url.startsWith(URL_PROTOCOL_HTTP) || url.startsWith(URL_PROTOCOL_HTTPS)) {
                openLinkUrlInBrowser(url);
                return true;
            } else {
                // Links with any other scheme are consumed and nothing opens.
                return true;
            }
        }
    }

    // ------------------------------------------------------------------------------------
    // Interface
    // ------------------------------------------------------------------------------------
    public interface EspnArticleViewerListener {
        public void openLinkInEspnBrowser(String url);
    }

    /**
     * Receives reading analytics keyed by article id; this fragment calls the session, image,
     * video, link and scroll methods.
     */
    public interface AnalyticsCallbacks {
        public void startSession(String articleId, String headline, String author);

        public void stopSession(String articleId);

        public void setVideoClicked(String articleId);

        public void setHasVideo(String articleId);

        public void setHasImage(String articleId);

        public void trackExternalLinkClicked(String articleId, String title, String url);

        public void updateScrollPosition(String articleId, int scrollY, int totalHeight);
    }
}
