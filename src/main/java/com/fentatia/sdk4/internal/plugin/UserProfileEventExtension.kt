package com.fentatia.sdk4.internal.plugin

import com.fentatia.sdk4.internal.event.UserProfileEvent
import com.fentatia.sdk4.plugin.Extension

import io.reactivex.subjects.PublishSubject

/**
 * Extension for user profile event subject.
 */
class UserProfileEventExtension(val instance: PublishSubject<UserProfileEvent>) : Extension
