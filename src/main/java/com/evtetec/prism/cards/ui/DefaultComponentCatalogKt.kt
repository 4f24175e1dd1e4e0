/*
 * Assembles a ComponentCatalog.DefaultComponentCatalog with one ComponentLayout for each card and
 * element kind. Each layout pairs a LayoutTypeIds constant with a lambda or constructor reference
 * that turns a view into a binder. buildCatalog hands its four dependencies only to the factories
 * that use them. The group, group-placeholder and node lambdas call buildCatalog again with just
 * the image resource provider. Binders for nested children therefore get the default deep link
 * factory, the empty privacy config and no web view listener.
 */
package com.evtetec.prism.cards.ui

import androidx.recyclerview.widget.RecyclerView
import com.evtetec.cuento.ad.display.DisplayAdBinderSourceCatalog
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.prism.card.ComponentLayout
import com.evtetec.prism.cards.LayoutTypeIds
import com.evtetec.prism.cards.ui.helper.CardHelperContract
import com.evtetec.prism.cards.ui.helper.DefaultCardHelper
import com.evtetec.prism.cards.ui.privacy.EmptyWebViewPrivacyConfig
import com.evtetec.prism.cards.ui.privacy.WebViewPrivacyConfigSource
import com.evtetec.prism.cards.ui.webview.WebViewListener

/**
 * With no arguments this gives DefaultCardHelper, DefaultCardCatalog as the photo deep link
 * factory, EmptyWebViewPrivacyConfig and a null listener. The nested catalogs are built only
 * inside binder lambdas, not while the layouts are created, so the recursion does not happen when
 * buildCatalog itself runs. Each group, group-placeholder or node binder that is created builds
 * its own fresh catalog.
 */
fun buildCatalog(
    imageResourceIdProvider: CardHelperContract = DefaultCardHelper(),
    photoDeepLinkFactory: DeepLinkFactory = DefaultCardCatalog(),
    privacyConfiguration: WebViewPrivacyConfigSource = EmptyWebViewPrivacyConfig,
    linkLanguageCallbackHandler: WebViewListener? = null
): ComponentCatalog.DefaultComponentCatalog = ComponentCatalog.DefaultComponentCatalog(
    createCardLayoutCondensedInline(),
    createCardLayoutCondensedStacked(),
    createCardLayoutCondensedImmersive(),
    createCardLayoutRegularInline(),
    createCardLayoutRegularStacked(),
    createCardLayoutRegularImmersive(),
    createCardLayoutEnhancedInline(),
    createCardLayoutEnhancedStacked(),
    createCardLayoutEnhancedImmersive(),
    createCardLayoutGroup(imageResourceIdProvider),
    createCardLayoutGroupPlaceholder(imageResourceIdProvider),
    createCardLayoutGroupPlaceholderError(),
    createPlaceholder(),
    createLayoutTitle(),
    createLayoutBody(),
    createLayoutNode(imageResourceIdProvider),
    createLayoutWebView(privacyConfiguration, linkLanguageCallbackHandler),
    createLayoutImageView(),
    createLayoutPhoto(photoDeepLinkFactory),
    createLayoutDek(),
    createLayoutNote(),
    createLayoutPullQuote(),
    createLayoutDate(),
    createLayoutByline(),
    createLayoutAdSlot(),
    createLayoutHeading()
)

/**
 * The pool is made once per call of this function, so one catalog shares one pool across all its
 * group binders. Each binder still gets a newly built nested catalog.
 */
internal fun createCardLayoutGroup(imageResourceIdProvider: CardHelperContract): ComponentLayout<Card2.ContentCard.GroupCard> {
    // One pool shared by every group card bound from this layout.
    val recyclerViewPool = RecyclerView.RecycledViewPool()
    // The view is passed second, between the shared pool and the nested catalog.
    return ComponentLayout(LayoutTypeIds.CARD_GROUP) { view ->
        DefaultGroupCardBinder(
            recyclerViewPool,
            view,
            buildCatalog(imageResourceIdProvider),
            GroupLayoutApplier(1),
            imageResourceIdProvider
        )
    }
}

