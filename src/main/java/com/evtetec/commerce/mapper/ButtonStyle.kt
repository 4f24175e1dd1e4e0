/*
 * Button styles. toButton parses module style strings against these exact names.
 */
package com.evtetec.commerce.mapper

enum class ButtonStyle { secondary, premium, embedded, normal }
