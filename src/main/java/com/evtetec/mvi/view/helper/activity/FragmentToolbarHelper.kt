/*
 * Looks up the toolbar inside the fragment's view on every access. It returns null while the
 * fragment has no view.
 */
package com.evtetec.mvi.view.helper.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evtetec.mvi.MviToolbarFragment

class FragmentToolbarHelper(private val fragment: MviToolbarFragment<*>, activity: AppCompatActivity) : ToolbarHelper(activity) {

    override val toolbar: Toolbar?
        get() = fragment.view?.findViewById(fragment.toolbarId)
}
