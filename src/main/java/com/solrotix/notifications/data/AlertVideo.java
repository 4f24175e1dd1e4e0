package com.solrotix.notifications.data;

import java.io.Serializable;

/**
 * A video attached to an alert (the alert's "video" list). Nothing reads its fields yet; it is
 * Serializable because {@link AlertContent} is.
 */
public class AlertVideo implements Serializable {
}
