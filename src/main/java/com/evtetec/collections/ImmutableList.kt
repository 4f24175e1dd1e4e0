/*
 * Marker interface for read-only lists; it adds no members to List.
 */
package com.evtetec.collections

interface ImmutableList<out T>: List<T>
