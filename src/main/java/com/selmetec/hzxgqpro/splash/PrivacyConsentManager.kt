/*
 * Stores and checks privacy consent in a private shared-preferences file, tied to a version number
 * so that consent saved under any other version no longer counts. Granting writes synchronously,
 * and only when that write succeeds does it remove an "agree" entry from a separate "isPlace"
 * file.
 */
package com.selmetec.hzxgqpro.splash

import android.content.Context

object PrivacyConsentManager {
    private const val PREFS_NAME = "privacy_consent"
    private const val KEY_GRANTED = "granted"
    private const val KEY_VERSION = "version"
    private const val KEY_GRANTED_AT = "granted_at"

    /**
     * Changing this value makes every stored consent stale, because hasCurrentConsent needs an
     * exact match.
     */
    private const val CURRENT_VERSION = 20260916

    fun hasCurrentConsent(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // A missing file or key reads as false and 0, so a fresh install has no consent.
        return prefs.getBoolean(KEY_GRANTED, false) && prefs.getInt(KEY_VERSION, 0) == CURRENT_VERSION
    }

    fun grantCurrentConsent(context: Context): Boolean {
        // commit() blocks until the write finishes and reports whether it succeeded, and that
        // result is returned to the caller.
        val committed = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_GRANTED, true)
            .putInt(KEY_VERSION, CURRENT_VERSION)
            .putLong(KEY_GRANTED_AT, System.currentTimeMillis())
            .commit()
        if (committed) {
            context.getSharedPreferences("isPlace", Context.MODE_PRIVATE)
                .edit()
                .remove("agree")
                .apply()
        }
        return committed
    }
}