/**
 * The true flag is passed as the binder's second argument as it stands.
 */
internal fun createCardLayoutEnhancedInline(): ComponentLayout<Card2.ContentCard.EnhancedCard> {
    return ComponentLayout(LayoutTypeIds.CARD_ENHANCED_INLINE) {
        EnhancedInlineCardBinder(
            it,
            true
        )
    }
}

/**
 * The stacked enhanced layout reuses ImmersiveCardBinder, while the immersive one below uses
 * EnhancedImmersiveCardBinder.
 */
internal fun createCardLayoutEnhancedStacked(): ComponentLayout<Card2.ContentCard.EnhancedCard> {
    return ComponentLayout(LayoutTypeIds.CARD_ENHANCED_STACKED) { ImmersiveCardBinder(it) }
}

internal fun createCardLayoutEnhancedImmersive(): ComponentLayout<Card2.ContentCard.EnhancedCard> {
    return ComponentLayout(LayoutTypeIds.CARD_ENHANCED_IMMERSIVE) { EnhancedImmersiveCardBinder(it) }
}

internal fun createCardLayoutRegularInline(): ComponentLayout<Card2.ContentCard.RegularCard> {
    return ComponentLayout(LayoutTypeIds.CARD_REGULAR_INLINE) { RegularInlineBinder(it) }
}

internal fun createCardLayoutRegularStacked(): ComponentLayout<Card2.ContentCard.RegularCard> {
    // Regular stacked cards bind through ImageCardBinder2, not the ImageCardBinder used for photo
    // elements.
    return ComponentLayout(LayoutTypeIds.CARD_REGULAR_STACKED) { ImageCardBinder2(it) }
}

internal fun createCardLayoutRegularImmersive(): ComponentLayout<Card2.ContentCard.RegularCard> {
    return ComponentLayout(LayoutTypeIds.CARD_REGULAR_IMMERSIVE) { RegularImmersiveCardBinder(it) }
}

/**
 * This condensed variant and the two after it all register LayoutTypeIds.CARD_CONDENSED with
 * CondensedCardBinder, so the three layouts cannot be told apart by their id.
 */
internal fun createCardLayoutCondensedInline(): ComponentLayout<Card2.ContentCard.CondensedCard> {
    return ComponentLayout(LayoutTypeIds.CARD_CONDENSED) { CondensedCardBinder(it) }
}

internal fun createCardLayoutCondensedStacked(): ComponentLayout<Card2.ContentCard.CondensedCard> {
    return ComponentLayout(LayoutTypeIds.CARD_CONDENSED) { CondensedCardBinder(it) }
}

internal fun createCardLayoutCondensedImmersive(): ComponentLayout<Card2.ContentCard.CondensedCard> {
    return ComponentLayout(LayoutTypeIds.CARD_CONDENSED) { CondensedCardBinder(it) }
}

/**
 * This layout gets a nested catalog and the same GroupLayoutApplier argument as group cards, but
 * no recycled view pool.
 */
internal fun createCardLayoutGroupPlaceholder(imageResourceIdProvider: CardHelperContract): ComponentLayout<Card2.ContentCard.GroupPlaceholderCard> {
    return ComponentLayout(LayoutTypeIds.CARD_GROUP_PLACEHOLDER) { view ->
        DefaultGroupPlaceholderComponentBinder(
            view,
            buildCatalog(imageResourceIdProvider),
            GroupLayoutApplier(1)
        )
    }
}

internal fun createCardLayoutGroupPlaceholderError(): ComponentLayout<Card2.ContentCard.GroupPlaceholderCard.ErrorCard> {
    // The constructor reference passes the view straight to CardTitleBinder.
    return ComponentLayout(LayoutTypeIds.CARD_GROUP_PLACEHOLDER_ERROR, ::CardTitleBinder)
}

