/*
 * Robolectric tests for membership: the VIP gate, ordering in the member center, the WeChat pay
 * callback and the trial-unlock splash screen. Each test gets a fresh BackendStub through the
 * rule. Tests sign in with its tokens and read the stored user fields through userInfo. Network
 * answers come back on other threads, so the assertions that depend on them wait with waitUntil.
 */
package com.selmetec.hzxgqpro

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selmetec.hzxgqpro.ad.SplashAdActivity
import com.selmetec.hzxgqpro.login.LoginActivity
import com.selmetec.hzxgqpro.pay.GuestModeHelper
import com.selmetec.hzxgqpro.pay.MemberAccess
import com.selmetec.hzxgqpro.pay.MemberCenterActivity
import com.selmetec.hzxgqpro.pay.PayManager
import com.selmetec.hzxgqpro.splash.MainActivity
import com.selmetec.hzxgqpro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    @get:Rule
    val backend = BackendStub()

    /**
     * A plain activity is enough to host the gate's dialogs and to record the activities it
     * starts.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun clickInLatestDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle(0)
    }

    @Test
    fun memberGateRunsForMembersAsksGuestsToLogInAndOffersVipToOthers() {
        var ran = 0
        signIn("t", memberStatus = 1)
        MemberAccess.runIfVipOrShowDialog(host()) { ran++ }
        GuestModeHelper.runAfterHomePromptIfNeeded(host()) { ran++ }
        assertEquals(2, ran)

        signIn("t", memberStatus = 0)
        var activity = host()
        MemberAccess.runIfVipOrShowDialog(activity) { ran++ }
        val vip = ShadowDialog.getLatestDialog()
        assertEquals("成为VIP后解锁完整体验", vip.findViewById<TextView>(R.id.tv_unlock_title).text)
        clickInLatestDialog(R.id.tv_unlock_cancel)
        assertFalse(vip.isShowing)
        MemberAccess.runIfVipOrShowDialog(activity) { ran++ }
        clickInLatestDialog(R.id.tv_unlock_confirm)
        assertEquals(MemberCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        userInfo.edit().putBoolean("is_guest", true).putInt("member_status", 1).commit()
        activity = host()
        MemberAccess.runIfVipOrShowDialog(activity) { ran++ }
        val prompt = ShadowDialog.getLatestDialog()
        clickInLatestDialog(R.id.tv_cancel)
        assertFalse(prompt.isShowing)
        assertTrue(userInfo.getBoolean("is_guest", false))
        MemberAccess.runIfVipOrShowDialog(activity) { ran++ }
        clickInLatestDialog(R.id.tv_go_login)
        assertTrue(userInfo.all.isEmpty())
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(2, ran)
    }

    /** WeChat as the SDK finds it: installed, naming its pay entry in its metadata. */
    private fun installWeChat() {
        // The metadata entry names the pay activity, and it later shows up as the component of the
        // pay request.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry") }
            }
        })
    }

    @Test
    fun memberCenterOrdersOnlyWithWeChatAndClosesWhenThePaymentSucceeds() {
        val token = backend.tokenFor("wx-member")
        signIn(token)
        val activity = Robolectric.buildActivity(MemberCenterActivity::class.java).setup().get()
        assertEquals("¥18", activity.binding.tvMonthPrice.text)
        activity.binding.cardMonth.performClick()
        activity.binding.btnPayNow.performClick()
        assertEquals("您还未安装微信客户端，无法完成支付", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.ordersOf(token).isEmpty())

        installWeChat()
        signIn("unknown")
        idle(600)
        activity.binding.btnPayNow.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }

        signIn(token)
        idle(600)
        activity.binding.btnPayNow.performClick()
        var payRequest: Intent? = null
        waitUntil { payRequest = shadowOf(app).nextStartedActivity; payRequest != null }
        val order = backend.ordersOf(token).single()
        assertEquals(listOf("month", "18.00", "0"), listOf("plan_type", "amount", "status").map { order.getString(it) })
        assertEquals("com.tencent.mm/com.tencent.mm.PayEntry", payRequest!!.component!!.flattenToString())
        assertEquals("wx" + order.getString("order_sn"), payRequest!!.getStringExtra("_wxapi_payreq_prepayid"))

        assertFalse(activity.isFinishing)
        // The activity finishes only after a successful pay response arrives through
        // WXPayEntryActivity.
        payWith(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        idle(0)
        assertTrue(activity.isFinishing)
    }

    private fun payWith(resp: PayResp): WXPayEntryActivity =
        Robolectric.buildActivity(WXPayEntryActivity::class.java, wechatIntent(resp, WXPayEntryActivity::class.java)).setup().get()

    @Test
    fun payCallbackKeepsTheMemberStatusThatTheBackendGives() {
        val token = backend.tokenFor("wx-pay")
        signIn(token)
        var orderSn = ""
        PayManager.createOrder(app, "year") { orderSn = (it!!.data as JSONObject).getString("order_sn") }
        waitUntil { orderSn.isNotEmpty() }

        val unpaid = payWith(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals(1, userInfo.getInt("member_status", 0))
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.selmetec.hzxgqpro.ACTION_PAY_SUCCESS" })
        assertTrue(unpaid.isFinishing)
        waitUntil { userInfo.getInt("member_status", -1) == 0 }

        // paid: the same refresh, from 0, now reads 1
        assertTrue(backend.markPaid(orderSn))
        PayManager.refreshMemberStatusPublic(app)
        waitUntil { userInfo.getInt("member_status", -1) == 1 }
    }

    @Test
    fun payCancelAndFailureOnlyToast() {
        signIn("t", memberStatus = 0)
        payWith(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast())
        payWith(PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        assertEquals("支付失败: -1", ShadowToast.getTextOfLatestToast())
        assertEquals(0, userInfo.getInt("member_status", 0))
    }

    @Test
    fun unlockTrialScreenCountsShowsLoadingAndGoesOn() {
        val activity = Robolectric.buildActivity(SplashAdActivity::class.java).setup().get()
        activity.binding.llLayout.performClick()
        idle(0)
        val unlock = ShadowDialog.getLatestDialog()
        val confirm = unlock.findViewById<TextView>(R.id.confirm)
        assertEquals("0/ 3 观看", confirm.text)
        confirm.performClick()
        idle(0)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        assertTrue(loading.findViewById<View>(R.id.tv_loading) != null)
        activity.gotoActivity()
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
