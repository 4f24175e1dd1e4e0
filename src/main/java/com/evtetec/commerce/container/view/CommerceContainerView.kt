/*
 * Runs a commerce screen flow as an MVI view. It turns purchase-provider and activation streams
 * into intents, and it renders each container state by swapping screen fragments or adding a
 * bottom sheet, drawing the header, the steps indicator, the error view and a product choice
 * dialog. onBindingReady raises a view counter in shared preferences and shows the loading bar.
 * render hides that bar only once the state has screens. Purchase events read the stored counter
 * when they build analytics events. onViewStopped hands cleanup back to the purchase provider.
 */
package com.evtetec.commerce.container.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.savedstate.SavedStateRegistry
import com.bumptech.glide.Glide
import com.evtetec.commerce.container.configuration.ProductNameMapper
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState
import com.evtetec.commerce.prism.components.view.CommerceStepsManagerView
import com.evtetec.commerce.screen.ScreenFragment
import com.evtetec.commerce.screen.createFragment
import com.evtetec.commerce.screen.toBundle
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.showOrGone
import com.evtetec.extensions.showOrInvisible
import com.evtetec.helper.app.ColorHelper
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.libCommerce.R
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.DefaultTelxEvent
import com.evtetec.purchase.PaywallViewed
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseEvent2
import com.evtetec.purchase.PurchaseHistoryRepository
import com.evtetec.purchase.PurchaseProvider
import com.evtetec.purchase.PurchaseRecord
import com.evtetec.purchase.PurchaseRecordSource
import com.evtetec.ui.widgets.dialog.DialogAction
import com.evtetec.ui.widgets.dialog.MultipleChoiceDialogLauncher
import com.evtetec.mvi.view.BindingMviView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * purchaseHistoryRepository is optional, and a timestamp is recorded only when it is present. Only
 * the first value emitted by introductoryOffer is used.
 */
