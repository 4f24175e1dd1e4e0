package com.evtetec.log

/**
 * One [Channel] per log level, as handed out by [DevLog].
 */
interface DevLogChannels {
    val errorChannel: Channel
    val warnChannel: Channel
    val infoChannel: Channel
    val debugChannel: Channel
    val verboseChannel: Channel
}
