/*
 * Counts elements whose runtime class equals clazz exactly; nulls and subclasses are never
 * counted.
 */
@file:JvmName("FeedExtensionsKt")

package com.solrotix.droid.tc.app

fun <T : Class<*>> List<Any?>.getItemCountByClass(clazz: T) = this.count { it?.javaClass == clazz }
