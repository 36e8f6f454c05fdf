/*
 * Robolectric tests for the home flow: the scan authorization and progress dialogs, the scan
 * result list, the home summary, the start-game screen and the device status score. The tests
 * share state through GameSelectionStore, AppliedPresetStore and GameOptimizationHistoryCache
 * saved against app, and they reach dialogs through ShadowDialog.getLatestDialog. Click order
 * therefore matters: the scan button opens the authorization dialog, startScan taps its start
 * button, and only then is the progress dialog the latest one. Timed tests pause the Choreographer
 * first so that the scan's animation frames follow the idles.
 */
package com.selmetec.hzxgqpro

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Environment
import android.os.PowerManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selmetec.hzxgqpro.homepage.DeviceStatusActivity
import com.selmetec.hzxgqpro.homepage.GameOptimizationHistoryCache
import com.selmetec.hzxgqpro.homepage.GameSelectionStore
import com.selmetec.hzxgqpro.homepage.HomePageFragment
import com.selmetec.hzxgqpro.homepage.ScanResultActivity
import com.selmetec.hzxgqpro.homepage.SelectedGame
import com.selmetec.hzxgqpro.homepage.StartGameActivity
import com.selmetec.hzxgqpro.mine.MineFragment
import com.selmetec.hzxgqpro.performance.AppliedPresetStore
import com.selmetec.hzxgqpro.performance.ClassFragment
import com.selmetec.hzxgqpro.splash.MainActivity
import com.selmetec.hzxgqpro.view.ScanProgressView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Builds MainActivity through setup and visible, so its pager fragments are attached before a
     * test looks them up with page.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()

    /**
     * Robolectric runs animation frames back to back unless its Choreographer is paused; paused, a
     * frame comes at the end of each idle, so the scan's first frame is drawn before timing it.
     */
    private fun timedMain(): MainActivity = main().also { ShadowChoreographer.setPaused(true) }

    /**
     * Call this only while the authorization dialog is the latest one. The idle(16) lets the first
     * paused frame come, so the scan is running before a test starts counting time.
     */
    private fun startScan() {
        ShadowDialog.getLatestDialog().click(R.id.btnStartScan)
        idle(16)
    }

    /**
     * single throws if the activity holds no fragment of type T or more than one.
     */
    private inline fun <reified T : Fragment> MainActivity.page(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * The zero-length idle after the click lets whatever the click posted run before the caller
     * asserts.
     */
    private fun Dialog.click(id: Int) {
        findViewById<View>(id).performClick()
        idle(0)
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The first tap is cancelled and starts nothing. The second tap runs the scan: after 3000 it
     * is still open, and after 3000 + 3200 = 6200, past six seconds, the dialog is gone, the ring
     * reads 100 and ScanResultActivity has been started.
     */
    @Test
    fun scanAsksThenRunsSixSecondsToTheResultScreen() {
        val activity = timedMain()
        activity.page<HomePageFragment>().binding.btnScanGame.performClick()
        val authorization = ShadowDialog.getLatestDialog()
        assertTrue(authorization.isShowing)
        authorization.click(R.id.btnCancelScan)
        assertFalse(authorization.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.page<HomePageFragment>().binding.btnScanGame.performClick()
        startScan()
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(progress.isShowing)
        idle(3000)
        assertTrue(progress.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        idle(3200)
        assertFalse(progress.isShowing)
        assertEquals(100, progress.findViewById<ScanProgressView>(R.id.scanProgressRing).progress)
        assertEquals(ScanResultActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * The plan page's selected-game card leads to the same authorization dialog. The progress
     * dialog is closed at 2000, and then 6000 more passes, well beyond the point where a completed
     * scan would start the result screen, yet nothing is started.
     */
    @Test
    fun closingTheProgressEarlyOpensNothingAndThePlanCardStartsTheScan() {
        val activity = timedMain()
        activity.page<ClassFragment>().binding.selectedGameCard.performClick()
        idle(0)
        startScan()
        val progress = ShadowDialog.getLatestDialog()
        idle(2000)
        progress.click(R.id.btnCloseProgress)
        assertFalse(progress.isShowing)
        idle(6000)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun scanStepsFollowTheProgressPhases() {
        timedMain().page<HomePageFragment>().binding.btnScanGame.performClick()
        startScan()
        val dialog = ShadowDialog.getLatestDialog()
        fun steps() = listOf(R.id.tvStepReadStatus, R.id.tvStepIdentifyStatus, R.id.tvStepMatchStatus).map { dialog.text(it) }

        idle(1000)
        assertEquals(listOf("进行中", "等待中", "等待中"), steps())
        assertEquals("正在读取应用列表", dialog.text(R.id.tvScanProgressDescription))
        idle(2000)
        assertEquals(listOf("已完成", "进行中", "等待中"), steps())
        assertEquals("正在识别支持的游戏", dialog.text(R.id.tvScanProgressDescription))
        idle(2000)
        assertEquals(listOf("已完成", "已完成", "进行中"), steps())
        assertEquals("正在匹配画质方案", dialog.text(R.id.tvScanProgressDescription))
        idle(1500)
        assertEquals(listOf("已完成", "已完成", "已完成"), steps())
        assertEquals("扫描完成", dialog.text(R.id.tvScanProgressDescription))
        assertEquals("100%", dialog.text(R.id.tvScanProgressValue))
    }

    /**
     * With two supported packages installed the list has two rows, and the lolm game comes first.
     * Tapping a row saves the choice at once, which is why the store is cleared before continue:
     * continue must save the still-selected game again on its own, then finish with RESULT_OK.
     */
    @Test
    fun scanResultListsInstalledGamesAndSavesTheChoice() {
        installGame("com.tencent.lolm")
        installGame("com.tencent.tmgp.pubgmhd")
        val activity = Robolectric.buildActivity(ScanResultActivity::class.java).setup().get()
        val list = activity.binding.gameList
        assertEquals(2, list.childCount)
        assertEquals("英雄联盟手游", list.getChildAt(0).findViewById<TextView>(R.id.tvGameName).text)
        assertEquals("扫描完成，发现 2 款支持的游戏", activity.binding.tvScanResultSummary.text)
        assertEquals(View.GONE, activity.binding.tvEmptyGames.visibility)
        assertNull(GameSelectionStore.load(activity))

        list.getChildAt(1).performClick()
        assertEquals("com.tencent.tmgp.pubgmhd", GameSelectionStore.load(activity)!!.packageName)
        GameSelectionStore.clear(activity)
        activity.binding.btnContinue.performClick()
        assertEquals(SelectedGame("com.tencent.tmgp.pubgmhd", "和平精英", true), GameSelectionStore.load(activity))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * With nothing installed, the empty view shows, continue stays disabled and the summary counts
     * 0.
     */
    @Test
    fun scanResultWithNoGameInstalledCannotContinue() {
        val activity = Robolectric.buildActivity(ScanResultActivity::class.java).setup().get()
        assertEquals(0, activity.binding.gameList.childCount)
        assertEquals(View.VISIBLE, activity.binding.tvEmptyGames.visibility)
        assertFalse(activity.binding.btnContinue.isEnabled)
        assertEquals("扫描完成，发现 0 款支持的游戏", activity.binding.tvScanResultSummary.text)
    }

    /**
     * The preset is saved as id 4 with the name 省电续航, yet the home card shows 兼容优化方案. The shown
     * plan name is therefore not simply the saved name. The frame rate is shown as the saved value
     * plus " FPS".
     */
    @Test
    fun homeSummaryShowsTheSavedGameAndCancelBringsBackTheFirstRun() {
        GameSelectionStore.save(app, SelectedGame("com.tencent.lolm", "英雄联盟手游", false))
        AppliedPresetStore.save(app, 4, "省电续航", mapOf("frame_rate" to "60"))
        val activity = main()
        val home = activity.page<HomePageFragment>().binding
        assertEquals(View.VISIBLE, home.homeAppliedContent.visibility)
        assertEquals(View.GONE, home.firstRunCard.visibility)
        assertEquals("英雄联盟手游", home.tvAppliedGameName.text)
        assertEquals("兼容优化方案", home.tvAppliedPlanName.text)
        assertEquals("60 FPS", home.tvAppliedFrameRate.text)
        assertEquals("刚刚 · 已应用兼容优化配置", home.tvAppliedLog.text)

        // Adjust plan moves the main pager to page 1, and cancel clears both stores and swaps back
        // to the first-run card.
        home.itemAppliedAdjustPlan.performClick()
        assertEquals(1, activity.binding.vp2.currentItem)

        home.itemCancelOptimization.performClick()
        assertNull(GameSelectionStore.load(app))
        assertNull(AppliedPresetStore.load(app))
        assertEquals(View.VISIBLE, home.firstRunCard.visibility)
        assertEquals(View.GONE, home.homeAppliedContent.visibility)
    }

    /**
     * The home launch button opens StartGameActivity. Its plan line joins the preset name, quality
     * and frame rate as "视觉优先 · HDR · 60 FPS". Launching writes one history record, starts the
     * game's package and finishes the screen, and the Mine page then counts that single run.
     */
    @Test
    fun startGameRecordsTheRunThatMineCountsAndOpensTheGame() {
        installGame("com.tencent.mf.uam", launchable = true)
        GameSelectionStore.save(app, SelectedGame("com.tencent.mf.uam", "暗区突围", true))
        AppliedPresetStore.save(app, 3, "视觉优先", mapOf("frame_rate" to "60", "quality" to "HDR"))
        val main = main()
        main.page<HomePageFragment>().binding.btnLaunchConfiguredGame.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(StartGameActivity::class.java.name, started.component!!.className)

        val activity = Robolectric.buildActivity(StartGameActivity::class.java, started).setup().get()
        assertEquals("暗区突围", activity.binding.tvGameName.text)
        assertEquals("视觉优先 · HDR · 60 FPS", activity.binding.tvCurrentPlanName.text)
        activity.binding.btnLaunchConfiguredGame.performClick()
        val record = GameOptimizationHistoryCache.read(app)!!
        assertEquals(listOf("暗区突围", "HDR", "60"), listOf(record.gameName, record.quality, record.fps))
        assertEquals("com.tencent.mf.uam", shadowOf(activity).nextStartedActivity.`package`)
        assertTrue(activity.isFinishing)

        // The Mine page is reached by setting the pager directly, and it reads the count only
        // after the idle that follows.
        main.binding.vp2.currentItem = 2
        idle(0)
        assertEquals("1 次", main.page<MineFragment>().binding.tvMineOptimizationCount.text)
    }

    @Test
    fun startGameWithoutAPresetOrAnInstalledGame() {
        GameSelectionStore.save(app, SelectedGame("com.tencent.lolm", "英雄联盟手游", false))
        val intent = Intent(app, StartGameActivity::class.java).putExtra("game_name", "英雄联盟手游")
        val activity = Robolectric.buildActivity(StartGameActivity::class.java, intent).setup().get()
        activity.binding.btnLaunchConfiguredGame.performClick()
        val record = GameOptimizationHistoryCache.read(app)!!
        assertEquals(listOf("高清", "60"), listOf(record.quality, record.fps))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("未找到游戏，请确认已安装", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deviceStatusRendersScoreAndRowsAndRefreshDoesNotPileUp() {
        val activity = Robolectric.buildActivity(DeviceStatusActivity::class.java).setup().get()
        assertTrue(activity.binding.tvDeviceScore.text.matches(Regex("\\d+ / 100")))
        assertEquals(4, activity.binding.deviceMetricList.childCount)
        assertEquals(9, activity.binding.deviceInfoList.childCount)
        activity.binding.btnRefreshDeviceStatus.performClick()
        assertEquals(4, activity.binding.deviceMetricList.childCount)
        assertEquals(9, activity.binding.deviceInfoList.childCount)
        assertEquals("型号", label(activity.binding.deviceInfoList, 0))
    }

    @Test
    fun deviceScoreThresholdsPickTheRecommendation() {
        val gib = 1L shl 30
        setReadings(totalMemory = 2 * gib, availableMemory = gib / 10, lowMemory = true, batteryLevel = 10,
            charging = false, thermal = PowerManager.THERMAL_STATUS_SEVERE, storageFree = 1)
        var activity = Robolectric.buildActivity(DeviceStatusActivity::class.java).setup().get()
        assertTrue(score(activity) < 70)
        assertEquals("推荐使用省电续航方案", activity.binding.tvDeviceRecommendation.text)
        assertEquals("设备可用资源偏紧张，建议降低画质并关闭后台应用", activity.binding.tvDeviceSummary.text)
        assertEquals("偏低", value(activity.binding.deviceMetricList, 0))
        assertEquals("偏高", value(activity.binding.deviceMetricList, 1))
        assertEquals("偏低", value(activity.binding.deviceMetricList, 2))

        setReadings(totalMemory = 8 * gib, availableMemory = 4 * gib, lowMemory = false, batteryLevel = 80,
            charging = true, thermal = PowerManager.THERMAL_STATUS_NONE, storageFree = 50)
        activity = Robolectric.buildActivity(DeviceStatusActivity::class.java).setup().get()
        val score = score(activity)
        assertTrue(score >= 84)
        assertEquals(if (score >= 88) "推荐使用高帧流畅方案" else "推荐使用均衡竞技方案", activity.binding.tvDeviceRecommendation.text)
        assertEquals("优秀", value(activity.binding.deviceMetricList, 1))
        assertEquals("充电中", value(activity.binding.deviceMetricList, 2))
    }

    /**
     * Memory goes through the shadow ActivityManager, and battery through a sticky
     * ACTION_BATTERY_CHANGED broadcast with scale 100, so level reads as a percent. Thermal status
     * goes through the shadow PowerManager. The data directory is registered with 100 blocks, and
     * storageFree is both its free and available count, so it also works as a percent.
     */
    private fun setReadings(
        totalMemory: Long, availableMemory: Long, lowMemory: Boolean, batteryLevel: Int,
        charging: Boolean, thermal: Int, storageFree: Int
    ) {
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(
            ActivityManager.MemoryInfo().apply {
                totalMem = totalMemory
                availMem = availableMemory
                this.lowMemory = lowMemory
            })
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, batteryLevel)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS,
                if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING))
        shadowOf(app.getSystemService(PowerManager::class.java)).setCurrentThermalStatus(thermal)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, storageFree, storageFree)
    }

    /**
     * Takes the part before " /", so "87 / 100" gives 87; toInt throws if that text is not a
     * number.
     */
    private fun score(activity: DeviceStatusActivity) =
        activity.binding.tvDeviceScore.text.toString().substringBefore(" /").toInt()

    private fun label(list: LinearLayout, row: Int) =
        list.getChildAt(row).findViewById<TextView>(R.id.tvStatusLabel).text.toString()

    private fun value(list: LinearLayout, row: Int) =
        list.getChildAt(row).findViewById<TextView>(R.id.tvStatusValue).text.toString()
}
