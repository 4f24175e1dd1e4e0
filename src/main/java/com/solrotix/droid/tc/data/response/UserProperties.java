/*
 * Declares no fields or methods; EntriesResponse holds one as userProperties.
 */
package com.solrotix.droid.tc.data.response;

public class UserProperties {
}
