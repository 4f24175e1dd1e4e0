/*
 * Holds the shared empty Bundle that saveState returns by default.
 */
package com.evtetec.mvi.view

import android.os.Bundle
import androidx.core.os.bundleOf

internal val BUNDLE_EMPTY: Bundle = bundleOf()
