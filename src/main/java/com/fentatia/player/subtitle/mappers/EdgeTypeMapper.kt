package com.fentatia.player.subtitle.mappers

import com.fentatia.player.subtitle.UserCaptionSettings.EdgeType
import com.google.android.exoplayer2.ui.CaptionStyleCompat

/**
 * Maps a CaptionStyleCompat edge type to the web subtitle renderer's edge type; an unknown one is None.
 */
class EdgeTypeMapper {
    fun getEdgeType(edgeType: Int): EdgeType = when (edgeType) {
        CaptionStyleCompat.EDGE_TYPE_RAISED -> EdgeType.Raised
        CaptionStyleCompat.EDGE_TYPE_DEPRESSED -> EdgeType.Depressed
        CaptionStyleCompat.EDGE_TYPE_OUTLINE -> EdgeType.Uniform
        CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW -> EdgeType.Shadow
        else -> EdgeType.None
    }
}
