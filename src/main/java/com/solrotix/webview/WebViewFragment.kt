/*
 * Shows a web page inside a fragment, with optional auth headers, a loading indicator, a title
 * override and a share menu. onViewCreated reads the arguments, hides or shows the WebView and
 * loader, configures the WebView and its clients, builds the headers, loads the page (using the
 * dark-mode URL variant under night mode) and submits telemetry. Each page start evaluates the
 * consent script, and each finish or error reveals the WebView and hides the loader. File uploads
 * go through the injected handler: the chrome client stores the WebView's callback and
 * onActivityResult answers it. The binding, and therefore every WebView call, is valid only
 * between onCreateView and onDestroyView.
 */
package com.solrotix.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.destroyWebView
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.extensions.runWithActivity
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.showOrGone
import com.evtetec.extensions.showOrInvisible
import com.evtetec.navigation.ActivityArguments
import com.evtetec.navigation.FileChooserHandler
import com.evtetec.share.createChooserIntent
import com.solrotix.webview.darkmode.DarkModeConfiguration
import com.solrotix.webview.databinding.WebViewFragmentBinding
import com.solrotix.webview.mobileads.MobileAdsConfiguration
import com.solrotix.webview.mobileads.MobileAdsWebViews
import com.solrotix.webview.privacy.PrivacyConfiguration
import com.solrotix.webview.telemetry.WebViewTelemetryEvent
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class WebViewFragment : DaggerFragment(), MenuProvider {
    /**
     * Holds the base address from the arguments, never the dark-mode variant, so configuration
     * changes can derive either variant from it.
     */
    private var url: String? = null
    private var showLoader = false
    /**
     * Looked up in onViewCreated and may be null if the layout has no such view, so every use goes
     * through a safe call.
     */
    private var loaderView: View? = null
    /**
     * Stays empty unless a non-blank token argument was given; loadPage chooses the loadUrl
     * overload by checking it.
     */
    private var headers: Map<String, String> = emptyMap()
    /**
     * Collects the consent subscriptions so onDestroyView can end them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned by injectDependencies, which must run before the chrome client can call
     * onShowFileChooser.
     */
    private lateinit var fileChooserNavigator: FileChooserHandler

    private var _binding: WebViewFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var privacyConfiguration: PrivacyConfiguration
    private lateinit var darkModeConfiguration: DarkModeConfiguration
    private lateinit var mobileAdsConfiguration: MobileAdsConfiguration
    private lateinit var courier: BaseCourier
    /**
     * Set by onShowFileChooser and answered in onActivityResult.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Only a successful result for this fragment's request code with a non-blank data string
     * delivers a one-element Uri array. Any other result, including other request codes, answers
     * the stored callback with null and drops it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK &&
            data?.dataString?.isNotBlank() == true) {
            filePathCallback?.onReceiveValue(arrayOf(Uri.parse(data?.dataString)))
        } else {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    /**
     * With key x-identity-token and token abc, this gives {x-identity-token=abc}. A null, empty or
     * whitespace-only token gives an empty map, so the page loads without headers. The !! follows
     * a check that has already excluded null.
     */
    private fun buildAuthHeaders(authorizationTokenKey: String, authorizationToken: String?): Map<String, String> =
        if (authorizationToken.isNullOrBlank().not()) {
            mapOf(authorizationTokenKey to authorizationToken!!)
        } else {
            emptyMap()
        }

    /**
     * DaggerFragment runs member injection on attach, before the view callbacks that read these
     * fields; the file chooser handler is built with this fragment passed in.
     */
    @Inject
    fun injectDependencies(dependencies: WebViewDependencies) {
        courier = dependencies.courier
        privacyConfiguration = dependencies.privacyConfiguration
        darkModeConfiguration = dependencies.darkModeConfiguration
        mobileAdsConfiguration = dependencies.mobileAdsConfiguration
        fileChooserNavigator = dependencies.fileChooserNavigatorFactory(this)
    }

    /**
     * Guards loads and loader updates against WebView callbacks that arrive while the fragment is
     * detached or being removed.
     */
    private fun isFragmentAttached(): Boolean {
        return isAdded && !isRemoving
    }

    private fun openInExternalBrowser(url: String) {
        // Does nothing when the fragment has no context.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Skips the call when detached or when the URL is null; in loader mode it shows the loader
     * again before each load, and the client callbacks hide it.
     */
    private fun loadPage(url: String?) {
        if (isFragmentAttached() && url != null) {
            if (showLoader) loaderView?.showOrGone(true)
            if (headers.isNotEmpty()) {
                binding.run { webview.loadUrl(url, headers) }
            } else {
                binding.run { webview.loadUrl(url) }
            }
        }
    }

    private fun setActivityTitle(overrideTitle: String?) {
        // If an override title is present, route the title updates
        // to the hosted activity.
        // Otherwise, defer to the title received from the underlying WebView when the page finishes loading.
        overrideTitle?.let {
            activity?.setTitle(it)
        }
    }

    private fun sendConsentToWebView(webview: WebView) {
        // Only the first emitted script is evaluated; an empty stream evaluates nothing, and the
        // subscription ends when onDestroyView clears disposables.
        privacyConfiguration.consent()
            .take(1)
            .singleElement()
            .subscribe { consent ->
                webview.evaluateJavascript(consent, null)
            }
            .addTo(disposables)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(overrideTitle: String?) {
        // This is a static setting, so it applies to every WebView in the process, not only this
        // one.
        WebView.setWebContentsDebuggingEnabled(false)
        val webview = binding.webview

        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        // Setup must finish before loadPage so that the first load reaches these clients and
        // listeners.
        setActivityTitle(overrideTitle)
        setupWebViewClient(overrideTitle)
        setupChromeClient()
        webview.setDownloadListener(::handleDownload)
        // Third-party cookies are accepted for this WebView instance only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true)
        if (mobileAdsConfiguration.isEnabled()) MobileAdsWebViews.registerWebView(binding.webview)
    }

    // Set a webViewClient with callbacks to know when the page is
    // ready to be displayed or unable to be loaded
    private fun setupWebViewClient(overrideTitle: String?) {
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, currentUrl: String?) {
                // Without an override, each finished page's title replaces the activity title.
                if (overrideTitle == null) {
                    activity?.setTitle(webView?.title)
                }

                // Reveals a WebView that started invisible in loader mode.
                webView?.setVisible()
                if (isFragmentAttached()) loaderView?.showOrGone(false)
            }

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                webView?.let {
                    // Runs on every navigation, so each page start adds a new consent
                    // subscription.
                    sendConsentToWebView(it)
                }
            }

            // WebView reports failures of any request here, not only the main page, so a failing
            // subresource also reveals the page and hides the loader.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                view?.setVisible()
                if (isFragmentAttached()) loaderView?.showOrGone(false)
            }
        }
    }

    private fun setupChromeClient() {
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that this callback will be answered later. Only
                // the request code reaches the handler, so a handler that only logs leaves the
                // callback pending.
                this@WebViewFragment.filePathCallback = filePathCallback
                fileChooserNavigator.handle(
                    ActivityArguments.FileChooser(
                        requestCode = FILE_CHOOSER_REQUEST_CODE
                    )
                )
                return true
            }
        }
    }

    private fun resolveDarkModeUrl(isDarkModeEnabled: Boolean): String? =
        if (isDarkModeEnabled) darkModeConfiguration.toDarkModeUrl(url) else url

    companion object {
        /**
         * The handler receives this value, and onActivityResult accepts a file only when the
         * result carries the same code.
         */
        private const val FILE_CHOOSER_REQUEST_CODE = 98129812
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only YES or NO night bits trigger a reload, using the dark-mode URL or the base URL; an
        // undefined night mode changes nothing, and loadPage still skips the load when detached.
        when (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> loadPage(darkModeConfiguration.toDarkModeUrl(url))
            Configuration.UI_MODE_NIGHT_NO -> loadPage(url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebViewFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the WebView is destroyed, so a late consent emission
        // cannot reach it; the binding is nulled last because the lines above still read it.
        super.onDestroyView()
        disposables.clear()
        val webView = binding.webview
        webView.destroyWebView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the provider to the view lifecycle at RESUMED shows the menu only while the view
        // is resumed and removes it with the view.
        runWithActivity {
            if (it is MenuHost) {
                (it as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
            }
        }
        val isNightModeEnabled = view.context.isDarkModeEnabled()

        // A missing token becomes an empty string, which yields no headers.
        val authorizationToken = arguments?.getString("argument_web_view_auth") ?: ""
        // Falls back to x-identity-token both when the key is absent and when there are no
        // arguments.
        val authorizationTokenKey = arguments?.getString("argument_web_view_auth_key", "x-identity-token")
            ?: "x-identity-token"
        val overrideTitle = arguments?.getString("argument_web_view_override_title")

        url = arguments?.getString("argument_fragment_url")
        // This key must match the one WebViewFragmentFactory writes.
        showLoader = arguments?.getBoolean("x-argument_show_loader") ?: false
        loaderView = binding.root.findViewById(R.id.web_view_loader)

        // In loader mode the WebView starts invisible but keeps its layout space while the loader
        // shows; otherwise the loader is gone.
        binding.webview.showOrInvisible(!showLoader)
        loaderView?.showOrGone(showLoader)

        setupWebView(overrideTitle)
        headers = buildAuthHeaders(authorizationTokenKey, authorizationToken)
        loadPage(url = resolveDarkModeUrl(isNightModeEnabled))
        // Telemetry records the base URL rather than the dark-mode variant, and an empty string
        // when there is none.
        courier.submit(WebViewTelemetryEvent(url.orEmpty()))
    }

    // Handles the share and up-navigation menu actions
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false for unknown items lets other menu handlers process them.
        when (menuItem.itemId) {
            R.id.menu_share -> {
                // A null activity also skips sharing, since null == false is false.
                if (activity?.isFinishing == false) {
                    startActivity(
                        createChooserIntent(
                            text = binding.webview.title,
                            chooserTitle = binding.webview.url
                        )
                    )
                }
            }

            android.R.id.home -> {
                // Up navigation is handled as a back press on the hosting activity.
                activity?.onBackPressed()
            }

            else -> return false
        }

        return true
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.web_view_menu, menu)
        // Show share option only when argument enables it.
        menu.findItem(R.id.menu_share)?.isVisible =
            arguments?.getBoolean("argument_web_view_enable_share", true) != false
    }

    /**
     * All download details except the URL are ignored; the URL is opened outside the app.
     */
    private fun handleDownload(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) = openInExternalBrowser(url)
}
