/*
 * Checks that a package is installed and that every signer reported by the package manager hashes
 * to a fixed Base64-encoded SHA-256 value. It returns false when the package isn't found and
 * throws IllegalArgumentException at the first signer that doesn't match.
 */
package com.fentatia.player.services.loader

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.security.MessageDigest

object HelperAppSignatureCheck {

    private const val CONFIG_APP_SIGNING_HASH: String =
        "cdzThtdQwkoOZMG390O1vHmQA9Bo7LF18wyXw4TjzC8="

    @SuppressLint("PackageManagerGetSignatures")
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            // From Android P onward the signers come from signingInfo; older versions read the
            // signatures array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                 packageInfo.signingInfo.apkContentsSigners.forEach { signature ->
                    requireSignatureMatch(packageName, signature)
                }
            } else {
                 context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures.forEach { signature ->
                    requireSignatureMatch(packageName, signature)
                }
            }
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun requireSignatureMatch(packageName: String, signature: Signature) {
        val messageDigest = MessageDigest.getInstance("SHA256")
        messageDigest.update(signature.toByteArray())
        // Flag 0 is Base64.DEFAULT, which appends a line break, so trim is needed for the
        // comparison to match.
        val key = Base64.encode(messageDigest.digest(), 0).toString(Charsets.UTF_8).trim()

        // isInstalled doesn't catch this failure, so it propagates to its caller.
        require(key == CONFIG_APP_SIGNING_HASH) { "Public Key Mismatch for $packageName" }
    }
}
