/*
 * Shows one mobile creative either as a tappable image or as HTML in a script-enabled WebView, and
 * resizes the whole view between a collapsed and an expanded size. An image tap follows the ad
 * unit's interaction type: landing clicks open the click-through URL, while expand clicks run
 * ExpandTask, which loads the other components off the main thread, builds a pager and then runs
 * the resize animation. HTML creatives drive the same resizing from page script through the
 * AndroidBridge methods. The expand flag, the target pixel size and the ad unit's current
 * component index are shared by all these paths. Every URL opened from either kind of creative
 * ends in handleUriAction, which routes it to the host callbacks or to an ACTION_VIEW intent and
 * reports an analytics event.
 */
package com.solrotix.adsdk;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrotix.sharedcomponents.R;
import com.viewpagerindicator.CirclePageIndicator;

import java.net.URL;
import java.util.List;

/**
  * AdView displays the ad in the layout. Interaction
  * between the user and Ad actually starts here. 
  */
public class AdView extends FrameLayout {
	/**
	 * Bundle key used by both writeToBundle and getCreativeFromBundle, so the two must stay in
	 * step.
	 */
	private static final String KEY_MOBILE_CREATIVE = "mobile_creative";
	private final Context mContext;
	private final ViewStub mViewPagerStub;
	private final ImageView mAdImageView;
	private final WebView mAdWebView;
	private final ImageView mAdCloseImage;
	private final CirclePageIndicator mCircleIndicator;
	private final MobileCreative mMc;
	private final AdClientCallbacks mCallbacks;
	private final AdWebChromeClient mAdWebChromeClient;
	/**
	 * Stays null until the first expand inflates the stub; later expands reuse the same pager.
	 */
	private ViewPager mViewPager;
	/**
	 * Target pixel size of this view; setLayoutParams forces any params to these values, so every
	 * resize path updates them before it animates.
	 */
	private int mCurrentWidth;
	private int mCurrentHeight;
	/**
	 * True only after an expand animation ends and false after a collapse; it decides whether an
	 * image tap expands or opens the link, and which analytics event a link sends.
	 */
	private boolean mExpandState;
	private boolean mDebug;
	private int mChildGravity;
	/**
	 * Full-screen view handed over by the WebView, paired with mCustomCallback, which is used to
	 * tell the WebView the view was removed.
	 */
	private View mCustomView;
	private WebChromeClient.CustomViewCallback mCustomCallback;
	/**
	 * Event names passed to shouldTrackAnalyticsEvent.
	 */
	public static final String SWIPE_ON_EXPANDED = "expandwithswipe";
	public static final String CLICK_TO_EXPAND = "expand";
	public static final String CLICK_TO_VIDEO = "clicktovideo";
	public static final String CLICK_TO_WEB_VIEW = "clicktowebview";
	public static final String CLICK_FROM_EXPAND_TO_WEB_VIEW = "clicktowebview";
	public static final String CLICK_TO_CLOSE = "close";
	private static final float CIRCLE_INDICATOR_RADIUS = 12F;
	
	/**
	 * The URL parameters are not read; the task works only from the current ad unit of mMc.
	 */
	private class ExpandTask extends AsyncTask<URL,Void,PagerAdapter>
	{
		@Override
		protected PagerAdapter doInBackground(URL...url)
		{
			AdUnit adUnit = mMc.getCurrentAdUnit();
			
			// Secondary creatives load only on the first expand of this ad unit, because
			// onPostExecute marks it expanded.
			if (!adUnit.wasExpanded()) {
				loadSecondaryCreative();
			}
			// Component 0 is the collapsed creative, so the expanded state starts at component 1.
			adUnit.setCurrentAdComponent(1);
			AdComponent component = adUnit.getCurrentAdComponent();
			
			// The tracking ping is sent at most once per component; the flag stops repeat expands
			// and swipes from pinging again.
			if (!component.isCreativeTracked()) {
				AdTracking.pingTrackingUrl(mContext, component.getTrackingUrl(), mDebug);
				component.setCreativeTracked();
			}
			
			// The pager gets every component except the first, so pager page p shows component p +
			// 1; with 4 components, pages 0 to 2 show components 1 to 3.
			List<AdComponent> components = adUnit.getAdComponents().subList(1, adUnit.getAdComponents().size());
			return new AdViewPagerAdapter(mContext, AdView.this, components, mChildGravity);
		}

