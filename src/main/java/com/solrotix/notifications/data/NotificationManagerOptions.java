package com.solrotix.notifications.data;

/**
 * Class that allows us to configure the notification manager.
 */
public class NotificationManagerOptions {

    /**
     * Plain fields with no synchronization. Each setter takes effect on the next getter call.
     */
    private boolean mIsStagingEnvironment;
    private String mProductionSenderId;
    private String mStagingSenderId;
    private boolean mAutoServerCallbackEnabled;
    private boolean mManningIdEnabled;
    private boolean mIsLoggedIn;
    private boolean mSeparateTabletAlertsEnabled;

    /**
     * Instances come only from getDefaultOptions. Every flag starts false and both sender IDs
     * start null, so the defaults are production with no sender ID.
     */
    private NotificationManagerOptions() {
    }

    /**
     * Creates and returns a default {@link NotificationManagerOptions} object.
     *
     * @return a default {@link NotificationManagerOptions} object
     */
    public static NotificationManagerOptions getDefaultOptions() {
        return new NotificationManagerOptions();
    }

    /**
     * Returns whether or not the environment is set to staging or production
     *
     * @return true for staging, false otherwise
     */
    public boolean isStagingEnvironment() {
        return mIsStagingEnvironment;
    }

    /**
     * Set the environment to be staging or production
     *
     * @param isStagingEnvironment true if staging or false for production
     */
    public void setIsStagingEnvironment(boolean isStagingEnvironment) {
        // Changing this flag changes what getActiveSenderId returns, without touching either
        // stored sender ID.
        mIsStagingEnvironment = isStagingEnvironment;
    }


    /**
     * Get the production sender id.
     *
     * @return the production sender id
     */
    public String getProductionSenderId() {
        return mProductionSenderId;
    }

    /**
     * Set the default sender id for push notifications.
     *
     * @param senderId the production sender id to use
     */
    public void setProductionSenderId(String senderId) {
        mProductionSenderId = senderId;
    }

    /**
     * Get the staging sender id.
     *
     * @return the staging sender id
     */
    public String getStagingSenderId() {
        return mStagingSenderId;
    }

    /**
     * Set the sender id for staging environments.
     *
     * @param senderId the sender id for staging environments
     */
    public void setStagingSenderId(String senderId) {
        mStagingSenderId = senderId;
    }

    /**
     * Get the sender id based on if the environment is set to staging or production
     *
     * @return the appropriate sender id (staging or production)
     */
    public String getActiveSenderId() {
        // This is chosen at call time from the current flag. For example, staging set to true with
        // only a production ID configured returns null.
        return mIsStagingEnvironment ? mStagingSenderId : mProductionSenderId;
    }

    /**
     * Returns whether the server callbacks are executed automatically
     *
     * @return whether or not the callbacks are executed automatically
     */
    public boolean isAutoServerCallbackEnabled() {
        return mAutoServerCallbackEnabled;
    }

    /**
     * Sets a boolean that represents if the callbacks are set to be executed automatically
     *
     * @param isEnabled whether or not the callbacks should be executed automatically
     */
    public void setAutoServerCallbackEnabled(boolean isEnabled) {
        mAutoServerCallbackEnabled = isEnabled;
    }

    /**
     * Set whether or not the Manning ID is enabled on Alerts
     *
     * @param isEnabled whether or not the Manning ID is enabled on Alerts
     */
    public void setManningIdEnabled(boolean isEnabled) {
        mManningIdEnabled = isEnabled;
    }

    /**
     * Returns whether or not the Manning ID is enabled.
     *
     * @return whether or not the Manning ID is enabled.
     */
    public boolean isManningIdEnabled() {
        return mManningIdEnabled;
    }

    /**
     * Set whether the user is logged in or out for callback purposes
     *
     * @param isLoggedIn whether the user is logged in or out for callback purposes
     */
    public void setIsLoggedIn(boolean isLoggedIn) {
        mIsLoggedIn = isLoggedIn;
    }

    /**
     * Whether or not the user is logged in or logged out.
     *
     * @return whether or not the user is logged in or logged out.
     */
    public boolean isLoggedIn() {
        return mIsLoggedIn;
    }

    /**
     * Whether separate alerts are used for tablets
     *
     * @return whether or not we use separate alerts for tablets.
     */
    public boolean isSeparateTabletAlertsEnabled() {
        return mSeparateTabletAlertsEnabled;
    }

    /**
     * Set whether or not we use separate alerts for tablets.
     *
     * @param isEnabled whether we use separate alerts for tablets
     */
    public void setSeparateTabletAlertsEnabled(boolean isEnabled) {
        mSeparateTabletAlertsEnabled = isEnabled;
    }
}
