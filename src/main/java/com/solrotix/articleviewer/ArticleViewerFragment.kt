/*
 * Hosts the article viewer as a toolbar fragment. It gives the MviToolbarFragment base its toolbar
 * id, menu and view binding, and turns menu selections and configuration changes into events sent
 * through relaySystemEvent.
 */
package com.solrotix.articleviewer

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.evtetec.mvi.MviToolbarFragment
import com.evtetec.mvi.relay.ConfigurationChangedAction
import com.solrotix.articleviewer.databinding.FragmentArticleViewerBinding
import com.solrotix.articleviewer.injection.ArticleViewerComponent

class ArticleViewerFragment :
    MviToolbarFragment<ArticleViewerComponent>() {

    override val toolbarId: Int get() = ArticleViewerIds.toolbar

    override val menuResId: Int get() = ArticleViewerLayoutIds.menu

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleViewerBinding =
        FragmentArticleViewerBinding::inflate

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            // Only this menu item is handled here, and returning true marks it consumed. Every
            // other id falls through to the base class.
            ArticleViewerIds.toolbarMenuItem -> {
                relaySystemEvent(ToolbarAction)
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Relayed after the superclass call, carrying the new Configuration so listeners of the
        // event can react to it.
        relaySystemEvent(ConfigurationChangedAction(newConfig))
    }
}
