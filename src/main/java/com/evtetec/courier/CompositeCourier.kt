/*
 * Exposes DefaultCourier with reactive, builder and constant contexts passed through unchanged,
 * and a reducer that combines one value of each.
 */
package com.evtetec.courier

import io.reactivex.Observable

class CompositeCourier<R : Any, B : Any, out C : Any> internal constructor(
    parent: CourierChainNode,
    reactiveContext: Observable<out R>,
    builderContext: () -> B,
    constantContext: C,
    reducer: (R, B, C) -> Any
) : DefaultCourier<R, B, C>(parent, reactiveContext, builderContext, constantContext, reducer)
