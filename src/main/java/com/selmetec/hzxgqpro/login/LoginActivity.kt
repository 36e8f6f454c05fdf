/*
 * Registers the app with WeChat and a non-exported receiver for the code broadcast, then puts both
 * login buttons behind the agreement checkbox. WeChat login sends an auth request, and the
 * receiver hands the returned code to login. login posts the code to Constants.LOGIN. On code 0
 * with a data object it stores token, user_id, member_status and is_guest=false, then opens
 * MainActivity. Guest login only sets is_guest=true. The receiver is registered in initView and
 * removed in onDestroy.
 */
package com.selmetec.hzxgqpro.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.drake.tooltip.toast
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.base.throttleClick
import com.selmetec.hzxgqpro.databinding.ActivityLoginBinding
import com.selmetec.hzxgqpro.splash.Constants
import com.selmetec.hzxgqpro.splash.MainActivity
import com.selmetec.hzxgqpro.utils.ApiClient
import com.selmetec.hzxgqpro.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * WeChat or guest login. The code that WXEntryActivity broadcasts is exchanged at the backend for
 * the user's token, which is kept in user_info.
 */
class LoginActivity : EngineActivity<ActivityLoginBinding>(R.layout.activity_login) {

    private lateinit var api: IWXAPI

    private val authReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the extra passes an empty code, and the backend's answer then
            // decides the outcome.
            login(intent.getStringExtra(WXEntryActivity.EXTRA_CODE).orEmpty())
        }
    }

    override fun initView() {
        // The third argument true turns on the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
        api.registerApp(Constants.WX_APP_ID)
        // RECEIVER_NOT_EXPORTED means only broadcasts from inside this app, such as
        // WXEntryActivity's, reach authReceiver.
        ContextCompat.registerReceiver(
            this, authReceiver, IntentFilter(WXEntryActivity.ACTION_WX_AUTH), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        binding.btnWechatLogin.throttleClick {
            if (agreed()) wechatLogin()
        }
        binding.btnGuestLogin.throttleClick {
            if (agreed()) {
                // Leaves any stored token and user_id untouched; only is_guest changes.
                getSharedPreferences("user_info", MODE_PRIVATE).edit().putBoolean("is_guest", true).apply()
                openMain()
            }
        }
    }

    override fun initData() {}

    override fun onDestroy() {
        // Pairs with the registration in initView.
        unregisterReceiver(authReceiver)
        super.onDestroy()
    }

    private fun agreed(): Boolean {
        // The prompt appears only when the box is unchecked; the result is read from the checkbox
        // again.
        if (!binding.cbAgree.isChecked) toast(R.string.please_agree_privacy_protocol)
        return binding.cbAgree.isChecked
    }

    private fun wechatLogin() {
        if (!api.isWXAppInstalled) {
            toast("您还未安装微信客户端")
            return
        }
        api.sendReq(SendAuth.Req().apply {
            // snsapi_userinfo asks for profile access, and state "login" travels with the request
            // so the callback can be matched to it.
            scope = "snsapi_userinfo"
            state = "login"
        })
    }

    private fun login(code: String) {
        ApiClient.call(this, Constants.LOGIN, JSONObject().put("code", code)) { response ->
            val data = response?.data as? JSONObject
            // Order matters. A null response means no readable answer arrived. A nonzero code or a
            // data value that is not an object shows the backend's msg. Only code 0 with an object
            // stores the session.
            when {
                response == null -> toast("登录失败，请重试")
                response.code != 0 || data == null -> toast(response.msg)
                else -> {
                    // The opt reads give "" or 0 for missing keys. A reply lacking token therefore
                    // stores an empty token and still opens the main screen.
                    getSharedPreferences("user_info", MODE_PRIVATE).edit()
                        .putString("token", data.optString("token"))
                        .putLong("user_id", data.optLong("user_id"))
                        .putInt("member_status", data.optInt("member_status"))
                        .putBoolean("is_guest", false)
                        .apply()
                    openMain()
                }
            }
        }
    }

    /**
     * Finishing removes the login screen, so back from the main screen does not return to it.
     */
    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
