package com.solrotix.droid.tc.util.twitter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.utilities.LogHelper;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * Fragment used to intermediate the twitter OAuth flow
 */
public class TwitterAuthFragment extends Fragment {
	public static final String FRAG_TAG = "fragment-" + TwitterAuthFragment.class.getName();
	
	public enum TwitterSuccessfulAuthCallbackType{
		NONE,TWITTER_REPLY,TWITTER_FAVORITE,TWITTER_RETWEET,TWITTER_TWEET
	}

	private WebView mWebView = null;

	private Twitter mTwitter = null;

	private RequestToken mRequestToken = null;
	
	/**
	 * Stays null unless setCallbackType is called. It is passed unchanged to the listener.
	 */
	private TwitterSuccessfulAuthCallbackType mCallbackType = null;
	
	private long mTwitterStatusId = 0;
	
	private TwitterAuthListener twitterAuthListener = null;
	
	private String mTweetHandle;
	
	private boolean mHasPhoto; // optional
	
	private boolean mHasVideo; // optional

	/**
	 * Listener notified when user completes authentication (or no longer needs
	 * the listener)
	 */
	public static interface TwitterAuthListener {
		/** User has successful completed oauth with twitter */
		public void onSuccessfulAuth(AccessToken twitterAccessToken, TwitterSuccessfulAuthCallbackType callbackType, long twitterStatusId,
				boolean hasPhoto, boolean hasVideo, String tweetHandle);

		/** Error performing oauth with twitter */
		public void onAuthError();

		/**
		 * User closed the twitter auth view w/o successfully authorizing -
		 * implies login was cancelled.
		 */
		public void onAuthCancel();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTwitter = TwitterUtils.newTwitterInstance(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.twitter_auth_fragment,
				container, false);

		mWebView = (WebView) view
				.findViewById(R.id.twitter_auth_fragment_webview);

		ProgressBar mProgress = (ProgressBar) view.findViewById(R.id.twitter_auth_fragment_progress);
		mProgress.setVisibility(View.GONE);

		mWebView.setWebViewClient(new TwitterWebViewClient());
		mWebView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Focus is requested on touch so fields in the page can take keyboard input.
				// Returning false lets the WebView still handle the event.
				final int action = event.getAction();
				if (action == MotionEvent.ACTION_DOWN
						|| action == MotionEvent.ACTION_UP) {
					if (!v.hasFocus()) {
						v.requestFocus();
					}
				}

