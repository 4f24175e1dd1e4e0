package com.evtetec.mvi.view.helper.activity

import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import com.evtetec.mvi.MviToolbarActivity

class MenuHelper(private val activity: MviToolbarActivity<*>) {
    /**
     * A method that supports adding ActionProviders to the Activity.
     * @param actionProvider: The ActionProvider instance that should be added to the Activity.
     * @param menuId: The menu resource that has the view (typically a menu item of a menu that is
     * inflated in the Activity).
     * @param itemId: The view Id that uniquely identifies the view in the menu resource. It is
     * used to conditionally make the inflation of the menu resource and addition of the
     * ActionProvider happen only once.
     */
    fun addActionProvider(
        actionProvider: ActionProvider,
        @MenuRes menuId: Int,
        @IdRes itemId: Int,
    ) {
        // The prepare callback can run many times. Checking for itemId first means the menu is
        // inflated once and the provider attached once. A null menu is skipped.
        activity.prepareOptionsMenu = { menuInflater, menu ->
            if (menu != null && menu.findItem(itemId) == null) {
                menuInflater.inflate(menuId, menu)
                MenuItemCompat.setActionProvider(menu.findItem(itemId), actionProvider)
            }
        }

        // Forces the menu to be prepared again, so the item shows without waiting for another
        // refresh.
        activity.invalidateOptionsMenu()
    }
}
