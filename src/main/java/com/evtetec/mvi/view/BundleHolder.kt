/*
 * Holds one shared empty Bundle that callers reuse.
 */
package com.evtetec.mvi.view

import android.os.Bundle
import androidx.core.os.bundleOf

internal object BundleHolder {
    val emptyBundle: Bundle = bundleOf()
}
