package com.solrotix.droid.tc.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HeaderRequestCustomizerTest {

    @Test
    public void appHeadersGoOnlyToEspnHosts() throws Exception {
        HeaderRequestCustomizer customizer = new HeaderRequestCustomizer(RuntimeEnvironment.getApplication());

        assertTrue(customizer.getHeaders(Uri.parse("https://site.api.espn.com/apis/v1")).containsKey("Device-Locale"));
        assertFalse(customizer.getHeaders(Uri.parse("https://www.espn.example/apis/v1")).containsKey("Device-Locale"));
    }
}
