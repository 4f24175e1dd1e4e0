/*
 * Shows the screen that follows a bracket submission. onCreate reads the active entry from the
 * Controller singleton and fills in the entry name, the user name and the champion team's logo and
 * name, then wires the share and close buttons. It finishes at once when there is no active entry.
 * When the entry has no user name, the guest display name is fetched through oneIdService on a
 * subscription kept in guestDisposable and released in onDestroy. After the first layout pass,
 * three particle systems rain confetti from the emitter view, one in the champion's color and two
 * in fixed colors. Twitter login runs in a TwitterAuthFragment that loginToTwitter adds and each
 * auth callback removes.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Entry;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.util.ShareHelper;
import com.solrotix.droid.tc.util.twitter.TwitterAuthFragment;
import com.solrotix.droid.tc.util.twitter.TwitterUtils;
import com.solrotix.onboarding.OneIdRequestData;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.plattysoft.leonids.ParticleSystem;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import twitter4j.auth.AccessToken;

public class PostSubmissionActivity extends AppCompatActivity implements TwitterAuthFragment.TwitterAuthListener
{
    private static final String TAG = PostSubmissionActivity.class.getSimpleName();

    // Confetti animation
    private static final int maxParticles = 150;
    /**
     * Each particle lives 10000 ms. With three systems of up to 150 particles each, at most 450
     * confetti pieces are alive at once.
     */
    private static final int particleTtl = 10000;
    /**
     * Speeds are in pixels per millisecond, and each particle gets a speed between these two
     * bounds.
     */
    private static final float speedMin = 0.1f;
    private static final float speedMax = 0.15f;
    /**
     * Launch angles in degrees span 60 to 120, a fan centred on 90. That is straight down on
     * screen, the same direction as the acceleration set in initParticles.
     */
    private static final int minAngle = 60;
    private static final int maxAngle = 120;
    private static final float acceleration = 0.000017f;
    private static final int rotationSpeed = 85;

    /**
     * Set by AndroidInjection.inject in onCreate, and used only to look up the guest display name
     * when the entry has no user name.
     */
    @Inject
    OneIdService oneIdService;

    /**
     * Guards the global layout listener, which stays registered and fires on every layout pass, so
     * confetti starts only once per activity instance.
     */
    private boolean didConfetti = false;
    /**
     * Champion of the active entry, set in onCreate. doConfetti reads it for the team color and
     * onSuccessfulAuth for the tweet text.
     */
    private Team mChampTeam;
    /**
     * Pixel size of every confetti bitmap, read from dimension resources in onCreate before any
     * bitmap is built.
     */
    private int mConfettiWidth;
    private int mConfettiHeight;
    /**
     * View the particles are emitted from. It must be laid out before emitting, hence the global
     * layout listener.
     */
    private View mEmiter1;
    private ShareHelper shareHelper;
    private String shareImage;
    /**
     * Non-null only when the guest lookup was started, and disposed in onDestroy so the result is
     * no longer delivered after the activity is destroyed.
     */
    private Disposable guestDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Injection runs before super.onCreate, the order dagger.android's AndroidInjection
        // expects for activities, so oneIdService is set before anything below reads it.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        // getDimension returns pixels as a float and the int cast truncates it, so for example
        // 12.75 becomes 12.
        mConfettiWidth = (int)getResources().getDimension(R.dimen.confetti_item_width);
        mConfettiHeight = (int)getResources().getDimension(R.dimen.confetti_item_height);

        setContentView(R.layout.activity_post_submission);

        TextView entryNameView = (TextView)findViewById(R.id.entry_name);
        TextView userNameView = (TextView)findViewById(R.id.user_name);
        CombinerNetworkImageView teamLogoView = (CombinerNetworkImageView)findViewById(R.id.team_logo);
        TextView teamNameView = (TextView)findViewById(R.id.team_name);
        mEmiter1 = findViewById(R.id.emiter_1);

        // May be null. The user-name lookup below still runs in that case, and the else branch at
        // the end then finishes the activity.
        Entry activeEntry = Controller.getInstance().getActiveEntry();
        String entryUserName = null;
        if (activeEntry != null)
        {
            entryNameView.setText(activeEntry.getName());
            entryUserName = activeEntry.getUsername();
        }

        // TextUtils.isEmpty treats null and empty alike, so a missing entry and a blank user name
        // both fall back to the guest profile.
        if (TextUtils.isEmpty(entryUserName))
        {
            OneIdRequestData oneIdRequestData = new OneIdRequestData(PostSubmissionActivity.this);
            // andThen reads the cached guest only after the refresh completes. Results are
            // observed on the main thread because the handler sets a TextView. An error is only
            // logged, and the user name view keeps whatever the layout gave it.
            guestDisposable = oneIdService.refreshGuestData(oneIdRequestData, false).andThen(oneIdService.oneIdGuestFromCache())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oneIdGuest -> userNameView.setText(oneIdGuest.getDisplayName()),
                    error -> LogHelper.e(TAG, error.getLocalizedMessage()));
        }
        else
        {
            userNameView.setText(entryUserName);
        }

        if (activeEntry != null)
        {
            // The champion drives the logo, the upper-cased name, the confetti color and the tweet
            // text.
            mChampTeam = activeEntry.getChampionTeam();
            BracketUtility.setImageViewForTeam(teamLogoView, mChampTeam, true, (int)getResources().getDimension(R.dimen.vertical_bracket_submission_champ_logo));
            teamNameView.setText(mChampTeam.getName().toUpperCase());

            shareHelper = new ShareHelper(this, activeEntry, true);

            View shareBtn = findViewById(R.id.share_button);
            shareBtn.setOnClickListener(view -> shareHelper.shareEntry());

            View doneButton = findViewById(R.id.close_button);
            // The close button is looked up with a null check, so a layout without it still
            // inflates and runs; the share button above gets no such check.
            if (doneButton != null)
            {
                doneButton.setOnClickListener(view ->
                {
                    // Every way out of this screen returns POST_SUBMISSION_RESULT: the done button, the home
                    // button and Back.
                    setResult(VertBracActivity.POST_SUBMISSION_RESULT);
                    finish();
                });
            }

            // Confetti waits for a global layout so mEmiter1 has a size and a position on screen.
            // The listener is never removed, so didConfetti limits it to a single run.
            final ViewTreeObserver viewTreeObserver = mEmiter1.getViewTreeObserver();
            if (viewTreeObserver.isAlive())
            {
                viewTreeObserver.addOnGlobalLayoutListener(() ->
                {
                    if (!didConfetti)
                    {
                        didConfetti = true;

                        doConfetti(mChampTeam);
                    }
                });
            }
        }
        else
        {
            // With no active entry there is nothing to show, so the screen closes without setting
            // a result.
            finish();
        }
    }

    /**
     * Reuses a TwitterAuthFragment already registered under FRAG_TAG or creates a new one, and
     * sets its callback type and listener in both cases. A fragment that is already added is only
     * shown again. A new one is placed over android.R.id.content and pushed on the back stack, so
     * Back pops it and removeTwitterAuthFragment can pop it too.
     */
    public void loginToTwitter(TwitterAuthFragment.TwitterSuccessfulAuthCallbackType callbackType)
    {
        FragmentManager fm = getSupportFragmentManager();
        TwitterAuthFragment fragment = (TwitterAuthFragment)fm.findFragmentByTag(TwitterAuthFragment.FRAG_TAG);

        if (fragment == null)
        {
            fragment = new TwitterAuthFragment();
        }

        fragment.setCallbackType(callbackType);
        fragment.setTwitterAuthListener(this);

        if (fragment.isAdded())
        {
            LogHelper.w(TAG, "TwitterAuthFragment already added, showing...");
            fm.beginTransaction().show(fragment).commit();
        }
        else
        {
            fm.beginTransaction().add(android.R.id.content, fragment, TwitterAuthFragment.FRAG_TAG)
                .addToBackStack(TwitterAuthFragment.FRAG_TAG).commit();
        }
    }

    // Twitter interface implementations
    @Override
    public void onSuccessfulAuth(AccessToken twitterAccessToken, TwitterAuthFragment.TwitterSuccessfulAuthCallbackType callbackType, long twitterStatusId, boolean hasPhoto, boolean hasVideo, String tweetHandle)
    {
        // The token is stored before the fragment is removed. After that only TWITTER_TWEET opens
        // the reply screen, with share text naming the champion team; null and NONE stop here.
        TwitterUtils.setTwitterUserData(this, twitterAccessToken);
        removeTwitterAuthFragment();
        if (callbackType != null && !TwitterAuthFragment.TwitterSuccessfulAuthCallbackType.NONE.equals(callbackType))
        {
            switch (callbackType)
            {
                case TWITTER_TWEET:
                    TwitterUtils.showTwitterReplyActivity(this, getResources().getString(R.string.post_submission_share_text, mChampTeam.getName()),
                        shareImage);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                setResult(VertBracActivity.POST_SUBMISSION_RESULT);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The result is set before super.onBackPressed. When the Twitter fragment is on the back
        // stack, Back pops it instead and the activity stays open, and the result is kept for when
        // it later finishes.
        setResult(VertBracActivity.POST_SUBMISSION_RESULT);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy()
    {
        // Null when the user name came from the entry and no lookup was started.
        if (guestDisposable != null)
        {
            guestDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onAuthError()
    {
        // Error and cancel both drop any stored Twitter user data and close the login fragment.
        TwitterUtils.clearTwitterUserData(this);
        removeTwitterAuthFragment();
    }

    @Override
    public void onAuthCancel()
    {
        TwitterUtils.clearTwitterUserData(this);
        removeTwitterAuthFragment();
    }

    /**
     * Detaches this activity as the fragment's listener before removing it. remove plus
     * popBackStack undo the add and the back-stack entry that loginToTwitter made. Does nothing
     * when no fragment is registered under FRAG_TAG.
     */
    private void removeTwitterAuthFragment()
    {
        LogHelper.d(TAG, "Remove Twitter Auth Fragment");
        FragmentManager fm = getSupportFragmentManager();
        TwitterAuthFragment fragment = (TwitterAuthFragment)fm.findFragmentByTag(TwitterAuthFragment.FRAG_TAG);
        if (fragment != null)
        {
            fragment.clearTwitterAuthListener();
            fm.beginTransaction()
                .remove(fragment).commit();
            fm.popBackStack();
        }
    }

    // Confetti stuff
    private Bitmap getConfettiItem(int color)
    {
        // Builds one solid rectangle of confetti size filled with the given color. ARGB_8888 keeps
        // the color's alpha.
        Bitmap confettiItem = Bitmap.createBitmap(mConfettiWidth, mConfettiHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(confettiItem);
        Paint p = new Paint();
        p.setColor(color);
        p.setStyle(Paint.Style.FILL);
        canvas.drawPaint(p);

        return confettiItem;
    }

    /**
     * Starts three particle systems from the same emitter: the champion's color at 10 particles
     * per second, then the main and minor resource colors at 6 and 4.
     */
    private void doConfetti(final Team team)
    {
        Bitmap confetti = null;
        String teamColor = team.getColor();
        int resourceColor;

        // Team colors are stored without a leading '#', so a value such as 1A2B3C becomes #1A2B3C
        // for Color.parseColor. A null or empty color falls back to confetti_default.
        if (TextUtils.isEmpty(teamColor))
        {
            resourceColor = getResources().getColor(R.color.confetti_default);
        }
        else
        {
            resourceColor = Color.parseColor("#" + team.getColor());
        }

        confetti = getConfettiItem(resourceColor);
        initParticles(confetti, 10);

        confetti = getConfettiItem(getResources().getColor(R.color.confetti_main));
        initParticles(confetti, 6);

        confetti = getConfettiItem(getResources().getColor(R.color.confetti_minor));
        initParticles(confetti, 4);
    }

    private void initParticles(Bitmap confetti, int emissionRate)
    {
        // Particles are drawn inside the view with id post_submit_parent.
        ParticleSystem ps = new ParticleSystem(this, maxParticles, confetti, particleTtl, R.id.post_submit_parent);
        // Acceleration points at 90 degrees, the middle of the launch fan, so the pieces speed up
        // as they fall.
        ps.setSpeedModuleAndAngleRange(speedMin, speedMax, minAngle, maxAngle).setRotationSpeed(rotationSpeed).setAcceleration(acceleration, 90);
        ps.emitWithGravity(mEmiter1, 0, emissionRate);
    }
}
