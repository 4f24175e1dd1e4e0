/*
 * Wraps the platform NotificationChannel constructor, passing the id, name and importance through
 * unchanged.
 */
package com.evtetec.tournamentchallenge.application;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {
  public static NotificationChannel createChannel(
      String id, CharSequence name, final int importance) {
    return new NotificationChannel(id, name, importance);
  }
}
