/*
 * Builds a DefaultCourier from builder and constant contexts only: the reactive input is
 * Observable.just(Unit), which the wrapped reducer ignores.
 */
package com.evtetec.courier

import io.reactivex.Observable

class BuilderConstantCompositeCourier<B : Any, out C : Any> internal constructor(
    parent: CourierChainNode,
    builderContext: () -> B,
    constantContext: C,
    reducer: (B, C) -> Any
) : DefaultCourier<Unit, B, C>(
    parent,
    Observable.just(Unit),
    builderContext,
    constantContext,
    { _: Unit, b: B, c: C -> reducer(b, c) })
