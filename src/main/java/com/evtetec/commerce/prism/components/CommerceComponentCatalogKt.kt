/*
 * Builds the commerce component catalog, which maps each card data class to a ComponentLayout: a
 * layout id plus a lambda that turns the view it is handed into a binder. createComponentCatalog
 * registers every mapping on a ComponentCatalog.Builder and chains that builder with the default
 * catalog, and each factory below pairs one ComponentLayoutIds entry with one binder class. The
 * image factories capture ActivityHelper, and the hero image also reads the container
 * configuration. The three group factories hold a Provider of ComponentCatalog that is queried
 * only when a binder is created. JvmName fixes the Java class name under which these top-level
 * functions are exposed.
 */
@file:JvmName("CommerceComponentCatalogKt")

package com.evtetec.commerce.prism.components

import com.evtetec.commerce.container.configuration.CommerceContainerConfiguration
import com.evtetec.commerce.prism.components.binder.BulletListBinder
import com.evtetec.commerce.prism.components.binder.CardGroupBinder
import com.evtetec.commerce.prism.components.binder.CarouselComponentBinder
import com.evtetec.commerce.prism.components.binder.GroupBackgroundComponentBinder
import com.evtetec.commerce.prism.components.binder.HiddenCardBinder
import com.evtetec.commerce.prism.components.binder.ListGroupBinder
import com.evtetec.commerce.prism.components.binder.PrimaryButtonBinder
import com.evtetec.commerce.prism.components.binder.PrismActionListComponentBinder
import com.evtetec.commerce.prism.components.binder.PrismTextComponentBinder
import com.evtetec.commerce.prism.components.binder.SecondaryButtonBinder
import com.evtetec.commerce.prism.components.binder.SpacerBinder
import com.evtetec.commerce.prism.components.binder.ToggleComponentBinder
import com.evtetec.commerce.prism.components.binder.ToggleTilesComponentBinder
import com.evtetec.commerce.prism.components.binder.image.BasicImageBinder
import com.evtetec.commerce.prism.components.binder.image.PlainImageBinder
import com.evtetec.commerce.prism.components.binder.image.ScrimImageBinder
import com.evtetec.commerce.prism.components.binder.image.SizedImageBinder
import com.evtetec.commerce.prism.components.binder.legacy.GumstickBinder
import com.evtetec.commerce.prism.components.binder.legacy.LegacyButtonComponentBinder
import com.evtetec.commerce.prism.components.binder.legacy.LegacyCheckMarkComponentBinder
import com.evtetec.commerce.prism.components.binder.legacy.LegacyDividerComponentBinder
import com.evtetec.commerce.prism.components.binder.legacy.LegacyEventComponentBinder
import com.evtetec.commerce.prism.components.binder.legacy.LegacyGroupedCallToActionComponentBinder
import com.evtetec.commerce.prism.components.binder.legacy.LegacyTextActionComponentBinder
import com.evtetec.commerce.prism.components.binder.legacy.LegacyTextComponentBinder
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.prism.components.data.ActionListData
import com.evtetec.commerce.prism.components.data.BulletsData
import com.evtetec.commerce.prism.components.data.CarouselData
import com.evtetec.commerce.prism.components.data.EmptyCarousel
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.commerce.prism.components.data.PrismDividerData
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.commerce.prism.components.data.PrismTextData2
import com.evtetec.commerce.prism.components.data.SectionGroup
import com.evtetec.commerce.prism.components.data.SpacerData
import com.evtetec.commerce.prism.components.data.legacy.LegacyButtonData
import com.evtetec.commerce.prism.components.data.legacy.LegacyCallToActionSuccessData
import com.evtetec.commerce.prism.components.data.legacy.LegacyDividerData
import com.evtetec.commerce.prism.components.data.legacy.LegacyEventHeroImageData
import com.evtetec.commerce.prism.components.data.legacy.LegacyGroupedCallToActionData
import com.evtetec.commerce.prism.components.data.legacy.LegacyGumstickData
import com.evtetec.commerce.prism.components.data.legacy.LegacyTextActionData
import com.evtetec.commerce.prism.components.data.legacy.LegacyTextData
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.ComponentLayoutIds
import com.evtetec.libCommerce.databinding.CardGroupBinding
import com.evtetec.libCommerce.databinding.CardHighlightedGroupBinding
import com.evtetec.libCommerce.databinding.RegularGroupBinding
import com.evtetec.prism.card.ComponentCatalog
import com.evtetec.prism.card.ComponentLayout
import com.evtetec.prism.cards.ui.createComponentLayoutPlaceHolder
import javax.inject.Provider

