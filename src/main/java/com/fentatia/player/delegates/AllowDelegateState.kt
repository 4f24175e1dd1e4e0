package com.fentatia.player.delegates

/**
 * Marks a field that a delegate may keep as its own state (delegates otherwise keep state in a StateStore).
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class AllowDelegateState
