/*
 * Reads the content and the detail's id from any Card without matching on its variant.
 */
package com.evtetec.prism.card

import com.evtetec.extension.safeCast
import com.evtetec.model.core.ModelReference

fun Card<*>.findContentProvider(): CardContentProvider? {
    // The card itself is checked first, and its detail only as a fallback.
    return safeCast(CardContentProvider::class) ?: detail.safeCast(CardContentProvider::class)
}

fun Card<*>.findContent(): ModelReference<*>? {
    return findContentProvider()?.content
}

val Card<*>.detailId: String
    get(){
        return this.detail.id
    }
