/*
 * Reads night mode by masking uiMode and comparing it with UI_MODE_NIGHT_YES.
 */
package com.evtetec.extensions

import android.content.res.Configuration

val Configuration.darkModeEnabled: Boolean
	get() = (this.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
