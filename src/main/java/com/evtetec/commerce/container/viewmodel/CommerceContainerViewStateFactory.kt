/*
 * Turns each CommerceContainerResult into the next CommerceContainerViewState for the commerce
 * container screens. create dispatches on the result type: initialization builds a fresh state,
 * routing picks the next screen and its animation, and product availability rewrites item text
 * with prices and attaches product details. Text rewriting walks every screen's items, descending
 * into groups and call-to-action buttons, and replaces `{sku}` placeholders in plain strings or in
 * spannables while carrying over their style and color spans. After a route or a price update, the
 * first commerce item with product details on the shown screen is reported through the Courier.
 */
package com.evtetec.commerce.container.viewmodel

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.evtetec.commerce.screen.view.ButtonData
import com.evtetec.commerce.screen.view.CommerceItem
import com.evtetec.commerce.screen.view.PrismButtonData
import com.evtetec.commerce.screen.view.PrismTextData
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenGroupData
import com.evtetec.commerce.screen.view.ScreenGroupedCallToActionData
import com.evtetec.commerce.screen.view.ScreenItem
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.commerce.screen.view.flatItems
import com.evtetec.commerce.screen.view.skus
import com.evtetec.courier.Courier
import com.evtetec.mvi.MviViewStateFactory
import com.evtetec.purchase.Product
import java.util.Locale

/**
 * This view state factory is responsible for mapping the [CommerceContainerResult] to the [CommerceContainerViewState].
 */
