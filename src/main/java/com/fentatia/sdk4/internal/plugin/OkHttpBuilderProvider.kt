/*
 * Wraps an OkHttpClient.Builder in an Extension, holding the builder itself rather than a built
 * client.
 */
package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.plugin.Extension

import okhttp3.OkHttpClient

class OkHttpBuilderProvider(val instance: OkHttpClient.Builder) : Extension
