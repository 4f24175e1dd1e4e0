/*
 * Shows a full-screen dialog that asks the customer service API for a support code and displays
 * it, with a spinner while loading and a tap-to-retry state after a failure. Rows for phone, email
 * and web start the dialer, an email app or a browser. The view binding exists only between
 * onCreateView and onDestroyView, so every use of it goes through a null check. Fetch
 * subscriptions are held in one CompositeDisposable that is disposed in onDestroy. Themed colors
 * are applied when the view is created and again after each configuration change.
 */
package com.evtetec.paywall.paywall.subscriptions.support

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment

import com.evtetec.courier.Courier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.log.DevLog
import com.evtetec.paywall.R
import com.evtetec.paywall.databinding.FragmentSupportCodeBinding
import com.evtetec.telx.dependencyinjection.CourierNode
import com.evtetec.telx.event.ErrorEvent
import com.solrotix.billing.BaseUserEntitlementManager

import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class SupportCodeDialog @Inject constructor() : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; calls made outside that window skip
     * their work through let.
     */
    private var binding: FragmentSupportCodeBinding? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * True only after the latest fetch failed, so tapping the code retries only in that state and
     * does nothing while loading or after success.
     */
    private var codeFetchError = false
    private var darkModeFeatureEnabled: Boolean = false

    @Inject
    lateinit var activityHelper: ActivityHelper

    @Inject
    lateinit var themedColorHelper: ThemedColorHelper

    @CourierNode("SupportCodeDialogCourier")
    @Inject
    lateinit var courier: Courier

    @Inject
    lateinit var baseUserEntitlementManager: BaseUserEntitlementManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets only the root's own background show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Missing arguments count as false, which forces light mode below.
        darkModeFeatureEnabled = arguments?.getBoolean(ARGUMENT_DARK_MODE_FEATURE_ENABLED) ?: false
        // Without the dark mode feature the dialog is always shown in light mode.
        if (!darkModeFeatureEnabled && activityHelper.nightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            activityHelper.nightMode = AppCompatDelegate.MODE_NIGHT_NO
        }
        binding?.let {
            it.root.setBackgroundResource(R.color.white)
            it.toolbarHolder.setBackgroundResource(R.drawable.support_code_top_background)
            setColorTheme(it)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so all injected fields are set before onCreateView
        // and onViewCreated read them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSupportCodeBinding.inflate(inflater)
        binding?.let {
            // A fetch starts on every view creation, so a recreated view requests a new code.
            fetchSupportCode(it)
            setupListeners(it)
            return it.root
        }
        return null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Skipped when no view exists; otherwise the colors are resolved again through
        // themedColorHelper after the change.
        binding?.let {
            setColorTheme(it)
        }
    }

    /**
     * Called from onViewCreated and onConfigurationChanged to color the code, labels and the blue
     * contact links.
     */
    private fun setColorTheme(binding: FragmentSupportCodeBinding) {
        with(binding) {
            container.setBackgroundColor(themedColorHelper.getColor(R.color.support_code_background_color))
            tvCode.setBackgroundColor(themedColorHelper.getColor(R.color.canvas))
            tvCode.setTextColor(themedColorHelper.getColor(R.color.primary_text))
            tvContact.setTextColor(themedColorHelper.getColor(R.color.primary_text))
            tvPhone.setTextColor(themedColorHelper.getColor(R.color.primary_text))
            tvEmail.setTextColor(themedColorHelper.getColor(R.color.primary_text))
            tvWebSupport.setTextColor(themedColorHelper.getColor(R.color.primary_text))
            tvPhoneContent.setTextColor(themedColorHelper.getColor(R.color.action_blue))
            tvEmailContent.setTextColor(themedColorHelper.getColor(R.color.action_blue))
            tvWebContent.setTextColor(themedColorHelper.getColor(R.color.action_blue))
        }
    }

    private fun setupListeners(binding: FragmentSupportCodeBinding) {
        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
        }
        binding.tvCode.setOnClickListener {
            if (codeFetchError) {
                fetchSupportCode(binding)
            }
        }
        binding.tvPhoneContent.setOnClickListener {
            context?.let { context ->
                dialCall(context, binding.tvPhoneContent.tag.toString())
            }
        }
        binding.tvEmailContent.setOnClickListener {
            context?.let { context ->
                email(context, binding.tvEmailContent.text.toString())
            }
        }
        binding.tvWebContent.setOnClickListener {
            context?.let { context ->
                browse(context, binding.tvWebContent.tag.toString())
            }
        }
    }

    private fun fetchSupportCode(binding: FragmentSupportCodeBinding) {
        // Cleared before subscribing, so taps during a retry do not start a second fetch.
        codeFetchError = false
        baseUserEntitlementManager.dssSession.customerServiceApi
            .createSupportCode()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
                binding.tvCode.text = ""
            }
            .subscribe({
                binding.progressBar.visibility = View.GONE
                binding.tvCode.text = it
            }, {
                // On failure the error goes to courier, and the code view shows the retry text and
                // becomes the retry button.
                courier.send(ErrorEvent("Could not fetch support code.", it))
                binding.progressBar.visibility = View.GONE
                binding.tvCode.setText(R.string.retry)
                codeFetchError = true
            })
            .addTo(compositeDisposable)
    }

    override fun onStart() {
        dialog?.window?.attributes?.windowAnimations = R.style.AcctLinkPromptDialogAnimation
        super.onStart()
        // The size is set after super.onStart, which shows the dialog, so the shown window fills
        // the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any fetch still running, so its callbacks do not touch views after the fragment
        // is destroyed.
        compositeDisposable.dispose()
    }

    private fun dialCall(context: Context, number: String) {
        try {
            // The tag value goes to Uri.parse unchanged; if no dialer exists, the error is
            // reported through courier instead of crashing.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(number)))
        } catch (e: ActivityNotFoundException) {
            courier.send(ErrorEvent("Unable to dial.", e))
        }
    }

    private fun email(context: Context, email: String): Boolean {
        val intent = Intent(Intent.ACTION_SENDTO)
        // A bare mailto: URI with ACTION_SENDTO limits the chooser to email apps, and the address
        // is passed in EXTRA_EMAIL; the method returns false without starting anything when no app
        // resolves.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

        return if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            true
        } else {
            false
        }
    }

    private fun browse(context: Context, url: String): Boolean {
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: ActivityNotFoundException) {
            // With no browser, the failure is only logged and false is returned; the click handler
            // ignores the result.
            DevLog.debug(e, "open browser")
            false
        }
    }
}
