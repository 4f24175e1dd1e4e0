/*
 * Combines four exchange provider and helper interfaces into one type.
 */
package com.jalnovo.sdk.internal.token

interface TokenExchangeManager : AccountTokenExchangeProvider, ExternalTokenExchangeProvider, RefreshTokenExchangeProvider, DeviceAccessContextHelper
