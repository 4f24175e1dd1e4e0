package com.jalnovo.sdk.internal.account

/**
 * The result of creating an account; [Created] (carrying the new account's id) is the one kind.
 */
interface CreateAccountResult
