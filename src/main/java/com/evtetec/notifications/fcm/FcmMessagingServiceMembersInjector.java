/*
 * Fills the two injected fields of FcmMessagingService from providers in a fixed order: first the
 * notification receiver, then the bridge. The static inject methods write the fields directly, so
 * those fields must stay visible from this package.
 */
package com.evtetec.notifications.fcm;

import com.evtetec.notifications.NotificationReceiver;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FcmMessagingServiceMembersInjector implements MembersInjector<FcmMessagingService> {
  private final Provider<NotificationReceiver> notificationHandlerProvider;

  private final Provider<FcmBridge2> messagingComponentProvider;

  public FcmMessagingServiceMembersInjector(Provider<NotificationReceiver> notificationHandlerProvider,
      Provider<FcmBridge2> messagingComponentProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.messagingComponentProvider = messagingComponentProvider;
  }

  public static MembersInjector<FcmMessagingService> create(
      Provider<NotificationReceiver> notificationHandlerProvider,
      Provider<FcmBridge2> messagingComponentProvider) {
    return new FcmMessagingServiceMembersInjector(notificationHandlerProvider, messagingComponentProvider);
  }

  @Override
  public void injectMembers(FcmMessagingService instance) {
    // Each provider is asked for one value on every injectMembers call.
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectMessagingComponent(instance, messagingComponentProvider.get());
  }

  public static void injectMessagingComponent(
      FcmMessagingService instance, FcmBridge2 messagingComponent) {
    // Stores the bridge in fcmBridge with no null check.
    instance.fcmBridge = messagingComponent;
  }

  public static void injectNotificationHandler(
      FcmMessagingService instance, NotificationReceiver notificationHandler) {
    // The target field name differs from the method and parameter names: this writes
    // messageNotificationTransformer.
    instance.messageNotificationTransformer = notificationHandler;
  }
}
