/*
 * Lets the user edit a tweet and post it, optionally with an image. onCreate fills the editor from
 * the intent text, loads the preview image from the intent URL and keeps a counter showing how
 * many of 140 characters remain. The send menu item starts a background task. That task builds the
 * status update, tries to download the same image and attach it, posts it through a Twitter client
 * from TwitterUtils, then shows any error as a toast and finishes the activity.
 */
package com.solrotix.droid.tc.util.twitter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.ActivityTwitterReplyBinding;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.ui.AbstractBaseActivity;
import com.solrotix.imagecache.EspnImageCacheManager;

import java.io.BufferedInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import twitter4j.StatusUpdate;
import twitter4j.Twitter;
import twitter4j.TwitterException;

/**
 * Activity allowing user to edit and submit a reply to a particular tweet
 * 
 */
public class TwitterReplyActivity extends AbstractBaseActivity {

    private static final String TAG = TwitterReplyActivity.class.getName();
    private ActivityTwitterReplyBinding binding;
    /**
     * Used only for the displayed counter, which shows this limit minus the text length: 5
     * characters show "135" and 150 characters show "-10".
     */
    private static final int TWEET_LIMIT = 140;

    /**
     * Keys for the two intent extras read in onCreate; TwitterUtils.showTwitterReplyActivity fills
     * both.
     */
    public static String INTENT_TWITTER_REPLY_TWEET = "twitter_tweet";
    public static String INTENT_TWITTER_SHARE_IMAGE = "twitter_image";

    /**
     * Read once in onCreate and used twice: for the preview image and again in the background task
     * as the media to attach.
     */
    private String shareImageUrl = null;

    private EditText mTweetTextView;

    private TextView mCharCountView;

    private NetworkImageView mImageView;

    /**
     * onCreate reads binding right after super.onCreate, so binding has to be set by the time
     * super.onCreate returns.
     */
    @Override
    protected void callSetContentView() {
        binding = ActivityTwitterReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected Map<String, String> getAnalyticsPageData() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.tabanimToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.twitter_share_title));
        Intent startingIntent = getIntent();

        shareImageUrl = startingIntent.getStringExtra(INTENT_TWITTER_SHARE_IMAGE);

        mImageView = binding.shareLogo;

        mImageView.setImageUrl(shareImageUrl, EspnImageCacheManager.getInstance().getImageLoader());

        mCharCountView = binding.twitterReplyFragmentCharacterCount;

        String tweetText = startingIntent.getStringExtra(INTENT_TWITTER_REPLY_TWEET);

        mTweetTextView = binding.twitterReplyFragmentText;

        // With no tweet text extra, the counter keeps its layout text until the first edit
        // triggers afterTextChanged.
        if (tweetText != null) {
            mTweetTextView.setText(tweetText);
            // Moves the cursor to the end of the prefilled text so typing appends to it.
            mTweetTextView.setSelection(mTweetTextView.getText().length());

            int currentLength = mTweetTextView.length();

            mCharCountView.setText(Integer.toString(TWEET_LIMIT - currentLength));
        }

        mTweetTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole text after every change, so pastes and deletions
                // update the counter the same way as typing.
                int currentLength = s.toString().length();

                mCharCountView.setText(Integer.toString(TWEET_LIMIT - currentLength));

            }
        });

    }

    public void onPause() {
        super.onPause();
        // Hides the soft keyboard through the editor's window token so it does not stay up once
        // the activity is paused.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mTweetTextView.getWindowToken(), 0);
    }

    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow closes the screen without posting.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.twitter_reply_menu, menu);
        MenuItem submitTweet = menu.findItem(R.id.twitter_reply_send);
        submitTweet.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        submitTweet.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The text is read at click time. Returning false leaves the click unconsumed, so
                // onOptionsItemSelected still receives it and passes it to the superclass.
                submitTwitterReply(0, mTweetTextView.getText().toString());
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return true;
    }

    private void submitTwitterReply(final long statusId, final String replyText) {
        AsyncTask<Void, Void, String> submitReplyTask = new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... params) {
                String errorMessage = null; // stays null when the reply was posted

                // Each post builds a new client; TwitterUtils gives it the stored access token
                // when one is saved.
                Twitter twitter = TwitterUtils.newTwitterInstance(TwitterReplyActivity.this);

                BufferedInputStream is = null;
                HttpURLConnection userImageCon = null;
                try {
                    StatusUpdate replyStatus = new StatusUpdate(replyText);
                    // The send menu item passes 0 here.
                    replyStatus.setInReplyToStatusId(statusId);
                    // The inner try keeps image failures from stopping the post. A null or
                    // malformed URL, or a network error, is logged, and the status is still posted
                    // without media.
                    try {
                        userImageCon = (HttpURLConnection)new URL(shareImageUrl).openConnection();
                        // Redirects are not followed, so a 3xx answer counts as non-OK and the
                        // tweet goes out without an image.
                        userImageCon.setInstanceFollowRedirects(false);
                        if (userImageCon.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            is = new BufferedInputStream(userImageCon.getInputStream());
                            // The stream is read later, during updateStatus, so it is closed only
                            // in the finally block.
                            replyStatus.setMedia("tc_champ_share.png", is);
                        }
                        else {
                            LogHelper.d(TAG, "Unable to handle image for tweet, response: "+userImageCon.getResponseCode());
                        }
                    }
                    catch (Exception e) {
                        Log.e(TAG, "Unable to get image for tweet", e);
                    }

                    twitter.updateStatus(replyStatus);
                }
                catch (TwitterException twitterException) {
                    // Only a TwitterException produces a user-facing message;
                    // handleTwitterException maps its error code to a string.
                    errorMessage = handleTwitterException(twitterException.getErrorCode());

                    LogHelper.e(TAG, "Error while twittering or something", twitterException);
                } finally {
                    // Runs after a successful or failed post: it closes the image stream and drops
                    // the connection if either was opened.
                    if ( is != null ) {
                        try {
                            is.close();
                        } catch ( Exception e ) {
                            Log.w(TAG, "Unable to close Stream", e);
                        }
                    }
                    if ( userImageCon != null ) {
                        userImageCon.disconnect();
                    }
                }

                return errorMessage;
            }

            @Override
            protected void onPostExecute(String errorMessage) {
                if (errorMessage != null) {
                    Toast.makeText(TwitterReplyActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                }

                // The activity finishes whether or not the post succeeded; a failure is shown only
                // by the toast.
                TwitterReplyActivity.this.finish();

            }
        };
        submitReplyTask.execute();
    }

    /**
     * Four error codes each map to their own string resource; any other code falls back to
     * could_not_connect.
     */
    private String handleTwitterException(int errorCode) {
        int messageResId = R.string.could_not_connect;

        switch (errorCode) {
            case 34:
                messageResId = R.string.page_does_not_exist;
                break;
            case 64:
                messageResId = R.string.account_suspended;
                break;
            case 89:
                messageResId = R.string.invalid_token;
                break;
            case 187:
                messageResId = R.string.status_is_duplicate;
                break;
        }

        return getString(messageResId);
    }
}
