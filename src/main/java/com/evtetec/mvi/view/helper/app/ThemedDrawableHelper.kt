/*
 * Subclass of DrawableHelper that only passes a ContextThemeWrapper to its constructor.
 */
package com.evtetec.mvi.view.helper.app

import android.view.ContextThemeWrapper

class ThemedDrawableHelper(contextThemeWrapper: ContextThemeWrapper) :
        DrawableHelper(contextThemeWrapper)
