/*
 * Sealed, so a when over its two objects is exhaustive, and each object carries its manifest
 * permission string.
 */
package com.evtetec.helper.activity

import android.Manifest

sealed class PermissionType(val permission: String) {
    object PostNotificationsPermission : PermissionType(Manifest.permission.POST_NOTIFICATIONS)
    object CoarseLocationPermission : PermissionType(Manifest.permission.ACCESS_COARSE_LOCATION)
}
