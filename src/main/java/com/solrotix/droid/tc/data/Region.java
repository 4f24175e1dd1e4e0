package com.solrotix.droid.tc.data;

import java.io.File;
import java.io.Serializable;

/**
 * A bracket region, cached to disk with the bracket's teams (BracketLoadTask); its downloaded image
 * is set by the Controller.
 */
public class Region implements Serializable {
    private File mImageFile;

    public void setImageFile(final File value) {
        mImageFile = value;
    }
}
