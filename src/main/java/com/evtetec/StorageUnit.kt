package com.evtetec

import android.os.Environment
import android.os.StatFs

/**
 * Free space on the data partition, expressed in the given unit.
 */
fun availableDiskSpace(unit: StorageUnit) = StatFs(Environment.getDataDirectory().absolutePath)
        .availableBytes / unit.value
