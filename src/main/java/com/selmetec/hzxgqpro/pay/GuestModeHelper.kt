/*
 * Decides whether the current user counts as a guest from the "user_info" preferences, and if so
 * shows a login prompt instead of running the caller's continuation. runAfterHomePromptIfNeeded
 * checks isGuest and either calls onContinue at once or hands off to showGuestLoginDialog, whose
 * login button wipes the stored user info and restarts at LoginActivity.
 */
package com.selmetec.hzxgqpro.pay

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.login.LoginActivity

/** 游客模式：首页登录提示弹窗 */
object GuestModeHelper {

    fun isGuest(context: Context): Boolean {
        val sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        val token = sp.getString("token", "") ?: ""
        // A missing or empty token counts as guest even when is_guest is false, so token "" with
        // is_guest false returns true.
        return token.isEmpty() || sp.getBoolean("is_guest", false)
    }

    /** 已登录：直接 [onContinue]；游客：弹出登录提示 */
    fun runAfterHomePromptIfNeeded(context: Context, onContinue: () -> Unit) {
        if (!isGuest(context)) {
            onContinue()
            return
        }
        showGuestLoginDialog(context, onContinue)
    }

    /** 游客：取消关闭弹窗，去登录则清空用户信息并跳转登录页（[onContinue] 可为空） */
    fun showGuestLoginDialog(context: Context, onContinue: (() -> Unit)? = null) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_guest_login, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.tv_go_login).setOnClickListener {
            dialog.dismiss()
            // clear() removes every key in user_info, including token, so isGuest returns true
            // until new login data is saved.
            context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().apply()
            val intent = Intent(context, LoginActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK finishes the existing task's activities so login
                // becomes the only screen. NEW_TASK also lets a non-Activity context start it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }
}
