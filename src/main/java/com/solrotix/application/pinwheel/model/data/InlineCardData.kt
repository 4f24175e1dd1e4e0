/*
 * Declares what an inline card shows beyond CardData: a thumbnail and text, a media badge and an
 * availability badge, an action string, progress, and styling for secondary text. Every field may
 * be null, so a renderer must handle each one being absent.
 */
package com.solrotix.application.pinwheel.model.data

import com.evtetec.model.core.AvailabilityBadge
import com.evtetec.model.core.Progress
import com.evtetec.widget.styleabletext.StylingInfo
import com.melrolio.pinwheel.data.CardData

interface InlineCardData : CardData {
    val thumbnail: String?
    val headline: String?
    val description: String?
    val mediaBadge: MediaBadge?
    val contentAction: String?
    val progress: Progress?
    val availabilityBadge: AvailabilityBadge?
    val secondaryTextStyles: List<StylingInfo>?
}
