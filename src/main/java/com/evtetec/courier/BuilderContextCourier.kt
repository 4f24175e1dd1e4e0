package com.evtetec.courier

import io.reactivex.Observable

/**
 * The single Unit emission lets every event through; its context is the builderContext() result
 * captured at dispatch.
 */
class BuilderContextCourier(parent: Courier, builderContext: () -> Any) :
    DefaultCourier<Unit, Any, Unit>(
        parent = parent,
        // react once
        reactiveContext = Observable.just(Unit),
        // the builder context can be anything
        builderContext = builderContext,
        // no constant context, just pass-through
        constantContext = Unit,
        // pass along the builder context so that it's available in the ContextChain
        reducer = { _, b, _ -> b }
    )
