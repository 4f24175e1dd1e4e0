/*
 * Holds an error message; toString renders it as Error{message='…'}.
 */
package com.solrotix.watchespn.sdk;

class Error {
    public String message;

    public Error() {
    }

    @Override
    public String toString() {
        return "Error{" +
                "message='" + message + '\'' +
                '}';
    }
}
