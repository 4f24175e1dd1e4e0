package com.solrotix.droid.tc.data.tasks;

/**
 * An interface class for database I/O tasks
 */
public interface DatabaseTask {}
