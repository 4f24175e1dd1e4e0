/*
 * Builds a DefaultCourier from reactive and builder contexts; the constant context is fixed to
 * Unit and ignored by the wrapped reducer.
 */
package com.evtetec.courier

import io.reactivex.Observable

class ReactiveBuilderCompositeCourier<R : Any, B : Any> internal constructor(
    parent: CourierChainNode,
    reactiveContext: Observable<R>,
    builderContext: () -> B,
    reducer: (R, B) -> Any
) : DefaultCourier<R, B, Unit>(
    parent,
    reactiveContext,
    builderContext,
    Unit,
    { r: R, b: B, _: Unit -> reducer(r, b) })