internal fun createPlaceholder(): ComponentLayout<Card2.ContentCard.PlaceholderCard> {
    // PulseCardBinder is built from the view alone.
    return ComponentLayout(LayoutTypeIds.CARD_PLACEHOLDER) { view -> PulseCardBinder(view) }
}

internal fun createLayoutTitle(): ComponentLayout<Card2.ElementCard.TitleElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_TITLE, ::TitleCardBinder)
}

internal fun createLayoutBody(): ComponentLayout<Card2.ElementCard.BodyElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_BODY, ::BodyComponentBinder)
}

/**
 * Unlike the group layout, a new RecycledViewPool is created for every node binder, so node
 * binders share no views.
 */
internal fun createLayoutNode(imageResourceIdProvider: CardHelperContract): ComponentLayout<Card2.ElementCard.NodeElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_NODE) { view ->
        NodeComponentBinder(
            RecyclerView.RecycledViewPool(),
            view,
            buildCatalog(imageResourceIdProvider),
            GroupLayoutApplier(1)
        )
    }
}

/**
 * The nullable listener is forwarded as given by named argument, and null is allowed.
 */
internal fun createLayoutWebView(privacyConfiguration: WebViewPrivacyConfigSource, linkLanguageCallbackHandler: WebViewListener?): ComponentLayout<Card2.ElementCard.WebViewElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_WEB_VIEW) { view ->
        WebViewComponentBinder(view, privacyConfiguration, linkLanguageCallbackHandler = linkLanguageCallbackHandler)
    }
}

internal fun createLayoutImageView(): ComponentLayout<Card2.ElementCard.ImageElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_IMAGE_VIEW, ::ArticleCardBinder)
}

/**
 * Only this top-level layout gets the caller's deep link factory, because nested catalogs fall
 * back to DefaultCardCatalog.
 */
internal fun createLayoutPhoto(photoDeepLinkFactory: DeepLinkFactory): ComponentLayout<Card2.ElementCard.PhotoElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_PHOTO) { view -> ImageCardBinder(view, photoDeepLinkFactory) }
}

internal fun createLayoutDek(): ComponentLayout<Card2.ElementCard.DekElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_DEK, ::TextCardBinder)
}

internal fun createLayoutNote(): ComponentLayout<Card2.ElementCard.NoteElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_NOTE, ::NoteComponentBinder)
}

internal fun createLayoutPullQuote(): ComponentLayout<Card2.ElementCard.PullQuoteElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_PULL_QUOTE, ::QuoteCardBinder)
}

internal fun createLayoutDate(): ComponentLayout<Card2.ElementCard.DateElement> {
    // The view parameter is ignored, and a DateComponentCatalog is built without it.
    return ComponentLayout(LayoutTypeIds.COMPONENT_DATE) { DateComponentCatalog() }
}

internal fun createLayoutByline(): ComponentLayout<Card2.ElementCard.BylineElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_BYLINE, ::BylineCardBinder)
}

internal fun createLayoutAdSlot(): ComponentLayout<Card2.ElementCard.AdSlotElement> {
    // Each ad slot binder gets a DisplayAdBinderSourceCatalog built from an empty list.
    return ComponentLayout(LayoutTypeIds.COMPONENT_AD_SLOT) { view ->
        AdSlotComponentBinder(view, DisplayAdBinderSourceCatalog(emptyList()))
    }
}

internal fun createLayoutHeading(): ComponentLayout<Card2.ElementCard.HeadingElement> {
    return ComponentLayout(LayoutTypeIds.COMPONENT_HEADING, ::HeadingComponentBinder)
}

/**
 * This generic helper accepts any layout id and element type, and its lambda ignores the view.
 * buildCatalog does not call it.
 */
internal fun <T : Card2> createComponentLayoutPlaceHolder(layout: Int): ComponentLayout<T> {
    return ComponentLayout(layout) { PlaceholderComponentCatalog() }
}
