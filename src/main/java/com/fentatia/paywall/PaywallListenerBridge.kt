package com.fentatia.paywall

import android.view.View
import com.calvetra.iap.CalvetraIAPProduct
import com.calvetra.iap.CalvetraIAPPurchase
import com.calvetra.iap.CalvetraIAPResult
import com.calvetra.iap.Market
import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.paywall.model.PaywallAction
import com.fentatia.paywall.model.item.PaywallButton
import com.fentatia.paywall.service.ErrorType
import com.fentatia.paywall.service.PaywallService
import com.fentatia.paywall.service.ServiceEvent
import com.jalnovo.iap.BaseIAPPurchase
import io.reactivex.disposables.CompositeDisposable

/**
 * Tells a [FentatiaPaywallListener] what the DynaUi paywall does, the way [FentatiaPaywallView]
 * relayed its presenter: clicks by the clicked item's primary action, the service's store and
 * redemption events in the listener's Calvetra types.
 *
 * @param skuKey the key under which the paywall config's items hold their store SKU
 */
internal class PaywallListenerBridge(
        service: PaywallService,
        private val skuKey: String,
        private val listener: FentatiaPaywallListener
) {
    val disposables = CompositeDisposable(
            service.clickEvents.subscribe { view -> onClick(view) },
            service.serviceEvents.subscribe { event -> onServiceEvent(event) })

    private fun onClick(view: View) {
        val model = view.tag as? ItemModel ?: return
        when (model.getAction()) {
            DynaUiAction.login -> listener.loginClicked(button(model))
            DynaUiAction.register -> listener.registerClicked(button(model))
            DynaUiAction.dismiss -> listener.dismissClicked(button(model))
            DynaUiAction.mvpd -> listener.mvpdClicked(button(model))
            DynaUiAction.purchase -> listener.purchaseClicked(button(model))
            DynaUiAction.restore -> listener.restoreClicked(button(model))
            else -> {
            }
        }
    }

    private fun button(model: ItemModel) = PaywallButton().apply {
        action = PaywallAction.valueOf(model.getAction()!!.name)
        href = model.href
        sku = model.data[skuKey] as? String
        localPrice = model.data[PaywallProvider.LOCAL_PRICE] as? String
        if (model is ButtonModel) {
            text = model.text
            trackingString = model.trackingString
        }
    }

    private fun onServiceEvent(event: ServiceEvent) {
        when (event) {
            is ServiceEvent.ProductsRetrieved -> listener.onProductsReceived(event.availableProducts.orEmpty().mapValues { (sku, product) ->
                CalvetraIAPProduct.Builder(sku)
                        .type(product.productType)
                        .title(product.name.orEmpty())
                        .description(product.name.orEmpty())
                        .localisedPrice(product.localizedPrice)
                        .priceAmountMicros(product.priceAmountMicros)
                        .priceCurrencyCode(product.currency)
                        .build()
            })
            is ServiceEvent.PurchaseSuccess -> listener.onPurchaseSuccess(purchase(event.purchase))
            is ServiceEvent.Cancelled -> listener.onPurchaseCanceled()
            is ServiceEvent.RedemptionCompleted -> listener.onPurchasesRedeemed(event.accessStatus)
            is ServiceEvent.RedemptionFailed -> listener.onRedemptionError(event.exception.message ?: event.result.message)
            is ServiceEvent.PurchaseRestored -> listener.onPurchasesRestored(event.accessStatus)
            is ServiceEvent.PurchaseRestoredFailed -> listener.onRestoreError(event.throwable.message)
            is ServiceEvent.QueryProductsFailed -> listener.onInternalError(event.result.message)
            is ServiceEvent.Error -> when (event.errorType) {
                // The service keeps the store's message only; the code says the purchase failed.
                ErrorType.Purchase -> listener.onPurchaseError(CalvetraIAPResult(Market.BILLING_RESPONSE_PURCHASE_FAILED, event.message))
                ErrorType.Restore -> listener.onRestoreError(event.message)
                ErrorType.Redemption -> listener.onRedemptionError(event.message)
                else -> listener.onInternalError(event.message)
            }
            // Market connected, acknowledged and consumed purchases are the service's own business.
            else -> {
            }
        }
    }

    private fun purchase(purchase: BaseIAPPurchase) = object : CalvetraIAPPurchase {
        override val sku: String = purchase.sku.orEmpty()
        // This provider sells through Google Play.
        override val marketType: Market.MarketType =
                purchase.marketType?.let { Market.MarketType.valueOf(it.name) } ?: Market.MarketType.GOOGLE
        override val originalJson: String = purchase.originalJson.orEmpty()
    }
}
