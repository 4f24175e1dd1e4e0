/*
 * Base for converters that store a type T as an Int, passing both functions to RoomTypeConverter.
 */
package com.evtetec.persistence

open class IntTypeConverter<T : Any>(
    serializeFunction: (T) -> Int,
    deserializeFunction: (Int) -> T
) : RoomTypeConverter<T, Int>(serializeFunction, deserializeFunction)
