package com.evtetec

import android.os.Environment
import android.os.StatFs

/**
 * Free space on the data partition, expressed in the given unit.
 */
fun availableDiskSpace(unit: StorageUnit) = StatFs(Environment.getDataDirectory().absolutePath)
        .availableBytes / unit.value

/**
 * A storage unit and its size in bytes.
 */
enum class StorageUnit(val value: Long) {
    BYTES(1L),
    KILOBYTES(1024L),
    MEGABYTES(1024L * 1024L),
    GIGABYTES(1024L * 1024L * 1024L)
}
