/*
 * Shows web content by reading a URL and display options from intent extras and placing a fragment
 * in the activity's container. When a token is requested, the first value from the injected
 * TokenProvider is formatted and passed along. If the token can't be had, the page still loads
 * without a token. The token subscription lives in a CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.solrotix.webview

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.evtetec.identity.token.TokenProvider
import com.evtetec.log.LogRouter
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * WebViewActivity hosts a fragment that displays some web content. Optionally, passes an identity
 * token to that fragment.
 */
class WebViewActivity : DaggerAppCompatActivity() {
    private val disposables = CompositeDisposable()
    lateinit var tokenRepository: TokenProvider

    /**
     * @suppress
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger injection runs inside super.onCreate, which fills tokenRepository before it is
        // read below.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // If the layout has no toolbar, null is passed on to setSupportActionBar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)?.apply {
            navigationContentDescription = getString(R.string.toolbar_navigation_description)
        }
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE)

        val url = normalizeUrl(intent.getStringExtra("argument_activity_url"))
        val shouldEnableShare = intent.getBooleanExtra("argument_activity_enable_share", true)
        val enableIdentityToken = intent.getBooleanExtra("argument_activity_enable_identity_token", false)
        // An absent key becomes the empty string.
        val identityTokenKey = intent.getStringExtra("argument_activity_identity_token_key") ?: ""
        val identityTokenFormatter = intent.getStringExtra("argument_activity_identity_token_formatter")
        val showLoader = intent.getBooleanExtra("argument_activity_show_loader", false)
        val overrideTitle = intent.getStringExtra("argument_activity_override_title")

        if (enableIdentityToken) {
            // Only the first emitted token is used; an empty stream or error goes to the error
            // branch.
            tokenRepository.observeToken()
                    .firstOrError()
                    .map {
                        // With formatter "Bearer %s" and token "abc", the fragment receives
                        // "Bearer abc".
                        if (identityTokenFormatter.isNullOrEmpty()) it else String.format(identityTokenFormatter, it)
                    }.subscribe({ tokenStr ->
                        showWebViewFragment(url, tokenStr, shouldEnableShare, identityTokenKey, showLoader, overrideTitle)
                    }, {
                        LogRouter.logger().log("Missing auth token")
                        // Failure falls back to loading the page without a token rather than
                        // aborting.
                        showWebViewFragment(url, null, shouldEnableShare, identityTokenKey, showLoader, overrideTitle)
                    }).addTo(disposables)
        } else {
            showWebViewFragment(url, null, shouldEnableShare, identityTokenKey, showLoader, overrideTitle)
        }
    }

    /**
     * @suppress
     */
    override fun onDestroy() {
        // Disposing before super stops a late token result from committing a fragment into a
        // destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * @suppress
     */
    @Inject
    fun injectDependencies(dependencies: WebViewDependencies) {
        tokenRepository = dependencies.tokenRepository
    }

    /**
     * Percent-encodes the text, parses it as a Uri, then decodes the Uri's string form.
     */
    fun normalizeUrl(url: String?): String = Uri.decode(Uri.parse(Uri.encode(url)).toString())

    fun showWebViewFragment(
            url: String,
            token: String?,
            enableShare: Boolean,
            tokenKey: String,
            showLoader: Boolean,
            overrideTitle: String?
    ) {
        // A fragment already tagged, as after recreation, is reused, so the new arguments only
        // apply when none exists.
        val fragment = supportFragmentManager.findFragmentByTag("webViewFragment")
                ?: createFragment(url, token, enableShare, tokenKey, showLoader, overrideTitle)
        supportFragmentManager.beginTransaction()
                .replace(R.id.web_view_container, fragment, "webViewFragment")
                .commit()
    }
}
