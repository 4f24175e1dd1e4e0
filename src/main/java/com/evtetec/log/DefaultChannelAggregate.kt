package com.evtetec.log

/**
 * Default channel aggregation class
 */
class DefaultChannelAggregate : LogChannel, LogSink2 {

    /**
     * Internal channel list
     */
    internal val channels: MutableList<Lazy<LogChannel>> = ArrayList()

    /**
     * Channel implemented entry point
     */
    val channel: LogChannel = ChannelDelegate(this)

    val tree: LogSink2 = TreeDelegate(this)

    override fun logMessage(message: String) {
        forEachChannel {
            it.logMessage(message = message)
        }
    }

    override fun logThrowable(throwable: Throwable) {
        forEachChannel {
            it.logThrowable(throwable = throwable)
        }
    }

    override fun logThrowableWithMessage(throwable: Throwable, message: String) {
        forEachChannel {
            it.logThrowableWithMessage(throwable = throwable, message = message)
        }
    }

    /**
     * Adds the [channel] to the internals of this [DefaultChannelAggregate] instance.
     *
     * @param channel to be added to [this] aggregated set.
     */
    fun addChannel(channel: LogChannel) {
        // The channel already exists, so the lazy wrapper just returns it. Duplicates are kept,
        // and each copy receives every call.
        channels.add(lazy { channel })
    }

    /**
     * Forwards every call to [delegate].
     */
    class ChannelDelegate(private val delegate: LogChannel) : LogChannel {
        override fun logMessage(message: String) {
            delegate.logMessage(message = message)
        }

        override fun logThrowable(throwable: Throwable) {
            delegate.logThrowable(throwable = throwable)
        }

        override fun logThrowableWithMessage(throwable: Throwable, message: String) {
            delegate.logThrowableWithMessage(throwable = throwable, message = message)
        }
    }

    class TreeDelegate(private val delegate: LogSink2) : LogSink2

    /**
     * Invokes the supplied lambda on each channel.
     *
     * @param action The lambda to be executed on each channel.
     */
    fun forEachChannel(action: (LogChannel) -> Unit) {
        // Channels run in the order they were added; with none registered, the call does nothing.
        // An exception thrown by one channel stops the remaining ones.
        channels.asSequence().map { it.value }.forEach(action)
    }
}
