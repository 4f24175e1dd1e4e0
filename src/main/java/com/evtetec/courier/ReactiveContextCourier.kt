package com.evtetec.courier

import io.reactivex.Observable

/**
 * Each event carries the reactiveContext value it is paired with; an empty optional yields Unit
 * instead.
 */
class ReactiveContextCourier(parent: Courier, reactiveContext: Observable<out Any>) :
    DefaultCourier<Any, Unit, Unit>(
        parent = parent,
        // the reactive context is supplied by the caller
        reactiveContext = reactiveContext,
        // no builder context
        builderContext = { },
        // nothing to pass along, just pass-through
        constantContext = Unit,
        // pass along the reactive context so that it's available in the ContextChain
        reducer = { r, _, _ -> r }
    )
