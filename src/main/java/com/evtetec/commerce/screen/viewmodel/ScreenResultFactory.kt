/*
 * Turns screen actions into ScreenResult streams for an MVI pipeline. For Initialize and Update,
 * the factory builds the component list and takes the default toggle option from the first
 * SectionGroup. It then resets the variant resolver and merges one Initialize result from the
 * resolved components with the per-component updates the resolver reports. Before each component
 * is wrapped in StandardCard, the toggle option is written into it. An Event whose URI parses as a
 * paywall records the CTA text and emits an Event result; any other URI submits a problem event
 * and emits nothing.
 */
package com.evtetec.commerce.screen.viewmodel

import com.evtetec.commerce.decisionengine.parsePaywallUri
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.prism.components.data.EmptyCarousel
import com.evtetec.commerce.prism.components.data.SectionGroup
import com.evtetec.commerce.prism.components.data.SectionGroup.Default
import com.evtetec.commerce.prism.components.data.SectionGroup.Stacked
import com.evtetec.commerce.prism.components.flatten
import com.evtetec.commerce.screen.view.Screen
import com.evtetec.commerce.screen.view.ScreenAction
import com.evtetec.commerce.screen.view.ScreenStyle
import com.evtetec.commerce.variant.ModuleVariantResolver
import com.evtetec.courier.BaseCourier
import com.evtetec.extension.collections.replaceFirst
import com.evtetec.mvi.MviIntentProcessor
import com.evtetec.prism.card.Card.StandardCard
import com.evtetec.prism.card.ComponentAction
import com.evtetec.purchase.CommerceTelxContextBuilder
import com.evtetec.telx.event.WrappedProblemEvent
import io.reactivex.Completable
import io.reactivex.Observable

class ScreenResultFactory(private val variantResolver: ModuleVariantResolver,
                          private val courier: BaseCourier,
                          private val commerceContextBuilder: CommerceTelxContextBuilder
) : MviIntentProcessor<ScreenAction, ScreenResult> {

    override fun process(intent: ScreenAction): Observable<ScreenResult> {
        return when (intent) {
            is ScreenAction.Empty -> Observable.just(ScreenResult.NoOpResult)
            is ScreenAction.Update -> resultsForScreen(intent.screen)
            is ScreenAction.Initialize -> resultsForScreen(intent.screen)
            is ScreenAction.Event -> handleAction(intent.componentAction)
        }
    }

    /**
     * Returns the default section's key from the first SectionGroup in the flattened components,
     * or null when there is none; throws if that group has no section marked default.
     */
    private fun List<Component>.getDefaultToggleOption(): String? {
        return this.flatten().firstOrNull { it is SectionGroup }?.let {
            return (it as SectionGroup).sections.first { section -> section.isDefault }.key
        }
    }

    private fun resultsForScreen(screen: Screen): Observable<ScreenResult> {
        // Only regular screens with a container header get the placeholder at the top.
        val screenItems = if (screen.containerHeader && (screen.style == ScreenStyle.REGULAR))
            screen.addHeaderModule() else screen.items

        val defaultToggleOption = screenItems.getDefaultToggleOption()

        // The reset is subscribed as soon as this method runs, not when the returned stream is
        // subscribed. It is disposed together with that stream.
        val disposable = variantResolver.reset().subscribe()
        // Both sources are subscribed together, so component updates are not ordered against the
        // Initialize result.
        return screenItems.initializeWithResolvedModules(screen, defaultToggleOption)
                .mergeWith(screenItems.variantUpdates())
                .doOnDispose { disposable.dispose() }
    }

    private fun List<Component>.initializeWithResolvedModules(
        screen: Screen,
        defaultToggleOption: String?
    ): Observable<ScreenResult> {
        return variantResolver.resolve(this)
            .map<ScreenResult> {
                ScreenResult.Initialize(
                    id = screen.id,
                    items = it.resolveModules(defaultToggleOption),
                    backgroundImage = screen.backgroundImage,
                    defaultToggleOption = defaultToggleOption,
                    dismissible = screen.dismissible,
                    pageName = screen.pageName
                )
            }.toObservable()
    }

    private fun Screen.addHeaderModule(): List<Component> {
        val copy = this.items.toMutableList()
        // The placeholder goes in at index 0, so items [A, B] become [EMPTY, A, B]; the screen's
        // own list is left unchanged.
        copy.add(0, EmptyCarousel.EMPTY)
        return copy
    }

    private fun List<Component>.variantUpdates(): Observable<ScreenResult> =
        variantResolver.observeUpdates(this)
            .map {
                // Each update is keyed by the id of the component the resolver emitted.
                ScreenResult.ScreenComponentUpdateResult(
                    ScreenUpdate.UpdateComponent(
                        it.id,
                        it
                    ))
            }

    private fun handleAction(action: ComponentAction): Observable<ScreenResult> {
        // The elvis branch runs only when parsePaywallUri returns null.
        return  parsePaywallUri(action.uri)?.let {
            // Sets the CTA text when process is called, before anyone subscribes to the result.
            commerceContextBuilder.setCtaText(action.eventDetail)
            return@let Observable.just(ScreenResult.Event(it))
        } ?: return Completable.fromAction {
            // The problem event is submitted on subscription, and the stream then completes
            // without emitting a result.
            courier.submit(WrappedProblemEvent("Failed to process Commerce Screen event. URI: ${action.uri}"))
        }.andThen(Observable.empty())
    }
}

/**
 * Applies the toggle option to each component and wraps it as a StandardCard.
 */
private fun List<Component>.resolveModules(defaultToggleOption: String?) = map {
    StandardCard(it.applyToggleOption(defaultToggleOption))
}

/**
 * Finds the first SectionGroup among the card's flattened items and copies it with the selected
 * option. The copy replaces the first top-level item of the same subtype. If there is no
 * SectionGroup, or it is neither Default nor Stacked, the card is returned unchanged.
 */
private fun AbstractCard.Card.updateSelection(toggleOptionSelected: String?): AbstractCard.Card {
    return this.items
        .flatten()
        .firstOrNull { it is SectionGroup }
        ?.let {
            when (it) {
                is Default -> {
                    val defaultGroup = it.copy(toggleOptionSelected = toggleOptionSelected)
                    val items = this.items.replaceFirst(defaultGroup) { old -> old is Default}
                    this.copy(items = items.toList())
                }
                is Stacked -> {
                    val stackedGroup = it.copy(toggleOptionSelected = toggleOptionSelected)
                    val items = this.items.replaceFirst(stackedGroup) { old -> old is Stacked}
                    this.copy(items = items.toList())
                }
                else -> this
            }
        } ?: this
}

/**
 * A Stacked is updated directly and a card updates the group inside it. Other components pass
 * through unchanged.
 */
fun Component.applyToggleOption(toggleOptionSelected: String?): Component {
    return when (this) {
        is Stacked -> {
            copy(toggleOptionSelected = toggleOptionSelected)
        }
        is AbstractCard.Card -> {
            updateSelection(toggleOptionSelected)
        }
        else -> this
    }
}
