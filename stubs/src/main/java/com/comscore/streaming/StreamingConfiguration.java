// comScore's streaming configuration (android-analytics 6.5.0) without its Android-only native part; the library's own classes (Builder, StreamingAnalytics) stay served.
package com.comscore.streaming;

import com.comscore.util.cpp.CppJavaBinder;

import java.util.List;
import java.util.Map;

/**
 * The members the served classes call, each as the library behaves where its native call fails: handles are 0, the
 * builder's settings are not kept.
 */
public class StreamingConfiguration extends CppJavaBinder {

    StreamingConfiguration(long handle, a unused) {
    }

    /** Marker type of the constructor the served Builder calls. */
    static final class a {
    }

    static long b() {
        return 0;
    }

    static void a(long builder) {
    }

    static long b(long builder) {
        return 0;
    }

    static void a(long builder, List<String> includedPublishers) {
    }

    static void c(long builder, boolean pauseOnBuffering) {
    }

    static void c(long builder, long pauseOnBufferingInterval) {
    }

    static void d(long builder, long keepAliveInterval) {
    }

    static void d(long builder, boolean keepAliveMeasurement) {
    }

    static void b(long builder, List<Map<String, Long>> heartbeatIntervals) {
    }

    static void a(long builder, boolean heartbeatMeasurement) {
    }

    static void a(long builder, Map<String, String> labels) {
    }

    static void a(long builder, long playbackIntervalMergeTolerance) {
    }

    static void b(long builder, long customStartMinimumPlayback) {
    }

    static void b(long builder, boolean autoResumeStateOnAssetChange) {
    }

    long a() {
        return 0;
    }

    @Override
    protected void destroyCppObject() {
    }
}
