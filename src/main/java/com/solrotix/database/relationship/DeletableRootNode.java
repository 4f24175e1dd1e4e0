/*
 * Declares one getter that returns the API last-seen time as a Date.
 */
package com.solrotix.database.relationship;

import java.util.Date;

public interface DeletableRootNode{
	Date getApiLastSeen();
}
