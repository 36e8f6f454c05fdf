/*
 * Lists three fixed plans whose prices and texts come from the Plan enum, highlights the chosen
 * card and starts on the yearly plan. The pay button chains two backend calls through PayManager.
 * Each reply is checked for code 0 and the value it must carry, and only then is a PayReq built
 * from the returned fields. A non-exported receiver registered in initView and removed in
 * onDestroy closes the screen on the success broadcast.
 */
package com.selmetec.hzxgqpro.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.drake.tooltip.toast
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.base.throttleClick
import com.selmetec.hzxgqpro.databinding.ActivityMemberCenterBinding
import com.selmetec.hzxgqpro.splash.Constants
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

/**
 * Member plans. Paying, when WeChat is installed, creates an order at the backend, fetches its
 * WeChat pay parameters and hands them to WeChat; WXPayEntryActivity receives the outcome, and its
 * success broadcast closes this screen.
 */
class MemberCenterActivity : EngineActivity<ActivityMemberCenterBinding>(R.layout.activity_member_center) {

    /**
     * type is the plan_type sent to the order call. price and description are only displayed.
     */
    private enum class Plan(val type: String, val price: String, val description: String) {
        MONTH("month", "18", "按月开通，随时续费"),
        YEAR("year", "98", "折合每月 8.2 元"),
        LIFETIME("lifetime", "198", "一次开通，永久有效")
    }

    /**
     * Starts as YEAR; initView passes it to selectPlan so the highlight is right before any tap.
     */
    private var selectedPlan = Plan.YEAR

    private val paySuccessReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = finish()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberCenterActivity::class.java))
        }
    }

    override fun initView() {
        ContextCompat.registerReceiver(
            this, paySuccessReceiver, IntentFilter("com.selmetec.hzxgqpro.ACTION_PAY_SUCCESS"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        binding.ivBack.setOnClickListener { finish() }
        binding.tvMonthPrice.text = "¥${Plan.MONTH.price}"
        binding.tvYearPrice.text = "¥${Plan.YEAR.price}"
        binding.tvLifetimePrice.text = "¥${Plan.LIFETIME.price}"
        binding.tvMonthDescription.text = Plan.MONTH.description
        binding.tvYearDescription.text = Plan.YEAR.description
        binding.tvLifetimeDescription.text = Plan.LIFETIME.description
        binding.cardMonth.setOnClickListener { selectPlan(Plan.MONTH) }
        binding.cardYear.setOnClickListener { selectPlan(Plan.YEAR) }
        binding.cardLifetime.setOnClickListener { selectPlan(Plan.LIFETIME) }
        binding.btnPayNow.throttleClick { pay() }
        selectPlan(selectedPlan)
    }

    override fun initData() {}

    override fun onDestroy() {
        unregisterReceiver(paySuccessReceiver)
        super.onDestroy()
    }

    private fun selectPlan(plan: Plan) {
        selectedPlan = plan
        // Resets every card's background on each call, so exactly one card shows the selected
        // drawable.
        listOf(Plan.MONTH to binding.cardMonth, Plan.YEAR to binding.cardYear, Plan.LIFETIME to binding.cardLifetime)
            .forEach { (item, card) ->
                card.setBackgroundResource(
                    if (item == plan) R.drawable.member_plan_selected else R.drawable.member_plan_normal
                )
            }
    }

    private fun pay() {
        // The third argument false means no signature check by the SDK for this instance.
        val api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false)
        if (!api.isWXAppInstalled) {
            toast("您还未安装微信客户端，无法完成支付")
            return
        }
        PayManager.createOrder(this, selectedPlan.type) { order ->
            val orderSn = (order?.takeIf { it.code == 0 }?.data as? JSONObject)?.optString("order_sn")
            if (orderSn.isNullOrEmpty()) {
                // Prefers the backend's msg and falls back to a fixed text when msg is null or
                // empty.
                toast(order?.msg?.takeIf { it.isNotEmpty() } ?: "创建订单失败，请重试")
                return@createOrder
            }
            PayManager.wechatPayParams(this, orderSn) { params ->
                val data = params?.takeIf { it.code == 0 }?.data as? JSONObject
                if (data == null) {
                    toast(params?.msg?.takeIf { it.isNotEmpty() } ?: "获取支付参数失败，请重试")
                    return@wechatPayParams
                }
                sendPayRequest(api, data)
            }
        }
    }

    /**
     * Copies the backend's values through unchanged. The package value goes into packageValue
     * because package is a Java keyword.
     */
    private fun sendPayRequest(api: IWXAPI, data: JSONObject) {
        api.sendReq(PayReq().apply {
            appId = data.optString("appid")
            partnerId = data.optString("partnerid")
            prepayId = data.optString("prepayid")
            packageValue = data.optString("package")
            nonceStr = data.optString("noncestr")
            timeStamp = data.optString("timestamp")
            sign = data.optString("sign")
        })
    }
}
