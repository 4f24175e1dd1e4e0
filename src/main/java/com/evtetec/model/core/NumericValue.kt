/*
 * Abstract base class that requires each subclass to supply a Double value.
 */
package com.evtetec.model.core

abstract class NumericValue {

    abstract val value: Double

}
