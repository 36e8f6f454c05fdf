// Stand-in for com.drake.tooltip, which no registry serves: ToastConfig, the toast(...) calls and
// ToastGravityFactory, only as the app calls them.
@file:JvmName("ToastKt")

package com.drake.tooltip

import android.app.Application
import android.widget.Toast
import androidx.annotation.StringRes
import com.drake.tooltip.interfaces.ToastGravityFactory

object ToastConfig {
    lateinit var application: Application
    var toastFactory: ToastGravityFactory? = null

    fun initialize(application: Application, factory: ToastGravityFactory? = null) {
        this.application = application
        toastFactory = factory
    }
}

/** Shows a short toast through the application that ToastConfig received. Null or empty text shows nothing. */
fun toast(text: CharSequence?) {
    if (text.isNullOrEmpty()) return
    val toast = Toast.makeText(ToastConfig.application, text, Toast.LENGTH_SHORT)
    ToastConfig.toastFactory?.apply(toast)
    toast.show()
}

fun toast(@StringRes id: Int) {
    toast(ToastConfig.application.getString(id))
}
