/*
 * Renders a screen's view state into a recycler list, an optional background image and a header
 * close button, and turns component events and close clicks into screen actions. onBindingReady
 * attaches the adapter and animator; each onRender submits items, loads the background, rebuilds
 * the header and adds spacing once; onViewStopped detaches and disposes them.
 */
package com.evtetec.commerce.screen.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.savedstate.SavedStateRegistry
import com.evtetec.commerce.createDataItem
import com.evtetec.commerce.prism.components.data.EmptyCarousel
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.commerce.screen.viewmodel.ScreenViewState
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.showOrGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.R
import com.evtetec.libCommerce.databinding.ScreenHeaderBinding
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.pinwheel.buildPinwheelItems
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.purchase.PurchaseEvent
import com.evtetec.ui.widgets.unison.loadUnisonImage
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ScreenView(
    private val screenStyle: ScreenStyle,
    private val componentCatalog: ComponentCatalog,
    private val screenAdapter: ScreenAdapter,
    private val screenItemAnimator: ScreenItemAnimator,
    private val courier: BaseCourier,
    private val activityHelper: ActivityHelper,
    private val screenBackgroundUrl: (BackgroundImage, isLandscape: Boolean) -> String,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit
) : BindingMviView<ScreenViewBindings, ScreenAction, ScreenViewState>(
    savedStateRegistry,
    savedStateKey,
    exceptionHandler
) {
    override fun intentSources(): List<Observable<out ScreenAction>> = listOf(screenEvents(), actions)

    override val themeId: Int = R.style.Theme_Commerce_Screen

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ScreenViewBindings =
        { inflater, viewGroup, attachToParent ->
            inflate(inflater, viewGroup, attachToParent, screenStyle)
        }

    /**
     * Fed only by onCloseClicked, which emits ScreenAction.Empty.
     */
    private val actions = PublishSubject.create<ScreenAction>()

    override fun onBindingReady() {
        with(binding.recyclerView) {
            adapter = screenAdapter
            itemAnimator = screenItemAnimator
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun onRender(viewState: ScreenViewState, savedState: Bundle?) {
        // filteredItems are turned into pinwheel data items through the catalog, and the adapter
        // diffs them against its current list; the spacing check below looks at the unfiltered
        // items instead.
        screenAdapter.submitList(viewState.filteredItems.toList().buildPinwheelItems(
            screenAdapter,
            componentCatalog
        ) { createDataItem(screenAdapter, it) })

        // The background loads only when the state has an image and the layout has a background
        // view; the URL chosen depends on the current orientation.
        viewState.backgroundImage?.let {
            binding.backgroundImage?.apply {
                loadUnisonImage(
                    screenBackgroundUrl(
                        it,
                        activityHelper.isLandscape
                    )
                )
            }
        }

        renderHeader(viewState)

        with(binding.recyclerView) {
            // The count check keeps repeated renders from stacking decorations, so the
            // EmptyCarousel flag comes from the first render's items only.
            if (itemDecorationCount == 0) {
                val decoration = SpacingItemDecoration(
                    resources.getDimension(R.dimen.card_spacing).toInt(),
                    viewState.items.any { it.detail is EmptyCarousel }
                )
                addItemDecoration(decoration)
            }
        }
    }

    /**
     * Undoes the setup from onBindingReady by detaching the adapter and disposing the animator's
     * subscription.
     */
    override fun onViewStopped() {
        binding.recyclerView.adapter = null
        screenItemAnimator.disposeSubscription()
    }

    /**
     * Each adapter event is first sent to the courier as a purchase interaction with its detail
     * and component data, then wrapped as ScreenAction.Event.
     */
    fun screenEvents(): Observable<ScreenAction> = screenAdapter.events
        .doOnNext { courier.submit(PurchaseEvent.Interaction(it.eventDetail, it.componentData)) }
        .map<ScreenAction> { ScreenAction.Event(it) }

    private fun renderHeader(viewState: ScreenViewState) {
        // A non-null imageView means the layout has its own close button; otherwise the header
        // container is cleared and a fresh header is inflated, so each render replaces the
        // previous header.
        val closeButton = binding.imageView ?: run {
            val context = binding.context
            val component = viewState.items.firstOrNull()?.detail
            // A hero image as first item gets the header themed for it
            val inflater = LayoutInflater.from(
                if (component is ImageData.Hero) {
                    ContextThemeWrapper(context, R.style.Theme_Commerce_Screen_Hero)
                } else {
                    context
                }
            )
            binding.headerContainer?.removeAllViews()
            ScreenHeaderBinding.inflate(inflater, binding.headerContainer, true).closeButton.also { button ->
                button.setOnClickListener { onCloseClicked(it) }
            }
        }
        closeButton.showOrGone(viewState.dismissible)
    }

    /**
     * Reports a "close" interaction, then emits Empty into actions, which is one of the intent
     * sources.
     */
    private fun onCloseClicked(view: View) {
        courier.submit(PurchaseEvent.Interaction("close"))
        actions.onNext(ScreenAction.Empty)
    }
}
