/*
 * Binds a fetched in-app product to a paywall button or card view. It stores the product and its
 * localized price in the view's model data and replaces the [localPrice] placeholder in the text.
 * It also installs a click listener that starts the purchase through PaywallService and then
 * forwards the clicked view to clickEvents. Views of any other type are left untouched.
 */
package com.fentatia.paywall.service

import android.text.Html
import android.view.View
import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.group.TvCardModel
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.view.group.DynaCardView
import com.fentatia.dyna_ui.view.item.DynaButtonView
import com.jalvivik.iap.CalvetraIAPProduct
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.Subject
import timber.log.Timber

internal class ProductSuccessConsumer(
        private val view: View,
        private val clickEvents: Subject<View>,
        private val paywallService: PaywallService
) : Consumer<CalvetraIAPProduct> {

    /**
     * Click handler shared by buttons and cards. Each click calls purchase before emitting the
     * view, so clickEvents subscribers hear of the click only after the purchase call returns.
     */
    internal class PurchaseClickListener(
            private val itemModel: ItemModel?,
            private val product: CalvetraIAPProduct,
            private val clickEvents: Subject<View>,
            private val interactor: PaywallService
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            Timber.tag(TAG).d("PURCHASE BUTTON CLICKED")
            interactor.purchase(product)
            clickEvents.onNext(v)
        }
    }

    override fun accept(calvetraIAPProduct: CalvetraIAPProduct) {
        if (view is DynaButtonView) {
            val it = view.getTag() as ButtonModel
            // Wrapping the product in Observable.just lets later readers of the model subscribe
            // and receive it at once.
            it.data["productObservable"] = Observable.just(
                    calvetraIAPProduct)
            it.data["localPrice"] = calvetraIAPProduct.localizedPrice
            // Example: the text "Buy for [localPrice]" with the price "4,99 €" displays as "Buy
            // for 4,99 €". Any HTML markup in the text is rendered.
            view.setText(Html.fromHtml(it.text
                    ?.replace("[localPrice]", calvetraIAPProduct.localizedPrice))
            )
            Timber.tag(TAG).d("SETTING CLICK LISTENER ON PURCHASE BUTTON")
            view.setOnClickListener(PurchaseClickListener(
                    view.getTag(R.string.KEY_VIEW_MODEL) as? ButtonModel,
                    calvetraIAPProduct,
                    clickEvents,
                    paywallService
            ))
        } else if (view is DynaCardView) {
            val it = view.getTag() as TvCardModel
            it.data["productObservable"] = Observable.just(
                    calvetraIAPProduct)
            it.data["localPrice"] = calvetraIAPProduct.localizedPrice
            // Only text items are changed, in place on the model. Their text is read with !!, so
            // every text item in the card must have non-null text.
            for (i in it.content.indices) {
                val item = it.content[i]
                if (item.itemType == ItemModel.Type.text) {
                    val textModel = item as TextModel
                    if (textModel.text!!.contains("[localPrice]")) {
                        textModel.text = textModel.text!!
                                .replace("[localPrice]", calvetraIAPProduct.localizedPrice)
                    }
                }
            }
            Timber.tag(TAG).d("SETTING CLICK LISTENER ON PURCHASE CARD")
            view.setOnClickListener(PurchaseClickListener(
                    view.getTag(R.string.KEY_VIEW_MODEL) as? TvCardModel,
                    calvetraIAPProduct,
                    clickEvents,
                    paywallService
            ))
        }
    }

    companion object {
        private val TAG = ProductSuccessConsumer::class.java.name
    }
}
