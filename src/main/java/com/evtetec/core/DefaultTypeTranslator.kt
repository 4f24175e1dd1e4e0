/*
 * Pairs a forward and a backward TypeAdapter into one TypeTranslator.
 */
package com.evtetec.core

data class DefaultTypeTranslator<T, R>(
    override val to: TypeAdapter<T, R>,
    override val from: TypeAdapter<R, T>
) : TypeTranslator<T, R>
