/*
 * Lists four consent states: SDK_NOT_INITIALIZED, OPT_OUT, OPT_IN and ERROR.
 */
package com.evtetec.model.core

enum class ConsentStatusPreference {
    SDK_NOT_INITIALIZED, OPT_OUT, OPT_IN, ERROR
}
