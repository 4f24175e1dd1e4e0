/*
 * Turns the container view model's side effects into work on the hosting activity. That work
 * covers product queries and image preloading, purchases and restores, identity login,
 * registration and logout, alert dialogs, URL opening, navigation to another container and
 * finishing with a result. consume is the single entry point and dispatches on the side effect's
 * type to private helpers. Identity calls are Rx streams subscribed here, and each result passes
 * through handleIdentityResult, which logs failures and reports successful register, login or
 * logout events through the courier. Screen data updates go to child ScreenViewModels looked up by
 * screen id through the tag-mapped provider.
 */
package com.evtetec.commerce.container.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.evtetec.commerce.container.CommerceContainerActivity
import com.evtetec.commerce.container.CommerceNavigator
import com.evtetec.commerce.container.viewmodel.ContainerSideEffect
import com.evtetec.commerce.screen.view.ScreenAction
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.commerce.screen.viewmodel.ScreenViewModel
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.identity.core.IdentityEvent
import com.evtetec.identity.core.IdentityResult
import com.evtetec.identity.core.IdentityService
import com.evtetec.libCommerce.CommerceStrings
import com.evtetec.libCommerce.CommerceStyles
import com.evtetec.log.LogRouter
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.mvi.viewmodel.TagMappedFragmentProvider
import com.evtetec.purchase.CallToActionTelxEvent
import com.evtetec.purchase.DismissTagEvent
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseProvider
import com.evtetec.purchase.PurchaseRestoreErrorEvent
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Holds no mutable state of its own; every action goes through the injected helpers, the activity
 * and the courier, so it must run where those helpers can touch the activity.
 */
