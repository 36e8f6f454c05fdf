/*
 * Robolectric tests for the Mine tab, login, account cancellation, orders and the simple content
 * screens. mineTab builds MainActivity and switches to tab 2, so the Mine fragment draws its
 * counts from the history cache, the custom plan store and the user fields at that point. Data
 * must therefore be saved before mineTab is called. BackendStub serves the account and order
 * calls, and waitUntil covers answers that arrive on other threads. The cancel-account test also
 * checks that a late answer arriving after the activity is destroyed throws on no thread.
 */
package com.selmetec.hzxgqpro

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.selmetec.hzxgqpro.homepage.GameOptimizationHistoryCache
import com.selmetec.hzxgqpro.login.LoginActivity
import com.selmetec.hzxgqpro.login.OrderListActivity
import com.selmetec.hzxgqpro.mine.AboutUsActivity
import com.selmetec.hzxgqpro.mine.ContactActivity
import com.selmetec.hzxgqpro.mine.CustomerServiceActivity
import com.selmetec.hzxgqpro.mine.MineFragment
import com.selmetec.hzxgqpro.pay.PayManager
import com.selmetec.hzxgqpro.performance.CustomPlanStore
import com.selmetec.hzxgqpro.splash.Constants
import com.selmetec.hzxgqpro.splash.MainActivity
import com.selmetec.hzxgqpro.splash.WebViewActivity
import com.selmetec.hzxgqpro.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @get:Rule
    val backend = BackendStub()

    /**
     * The idle after selectMainTab lets the Mine fragment attach, and single throws unless exactly
     * one is present.
     */
    private fun mineTab(): Pair<MainActivity, MineFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        activity.selectMainTab(2)
        idle(0)
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    private fun MainActivity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun mineShowsTheStoresCountsAndTheMemberAndItsEntriesOpenTheirScreens() {
        repeat(2) { GameOptimizationHistoryCache.save(app, GameOptimizationHistoryCache.Record("暗区突围", "HDR", "90", 1L)) }
        CustomPlanStore.save(app, null, "夜战", emptyMap())
        signIn("t", userId = 1_234_567, memberStatus = 1)
        val (activity, mine) = mineTab()
        with(mine.binding) {
            assertEquals(listOf("2 次", "1 个", "90 FPS"),
                listOf(tvMineOptimizationCount, tvMineSavedPlanCount, tvMineTargetFrameRate).map { it.text.toString() })
            assertEquals("当前版本 1.0.1", tvVersion.text)
            assertEquals("用户34567", tvNickname.text)
            assertEquals(View.VISIBLE, tvVipTag.visibility)
            assertEquals("VIP会员", tvVipTag.text)

            rlClean.performClick()
            assertEquals(Constants.URL_AGREEMENT, activity.nextStarted().getStringExtra(Constants.LOAD_URL))
            rlPrivacy.performClick()
            assertEquals(Constants.URL_PRIVACY, activity.nextStarted().getStringExtra(Constants.LOAD_URL))
            for ((entry, screen) in listOf(rlMessage to ContactActivity::class, rlAbout to AboutUsActivity::class,
                rlOrderList to OrderListActivity::class, rlContact to CustomerServiceActivity::class)) {
                entry.performClick()
                assertEquals(screen.java.name, activity.nextStarted().component!!.className)
            }
        }
    }

    @Test
    fun aGuestSeesNoOrdersNorCancel() {
        userInfo.edit().putBoolean("is_guest", true).putInt("member_status", 1).commit()
        val mine = mineTab().second.binding
        assertEquals("游客", mine.tvNickname.text)
        assertEquals(View.GONE, mine.rlOrderList.visibility)
        assertEquals(View.GONE, mine.rlCancelAccount.visibility)
        assertEquals("--", mine.tvMineTargetFrameRate.text)
    }

    @Test
    fun logoutClearsUserInfoAndOpensLogin() {
        signIn("t")
        val (activity, mine) = mineTab()
        mine.binding.rlLogout.performClick()
        assertTrue(userInfo.all.isEmpty())
        val login = activity.nextStarted()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
    }

    @Test
    fun cancelAccountAtTheBackend() {
        signIn("unknown")
        var (activity, mine) = mineTab()
        mine.binding.rlCancelAccount.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        assertEquals("unknown", userInfo.getString("token", null))

        val token = backend.tokenFor("wx-cancel")
        signIn(token)
        mineTab().let { activity = it.first; mine = it.second }
        mine.binding.rlCancelAccount.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "注销账号成功" }
        assertTrue(userInfo.all.isEmpty())
        assertEquals(LoginActivity::class.java.name, activity.nextStarted().component!!.className)
        assertFalse(backend.tokenFor("wx-cancel") == token)

        // The answer comes only after the tab's activity is gone: nothing may throw on OkHttp's thread.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            val late = backend.tokenFor("wx-late")
            signIn(late)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
            controller.get().selectMainTab(2)
            idle(0)
            // The comment above relies on this lock to hold the answer back until the click and
            // the destroy have both completed.
            synchronized(backend) {
                controller.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
                    .binding.rlCancelAccount.performClick()
                controller.pause().stop().destroy()
            }
            // The token changing shows that the backend handled the cancel. The sleep and idle
            // then let the late answer's callback run before the crash list is read.
            waitUntil { backend.tokenFor("wx-late") != late }
            Thread.sleep(500)
            idle(0)
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            // Restoring the handler keeps later tests from collecting their uncaught exceptions
            // into this list.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }

        // With the backend stopped, the call fails and only the failure toast appears.
        backend.stop()
        signIn(token)
        mineTab().second.binding.rlCancelAccount.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "注销失败，请重试" }
    }

    @Test
    fun wechatLoginTakesTheCodeThatWXEntryActivityBroadcasts() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.cbAgree.isChecked = true
        login.binding.btnWechatLogin.performClick()
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            code = "wx-code-7"
        }
        val intent = wechatIntent(resp, WXEntryActivity::class.java)
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup()
        assertTrue(entry.get().isFinishing)
        assertEquals(listOf(app.packageName),
            shadowOf(app).broadcastIntents.filter { it.action == WXEntryActivity.ACTION_WX_AUTH }.map { it.`package` })
        entry.newIntent(intent)
        assertEquals(1, shadowOf(app).broadcastIntents.count { it.action == WXEntryActivity.ACTION_WX_AUTH })

        waitUntil { login.isFinishing }
        assertEquals(backend.tokenFor("wx-code-7"), userInfo.getString("token", null))
        assertEquals(1_234_567L, userInfo.getLong("user_id", 0))
        assertFalse(userInfo.getBoolean("is_guest", true))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFailedWechatResponseBroadcastsNothing() {
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, wechatIntent(resp, WXEntryActivity::class.java)).setup().get()
        assertTrue(entry.isFinishing)
        assertTrue(shadowOf(app).broadcastIntents.none { it.action == WXEntryActivity.ACTION_WX_AUTH })
    }

    @Test
    fun guestLoginNeedsTheAgreement() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnGuestLogin.performClick()
        assertEquals("请先阅读并勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        idle(600)
        login.binding.cbAgree.isChecked = true
        login.binding.btnGuestLogin.performClick()
        assertTrue(userInfo.getBoolean("is_guest", false))
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun ordersListTheUsersOrdersOrTheEmptyView() {
        signIn(backend.tokenFor("wx-orders"))
        var created = 0
        // The year order is created inside the month order's callback, so both are placed one
        // after the other and created reaches 2 only when both are done.
        PayManager.createOrder(app, "month") { created++; PayManager.createOrder(app, "year") { created++ } }
        waitUntil { created == 2 }
        val activity = Robolectric.buildActivity(OrderListActivity::class.java).setup().visible().get()
        waitUntil { activity.binding.rvOrders.adapter != null }
        assertEquals(2, activity.binding.rvOrders.adapter!!.itemCount)
        assertEquals(View.GONE, activity.binding.llEmpty.visibility)
        // The list is measured and laid out by hand so that the RecyclerView creates row views
        // that can be read. Row 1 shows ¥98.00 and the pending status.
        activity.binding.rvOrders.measure(0, 0)
        activity.binding.rvOrders.layout(0, 0, 1080, 1920)
        val row = activity.binding.rvOrders.getChildAt(1)
        assertEquals("¥98.00", row.findViewById<TextView>(R.id.tv_amount).text)
        assertEquals("待支付", row.findViewById<TextView>(R.id.tv_status).text)

        signIn(backend.tokenFor("wx-no-orders"))
        val empty = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        waitUntil { empty.binding.rvOrders.adapter != null }
        assertEquals(0, empty.binding.rvOrders.adapter!!.itemCount)
        assertEquals(View.VISIBLE, empty.binding.llEmpty.visibility)
    }

    @Test
    fun webPageLoadsTheUrlPassed() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        WebViewActivity.start(host, "https://legal.example/app/user.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("https://legal.example/app/user.html", shadowOf(activity.binding.webView).lastLoadedUrl)
        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutContactAndCustomerServiceShowTheirContent() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("画质助手", about.binding.tvContent.text)
        assertEquals("版本 1.0.1", about.binding.tvVersion.text)
        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        assertEquals("联系我们", contact.binding.tvTitle.text)
        assertEquals("画质助手科技有限公司\n客服邮箱：support@legal.example", contact.binding.tvContent.text)
        val service = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        assertEquals("客服中心", service.binding.tvTitle.text)
        assertTrue(service.binding.tvContent.text.startsWith("客服邮箱"))
        for (screen in listOf(about.binding.ivBack to about, contact.binding.ivBack to contact, service.binding.ivBack to service)) {
            screen.first.performClick()
            assertTrue(screen.second.isFinishing)
        }
    }
}
