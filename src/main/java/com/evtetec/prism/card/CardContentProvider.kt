/*
 * Lets findContentProvider read a content reference from a card or from its detail.
 */
package com.evtetec.prism.card

import com.evtetec.model.core.ModelReference

interface CardContentProvider {
    val content: ModelReference<*>
}
