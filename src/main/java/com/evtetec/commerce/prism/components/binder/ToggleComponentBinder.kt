/*
 * Shows card sections as tabs in a TabLayout and reports the chosen option as a ComponentAction.
 * Each observeEvents call drops earlier subscriptions and rebuilds the tabs, storing each tab's
 * key and sku in a ToggleTagData tag. It restyles tab titles bold or regular as the selection
 * changes. It returns a stream that yields one action built from the selected tab's tag.
 */
package com.evtetec.commerce.prism.components.binder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtetec.commerce.decisionengine.buildToggleUri
import com.evtetec.commerce.prism.components.data.SectionGroup
import com.evtetec.commerce.prism.components.data.ToggleSection
import com.evtetec.commerce.prism.components.data.enums.TextAppearance
import com.evtetec.commerce.prism.components.extensions.applyTextAppearance
import com.evtetec.extension.rx.justObservable
import com.evtetec.libCommerce.R
import com.evtetec.libCommerce.databinding.ToggleBinding
import com.evtetec.libCommerce.databinding.ToggleTabBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.material.TabLayoutSelectionReselectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionSelectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionUnselectedEvent
import com.jakewharton.rxbinding3.material.selectionEvents
import com.jakewharton.rxbinding3.material.selections
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ToggleComponentBinder(view: View) : CardView2<SectionGroup.Default> {
    private val binding = ToggleBinding.bind(view)
    private val disposables = CompositeDisposable()

    override fun release() {
        disposables.clear()
    }

    override fun observeEvents(cardData: Card<SectionGroup.Default>): Observable<ComponentAction> {
        // Clearing first stops styling subscriptions from an earlier bind of this view from piling
        // up on the same TabLayout.
        disposables.clear()
        with(binding.commerceToggle) {
            removeAllTabs()
            addToggleTabs(this, cardData.detail.sections, cardData.detail.toggleOptionSelected)

            selectionEvents()
                .subscribe { event ->
                    val tabTitle = event.tab.customView as TextView
                    when (event) {
                        is TabLayoutSelectionSelectedEvent -> tabTitle.applyTextAppearance(
                            TextAppearance.T10_BOLD,
                            true
                        )
                        is TabLayoutSelectionUnselectedEvent -> tabTitle.applyTextAppearance(TextAppearance.T10, true)
                        is TabLayoutSelectionReselectedEvent -> Unit
                    }
                }.addTo(disposables)

            // take(1) limits each bind to a single action, which carries the tab's key as a toggle
            // URI and its sku as event detail.
            return selections()
                .take(1)
                .flatMap {
                    val tagData = it.tag
                    if (tagData != null && tagData is ToggleTagData) {
                        (
                            ComponentAction(
                                uri = tagData.key.buildToggleUri(),
                                componentData = cardData,
                                eventDetail = tagData.sku
                            ).justObservable()
                        )
                    } else {
                        // A tab without ToggleTagData yields nothing rather than an error.
                        Observable.never<ComponentAction>()
                    }
                }
        }
    }

    /**
     * Inflates one tab per section in list order; an empty list leaves the TabLayout with no tabs.
     */
    private fun addToggleTabs(
        toggle: TabLayout,
        sectionList: List<ToggleSection>,
        toggleOptionSelected: String? = null
    ) {
        sectionList.forEach {
            ToggleTabBinding
                .inflate(LayoutInflater.from(binding.root.context), toggle, false)
                .apply {
                    root.applyTextAppearance(TextAppearance.T10)
                    root.setTextColor(ContextCompat.getColorStateList(root.context, R.color.commerce_toggle_tab_text))
                }
                .also { tabBinding ->
                    val defaultSelected =
                        toggleOptionSelected?.let { toggleKey -> it.key == toggleKey }
                            ?: it.isDefault

                    // A non-null toggleOptionSelected overrides isDefault. With option "b",
                    // section "b" is selected and a default section "a" is not; with no option,
                    // isDefault decides.
                    toggle.addTab(
                        toggle.newTab()
                            .setText(it.titleText)
                            .setTag(ToggleTagData(it.key, it.sku))
                            .setCustomView(tabBinding.root),
                        defaultSelected
                    )
                }
        }
    }

    /**
     * Held as each tab's tag so the selection stream can rebuild the action; sku may be null.
     */
    data class ToggleTagData(val key: String, val sku: String?)
}
