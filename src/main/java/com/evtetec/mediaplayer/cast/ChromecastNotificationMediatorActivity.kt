/*
 * Activity that finishes as soon as it is created, without showing a screen of its own.
 */
package com.evtetec.mediaplayer.cast

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ChromecastNotificationMediatorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
