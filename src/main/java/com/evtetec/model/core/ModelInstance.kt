package com.evtetec.model.core

/**
 * An extension function that can handle any class that implements ```Identifiable```.
 */
fun <T : Identifiable> T.toModelInstance(): ModelReference.Instance<T> {
    // Each call creates a new wrapper, and its reference is built from the receiver's id at that
    // moment.
    return ModelReference.Instance(this)
}
