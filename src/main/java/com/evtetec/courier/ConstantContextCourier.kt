package com.evtetec.courier

import io.reactivex.Observable

/**
 * The single Unit emission lets every event through, each carrying the same constantContext value.
 */
class ConstantContextCourier(parent: Courier, constantContext: Any) :
    DefaultCourier<Unit, Unit, Any>(
        parent = parent,
        // react once
        reactiveContext = Observable.just(Unit),
        // no builder context
        builderContext = { },
        // the constant context can be anything
        constantContext = constantContext,
        // pass along the constant context so that it's available in the ContextChain
        reducer = { _, _, c -> c  }
    )
