// Stand-in for the OneID sign-in SDK's guest store (com.evtetec.id.android.GuestHandler), not served: holds the current guest.
package com.evtetec.id.android

class GuestHandler {
    @Volatile
    private var guest: Guest? = null

    fun get(): Guest? = guest

    fun set(guest: Guest?) {
        this.guest = guest
    }
}
