package com.jalvivik.core.annotations.android

/**
 * Marks a class whose names must survive shrinking (it is read by reflection or JSON).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.PROPERTY)
annotation class DontObfuscate
