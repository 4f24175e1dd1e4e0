/*
 * Declares retrieval of the inbox content entries flagged to show in the inbox.
 */
package com.solrotix.database.doa;

import com.solrotix.database.model.DBInboxContent;

import java.sql.SQLException;
import java.util.List;

public interface InboxContentDao extends ObservableDao<DBInboxContent, Integer> {
	List<DBInboxContent> getInboxContentShowingInInbox() throws SQLException;
}
