/*
 * Groups several helpers: one decodes a Base64 image into a Bitmap, others read the version code,
 * version name and label of a package, and others build or launch an APK install intent. The
 * package and install helpers all work through the application context held by NetConfig. The
 * no-argument getters pass the current package name to their package-name overloads, which return
 * -1 or null for a blank name or a package that is not installed. installApp checks that the file
 * exists, then starts the intent from getInstallAppIntent with FLAG_ACTIVITY_NEW_TASK, which is
 * required when an activity is started from an application context.
 */
package com.selmetec.hzxgqpro.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.PackageManager.NameNotFoundException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64

import androidx.core.content.FileProvider

import com.drake.net.NetConfig

import java.io.File

object StringUtils {
    /**
     * Any exception from decoding, including malformed Base64, is logged and turned into null;
     * BitmapFactory itself returns null without throwing for bytes that are not a supported image.
     */
    fun stringToBitmap(imageString: String?): Bitmap? {
        try {
            // 将Base64编码的字符串还原为字节数组
            val imageBytes: ByteArray = Base64.decode(imageString, Base64.DEFAULT)
            // 从字节数组生成Bitmap对象
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取应用程序版本号。
     *
     * @return 应用程序版本号
     */
    fun getAppVersionCode(): Int {
        return getAppVersionCode(NetConfig.app.packageName)
    }

    /**
     * 获取应用程序版本号。
     *
     * @param packageName 包名
     * @return 应用程序版本号
     */
    fun getAppVersionCode(packageName: String?): Int {
        if (isSpace(packageName)) return -1
        try {
            val pm: PackageManager = NetConfig.app.packageManager
            val pi: PackageInfo? = pm.getPackageInfo(packageName!!, 0)
            return pi?.versionCode ?: -1
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
            return -1
        }
    }

    /**
     * Returns true for null, empty or all-whitespace strings; for example " \t" gives true, while
     * " a" stops at index 1 and gives false.
     */
    private fun isSpace(s: String?): Boolean {
        if (s == null) return true
        var i = 0
        val len = s.length
        while (i < len) {
            if (!Character.isWhitespace(s[i])) {
                return false
            }
            ++i
        }
        return true
    }

    fun getAppName(): String? {
        return getAppName(NetConfig.app.packageName)
    }

    fun getAppName(packageName: String?): String? {
        if (isSpace(packageName)) return null
        try {
            val pm: PackageManager = NetConfig.app.packageManager
            val pi: PackageInfo? = pm.getPackageInfo(packageName!!, 0)
            return pi?.applicationInfo?.loadLabel(pm)?.toString()
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
            return null
        }
    }


    fun getAppPackageName(): String? {
        return NetConfig.app.packageName
    }


    /**
     * 安装app。
     *
     * @param file 安装包文件
     * @param authority FileProvider 的 authority
     */
    fun installApp(file: File?, authority: String?) {
        if (!isFileExists(file)) return
        NetConfig.app.startActivity(
            getInstallAppIntent(
                file,
                authority,
                true
            )
        )
    }

    private fun isFileExists(file: File?): Boolean {
        return file != null && file.exists()
    }

    fun getInstallAppIntent(file: File?, authority: String?, isNewTask: Boolean): Intent? {
        if (file == null) return null
        val intent = Intent(Intent.ACTION_VIEW)
        val data: Uri
        // Below API 24 a plain file Uri is used; apps targeting API 24 or later may not expose
        // file Uris to other apps, so the file is shared through a FileProvider content Uri, and
        // the installer gets read permission on it. On those versions authority must be non-null
        // and match a declared provider.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            data = Uri.fromFile(file)
        } else {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            data = FileProvider.getUriForFile(NetConfig.app, authority!!, file)
        }
        intent.setDataAndType(data, "application/vnd.android.package-archive")
        return getIntent(intent, isNewTask)
    }

    /**
     * addFlags returns the same Intent it modifies, so both branches return the intent that was
     * passed in.
     */
    private fun getIntent(intent: Intent, isNewTask: Boolean): Intent? {
        return if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else intent
    }

    /**
     * 获取应用程序版本名称信息。
     *
     * @return 当前应用的版本名称
     */
    fun getAppVersionName(): String? {
        return getAppVersionName(NetConfig.app.packageName)
    }

    /**
     * 获取应用程序版本名称信息。
     *
     * @param packageName 包名
     * @return 当前应用的版本名称
     */
    fun getAppVersionName(packageName: String?): String? {
        if (isSpace(packageName)) return null
        try {
            val pm: PackageManager = NetConfig.app.packageManager
            val pi: PackageInfo? = pm.getPackageInfo(packageName!!, 0)
            return pi?.versionName
        } catch (e: NameNotFoundException) {
            e.printStackTrace()
            return null
        }
    }
}