		@Override
		protected void onPostExecute(PagerAdapter result)
		{
			AdViewPagerAdapter adapter = (AdViewPagerAdapter)result;
            // A ViewStub can be inflated only once, so the pager, adapter and indicator are wired
            // on the first expand and reused afterwards.
            if (mViewPager == null) {
                mViewPager = (ViewPager) mViewPagerStub.inflate();
                FrameLayout.LayoutParams layoutParams = (LayoutParams) mViewPager.getLayoutParams();
                layoutParams.gravity = mChildGravity;
                mViewPager.setVisibility(View.VISIBLE);
                mViewPager.setAdapter(adapter);
                // Keeping all pages alive means swiping never rebuilds a creative's page.
                mViewPager.setOffscreenPageLimit(adapter.getCount());
                mCircleIndicator.setViewPager(mViewPager);
                mCircleIndicator.setRadius(CIRCLE_INDICATOR_RADIUS);
                mCircleIndicator.setCurrentItem(0);
                mCircleIndicator.setCentered(true);
                // Kept hidden here; animateViewExpand shows it after the animation, and only for
                // swipe-to-expand units.
                mCircleIndicator.setVisibility(View.GONE);
            }
			animateViewExpand();
			mMc.getCurrentAdUnit().setExpanded(true);
		}
	}

	private class AdWebChromeClient extends WebChromeClient {
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// The view is stacked over the other children at full size so it covers the ad, and
			// stays until onHideCustomView removes it.
			super.onShowCustomView(view, callback);
			if (view != null) {
				mCustomView = view;
				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				addView(view, layoutParams);
			}
			if (callback != null) {
				mCustomCallback = callback;
			}
		}
		
