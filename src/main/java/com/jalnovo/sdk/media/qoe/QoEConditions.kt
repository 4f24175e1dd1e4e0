package com.jalnovo.sdk.media.qoe

/**
 * Every ad-data condition requires SGAI or SSAI insertion; any other insertion type always yields
 * false.
 */
internal object QoEConditions {

    /**
     * Condition: The error is related to ad data and occurs during ad playback with server-guided or server-side ad insertion.
     * @param applicationContext The [ApplicationContext] of the error.
     * @param adInsertionType The [AdInsertionType] associated with the error.
     * @return True if the condition is met, false otherwise.
     */
    fun errorAdDataCondition(
        applicationContext: ApplicationContext,
        adInsertionType: AdInsertionType,
    ): Boolean {
        // Errors are matched on application context, while playback and heartbeat data use
        // presentation type, so an ad error can qualify even when the presentation type is not ad.
        return applicationContext == ApplicationContext.ad && listOf(
            AdInsertionType.sgai,
            AdInsertionType.ssai,
        ).contains(adInsertionType)
    }

    /**
     * Condition: Playback information/statistics or Heart Beat data
     * is related to ad data and occurs during ad playback with server-guided or server-side ad insertion.
     * @param presentationType The [PresentationType] of the current playback information/statistics or heartbeat.
     * @param adInsertionType The [AdInsertionType] associated with the playback session.
     * @return True if the condition is met, false otherwise.
     */
    private fun playbackAndHeartbeatAdDataCondition(
        presentationType: PresentationType?,
        adInsertionType: AdInsertionType,
    ): Boolean {
        // Heartbeat and playback checks share this body so the two conditions cannot drift apart.
        return presentationType == PresentationType.ad && listOf(
            AdInsertionType.sgai,
            AdInsertionType.ssai,
        ).contains(adInsertionType)
    }

    /**
     * Condition: The heart beat data is related to ad data and occurs during ad playback with server-guided or server-side ad insertion.
     * @param presentationType The [PresentationType] of the current data payload.
     * @param adInsertionType The [AdInsertionType] associated with the playback session.
     * @return True if the condition is met, false otherwise.
     */
    fun heartbeatAdDataCondition(
        presentationType: PresentationType?,
        adInsertionType: AdInsertionType,
    ): Boolean {
        return playbackAndHeartbeatAdDataCondition(presentationType, adInsertionType)
    }

    /**
     * Condition: The playback information/statistics is related to ad data and occurs during ad playback with server-guided or server-side ad insertion.
     * @param presentationType The [PresentationType] of the current playback information/statistics.
     * @param adInsertionType The [AdInsertionType] associated with the playback session.
     * @return True if the condition is met, false otherwise.
     */
    fun playbackAdDataCondition(
        presentationType: PresentationType?,
        adInsertionType: AdInsertionType,
    ): Boolean {
        return playbackAndHeartbeatAdDataCondition(presentationType, adInsertionType)
    }
}
