/*
 * Robolectric tests for MainActivity's tabs, pager and back key. The tab test taps the third tab,
 * checks that the pager and the Mine fragment follow, shows that a drag on the pager does not
 * change the page, and then presses back twice. A first back press only shows a toast at the top.
 * A second press within two seconds moves the task back without finishing. The other test waits
 * longer than two seconds, so the second press asks again.
 */
package com.selmetec.hzxgqpro

import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import com.selmetec.hzxgqpro.homepage.HomePageFragment
import com.selmetec.hzxgqpro.mine.MineFragment
import com.selmetec.hzxgqpro.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun tabsSwitchPagesOnTapOnlyAndBackAsksTwice() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val tabs = activity.binding.ctLayout
        val pager = activity.binding.vp2
        assertEquals(listOf("首页", "方案", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        assertTrue(activity.supportFragmentManager.fragments.any { it is HomePageFragment && it.isVisible })

        ((tabs.getChildAt(0) as ViewGroup).getChildAt(2)).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals(2, tabs.currentTab)
        assertTrue(activity.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed })

        // A drag to the right from page 2 would show page 1 if swiping were enabled, so an
        // unchanged currentItem shows that paging happens only through the tabs.
        swipe(pager, fromX = 100f, toX = 900f)
        assertEquals(2, pager.currentItem)

        // The first press returns true because it consumes the key, and it shows the toast at the
        // top without moving the task back.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals("再按一次返回桌面", ShadowToast.getTextOfLatestToast())
        assertEquals(Gravity.TOP, ShadowToast.getLatestToast().gravity)
        assertFalse(shadowOf(activity).isTaskMovedToBack)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(shadowOf(activity).isTaskMovedToBack)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backAfterTwoSecondsAsksAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // MainActivity reads the wall clock, which Robolectric leaves running
        Thread.sleep(2100)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(shadowOf(activity).isTaskMovedToBack)
    }

    /**
     * Sends DOWN, then ten MOVE events 10 ms apart, then UP at 120 ms, all at y 500. Step 5 of a
     * drag from 100 to 900 lands at 100 + 800 * 5 / 10 = 500. Idling the main looper for one
     * second gives any settle animation time to finish.
     */
    private fun swipe(view: android.view.View, fromX: Float, toX: Float) {
        val start = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 500f, 0))
        for (step in 1..10) {
            val x = fromX + (toX - fromX) * step / 10
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x, 500f, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, toX, 500f, 0))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }
}
