/*
 * Wraps a PublishSubject of Boolean values in an Extension, exposed as instance.
 */
package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.plugin.Extension

import io.reactivex.subjects.PublishSubject

class NotifierExtension(val instance: PublishSubject<Boolean>) : Extension
