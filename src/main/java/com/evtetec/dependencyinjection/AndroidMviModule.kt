/*
 * Wires one screen's MVI loop for Dagger. The concrete view and view model are exposed under their
 * MVI interfaces. They are combined with options, a side-effect consumer and a breadcrumb callback
 * into an MviCycle. That cycle is wrapped in an AndroidMviCycle together with error handlers and
 * extra intent sources, then bound to the view with a lifecycle relay. Fatal errors are reported
 * through the Courier and then open a fallback dialog. Errors from extra intent sources are only
 * reported, under the view's class name.
 */
package com.evtetec.dependencyinjection

import com.evtetec.courier.Courier
import com.evtetec.extension.rx.onErrorComplete
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.log.LogRouter
import com.evtetec.mvi.AndroidMviCycle
import com.evtetec.mvi.AndroidMviCycleFacade
import com.evtetec.mvi.MviCycle
import com.evtetec.mvi.MviCycleOptions
import com.evtetec.mvi.MviIntent
import com.evtetec.mvi.MviModel
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.MviView
import com.evtetec.mvi.MviViewBinder
import com.evtetec.mvi.MviViewModel
import com.evtetec.mvi.MviViewState
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.ViewModelUnhandledExceptionEvent
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.relay.SystemEventRelay
import com.evtetec.mvi.view.AndroidMviView
import com.evtetec.mvi.view.BaseMviView
import com.evtetec.mvi.view.ViewUnhandledExceptionEvent
import com.evtetec.mvi.viewmodel.BreadCrumber
import com.evtetec.mvi.viewmodel.BreadcrumbType
import com.evtetec.mvi.viewmodel.Breadcrumber
import com.evtetec.telx.event.FatalExceptionEvent
import com.evtetec.telx.event.WrappedProblemEvent
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Module
abstract class AndroidMviModule<I : MviIntent, S : MviViewState, V : BaseMviView<I, S>, VM : MviViewModel<I, S>> {

    /**
     * The handler first logs to the first log channel, then sends a FatalExceptionEvent naming the
     * view's class, and only then shows the dialog. The report is therefore sent before any dialog
     * work begins.
     */
    @Provides
    fun provideCycleViewErrorHandler(view: MviView<I, S>, courier: Courier, dialogFunction: () -> Unit): (Throwable) -> Unit {
        return { throwable ->
            LogRouter.firstChannel.logThrowableWithMessage(throwable, "Fatal exception in ${view::class.java.name}")
            courier.send(FatalExceptionEvent("Fatal exception in ${view::class.java.name}", throwable))
            dialogFunction()
        }
    }

    /**
     * Unlike the view handler, this one skips the log channel: it reports the view model's class
     * name through the Courier, then shows the dialog.
     */
    @Provides
    fun provideCycleViewModelErrorHandler(viewModel: MviModel<I, S>, courier: Courier, dialogFunction: () -> Unit): (Throwable) -> Unit {
        return { throwable ->
            courier.send(FatalExceptionEvent("Fatal exception in ${viewModel::class.java.name}", throwable))
            dialogFunction()
        }
    }


    /**
     * Any Exception thrown while showing the dialog is caught and sent as a WrappedProblemEvent.
     * Calling this from inside an error handler therefore never lets an Exception escape.
     */
    @Provides
    fun provideShowUnhandledExceptionAlertDialogFunction(dialogHelper: DialogHelper, courier: Courier): () -> Unit = {
        try {
            dialogHelper.showDefaultDialog()
        } catch (e: Exception) {
            courier.send(
                WrappedProblemEvent(
                    "Failed to show unhandled exception dialog.",
                    e
                )
            )
        }
    }


    /**
     * Unlike the fatal handlers, this only reports and shows no dialog; the caller supplies the
     * identifier, which provideSafeAdditionalSources sets to the view's class name.
     */
    @Provides
    fun provideViewErrorHandler(courier: Courier): (String, Throwable) -> Unit {
        return { identifier, throwable -> courier.send(ViewUnhandledExceptionEvent(identifier, throwable)) }
    }

    /**
     * Same shape as the view handler, but it reports a ViewModelUnhandledExceptionEvent.
     */
    @Provides
    fun provideViewModelErrorHandler(courier: Courier): (String, Throwable) -> Unit {
        return { identifier, throwable ->
            courier.send(
                ViewModelUnhandledExceptionEvent(
                    identifier,
                    throwable
                )
            )
        }
    }

