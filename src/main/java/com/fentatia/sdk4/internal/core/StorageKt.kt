/*
 * Adds a typed Storage lookup where the reified type supplies both class arguments.
 */
package com.fentatia.sdk4.internal.core

import com.jalnovo.sdk.internal.core.Storage

private inline fun <reified T : Any> Storage.get(key: String): T? = get(key, T::class, T::class.java)
