/*
 * Resource not-found exception subtype for digesters; adds no members.
 */
package com.solrotix.droid.tc.data.digest;

import android.content.res.Resources;

public class DigesterNotFoundException extends Resources.NotFoundException {

	private static final long serialVersionUID = 4510035955909136606L;

}