class CommerceContainerView(
    private val fragmentManager: FragmentManager,
    val purchaseProvider: PurchaseProvider<Product2>,
    private val drawableHelper: DrawableHelper,
    private val colorHelper: ColorHelper,
    private val stringHelper: StringResources,
    private val purchaseActivator: PurchaseRecordSource<PurchaseRecord>,
    private val contextBuilder: CommerceTelxContextBuilder,
    private val alertModal: MultipleChoiceDialogLauncher,
    private val productNameMapper: ProductNameMapper,
    private val courier: BaseCourier,
    private val purchaseHistoryRepository: PurchaseHistoryRepository?,
    private val introductoryOffer: Observable<Boolean>,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: ((Throwable) -> Unit)
) : BindingMviView<CommerceContainerBinding, ViewState, CommerceContainerViewState>(
    savedStateRegistry, savedStateKey, exceptionHandler
) {
    override val themeId: Int = R.style.CommerceContainerTheme
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CommerceContainerBinding =
        ::createBinding

    /**
     * Created on the first header that has pages and reused afterwards. Later renders only move
     * the selected step, so the step count stays as it was when the view was first built.
     */
    private var stepsView: CommerceStepsManagerView? = null

    /**
     * Holds the current retry subscription so that a repeated error render disposes the old one
     * instead of stacking click handlers.
     */
    private var errorRetryDisposable: Disposable? = null

    /**
     * Read from private preferences on every access. It falls back to 0 when the key or the
     * preferences are missing.
     */
    private val paywallViewCount get() = binding.context
        .getSharedPreferences("Paywall Preferences", Context.MODE_PRIVATE)
        ?.getInt("Paywall View Count", 0)
        ?:0

    /**
     * Reads the current count and writes it back plus one, so a stored 2 becomes 3. apply()
     * persists the change asynchronously.
     */
    private fun incrementPaywallViewCount() {
        binding.context.getSharedPreferences("Paywall Preferences", Context.MODE_PRIVATE)
            ?.edit()
            ?.putInt("Paywall View Count", paywallViewCount + 1)
            ?.apply()
    }

    override fun createIntentSources(): List<Observable<out ViewState>> {
        // take(1) makes purchase results flow only after introductoryOffer emits. If that stream
        // completes without a value, no purchase intents are produced at all.
        val purchaseResults =
            // Wait for the introductory offer value before consuming purchase results (valid for only 1 pass through)
            introductoryOffer.take(1).flatMap { hasIntroductoryOffer ->
            purchaseProvider.observeResults().flatMap {
                    purchaseEvent -> purchaseEventIntents(purchaseEvent, hasIntroductoryOffer) }
        }

        // Each activation error becomes an ActivationError state carrying its error and message.
        val activationErrors = purchaseActivator.observeActivationErrors()
            .map { ViewState.ActivationError(it.error, it.message) }

        val activatedPurchases = purchaseActivator.observeActivatedPurchases()
            .map { ViewState.ActivatedPurchases(it) }

        // The three sources are returned together and stay independent, so an activation error can
        // arrive while purchase results are still pending.
        return listOf(purchaseResults, activationErrors, activatedPurchases)
    }

    private fun createStepsView(
        ofSteps: Int,
        currentStep: Int
    ): CommerceStepsManagerView {
        // The attribute set and style are passed as null and 0. Only the step count and selected
        // index configure the view.
        val stepsManagerView = CommerceStepsManagerView(
            binding.context,
            null,
            0,
            stepsNumber = ofSteps,
            selectedIndex = currentStep
        ).apply {
            // Fixed id so the ConstraintSet in renderSteps can reference the view
            id = 301
        }

        return stepsManagerView
    }

    /**
     * dismissAllowingStateLoss lets this run even after the fragment manager has saved its state,
     * where a plain dismiss would throw.
     */
    private fun dismissBottomSheets() {
        fragmentManager.fragments
            .filterIsInstance<BottomSheetDialogFragment>()
            .forEach { it.dismissAllowingStateLoss() }
    }

    /**
     * Each part is applied only when its value is non-null, so a null colour or image leaves
     * whatever was drawn before.
     */
    private fun renderTopContainer(viewState: CommerceContainerViewState) {
        viewState.backgroundColorResource?.let {
            binding.commerceContainer.setBackgroundColor(ContextCompat.getColor(binding.context, it))
        }

        viewState.backgroundImageUrl?.let {
            Glide.with(binding.context)
                .load(viewState.backgroundImageUrl)
                .into(binding.baseCommerceContainer.containerBackgroundImage)
        }

        // A state with no header hides the whole top container. The steps, image and top
        // background are then left untouched.
        viewState.header?.let {
            val header = it
            val topContainer = binding.baseCommerceContainer.topContainer

            topContainer.setVisible()

            setDismissVisible(header.dismissible)

            renderSteps(header.pages, viewState.pageNumber)

            renderHeaderImage(header.imageUrl, header.imageResource)

            setTopBackground(header.backgroundColorResource)
        } ?: run {
            val topContainer = binding.baseCommerceContainer.topContainer

            topContainer.setGone()
        }
    }

    /**
     * renderLoadingError runs before the empty-screens check, so the error view can show while no
     * screen has loaded yet.
     */
    override fun render(viewState: CommerceContainerViewState, savedState: Bundle?) {
        renderLoadingError(viewState)

        // Returning early keeps the loading bar that onBindingReady showed until the first state
        // with screens arrives.
        if (viewState.screens.isEmpty()) return

        contextBuilder.setAnalytics(viewState.analytics)

        binding.loadingBar.hide()

        binding.baseCommerceContainer.progressBar.showOrGone(viewState.progress)
        binding.baseCommerceContainer.bottomContainer.showOrInvisible(!viewState.progress)

        // first() throws when no screen matches currentScreenId, so the state must always name one
        // of its own screens.
        val currentScreen = viewState.screens.first { it.id == viewState.currentScreenId }
        // Fragments are tagged with their screen id, which is how a later render finds the
        // fragment it added earlier.
        val fragment = fragmentManager.findFragmentByTag(viewState.currentScreenId)

        // The container is hidden while a bottom sheet screen is shown.
        binding.commerceContainer.showOrGone(currentScreen.style != ScreenStyle.BOTTOM_SHEET)

        // A bottom-sheet screen that is already visible takes neither branch, so re-rendering the
        // same sheet adds nothing.
        when {
            currentScreen.style == ScreenStyle.BOTTOM_SHEET &&
                    fragment?.isVisible != true -> {
                val fragmentTransaction = fragmentManager.beginTransaction()
                val bottomSheetScreen =
                    createFragment(
                        currentScreen
                    ) as BottomSheetDialogFragment
                // add without a container id attaches the BottomSheetDialogFragment as a dialog
                // rather than placing it in the screen container.
                fragmentTransaction.add(bottomSheetScreen, viewState.currentScreenId)
                fragmentTransaction.commit()
            }
            currentScreen.style != ScreenStyle.BOTTOM_SHEET -> {
                // Leaving a bottom-sheet screen for a normal one dismisses every open sheet before
                // the normal screen is shown.
                dismissBottomSheets()
                // An already-added ScreenFragment is reused: the new screen data is relayed to it,
                // and no replace transaction or animation runs.
                if (fragment is ScreenFragment &&
                    fragment.isAdded
                ) {
                    passScreenIntent(fragment, currentScreen)
                } else {
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.applyAnimation(viewState.loadScreenAnimation)
                    val fragmentScreen = createFragment(
                        currentScreen
                    )

                    // replace swaps the content of commerceScreenContainer and tags the fragment
                    // with the screen id for the next lookup.
                    fragmentTransaction.replace(
                        R.id.commerceScreenContainer, fragmentScreen, viewState.currentScreenId
                    )
                    fragmentTransaction.commit()
                }
            }
        }

        // The top container is drawn after the fragment work and reads the same state's header and
        // page number.
        renderTopContainer(viewState)

        // Every render whose availableProducts set is non-empty calls showProductDialog again.
        if (!viewState.availableProducts.isEmpty()) {
            showProductDialog(viewState.availableProducts)
        }
    }

    private fun setTopBackground(background: Int?) {
        background?.let {
            binding.baseCommerceContainer.topContainer.setBackgroundColor(
                colorHelper.getColor(
                    it
                )
            )
        }
    }

    /**
     * The dialog appears only when the mapper returns more than one name, and only the first two
     * mapped keys become choices.
     */
    private fun showProductDialog(products: Set<Product2>) {
        val mappedProducts = productNameMapper.mapProductNames(products)

        if (mappedProducts.size > 1) {
            val productDialog = alertModal.showMultipleChoiceDialog(
                stringHelper.getString2(R.string.redemption_alert_title),
                stringHelper.getString2(R.string.redemption_alert_body),
                true,
                stringHelper.getString2(R.string.redemption_alert_positive),
                stringHelper.getString2(R.string.redemption_alert_negative),
                mappedProducts.keys.elementAt(0),
                mappedProducts.keys.elementAt(1)
            )

            val productIntentSource: Observable<ViewState> = productDialog
                .observeActions
                .map { action ->
                    when (action) {
                        // The selection index is applied to products with elementAt, so it follows
                        // the set's iteration order. A selection of 1, for example, redeems the
                        // second product in products.
                        DialogAction.Positive -> ViewState.RedeemCodeForProduct(
                            products.elementAt(productDialog.selection)
                        )
                        DialogAction.Negative -> ViewState.Idle()
                    }
                }

            // Dialog actions are registered as a further intent source of this view.
            productIntentSource.addIntentSource()
        }
    }

    private fun setDismissVisible(dismissible: Boolean) {
        binding.baseCommerceContainer.dismiss.showOrGone(dismissible)
    }

    /**
     * An error with no commerceArguments changes nothing here. Only a state without an error hides
     * the error view.
     */
    private fun renderLoadingError(viewState: CommerceContainerViewState) {
        if (viewState.loadingError && viewState.commerceArguments != null) {
            binding.baseCommerceContainer.progressBar.setGone()
            binding.baseCommerceContainer.bottomContainer.setGone()
            binding.baseCommerceContainer.topContainer.setGone()

            binding.errorView?.let {
                val errorView = it
                errorView.setVisible()

                 errorRetryDisposable?.dispose()
                 // Each tap on the error view emits a RetryArguments intent with the arguments
                 // captured from the render that set up this subscription.
                 errorRetryDisposable = errorView
                     .events
                     .subscribe {
                         binding.baseCommerceContainer.progressBar.hide()
                         produceIntent(ViewState.RetryArguments(viewState.commerceArguments))
                     }
                .also { it.addDisposable() }
            }

            binding.loadingBar.hide()
        } else if (!viewState.loadingError) {
            binding.errorView?.setGone()
        }
    }

    override fun onViewStopped() {
        super.onViewStopped()
        // The purchase provider is cleaned up every time the view stops, after the base class has
        // done its own stop handling.
        purchaseProvider.cleanup()
    }

    /**
     * A page count of zero or less leaves any existing steps view as it is and creates none.
     */
    private fun renderSteps(pages: Int, selectedPage: Int) {
        if (pages > 0) {
            stepsView = stepsView?.apply {
                this.setCurrentStep(selectedPage)
            } ?: run {
                createStepsView(
                    pages,
                    selectedPage
                ).apply steps@{
                    // The view has to be added before clone(), so that the cloned ConstraintSet
                    // already contains it when its constraints are connected.
                    binding.baseCommerceContainer.topContainer.addView(this)

                    // All four sides are tied to the parent, which centres the steps view within
                    // the top container.
                    ConstraintSet().apply {
                        clone(binding.baseCommerceContainer.topContainer)
                        connect(
                            this@steps.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM
                        )
                        connect(
                            this@steps.id,
                            ConstraintSet.TOP,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.TOP
                        )
                        connect(
                            this@steps.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                        connect(
                            this@steps.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        applyTo(binding.baseCommerceContainer.topContainer)
                    }
                }
            }
        }
    }

    /**
     * A URL and a resource name can both be applied, since they target two different image views.
     * A blank resource name is ignored.
     */
    private fun renderHeaderImage(headerImageUrl: String?, headerImageResource: String?) {
        headerImageUrl?.let {
            Glide.with(binding.context)
                .load(it)
                .into(binding.baseCommerceContainer.titleImage)
        }

        headerImageResource?.let {
            if (it.isNotBlank()) {
                val backgroundResource = drawableHelper.getDrawableByName(it)
                binding.baseCommerceContainer.titleImageCenter.background = backgroundResource
            }
        }
    }

    /**
     * Maps each purchase event to side effects (analytics submissions, context updates, history
     * timestamp) and to zero or one ViewState.
     */
    private fun purchaseEventIntents(event: PurchaseEvent2, introOfferAvailable: Boolean): Observable<out ViewState> {
        when (event) {
            is PurchaseEvent2.ProductsRetrieved -> {
                // Applies the introductory offer flag to every loaded product.
                val hasIntroOffer = event.products.map {
                    it.withIntroductoryOffer(introOfferAvailable)
                }.toSet()

                // The view count read here already includes the increment made in onBindingReady.
                courier.submit(PaywallViewed(paywallViewCount, hasIntroOffer))

                contextBuilder.setProducts(hasIntroOffer)

                // The emitted state carries the unflagged event.products. The flagged set goes
                // only to the analytics event and the context builder.
                return Observable.just(ViewState.AvailableProducts(event.products))
            }
            is PurchaseEvent2.PurchaseStarted -> {
                courier.submit(event.product.toCheckoutEvent(introOfferAvailable))
                return Observable.empty()
            }
            is PurchaseEvent2.PurchaseAcknowledged -> {
                // The timestamp is taken once, before any per-purchase events are submitted.
                purchaseHistoryRepository?.recordTimestamp(System.currentTimeMillis())
                event.purchases.forEach {
                    courier.submit(it.toCourierEvent())
                }
                return Observable.just(ViewState.PurchaseSuccess(event.purchases))
            }
            is PurchaseEvent2.PurchaseCancelled -> {
                courier.submit(DefaultTelxEvent)
                // A cancelled purchase submits DefaultTelxEvent and moves the state to Loading.
                return Observable.just(ViewState.Loading)
            }
            is PurchaseEvent2.PurchaseFailure -> return Observable.just(
                ViewState.Error(
                    event.error,
                    event.message
                )
            )
            is PurchaseEvent2.PurchasesRestored -> return Observable.just(ViewState.RestoredPurchases(event.purchases))

            else -> return Observable.empty()
        }
    }

    /**
     * Each case sets an enter and exit animation pair on the transaction. NONE returns the
     * transaction unchanged.
     */
    private fun FragmentTransaction.applyAnimation(
        screenAnimation: CommerceContainerViewState.ScreenAnimation
    ): FragmentTransaction = when (screenAnimation) {
        CommerceContainerViewState.ScreenAnimation.NONE -> this
        CommerceContainerViewState.ScreenAnimation.FORWARD -> {
            setCustomAnimations(
                R.anim.slide_in,
                R.anim.stay_put
            )
        }
        CommerceContainerViewState.ScreenAnimation.BACKWARD -> {
            setCustomAnimations(
                R.anim.slide_back_in,
                R.anim.slide_back_out
            )
        }
        CommerceContainerViewState.ScreenAnimation.UP -> {
            setCustomAnimations(
                R.anim.slide_up_in,
                R.anim.slide_up_stay
            )
        }
    }

    private fun passScreenIntent(
        fragment: ScreenFragment,
        currentScreen: Screen
    ) {
        // Only delivers the screen when the fragment's tag matches the screen id; the screen
        // is passed as Intent extras.
        if (fragment.tag == currentScreen.id) {
            val fragmentIntent = Intent().apply {
                putExtras(currentScreen.toBundle())
            }
            // relayIntent hands the Intent to a fragment that is already on screen.
            fragment.relayIntent(fragmentIntent)
        }
    }

    override fun onBindingReady() {
        // Runs each time the binding becomes ready, so every new binding raises the stored count
        // by one.
        incrementPaywallViewCount()

        binding.baseCommerceContainer.dismiss.clicks().subscribe {
            produceIntent(ViewState.Dismiss)
        }.let {
            it.addDisposable()
        }

        // Starts the background animation when the background is an AnimatedVectorDrawable
        val animatedBackground = binding.commerceContainerView?.background as? AnimatedVectorDrawable

        animatedBackground?.start()

        // The loading bar stays visible until render receives a state with at least one screen or
        // a loading error with arguments.
        binding.loadingBar.show()
    }
}
