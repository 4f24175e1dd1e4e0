/*
 * Connects a DynaUi-built paywall screen to an in-app billing delegate and a redemption delegate.
 * Construction registers the service as the listener for both delegates and subscribes to DynaUi's
 * model, view, click and focus streams. As models compile, each purchase item gets a per-SKU
 * product subject, and when compilation completes the collected SKUs are queried. Query results
 * feed those subjects, which the buttons subscribed to when their views were created. Billing and
 * redemption callbacks update the shared iabReady, purchaseInProgress, purchases and activeSkus
 * state and report ServiceEvent values on serviceEvents, while work requested before billing setup
 * sits in a single queued slot.
 */
package com.fentatia.paywall.service

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.calvetra.config.strings.StringKeyOverrideStrings
import com.fentatia.dyna_ui.DynaUi
import com.fentatia.dyna_ui.model.DynaUiAction
import com.fentatia.dyna_ui.model.group.TvCardModel
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.model.item.ItemModel
import com.fentatia.dyna_ui.view.ViewCreatedEvent
import com.fentatia.dyna_ui.view.group.DynaCardView
import com.fentatia.dyna_ui.view.item.DynaButtonView
import com.fentatia.paywall.dagger.PaywallComponent
import com.fentatia.paywall.dagger.PurchaseTokenProvider
import com.fentatia.paywall.purchase.PurchaseDelegate
import com.fentatia.paywall.purchase.RedemptionListener
import com.fentatia.paywall.redemption.RedemptionDelegate
import com.jalvivik.iap.IapProduct
import com.jalvivik.iap.IapResult
import com.jalvivik.iap.PurchaseListener
import com.jalnovo.iap.BaseIAPPurchase
import com.jalnovo.iap.IapProductType
import com.jalnovo.sdk.purchase.AccessStatus
import com.jalnovo.sdk.purchase.ActivationStatus

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import timber.log.Timber

/**
 * Facade into the purchase/redemption flow.
 */
class PaywallService(activity: Activity, base64Key: String?, component: PaywallComponent, dynaUI: DynaUi, purchaseDelegate: PurchaseDelegate, redemptionDelegate: RedemptionDelegate, private val overrideStrings: StringKeyOverrideStrings?, val currencyWhiteList: Set<String>?) : PurchaseListener, RedemptionListener {
    private val redemptionDelegate: RedemptionDelegate
    /**
     * Maps a purchasable SKU to the base SKUs it can upgrade from. setupButton fills it from the
     * model entry under skuUpgradeKey, and purchase(product) reads it to choose an upgrade path.
     */
    internal val skuUpgradeMap: MutableMap<String, List<String>> = LinkedHashMap()
    /**
     * Holds SKUs whose restored status is ACTIVE and that appear in purchases, with their product
     * type. Only onRestoreComplete adds entries, and nothing in this class removes them.
     */
    internal val activeSkus: MutableMap<String, IapProductType?> = LinkedHashMap()
    private val purchaseTokenProvider: PurchaseTokenProvider
    /**
     * Name of the model data entry holding the vendor SKU, taken from the component in init.
     * purchase(product) compares it with "skuGoogle" to decide whether upgrades apply.
     */
    private lateinit var skuKey: String
    /**
     * Purchase map from the last successful, non-empty restore query. It starts empty, so upgrade
     * and active-SKU checks find nothing until a restore succeeds.
     */
    internal var purchases: Map<String, BaseIAPPurchase>
    @JvmField
    var iabReady = false
    @JvmField
    var purchaseInProgress = false
    @JvmField
    val serviceEvents: BehaviorSubject<ServiceEvent> = BehaviorSubject.create()
    val clickEvents: Subject<View> = PublishSubject.create()
    val focusChangeEvents: Subject<View> = PublishSubject.create()
    /**
     * Also a BehaviorSubject, so the latest created view is replayed to new subscribers, unlike
     * the click and focus subjects.
     */
    val viewCreatedEvents: BehaviorSubject<ViewCreatedEvent> = BehaviorSubject.create()
    @JvmField
    var queuedIabOperation: Action? = null
    /**
     * Deferred product query that calls the delegate directly, because it only runs from
     * onIabSetupFinished after iabReady is already true.
     */
    inner class QueuedProductQuery(var skus: List<String>) : Action {
        override fun run() {
            purchaseDelegate.queryProducts(skus)
        }
    }

