/*
 * Receives WeChat Pay results from the SDK, both for the launching intent and for later intents
 * delivered through onNewIntent, and closes after each callback. On success it caches
 * member_status 1 in the user_info preferences, asks PayManager to refresh member status, and
 * sends an ACTION_PAY_SUCCESS broadcast. A cancelled payment or any other error only shows a
 * toast.
 */
package com.selmetec.hzxgqpro.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.drake.tooltip.toast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.selmetec.hzxgqpro.pay.PayManager

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so a later getIntent returns this one rather than
        // the launching intent.
        setIntent(intent)
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        Log.d("WXPayEntry", "微信支付回调 errCode=${resp?.errCode}")
        // Responses that are not payment results show nothing, but they still close the activity.
        if (resp is PayResp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    toast("支付成功")
                    // 支付成功后缓存会员状态
                    getSharedPreferences("user_info", MODE_PRIVATE)
                        .edit().putInt("member_status", 1).apply()
                    // 触发 API 刷新
                    PayManager.refreshMemberStatusPublic(this)
                    // 发送全局广播
                    sendBroadcast(Intent("com.selmetec.hzxgqpro.ACTION_PAY_SUCCESS"))
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    toast("支付已取消")
                }
                else -> {
                    toast("支付失败: ${resp.errCode}")
                }
            }
        }
        finish()
    }
}
