package com.evtetec.resource

import android.content.Context

fun StringResource.toString(context: Context): String = when (this) {
    is StringResource.Text -> this.toString(context)
    is StringResource.Formatted -> String.format(stringResource.toString(context), *formatValues.toTypedArray())
}

fun StringResource.Text.toString(context: Context): String = when (this) {
    is StringResource.Text.Id -> context.getString(id)
    is StringResource.Text.Instance -> string
}
