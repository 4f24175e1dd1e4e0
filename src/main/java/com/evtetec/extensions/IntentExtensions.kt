/*
 * True only when every desired flag bit is already set on the intent.
 */
package com.evtetec.extensions

import android.content.Intent

infix fun Intent.hasFlags(desiredFlags: Int) : Boolean = (desiredFlags or this.flags) == this.flags
