/*
 * Shows an account-linking prompt and reports the outcome to the caller through result codes.
 * onCreate locks portrait unless a registered presenter listener reports a tablet, injects the
 * presenter, binds the views and reads the nudge flag and navigation method from the launching
 * intent. It then registers itself as the presenter's view, tracks the view and fills texts and
 * image from the presenter. The primary button links when logged in or starts a login flow
 * otherwise. The view callbacks onAccountLinked and onAccountLinkFailure end the flow; on failure
 * an error dialog uses this activity as its state machine, and that dialog's cancel finishes with
 * the failed-link code.
 */
package com.solrotix.billing.nudge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.evtetec.log.DevLog;
import com.solrotix.billing.R;
import com.solrotix.billing.paywall.PaywallDialogStateMachine;
import com.solrotix.billing.user.PaywallUserManager;
import com.solrotix.billing.utils.PaywallClientInterfaceContract;
import com.solrotix.billing.utils.PaywallInterface;
import com.solrotix.onboarding.OneIdRequestData;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class AccountLinkActivity extends AppCompatActivity implements AccountLinkContract.View, PaywallDialogStateMachine {
    private static final String DIALOG_TAG = "error_dialog";
    public static final String EXTRA_NAV_METHOD = "extra_nav_method";
    public static final String EXTRA_NUDGE = "extra_nudge";

    /**
     * Result codes for callers that used startActivityForNudgeResult: skip and back give UNLINKED,
     * success gives LINKED, and the error dialog's cancel gives FAILED_LINK.
     */
    public static final int RESULT_CODE_LINKED = 100;
    public static final int RESULT_CODE_UNLINKED = 101;
    public static final int RESULT_CODE_FAILED_LINK = 102;
    /**
     * Request code passed by startActivityForNudgeResult so the caller can match the result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_NUDGE = 1672;

    @Inject AccountLinkPresenter accountLinkPresenter;

    Button btnPrimary;
    TextView btnSecondary;
    AppCompatImageView imageView;
    TextView tvHeadline;
    TextView tvBody;
    ProgressBar progressBar;

    private boolean isNudge;
    private boolean isTablet;
    /**
     * Read once, when the activity instance is constructed, from the PaywallInterface singleton;
     * it may be null, which is why onStart and onStop check it.
     */
    private PaywallClientInterfaceContract.AccountLinkActivityListener accountLinkActivityListener = PaywallInterface.INSTANCE.getAccountLinkActivityListener();

    public static void startActivity(Context context, String navMethod, boolean isNudge) {
        context.startActivity(createIntent(context, navMethod, isNudge));
    }

    public static void startActivityForNudgeResult(Activity activity, String navMethod, boolean isNudge) {
        activity.startActivityForResult(createIntent(activity, navMethod, isNudge), REQUEST_CODE_NUDGE);
    }

    private static Intent createIntent(Context context, String navMethod, boolean isNudge) {
        return new Intent(context, AccountLinkActivity.class)
                       .putExtra(EXTRA_NAV_METHOD, navMethod)
                       .putExtra(EXTRA_NUDGE, isNudge);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Evaluates to false when no presenter listener is registered, so devices that cannot be
        // confirmed as tablets are locked to portrait.
        boolean tablet =
                PaywallInterface.INSTANCE.getAccountLinkPresenterListener() != null
                    && PaywallInterface.INSTANCE.getAccountLinkPresenterListener().isTablet();
        this.isTablet = tablet;
        if (!tablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        // accountLinkPresenter stays null until this call, so it must run before setView,
        // trackView and setupUi below.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_account_link);

        tvHeadline = findViewById(R.id.account_nudge_tv_headline);
        tvBody = findViewById(R.id.account_nudge_tv_body);
        imageView = findViewById(R.id.account_nudge_img);
        progressBar = findViewById(R.id.progressBar);
        btnPrimary = findViewById(R.id.account_nudge_btn_primary);
        btnPrimary.setOnClickListener((v) -> onPrimaryButtonClicked());

        btnSecondary = findViewById(R.id.account_nudge_btn_secondary);
        btnSecondary.setOnClickListener((v) -> onSecondaryButtonClicked());
        Intent intent = getIntent();
        // A missing extra means not a nudge; navMethod is null if the extra was not supplied.
        isNudge = intent.getBooleanExtra(EXTRA_NUDGE, false);
        String navMethod = intent.getStringExtra(EXTRA_NAV_METHOD);

        DevLog.INSTANCE.getDebug().invoke(String.format("Account Link Opened: NavMethod: %s; Is Nudge: %b",
                navMethod, isNudge));

        // The view is registered before any other presenter call.
        accountLinkPresenter.setView(this);
        accountLinkPresenter.trackView(navMethod, isNudge);

        setupUi();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (accountLinkActivityListener != null) {
            accountLinkActivityListener.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (accountLinkActivityListener != null) {
            accountLinkActivityListener.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        accountLinkPresenter.stop();
    }

    public void onPrimaryButtonClicked() {
        // Logged in: link directly with the progress bar shown; otherwise start the DTC login
        // instead. The setup action is tracked in both cases.
        if (accountLinkPresenter.isLoggedIn()) {
            linkAccount();
        } else {
            PaywallUserManager.getInstance().initLoginForDtc(new OneIdRequestData(this));
        }
        accountLinkPresenter.trackSetupAction();
    }

    public void onSecondaryButtonClicked() {
        accountLinkPresenter.trackSkipAction();
        setResult(RESULT_CODE_UNLINKED);
        finish();
    }

    @Override
    public void onAccountLinked() {
        progressBar.setVisibility(View.GONE);
        setResult(RESULT_CODE_LINKED);
        finish();
    }

    @Override
    public void onAccountLinkFailure() {
        progressBar.setVisibility(View.GONE);
        // The activity stays open behind the error dialog. UNLINKED is the result for now, but the
        // dialog's cancel later replaces it with FAILED_LINK and finishes.
        createErrorDialog().show(getSupportFragmentManager(), DIALOG_TAG);
        setResult(RESULT_CODE_UNLINKED);
    }

    private void setupUi() {
        tvBody.setText(accountLinkPresenter.getBodyText());
        tvHeadline.setText(accountLinkPresenter.getHeadlineText());
        btnPrimary.setText(accountLinkPresenter.getPrimaryCtaText());
        btnSecondary.setText(accountLinkPresenter.getSecondaryCtaText());

        // This activity is passed in as the receiver of onImageAssetRetrieved.
        accountLinkPresenter.retrieveImageAsset(this);
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CODE_UNLINKED);
        super.onBackPressed();
    }

    @Override
    public void onImageAssetRetrieved(String imageUrl) {
        // A null or empty URL falls back to the presenter's bundled image resource; otherwise
        // Glide loads the URL into the image view.
        if (TextUtils.isEmpty(imageUrl)) {
            imageView.setImageResource(accountLinkPresenter.getImageResource());
        } else {
            Glide.with(this)
                    .load(imageUrl)
                    .into(imageView);
        }
    }

    @Override
    public void cancel() {
        // The error dialog calls cancel from its onDestroyView, so closing that dialog by any
        // route ends this activity with FAILED_LINK.
        setResult(RESULT_CODE_FAILED_LINK);
        finish();
    }

    @Override
    public void nextState() {
        // no op
    }

    @Override
    public void toError() {
        // no op
    }

    private AccountLinkPromptDialogFragment createErrorDialog() {
        // Error mode hides the dialog's link button; the tablet flag selects the dialog's fixed
        // maximum width in its onStart.
        AccountLinkPromptDialogFragment dialog = AccountLinkPromptDialogFragment.newInstance(true, isTablet);
        dialog.setDialogStateMachine(this);
        return dialog;
    }

    private void linkAccount() {
        // The progress bar stays visible until onAccountLinked or onAccountLinkFailure hides it.
        progressBar.setVisibility(View.VISIBLE);
        accountLinkPresenter.linkAccount();
    }
}
