/*
 * Wraps a PublishSubject of UserProfileEvent values as an Extension that exposes the subject.
 */
package com.jalnovo.sdk.internal.plugin

import com.jalnovo.sdk.internal.event.UserProfileEvent
import com.jalnovo.sdk.plugin.Extension
import io.reactivex.subjects.PublishSubject

class UserProfileEventExtension(
	val instance: PublishSubject<UserProfileEvent>
) : Extension
