/*
 * Event sent when a share completes, carrying the shared content's type, title, optional id and
 * the chosen share method.
 */
package com.evtetec.helper.activity

import com.evtetec.telx.TelxEvent

data class ShareInteractionEvent(val detail: ShareDetail,
                                 val contentType: String,
                                 val title: String,
                                 val contentId: String? = null,
                                 val method: String? = null) : TelxEvent
