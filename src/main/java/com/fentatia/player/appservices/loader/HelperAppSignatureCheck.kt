/*
 * Checks that a package is installed and that every signing certificate it reports hashes to one
 * expected value. Each certificate's bytes are hashed with SHA-256, Base64 encoded and compared
 * with the stored constant.
 */
package com.fentatia.player.appservices.loader

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HelperAppSignatureCheck {
    private const val CONFIG_APP_SIGNING_HASH = "cdzThtdQwkoOZMG390O1vHmQA9Bo7LF18wyXw4TjzC8="

    /**
     * is the [packageName] installed and signed correctly?
     */
    @Throws(NoSuchAlgorithmException::class)
    fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            // From API 28 the signers come from signingInfo, while older releases read the
            // signatures array.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                for (signature in context.packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                    .signingInfo.apkContentsSigners) {
                    requireSignatureMatch(packageName, signature)
                }
            } else {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    .signatures.forEach { requireSignatureMatch(packageName, it) }
            }
            // Reached only when no certificate failed the check. A mismatch throws
            // IllegalArgumentException from require, which is not caught here, while a package
            // that is not installed returns false.
            true
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            false
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun requireSignatureMatch(packageName: String, signature: Signature) {
        val md = MessageDigest.getInstance("SHA256")
        md.update(signature.toByteArray())
        // trim drops the line break that Base64.DEFAULT appends, so the comparison sees only the
        // encoded hash.
        val publicKey = String(Base64.encode(md.digest(), Base64.DEFAULT), Charsets.UTF_8).trim()
        require(publicKey == CONFIG_APP_SIGNING_HASH) { "Public Key Mismatch for $packageName" }
    }
}
