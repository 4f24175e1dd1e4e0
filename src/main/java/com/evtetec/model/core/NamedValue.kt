/*
 * Sealed type whose only subclass, Named, wraps a non-null String name.
 */
package com.evtetec.model.core

sealed class NamedValue {
    class Named(val name: String) : NamedValue()
}
