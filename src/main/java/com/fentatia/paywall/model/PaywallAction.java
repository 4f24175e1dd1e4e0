/*
 * Lists the user actions a paywall can name, with unknown as a catch-all.
 */
package com.fentatia.paywall.model;

public enum PaywallAction {

    purchase,
    restore,
    register,
    login,
    dismiss,
    mvpd,
    view,
    unknown

}
