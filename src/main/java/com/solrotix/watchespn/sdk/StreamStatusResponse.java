package com.solrotix.watchespn.sdk;

import java.util.List;

/**
 * Reply of the stream limiting service: the account's active streams.
 */
class StreamStatusResponse {
    public List<Stream> streams;

    public StreamStatusResponse() {
    }

    public int activeStreams() {
        return streams != null ? streams.size() : 0;
    }

    public static class Stream {
        public String streamId;
        public long streamStart;
    }
}
