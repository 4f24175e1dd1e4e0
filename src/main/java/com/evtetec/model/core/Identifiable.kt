/*
 * Requires each implementer to expose a String id, which ModelReference relies on.
 */
package com.evtetec.model.core

interface Identifiable {
    val id : String
}
