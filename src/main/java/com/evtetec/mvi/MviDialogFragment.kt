/*
 * Base DialogFragment that wires a Dagger-injected MVI cycle to its view. Dagger injects in
 * onAttach and calls injectMviDependencies, which fills the facade and both relays from the
 * provider D. onCreateView inflates getLayoutId() and starts the cycle on the view lifecycle.
 * onCancel and relay push system events into the shared SystemEventRelay. Child fragments are
 * injected through childFragmentInjector.
 */
package com.evtetec.mvi

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.mvi.relay.DialogCancelled
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.relay.SystemEventRelay

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

abstract class MviDialogFragment<D : AndroidMviCycleHostDependencies<*, *>> : DialogFragment(), LayoutOwner, HasAndroidInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    private lateinit var systemEventRelay: SystemEventRelay
    private lateinit var lifecycleEventRelay: LifecycleEventRelay
    private lateinit var mviCycleFacade: AndroidMviCycleFacade<*, *>

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    /**
     * Final, so subclasses customize through onCreateViewInternal; savedInstanceState is not
     * passed on.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateViewInternal(inflater, container)
    }

    protected open fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        initializeCycle(view)
        return view
    }

    /**
     * Injection runs before super.onAttach so the lateinit facade and relays are set before any
     * later callback reads them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Relays DialogCancelled before the default cancel handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        relay(DialogCancelled)
        super.onCancel(dialog)
    }

    /**
     * Uses viewLifecycleOwner, so it works only once onCreateView has produced a view; called
     * earlier, it throws IllegalStateException.
     */
    internal fun initializeCycle(view: View) {
        mviCycleFacade.initializeMviCycle(view, viewLifecycleOwner.lifecycle)
        viewLifecycleOwner.lifecycle.addObserver(lifecycleEventRelay)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycle.removeObserver(lifecycleEventRelay)
    }

    @Inject
    internal fun injectMviDependencies(provider: D) {
        mviCycleFacade = provider.mviCycleFacade
        systemEventRelay = provider.systemEventRelay
        lifecycleEventRelay = provider.lifecycleEventRelay
    }

    protected fun relay(event: SystemEvent) {
        systemEventRelay.relay(event)
    }
}
