/*
 * Renders a toggle as tabs, one per section, and turns tab selections into Toggle events carrying
 * the section key stored as the tab tag. Each bind clears old subscriptions and tabs and rebuilds
 * the tabs with a custom text view. It then subscribes twice: once to report selections, and once
 * to make the selected tab's text bold and the tab it left regular.
 */
package com.evtetec.commerce.screen.view.items

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.commerce.screen.view.ScreenToggleData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.TextAppearance
import com.evtetec.libCommerce.R
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.material.selectionEvents
import com.jakewharton.rxbinding3.material.selections
import com.jakewharton.rxbinding3.material.TabLayoutSelectionSelectedEvent
import com.jakewharton.rxbinding3.material.TabLayoutSelectionUnselectedEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class ScreenToggleViewHolder(itemView: View) : ScreenViewHolder<ScreenToggleData>(itemView) {

    private val compositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<ScreenToggleData>) {
        compositeDisposable.clear()

        val commerceToggle = itemView.findViewById<TabLayout>(R.id.commerceToggle)
        // Removing tabs before adding them keeps a recycled holder from collecting tabs from
        // earlier binds.
        commerceToggle.removeAllTabs()

        // add tab(s) and listener
        itemData.screenItem.sections
            .forEach { section ->
                (LayoutInflater.from(itemView.context)
                    .inflate(
                        R.layout.commerce_tab_layout_text,
                        commerceToggle,
                        false
                    ) as TextView)
                    .apply {
                        applyTextAppearance(TextAppearance.T10)
                        // The selection subscription below restyles with keepOriginalColor, so
                        // this color state list stays in effect after the text appearance changes.
                        setTextColor(ContextCompat.getColorStateList(context, R.color.toggle_tab_selector))
                    }
                    .let { customView ->
                        val tab = commerceToggle.newTab().setText(section.titleText).setTag(section.key)
                            .setCustomView(customView)
                        // Adding a tab with the selected flag makes it current; if several
                        // sections are default, the last one added ends up selected.
                        commerceToggle.addTab(tab, section.isDefault)
                    }
            }

        // selections() emits the currently selected tab on subscribe, so skip(1) drops that
        // initial value and only later changes become Toggle events.
        commerceToggle.selections()
            .skip(1)
            .subscribe {
                itemData.intentSubject.onNext(ScreenEvent.Toggle(it.tag as String))
            }
            .addTo(compositeDisposable)

        // Reselect events match neither check below, so tapping the current tab leaves its text as
        // it is.
        commerceToggle.selectionEvents()
            .subscribe { event ->
                val textView = event.tab.customView as TextView
                if (event is TabLayoutSelectionSelectedEvent) {
                    textView.applyTextAppearance(TextAppearance.T10_BOLD, keepOriginalColor = true)
                }

                if (event is TabLayoutSelectionUnselectedEvent) {
                    textView.applyTextAppearance(TextAppearance.T10, keepOriginalColor = true)
                }
            }
            .addTo(compositeDisposable)
    }

    override fun unbind() {
        compositeDisposable.clear()
    }
}
