/*
 * Checked exception that carries a server error message as its detail text.
 */
package com.solrotix.droid.tc.control;

public class ServerException extends Exception {
    private static final long serialVersionUID = 1L;

    public ServerException(String err) {
        super(err);
    }
}
