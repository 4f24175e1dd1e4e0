/*
 * Treats a null Boolean as false, otherwise returns it unchanged.
 */
package com.evtetec.extension

fun Boolean?.orFalse() = this ?: false
