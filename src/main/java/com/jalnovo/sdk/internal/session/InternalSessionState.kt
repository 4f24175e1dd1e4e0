package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.service.ServiceException
import com.jalnovo.sdk.token.AccessContext
import org.joda.time.DateTime

/**
 * The session core's own state of the device's access: logged out with the device's access
 * context, or failed to get one (counting consecutive failures).
 */
sealed class InternalSessionState {

    data class LoggedOut(val token: AccessContext) : InternalSessionState()

    data class Failed(
        val exception: ServiceException,
        val attempts: Int = 1,
        val mostRecentFailure: DateTime = DateTime.now()
    ) : InternalSessionState()
}
