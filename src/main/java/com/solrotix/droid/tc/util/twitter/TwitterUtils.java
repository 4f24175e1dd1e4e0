/*
 * Builds twitter4j clients and stores the OAuth access token pair. The consumer key, secret and
 * callback URL are loaded once per process from the TWITTER properties and resources. The token
 * and secret are kept as a pair in the default shared preferences. newTwitterInstance attaches the
 * stored token when both halves are present. showTwitterReplyActivity starts the reply screen with
 * its text and image extras.
 */
package com.solrotix.droid.tc.util.twitter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.util.NavigationUtil;

import java.util.Properties;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterUtils {

	public static final String PREF_TWITTER_OAUTH_ACCESS_TOKEN = "pref-twitterOauthAccessToken";
	public static final String PREF_TWITTER_OAUTH_ACCESS_SECRET = "pref-twitterOauthAccessSecret";

	private static String mConfigConsumerKey;
	private static String mConfigConsumerSecret;
	private static String mConfigCallbackUrl;

	/**
	 * Guarded by mInitializationLock, so concurrent first calls load the config only once.
	 */
	private static boolean mHasBeenInitialized = false;
	private static final Object mInitializationLock = new Object();

	public static Twitter newTwitterInstance(Context aContext) {
		initializeConfig(aContext);

		ConfigurationBuilder aConfigBuilder = new ConfigurationBuilder();

		aConfigBuilder.setOAuthConsumerKey(mConfigConsumerKey);
		aConfigBuilder.setOAuthConsumerSecret(mConfigConsumerSecret);

		Twitter aTwitterInstance = (new TwitterFactory(
				aConfigBuilder.build()).getInstance());

		// Without a saved token pair the client has only the consumer credentials, as the OAuth
		// login flow needs.
		if (hasApplicationBeenAuthorized(aContext)) {
			
			aTwitterInstance
					.setOAuthAccessToken(getTwitterAccessToken(aContext));
		}

		return aTwitterInstance;
	}

	private static void initializeConfig(Context context) {
		synchronized (mInitializationLock) {

			// After the first load, later calls ignore their context and keep the values already
			// read.
			if (!mHasBeenInitialized) {
				Properties config = ResourceUtils.getProperties(context,
						ResourceUtils.PropertyType.TWITTER);
				mConfigConsumerKey = config.getProperty("ConsumerKey");
				mConfigConsumerSecret = config.getProperty("ConsumerSecret");
				mConfigCallbackUrl = context.getResources().getString(R.string.twitter_callback);

				mHasBeenInitialized = true;
			}

		}
	}

	/**
	 * Whether an oauth access token has been stored in shared preferences
	 * 
	 * @param context
	 * @return
	 */
	public static boolean hasApplicationBeenAuthorized(Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		// Both keys must exist. If only one is present, both are removed below, so the stored pair
		// never stays half-written.
		boolean has = prefs.contains(PREF_TWITTER_OAUTH_ACCESS_TOKEN)
				&& prefs.contains(PREF_TWITTER_OAUTH_ACCESS_SECRET);

		if (!has) {
			SharedPreferences.Editor editor = prefs.edit();

			editor.remove(PREF_TWITTER_OAUTH_ACCESS_TOKEN);
			editor.remove(PREF_TWITTER_OAUTH_ACCESS_SECRET);

			// commit writes synchronously, so this check can do disk I/O whenever no full pair is
			// stored.
			editor.commit();
		}

		return has;
	}

	public static AccessToken getTwitterAccessToken(Context context) {

		AccessToken accessToken = null;

		// Returns null when no full token pair is stored.
		if (hasApplicationBeenAuthorized(context)) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(context);

			String token = prefs.getString(PREF_TWITTER_OAUTH_ACCESS_TOKEN, "");
			String secret = prefs.getString(PREF_TWITTER_OAUTH_ACCESS_SECRET,
					"");

			accessToken = new AccessToken(token, secret);
		}
		return accessToken;
	}

	public static String getCallbackUrl() {
		// Stays null until initializeConfig has run through a newTwitterInstance call.
		return mConfigCallbackUrl;
	}

	public static void setTwitterUserData(Context context,
			AccessToken twitterAccessToken) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = prefs.edit();

		// Token and secret are committed together in one edit, which keeps the pair check in
		// hasApplicationBeenAuthorized consistent.
		editor.putString(PREF_TWITTER_OAUTH_ACCESS_TOKEN,
				twitterAccessToken.getToken());
		editor.putString(PREF_TWITTER_OAUTH_ACCESS_SECRET,
				twitterAccessToken.getTokenSecret());

		editor.commit();
	}

	public static void clearTwitterUserData(Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);

		SharedPreferences.Editor editor = prefs.edit();

		editor.remove(PREF_TWITTER_OAUTH_ACCESS_TOKEN);
		editor.remove(PREF_TWITTER_OAUTH_ACCESS_SECRET);

		editor.commit();
	}

	/**
	 * Starts the activity that allows a user to focus on crafting a tweet
	 * 
	 * @param aActivity
	 * @param replyText
	 * @param shareImageUrl
	 */
	public static void showTwitterReplyActivity(Activity aActivity,
			String replyText, String shareImageUrl) {
		Intent aIntent = new Intent(aActivity, TwitterReplyActivity.class);

		aIntent.putExtra(TwitterReplyActivity.INTENT_TWITTER_REPLY_TWEET,
				replyText);
		
		aIntent.putExtra(TwitterReplyActivity.INTENT_TWITTER_SHARE_IMAGE,
				shareImageUrl);


		NavigationUtil.startActivityWithDefaultAnimation(aActivity, aIntent);
	}

}
