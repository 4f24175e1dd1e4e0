/*
 * Turns commerce container actions into new view states and sends tracking events as it goes.
 * Initialize builds a fresh state from the container, and Route changes the current screen and
 * picks its page number and animation. AvailableProducts rewrites every screen's components: price
 * tokens in text are replaced, matching buttons are enabled, and Purchasable components get their
 * Product2 assigned in place. Screen ids, page names and analytics are pushed into the shared
 * commerceContextBuilder before events go through the courier. The introductory-offer event only
 * has a product to report after AvailableProducts has set Purchasable.purchase.
 */
package com.evtetec.commerce.container.viewmodel

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.AvailableProducts
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.Cancel
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.Close
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.Initialize
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.LoadError
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.PurchaseSuccess
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.RedeemCodeForProduct
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.Restore
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.RestoredPurchases
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.Route
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.Skip
import com.evtetec.commerce.container.viewmodel.CommerceContainerAction.Stop
import com.evtetec.commerce.container.viewmodel.CommerceContainerViewState.ScreenAnimation
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.Purchasable
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.commerce.prism.components.data.PrismTextData2
import com.evtetec.commerce.prism.components.data.legacy.LegacyButtonData
import com.evtetec.commerce.prism.components.data.legacy.LegacyGroupedCallToActionData
import com.evtetec.commerce.prism.components.flatten
import com.evtetec.commerce.screen.view.Screen as Screen2
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.MviReducer
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseEvent

/**
 * Reducer for the commerce container view state.
 */
