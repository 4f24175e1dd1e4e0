/*
 * Once the base activity reports the cycle is ready, initializeCycle attaches a host to the
 * binder. The Compose path sets the content and returns its root. The view-binding path applies an
 * optional theme, inflates and sets the layout, then installs the subclass's toolbar as the
 * support action bar. Menu creation inflates an optional menu and sends ClearEvent. The home item
 * sends RefreshEvent, and a flag can swallow back presses.
 */
package com.evtetec.mvi

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mvi.android.MviResourceIds
import com.evtetec.mvi.relay.ClearEvent
import com.evtetec.mvi.relay.RefreshEvent

/**
 * Manages MviCycleView lifecycle through Dagger-Android library for activities scoped by toolbar.
 */
abstract class MviToolbarActivity<D : MviModuleBase<*, *>> : MviActivity<D>() {

    abstract fun getToolbarId(): Int

    abstract fun getMenuResId(): Int

    /**
     * Runs on every onPrepareOptionsMenu with the activity's menuInflater; the default does
     * nothing.
     */
    var prepareOptionsMenu: (MenuInflater, Menu) -> Unit = { _, _ -> }

    private var disableBackButton = false

    override fun initializeCycle() {
        mviCycleFacade.attachHost(object : MviHost.ComposeHost, MviHost.ViewBindingHost {
            override val lifecycle: Lifecycle = this@MviToolbarActivity.lifecycle

            override fun compose(composition: @Composable () -> Unit): View {
                setContent {
                    composition()
                }
                // After setContent the Compose view is child 0 of the content frame, so it is
                // returned as the host's root view.
                return findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
            }

            override fun inflateBinding(
                themeId: Int,
                viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
            ): ViewBinding {
                // The theme must be set before LayoutInflater.from(this) inflates, so the new
                // views use it; 0 keeps the current theme.
                if (themeId != 0) {
                    setTheme(themeId)
                }
                val inflater = LayoutInflater.from(this@MviToolbarActivity)
                val viewBinding = viewBindingFactory(
                    inflater,
                    findViewById(android.R.id.content),
                    /* attachToRoot= */ false
                )
                setContentView(viewBinding.root)
                // If the layout has no view with this id, the safe call skips setting the
                // navigation description.
                val toolbar = findViewById<Toolbar>(getToolbarId())
                toolbar?.setNavigationContentDescription(getString(MviResourceIds.resourceId))
                setSupportActionBar(toolbar)
                return viewBinding
            }
        })
    }

    /**
     * Final, so every subclass attaches its host when the cycle is ready; subclasses can still
     * override initializeCycle.
     */
    final override fun onCycleReady() {
        initializeCycle()
    }

    /**
     * While the flag is true, back presses are ignored; setDisableBackButton sets it.
     */
    override fun onBackPressed() {
        if (disableBackButton.not()) {
            super.onBackPressed()
        }
    }

    /**
     * A menu id of 0 inflates nothing. ClearEvent is still sent each time the menu is created, and
     * returning true shows the menu.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        if (getMenuResId() != 0) {
            menuInflater.inflate(getMenuResId(), menu)
        }
        sendSystemEvent(ClearEvent)
        return true
    }

    /**
     * The home/up item is handled here: it sends RefreshEvent and reports the item as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            sendSystemEvent(RefreshEvent)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Returns true whatever super returns, so the menu stays shown after the callback edits it.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        prepareOptionsMenu(menuInflater, menu)
        return true
    }

    fun setDisableBackButton(disableBackButton: Boolean) {
        this.disableBackButton = disableBackButton
    }
}
