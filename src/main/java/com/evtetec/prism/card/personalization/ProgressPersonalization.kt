/*
 * Personalization that exposes progress as a State wrapping a NumericValue.
 */
package com.evtetec.prism.card.personalization

import com.evtetec.model.core.NumericValue

interface ProgressPersonalization : Personalization {
    val progress: Personalization.State<NumericValue>
}
