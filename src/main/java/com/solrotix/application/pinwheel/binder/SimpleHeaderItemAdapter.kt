/*
 * Binds a HeaderData item into the simple header layout by writing its header string into
 * browseHeaderText. It sets no click listener and never emits on the card event subject.
 */
package com.solrotix.application.pinwheel.binder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.SimpleHeaderViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.solrotix.application.pinwheel.model.data.HeaderData
import io.reactivex.subjects.PublishSubject

class SimpleHeaderItemAdapter : PinwheelBindableItemAdapter<HeaderData>() {
    override val layoutId = R.layout.simple_header_view

    override fun createBinder(view: View) = SimpleHeaderViewBinding.bind(view)

    override fun bindView(viewBinder: ViewBinding, data: HeaderData, cardCardEvent: PublishSubject<PinwheelCardEvent>) {
        // Throws IllegalArgumentException unless the binding is a SimpleHeaderViewBinding, and
        // smart-casts it for the text assignment.
        require(viewBinder is SimpleHeaderViewBinding)
        viewBinder.let {
            it.browseHeaderText.text = data.header
        }
    }
}