class CommerceContainerRouter(
    private val activityHelper: ActivityHelper,
    childViewModelProvider: TagMappedFragmentProvider<in String>,
    private val identityProvider: IdentityService<*>,
    purchaseProvider: PurchaseProvider<out Product2>,
    private val dialogHelper: DialogHelper,
    private val activity: AppCompatActivity,
    private val stringHelper: StringResources,
    private val commerceNavigator: CommerceNavigator,
    private val courier: BaseCourier
) : MviSideEffectConsumer {
   /**
    * The cast drops the variance projection so getViewModel can be called with a String key;
    * generic type arguments are erased, so it is not checked at runtime.
    */
   private val viewModelProvider = childViewModelProvider as TagMappedFragmentProvider<String>
    /**
     * Drops the out projection so purchase can accept a Product2 argument; like the cast above, it
     * is unchecked at runtime.
     */
    private val purchaseProvider = purchaseProvider as PurchaseProvider<Product2>

    /**
     * A side effect that matches none of the branches below causes no action.
     */
    override fun consume(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is ContainerSideEffect.Initialize -> {
                // The skus are copied into a List because queryProducts is called with a list.
                purchaseProvider.queryProducts(sideEffect.skus.toList())
                sideEffect.images.forEach{
                    // Glide's preload fetches each image into its cache without a target view, so
                    // later screens can show it without waiting.
                    Glide.with(activity).load(it).preload()
                }
            }
            is ContainerSideEffect.UpdateScreenData -> dispatchScreenUpdates(sideEffect)
            is ContainerSideEffect.Purchase -> sideEffect.product?.let { purchaseProvider.purchase(activity, it) }
            is ContainerSideEffect.Refresh -> login()
            is ContainerSideEffect.Back -> register()
            is ContainerSideEffect.Resume -> purchaseProvider.restore()
            is ContainerSideEffect.Finish -> showErrorDialog()
            is ContainerSideEffect.Dismiss -> showPurchaseDialog()
            is ContainerSideEffect.Close -> showSupportDialog()
            is ContainerSideEffect.Empty -> showDismissDialog()
            is ContainerSideEffect.ExternalUrl -> activityHelper.openUrl(sideEffect.url)
            is ContainerSideEffect.Cancel -> restart()
            is ContainerSideEffect.RestoredPurchases -> showCartResult(sideEffect)
            is ContainerSideEffect.NewContainer -> openItemScreen(sideEffect)
            is ContainerSideEffect.Exit -> finishWithResult(sideEffect)
            is ContainerSideEffect.RedeemCodeForProduct -> purchaseProduct(sideEffect.product)
        }
    }

    /**
     * The untagged call-to-action event is sent when the stream is subscribed, before any result.
     * A successful result then sends a second event from handleIdentityResult, and stream errors
     * are only logged.
     */
    private fun register(): Disposable {
        return identityProvider
            .createAccount(activity) // Launch registration with the IdentityService
            .doOnSubscribe { courier.submit(CallToActionTelxEvent("register")) }
            .subscribe(
                { handleIdentityResult(it) },
                { LogRouter.firstChannel.logThrowable(it) }
            )
    }

    /**
     * Follows the same flow as register: one event on subscribe, one more on success, and errors
     * only logged.
     */
    private fun login(): Disposable {
        return identityProvider
            .login(activity) // Launch login with the IdentityService
            .doOnSubscribe { courier.submit(CallToActionTelxEvent("login")) }
            .subscribe(
                { handleIdentityResult(it) },
                { LogRouter.firstChannel.logThrowable(it) }
            )
    }

    /**
     * Unlike the Purchase branch in consume, this takes a non-null product, so the purchase always
     * starts.
     */
    private fun purchaseProduct(product: Product2) {
        purchaseProvider.purchase(activity, product)
    }

    // This is called after an identity operation is completed.
    private fun handleIdentityResult(result: IdentityResult<*>) {
        // A Failure without a throwable has its reason wrapped in a RuntimeException, so the
        // logger always gets an exception. Any result other than Failure is treated as Success.
        when (result) {
            is IdentityResult.Failure -> {
                // Log unsuccessful interaction with OneID.
                LogRouter.firstChannel.logThrowableWithMessage(
                    result.throwable ?: RuntimeException(result.reason.toString()),
                    "OneID error: ${result.reason}"
                )
            }
            else -> {
                // Log successful interaction with OneID.
                val eventName = getIdentityEventName(result as IdentityResult.Success<*>)
                // Events other than the three mapped ones give null and send nothing. The event
                // sent here carries the extra true argument, while the one sent on subscribe does
                // not.
                if (eventName != null) courier.submit(CallToActionTelxEvent(eventName, true))
            }
        }
    }

    private fun dispatchScreenUpdates(sideEffect: ContainerSideEffect.UpdateScreenData) {
        // Screens whose view model cannot be found are skipped through the safe call.
        sideEffect.screens.forEach { screen ->
            findScreenViewModel(screen.id)?.accept(ScreenAction.Update(screen))
        }
    }

    private fun finishWithResult(sideEffect: ContainerSideEffect.Exit) {
        // With any other activity type nothing happens and the activity stays open.
        if (activity is CommerceContainerActivity) {
            when {
                // A null or empty tag makes activeEntitlements decide the result: true gives
                // RESULT_OK, false gives RESULT_CANCELED. Either way the activity's unchanged
                // intent is returned.
                sideEffect.tag.isNullOrEmpty() -> if (sideEffect.activeEntitlements) {
                    activityHelper.finishWithResult(Activity.RESULT_OK, activity.intent)
                } else {
                    activityHelper.finishWithResult(Activity.RESULT_CANCELED, activity.intent)
                }
                else -> {
                    // For tag "x", DismissTagEvent("x") is sent first. The activity's own intent
                    // then gets the extra commerceDismissTag=x and is returned with RESULT_OK,
                    // whatever activeEntitlements is.
                    courier.submit(DismissTagEvent(sideEffect.tag))
                    activityHelper.finishWithResult(Activity.RESULT_OK, activity.intent.putExtra("commerceDismissTag", sideEffect.tag))
                }
            }
        }
    }

    private fun getIdentityEventName(result: IdentityResult.Success<*>) =
        when (result.state.event) {
            // Gives the same names that register and login send on subscribe, so the on-subscribe
            // event and the success event share a name.
            IdentityEvent.ACCOUNT_CREATED -> "register"
            IdentityEvent.LOGIN -> "login"
            IdentityEvent.LOGOUT -> "logout"
            else -> null
        }

    /**
     * The result is nullable; dispatchScreenUpdates uses a safe call on it.
     */
    private fun findScreenViewModel(screenId: String) =
        viewModelProvider.getViewModel(screenId, ScreenViewModel::class.java)

    /**
     * RxKotlin's subscribeBy takes onError before onSuccess here, so the first lambda logs errors
     * and the second handles the logout result.
     */
    private fun restart() = identityProvider
        .logout()
        .subscribeBy(
            { LogRouter.firstChannel.logThrowable(it) },
            { handleIdentityResult(it) }
        )

    private fun showCartResult(event: ContainerSideEffect.RestoredPurchases) {
        // An empty list shows the no-purchases-restored dialog. A non-empty list shows the restore
        // error dialog and reports it through the courier.
        if (event.purchases.isEmpty()) {
            dialogHelper
                .showAlertDialog(
                    title = stringHelper.getString2(CommerceStrings.noPurchasesRestoredTitle),
                    message = stringHelper.getString2(CommerceStrings.noPurchasesRestoredMessage),
                    style = CommerceStyles.alertDialogTheme
                )
        } else {
            // The message is resolved once so the telemetry event and the dialog carry the same
            // text.
            val message = stringHelper.getString2(CommerceStrings.restoreErrorMessage)
            courier.submit(PurchaseRestoreErrorEvent(message))
            dialogHelper.showAlertDialog(
                title = stringHelper.getString2(CommerceStrings.restoreErrorTitle),
                message = message,
                style = CommerceStyles.alertDialogTheme
            )
        }
    }

    private fun showErrorDialog() {
        dialogHelper.showAlertDialog(
            title = stringHelper.getString2(CommerceStrings.errorDialogTitle),
            message = stringHelper.getString2(CommerceStrings.errorDialogMessage),
            style = CommerceStyles.alertDialogTheme
        )
    }

    /**
     * Passes cancelable = false and a positive button from dialogHelper, while showErrorDialog
     * passes neither.
     */
    private fun showPurchaseDialog() {
        dialogHelper.showAlertDialog(
            title = stringHelper.getString2(CommerceStrings.purchaseDialogTitle),
            message = stringHelper.getString2(CommerceStrings.purchaseDialogMessage),
            cancelable = false,
            style = CommerceStyles.alertDialogTheme,
            positiveButton = dialogHelper.createDismissAndFinishButton()
        )
    }

    /**
     * Has the same button as showPurchaseDialog, but leaves cancelable at the helper's default.
     */
    private fun showDismissDialog() {
        dialogHelper.showAlertDialog(
            title = stringHelper.getString2(CommerceStrings.dismissDialogTitle),
            message = stringHelper.getString2(CommerceStrings.dismissDialogMessage),
            style = CommerceStyles.alertDialogTheme,
            positiveButton = dialogHelper.createDismissAndFinishButton()
        )
    }

    /**
     * Non-cancelable with no positive button passed. Its message reuses the no-purchases-restored
     * string.
     */
    private fun showSupportDialog() {
        dialogHelper.showAlertDialog(
            title = stringHelper.getString2(CommerceStrings.supportDialogTitle),
            message = stringHelper.getString2(CommerceStrings.noPurchasesRestoredMessage),
            cancelable = false,
            style = CommerceStyles.alertDialogTheme
        )
    }

    private fun openItemScreen(sideEffect: ContainerSideEffect.NewContainer) {
        // Without a current container nothing is opened.
        val currentContainer = sideEffect.currentContainer ?: return

        // Without an explicit screen id the first screen becomes the default one.
        val defaultScreenId = sideEffect.screenId ?: currentContainer.screens.firstOrNull()?.id
        // The copy leaves the side effect's container untouched. Only REGULAR-style screens are
        // passed on, with the default id chosen above and the side effect's local decision
        // context.
        commerceNavigator.openCommerce(
            currentContainer.copy(
                screens = currentContainer.screens.filter { it.style == ScreenStyle.REGULAR },
                defaultScreenId = defaultScreenId
            ),
            sideEffect.localDecisionContext
        )
    }
}
