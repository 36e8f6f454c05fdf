/*
 * Gates member-only actions on two values in "user_info": is_guest, and member_status equal to 1.
 * Each entry point checks these in its own order and then runs the callback, shows the guest login
 * prompt, jumps straight to login, or shows an unlock-VIP dialog whose confirm button opens
 * MemberCenterActivity. Unlike GuestModeHelper.isGuest, the guest check here reads only the
 * is_guest flag and ignores the token.
 */
package com.selmetec.hzxgqpro.pay

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.dial.CustomDialog
import com.selmetec.hzxgqpro.login.LoginActivity

object MemberAccess {

    fun isGuest(context: Context): Boolean {
        val sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        // A missing or empty token alone does not make a guest here.
        return sp.getBoolean("is_guest", false)
    }

    fun isMember(context: Context): Boolean {
        val sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        // Any value other than 1, including the default 0 when the key is absent, means
        // non-member.
        return sp.getInt("member_status", 0) == 1
    }

    /**
     * 游客提示登录；非游客未开通弹「解锁VIP」（取消关闭，解锁 → 会员中心）。
     * 已开通会员才执行 [onMemberGranted]。
     */
    fun runIfVipOrShowDialog(context: Context, onMemberGranted: () -> Unit) {
        when {
            // The guest check comes first, so a guest whose member_status is 1 still gets the
            // login prompt rather than the callback.
            isGuest(context) -> showGuestLoginDialog(context)
            isMember(context) -> onMemberGranted()
            else -> showUnlockVipDialog(context)
        }
    }

    /** 未开通会员 → 解锁弹窗（取消关闭，解锁 → 会员中心） */
    fun runIfMemberOrShowVipDialog(context: Context, onMemberGranted: () -> Unit) {
        // There is no guest check here. A guest with member_status 1 runs the callback, and any
        // other guest sees the unlock dialog.
        if (isMember(context)) {
            onMemberGranted()
        } else {
            showUnlockVipDialog(context)
        }
    }

    /**
     * 游客：清空用户信息并直接跳转登录页；会员执行 [onMemberGranted]；其余弹出解锁弹窗。
     */
    fun openMemberCenterIfNeeded(context: Context, onMemberGranted: () -> Unit) {
        when {
            isGuest(context) -> {
                // This wipes every user_info key before leaving, so after returning both isGuest
                // and isMember read false until login stores new values.
                context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().apply()
                val intent = Intent(context, com.selmetec.hzxgqpro.login.LoginActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            isMember(context) -> onMemberGranted()
            else -> showUnlockVipDialog(context)
        }
    }

    private fun showUnlockVipDialog(context: Context) {
        val dialog = CustomDialog(context, R.style.customDialog, R.layout.dialog_unlock_vip)
        dialog.show()
        // The title is set in code, so it replaces whatever text the layout defines.
        dialog.findViewById<TextView>(R.id.tv_unlock_title).text = "成为VIP后解锁完整体验"
        dialog.findViewById<TextView>(R.id.tv_unlock_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tv_unlock_confirm).setOnClickListener {
            dialog.dismiss()
            MemberCenterActivity.start(context)
        }
    }

    fun showGuestLoginDialog(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_guest_login, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create()
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.tv_go_login).setOnClickListener {
            dialog.dismiss()
            // This wipes every user_info key, as openMemberCenterIfNeeded does for guests, before
            // login restarts as the only activity in a new task.
            context.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().clear().apply()
            val intent = android.content.Intent(context, LoginActivity::class.java).apply {
                flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }
}
