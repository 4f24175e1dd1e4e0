/*
 * Builds a DefaultCourier from reactive and constant contexts; the builder is a lambda returning
 * Unit, which the wrapped reducer ignores.
 */
package com.evtetec.courier

import io.reactivex.Observable

class ReactiveConstantCompositeCourier<R : Any, out C : Any> internal constructor(
    parent: CourierChainNode,
    reactiveContext: Observable<R>,
    constantContext: C,
    reducer: (R, C) -> Any
) : DefaultCourier<R, Unit, C>(
    parent,
    reactiveContext,
    { },
    constantContext,
    { r: R, _: Unit, c: C -> reducer(r, c) })
