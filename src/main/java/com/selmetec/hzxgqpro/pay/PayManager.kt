package com.selmetec.hzxgqpro.pay

import android.content.Context
import com.selmetec.hzxgqpro.splash.Constants
import com.selmetec.hzxgqpro.utils.ApiClient
import com.selmetec.hzxgqpro.utils.ApiResponse
import org.json.JSONObject

/** Membership calls to the backend: member status, new orders and their WeChat pay parameters. */
object PayManager {

    /** Reads the user's member status from the backend and keeps it in user_info. */
    fun refreshMemberStatusPublic(context: Context) {
        val appContext = context.applicationContext
        ApiClient.call(appContext, Constants.MEMBER) { response ->
            val data = response?.takeIf { it.code == 0 }?.data as? JSONObject ?: return@call
            appContext.getSharedPreferences("user_info", Context.MODE_PRIVATE).edit()
                .putInt("member_status", data.optInt("member_status"))
                .apply()
        }
    }

    fun createOrder(context: Context, planType: String, onResult: (ApiResponse<Any>?) -> Unit) {
        ApiClient.call(context, Constants.CREATE_ORDER, JSONObject().put("plan_type", planType), onResult)
    }

    fun wechatPayParams(context: Context, orderSn: String, onResult: (ApiResponse<Any>?) -> Unit) {
        ApiClient.call(context, Constants.WX_PAY, JSONObject().put("order_sn", orderSn), onResult)
    }
}