class CommerceContainerReducer(
    private val courier: BaseCourier,
    private val commerceContextBuilder: CommerceTelxContextBuilder
) : MviReducer<CommerceContainerAction, CommerceContainerViewState> {

    /**
     * Initialize ignores the current state and builds a new one. Restore publishes only the
     * products that the current screen's event keys refer to. RedeemCodeForProduct and Close clear
     * availableProducts, and any other action returns the state unchanged.
     */
    override fun reduce(currentViewState: CommerceContainerViewState, result: CommerceContainerAction) =
        when (result) {
            is Initialize -> reduceScreenLoad(result)
            is Route -> reduceScreenSelected(currentViewState, result)
            is AvailableProducts -> withLoadedProducts(result, currentViewState)
            is Stop, is PurchaseSuccess -> currentViewState.copy(progress = true)
            is Skip, is RestoredPurchases, is Cancel -> currentViewState.copy(progress = false)
            is LoadError -> currentViewState.copy(progress = false, loadingError = true, commerceArguments = result.arguments)
            is Restore -> currentViewState.copy(availableProducts = currentViewState.productsForCurrentScreen())
            is RedeemCodeForProduct, is Close -> currentViewState.copy(availableProducts = emptySet())
            else -> currentViewState
        }

    /**
     * Fill the [Purchasable.purchase] field of [Purchasable] components in the purchase mapping
     * and return a new [CommerceContainerViewState].
     */
    private fun withLoadedProducts(result: AvailableProducts, currentViewState: CommerceContainerViewState): CommerceContainerViewState {
        // associateBy keeps the last product when two share a productId, and it iterates in the
        // order of availableProducts, which the token replacement depends on.
        val productsById = result.availableProducts.associateBy(keySelector = { it.productId }, valueTransform = { it })
        val screens =
            currentViewState.screens.map { screen ->
                screen.copy(items = screen.items.map {
                    // The text pass runs first and may return copies. The purchase pass then sets
                    // purchase on those copies, so the Purchasables that end up in the state are
                    // the ones that hold products.
                    applySkusToComponent(applySkusToItem(it, productsById), productsById)
                })
            }
        // The current screen is looked up in the rewritten list so that its Purchasables already
        // carry their products when the offer is tracked.
        val current = screens.find { it.id == currentViewState.currentScreenId }
        // apply only runs the tracking call; the screens list is not changed.
        screens.apply {
            trackIntroductoryOffer(current, result.introductoryOffer)
        }
        // productMapping is stored so that a later Restore can turn the screen's event keys back
        // into products.
        return currentViewState.copy(screens = screens, productMapping = result.availableProducts.associateBy(keySelector = { it.productId }, valueTransform = { it }))
    }

    /**
     * Gather the products referenced by the event keys of the current screen.
     */
    private fun CommerceContainerViewState.productsForCurrentScreen(): Set<Product2> =
        screens.firstOrNull { it.id == currentScreenId }?.let { screen ->
            ContainerKeyCollector.collectScreenEventKeys(screen)
                .mapNotNull { id -> productMapping[id] }
        }?.toSet() ?: emptySet()

    /**
     * Transform the [CommerceContainer] into a viewstate.
     */
    private fun reduceScreenLoad(result: Initialize): CommerceContainerViewState {
        return result.commerceContainer.let { container ->
            CommerceContainerViewState(
                header = container.header,
                screens = container.screens,
                pageNumber = result.pageNumber,
                currentScreenId = result.currentScreen.id,
                tableOfContents = container.tableOfContents,
                backgroundImageUrl = container.backgroundImageUrl,
                progress = false,
                backgroundColorResource = container.backgroundColorResource,
                commerceContainer = container,
                decisionEvents = result.eventMapper,
                analytics = container.analytics,
                loadingError = false
            )
        }.also {
            commerceContextBuilder.setAnalytics(result.commerceContainer.analytics)
            trackScreen(result.currentScreen)
        }
    }

    /**
     * Update the [CommerceTelxContextBuilder]'s values for the [screen] and submit an empty purchase event.
     * */
    private fun trackScreen(screen: Screen2?) {
        screen?.let {
            commerceContextBuilder.setScreenId(screen.id)
            commerceContextBuilder.setPageName(screen.pageName)
            commerceContextBuilder.setEmbeddedPaywall(screen.style == ScreenStyle.EMBEDDED)
            courier.submit(PurchaseEvent.EmptyEvent)
        }
    }

    /**
     * Submit the subscription event of the first [Purchasable] on the [screen] that has a product.
     * */
    private fun trackIntroductoryOffer(screen: Screen2?, introductoryOffer: Boolean) {
        screen
            ?.items
            ?.flatten()
            ?.filterIsInstance<Purchasable>()
            ?.firstOrNull { it.purchase != null }
            ?.also { purchasable ->
                purchasable.purchase?.let { product ->
                    val subscriptionEvent = product.toSubscriptionEvent(introductoryOffer)
                    courier.submit(subscriptionEvent)
                }
            }
    }

    /**
     * Format the price associated with the product.
     */
    private fun formatPrice(product: Product2): String {
        // USD prices are shown with the dollar sign instead of the currency code.
        return "${product.currencyCode}${product.price}".replace("USD", "$")
    }

    /**
     * Builds the state for a Route action and also tracks the target screen. The target id becomes
     * currentScreenId even when no screen has that id.
     */
    private fun reduceScreenSelected(currentViewState: CommerceContainerViewState, result: Route): CommerceContainerViewState {
        // The screen being left is read before the state changes, because the animation choice
        // below compares it with the target.
        val currentScreen = currentViewState.screens.find { it.id == currentViewState.currentScreenId }
        // A null target is passed on as is; both tracking calls do nothing for null, so no event
        // is sent for an unknown id.
        val routeToScreen = currentViewState.screens.find { it.id == result.id }.apply {
            trackIntroductoryOffer(this, result.introductoryOffer)
            trackScreen(this)
        }

        // Containers with a header move by page number, and all others choose the animation from
        // screen styles.
        return when {
            currentViewState.header != null -> {
                // An id missing from the table of contents keeps the current page, which then
                // yields the UP animation.
                val pageNumber =
                    currentViewState.tableOfContents[result.id] ?: currentViewState.pageNumber
                currentViewState.copy(
                    progress = false,
                    pageNumber = pageNumber, currentScreenId = result.id,
                    loadScreenAnimation =
                    when {
                        // For example, going from page 2 to page 3 gives FORWARD, staying on 2
                        // gives UP, and going to page 1 gives BACKWARD.
                        pageNumber > currentViewState.pageNumber -> ScreenAnimation.FORWARD
                        pageNumber == currentViewState.pageNumber -> ScreenAnimation.UP
                        else -> ScreenAnimation.BACKWARD
                    }
                )
            }
            else -> {
                val currentId = result.id
                val animation = when {
                    // Only a move between two different REGULAR screens animates. If the current
                    // screen is not found, its style is null and the result is NONE.
                    currentScreen?.id != result.id ->
                        if (currentScreen?.style == ScreenStyle.REGULAR && routeToScreen?.style == ScreenStyle.REGULAR)
                            ScreenAnimation.FORWARD else ScreenAnimation.NONE
                    else -> ScreenAnimation.NONE
                }
                currentViewState.copy(
                    progress = false,
                    currentScreenId = currentId, loadScreenAnimation = animation
                )
            }
        }
    }

    /**
     * If any of the skus of the button event are available, update [LegacyButtonData.text] with formatted price
     * and enable the button.
     */
    private fun withButtonSkus(item: LegacyButtonData, availableSkus: Map<String, Product2>): LegacyButtonData {
        // A button with no event counts as having no skus and stays unchanged. When enabled, its
        // text is rebuilt from the textWithSkus template, not from the text it shows now.
        return when {
            availableSkus.keys.intersect(item.event?.allSkus ?: setOf()).any() -> item.copy(
                text = item.text.resolveMarkup(item.textWithSkus, availableSkus),
                enabled = true
            )
            else -> item
        }
    }

    /**
     * Apply the [availableSkus] to the text of the supported component types.
     */
    private fun applySkusToItem(
        item: Component,
        availableSkus: Map<String, Product2> = emptyMap(),
        subscription: String? = null
    ): Component =
        when (item) {
            is LegacyButtonData -> withButtonSkus(item, availableSkus)
            is LegacyGroupedCallToActionData -> applySkusToLegacyItem(item, availableSkus)
            is PrismTextData -> applySkusToTextButton(item, availableSkus)
            is AbstractCard -> applySkusToGroup(item, availableSkus)
            is PrismTextData2 -> applySkusToPlan(item, availableSkus, subscription)
            else -> item
        }

    /**
     * If any of the skus of the event are available, update [PrismTextData.text] with formatted price
     * and enable the [PrismTextData].
     */
    private fun applySkusToTextButton(item: PrismTextData, availableSkus: Map<String, Product2>): PrismTextData =
        when {
            // The label serves as the template here, so the new text is built from the label's
            // tokens.
            availableSkus.keys.intersect(item.event?.allSkus ?: setOf()).any() -> {
                item.copyWithText(
                    enabled = true,
                    text = item.text.resolveMarkup(item.label, availableSkus)
                )
            }
            else -> item
        }

    /**
     * Replace the price or subscription type tokens in the text of a [PrismTextData2].
     */
    private fun applySkusToPlan(
        item: PrismTextData2,
        availableSkus: Map<String, Product2>,
        subscription: String?
    ): Component =
        when {
            // There are four cases. With loaded products and styled text, the price tokens are
            // replaced and their styles kept. Without products, the subscription type is applied,
            // to the spannable if there is one, otherwise to the plain text. The remaining case,
            // products with no spannable, resolves prices in plain text. On the call path from
            // withLoadedProducts, subscription is never passed, so the two subscription branches
            // leave the text as it was.
            availableSkus.isNotEmpty() && item.spannableStringBuilder != null -> {
                item.copy(spannableStringBuilder = replacePriceTokens(item.spannableStringBuilder, availableSkus))
            }

            availableSkus.isEmpty() && item.spannableStringBuilder != null -> {
                item.copy(spannableStringBuilder = applySubscriptionType(item.spannableStringBuilder, subscription))
            }

            availableSkus.isEmpty() && item.spannableStringBuilder == null -> {
                item.copy(text = item.text.capitalizeSubscription(item.textWithReplacements, subscription))
            }

            else -> {
                item.copy(text = item.text.resolveMarkup(item.textWithReplacements, availableSkus))
            }
        }

    /**
     * Set the [Purchasable.purchase] field of [Purchasable] components to the [Product2] of their sku.
     */
    private fun applySkusToComponent(
        item: Component,
        availableSkus: Map<String, Product2>
    ): Component {
        // A component that is both Purchasable and AbstractCard takes the Purchasable branch, so
        // its children are not visited.
        return when (item) {
            is Purchasable -> {
                if (!item.sku.isNullOrEmpty()) {
                    // The component is changed in place and the same instance is returned. A sku
                    // that is not among the loaded products sets purchase back to null, while an
                    // empty or null sku leaves any earlier product in place.
                    item.purchase = availableSkus[item.sku ?: ""]
                }
                item
            }
            is AbstractCard -> applySkusToChildren(item, availableSkus)
            else -> item
        }
    }

    /**
     * This is the text pass for cards: each child goes back through applySkusToItem, so nested
     * cards are handled recursively.
     */
    private fun applySkusToGroup(item: AbstractCard, availableSkus: Map<String, Product2>): Component {
        val swappedValues = item.items.map { component ->
            applySkusToItem(component, availableSkus)
        }
        return item.withItems(swappedValues)
    }

    /**
     * This is the purchase pass for cards: each child goes back through applySkusToComponent,
     * which reaches Purchasables at any depth.
     */
    private fun applySkusToChildren(item: AbstractCard, availableSkus: Map<String, Product2>): Component {
        val swappedValues = item.items.map { component ->
            applySkusToComponent(component, availableSkus)
        }
        return item.withItems(swappedValues)
    }

    /**
     * If any of the skus of the grouped button event are available, update its button text with formatted price
     * and enable the button.
     */
    private fun applySkusToLegacyItem(
        item: LegacyGroupedCallToActionData,
        availableSkus: Map<String, Product2>
    ): LegacyGroupedCallToActionData =
        when {
            // withButtonSkus runs the same sku check on the inner button again, so the outer check
            // only avoids copying the group when nothing matches.
            availableSkus.keys.intersect(item.groupedCallToActionButton.event?.allSkus ?: setOf()).any() -> item.copy(
                groupedCallToActionButton = withButtonSkus(item.groupedCallToActionButton, availableSkus)
            )
            else -> item
        }

    /**
     * Replaces tokens in the spannable text with the associated price. If the token included styling
     * the style is kept and applied to the newly inserted price.
     */
    private fun replacePriceTokens(spannable: CharSequence, availableSkus: Map<String, Product2>): SpannableStringBuilder {
        // The builder copies the incoming text and its spans, so the item's original spannable is
        // never edited.
        var text = SpannableStringBuilder(spannable)

        // Each product fills its own "{productId}" tokens, but every "{renewPrice}" is filled on
        // the first pass. With products A at 4.99 and B at 9.99, in that order, "{renewPrice}"
        // shows A's price.
        availableSkus.forEach { (prodId, prod) ->
            text = replaceKeepingSpans(text, "{$prodId}", formatPrice(prod))
            text = replaceKeepingSpans(text, "{renewPrice}", formatPrice(prod))
        }

        return text
    }

    /**
     * Replaces tokens in the text with the associated price. Styled spans are not preserved.
     */
    private fun String.resolveMarkup(textWithMarkup: String, availableSkus: Map<String, Product2>): String {
        // When the shown text equals the template, nothing is replaced, even if the template holds
        // tokens.
        if (this == textWithMarkup) return this
        // Replacement starts again from the template each time, so tokens that were resolved
        // earlier can be filled in once more.
        var newText = textWithMarkup

        availableSkus.forEach { (prodId, prod) ->
            newText = newText.replace("{$prodId}", formatPrice(prod))
            newText = newText.replace("{renewPrice}", formatPrice(prod))
        }

        return newText
    }

    /**
     * Replaces all occurrences of [stringToReplace] with [newString] and reapplies the
     * [StyleSpan]s and the first [ForegroundColorSpan] found on the replaced text.
     */
    private fun replaceKeepingSpans(
        spannableStringBuilder: SpannableStringBuilder,
        stringToReplace: String,
        newString: String
    ): SpannableStringBuilder {
        // Each pass handles the first remaining occurrence, so all matches are replaced one at a
        // time.
        var startIndex = spannableStringBuilder.indexOf(stringToReplace)
        val replacedLength = stringToReplace.length
        val newStringLength = newString.length

        while (startIndex != -1) {
            val endIndex = startIndex + replacedLength
            val newStringEndIndex = startIndex + newStringLength
            // Spans are collected over the token's range before the replace. getSpans also returns
            // spans that only overlap the token, and these are moved below as well.
            val styleSpans = spannableStringBuilder.getSpans(startIndex, endIndex, StyleSpan::class.java)
            val foregroundColorSpans = spannableStringBuilder.getSpans(startIndex, endIndex, ForegroundColorSpan::class.java)

            // setSpan on a span that is already attached moves it, so a span that covered more
            // than the token ends up covering exactly the new text. For example, a 4-character
            // token at index 10 replaced by "$4.99" gets its spans set to 10 until 15.
            spannableStringBuilder.replace(startIndex, endIndex, newString)

            styleSpans!!.forEach {
                spannableStringBuilder.setSpan(it, startIndex, newStringEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            foregroundColorSpans!!.take(1).forEach {
                spannableStringBuilder.setSpan(it, startIndex, newStringEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // The search restarts from the start of the builder, which is safe because the
            // replaced text no longer contains the token, unless the case below applies.
            val currentIndex = spannableStringBuilder.indexOf(stringToReplace)

            // If the new text contains the token, the loop stops after one replacement. Otherwise
            // it would find its own output again and never end.
            startIndex = if (newString.contains(stringToReplace)) break else currentIndex
        }

        return spannableStringBuilder
    }

    /**
     * Replace the subscription type token with the [subscription].
     */
    private fun applySubscriptionType(spannable: CharSequence, subscription: String?): SpannableStringBuilder {
        val text = SpannableStringBuilder(spannable)

        // A null or blank subscription returns an unchanged copy, so the "{subscriptionType}"
        // token stays visible.
        if (subscription.isNullOrBlank()) return text

        return replaceKeepingSpans(text, "{subscriptionType}", subscription)
    }

    /**
     * Replace the subscription type token with the [subscription] and capitalize the text
     * when it starts with the subscription.
     */
    @SuppressLint("DefaultLocale")
    private fun String.capitalizeSubscription(textWithMarkup: String, subscription: String?): String {
        // A null or blank subscription keeps the current text, not the template.
        if (subscription.isNullOrBlank()) return this

        return textWithMarkup
            .replace("{subscriptionType}", subscription).let {
                // Only the first character is uppercased, and only when the text starts with the
                // subscription. For example, "{subscriptionType} plan" with "monthly" becomes
                // "Monthly plan", while "Your {subscriptionType} plan" keeps "monthly".
                if (it.indexOf(subscription) == 0 && it.isNotEmpty()) {
                    val s = it.substring(1)
                    it[0].uppercase().plus(s)
                } else {
                    it
                }
            }
    }

    companion object
}