    /**
     * Deferred restore that re-enters restore(). By then iabReady is true, so the
     * purchaseInProgress guard applies.
     */
    inner class QueuedRestoreOperation : Action {
        override fun run() {
            restore()
        }
    }

    @JvmField
    val productMap: MutableMap<String, BehaviorSubject<IapProduct>> = LinkedHashMap()
    /**
     * Keeps the product subscriptions that setupButton creates for purchase buttons and cards.
     */
    private val productSubscriptions: MutableList<Disposable> = ArrayList()
    /**
     * Runs during DynaUi model compilation. It attaches a product stream to every purchase item
     * and, once compilation completes, queries all the SKUs it saw.
     */
    private val compilationObserver: Observer<ItemModel> = object : Observer<ItemModel> {
        val skus: MutableSet<String> = LinkedHashSet()
        // Creates the subject on first use so the item and later query results share it. Because
        // it is a BehaviorSubject, a product delivered before a view subscribes is still replayed.
        private fun getProductObservable(sku: String): Observable<IapProduct> {
            if (!productMap.containsKey(sku)) {
                productMap[sku] = BehaviorSubject.create()
            }
            return productMap[sku]!!.subscribeOn(Schedulers.io()).share()
        }

        override fun onSubscribe(d: Disposable) {}
        override fun onNext(itemModel: ItemModel) {
            when (itemModel.itemType) {
                // Only card and button models are scanned, and only when they carry a purchase
                // action; other item types are ignored.
                ItemModel.Type.cardModel, ItemModel.Type.button -> if (itemModel.multistepActions != null) {
                    for (action in itemModel.multistepActions!!) {
                        if (action == DynaUiAction.purchase) {
                            // A purchase item without the SKU entry is only logged, and one with
                            // an empty SKU is skipped without a log.
                            if (itemModel.data.containsKey(skuKey)) {
                                val sku = itemModel.data[skuKey] as String
                                if (!TextUtils.isEmpty(sku)) {
                                    skus.add(sku)
                                    // The model's data now carries an Observable under
                                    // DATA_KEY_PRODUCT. setupButton subscribes to it when the
                                    // matching view is created.
                                    itemModel.data[DATA_KEY_PRODUCT] = getProductObservable(sku)
                                }
                            } else {
                                Timber.tag(TAG).d("SKU IS EMPTY")
                            }
                        }
                    }
                }
                else -> {
                }
            }
        }

        override fun onError(e: Throwable) {
            // Compilation failures reach clients as an Unexpected error event.
            serviceEvents.onNext(ServiceEvent.Error(ErrorType.Unexpected, e.message, e))
            Timber.tag(TAG).e(e, "ERROR IN VIEW COMPILATION")
        }

        override fun onComplete() {
            for (string in skus) {
                Timber.tag(TAG).d("FOUND SKU: $string")
            }
            // The query goes through queryProducts, so if billing setup has not finished it waits
            // in the queue until onIabSetupFinished.
            queryProducts(skus.toList())
        }
    }

    /**
     * Wires behaviour into each created view according to its model's multistep actions.
     */
    private val viewObserver: Observer<ViewCreatedEvent> = object : Observer<ViewCreatedEvent> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(viewCreatedEvent: ViewCreatedEvent) {
            val view = viewCreatedEvent.view
            val multistepActions = viewCreatedEvent.model.multistepActions
            if (multistepActions != null && !multistepActions.isEmpty()) {
                for (action in multistepActions) {
                    when (action) {
                        // Purchase actions set up both buttons and TV cards through setupButton.
                        // Other view types with a purchase action get no setup.
                        DynaUiAction.purchase -> if (view is DynaButtonView) {
                            setupPurchaseButton(viewCreatedEvent.view as DynaButtonView, viewCreatedEvent.model as ButtonModel)
                        } else if (view is DynaCardView) {
                            setupCardButton(viewCreatedEvent.view as DynaCardView, viewCreatedEvent.model as TvCardModel)
                        }
                        // A restore action casts the view to DynaButtonView, so this setup expects
                        // restore actions only on button views.
                        DynaUiAction.restore -> setupRestoreButton(viewCreatedEvent.view as DynaButtonView, viewCreatedEvent.model)
                        else -> {
                        }
                    }
                }
            }
        }

        override fun onError(e: Throwable) {
            serviceEvents.onNext(ServiceEvent.Error(ErrorType.Unexpected, e.message, e))
        }

