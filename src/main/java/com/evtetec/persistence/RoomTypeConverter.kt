package com.evtetec.persistence

import androidx.room.TypeConverter

/**
 * This class generates a generic converter:
 * Room handles some default types, but created data classes won't be supported by default,
 * so we need to convert them.
 * This class will convert the data class to another type,
 * then, deserialize the type back to the data class.
 */
open class RoomTypeConverter<T : Any, R : Any?>(
    private val serializeFunction: (T) -> R?,
    private val deserializeFunction: (R) -> T?,
) {
    /**
     * When the serialize function returns null, the column is stored as NULL.
     */
    @TypeConverter
    fun serialize(value: T): R? = value.let { serializeFunction(it) }

    /**
     * When the deserialize function returns null, the field is null.
     */
    @TypeConverter
    fun deserialize(value: R): T? = value.let { deserializeFunction(it) }
}
