package com.evtetec.helper.app

import android.view.ContextThemeWrapper

/**
 * Gives ColorHelper a themed context so color lookups use that theme.
 */
class ThemedColorHelper(contextThemeWrapper: ContextThemeWrapper) : ColorHelper(contextThemeWrapper)