internal class CommerceContainerViewStateFactory(
    private val courier: Courier
) : MviViewStateFactory<CommerceContainerResult, CommerceContainerViewState> {

    /**
     * Pure apart from the Courier events sent by route and availableProducts; each branch derives
     * the new state from currentViewState, except Initialize.
     */
    override fun create(currentViewState: CommerceContainerViewState, result: CommerceContainerResult): CommerceContainerViewState {
        return when (result) {
            is CommerceContainerResult.Initialize -> {
                // Initialize ignores currentViewState entirely, so any earlier purchases,
                // animation or error arguments are dropped and loading and error are reset.
                CommerceContainerViewState(
                    header = result.commerceContainer.header,
                    screens = result.commerceContainer.screens,
                    pageNumber = result.pageNumber,
                    currentScreenId = result.currentScreen.id,
                    tableOfContents = result.commerceContainer.tableOfContents,
                    backgroundImageUrl = result.commerceContainer.backgroundImageUrl,
                    loading = false,
                    backgroundColorResource = result.commerceContainer.backgroundColorResource,
                    commerceContainer = result.commerceContainer,
                    eventMapper = result.eventMapper,
                    analytics = result.commerceContainer.analytics,
                    error = false
                )
            }
            is CommerceContainerResult.Route -> {
                route(currentViewState, result)
            }
            is CommerceContainerResult.AvailableProducts -> {
                availableProducts(result, currentViewState)
            }
            is CommerceContainerResult.PurchaseSuccess -> {
                // A purchase success and a restore request both show the loading state; only the
                // restore outcomes and a load error below clear it again.
                currentViewState.copy(loading = true)
            }
            is CommerceContainerResult.Restore -> {
                currentViewState.copy(loading = true)
            }
            is CommerceContainerResult.RestoreError -> {
                currentViewState.copy(loading = false)
            }
            is CommerceContainerResult.RestoredPurchases -> {
                currentViewState.copy(loading = false)
            }
            is CommerceContainerResult.LoadError -> {
                // The error arguments travel with the flag so the UI can build its error message
                // from them.
                currentViewState.copy(loading = false, error = true, errorArguments = result.arguments)
            }
            else -> currentViewState
        }
    }

    /**
     * Sets the available products in the [CommerceContainerViewState] model.
     *
     * @param result [CommerceContainerResult.AvailableProducts] contains the available products
     * to purchase from the backend.
     */
    private fun availableProducts(result: CommerceContainerResult.AvailableProducts, currentViewState: CommerceContainerViewState): CommerceContainerViewState {
        // If two products share a SKU, associateBy keeps the last one, so later products win in
        // every lookup below.
        val productsBySkuMap = result.availableProducts.associateBy { it.sku }
        // TODO figure out a way to not always copy all the screens
        val displayScreens = currentViewState.screens.map { screen ->
            screen.copy(
                items = screen.items.map { item -> item.updateItemText(productsBySkuMap).updateProductDetails(productsBySkuMap) }
            )
        }
        // Looked up in the rewritten screens so that productView sees the product details just
        // attached.
        val currentScreen = displayScreens.firstOrNull { screen -> screen.id == currentViewState.currentScreenId }
        // Sends the product view event for the currently shown screen as soon as prices arrive,
        // not only on the next route.
        productView(currentScreen)
        // The map is rebuilt rather than reused, giving purchases the same SKU-keyed content as
        // productsBySkuMap.
        return currentViewState.copy(screens = displayScreens, purchases = result.availableProducts.associateBy { it.sku })
    }

    /**
     * Updates the prices and subscription type shown in the text of the item from the [productsBySkuMap].
     *
     * @param productsBySkuMap A map of [Product] keyed on the product's SKU
     * @return The [ScreenItem] with the updated text, or the item itself when there is nothing to update
     */
    private fun ScreenItem.updateItemText(
        productsBySkuMap: Map<String, Product> = emptyMap(),
        subscription: String? = null
    ): ScreenItem {
        // subscription is never passed from this class, so the two empty-map branches below run
        // with null and return the text unchanged.
        return when (this) {
            is PrismTextData -> when {
                // An empty map means no prices, so only the subscription placeholder is
                // considered; a spannable, when present, takes precedence over the plain text.
                productsBySkuMap.isEmpty() && spannableStringBuilder == null -> {
                    copy(text = updateSubscription(text = text, textWithMarkup = textWithReplacements, subscription))
                }
                productsBySkuMap.isEmpty() && spannableStringBuilder != null -> {
                    copy(spannableStringBuilder = updateSubscription(spannable = spannableStringBuilder, subscription))
                }
                // With prices available, a spannable is rewritten in place of text so its styling
                // survives the substitution.
                spannableStringBuilder != null -> {
                    copy(spannableStringBuilder = updateSkuPrices(spannable = spannableStringBuilder, productsBySkuMap))
                }
                else -> copy(
                    text = updateSkuPrices(
                        text = text,
                        textWithMarkup = textWithReplacements,
                        productsBySkuMap
                    )
                )
            }
            is ButtonData -> {
                updateButtonData(productsBySkuMap)
            }
            is PrismButtonData -> {
                updatePrismButtonData(productsBySkuMap)
            }
            is ScreenGroupData -> {
                updateScreenGroupData(productsBySkuMap)
            }
            is ScreenGroupedCallToActionData -> {
                updateScreenGroupedCallToActionData(productsBySkuMap)
            }
            else -> this
        }
    }

    /**
     * When matching [CommerceItem]'s are request the [CommerceItem.productDetails] is set, if properly configured.
     */
    private fun ScreenItem.updateProductDetails(
        productsBySkuMap: Map<String, Product> = emptyMap()
    ): ScreenItem = when (this) {
        is CommerceItem -> {
            if (sku.isNullOrEmpty().not()) {
                // Assigns on the item itself and returns the same instance; a SKU missing from the
                // map sets productDetails back to null.
                productDetails = productsBySkuMap[sku ?: ""]
            }
            this
        }
        is ScreenGroupData -> {
            updateScreenGroupDataProductDetails(this, productsBySkuMap)
        }
        else -> this
    }

    private fun updateScreenGroupDataProductDetails(
        screenGroupData: ScreenGroupData,
        productsBySkuMap: Map<String, Product>
    ): ScreenGroupData {
        // Recurses one level per nested group, so deeper groups are handled because
        // updateProductDetails calls back here.
        return screenGroupData.copy(
            items = screenGroupData.items.map { item ->
                item.updateProductDetails(productsBySkuMap)
            }
        )
    }

    /**
     * Replaces every `{sku}` placeholder in [textWithMarkup] with the display price of the matching product.
     *
     * @param productsBySkuMap A map of [Product] keyed on the product's SKU
     * @return [text] when it already equals [textWithMarkup], otherwise the text with the prices filled in
     */
    private fun updateSkuPrices(
        text: String,
        textWithMarkup: String,
        productsBySkuMap: Map<String, Product>
    ): String {
        // No changes to do here
        if (text == textWithMarkup) return text
        // Update text here
        var updatedText = textWithMarkup
        // Every product is tried against the markup; a placeholder whose SKU has no product stays
        // as literal `{sku}` text.
        productsBySkuMap.forEach { (sku, product) ->
            updatedText = updatedText.replace("{$sku}", product.displayPrice)
        }
        return updatedText
    }

    /**
     * Spannable variant of the price substitution: unlike the string version it always runs and
     * always returns a new builder, even when no placeholder matches.
     */
    private fun updateSkuPrices(
        spannable: CharSequence,
        productsBySkuMap: Map<String, Product>
    ): SpannableStringBuilder {
        // Copying into a new builder keeps the item's original spannable unchanged while spans are
        // moved.
        var updatedSpannable = SpannableStringBuilder(spannable)
        productsBySkuMap.forEach { (sku, product) ->
            updatedSpannable = updateSpans(updatedSpannable, "{$sku}", product.displayPrice)
        }
        return updatedSpannable
    }

    private fun updateSubscription(
        text: String,
        textWithMarkup: String,
        subscription: String? = null
    ): String {
        // A null or blank subscription leaves the plain text as is, without applying the markup.
        if (subscription.isNullOrBlank()) return text
        var updatedText = textWithMarkup.replace("{subscriptionType}", subscription)
        // Capitalizes only when the text starts with the subscription value, e.g.
        // "{subscriptionType} plan" with "monthly" becomes "monthly plan" and then "Monthly plan".
        if (updatedText.indexOf(subscription) == 0 && updatedText.isNotEmpty()) {
            updatedText = updatedText[0].toString().toUpperCase(Locale.ROOT) + updatedText.substring(1)
        }
        return updatedText
    }

    private fun updateSubscription(
        spannable: CharSequence,
        subscription: String? = null
    ): SpannableStringBuilder {
        // Copied before the blank check, so even the no-op path hands back a fresh builder rather
        // than the caller's spannable.
        val updatedSpannable = SpannableStringBuilder(spannable)
        if (subscription.isNullOrBlank()) return updatedSpannable
        return updateSpans(updatedSpannable, "{subscriptionType}", subscription)
    }

    /**
     * Replaces every occurrence of stringToReplace in the builder, moving the spans that covered
     * it onto the replacement.
     */
    private fun updateSpans(
        spannableStringBuilder: SpannableStringBuilder,
        stringToReplace: String,
        newString: String
    ): SpannableStringBuilder {
        // Each pass searches from the start again, which works because a replaced occurrence no
        // longer matches unless newString contains it.
        var currentIndex = spannableStringBuilder.indexOf(stringToReplace)
        val originalLength = stringToReplace.length
        // Despite its name this is the replacement length; e.g. "{a}" replaced by "$1.99" at index
        // 4 gives new spans over 4 to 9.
        val growth = newString.length
        while (currentIndex != -1) {
            // Spans are read before replace, because replacing the range would change or drop the
            // spans attached to the placeholder.
            val spansStyleSpan = spannableStringBuilder.getSpans(
                currentIndex,
                currentIndex + originalLength,
                StyleSpan::class.java
            )
            val spansForegroundSpan = spannableStringBuilder.getSpans(
                currentIndex,
                currentIndex + originalLength,
                ForegroundColorSpan::class.java
            )
            spannableStringBuilder.replace(currentIndex, currentIndex + originalLength, newString)
            // All style spans are reapplied, but only the first foreground color span, so one
            // color wins when several overlap the placeholder.
            spansStyleSpan.forEach { span ->
                spannableStringBuilder.setSpan(span, currentIndex, currentIndex + growth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spansForegroundSpan.firstOrNull()?.let {
                spannableStringBuilder.setSpan(it, currentIndex, currentIndex + growth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            currentIndex = spannableStringBuilder.indexOf(stringToReplace)
            if (newString.contains(stringToReplace)) {
                // If we are replacing strings that contain itself this causes an infinite loop so we need to just break
                break
            }
        }
        return spannableStringBuilder
    }

    /**
     * The button text is only touched when its event references at least one SKU that has a
     * product, and then skusDisplayed is set to true even if no placeholder changed.
     */
    private fun ButtonData.updateButtonData(
        productsBySkuMap: Map<String, Product>
    ): ButtonData {
        val skuSet = event?.skus() ?: setOf()

        return if (productsBySkuMap.keys.intersect(skuSet).any()) {
            copy(
                text = updateSkuPrices(
                    text = text,
                    textWithMarkup = textWithSkus,
                    productsBySkuMap = productsBySkuMap
                ),
                skusDisplayed = true
            )
        } else {
            this
        }
    }

    private fun ScreenGroupedCallToActionData.updateScreenGroupedCallToActionData(
        productsBySkuMap: Map<String, Product>
    ): ScreenGroupedCallToActionData {
        // A grouped call-to-action without an event yields an empty set and so is returned
        // unchanged.
        val skuSet = groupedCallToActionButton.event?.skus() ?: setOf()

        return if (productsBySkuMap.keys.intersect(skuSet).any()) {
            // The nested button repeats the same SKU intersection check on its own event before
            // rewriting its text.
            copy(
                groupedCallToActionButton = groupedCallToActionButton.updateButtonData(productsBySkuMap)
            )
        } else {
            this
        }
    }

    /**
     * Same rule as ButtonData: rewrite the text from textWithSkus and mark skusDisplayed only when
     * the event's SKUs overlap the available products.
     */
    private fun PrismButtonData.updatePrismButtonData(
        productsBySkuMap: Map<String, Product>
    ): PrismButtonData {
        val skuSet = event?.skus() ?: setOf()

        return if (productsBySkuMap.keys.intersect(skuSet).any()) {
            copy(
                text = updateSkuPrices(
                    text = text,
                    textWithMarkup = textWithSkus,
                    productsBySkuMap = productsBySkuMap
                ),
                skusDisplayed = true
            )
        } else {
            this
        }
    }

    /**
     * Only the text of the group's children is updated here; their product details are set
     * afterwards by updateProductDetails.
     */
    private fun ScreenGroupData.updateScreenGroupData(
        productsBySkuMap: Map<String, Product>
    ): ScreenGroupData {
        return copy(
            items = items.map { screenItem ->
                screenItem.updateItemText(
                    productsBySkuMap
                )
            }
        )
    }

    /**
     * Determines if a route change happened in the [result] and builds out a new [CommerceContainerViewState]
     * to be processed by the UI layer.
     *
     * @param result [CommerceContainerResult.Route] contains the id of the screen to navigate to
     */
    private fun route(
        currentViewState: CommerceContainerViewState,
        result: CommerceContainerResult.Route
    ): CommerceContainerViewState {
        // Either screen may be null when its id is absent, which the animation choice below treats
        // as a non-regular screen.
        val currentScreen = currentViewState.screens.firstOrNull { it.id == currentViewState.currentScreenId }
        val nextScreen = currentViewState.screens.firstOrNull { it.id == result.id }
        // The product view event fires on every route, including a route to the screen already
        // shown.
        productView(nextScreen)
        // With a header the page number and animation follow the table of contents
        return if (currentViewState.header != null) {
            // An id missing from the table of contents keeps the current page; e.g. from page 2 to
            // page 3 gives FORWARD, to page 1 BACKWARD, and an unknown id UP.
            val newPageNumber = currentViewState.tableOfContents[result.id] ?: currentViewState.pageNumber
            val animation = when {
                newPageNumber > currentViewState.pageNumber -> CommerceContainerViewState.ScreenAnimation.FORWARD
                newPageNumber == currentViewState.pageNumber -> CommerceContainerViewState.ScreenAnimation.UP
                else -> CommerceContainerViewState.ScreenAnimation.BACKWARD
            }
            currentViewState.copy(pageNumber = newPageNumber, currentScreenId = result.id, animation = animation, loading = false)
        } else {
            // A forward slide needs two different screens that are both REGULAR; any other style,
            // a missing screen or the same id gives NONE.
            val animation = if (
                currentScreen?.id != result.id &&
                currentScreen?.style == ScreenStyle.REGULAR &&
                nextScreen?.style == ScreenStyle.REGULAR
            ) {
                CommerceContainerViewState.ScreenAnimation.FORWARD
            } else {
                CommerceContainerViewState.ScreenAnimation.NONE
            }
            currentViewState.copy(currentScreenId = result.id, animation = animation, loading = false)
        }
    }

    /**
     * Looks through all nested items of the screen and reports only the first commerce item that
     * has product details; a screen with none sends nothing.
     */
    private fun productView(nextScreen: Screen?) {
        nextScreen?.let { nextScreen ->
            nextScreen.items?.flatItems()?.let { flattenedItems ->
                flattenedItems.filterIsInstance<CommerceItem>().firstOrNull { commerceItem ->
                    commerceItem.productDetails != null
                }?.productDetails?.let { productDetails ->
                    courier.send(productDetails.toProductTelxEvent())
                }
            }
        }
    }
}
