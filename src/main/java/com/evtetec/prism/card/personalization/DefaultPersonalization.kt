/*
 * Personalization singleton with no state, which both Card variants use when none is supplied.
 */
package com.evtetec.prism.card.personalization

object DefaultPersonalization: Personalization
