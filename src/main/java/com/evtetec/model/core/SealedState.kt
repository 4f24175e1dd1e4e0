/*
 * Sealed type: either the singleton Instance, or Bounded subclasses with mutable lower and upper
 * Ints that start at 0.
 */
package com.evtetec.model.core

sealed class SealedState {

    object Instance : SealedState()

    abstract class Bounded : SealedState() {
        var lower: Int = 0
        var upper: Int = 0
    }

    companion object DEFAULT
}