		@Override
		public void onHideCustomView() {
			super.onHideCustomView();
			// Returning early when nothing is shown lets the close button call this
			// unconditionally.
			if (mCustomView == null) {
				return;
			}
			removeView(mCustomView);
			mCustomView = null;
			mCustomCallback.onCustomViewHidden();
			mCustomCallback = null;
		}

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			// Non-dialog windows get a fresh WebView through the transport message, and its client
			// cancels every URL it would load and hands it to handleUriAction instead, so the new
			// window only opens the link. Dialog windows take the default handling.
			if (!isDialog) {
				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				WebView webView = new WebView(view.getContext());
				webView.setWebViewClient(new WebViewClient() {

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						handleUriAction(url, false);
						return true;
					}
				});
				transport.setWebView(webView);
				resultMsg.sendToTarget();
				return true;
			}
			return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}
		
		@Override
		public View getVideoLoadingProgressView() {
			// Indeterminate spinner shown while a video is loading.
			View view = new ProgressBar(mContext);
			((ProgressBar)view).setIndeterminate(true);
			
			return view;
		}
	}
	
	/**
	 * JavaScript interface exposed to the ad web view as "linklanguage".
	 */
	private class AndroidBridge {
		@JavascriptInterface
		public void loadMinibrowserWithURL(final String url) {
			// Bridge methods are called on a WebView thread, so each posts its work to the UI
			// thread before touching views or ad state.
			post(new Runnable() {
				@Override
				public void run() {
					// Passing false lets the host's browser callback take the link when it wants
					// to.
					handleUriAction(url, false);
				}
			});
		}
		
		@JavascriptInterface
		public void loadNativeBrowser(final String url) {
			post(new Runnable() {
				@Override
				public void run() {
					// Passing true skips the host browser callback so the link goes to an
					// ACTION_VIEW intent, though video links still follow the video rule.
					handleUriAction(url, true);
				}
			});
		}
		
		@JavascriptInterface
		public void changeFrame(final String pixelWidthString, final String pixelHeightString, final String animationDirection) {
			post(new Runnable() {
				@Override
				public void run() {
					int width;
					int height;
					// Non-numeric sizes make the whole call a no-op.
					try {
						width = Integer.valueOf(pixelWidthString);
						height = Integer.valueOf(pixelHeightString);
					} catch (NumberFormatException e) {
						return;
					}
					float scale = AdUtils.getDeviceUiScale(mContext);
					// Page sizes are scaled by the device UI scale and rounded; 320 by 50 at scale
					// 2.0 gives 640.5 and 100.5, truncated to 640 by 100.
					width = (int) ((float) width * scale + 0.5f);
					height = (int) ((float) height * scale + 0.5f);
					mCurrentWidth = width;
					mCurrentHeight = height;
					// The branch depends only on the current flag: when expanded, this resize is
					// treated as a collapse, and otherwise as an expand, whatever sizes are
					// passed.
					if (mExpandState) {
						// Animation: Expand -> Collapse
						Animation animation = getAnimation(width, height, animationDirection);
						animation.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationEnd(Animation animation) {
								setCollapsed();
								mAdWebView.clearAnimation();
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationStart(Animation animation) {
							}
						});
						startAnimation(animation);
					} else {
						// Animation: Collapse -> Expand
						hideCloseButton();
						Animation animation = getAnimation(width, height, animationDirection);
						animation.setAnimationListener(new Animation.AnimationListener() {

							@Override
							public void onAnimationEnd(Animation animation) {
								showCloseButton();
								setExpanded();
							}

							@Override
							public void onAnimationRepeat(Animation animation) {
							}

							@Override
							public void onAnimationStart(Animation animation) {
							}
						});
						startAnimation(animation);
					}
				}
			});
		}
		
		@JavascriptInterface
		public void changeToCreative(final String creativeNumber) {
			post(new Runnable() {
				@Override
				public void run() {
					AdUnit adUnit = mMc.getCurrentAdUnit();
					int index;
					try {
						index = Integer.parseInt(creativeNumber);
					} catch (NumberFormatException e) {
						return;
					}
					// Out-of-range or non-numeric indexes are ignored and leave the current
					// component unchanged.
					if (index < 0 || index >= adUnit.getAdComponents().size()) {
						return;
					}
					adUnit.setCurrentAdComponent(index);
					
					String headerTmpl;
						headerTmpl = "<html><head><script>var isESPNSDK = true;</script><script src=\"https://cdn.adsdk.example/combiner/c?v=2&js=m/apps/common/android/linkLanguage.js&minify=false\"></script>" +
								"<script src=\"%1$s\"></script><style>html, body { margin: 0; " + "padding: 0; }" + "</style></head><body></body></html>";
						
					// The %1$s slot receives the chosen component's creative URL as a script
					// source, in a page with zero margins.
					String html = String.format(headerTmpl, adUnit.getCurrentAdComponent().getCreativeUrl());
					
					// Cached resources are dropped before the new page loads, so the creative's
					// scripts are fetched again.
					mAdWebView.clearCache(true);
					mAdWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
				}
			});
		}
		
		@JavascriptInterface
		public void adCompleted(String unused) {
			post(new Runnable() {
				@Override
				public void run() {
					// The string argument is not read; the call only forwards completion to the
					// host.
					mCallbacks.onAdCompleted();
				}
			});
		}

	}

	/**
	 * All child views start hidden and displayFirstAdComponent reveals the right one; the debug
	 * toast and gravity are set before the null check, which throws IllegalArgumentException.
	 */
	AdView(Context context, MobileCreative mc, int childGravity, AdClientCallbacks adCallbacks, boolean debug) {
		super(context, null, 0);

		mContext = context;
		mCallbacks = adCallbacks;
		mDebug = debug;

		if (debug) {
			Toast.makeText(context, "Ad Client Debug Mode Active", Toast.LENGTH_SHORT).show();
		}
		if (childGravity != 0) {
			mChildGravity = childGravity;
		} else {
			mChildGravity = Gravity.BOTTOM;
		}

		if (mc == null) {
			throw new IllegalArgumentException("Mobile Creative cannot be null!");
		}

		mMc = mc;

		LayoutInflater inflater = LayoutInflater.from(context);
		// Attaching the layout to this view lets findViewById below resolve the children.
		inflater.inflate(R.layout.ad_view_layout, this, true);

		mAdImageView = (ImageView) findViewById(R.id.ad_image_button);
		FrameLayout.LayoutParams layoutParams = (LayoutParams) mAdImageView.getLayoutParams();
		layoutParams.gravity = mChildGravity;
		mAdImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				if (mMc != null && mMc.getCurrentAdUnit() != null) {
					AdUnit adUnit = mMc.getCurrentAdUnit();
					AdComponent component = adUnit.getCurrentAdComponent();
					
					// A unit without a current component ignores the tap.
					if (component == null) {
						return;
					}
					
					switch (adUnit.getInteractionType()) {
					case INTERACTION_TYPE_LANDING:
						// only image ads handle the click here
						if (adUnit.getType() == AdUnit.TYPE_IMAGE) {
							handleUriAction(component.getClickThroughUrl(), component.shouldOpenInNativeBrowser());
						}
						break;
					case INTERACTION_TYPE_EXPAND:
					case INTERACTION_TYPE_EXPAND_SWIPE:
						if (mExpandState) {
							// Already expanded, so open the click-through url
							handleUriAction(component.getClickThroughUrl(), component.shouldOpenInNativeBrowser());
						} else {
							if (mCallbacks != null) {
								mCallbacks.shouldTrackAnalyticsEvent(CLICK_TO_EXPAND, mMc.getCreativeID(), mMc.getAdvertiserName(), mMc.getCurrentAdUnit().getInteractionType().toString());
							}
							// An AsyncTask instance can run only once, so each expand click
							// creates a new one.
							ExpandTask task = new ExpandTask();
							task.execute();
						}
						break;
					default:
						break;
					}
				}
			}
		});
		mAdImageView.setVisibility(View.GONE);

		mAdWebView = (WebView) findViewById(R.id.ad_webview);
		layoutParams = (LayoutParams) mAdWebView.getLayoutParams();
		layoutParams.gravity = mChildGravity;

		// Script, DOM and database storage, gesture-free media playback and multiple windows are
		// enabled; new windows are caught by onCreateWindow.
		mAdWebView.getSettings().setJavaScriptEnabled(true);
		mAdWebView.getSettings().setDatabaseEnabled(true);
		mAdWebView.getSettings().setDatabasePath(context.getDatabasePath("ad_web_view.db").getPath());
		mAdWebView.getSettings().setDomStorageEnabled(true);
		mAdWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
		mAdWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		mAdWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mAdWebView.getSettings().setSupportMultipleWindows(true);
		mAdWebView.getSettings().setNeedInitialFocus(false);

		mAdWebChromeClient = new AdWebChromeClient();
		mAdWebView.setWebChromeClient(mAdWebChromeClient);
		// A plain WebViewClient keeps page navigation inside this WebView.
		mAdWebView.setWebViewClient(new WebViewClient());
		// Page script reaches AndroidBridge as the global object linklanguage.
		mAdWebView.addJavascriptInterface(new AndroidBridge(), "linklanguage");
		mAdWebView.setVerticalScrollBarEnabled(false);
		mAdWebView.setHorizontalScrollBarEnabled(false);
		mAdWebView.setFocusable(false);
		mAdWebView.setVisibility(View.GONE);

		mViewPagerStub = (ViewStub) findViewById(R.id.view_pager_stub);
		mAdCloseImage = (ImageView) findViewById(R.id.close_image);
		mAdCloseImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Resetting to component 0 before collapsing makes animateViewCollapse size the
				// view from the collapsed creative.
				mMc.getCurrentAdUnit().setCurrentAdComponent(0);
				
				if (mCallbacks != null) {
					mCallbacks.shouldTrackAnalyticsEvent(CLICK_TO_CLOSE, mMc.getCreativeID(), mMc.getAdvertiserName(), mMc.getCurrentAdUnit().getInteractionType().toString());
				}
				
				if (mAdWebChromeClient != null) {
					mAdWebChromeClient.onHideCustomView();
				}
				
				animateViewCollapse();
			}
		});
		mAdCloseImage.setVisibility(View.GONE);

		mCircleIndicator = (CirclePageIndicator) findViewById(R.id.circles);
		mCircleIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int position) {
				if (mCallbacks != null) {
					mCallbacks.shouldTrackAnalyticsEvent(SWIPE_ON_EXPANDED, mMc.getCreativeID(), mMc.getAdvertiserName(), mMc.getCurrentAdUnit().getInteractionType().toString());
				}
				// Page p maps to component p + 1 because page 0 shows component 1; a newly shown
				// component sends its tracking ping once.
				mMc.getCurrentAdUnit().setCurrentAdComponent(position + 1);
				AdComponent component = mMc.getCurrentAdUnit().getCurrentAdComponent();
				if (!component.isCreativeTracked()) {
					AdTracking.pingTrackingUrl(mContext, component.getTrackingUrl(), mDebug);
					component.setCreativeTracked();
				}
			}
			
		});
		mCircleIndicator.setVisibility(View.GONE);
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		// Whatever size a parent or caller asks for, the view keeps mCurrentWidth by
		// mCurrentHeight; the passed params object is changed in place. Both are 0 until a size is
		// set.
		if (params.height != mCurrentHeight) {
			params.height = mCurrentHeight;
		}
		if (params.width != mCurrentWidth) {
			params.width = mCurrentWidth;
		}
		super.setLayoutParams(params);
	}

	void writeToBundle(Bundle bundle) {
		// The creative is stored whole so getCreativeFromBundle can rebuild the ad; the cast there
		// assumes the value came from this method.
		bundle.putSerializable(KEY_MOBILE_CREATIVE, mMc);
	}

	static MobileCreative getCreativeFromBundle(Bundle bundle) {
		return (MobileCreative) bundle.getSerializable(KEY_MOBILE_CREATIVE);
	}
	
	private void animateViewCollapse() {
		// The image is made invisible rather than gone, so it keeps its layout space during the
		// animation.
		mAdImageView.setVisibility(View.INVISIBLE);
		mCircleIndicator.setVisibility(View.GONE);
		hideCloseButton();
		
		// Image ads resize back to the current component's scaled size and swap the pager for the
		// image when done. HTML ads only call closeAd() in the page; this view does no resizing
		// itself, and any size change comes back through changeFrame.
		switch (mMc.getCurrentAdUnit().getType()) {
		case AdUnit.TYPE_IMAGE:
			AdComponent component = mMc.getCurrentAdUnit().getCurrentAdComponent();
			float scale = AdUtils.getDeviceUiScale(mContext);
			// 300 by 250 at scale 1.5 gives 450.5 and 375.5, truncated to 450 by 375.
			int height = (int) ((float) component.getHeight() * scale + 0.5f);
			int width = (int) ((float) component.getWidth() * scale + 0.5f);
			mCurrentWidth = width;
			mCurrentHeight = height;
			Animation animation = getAnimation(width, height, null);
			animation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationEnd(Animation animation) {
					mViewPager.setVisibility(View.GONE);
					mAdImageView.setVisibility(View.VISIBLE);
					setCollapsed();
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationStart(Animation animation) {
				}
			});
			startAnimation(animation);
			break;
		case AdUnit.TYPE_JS:
		case AdUnit.TYPE_SINGLE_JS: // html content
			mAdWebView.loadUrl("javascript:closeAd();");
			break;
		default:
			break;
		}
	}
	
	private void animateViewExpand() {
		// After ExpandTask the current component is component 1, so the expanded size comes from
		// the first secondary creative.
		AdComponent component = mMc.getCurrentAdUnit().getCurrentAdComponent();
		float scale = AdUtils.getDeviceUiScale(mContext);
		int height = (int) ((float) component.getHeight() * scale + 0.5f);
		int width = (int) ((float) component.getWidth() * scale + 0.5f);
		mCurrentWidth = width;
		mCurrentHeight = height;
		mViewPager.setVisibility(View.VISIBLE);
		mAdImageView.setVisibility(View.INVISIBLE);

		Animation animation = getAnimation(width, height, null);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(Animation animation) {
				// Only image units hide the image for good once expanded.
				if (mMc.getCurrentAdUnit().getType() == AdUnit.TYPE_IMAGE) {
					mAdImageView.setVisibility(View.GONE);
				}
				if (mMc.getCurrentAdUnit().getInteractionType() == AdInteractionType.INTERACTION_TYPE_EXPAND_SWIPE) {
					mCircleIndicator.setVisibility(View.VISIBLE);
				}
				showCloseButton();
				setExpanded();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationStart(Animation animation) {
			}

		});
		startAnimation(animation);
	}

	private void setExpanded() {
		// Both state helpers are called only from animation end listeners, so the flag and host
		// callbacks change after the resize has finished.
		mExpandState = true;
		if (mCallbacks != null) {
			mCallbacks.onAdExpanded();
		}
	}

	private void setCollapsed() {
		mExpandState = false;
		if (mCallbacks != null) {
			mCallbacks.onAdCollapsed();
		}
	}

	private void showCloseButton() {
		// Fresh params pin the close button to the top right, whatever gravity the other children
		// use.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
		mAdCloseImage.setLayoutParams(layoutParams);
		mAdCloseImage.setVisibility(View.VISIBLE);
	}

	private void hideCloseButton() {
		mAdCloseImage.setVisibility(View.GONE);
	}

	/*
	 * Build a resize animation to the given size
	 */
	private Animation getAnimation(int newWidth, int newHeight, String overrideDirection) {

		@SuppressWarnings("unused")
		AdAnimationDirection direction = mMc.getCurrentAdUnit().getAnimationDirection(overrideDirection);
		ResizeAnimation animation = null;
		
		// The whole view resizes over 500 ms, and fillAfter keeps the final size once the
		// animation ends.
		animation = new ResizeAnimation(this, newWidth, newHeight);
		animation.setDuration(500);
		animation.setFillAfter(true);

		return animation;
	}

	/*
	 * Open the uri as a video or in a browser, depending on its extension
	 */
	void handleUriAction(String uriString, boolean openInNativeBrowser) {

		// Null or empty strings are ignored, with no intent and no analytics event.
		if (TextUtils.isEmpty(uriString)) {
			return;
		}

		Uri uri = Uri.parse(uriString);

		String url = uri.toString();

		// The extension check is a plain substring test, so a URL such as a path with .MP4
		// followed by a query string still counts as a video.
		if ((url.contains(".mp4")) || (url.contains(".3gp")) | (url.contains(".m3u8")) || (url.contains(".MP4")) || (url.contains(".3GP")) | (url.contains(".M3U8"))) {

			// Load Movie Url
			if (mCallbacks != null && mCallbacks.shouldOverrideVideoOpening(uriString)) {
				mCallbacks.openVideoAtUrl(uriString);
			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, "video/*");
				// NEW_TASK is set because mContext need not be an Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					mContext.startActivity(intent);
				} catch (ActivityNotFoundException exception) {
					// With no matching app the failure is silent unless debug mode is on, when an
					// error dialog shows the URL.
					if (mDebug) {
						AdUtils.showErrorDialog(mContext, mContext.getString(R.string.failed_to_load_web_browser_title), mContext.getString(R.string.failed_to_load_web_browser_message), uriString);
					}
				}
			}

			// Analytics Hook
			if (mCallbacks != null) {
				mCallbacks.shouldTrackAnalyticsEvent(CLICK_TO_VIDEO, mMc.getCreativeID(), mMc.getAdvertiserName(), mMc.getCurrentAdUnit().getInteractionType().toString());
			}
		} else {

			// Load Url
			if (mCallbacks != null && mCallbacks.shouldOverrideBrowserOpening(uriString) && !openInNativeBrowser) {
				mCallbacks.openBrowserWithUrl(uriString);
			} else {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					mContext.startActivity(intent);
				} catch (ActivityNotFoundException exception) {
					if (mDebug) {
						AdUtils.showErrorDialog(mContext, mContext.getString(R.string.failed_to_load_web_browser_title), mContext.getString(R.string.failed_to_load_web_browser_message), uriString);
					}
				}
			}

			// Analytics Hook
			if (mExpandState) {
				if (mCallbacks != null) {
					mCallbacks.shouldTrackAnalyticsEvent(CLICK_FROM_EXPAND_TO_WEB_VIEW, mMc.getCreativeID(), mMc.getAdvertiserName(), mMc.getCurrentAdUnit().getInteractionType().toString());
				}
			} else {
				if (mCallbacks != null) {
					mCallbacks.shouldTrackAnalyticsEvent(CLICK_TO_WEB_VIEW, mMc.getCreativeID(), mMc.getAdvertiserName(), mMc.getCurrentAdUnit().getInteractionType().toString());
				}
			}
		}
	}

	/**
	 * Turns debug mode on or off.
	 * @param debug
	 */
	public void setDebugMode(boolean debug) {
		// Affects later tracking pings, creative loading and error dialogs; the debug toast
		// appears only at construction.
		mDebug = debug;
	}

	/**
	 * Removes the Ad view from its parent layout.
	 */
	public void dismissAd() {
		if (mCallbacks != null) {
			// The host is told before the view hides, blanks its page to stop scripts and media,
			// and leaves its parent.
			mCallbacks.onAdDismissed();
		}
		setVisibility(View.GONE);
		if (mAdWebView != null) {
			mAdWebView.loadUrl("about:blank");
		}
		ViewParent parent = getParent();
		// A parent that is not a ViewGroup keeps the view, which then only stays hidden.
		if (parent != null && parent instanceof ViewGroup) {
			((ViewGroup) parent).removeView(this);
		}
	}

	/**
	 * The creative id of the advertisement, or an empty string.
	 */
	public String getAdvertisementName() {
		if (mMc != null) {
			return mMc.getCreativeID();
		} else {
			return "";
		}
	}
	
	/**
	 * The advertiser's name of the originator of this advertisement
	 */
	public String getAdvertiserName() {
		if (mMc != null) {
			return mMc.getAdvertiserName();
		} else {
			return "";
		}
	}
	
	/**
	 * Returns the type of ad being used
	 */
	public String getAdType() {
		// Unlike the two getters above, this reads mMc without a null check.
		return mMc.getCurrentAdUnit().getInteractionType().toString();
	}
	
	void displayFirstAdComponent() {
		// Showing the ad always restarts from component 0 and the collapsed state.
		mMc.getCurrentAdUnit().setCurrentAdComponent(0);
		AdComponent component = mMc.getCurrentAdUnit().getCurrentAdComponent();
		setVisibility(View.VISIBLE);
		switch(mMc.getCurrentAdUnit().getType()) {
		case AdUnit.TYPE_IMAGE:
			mAdImageView.setImageBitmap(component.getBitmap());
			mAdImageView.setVisibility(View.VISIBLE);
			break;
		case AdUnit.TYPE_JS:
		case AdUnit.TYPE_SINGLE_JS: // html content
			mAdWebView.loadData(component.getHTML(), "text/html", "UTF-8");
			mAdWebView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		
		// The target size comes from the component's dimensions, and is applied through
		// setLayoutParams the next time layout params are set.
		ViewGroup.LayoutParams layoutParams = AdUtils.convertFromPixelsToDip(component.getWidth(), component.getHeight(), mContext.getResources().getDisplayMetrics());
		mCurrentWidth = layoutParams.width;
		mCurrentHeight = layoutParams.height;
		
		// The first display sends the tracking ping once; later redisplays of component 0 skip it.
		if (!component.isCreativeTracked()) {
			AdTracking.pingTrackingUrl(mContext, component.getTrackingUrl(), mDebug);
			component.setCreativeTracked();
		}
		
		mExpandState = false;

	}
	
	private void loadSecondaryCreative() {
		// Every component, including component 0, is loaded in turn; ExpandTask calls this off the
		// main thread.
		for (AdComponent component : mMc.getCurrentAdUnit().getAdComponents()) {
			AdUtils.loadCreativeForComponent(mContext, component, mDebug);
		}
	}
}
