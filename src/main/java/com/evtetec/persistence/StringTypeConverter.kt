/*
 * Specializes RoomTypeConverter for types that Room stores as String text.
 */
package com.evtetec.persistence

open class StringTypeConverter<T : Any>(
    serializeFunction: (T) -> String,
    deserializeFunction: (String) -> T?,
) : RoomTypeConverter<T, String>(serializeFunction, deserializeFunction)
