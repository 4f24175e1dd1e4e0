/*
 * Treats a nullable Boolean as true only when it equals true, so null gives false.
 */
package com.evtetec.extension

fun Boolean?.isTrue() = this == true
