/*
 * The result of creating an account grant, usable wherever a Grant is expected.
 */
package com.jalnovo.sdk.internal.account

import com.jalnovo.sdk.token.Grant

interface CreateAccountGrantResponse : Grant
