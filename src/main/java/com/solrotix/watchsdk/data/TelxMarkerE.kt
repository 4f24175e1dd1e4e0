/*
 * Member-less singleton implementing Event2, usable as a telx event value.
 */
package com.solrotix.watchsdk.data

import com.evtetec.telx.Event2

object TelxMarkerE: Event2
