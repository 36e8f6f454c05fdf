/*
 * Receives the WeChat SDK callback after a login authorization request, passes a successful
 * authorization code on as a broadcast limited to this app's package, then closes. onCreate hands
 * the launching intent to the SDK, which calls onResp or onReq on this activity, and every path
 * ends in finish. Later intents delivered to a running instance are not passed to the SDK.
 */
package com.selmetec.hzxgqpro.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.selmetec.hzxgqpro.splash.Constants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信授权回调入口。
 * 授权成功后通过只发给本应用的广播投递 code，codeHandled 确保只有第一次拿到的 code 被投递出去。
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WXEntryActivity"
        const val ACTION_WX_AUTH = "com.jumang.human.WX_AUTH_RESULT"
        const val EXTRA_CODE     = "wx_code"
        const val EXTRA_NICKNAME = "wx_nickname"
        const val EXTRA_AVATAR   = "wx_avatar"
    }

    /** 防止同一份 code 被消费两次 */
    private var codeHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("dev", "onCreate called, codeHandled=$codeHandled")
        val api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("dev", "onNewIntent called — 忽略，防止重复消费 code")
    }

    override fun onReq(req: BaseReq?) {
        Log.d("dev", "onReq called: ${req?.javaClass?.simpleName}")
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Log.d("dev", "onResp called: errCode=${resp?.errCode}, codeHandled=$codeHandled")

        // Responses of other types fall through without a broadcast. The flag is set before
        // errCode is checked, so a failed first response also blocks any later one in this
        // instance.
        if (resp is SendAuth.Resp && !codeHandled) {
            codeHandled = true
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // A null code is sent as an empty string, so receivers get an empty EXTRA_CODE
                // rather than a missing extra.
                val code = resp.code ?: ""
                Log.d("dev", "发送广播 code")
                sendBroadcast(Intent(ACTION_WX_AUTH).apply {
                    setPackage(packageName)
                    putExtra(EXTRA_CODE, code)
                })
            } else {
                Log.w("dev", "微信授权失败 errCode=${resp.errCode}")
            }
        } else if (codeHandled) {
            Log.w("dev", "onResp 重复触发，code 已被消费，忽略")
        }
        finish()
    }
}
