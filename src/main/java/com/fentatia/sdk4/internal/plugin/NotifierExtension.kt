package com.fentatia.sdk4.internal.plugin

import com.fentatia.sdk4.plugin.Extension

import io.reactivex.subjects.PublishSubject

/**
 * A PublishSubject replays nothing: subscribers get only values emitted after subscribing.
 */
class NotifierExtension(val instance: PublishSubject<Boolean>) : Extension
