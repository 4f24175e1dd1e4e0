/*
 * Hosts one transparent, JavaScript-enabled WebView inside a FrameLayout that neither takes clicks
 * nor focus, as a subtitle overlay. Construction builds the WebView, then attaches a chrome client
 * that sends page console output to Timber by level. It also attaches a LocalContentWebViewClient
 * whose asset loader serves app assets under /assets/ and resources under /res/. If building
 * throws, the error is logged and webView stays null, which isAvailable reports as false. destroy
 * detaches and tears the WebView down, after which the view can no longer render.
 */
package com.fentatia.player.subtitle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.webkit.WebViewAssetLoader
import com.fentatia.player.subtitle.customfont.LocalContentWebViewClient
import com.google.android.exoplayer2.ui.CaptionStyleCompat
import timber.log.Timber

class SubtitleWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var webView: WebView? = null
    private var captionStyle: CaptionStyleCompat? = null

    /**
     * Clearing click and focus flags on the container keeps the overlay from claiming input meant
     * for the player beneath it.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)
        this.isClickable = false
        this.isLongClickable = false
        this.isFocusable = false
        this.isFocusableInTouchMode = false

        initializeWebView(context, attrs)
    }

    private fun addWebViewClients() {
        webView?.webChromeClient = object: WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                when (consoleMessage.messageLevel()) {
                    ConsoleMessage.MessageLevel.DEBUG -> Timber.d(getMessage(consoleMessage))
                    ConsoleMessage.MessageLevel.ERROR -> Timber.e(getMessage(consoleMessage))
                    ConsoleMessage.MessageLevel.LOG   -> Timber.i(getMessage(consoleMessage))
                    ConsoleMessage.MessageLevel.TIP   -> Timber.i(getMessage(consoleMessage))
                    ConsoleMessage.MessageLevel.WARNING -> Timber.w(getMessage(consoleMessage))
                    null -> { /* do nothing */ }
                }
                // The superclass result is returned after logging, so Timber output does not
                // change how the WebView itself treats the message.
                return super.onConsoleMessage(consoleMessage)
            }
        }

        // The loader needs a context; if webView is null here no WebViewClient is installed at
        // all.
        webView?.context?.let { ctx ->
            val assetLoader = WebViewAssetLoader.Builder()
                    .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(ctx))
                    .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(ctx))
                    .build()

            webView?.webViewClient = LocalContentWebViewClient(assetLoader)
        }
    }

    /**
     * trimIndent strips the shared leading indentation, leaving one line each for level, message,
     * line and source id.
     */
    private fun getMessage(consoleMessage: ConsoleMessage): String =
            """WebSubtitleView level: ${consoleMessage.messageLevel().name}
                message ${consoleMessage.message()}
                line ${consoleMessage.lineNumber()} 
                sourceId ${consoleMessage.sourceId()}""".trimIndent()

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView(context: Context, attrs: AttributeSet?) {
        try {
            webView = object : WebView(context, attrs) {
                init {
                    setBackgroundColor(Color.TRANSPARENT)
                    this.isClickable = false
                    this.isLongClickable = false
                    this.isFocusable = false
                    this.isFocusableInTouchMode = false
                    settings.javaScriptEnabled = true
                }

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouchEvent(event: MotionEvent): Boolean {
                    super.onTouchEvent(event)
                    return false
                }

                // Returning false marks the click unhandled even though the base class ran its
                // click handling.
                override fun performClick(): Boolean {
                    super.performClick()
                    return false
                }
            }
            // Clients are attached before the view is added, so the first page load already goes
            // through the asset loader.
            addWebViewClients()
            addView(webView)
            webView?.visibility = View.VISIBLE
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize subtitle web-view")
        }
    }

    /**
     * The WebView is removed from the layout before WebView.destroy; nulling the field then makes
     * isAvailable false.
     */
    fun destroy() {
        removeView(webView)
        webView?.removeAllViews()
        webView?.destroy()
        webView = null
    }

    fun getWebView(): WebView? {
        return webView
    }

    /**
     * Only swaps the reference; the given view is neither added to this layout nor given the
     * console and asset clients.
     */
    fun setWebView(webView: WebView?) {
        this.webView = webView
    }

    fun isAvailable() = webView != null

    /**
     * The style is only stored here; nothing in this class applies it to the WebView.
     */
    fun setStyle(defaultCaptionStyle: CaptionStyleCompat) {
        captionStyle = defaultCaptionStyle
    }
}
