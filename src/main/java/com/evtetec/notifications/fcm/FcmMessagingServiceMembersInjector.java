package com.evtetec.notifications.fcm;

import com.evtetec.notifications.NotificationReceiver;

import dagger.b_2;

public final class FcmMessagingServiceMembersInjector implements b_2<FcmMessagingService> {
  public static void injectMessagingComponent(
      FcmMessagingService instance, FcmBridge2 messagingComponent) {
    // Direct field writes with no null check. Each field is set independently by its own method.
    instance.messagingComponent = messagingComponent;
  }

  public static void injectNotificationHandler(
      FcmMessagingService instance, NotificationReceiver notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