// Commerce layouts are looked up first; anything not registered here falls back to the default catalog.
fun createComponentCatalog(
    defaultCatalog: ComponentCatalog,
    activityHelper: ActivityHelper,
    commerceContainerConfiguration: CommerceContainerConfiguration,
    commerceComponentCatalogProvider: Provider<ComponentCatalog>
): ComponentCatalog.ChainedComponentCatalog = ComponentCatalog.ChainedComponentCatalog(
    defaultCatalog,
    ComponentCatalog.Builder().apply {
        // EmptyCarousel gets its own entry whose binder is HiddenCardBinder, so empty carousels
        // are handled by this catalog with a dummy layout.
        putStandardLayout(EmptyCarousel::class.java, createComponentLayoutDummy())

        // Layouts
        putStandardLayout(PrismDividerData::class.java, createComponentLayoutPlaceHolder(ComponentLayoutIds.componentLayoutDivider))
        // Except for the divider above, which uses the shared placeholder helper with its divider
        // id, every entry comes from a factory in this file that binds one layout id to one
        // binder.
        putStandardLayout(SpacerData::class.java, createComponentLayoutSpacer())
        putStandardLayout(CarouselData::class.java, createComponentLayoutCarousel())
        putStandardLayout(PrismTextData2::class.java, createComponentLayoutPrismText())
        putStandardLayout(ActionListData::class.java, createComponentLayoutPrismActionList())
        putStandardLayout(BulletsData::class.java, createComponentLayoutPrismButtlets())
        putStandardLayout(PrismTextData.Promoted::class.java, createComponentLayoutPromotedButton())
        putStandardLayout(PrismTextData.Demoted::class.java, createComponentLayoutDemotedButton())
        // Each of the four ImageData subtypes has its own layout id and binder class, and all four
        // share the same activityHelper instance.
        putStandardLayout(ImageData.Icon::class.java, createComponentLayoutIconImage(activityHelper))
        putStandardLayout(ImageData.Hero::class.java, createComponentLayoutHeroImage(activityHelper, commerceContainerConfiguration))
        putStandardLayout(ImageData.Remote::class.java, createComponentLayoutRemoteImage(activityHelper))
        putStandardLayout(ImageData.Regular::class.java, createComponentLayoutRegularImage(activityHelper))
        // The group entries receive the provider rather than a catalog because catalog.get() runs
        // only inside the binder lambda, so the provider can return a catalog that is not yet
        // built while this builder block executes.
        putStandardLayout(AbstractCard.Regular::class.java, createComponentLayoutRegularGroup(commerceComponentCatalogProvider))
        putStandardLayout(AbstractCard.Card::class.java, createComponentLayoutCardGroup(commerceComponentCatalogProvider))
        putStandardLayout(AbstractCard.HighlightedCard::class.java, createComponentLayoutCardHighlightedGroup(commerceComponentCatalogProvider))
        // SectionGroup.Default maps to the toggle layout and SectionGroup.Stacked maps to the
        // toggle tiles layout.
        putStandardLayout(SectionGroup.Default::class.java, createComponentLayoutToggle())
        putStandardLayout(SectionGroup.Stacked::class.java, createComponentLayoutToggleTiles())

        // Legacy Components
        putStandardLayout(LegacyDividerData::class.java, createComponentLayoutLegacyDivider())
        // LegacyTextData uses the same componentLayoutText id as PrismTextData2 but a different
        // binder, so any change to that layout affects both.
        putStandardLayout(LegacyTextData::class.java, createComponentLayoutLegacyText())
        putStandardLayout(LegacyGumstickData::class.java, createComponentLayoutLegacyGumstick())
        putStandardLayout(LegacyCallToActionSuccessData::class.java, createComponentLayoutLegacyCallToActionSuccess())
        putStandardLayout(LegacyTextActionData::class.java, createComponentLayoutLegacyTextAction())
        putStandardLayout(LegacyEventHeroImageData::class.java, createComponentLayoutLegacyEventHeroImage())
        putStandardLayout(LegacyButtonData::class.java, createComponentLayoutLegacyButton())
        putStandardLayout(LegacyGroupedCallToActionData::class.java, createComponentLayoutLegacyGroupedCallToAction())
    }
)

