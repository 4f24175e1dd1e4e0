/*
 * Screen that asks the user to link an account, opened by Intent with an origin and a nudge flag,
 * and reporting the outcome through its activity result codes. onCreate injects dependencies,
 * attaches itself to AccountLinkPresenter and starts linking before filling text and buttons from
 * that presenter. The presenter calls back through AccountLinkView to report success or error and
 * to supply an image URL. The view is detached in onDestroy.
 */
package com.evtetec.paywall.paywall.nudge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.evtetec.extensions.gone
import com.evtetec.extensions.show
import com.evtetec.helper.app.StringResources
import com.evtetec.log.DevLog
import com.evtetec.paywall.databinding.ActivityAccountLinkBinding
import com.solrotix.onboarding.OneIdRequestData
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

class AccountLinkActivity : AppCompatActivity(), AccountLinkView, Cancelable {

    @Inject
    lateinit var accountLinkPresenter: AccountLinkPresenter

    @Inject
    lateinit var stringHelper: StringResources

    private lateinit var binding: ActivityAccountLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before any @Inject field is read; the presenter is used a few lines
        // below.
        AndroidInjection.inject(this)

        binding = ActivityAccountLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.apply {
            val isNudge = getBooleanExtra(EXTRA_NUDGE, false)
            val navMethod = getStringExtra(EXTRA_ORIGIN).orEmpty()
            DevLog.debug.invoke(String.format(Locale.getDefault(), "Account Link Opened: NavMethod: %s; Is Nudge: %b", navMethod, isNudge))

            // The view is attached before startLinking so any callback it triggers has a view to
            // reach.
            accountLinkPresenter.attachView(this@AccountLinkActivity)
            accountLinkPresenter.startLinking(navMethod = navMethod, nudge = isNudge)
        }

        setupUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        accountLinkPresenter.detachView()
    }

    override fun showLinkSuccess() {
        binding.progressBar.gone()

        // LINKED is set before finish so the caller started with startActivityForResult receives
        // it.
        setResult(RESULT_CODE_LINKED)
        finish()
    }

    override fun showLinkError() {
        binding.progressBar.gone()

        val errorDialog = createErrorDialog()
        errorDialog.show(supportFragmentManager, DIALOG_TAG)

        // The activity stays open behind the dialog with UNLINKED as its pending result.
        setResult(RESULT_CODE_UNLINKED)
    }

    private fun createErrorDialog(): AccountLinkPromptDialogFragment {
        val fragment = AccountLinkPromptDialogFragment.newInstance()
        // This activity implements Cancelable, and its cancel sets FAILED_LINK and finishes.
        fragment.setDialogStateMachine(this)
        return fragment
    }

    private fun setupUi() {
        binding.accountNudgeTvBody.text = accountLinkPresenter.getDescription()
        binding.accountNudgeTvHeadline.text = accountLinkPresenter.getHeadlineText()

        binding.accountNudgeBtnPrimary.text = accountLinkPresenter.getActionButtonText()
        binding.accountNudgeBtnSecondary.text = accountLinkPresenter.getSkipButtonText()

        accountLinkPresenter.retrieveImageAsset(stringHelper)

        binding.accountNudgeBtnPrimary.setOnClickListener { onPrimaryButtonClicked() }
        binding.accountNudgeBtnSecondary.setOnClickListener { onSecondaryButtonClicked() }
    }

    fun onPrimaryButtonClicked() {
        // A logged-in user links directly, with the progress bar shown until a callback hides it;
        // otherwise login is started first.
        if (accountLinkPresenter.isLoggedIn()) {
            binding.progressBar.show()
            accountLinkPresenter.linkAccount()
        } else {
            accountLinkPresenter.initLogin(OneIdRequestData(this))
        }

        accountLinkPresenter.sendNotNowEvent()
    }

    fun onSecondaryButtonClicked() {
        accountLinkPresenter.sendCancelEvent()

        setResult(RESULT_CODE_UNLINKED)
        finish()
    }

    override fun onBackPressed() {
        // The result must be set before super, which finishes the activity.
        setResult(RESULT_CODE_UNLINKED)
        super.onBackPressed()
    }

    override fun loadImage(url: String) {
        val imageView = binding.accountNudgeImg
        // An empty URL falls back to the bundled resource from the presenter instead of loading
        // with Glide.
        if (url.isEmpty()) {
            imageView.setImageResource(accountLinkPresenter.getImageResId())
        } else {
            Glide.with(imageView).load(url).into(imageView)
        }
    }

    override fun cancel() {
        setResult(RESULT_CODE_FAILED_LINK)
        finish()
    }

    companion object {
        private const val DIALOG_TAG = "error_dialog"

        @JvmStatic
        fun startActivity(context: Context, origin: String, isNudge: Boolean) {
            context.startActivity(createIntent(context, origin, isNudge))
        }

        @JvmStatic
        fun startActivityForNudgeResult(activity: Activity, origin: String, isNudge: Boolean) {
            activity.startActivityForResult(createIntent(activity, origin, isNudge), REQUEST_CODE_NUDGE)
        }

        @JvmStatic
        fun startActivityAfterSuccessfulPurchase(activity: Activity) {
            val intent = createIntent(activity, PAGE_PURCHASE_SUCCESS, false)
            activity.startActivityForResult(intent, REQUEST_CODE_NUDGE)
        }

        /**
         * onCreate reads these extras back, treating a missing origin as an empty string and a
         * missing nudge flag as false.
         */
        private fun createIntent(
            context: Context,
            origin: String,
            isNudge: Boolean
        ) = Intent(context, AccountLinkActivity::class.java)
            .putExtra(EXTRA_ORIGIN, origin)
            .putExtra(EXTRA_NUDGE, isNudge)
    }
}
