/*
 * Connects the web view's console output and HTML fullscreen requests to the host screen. Console
 * messages go to a fixed log channel. A fullscreen request puts the supplied view into
 * fullscreenContainer, shows the container and asks activityHelper to fit system windows. Hiding
 * reverses this: it notifies the stored callback, switches to low-profile mode and removes the
 * view. customView and customViewCallback track the single view on show, so show and hide calls
 * must alternate.
 */
package com.solrotix.articleviewer.engine

import android.view.Gravity
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.log.LogRouter
import com.solrotix.articleviewer.R

class ArticleChromeClient(private val activityHelper: ActivityHelper,
                          private val fullscreenContainer: FrameLayout) : WebChromeClient() {

    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var customView: View? = null

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.logConsoleMessage()
        // Reports the message as handled only when one was given; a null message returns false.
        return consoleMessage != null
    }

    override fun onHideCustomView() {
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null

        activityHelper.setLowProfileMode()
        fullscreenContainer.removeCustomView(customView)
        customView = null
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        // A request that arrives while a view is already shown closes the current view and does
        // not show the new one; the new callback is not kept.
        if (customView != null) {
            onHideCustomView()
            return
        }
        customViewCallback = callback

        view.translationZ = view.resources.getDimension(R.dimen.fullscreen_translation_z)
        fullscreenContainer.addCustomView(view)
        customView = view

        activityHelper.setFitSystemWindows()
    }

    private fun ConsoleMessage.logConsoleMessage() {
        LogRouter.fourthChannel.log("${message()} -- From line ${lineNumber()} of ${sourceId()}")
    }

    private fun FrameLayout.addCustomView(view : View) {
        addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL))
        setVisible()
    }

    private fun FrameLayout.removeCustomView(fullScreenView: View?) {
        removeView(fullScreenView)
        setGone()
    }
}
