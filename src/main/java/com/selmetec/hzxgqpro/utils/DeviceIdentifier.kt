/*
 * Returns a random identifier that is made on the first call and kept in private
 * SharedPreferences, so later calls get the same value.
 */
package com.selmetec.hzxgqpro.utils

import android.content.Context
import java.util.UUID

object DeviceIdentifier {

    private const val SP_NAME = "device_identifier"
    private const val KEY_IDENTIFIER = "local_identifier"

    fun get(context: Context): String {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

        var identifier = sp.getString(KEY_IDENTIFIER, null)

        if (identifier.isNullOrEmpty()) {
            // 生成 32 位唯一标识
            identifier = UUID.randomUUID().toString().replace("-", "").take(32)
            sp.edit().putString(KEY_IDENTIFIER, identifier).apply()
        }

        return identifier
    }
}
