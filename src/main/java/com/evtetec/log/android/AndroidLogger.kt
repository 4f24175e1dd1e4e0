package com.evtetec.log.android

import com.evtetec.log.Channel
import com.evtetec.log.DebugTree
import com.evtetec.log.DefaultChannelAggregate
import com.evtetec.log.DevLogChannels
import timber.log.Timber

/**
 * Constructs an Android specific implementation of the [DevLogChannels] interface.
 *
 * When initialized, this forces all Timber planted trees to be uprooted and then, in debug
 * builds, a single custom implementation of a Timber tree is planted. This allows the full
 * range of log levels provided by Timber to be used across other modules, and pipes all of
 * their messages through this module.
 *
 * When initialized in a release build, Timber will not be configured and no logging will
 * occur.
 */
class AndroidLogger : DevLogChannels {

    init {
        // Uprooting first means trees planted before this logger was built stop receiving
        // messages. Constructing a second logger therefore does not leave two trees planted.
        Timber.uprootAll()

        // Without this branch no tree is planted, so every channel call reaches no output.
        if (debugBuild) {
            Timber.plant(
                    DebugTree(AndroidErrorChannel::class,
                            AndroidWarnChannel::class,
                            AndroidInfoChannel::class,
                            AndroidDebugChannel::class,
                            AndroidVerboseChannel::class,
                            DefaultChannelAggregate::class)
            )
        }
    }

    /**
     * The channels hold no state, so each logger owning its own instances costs nothing.
     */
    override val errorChannel: Channel = AndroidErrorChannel()
    override val warnChannel: Channel = AndroidWarnChannel()
    override val infoChannel: Channel = AndroidInfoChannel()
    override val debugChannel: Channel = AndroidDebugChannel()
    override val verboseChannel: Channel = AndroidVerboseChannel()

}
