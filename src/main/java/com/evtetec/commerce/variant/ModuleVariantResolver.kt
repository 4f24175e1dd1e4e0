/*
 * Resolves components against a context that is merged from several observable map sources.
 * reset() completes and replaces the shared BehaviorSubject, then feeds it each distinct merged
 * context until the sources end. resolve() takes one context from the subject and replaces every
 * VariantData, including those nested in AbstractCard items, with the data of its matching module.
 * observeUpdates() re-resolves each variant on later context changes. Because a new subject starts
 * empty, resolve() waits until a subscribed reset() emits a value or completes the subject.
 */
package com.evtetec.commerce.variant

import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.AbstractCard
import com.evtetec.commerce.prism.components.data.VariantData
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext
import com.evtetec.extension.rx.justObservable
import com.evtetec.log.LogRouter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class ModuleVariantResolver(private val contextSources: Set<Observable<out Map<String, Any?>>>) {

    private val lock = Any()

    /**
     * Each reset swaps this reference under the lock, and streams that were built earlier stay on
     * the old subject, so they end when reset completes it.
     */
    @Volatile
    private var subject: Subject<Map<String, Any?>> = createSubject()

    fun reset(): Completable = Completable.fromAction {
        synchronized(lock) {
            // Completing the old subject ends earlier observeUpdates streams and makes a pending
            // resolve emit its empty-map default.
            subject.onComplete()
            subject = createSubject()
        }
    }
        .andThen(Completable.defer {
            // combineLatest waits until every source has emitted once. An error is logged, becomes
            // one empty context and then completes the subject.
            Observable
                .combineLatest(contextSources) { sourceMaps ->
                    // Merges all context maps; later sources override earlier keys.
                    sourceMaps
                        .asSequence()
                        .filterIsInstance<Map<String, Any?>>()
                        .reduce { acc, map -> acc + map }
                }
                .distinctUntilChanged()
                .doOnError { LogRouter.firstChannel.logThrowable(it) }
                .onErrorReturnItem(emptyMap())
                .doOnNext { subject.onNext(it) }
                .ignoreElements()
                .doOnComplete { subject.onComplete() }
        })

    fun resolve(components: List<Component>): Single<List<Component>> = subject
        // With no context sources the subject completes empty: the components resolve on an empty context.
        .first(emptyMap())
        .map {
            resolveComponents(components, LocalDecisionContext(it.toMutableMap()))
        }

    fun observeUpdates(initialComponents: List<Component>): Observable<Component> = initialComponents
        .flattenComponentList()
        .filter { it is VariantData }
        .toList()
        .flatMapObservable { variantComponents ->
            if (variantComponents.isEmpty()) {
                Observable.empty()
            } else {
                Observable.merge(
                    variantComponents.map { variant ->
                        subject.skip(1)
                            .map { sourceData ->
                                resolveComponent(variant, LocalDecisionContext(sourceData.toMutableMap()))
                            }
                            .distinctUntilChanged()
                    }
                )
            }
        }

    /**
     * The recursion never emits cards themselves, only their non-card leaves at any depth.
     */
    private fun List<Component>.flattenComponentList(): Observable<Component> = toObservable()
        .flatMap {
            if (it is AbstractCard) {
                it.items.flattenComponentList()
            } else {
                it.justObservable()
            }
        }

    private fun resolveComponent(data: Component, localDecisionContext: LocalDecisionContext): Component = when (data) {
        is VariantData -> resolveVariant(data, localDecisionContext)
        is AbstractCard -> resolveGroup(data, localDecisionContext)
        else -> data
    }

    private fun resolveComponents(components: List<Component>, localDecisionContext: LocalDecisionContext) = components
        .map {
            resolveComponent(it, localDecisionContext)
        }

    private fun createSubject(): Subject<Map<String, Any?>> = BehaviorSubject
        .create<Map<String, Any?>>()
        .toSerialized()

    /**
     * If no item changes, the same card instance comes back, so the parent list still compares
     * equal.
     */
    private fun resolveGroup(data: AbstractCard, localDecisionContext: LocalDecisionContext) =
        resolveComponents(data.items, localDecisionContext)
            .let { items ->
                if (data.items != items) {
                    data.withItems(items)
                } else {
                    data
                }
            }

    /**
     * Modules are checked in list order and the first true condition wins. For example, if modules
     * A and B both match, A's data is returned.
     */
    private fun resolveVariant(variantData: VariantData, localDecisionContext: LocalDecisionContext) = variantData
        .modules
        .firstOrNull { it.condition.evaluate(localDecisionContext) }
        ?.data ?: variantData.getDefaultComponent()

    /**
     * A missing default id throws IllegalArgumentException, and that error fails the resolve
     * Single or the update stream.
     */
    private fun VariantData.getDefaultComponent() = requireNotNull(modules.firstOrNull { variant -> defaultVariantId == variant.id }
        ?.data) { "The default component could not be retrieved, check Variant Modules IDs in the JSON payload." }
}
