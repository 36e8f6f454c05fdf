/*
 * Sets up app-wide library configuration at process start: it gives the network library's config
 * the application and configures toasts with top gravity.
 */
package com.selmetec.hzxgqpro.splash

import android.app.Application
import android.view.Gravity
import com.drake.net.NetConfig
import com.drake.tooltip.ToastConfig
import com.drake.tooltip.interfaces.ToastGravityFactory

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        NetConfig.app = this
        ToastConfig.initialize(this, ToastGravityFactory(Gravity.TOP, 0, 0, 100))
    }
}
