/*
 * An empty module interface that declares no bindings or providers.
 */
package com.jalnovo.sdk.internal.sockets

import com.fentatia.shadow.dagger.Module

@Module
interface EdgeServiceModule {
}
