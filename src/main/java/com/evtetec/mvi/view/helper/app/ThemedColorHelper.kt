/*
 * Subclass of ColorHelper that only passes a ContextThemeWrapper to its constructor.
 */
package com.evtetec.mvi.view.helper.app

import android.view.ContextThemeWrapper

class ThemedColorHelper(contextThemeWrapper: ContextThemeWrapper) :
        ColorHelper(contextThemeWrapper)
