package com.evtetec.helper.app

import android.view.ContextThemeWrapper

/**
 * Gives DrawableHelper a themed context so drawable lookups use that theme.
 */
class ThemedDrawableHelper(contextThemeWrapper: ContextThemeWrapper) : DrawableHelper(contextThemeWrapper)
