package com.solrotix.notifications;

/**
 * Hook to allow the user of the builder to provide its own file/sql/db persistence layer, and
 * keeps the builder as decoupled as possible from any particular implementation of such layers.
 */
public interface AlertFileManager {

    void writeToFile(AlertDataType pAlertDataType, String pData);
    String readFromFile(AlertDataType pAlertDataType);

    /**
     * Tells the persistence layer which kind of alert data is read or written.
     */
    enum AlertDataType {
        ALERT_OPTIONS,
        ALERT_PREFERENCES,
        ALERT_INIT_DATA
    }
}
