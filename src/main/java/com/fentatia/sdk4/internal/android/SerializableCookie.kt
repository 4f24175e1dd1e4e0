/*
 * Converts an OkHttp Cookie to a URL-safe Base64 string and back using Java object serialization.
 * encode stores the cookie in the transient field and then serializes this object, which calls the
 * private writeObject to write the cookie's fields one by one. decode reverses this, and
 * readObject rebuilds the cookie with Cookie.Builder. Both methods return null on I/O or
 * class-lookup failures.
 */
package com.fentatia.sdk4.internal.android

import android.util.Base64
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import okhttp3.Cookie
import okio.Buffer

class SerializableCookie() : Serializable {

    /**
     * Transient, so the default serialization skips it; writeObject and readObject carry its
     * contents instead.
     */
    @Transient
    private var cookie: Cookie? = null

    fun encode(cookie: Cookie): String? {
        return try {
            // Must be set before writeObject(this), because the private writeObject reads this
            // field.
            this.cookie = cookie
            Buffer().use { buffer ->
                ObjectOutputStream(buffer.outputStream()).use { it.writeObject(this) }
                // The URL_SAFE flag must match the one decode uses, or decoding fails.
                Base64.encodeToString(buffer.readByteArray(), Base64.URL_SAFE)
            }
        } catch (e: IOException) {
            null
        }
    }

    fun decode(encodedCookie: String): Cookie? {
        return try {
            val bytes = Base64.decode(encodedCookie, Base64.URL_SAFE)
            Buffer().use { buffer ->
                buffer.write(bytes)
                ObjectInputStream(buffer.inputStream()).use { `in` ->
                    (`in`.readObject() as SerializableCookie).cookie
                }
            }
        } catch (e: IOException) {
            null
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    @Throws(IOException::class)
    private fun writeObject(stream: ObjectOutputStream) {
        stream.writeObject(cookie!!.name)
        stream.writeObject(cookie!!.value)
        // For a non-persistent cookie the -1 marker is written, and readObject then skips
        // expiresAt, so the builder's default expiry applies.
        stream.writeLong(
            if (cookie!!.persistent) cookie!!.expiresAt
            else NON_VALID_EXPIRES_AT
        )
        stream.writeObject(cookie!!.domain)
        stream.writeObject(cookie!!.path)
        stream.writeBoolean(cookie!!.secure)
        stream.writeBoolean(cookie!!.httpOnly)
        stream.writeBoolean(cookie!!.hostOnly)
    }

    /**
     * Must read in exactly the order writeObject wrote: name, value, expiry, domain, path, then
     * secure, httpOnly and hostOnly.
     */
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(stream: ObjectInputStream) {
        val builder = Cookie.Builder()
        builder.name(stream.readObject() as String)
        builder.value(stream.readObject() as String)
        val expiresAt = stream.readLong()
        if (expiresAt != NON_VALID_EXPIRES_AT) {
            builder.expiresAt(expiresAt)
        }
        // Kept in a local because the hostOnly flag, read last, reuses it in
        // hostOnlyDomain(domain).
        val domain = stream.readObject() as String
        builder.domain(domain)
        builder.path(stream.readObject() as String)
        if (stream.readBoolean()) {
            builder.secure()
        }
        if (stream.readBoolean()) {
            builder.httpOnly()
        }
        if (stream.readBoolean()) {
            builder.hostOnlyDomain(domain)
        }
        cookie = builder.build()
    }

    companion object {
        // Written in place of the expiry for non-persistent cookies
        private var NON_VALID_EXPIRES_AT = -1L
    }
}
