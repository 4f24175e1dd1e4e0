/*
 * Converts a Maybe into a Single of optional, emitting the empty optional when the Maybe completes
 * without an item.
 */
package com.evtetec.extension.rx

import com.evtetec.util.SimpleOptional
import com.evtetec.util.emptySimpleOptional
import com.evtetec.util.toOptional
import io.reactivex.Maybe
import io.reactivex.Single

fun<T : Any> Maybe<T>.toSingleOptional() : Single<SimpleOptional<T>> = this.map { it.toOptional() }
    .defaultIfEmpty(emptySimpleOptional())
    .toSingle()
