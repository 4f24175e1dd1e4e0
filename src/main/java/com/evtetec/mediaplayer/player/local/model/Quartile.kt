/*
 * Holds one playback mark (its Type and a Float position) plus a mutable fired flag; equality and
 * hashing cover all three, the flag included.
 */
package com.evtetec.mediaplayer.player.local.model

class Quartile(val type: Quartile.Type, val position: Float, var isFired: Boolean) {
    enum class Type {
        FIRST_QUARTILE,
        MIDPOINT,
        THIRD_QUARTILE
    }

    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if(other !is Quartile) return false
        if (type != other.type) return false
        // compareTo rather than == makes two NaN positions equal and 0.0f unequal to -0.0f, which
        // matches Float.hashCode below.
        if (position.compareTo(other.position) != 0) return false
        if (isFired != other.isFired) return false
        return true
    }
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + position.hashCode()
        // Flipping isFired from false to true raises the hash by exactly 1, so a Quartile must not
        // be changed while it is held in a hashed set or used as a map key.
        result = 31 * result + (if (isFired) 1 else 0)
        return result
    }
    override fun toString(): String{
        return "Quartile(type=" + type + ", position=" + position + ", fired=" + isFired + ")"
    }
}