/**
 * Pairs the dummy layout id with HiddenCardBinder, and only EmptyCarousel is registered with it.
 */
fun createComponentLayoutDummy(): ComponentLayout<EmptyCarousel> =
    ComponentLayout(ComponentLayoutIds.componentLayoutDummy, { HiddenCardBinder(it) })

/**
 * The binder is constructed only when the lambda is invoked with a view, not when this layout
 * object is created; the same holds for every factory here.
 */
fun createComponentLayoutToggle(): ComponentLayout<SectionGroup.Default> =
    ComponentLayout(ComponentLayoutIds.componentLayoutToggle, { ToggleComponentBinder(it) })

/**
 * Same shape as the toggle factory, with the tiles layout id and the tiles binder for stacked
 * section groups.
 */
fun createComponentLayoutToggleTiles(): ComponentLayout<SectionGroup.Stacked> =
    ComponentLayout(ComponentLayoutIds.componentLayoutToggleTiles, { ToggleTilesComponentBinder(it) })

fun createComponentLayoutSpacer(): ComponentLayout<SpacerData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutSpacer, { SpacerBinder(it) })

/**
 * CarouselData is bound by CarouselComponentBinder; empty carousels use the separate dummy layout
 * above.
 */
fun createComponentLayoutCarousel(): ComponentLayout<CarouselData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutCarousel, { CarouselComponentBinder(it) })

/**
 * Shares componentLayoutText with the legacy text factory, so this id is bound by two different
 * binders depending on the data class.
 */
fun createComponentLayoutPrismText(): ComponentLayout<PrismTextData2> =
    ComponentLayout(ComponentLayoutIds.componentLayoutText, { PrismTextComponentBinder(it) })

fun createComponentLayoutPrismActionList(): ComponentLayout<ActionListData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutActionList, { PrismActionListComponentBinder(it) })

/**
 * Registered for BulletsData with the bullets layout id and BulletListBinder.
 */
fun createComponentLayoutPrismButtlets(): ComponentLayout<BulletsData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutBullets, { BulletListBinder(it) })

fun createComponentLayoutPromotedButton(): ComponentLayout<PrismTextData.Promoted> =
    ComponentLayout(ComponentLayoutIds.componentLayoutPromotedButton, { SecondaryButtonBinder(it) })

fun createComponentLayoutDemotedButton(): ComponentLayout<PrismTextData.Demoted> =
    ComponentLayout(ComponentLayoutIds.componentLayoutDemotedButton, { PrimaryButtonBinder(it) })

/**
 * activityHelper is captured once by the lambda and handed to every SizedImageBinder this layout
 * creates.
 */
fun createComponentLayoutIconImage(activityHelper: ActivityHelper): ComponentLayout<ImageData.Icon> =
    ComponentLayout(ComponentLayoutIds.componentLayoutIconImage, { SizedImageBinder(it, activityHelper) })

/**
 * config.showHeroScrim is read inside the lambda, so each ScrimImageBinder gets the value the
 * configuration holds at the time that binder is created, not when the catalog was built.
 */
fun createComponentLayoutHeroImage(activityHelper: ActivityHelper, config: CommerceContainerConfiguration): ComponentLayout<ImageData.Hero> =
    ComponentLayout(ComponentLayoutIds.componentLayoutHeroImage, { ScrimImageBinder(it, activityHelper, config.showHeroScrim) })

/**
 * Remote images use BasicImageBinder with the captured activityHelper.
 */
fun createComponentLayoutRemoteImage(activityHelper: ActivityHelper): ComponentLayout<ImageData.Remote> =
    ComponentLayout(ComponentLayoutIds.componentLayoutRemoteImage, { BasicImageBinder(it, activityHelper) })

/**
 * Regular images use PlainImageBinder with the captured activityHelper.
 */
