package com.solrotix.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.solrotix.notifications.data.AlertContent;
import com.solrotix.notifications.data.EspnNotification;

/**
 * Builds the {@link Notification}s shown for incoming alerts.
 */
public interface EspnNotificationBuilder {

    /**
     * Shared -1 sentinel so callers and implementations compare against the same value.
     */
    int INVALID_ID = -1;
    /**
     * Constructs a notification for a specific alert push.
     *
     * @param pContext a {@link Context} to load resources with.
     * @param pNotification The incoming notification.
     * @return the notification to show
     */
    Notification buildNotification(Context pContext, EspnNotification pNotification);

    /**
     * Builds a notification like {@link #buildNotification(Context, EspnNotification)} does, but hands the
     * result to the callback once it is done.
     *
     * @param pContext The context with which to carry the work.
     * @param pNotification The incoming notification.
     * @param pAlertContent the content of the alert.
     * @param pResultIntent the PendingIntent to attach to the notification.
     * @param pCallBack receives the finished notification.
     */
    void buildAsynchronousNotification(final Context pContext, final EspnNotification pNotification,
                                       final AlertContent pAlertContent, final PendingIntent pResultIntent,
                                       final AsynchronousBuilderCallBack pCallBack);

    /**
     * Updates a notification asynchronously and hands the result to the callback.
     *
     * @param pContext A valid context used to carry the work.
     * @param pNotification the notification at hand
     * @param pArgs data used for the update
     * @param pCallBack receives the updated notification.
     */
    void asynchronousUpdateNotification(final Context pContext, final EspnNotification pNotification,
                                        final Object pArgs, final AsynchronousBuilderCallBack pCallBack);

    /**
     * @param pContext a valid context
     * @param pNotification the element that will be used to resolve the id
     * @return the id the notification will be assigned, or {@link #INVALID_ID}
     */
    int getNotificationId(final Context pContext, final EspnNotification pNotification);

    /**
     * @return the updated notification
     *
     * @param pResultInfo data used to update the notification.
     */
    Notification updateNotification(Context pContext, EspnNotification pNotification, Object pResultInfo);

    /**
     * Receives the finished notification from the asynchronous build and update methods, which
     * return nothing themselves.
     */
    interface AsynchronousBuilderCallBack {
        void onFinish(Notification pNotification);
    }
}
