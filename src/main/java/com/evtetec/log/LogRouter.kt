package com.evtetec.log

/**
 * [LogRouter] is a singleton holding the aggregated log channels that clients register into.
 */
object LogRouter {

    /**
     * The first aggregated channels.
     */
    private val firstAggregate = DefaultChannelAggregate()

    /**
     * The second aggregated channels.
     */
    private val secondAggregate = DefaultChannelAggregate()

    /**
     * The third aggregated channels.
     */
    private val thirdAggregate = DefaultChannelAggregate()

    /**
     * The fourth aggregated channels.
     */
    private val fourthAggregate = DefaultChannelAggregate()

    /**
     * The fifth aggregated channels.
     */
    private val fifthAggregate = DefaultChannelAggregate()

    /**
     * Receives messages meant for channel #1.
     */
    val firstChannel: LogChannel = firstAggregate.channel

    /**
     * Receives messages meant for channel #2.
     */
    val secondChannel: LogChannel = secondAggregate.channel

    /**
     * Receives messages meant for channel #3.
     */
    val thirdChannel: LogChannel = thirdAggregate.channel

    /**
     * Receives messages meant for channel #4.
     */
    val fourthChannel: LogChannel = fourthAggregate.channel

    /**
     * Receives messages meant for channel #5.
     */
    val fifthChannel: LogChannel = fifthAggregate.channel

    /**
     * The general log: channel #4.
     */
    fun logger(): LogChannel = fourthChannel

    /**
     * Adds each channel of [channels] to its aggregate.
     */
    fun registerChannels(channels: LogChannelSet) {
        // Each call appends to the aggregates, so registering the same set twice delivers every
        // message twice. Messages logged before any registration reach no channel. A set
        // registered later only sees messages logged after it was added.
        firstAggregate.addChannel(channel = channels.firstChannel)
        secondAggregate.addChannel(channel = channels.thirdChannel)
        thirdAggregate.addChannel(channel = channels.fifthChannel)
        fourthAggregate.addChannel(channel = channels.fourthChannel)
        fifthAggregate.addChannel(channel = channels.secondChannel)
    }
}
