/*
 * Declares the public error interface, which has no members yet.
 */
package com.jalnovo.sdk.error

interface ErrorApi {

}
