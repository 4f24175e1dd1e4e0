/*
 * Handles a failed product lookup for a paywall button or card view. It logs the error, puts an
 * error label on buttons, and reports a SkuValidationFailed event through serviceEvents. Views of
 * any other type are ignored.
 */
package com.fentatia.paywall.service

import android.view.View
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.view.group.DynaCardView
import com.fentatia.dyna_ui.view.item.DynaButtonView
import com.fentatia.paywall.R
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

internal class ProductErrorConsumer(
        private val view: View,
        private val serviceEvents: BehaviorSubject<ServiceEvent>,
        private val skuKey: String
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (view is DynaButtonView || view is DynaCardView) {
            Timber.tag(TAG).w(throwable, "Handling error")
            if (view is DynaButtonView) {
                view.setText(R.string.paywallErrorButton)
                view.visibility = View.VISIBLE
            }
            // The event is sent only when a model is tagged under KEY_VIEW_MODEL. Its message is
            // the value stored under skuKey in that model's data, so a missing key gives a null
            // message.
            if (view.getTag(com.fentatia.dyna_ui.R.string.KEY_VIEW_MODEL) != null) {
                val data = (view.getTag(com.fentatia.dyna_ui.R.string.KEY_VIEW_MODEL) as ButtonModel).data
                // Removes the productObservable entry, the same key that ProductSuccessConsumer
                // writes into a model's data.
                data.remove("productObservable")
                serviceEvents.onNext(ServiceEvent.Error(
                        ErrorType.SkuValidationFailed,
                        data[skuKey] as String?
                ))
            }
            Timber.tag(TAG).d(throwable)
        }
    }

    companion object {
        private val TAG = ProductErrorConsumer::class.java.name
    }
}