    /**
     * The view model is the breadcrumb owner: each string the cycle passes to the callback is
     * recorded as an MVI crumb against that view model.
     */
    @Provides
    fun provideCycle(
        view: MviView<I, S>,
        viewModel: MviModel<I, S>,
        customizationOptions: MviCycleOptions,
        router: MviSideEffectConsumer,
        breadCrumber: Breadcrumber
    ) = MviCycle(
        view,
        viewModel,
        router,
        { stringIdentifier -> breadCrumber.addCrumb(viewModel, BreadcrumbType.MVI, stringIdentifier) },
        customizationOptions
    )

    /**
     * With this empty default, provideSafeAdditionalSources returns an empty list.
     */
    @Provides
    fun provideEmptyIntentSources(): Set<Observable<I>> = setOf()

    /**
     * Unscoped, so each injection gets a new relay.
     */
    @Provides
    fun provideRelay() = EventRelay()

    @Provides
    fun provideLifecycleEventRelay(): LifecycleEventRelay = LifecycleEventRelay()

    /**
     * Maps each extra intent source one to one; a set of three sources gives a list of three
     * wrapped sources, in the set's iteration order.
     */
    @Provides
    fun provideSafeAdditionalSources(
        additionalIntentSources: Set<Observable<I>>,
        view: MviView<I, S>,
        exceptionHandler: (String, Throwable) -> Unit
    ): List<Observable<I>> {
        return additionalIntentSources.map {
            // The error callback tags every failure with the view's class name, whichever source
            // raised it.
            it.onErrorComplete { throwable -> exceptionHandler(view::class.java.name, throwable) }
        }
    }

    /**
     * The view handler is passed to AndroidMviCycle before the view-model handler, the reverse of
     * this method's parameter order.
     */
    @Provides
    fun provideAndroidMviCycle(
        mviCycle: MviCycle<I, S>,
        viewModelExceptionHandler: (Throwable) -> Unit,
        viewExceptionHandler: (Throwable) -> Unit,
        additionalIntentSources: List<Observable<I>>
    ) = AndroidMviCycle(
        mviCycle,
        viewExceptionHandler,
        viewModelExceptionHandler,
        additionalIntentSources
    )

    /**
     * The result has the MviViewBinder type that MviModuleBase declares as viewCycle.
     */
    @Provides
    fun provideViewCycle(androidMviCycle: AndroidMviCycle<I, S>, view: V, lifecycleEventRelay: LifecycleEventRelay): MviViewBinder<I, S> =
        MviViewBinder(androidMviCycle, view, lifecycleEventRelay)

    /**
     * Exposes the concrete view as an MviView, the type that the cycle and error providers
     * request.
     */
    @Provides
    fun provideView(view: V): MviView<I, S> = view

    /**
     * Exposes the concrete view model under its MviViewModel interface.
     */
    @Provides
    fun provideViewModel(viewModel: VM): MviViewModel<I, S> = viewModel

    // The providers below serve the screens of the other module version (AndroidMviView views,
    // 4-type-parameter view models) that the AndroidMviModule_* factories call.

    /** The cycle with default options, routed through an [MviRouter]. */
    @Provides
    fun provideCycle(view: MviView<I, S>, viewModel: MviViewModel<I, S>, router: MviRouter, breadCrumber: BreadCrumber) =
        provideCycle(view, viewModel, MviCycleOptions(), router, breadCrumber)

    /** The [initialIntent] is the cycle's first intent, ahead of the additional sources. */
    @Provides
    fun provideAndroidMviCycle(
        mviCycle: MviCycle<I, S>,
        initialIntent: I,
        viewModelExceptionHandler: (Throwable) -> Unit,
        viewExceptionHandler: (Throwable) -> Unit,
        additionalIntentSources: List<Observable<I>>
    ) = provideAndroidMviCycle(
        mviCycle,
        viewModelExceptionHandler,
        viewExceptionHandler,
        listOf(Observable.just(initialIntent)) + additionalIntentSources
    )

    /**
     * Pairs the Android cycle with the same view, typed as an AndroidMviView.
     */
    @Provides
    fun provideAndroidMviCycleFacade(androidMviCycle: AndroidMviCycle<I, S>, view: AndroidMviView<I, S>) =
        AndroidMviCycleFacade(androidMviCycle, view)

    /**
     * The cast succeeds only if the screen's V also implements AndroidMviView; otherwise injection
     * fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideAndroidView(view: V): AndroidMviView<I, S> = view as AndroidMviView<I, S>

    /**
     * Provides no extra intent sources.
     */
    @Provides
    fun provideEmptyAdditionalIntentSources(): Set<Observable<I>> = setOf()

    /**
     * Unscoped, so each injection gets a new SystemEventRelay.
     */
    @Provides
    fun provideSystemEventRelay() = SystemEventRelay()

}
