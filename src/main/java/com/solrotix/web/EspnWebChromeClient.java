/*
 * Shows HTML5 fullscreen views such as video over the whole window, and sends pop-up window
 * navigations back into the main web view. initClient must run before a page asks for fullscreen,
 * because onShowCustomView hides the content view supplied there. Showing wraps the custom view in
 * a black, touch-absorbing holder added to the window's decor view with immersive flags. Hiding
 * removes the holder, restores the content view and notifies the web view through the stored
 * callback. Each pop-up gets a throwaway WebView whose first navigation is handed to the loading
 * listener or the original web view.
 */
package com.solrotix.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.solrotix.sharedcomponents.R;

/**
 * The chrome client for the {@link BrowserWebView}.
 *
 */
public class EspnWebChromeClient extends WebChromeClient {

	private static final String TAG = EspnWebChromeClient.class.getSimpleName();

	private Activity mActivity = null;
	private WebView mWebView = null;
	private View mCustomView;
	private CustomViewCallback mCustomViewCallback;
	private View mVideoProgressView;
	private FrameLayout mCustomViewContainer;
	private View mContentView;
	/**
	 * Used for both the holder and the custom view so each fills the decor view.
	 */
	private final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

	private BrowserWebView.WebLoadingListener mLoadingListener;

	public EspnWebChromeClient(Activity activity, WebView webView) {
		this.mActivity = activity;
		this.mWebView = webView;
	}

	public void initClient(View customView, FrameLayout customViewContainer, View view, BrowserWebView.WebLoadingListener loadingListener) {
		mCustomView = customView;
		mCustomViewContainer = customViewContainer;
		mContentView = view;
		mLoadingListener = loadingListener;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {

		// if a view already exists then immediately terminate the new one
		if (mCustomView != null && callback != null) {
			callback.onCustomViewHidden();
			return;
		}

		mContentView.setVisibility(View.GONE);
		// The container from initClient serves as a gate here and is then replaced by a new
		// holder. Nothing is shown if the activity is finishing.
		if(mCustomViewContainer != null && mActivity != null && !mActivity.isFinishing()) {

			FrameLayout decor = (FrameLayout)mActivity.getWindow().getDecorView();
			mCustomViewContainer = new FullScreenHolder(mActivity);
			mCustomViewContainer.addView(view, COVER_SCREEN_PARAMS);
			decor.addView(mCustomViewContainer, COVER_SCREEN_PARAMS);
			mCustomViewContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
			mCustomView = view;
			mCustomViewCallback = callback;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
		// Each pop-up request gets an unattached WebView, returned through the transport message
		// so the page's new-window navigation lands in it and SecondaryWebViewClient can intercept
		// it.
		WebView newWindow = new WebView(view.getContext());
		newWindow.setWebViewClient(new SecondaryWebViewClient(view));
		WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport)resultMsg.obj;
		webViewTransport.setWebView(newWindow);
		resultMsg.sendToTarget();
		return true;
	}

	@Override
	public void onHideCustomView() {
		try {
			// There is nothing to undo unless a fullscreen view was shown and both views are
			// known.
			if (mCustomView == null || mContentView == null || mCustomViewContainer == null)
				return;

			FrameLayout decor = (FrameLayout)mActivity.getWindow().getDecorView();
			mCustomViewContainer.removeView(mCustomView);
			mCustomViewContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
			decor.removeView(mCustomViewContainer);
			mCustomView = null;
			// Tells the web view that fullscreen has ended so the page can leave its fullscreen
			// state.
			mCustomViewCallback.onCustomViewHidden();
			mCustomViewContainer.setVisibility(View.GONE);
			mContentView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			// Errors during teardown are logged instead of propagating out of the framework
			// callback.
			Log.e(TAG, e.getMessage());
		}
	}

	@Override
	public View getVideoLoadingProgressView() {
		// Inflated on first request and reused for later video loads.
		if (mVideoProgressView == null) {
			mVideoProgressView = LayoutInflater.from(mActivity).
					inflate(R.layout.video_progress, null);
		}
		return mVideoProgressView;
	}

	public class FullScreenHolder extends FrameLayout {

		public FullScreenHolder(Context context) {
			super(context);
			setBackgroundColor(context.getResources().getColor(android.R.color.black));
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			// Consumes every touch so none reaches the page beneath the fullscreen view.
			return true;
		}

	}

	@Override
	public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		Log.d(TAG, "pageTrack: onConsoleMessage: "+consoleMessage.message());
		return super.onConsoleMessage(consoleMessage);
	}

	class SecondaryWebViewClient extends WebViewClient {
		private WebView originalWebView;

		public SecondaryWebViewClient(WebView originalWebView) {
			this.originalWebView = originalWebView;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A loading listener takes priority. Otherwise the URL goes to the original web view,
			// which is then forgotten, so later navigations in this pop-up are dropped.
			if (mLoadingListener != null) {
				mLoadingListener.overrideAndLoadUrl(url);
			} else if (originalWebView instanceof BrowserWebView) {
				originalWebView.loadUrl(url);
				originalWebView = null;
			}

			// The throwaway pop-up web view is destroyed after it has handled a navigation.
			view.destroy();
			return true;
		}

	}
}