				return false;
			}
		});
		

		// Started from onCreateView so that mWebView exists by the time onPostExecute loads the
		// URL.
		beginTwitterAuth();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
	/**
	 * Set the type of login
	 * @param callbackType
	 */
	public void setCallbackType(TwitterSuccessfulAuthCallbackType callbackType){
		mCallbackType = callbackType;
	}
	/**
	 * set the tweet
	 * @param twitterStatusId
	 */
	public void setTwitterStatus(long twitterStatusId){
		mTwitterStatusId = twitterStatusId;
	}

	/**
	 * Fetch the request token used for making authorized requests - this "signs
	 * in" the user and needs to be done first
	 */
	private void beginTwitterAuth() {
		TwitterAuthAsyncTask mTwitterAuthTask = new TwitterAuthAsyncTask();
		mTwitterAuthTask.execute();
	}

	public void setTwitterAuthListener(TwitterAuthListener FbAuthListener) {
		twitterAuthListener = FbAuthListener;
	}

	public void clearTwitterAuthListener() {
		twitterAuthListener = null;
	}

	/**
	 * Send successful sign in callback to listener
	 */
	private void notifyOnSuccessfulAuth(AccessToken twitterAccessToken, TwitterSuccessfulAuthCallbackType callbackType, long twitterStatusId) {
		// After clearTwitterAuthListener the result is silently dropped.
		if (twitterAuthListener != null)
			twitterAuthListener.onSuccessfulAuth(twitterAccessToken, callbackType, twitterStatusId, mHasPhoto, mHasVideo, mTweetHandle);
	}

	/**
	 * Send auth error event to listener
	 */
	private void notifyOnAuthError() {
		LogHelper.e(FRAG_TAG, "Error performing twitter auth");

		if (twitterAuthListener != null)
			twitterAuthListener.onAuthError();

	}

	/**
	 * Task that fetches the authentication URL, or the callback URL if the
	 * application has already been authorized.
	 */
	private class TwitterAuthAsyncTask extends
			AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(Void... params) {
			String callbackUrl = null;

			try {
				// If a stored token already exists, the callback URL is loaded directly instead of
				// fetching a request token, and mRequestToken is not set on this path.
				if (!TwitterUtils.hasApplicationBeenAuthorized(getActivity())) {
					mRequestToken = mTwitter.getOAuthRequestToken();
					
					callbackUrl = mRequestToken.getAuthenticationURL();
				} else {
					callbackUrl = TwitterUtils.getCallbackUrl();
				}
			} catch (Exception e) {
				LogHelper.e(FRAG_TAG, "Exception while doing async auth.", e);
			}

			return callbackUrl;
		}

		@Override
		protected void onPostExecute(String result) {
			// The task can finish after the view is gone. Once the fragment is detached or hidden,
			// the result is dropped, so it never touches a dead WebView or fires the listener.
			if (TwitterAuthFragment.this.isAdded()
					&& TwitterAuthFragment.this.isVisible()) {
				if (URLUtil.isValidUrl(result)) {
					mWebView.loadUrl(result);
				} else {
					LogHelper.e(FRAG_TAG, "Invalid twitter authentication URL");
					
					notifyOnAuthError();
				}
			}
		}

	}

	@SuppressWarnings("deprecation")
	private class TwitterWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// The toast needs a live activity. The error page below is loaded either way.
			if (getActivity() != null && !getActivity().isFinishing()) {
				Toast.makeText(getActivity(),
						getString(R.string.no_internet_connection),
						Toast.LENGTH_SHORT).show();
			}
			// Replaces the failed page with a local error page. Every "%s" in the template gets
			// the no-connection text.
			String text = view
					.getContext()
					.getString(R.string.web_custom_error_message_html)
					.replace(
							"%s",
							view.getContext().getString(
									R.string.no_internet_connection));
			view.loadData(text, "text/html; charset=UTF-8", null);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			LogHelper.d("twitter", "Loaded " + url);

			// Other pages are ordinary steps of the sign-in flow and are ignored. Only a page
			// under the callback prefix ends the flow, with or without a verifier. The prefix is
			// set once TwitterUtils is initialized, which newTwitterInstance in onCreate does
			// before any page loads.
			if (url.startsWith(TwitterUtils.getCallbackUrl())) {
				LogHelper.d("twitter", "callback!!");
				if (url.contains("oauth_verifier")) {
					// Takes everything after the last '=' in the URL as the verifier, so this
					// relies on oauth_verifier being the final query parameter; for example
					// "...?oauth_token=a&oauth_verifier=b" yields "b".
					String oAuthVerifier = url.substring(url.lastIndexOf("=") + 1);
					
					TwitterAccessAsyncTask mTwitterAccessTask = new TwitterAccessAsyncTask(oAuthVerifier);
					mTwitterAccessTask.execute();
				} else {
					notifyOnAuthError();
				}
			}
		}

	}
	/**
	 * Task that will use the oauthVerifier returned from the auth flow to
	 * obtain the authorized AccessToken (used for all future twitter api calls)
	 */
	private class TwitterAccessAsyncTask extends
			AsyncTask<Void, Void, AccessToken> {

		private String oAuthVerifier = null;

		public TwitterAccessAsyncTask(String oauthVerifier) {
			oAuthVerifier = oauthVerifier;
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected AccessToken doInBackground(Void... params) {
			AccessToken twitterAccessToken = null;

			try {
				// Exchanges the request token saved by TwitterAuthAsyncTask, together with the
				// verifier from the callback page, for the access token.
				twitterAccessToken = mTwitter.getOAuthAccessToken(mRequestToken, oAuthVerifier);
				
			} catch (TwitterException e) {
				LogHelper.e(FRAG_TAG, "Exception while doing async auth.", e);
			}

			return twitterAccessToken;
		}

		@Override
		public void onPostExecute(AccessToken result) {
			// A null token means the exchange threw. Unlike TwitterAuthAsyncTask, this result is
			// delivered without checking that the fragment is still added.
			if (result != null) {
				notifyOnSuccessfulAuth(result, mCallbackType, mTwitterStatusId);
			} else {
				notifyOnAuthError();
			}
		}

	}

	
	/**
	 * Set the twitter handle associated with the share
	 * @param tweetHandle
	 */
	public void setTweetHandle(String tweetHandle){
		mTweetHandle = tweetHandle;
	}
	
	/**
	 * Pass in whether the share has a photo attached or not
	 * @param hasPhoto
	 */
	public void setHasPhoto(boolean hasPhoto){
		mHasPhoto = hasPhoto;
	}
	
	/**
	 * Pass in whether the share has a video attached or not
	 * @param hasVideo
	 */
	public void setHasVideo(boolean hasVideo){
		mHasVideo = hasVideo;
	}
}
