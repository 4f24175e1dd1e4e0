/*
 * Builds the five level channels of a LogChannelSet: the constructor uproots TreeLogger, plants a
 * LoggerClassSet of the channel classes only when LogBuildFlags.isDebugEnabled() is true, and
 * creates one instance of each channel only after that step.
 */
package com.evtetec.log.android

import com.evtetec.log.DefaultChannelAggregate
import com.evtetec.log.LogChannel
import com.evtetec.log.LogChannelSet
import com.evtetec.log.LoggerClassSet
import com.evtetec.log.TreeLogger

/**
 * creates DebugChannel, InfoChannel, WarnChannel, ErrorChannel, and VerboseChannel;
 */
internal class LogChannels : LogChannelSet {
    private val errorChannel: LogChannel
    private val warnChannel: LogChannel
    private val infoChannel: LogChannel
    private val debugChannel: LogChannel
    private val verboseChannel: LogChannel

    init {
        // Uprooting runs on every construction, so it happens even when the debug flag leaves
        // nothing planted.
        TreeLogger.uproot()

        if (LogBuildFlags.isDebugEnabled()) {
            TreeLogger.plant(
                LoggerClassSet(
                    ErrorChannel::class,
                    WarnChannel::class,
                    InfoChannel::class,
                    DebugChannel::class,
                    VerboseChannel::class,
                    DefaultChannelAggregate::class
                )
            )
        }

        // create channels afterwards
        errorChannel = ErrorChannel()
        warnChannel = WarnChannel()
        infoChannel = InfoChannel()
        debugChannel = DebugChannel()
        verboseChannel = VerboseChannel()
    }

    /**
     * Slot order differs from declaration order: first is error, second verbose, third warn,
     * fourth debug, fifth info; each getter returns the same instance every time.
     */
    override val firstChannel get() =
        errorChannel

    override val secondChannel get() =
        verboseChannel

    override val thirdChannel get() =
        warnChannel

    override val fourthChannel get() =
        debugChannel

    override val fifthChannel get() =
        infoChannel
}