        override fun onComplete() {}
    }
    /**
     * Forwards DynaUi clicks into clickEvents, which also receives restore clicks and is handed to
     * ProductSuccessConsumer.
     */
    private val clickObserver: Observer<View> = object : Observer<View> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(view: View) {
            clickEvents.onNext(view)
        }

        override fun onError(e: Throwable) {
            Timber.tag(TAG).e(e, "Error passing click event")
        }

        override fun onComplete() {}
    }
    private val focusObserver: Observer<View> = object : Observer<View> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(view: View) {
            focusChangeEvents.onNext(view)
        }

        override fun onError(e: Throwable) {
            Timber.tag(TAG).e(e, "Error passing focus change event")
        }

        override fun onComplete() {}
    }
    /**
     * Starts a restore, or queues it before billing is ready, and then reports the click like any
     * other.
     */
    val restoreClick = View.OnClickListener { view ->
        Timber.tag(TAG).d("RESTORE BUTTON CLICKED")
        restore()
        clickEvents.onNext(view)
    }
    private val purchaseDelegate: PurchaseDelegate
    private val skuUpgradeKey: String
    private val dynaUI: DynaUi

    /**
     * Shared by both purchase-query callbacks. It clears purchaseInProgress first, then stores the
     * purchases and passes them to redemption only when the result succeeded with at least one
     * purchase. A successful but empty result is reported as a failed restore.
     */
    private fun restorePurchases(result: IapResult, purchases: Map<String, BaseIAPPurchase>?) {
        purchaseInProgress = false
        if (result.isSuccess && purchases != null && !purchases.isEmpty()) {
            this.purchases = purchases
            redemptionDelegate.restorePurchases(result, purchases)
        } else {
            serviceEvents.onNext(ServiceEvent.PurchaseRestoredFailed(Throwable("No Purchases Found")))
        }
    }

    /**
     * Common setup for purchase buttons and cards. It records upgrade paths and subscribes the
     * view to its SKU's product stream, delivering on the main thread.
     */
    private fun setupButton(view: View, model: ItemModel) {
        if (model.data.containsKey(skuUpgradeKey)) {
            // Keyed by the model's own SKU. For example, a button for sku "pro" with ["basic"]
            // under skuUpgradeKey lets purchase(product for "pro") upgrade from an active "basic"
            // subscription.
            val baseSkus = model.data[skuUpgradeKey] as List<String>
            skuUpgradeMap[model.data[skuKey] as String] = baseSkus
        }
        if (model.data.containsKey(DATA_KEY_PRODUCT)) {
            val productObservable = model.data[DATA_KEY_PRODUCT] as Observable<IapProduct>?
            if (productObservable != null) {
                // The error consumer runs when validateSkuForButton rejects a currency, because
                // that error terminates the shared subject.
                productSubscriptions.add(productObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ProductSuccessConsumer(view, clickEvents, this), ProductErrorConsumer(view, serviceEvents, skuKey)))
            }
        }
    }

    private fun setupCardButton(view: DynaCardView, model: TvCardModel) {
        setupButton(view, model)
    }

    private fun setupPurchaseButton(view: DynaButtonView, model: ButtonModel) {
        setupButton(view, model)
    }

    private fun setupRestoreButton(view: DynaButtonView, model: ItemModel) {
        // The model is stored as the view tag, and restoreClick handles the click.
        view.tag = model
        view.setOnClickListener(restoreClick)
    }

    fun acknowledgePurchase(purchase: BaseIAPPurchase) {
        purchaseDelegate.acknowledgePurchase(purchase)
    }

    fun activatePurchase(purchase: BaseIAPPurchase) {
        // Builds a fixed result with code 0 to pass to redemption; no billing callback is involved
        // here.
        val result = IapResult(0, "Purchase success")
        redemptionDelegate.activatePurchases(result, purchase)
    }

    fun activeSkus(): Map<String, IapProductType?> {
        return activeSkus
    }

    fun cleanUp() {
        purchaseDelegate.cleanUp()
    }

    fun consumePurchase(purchase: BaseIAPPurchase) {
        purchaseDelegate.consumePurchase(purchase)
    }

    fun purchases(): Map<String, BaseIAPPurchase> {
        return purchases
    }

    @JvmName("getSharedClickEvents")
    fun getClickEvents(): Observable<View> {
        return clickEvents.share()
    }

    @JvmName("getSharedFocusChangeEvents")
    fun getFocusChangeEvents(): Observable<View> {
        return focusChangeEvents.share()
    }

    @JvmName("getSharedViewCreatedEvents")
    fun getViewCreatedEvents(): Observable<ViewCreatedEvent> {
        return viewCreatedEvents.share()
    }

    /**
     * On success, marks billing ready, announces MarketConnected and runs the queued operation at
     * most once, clearing the slot even if it throws. On failure, billing stays not ready and the
     * queued work is kept.
     */
    override fun onIabSetupFinished(result: IapResult) {
        if (result.isSuccess) {
            iabReady = true
            serviceEvents.onNext(ServiceEvent.MarketConnected())
            if (queuedIabOperation != null) {
                try {
                    queuedIabOperation!!.run()
                } catch (e: Exception) {
                    Timber.tag(PaywallService::class.java.name)
                            .e(e, "FAILED TO RUN QUEUED IAB OPERATION WHEN SETUP COMPLETE")
                } finally {
                    queuedIabOperation = null
                }
            }
        } else {
            iabReady = false
            Timber.tag(TAG).d("IAB FAILED SETUP :%s", result.message)
            serviceEvents.onNext(ServiceEvent.Error(ErrorType.MarketConnection, result.message, null))
        }
    }

    override fun onIabDisconnected() {
        Timber.tag(TAG).e("IAB DISCONNECTED")
    }

    override fun onQueryProductsFinished(result: IapResult, products: Map<String, IapProduct>?) {
        // Needs a non-failed result with at least one product. ProductsRetrieved is emitted before
        // each returned SKU is pushed to its button subject.
        if (!result.isFailure && products != null && !products.isEmpty()) {
            if (result.isSuccess) {
                serviceEvents.onNext(ServiceEvent.ProductsRetrieved(products))
                for (item in products.keys) {
                    validateSkuForButton(products, item)
                }
            }
        } else {
            // A null or empty product map counts as a failure even when the result itself
            // succeeded.
            Timber.tag(PaywallService::class.java.name)
                    .e(".. product query failed: " + result.message + " :: " + "returned : "
                            + (products?.size ?: 0) + " : success : + " + result.isSuccess)
            serviceEvents.onNext(ServiceEvent.QueryProductsFailed(result))
        }
    }

    override fun onPurchaseAcknowledgeFinished(result: IapResult, acknowledgedPurchase: BaseIAPPurchase) {
        // Only responseCode 12 and 13 map to events; any other code emits nothing.
        if (result.responseCode == 12) {
            serviceEvents.onNext(ServiceEvent.PurchaseAcknowledged(acknowledgedPurchase))
        } else if (result.responseCode == 13) {
            serviceEvents.onNext(ServiceEvent.PurchaseAcknowledgedFailed(acknowledgedPurchase))
        }
    }

    override fun onPurchaseConsumeFinished(result: IapResult, consumedPurchase: BaseIAPPurchase) {
        // Likewise, only responseCode 14 and 15 emit events here.
        if (result.responseCode == 14) {
            serviceEvents.onNext(ServiceEvent.PurchaseConsumed(consumedPurchase))
        } else if (result.responseCode == 15) {
            serviceEvents.onNext(ServiceEvent.PurchaseConsumedFailed(consumedPurchase))
        }
    }

    override fun onPurchasesCompleted(result: IapResult, purchases: List<BaseIAPPurchase>?) {
        // On success, each purchase goes to redemption and is reported, and purchaseInProgress
        // stays set until onRedemptionComplete or onRedemptionError clears it. On failure, the
        // flag clears at once; responseCode 9 becomes Cancelled and any other code becomes a
        // purchase Error.
        if (result.isSuccess) {
            if (purchases != null) {
                for (purchase in purchases) {
                    Timber.tag(TAG).d("RECEIPT: %s", purchase.originalJson)
                    redemptionDelegate.activatePurchases(result, purchase)
                    serviceEvents.onNext(ServiceEvent.PurchaseSuccess(purchase))
                }
            }
        } else {
            purchaseInProgress = false
            if (result.responseCode == 9) {
                serviceEvents.onNext(ServiceEvent.Cancelled())
            } else {
                serviceEvents.onNext(ServiceEvent.Error(ErrorType.Purchase, result.message, null))
            }
        }
    }

    fun onQueryPurchaseHistoryFinished(result: IapResult, purchaseHistory: Map<String, BaseIAPPurchase>?) {
        restorePurchases(result, purchaseHistory)
    }

    override fun onQueryPurchasesFinished(result: IapResult, purchases: Map<String, BaseIAPPurchase>?) {
        restorePurchases(result, purchases)
    }

    override fun onRedemptionComplete(accessStatus: AccessStatus, purchase: BaseIAPPurchase) {
        Timber.tag(TAG).d("REDEMPTION COMPLETE")
        purchaseInProgress = false
        serviceEvents.onNext(ServiceEvent.RedemptionCompleted(accessStatus, purchase))
    }

    override fun onRedemptionError(exception: Throwable, result: IapResult, purchase: BaseIAPPurchase) {
        purchaseInProgress = false
        serviceEvents.onNext(ServiceEvent.RedemptionFailed(exception, result, purchase))
    }

    override fun onRestoreComplete(accessStatus: AccessStatus?, fromTempAccess: Boolean) {
        // Only a non-temporary status with purchases fills activeSkus. An entry counts when it is
        // ACTIVE and its productId is in the restored purchases; for example, an ACTIVE "pro"
        // present in purchases adds "pro" with its product type. The restored event is emitted in
        // every case, including a null status.
        if (accessStatus != null && !accessStatus.isTemporary && !accessStatus.purchases.isNullOrEmpty()) {
            // Destructuring takes the second component as productId and the fourth as status.
            for ((_, productId, _, status) in accessStatus.purchases!!) {
                if (status === ActivationStatus.ACTIVE && purchases.containsKey(productId)) {
                    try {
                        activeSkus.put(productId, purchases[productId]?.productType)
                    } catch (e: NullPointerException) {
                    }
                }
            }
        }
        purchaseInProgress = false
        serviceEvents.onNext(ServiceEvent.PurchaseRestored(accessStatus, purchases))
    }

    override fun onRestoreError(exception: Throwable, fromTempAccess: Boolean) {
        purchaseInProgress = false
        serviceEvents.onNext(ServiceEvent.PurchaseRestoredFailed(exception))
    }

    fun purchase(product: IapProduct) {
        // Starts nothing while another flow runs. When at least one SKU is active, the key is
        // "skuGoogle" and the product is a subscription, the product's upgrade list is walked in
        // order, and the first base SKU that is restored, active and a subscription is upgraded
        // from instead.
        if (purchaseInProgress) {
            return
        }
        var status = true
        if (!activeSkus.isEmpty() && skuKey == "skuGoogle" && product.productType === IapProductType.SUBSCRIPTION) {
            val upgrades = skuUpgradeMap[product.sku]?.listIterator()
            while (status && upgrades != null && upgrades.hasNext()) {
                val upgrade = upgrades.next()
                if (purchases.containsKey(upgrade) && activeSkus.containsKey(upgrade) && activeSkus[upgrade] === IapProductType.SUBSCRIPTION) {
                    val token = purchases[upgrade]?.let { purchaseTokenProvider.purchaseToken(it) }
                    if (token != null) {
                        upgradePurchase(product, upgrade, token)
                    }
                    // The walk and the plain purchase both stop here even when no token was found,
                    // so in that case no billing flow starts.
                    status = false
                }
            }
        }
        if (status) {
            purchaseInProgress = true
            purchaseDelegate.purchase(product)
        }
    }

    fun upgradePurchase(product: IapProduct, oldSku: String, oldSkuToken: String) {
        // Upgrade with a known token; it shares the purchaseInProgress guard with purchase and
        // restore.
        if (purchaseInProgress) {
            return
        }
        purchaseInProgress = true
        purchaseDelegate.upgradePurchase(product, oldSku, oldSkuToken)
    }

    fun upgradePurchase(product: IapProduct, oldSku: String, purchase: BaseIAPPurchase) {
        if (purchaseInProgress) {
            return
        }
        purchaseInProgress = true
        // Looks up the old purchase's token at call time through the component's token provider.
        val oldSkuToken = purchaseTokenProvider.purchaseToken(purchase)
        purchaseDelegate.upgradePurchase(product, oldSku, oldSkuToken ?: "")
    }

    //purchase within the scope of a DynaUi event.  a productObservable is retrieved from the [ItemModel.data]
    fun purchase(model: ItemModel) {
        // Non-button models are cast to TvCardModel. A purchase starts only when the entry under
        // DATA_KEY_PRODUCT is itself an IapProduct; otherwise an Unexpected error is emitted. This
        // path neither checks nor sets purchaseInProgress and skips upgrade handling.
        val data: Map<String, Any?> = if (model is ButtonModel) {
            model.data
        } else {
            model as TvCardModel
            model.data
        }
        if (data.containsKey(DATA_KEY_PRODUCT)
                && data[DATA_KEY_PRODUCT] is IapProduct) {
            purchaseDelegate.purchase(data[DATA_KEY_PRODUCT] as IapProduct)
        } else {
            serviceEvents.onNext(ServiceEvent.Error(ErrorType.Unexpected, "Product Unavailable for Purchase", null))
        }
    }

    fun restore() {
        // Runs at once when billing is ready and no flow is in progress. A restore requested
        // during another flow is dropped, and one requested before readiness replaces any queued
        // operation.
        if (iabReady) {
            if (purchaseInProgress) {
                return
            }
            purchaseInProgress = true
            Timber.tag(TAG).d("RUNNING RESTORE OPERATION")
            purchaseDelegate.restorePurchases()
        } else {
            Timber.tag(TAG).d("QUEUEING RESTORE OPERATION")
            queuedIabOperation = QueuedRestoreOperation()
        }
    }

    fun queryProducts(skus: List<String>) {
        // Before readiness, this SKU list replaces any queued operation, so only the latest
        // request survives until setup.
        if (iabReady) {
            Timber.tag(TAG).d("VALIDATE SKUS: %s", skus.size)
            purchaseDelegate.queryProducts(skus)
        } else {
            Timber.tag(TAG).d("Queued VALIDATE SKUS: %s", skus.size)
            queuedIabOperation = QueuedProductQuery(skus)
        }
    }

    fun validateSkuForButton(products: Map<String, IapProduct>, sku: String) {
        // Only SKUs that already have a subject in productMap receive a product. With a non-empty
        // whitelist, a product whose currency is set but not listed errors its subject, for
        // example currency GBP against {USD, EUR}; a missing or empty currency passes. An errored
        // subject ignores later products for that SKU.
        val product = products[sku]
        if (product != null && productMap.containsKey(sku)) {
            val productObservable = productMap[sku]
            if (productObservable != null) {
                if (currencyWhiteList != null && !currencyWhiteList.isEmpty()) {
                    val currency = product.currency
                    if (!currency.isNullOrEmpty() && !currencyWhiteList.contains(currency)) {
                        val message = String.format("unacceptable currency=%s", product.currency)
                        Timber.tag(TAG).w(message)
                        productObservable.onError(IllegalArgumentException(message))
                        return
                    }
                }
                productObservable.onNext(product)
            }
        }
    }

    fun getServiceEvents(): Observable<ServiceEvent> {
        // Each call returns a shared view of the BehaviorSubject, so a new subscriber first
        // receives the latest event.
        return serviceEvents.share()
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        purchaseDelegate.handleActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private val TAG = PaywallService::class.java.name
        private const val PREFS_DOMAIN = "FentatiaPaywall"
        const val PRICE_LABEL = "[localPrice]"
        const val DATA_KEY_PRODUCT = "productObservable"
        const val ACTION_PURCHASE = "purchase"
        const val ACTION_RESTORE = "restore"
    }

    init {
        // skuKey is a lateinit and must be assigned before the DynaUi subscriptions, because the
        // observers read it when models arrive. purchases is initialised before the purchase
        // delegate's setup receives this listener.
        this.redemptionDelegate = redemptionDelegate.apply {
            setRedemptionListener(this@PaywallService)
        }
        purchaseTokenProvider = component.purchaseTokenProvider
        skuKey = component.vendorSkuJsonKey
        purchases = emptyMap()
        this.purchaseDelegate = purchaseDelegate.apply {
            setup(activity, base64Key, this@PaywallService)
        }
        // Upgrade lists live under the SKU key plus "BaseSkus", for example "skuGoogleBaseSkus".
        skuUpgradeKey = "${skuKey}BaseSkus"
        (dynaUI).apply {
            onViewModelCreated().subscribe(compilationObserver)
            // viewCreatedEvents is fed before viewObserver wires the view, so clients see every
            // created view.
            onViewCreated().doOnNext { event: ViewCreatedEvent -> viewCreatedEvents.onNext(event) }.subscribe(viewObserver)
            shareClick().subscribe(clickObserver)
            shareFocus().subscribe(focusObserver)
        }
        this.dynaUI = dynaUI
    }
}
