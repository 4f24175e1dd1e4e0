/*
 * Turns each container intent into the action the MVI pipeline handles, mostly one-to-one,
 * carrying each intent's payload into the matching action. Only initialization does extra work: it
 * sends a telemetry event through the courier before choosing among arguments, a ready container
 * or dismissal.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.container.telemetry.CommerceContainerInitializedEvent
import com.evtetec.commerce.container.view.CommerceContainerIntent
import com.evtetec.courier.Courier
import com.evtetec.mvi.MviActionFactory

/**
 * The courier is used only on the Initialize path, to report that the container started.
 */
internal class CommerceContainerActionFactory(
    private val courier: Courier
) : MviActionFactory<CommerceContainerIntent, CommerceContainerAction> {
    override fun create(
        intent: CommerceContainerIntent
    ): CommerceContainerAction {
        // The when is used as a value without an else branch, so it must cover every intent
        // subtype; adding a new intent fails to compile until it is mapped here.
        return when (intent) {
            is CommerceContainerIntent.Initialize -> initialize(intent)
            is CommerceContainerIntent.RetryArguments -> CommerceContainerAction.RetryArguments(intent.arguments)
            is CommerceContainerIntent.NewContainer -> CommerceContainerAction.InitializeContainer(intent.commerceContainer)
            is CommerceContainerIntent.Reinitialize -> CommerceContainerAction.Reinitialize
            is CommerceContainerIntent.Route -> CommerceContainerAction.Route(intent.screenId)
            is CommerceContainerIntent.Dismiss -> CommerceContainerAction.Dismiss
            is CommerceContainerIntent.PurchaseSuccess -> CommerceContainerAction.PurchaseSuccess(intent.purchases)
            is CommerceContainerIntent.AvailableProducts -> CommerceContainerAction.AvailableProducts(intent.availableProducts)
            is CommerceContainerIntent.RestoredPurchases -> CommerceContainerAction.RestoredPurchases(intent.purchases)
            is CommerceContainerIntent.ActivatedPurchases -> CommerceContainerAction.ActivatedPurchases(intent.purchases)
            is CommerceContainerIntent.ContextUpdate -> CommerceContainerAction.ContextUpdate(intent.updates)
            is CommerceContainerIntent.PurchaseCancelled -> CommerceContainerAction.PurchaseCancelled
            is CommerceContainerIntent.Error -> CommerceContainerAction.Error(intent.message, intent.throwable)
            is CommerceContainerIntent.ActivationError -> CommerceContainerAction.ActivationError(intent.message, intent.throwable)
            is CommerceContainerIntent.RefreshEntitlements -> CommerceContainerAction.RefreshEntitlements
        }
    }

    private fun initialize(
        intent: CommerceContainerIntent.Initialize
    ): CommerceContainerAction {
        // The event is sent on every Initialize intent, before the branch below, so it is recorded
        // even when the outcome is Dismiss.
        courier.send(CommerceContainerInitializedEvent)

        // Arguments take precedence over a ready container; with neither, the container is dismissed.
        return when {
            intent.arguments != null -> CommerceContainerAction.InitializeArguments(intent.arguments)
            intent.commerceContainer != null -> CommerceContainerAction.InitializeContainer(intent.commerceContainer)
            else -> CommerceContainerAction.Dismiss
        }
    }
}
