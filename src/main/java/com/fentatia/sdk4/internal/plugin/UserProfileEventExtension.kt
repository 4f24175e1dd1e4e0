package com.fentatia.sdk4.internal.plugin

import com.jalnovo.sdk.internal.event.UserProfileEvent
import com.jalnovo.sdk.plugin.Extension

import io.reactivex.subjects.PublishSubject

/**
 * Extension for user profile event subject.
 */
class UserProfileEventExtension(val instance: PublishSubject<UserProfileEvent>) : Extension
