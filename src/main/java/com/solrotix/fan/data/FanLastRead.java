/*
 * Wraps a millisecond timestamp in a nested LastRead object under favsFeedLastRead.
 */
package com.solrotix.fan.data;

public class FanLastRead {

    public LastRead favsFeedLastRead;

    public FanLastRead(long timestampInMillis){
        favsFeedLastRead = new LastRead();
        favsFeedLastRead.value = timestampInMillis;
    }

    public class LastRead {
        public long value;
    }
}
