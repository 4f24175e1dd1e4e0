/*
 * Binds a header row with a title, an optional subtitle, optional action text and an optional
 * image, and turns taps on the action text into card-tapped events on the shared subject. The
 * framework inflates layoutId, wraps the view with createBinder, then calls bindView with that
 * binding for each item.
 */
package com.solrotix.application.pinwheel.binder

import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.HeaderViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.evtetec.ui.widgets.iconfont.EspnIconView
import com.solrotix.application.pinwheel.model.data.HeaderData
import io.reactivex.subjects.PublishSubject

class HeaderItemAdapter : PinwheelBindableItemAdapter<HeaderData>() {

    override val layoutId: Int = R.layout.header_view

    override fun createBinder(view: View): ViewBinding {
        return HeaderViewBinding.bind(view)
    }

    override fun bindView(viewBinder: ViewBinding, data: HeaderData, cardCardEvent: PublishSubject<PinwheelCardEvent>) {
        if (viewBinder is HeaderViewBinding) {
            viewBinder.apply {
                headerTitleTextView.text = data.header
                headerSubTitleTextView.updateTextOrGone(data.subHeader)
                headerActionTextView.updateTextOrGone(data.action)
                // Visibility is set in both branches, so the image view's state depends only on
                // the current data.
                if (data.headerImage != null) {
                    headerImageView.configure(Uri.parse(data.headerImage))
                    headerImageView.visibility = View.VISIBLE
                } else {
                    headerImageView.visibility = View.GONE
                }
                // The listener is replaced on every bind and captures this data, so a tap reports
                // the item most recently bound.
                headerActionTextView.setOnClickListener { cardCardEvent.onNext(PinwheelCardEvent.CardTappedEvent(data)) }
            }
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }
}
