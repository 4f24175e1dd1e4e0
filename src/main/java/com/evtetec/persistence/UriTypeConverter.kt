/*
 * Lets Room store Uri columns as text through toString and Uri.parse.
 */
package com.evtetec.persistence

import android.net.Uri

class UriTypeConverter : StringTypeConverter<Uri>(Uri::toString, Uri::parse)
