package com.jalnovo.sdk.media.qoe

import com.jalnovo.sdk.media.NetworkType

/**
 * QoE Data Builder
 */
interface QoEEventDataBuilder {

    /**
     * Method for setting Client group IDs.
     *
     * Args:
     *     clientGroupIds: The client group ids to be added to the data.
     */
    fun clientGroupIds(clientGroupIds: String?): QoEEventDataBuilder

    /**
     * Method for setting the main data dictionary.
     *
     * Args:
     *     data: A dictionary representing the data to be added.
     */
    fun data(data: Map<String, Any>): QoEEventDataBuilder

    /**
     * Method for building a QoE Data structure.
     *
     * Returns:
     *     A QoE Data structure.
     */
    fun build(): QoEEventData

    /**
     * Method for setting the monotonic time stamp.
     *
     * Args:
     *     monotonicTimestamp: The monotonic time stamp to be added to the data.
     */
    fun monotonicTimestamp(monotonicTimestamp: Int?): QoEEventDataBuilder

    /**
     * Method for setting the network type.
     *
     * Args:
     *     networkType: The network type to be added to the data.
     */
    fun networkType(networkType: NetworkType?): QoEEventDataBuilder

    /**
     * Method for setting the platform ID.
     *
     * Args:
     *     platformId: The platform ID to be added to the data.
     */
    fun platformId(platformId: String?): QoEEventDataBuilder

    /**
     * The platform id associated with the QoE Data.
     */
    val platformId: String?

    val playbackSessionId: String?

    /**
     * Method for setting the playback session ID.
     *
     * Args:
     *     playbackSessionId: The playback session ID to be added to the data.
     */
    fun playbackSessionId(playbackSessionId: String?): QoEEventDataBuilder

    /**
     * Method for setting the current playhead position.
     *
     * Args:
     *     playheadPosition: The playback position to be added to the data.
     */
    fun playheadPosition(playheadPosition: Long?): QoEEventDataBuilder

    /**
     * Method for setting the product type.
     *
     * Args:
     *     productType: The product type to be added to the data.
     */
    fun productType(productType: ProductType?): QoEEventDataBuilder

    /**
     * Method for setting the server group IDs.
     *
     * Args:
     *     serverGroupIds: The server group ids to be added to the data.
     */
    fun serverGroupIds(serverGroupIds: String?): QoEEventDataBuilder

    /**
     * Method for setting the video bitrate.
     *
     * Args:
     *     videoBitrate: The video bitrate to be added to the data.
     */
    fun videoBitrate(videoBitrate: Long?): QoEEventDataBuilder
}
