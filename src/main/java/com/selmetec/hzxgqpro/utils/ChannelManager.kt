/*
 * Reads the channel_id and channel_name strings from this app's own manifest meta-data. Each
 * getter returns null when the key is absent or the lookup throws.
 */
package com.selmetec.hzxgqpro.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

object ChannelManager {

    fun getChannelId(context: Context): String? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data, and getString yields null
            // for a missing key or a non-string value.
            appInfo.metaData?.getString("channel_id")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_id 失败", e)
            null
        }
    }

    fun getChannelNameId(context: Context): String? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            appInfo.metaData?.getString("channel_name")
        } catch (e: Exception) {
            Log.e("App", "获取 channel_name 失败", e)
            null
        }
    }
}
