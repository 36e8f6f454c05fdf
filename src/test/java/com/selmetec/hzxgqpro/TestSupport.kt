package com.selmetec.hzxgqpro

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

val app: Application get() = ApplicationProvider.getApplicationContext()

/** Makes a package installed in Robolectric's PackageManager, with a launcher activity if asked. */
fun installGame(packageName: String, launchable: Boolean = false) {
    val packageManager = shadowOf(app.packageManager)
    packageManager.installPackage(PackageInfo().apply {
        this.packageName = packageName
        applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
    })
    if (launchable) {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
        packageManager.addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                this.packageName = packageName
                name = "$packageName.MainActivity"
            }
        })
    }
}

fun idle(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

/** Runs the main looper until condition holds, for answers that come from the backend's thread. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("condition not met within 10 s")
}

/** user_info as a signed-in user's app holds it. */
fun signIn(token: String, userId: Long = 1_234_567, memberStatus: Int = 0) {
    app.getSharedPreferences("user_info", android.content.Context.MODE_PRIVATE).edit()
        .putString("token", token).putLong("user_id", userId).putInt("member_status", memberStatus)
        .putBoolean("is_guest", false).commit()
}

val userInfo: android.content.SharedPreferences
    get() = app.getSharedPreferences("user_info", android.content.Context.MODE_PRIVATE)

/**
 * The intent that WeChat sends back to the app's wxapi activity with a response, built by the
 * WeChat SDK's own channel as WeChat builds it.
 */
fun wechatIntent(resp: com.tencent.mm.opensdk.modelbase.BaseResp, activity: Class<*>): Intent {
    val bundle = android.os.Bundle()
    resp.toBundle(bundle)
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
    com.tencent.mm.opensdk.channel.MMessageActV2.send(app, com.tencent.mm.opensdk.channel.MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = activity.name
        content = "weixin://sendresp?appid=YOUR_WX_APP_ID"
        token = "com.tencent.mm.openapi.token"
        this.bundle = bundle
    })
    return shadowOf(app).nextStartedActivity
}
