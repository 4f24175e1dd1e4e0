/*
 * Open Receiver that holds a breadcrumber delegate and an action queue, and declares no members of
 * its own.
 */
package com.evtetec.telx.breadcrumb

import com.evtetec.breadcrumb.BaseBreadcrumber
import com.evtetec.telx.Receiver
import com.evtetec.telx.ReceiverActionQueue

open class BreadcrumbRecorder(
    private val delegate: BaseBreadcrumber,
    private val actionQueue: ReceiverActionQueue
) : Receiver {
}
