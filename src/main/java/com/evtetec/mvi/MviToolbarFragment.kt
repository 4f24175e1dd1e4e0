/*
 * Base fragment that inflates a view binding, binds it to the MVI cycle through mviCycleFacade,
 * and makes its toolbar the action bar on each resume. Without a menu, the binding is bound as
 * soon as it is inflated. With a menu, binding waits until onCreateMenu runs. onDestroyView resets
 * the state so that a recreated view binds again.
 */
package com.evtetec.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.extensions.runWithActivity
import com.evtetec.mvi.android.MviResourceIds
import com.evtetec.mvi.relay.RefreshEvent

abstract class MviToolbarFragment<D : MviModuleBase<*, *>> : MviFragment<D>(), MenuProvider {

    abstract val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding>

    abstract val toolbarId: Int

    /**
     * Holds the inflated binding until onCreateMenu binds it in fragments that have a menu.
     */
    private var binding: ViewBinding? = null

    @MenuRes
    open val menuResId: Int = 0

    /**
     * Stops a second bind when onCreateMenu runs again for a recreated menu.
     */
    private var bound = false

    fun hasMenu(): Boolean {
        return menuResId != 0
    }

    fun bindViewBinding(viewBinding: ViewBinding) {
        mviCycleFacade.bindView(viewBinding, viewLifecycleOwner.lifecycle)
        bound = true
    }

    /**
     * Called automatically from onDestroyView()
     *
     * Ensure that you de-reference your view binding in this override
     */
    open fun onToolbarDestroyed() { /* no-op */
    }

    fun setupToolbar() {
        val activity = activity
        if (activity is AppCompatActivity) {
            val toolbar = view?.findViewById<Toolbar?>(toolbarId)
            toolbar?.apply {
                setNavigationContentDescription(getString(MviResourceIds.resourceId))
            }
            activity.setSupportActionBar(toolbar)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both fields lets the next view's binding be bound anew.
        binding = null
        bound = false
        onToolbarDestroyed()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasMenu()) {
            // The provider is scoped to the view lifecycle at RESUMED, so onCreateMenu runs only
            // once the fragment is resumed. The activity must be a MenuHost, or the cast throws.
            runWithActivity {
                (it as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // Home relays RefreshEvent and consumes the click; other items return false and go
                // to other handlers.
                relaySystemEvent(RefreshEvent)
                return true
            }
        }
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        if (hasMenu()) {
            menuInflater.inflate(menuResId, menu)
        }
        // This is the deferred bind for menu fragments; requireNotNull throws if no binding was
        // stored.
        if (view != null && !bound) {
            bindViewBinding(requireNotNull(binding))
        }
    }

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View {
        return bindingInflater(inflater, container, false).also { viewBinding ->
            binding = viewBinding
            // With a menu, binding is left to onCreateMenu.
            if (!hasMenu() && !bound) {
                bindViewBinding(viewBinding)
            }
        }.root
    }
}