fun createComponentLayoutRegularImage(activityHelper: ActivityHelper): ComponentLayout<ImageData.Regular> =
    ComponentLayout(ComponentLayoutIds.componentLayoutRegularImage, { PlainImageBinder(it, activityHelper) })

/**
 * RegularGroupBinding.bind wraps the view passed to the lambda, so the componentLayoutRegularGroup
 * layout must contain every view that binding requires, or bind throws; catalog.get() runs once
 * per binder created.
 */
fun createComponentLayoutRegularGroup(catalog: Provider<ComponentCatalog>): ComponentLayout<AbstractCard.Regular> =
    ComponentLayout(ComponentLayoutIds.componentLayoutRegularGroup, { ListGroupBinder(RegularGroupBinding.bind(it), catalog.get()) })

/**
 * Highlighted cards are bound through CardHighlightedGroupBinding and CardGroupBinder, with the
 * catalog fetched from the provider each time a binder is made.
 */
fun createComponentLayoutCardHighlightedGroup(catalog: Provider<ComponentCatalog>): ComponentLayout<AbstractCard.HighlightedCard> =
    ComponentLayout(ComponentLayoutIds.componentLayoutCardHighlightedGroup, { CardGroupBinder(CardHighlightedGroupBinding.bind(it), catalog.get()) })

/**
 * Plain cards are bound through CardGroupBinding and GroupBackgroundComponentBinder, again
 * resolving the catalog lazily through the provider.
 */
fun createComponentLayoutCardGroup(catalog: Provider<ComponentCatalog>): ComponentLayout<AbstractCard.Card> =
    ComponentLayout(ComponentLayoutIds.componentLayoutCardGroup, { GroupBackgroundComponentBinder(CardGroupBinding.bind(it), catalog.get()) })


/* Legacy Components */

fun createComponentLayoutLegacyDivider(): ComponentLayout<LegacyDividerData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutLegacyDivider, { LegacyDividerComponentBinder(it) })

/**
 * Reuses the non-legacy text layout id with LegacyTextComponentBinder, so both binders must work
 * against the same view hierarchy.
 */
fun createComponentLayoutLegacyText(): ComponentLayout<LegacyTextData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutText, { LegacyTextComponentBinder(it) })

/**
 * LegacyGumstickData is bound by GumstickBinder on the legacy gumstick layout id.
 */
fun createComponentLayoutLegacyGumstick(): ComponentLayout<LegacyGumstickData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutLegacyGumstick, { GumstickBinder(it) })

/**
 * The legacy call-to-action success data is bound by LegacyCheckMarkComponentBinder on its own
 * legacy layout id.
 */
fun createComponentLayoutLegacyCallToActionSuccess(): ComponentLayout<LegacyCallToActionSuccessData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutLegacyCallToActionSuccess, { LegacyCheckMarkComponentBinder(it) })

/**
 * Pairs the legacy text-action layout id with LegacyTextActionComponentBinder.
 */
fun createComponentLayoutLegacyTextAction(): ComponentLayout<LegacyTextActionData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutLegacyTextAction, { LegacyTextActionComponentBinder(it) })

/**
 * Legacy event hero images use LegacyEventComponentBinder, which takes only the view and none of
 * the ActivityHelper or configuration used by the newer image factories.
 */
fun createComponentLayoutLegacyEventHeroImage(): ComponentLayout<LegacyEventHeroImageData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutLegacyEventHeroImage, { LegacyEventComponentBinder(it) })

/**
 * Pairs the legacy button layout id with LegacyButtonComponentBinder, apart from the promoted and
 * demoted button layouts above.
 */
fun createComponentLayoutLegacyButton(): ComponentLayout<LegacyButtonData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutLegacyButton, { LegacyButtonComponentBinder(it) })

/**
 * Pairs the legacy grouped call-to-action id with its binder; unlike the newer group factories, it
 * takes no catalog provider.
 */
fun createComponentLayoutLegacyGroupedCallToAction(): ComponentLayout<LegacyGroupedCallToActionData> =
    ComponentLayout(ComponentLayoutIds.componentLayoutLegacyGroupedCallToAction, { LegacyGroupedCallToActionComponentBinder(it) })
