/*
 * Merges the Grant and ErrorsResponse contracts into one type, adding no members.
 */
package com.jalnovo.sdk.token

import com.jalnovo.sdk.service.ErrorsResponse

interface TemporaryGrant : Grant, ErrorsResponse
