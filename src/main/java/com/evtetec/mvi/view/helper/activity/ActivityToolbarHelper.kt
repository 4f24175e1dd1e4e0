package com.evtetec.mvi.view.helper.activity

import androidx.appcompat.widget.Toolbar
import com.evtetec.mvi.MviToolbarActivity

class ActivityToolbarHelper(private val mviToolbarActivity: MviToolbarActivity<*>) : ToolbarHelper(mviToolbarActivity) {

    /**
     * Read once at construction, so later changes to the activity's toolbarId are not seen.
     */
    private val toolbarId = mviToolbarActivity.getToolbarId()

    /**
     * Looked up on every read; null when no view has that id.
     */
    override val toolbar: Toolbar?
        get() = activity.findViewById(toolbarId)

    /**
     * A method that changes the toolbar mode to No Toolbar Mode. It updates the action bar and
     * disables the back button on the navigation icon and the phones' back button.
     */
    fun enableToolbarMode() {
        // The back-button step below still runs when there is no action bar.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        mviToolbarActivity.setDisableBackButton(true)
    }

    /**
     * A method that leaves No Toolbar Mode. It does the following:
     * - Enables the back button on the navigation icon and the phones' back button.
     */
    fun disableToolbarMode() {
        // The back-button step below still runs when there is no action bar.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mviToolbarActivity.setDisableBackButton(false)
    }
}
