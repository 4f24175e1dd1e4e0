/*
 * Base activity for MVI screens that takes a view cycle and an event relay from the injected
 * dependency provider and connects the cycle to its content once the activity is created. onCreate
 * runs onPreCreate first, then super.onCreate, which is where DaggerAppCompatActivity injects, and
 * then onCycleReady, so the cycle is only used after injection. initializeCycle either binds the
 * root view of the activity's own layout or hands the cycle a host that can supply a ViewBinding
 * or Compose content.
 */
package com.evtetec.mvi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.annotation.CallSuper
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mvi.relay.EventRelay
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Base activity for MVI screens, wiring up the view cycle and the system event relay.
 *
 * @param D the dependency provider supplying the view cycle and the relay
 */
abstract class MviActivity<D : MviModuleBase<*, *>> : DaggerAppCompatActivity() {

    /**
     * Assigned only in injectDependencies, so reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mviCycleFacade: MviViewBinder<*, *>

    private  lateinit var systemEventRelay: EventRelay

    /**
     * Runs before super.onCreate, so before injection: neither lateinit field may be touched here.
     */
    open fun onPreCreate() {}

    open fun onCycleReady() {
        initializeCycle()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun sendSystemEvent(event: MviEvent) {
        systemEventRelay.emit(event)
    }

    open fun initializeCycle() {
        // An activity that names its layout hosts an AndroidMviView on that layout's root view.
        if (this is LayoutOwner) {
            setContentView(getLayoutId())
            return mviCycleFacade.bindView(findViewById<ViewGroup>(android.R.id.content).getChildAt(0), lifecycle)
        }
        // Without a layout id, the cycle decides through this host whether to inflate a
        // ViewBinding or set Compose content.
        mviCycleFacade.attachHost(object : MviHost.ViewBindingHost, MviHost.ComposeHost {
            override val lifecycle: Lifecycle = this@MviActivity.lifecycle

            override fun compose(composition: @Composable () -> Unit): View =
                setContent { composition() }.let {
                    // setContent places the compose view inside the content frame, so its first
                    // child is that view and it is returned to the cycle.
                    findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
                }

            @Suppress("UNCHECKED_CAST")
            override fun inflateBinding(
                themeId: Int,
                viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,
            ): ViewBinding {
                // A themeId of 0 means no theme override.
                if (themeId != 0)
                    setTheme(themeId)

                val inflater = LayoutInflater.from(this@MviActivity)
                // The content frame is passed only as the parent for layout params; setContentView
                // then attaches the root.
                val binding = viewBindingFactory(inflater, findViewById(android.R.id.content), false)

                setContentView(binding.root)
                return binding
            }
        })
    }

    @Inject
    fun injectDependencies(dependencyProvider: D) {
        mviCycleFacade = dependencyProvider.viewCycle

        systemEventRelay = dependencyProvider.relay
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()

        super.onCreate(savedInstanceState)

        onCycleReady()
    }
}
