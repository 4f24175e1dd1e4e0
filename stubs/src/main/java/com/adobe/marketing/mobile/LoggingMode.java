// Stand-in for the Adobe Experience Platform Mobile SDK v1 (com.adobe.marketing.mobile), not served: log levels.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
