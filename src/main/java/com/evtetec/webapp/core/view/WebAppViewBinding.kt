package com.evtetec.webapp.core.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.evtetec.webapp.core.databinding.CoordinatorWebViewBinding
import com.evtetec.webapp.core.databinding.FrameWebViewBinding

/**
 * Main View of the WebAppView module. Holds the view references of the inflated web app layout.
 */
class WebAppViewBinding(private val binding: ViewBinding) : ViewBinding {

    /** Container view of the web app layout. Could be Frame or Coordinator */
    val webAppContainer: View
        get() = when (binding) {
            is CoordinatorWebViewBinding -> binding.containerLayout
            is FrameWebViewBinding -> binding.containerLayout
            else -> throw NoWhenBranchMatchedException("Unexpected ViewBinding type for WebAppView webAppContainer")
        }

    /** WebView that holds the actual WebApp UI */
    val webAppWebView: WebView
        get() = when (binding) {
            is CoordinatorWebViewBinding -> binding.webView
            is FrameWebViewBinding -> binding.webView
            else -> throw NoWhenBranchMatchedException("Unexpected ViewBinding type for WebAppView webAppWebView")
        }


    /**
     * Unlike webAppContainer and webAppWebView, this never throws. Those throw
     * NoWhenBranchMatchedException for any other binding type, and that happens on first access
     * rather than at construction.
     */
    override fun getRoot(): View {
        return binding.root
    }
}

/**
 * Inflates the web app layout (the frame form) wrapped for [WebAppView].
 */
fun inflateWebAppViewBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebAppViewBinding =
    WebAppViewBinding(FrameWebViewBinding.inflate(inflater, parent, attachToParent))
