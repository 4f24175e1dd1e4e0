/*
 * Models the session lifecycle as a closed set of states: three that carry no data and two that
 * carry a ServiceException, exposed through ExceptionState. The data-free states are classes
 * rather than objects, so equals and hashCode are overridden to make any two instances of the same
 * class equal. That lets consumers compare or de-duplicate states by value. The exception-carrying
 * states compare by their exception alone, so two Failed values are equal only when their
 * exceptions are equal.
 */
package com.jalnovo.sdk.session

import com.jalnovo.sdk.service.ServiceException

sealed class SessionState {

    class Initializing : SessionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rejects both null and any other state class. hashCode returns
            // the class hash, so equal instances also hash alike.
            if (javaClass != other?.javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    class LoggedIn : SessionState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }
    }

    class LoggedOut : SessionState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            return true
        }

        override fun hashCode(): Int {
            return javaClass.hashCode()
        }

    }

    /**
     * Lets callers read the exception from either Failed or AuthenticationExpired without checking
     * which of the two they hold.
     */
    interface ExceptionState {
        fun getException(): ServiceException
    }

    class Failed(private val exception: ServiceException) : SessionState(), ExceptionState {
        override fun getException(): ServiceException = exception

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Failed

            // Equality here depends on ServiceException.equals, so distinct but equivalent
            // exceptions count as equal only if that class defines them so.
            if (getException() != other.getException()) return false

            return true
        }

        override fun hashCode(): Int {
            return getException().hashCode()
        }

        override fun toString(): String {
            return "Failed(exception=${getException()})"
        }
    }

    class AuthenticationExpired(private val exception: ServiceException) :
        SessionState(), ExceptionState {
            override fun getException(): ServiceException = exception

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as AuthenticationExpired

                if (getException() != other.getException()) return false

                return true
            }

            override fun hashCode(): Int {
                return getException().hashCode()
            }

            override fun toString(): String {
                return "AuthenticationExpired(exception=${getException()})"
            }
        }
}
