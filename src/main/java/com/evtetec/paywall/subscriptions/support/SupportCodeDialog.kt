/*
 * Shows a full-screen dialog that requests a support code from the billing session's customer
 * service API and lists web, email and phone contact options. When the view is created, the code
 * fetch starts, click listeners are bound, and the optional support data fills the labels. Phone
 * and web entries keep their url in the view tag, which the click handlers read back later. A
 * failed fetch sets isCodeFetchError and turns the code text into a retry button. The fetch
 * subscription is disposed when the view is torn down, and supportDialog parses the paywall
 * manager's JSON before showing the dialog.
 */
package com.evtetec.paywall.subscriptions.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.evtetec.courier.Courier
import com.evtetec.paywall.R
import com.evtetec.telx.event.ErrorEvent
import com.solrotix.billing.utils.BaseBamSdkUtils
import com.solrotix.billing.utils.PaywallManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.IOException

import org.jetbrains.anko.browse
import org.jetbrains.anko.email

class SupportCodeDialog(
    val data: CustomerSupportData? = null,
    private val courier: Courier
) : DialogFragment() {

    /**
     * Set by onError and cleared at the start of each fetch; the code text only refetches while
     * this is true, so taps on a loaded code do nothing.
     */
    var isCodeFetchError = false

    /**
     * Subscription of the latest fetch, captured in onSubscribe so onDestroyView can stop
     * callbacks from touching a destroyed view.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar_Fullscreen
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window background so only the white root view and the toolbar drawable show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        view.setBackgroundResource(R.color.white)
        view.findViewById<LinearLayout>(R.id.toolbar_holder)
            .setBackgroundResource(R.drawable.support_code_top_background)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_support_code, container, false)
        // The fetch callbacks capture this freshly inflated view and update it directly.
        fetchSupportCode(view)
        setupListeners(view)
        translateViews(view, data)

        return view
    }

    /**
     * With null data the layout's own texts stay. The header label changes only for the settings
     * type. Items of unknown type are skipped, and a repeated type overwrites the earlier one, so
     * the last item of each kind wins.
     */
    private fun translateViews(view: View, data: CustomerSupportData?) {
        data ?: return
        if (data.type == CUSTOMER_SUPPORT_SETTINGS) {
            view.findViewById<TextView>(R.id.tv_customer_support_code).text = data.label
        }
        data.items.forEach { item ->
            when (item.type) {
                WEB_SUPPORT -> {
                    view.findViewById<TextView>(R.id.tv_web_support).text = item.label
                    view.findViewById<TextView>(R.id.tv_web_content).text = item.buttonLabel
                    // The button shows buttonLabel, so the url is kept in the tag for the web
                    // click handler to read back.
                    view.findViewById<TextView>(R.id.tv_web_content).tag = item.url
                }
                EMAIL -> {
                    view.findViewById<TextView>(R.id.tv_email).text = item.label
                    // Email sets no tag; its click handler uses this displayed text as the
                    // address.
                    view.findViewById<TextView>(R.id.tv_email_content).text = item.buttonLabel
                }
                PHONE -> {
                    view.findViewById<TextView>(R.id.tv_phone).text = item.label
                    view.findViewById<TextView>(R.id.tv_phone_content).text = item.buttonLabel
                    // Stored for the phone click handler, which passes it to dialCall.
                    view.findViewById<TextView>(R.id.tv_phone_content).tag = item.url
                }
            }
        }
    }

    private fun setupListeners(view: View) {
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener { dialog?.dismiss() }
        view.findViewById<TextView>(R.id.tv_code).setOnClickListener {
            if (isCodeFetchError) {
                fetchSupportCode(view)
            }
        }
        view.findViewById<TextView>(R.id.tv_phone_content).setOnClickListener {
            // activity is null once the fragment is detached, so taps then do nothing.
            activity?.let { context ->
                context.dialCall(
                    view.findViewById<TextView>(R.id.tv_phone_content).tag.toString()
                )
            }
        }
        view.findViewById<TextView>(R.id.tv_email_content).setOnClickListener {
            activity?.let { context ->
                context.email(view.findViewById<TextView>(R.id.tv_email_content).text.toString())
            }
        }
        view.findViewById<TextView>(R.id.tv_web_content).setOnClickListener {
            activity?.let { context ->
                context.browse(
                    view.findViewById<TextView>(R.id.tv_web_content).tag.toString()
                )
            }
        }
    }

    private fun fetchSupportCode(view: View) {
        // Cleared first, so tapping the code while a request is pending does not start a second
        // fetch.
        isCodeFetchError = false
        // The result is delivered on the main thread because every callback changes views.
        BaseBamSdkUtils.bamSession.customerServiceApi.createSupportCode().toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onComplete() {
                    // NO-OP
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    // Blanks the code, hiding any earlier Retry text, while the spinner shows.
                    view.findViewById<TextView>(R.id.tv_code).text = ""
                }

                override fun onNext(response: String) {
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    // The single string response replaces the spinner with the code.
                    view.findViewById<TextView>(R.id.tv_code).text = response
                }

                override fun onError(throwable: Throwable) {
                    // Reports the failure through courier before offering a retry.
                    courier.send(ErrorEvent("Could not fetch support code.", throwable))
                    view.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_code).setText(R.string.retry)
                    isCodeFetchError = true
                }
            })
    }

    override fun onDestroyView() {
        // Disposing here keeps pending callbacks from writing into a view that is being destroyed;
        // nulling drops the reference.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    override fun onStart() {
        // Set before super.onStart, which shows the dialog, so the animation applies to its
        // appearance.
        dialog?.window?.attributes?.windowAnimations = R.style.AcctLinkPromptDialogAnimation
        super.onStart()
        // Applied after the dialog is shown, so the window fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        fun newInstance(data: CustomerSupportData?, courier: Courier): SupportCodeDialog {
            return SupportCodeDialog(data, courier)
        }
    }

    /**
     * Opens the dialer with the parsed number instead of placing the call. A RuntimeException,
     * such as having no app for ACTION_DIAL, is reported through courier instead of crashing.
     */
    fun Context.dialCall(number: String) {
        try {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(number)))
        } catch (e: RuntimeException) {
            courier.send(ErrorEvent("Unable to dial.", e))
        }
    }
}

/**
 * Type strings matched against the JSON type fields in translateViews.
 */
private const val WEB_SUPPORT = "webSupport"
private const val EMAIL = "email"
private const val PHONE = "phone"
private const val CUSTOMER_SUPPORT_SETTINGS = "customerSupportSettings"

/**
 * fromJson can throw IOException on malformed JSON, and it propagates to the caller.
 */
@Throws(IOException::class)
fun supportDialog(
    activity: FragmentActivity,
    paywallManager: PaywallManager,
    courier: Courier
) {
    val customerSupportString = paywallManager.customerSupportData(activity)
    // Blank text and an empty object both mean no support data. The dialog still opens with null
    // data, keeping the default labels and still fetching a code.
    if (customerSupportString.isNotBlank() && customerSupportString != "{}") {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
        val jsonAdapter = moshi.adapter(CustomerSupportData::class.java)

        // The parsed result is nullable and passed as it is; the dialog treats null like missing
        // data.
        SupportCodeDialog.newInstance(jsonAdapter.fromJson(customerSupportString), courier)
            .show(activity.supportFragmentManager, "")
    } else {
        SupportCodeDialog.newInstance(null, courier).show(activity.supportFragmentManager, "")
    }
}
