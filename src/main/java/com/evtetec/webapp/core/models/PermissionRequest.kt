/*
 * Two-valued outcome of a permission request: denied or granted.
 */
package com.evtetec.webapp.core.models

enum class PermissionRequest {
    DENIED,
    GRANTED
}
