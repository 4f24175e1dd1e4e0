/*
 * Declares an empty final class with no fields or methods.
 */
package com.fentatia.shadow.dagger.internal;

public final class MemoizedSentinel {}
