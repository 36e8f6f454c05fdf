/*
 * Exercises the smaller public entry points one at a time: privacy consent versions, channel and
 * device ids, StringUtils helpers for bitmaps, package info and install intents, the two pager
 * adapters, the generated data binding mapper, CustomDialog, RatioFragment, and the gamegraphics
 * lookups. Each test builds only what it needs and asserts on return values or on state that
 * Robolectric shadows record; no test relies on another.
 */
package com.selmetec.hzxgqpro

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ralvaro.gamegraphics.model.CommandResult
import com.ralvaro.gamegraphics.model.FileReadResult
import com.ralvaro.gamegraphics.model.SupportedGame
import com.ralvaro.gamegraphics.shizuku.GameCommands
import com.selmetec.hzxgqpro.base.FragmentAdapter
import com.selmetec.hzxgqpro.base.FragmentPagerAdapter
import com.selmetec.hzxgqpro.databinding.FragmentRatioBinding
import com.selmetec.hzxgqpro.dial.CustomDialog
import com.selmetec.hzxgqpro.ratio.RatioFragment
import com.selmetec.hzxgqpro.splash.PrivacyConsentManager
import com.selmetec.hzxgqpro.utils.ChannelManager
import com.selmetec.hzxgqpro.utils.DeviceIdentifier
import com.selmetec.hzxgqpro.utils.StringUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PublicCallsTest {

    @Test
    fun consentCountsOnlyTheCurrentVersion() {
        // Agreement stored in the older "isPlace" file does not count as current consent.
        val old = app.getSharedPreferences("isPlace", Context.MODE_PRIVATE)
        old.edit().putBoolean("agree", true).commit()
        assertFalse(PrivacyConsentManager.hasCurrentConsent(app))
        // A grant stored with a version number other than the current one is not accepted either.
        app.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit()
            .putBoolean("granted", true).putInt("version", 20250101).commit()
        assertFalse(PrivacyConsentManager.hasCurrentConsent(app))
        // Granting returns true, counts as consent afterwards, and removes the old "agree" key.
        assertTrue(PrivacyConsentManager.grantCurrentConsent(app))
        assertTrue(PrivacyConsentManager.hasCurrentConsent(app))
        assertFalse(old.contains("agree"))
    }

    @Test
    fun channelAndDeviceId() {
        assertEquals("channelshop", ChannelManager.getChannelId(app))
        assertEquals("channel", ChannelManager.getChannelNameId(app))
        // The device id is 32 lowercase hex characters, and repeated calls return the same value.
        val id = DeviceIdentifier.get(app)
        assertTrue(id.matches(Regex("[0-9a-f]{32}")))
        assertEquals(id, DeviceIdentifier.get(app))
    }

    @Test
    fun stringUtilsReadsTheAppAndDecodesBitmaps() {
        // Builds a 3×2 PNG in memory so that decoding can be checked against known dimensions.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val bitmap = StringUtils.stringToBitmap(Base64.encodeToString(png, Base64.DEFAULT))!!
        assertEquals(3 to 2, bitmap.width to bitmap.height)
        // Input that is not valid base64 gives null instead of throwing.
        assertNull(StringUtils.stringToBitmap("%%% not base64"))

        // The no-argument getters read the app's own package. An unknown package gives -1 for the
        // version code, and a blank name gives a null app name.
        assertEquals(101, StringUtils.getAppVersionCode())
        assertEquals("1.0.1", StringUtils.getAppVersionName())
        assertEquals("画质助手", StringUtils.getAppName())
        assertEquals("com.selmetec.hzxgqpro", StringUtils.getAppPackageName())
        assertEquals(-1, StringUtils.getAppVersionCode("no.such.app"))
        assertNull(StringUtils.getAppName(" "))
    }

    @Test
    fun installIntentGoesThroughTheFileProvider() {
        val apk = File(app.cacheDir, "update.apk").apply { writeText("apk") }
        // With true as the last argument, FLAG_ACTIVITY_NEW_TASK is added to the read grant. The
        // file in cacheDir maps to the provider's "cache" path.
        val intent = StringUtils.getInstallAppIntent(apk, "com.selmetec.hzxgqpro.fileprovider", true)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://com.selmetec.hzxgqpro.fileprovider/cache/update.apk", intent.data.toString())
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        // A null file gives no intent.
        assertNull(StringUtils.getInstallAppIntent(null, "x", false))

        // A file that does not exist starts nothing; an existing one starts the install intent
        // with the same content URI.
        StringUtils.installApp(File(app.cacheDir, "missing.apk"), "com.selmetec.hzxgqpro.fileprovider")
        assertNull(shadowOf(app).nextStartedActivity)
        StringUtils.installApp(apk, "com.selmetec.hzxgqpro.fileprovider")
        assertEquals(intent.data, shadowOf(app).nextStartedActivity.data)
    }

    @Test
    fun pagerAdaptersHandOutTheGivenFragments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragments = listOf(Fragment(), Fragment())
        val adapter = activity.FragmentPagerAdapter(fragments, listOf("A", "B"))
        assertEquals(2, adapter.count)
        assertSame(fragments[1], adapter.getItem(1))
        assertEquals("B", adapter.getPageTitle(1))
        // POSITION_NONE for every fragment tells the pager to recreate its pages whenever the data
        // set changes.
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(fragments[0]))
        // Without a title list, page titles are null.
        assertNull(activity.FragmentPagerAdapter(fragments).getPageTitle(0))

        // ViewPager2 attaches its first page only after measure and layout; idle(0) then runs the
        // fragment transaction.
        val pager = ViewPager2(activity)
        activity.setContentView(pager)
        pager.adapter = activity.FragmentAdapter(fragments)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        idle(0)
        assertEquals(2, pager.adapter!!.itemCount)
        assertTrue(fragments[0].isAdded)
    }

    @Test
    fun binderMapperLooksUpBothWaysAndRejectsAWrongTag() {
        val mapper = DataBinderMapperImpl()
        // Tags resolve only for layouts the mapper handles. An unhandled layout tag and a null tag
        // both give 0, and BR id 2 has no name.
        assertEquals(R.layout.fragment_mine, mapper.getLayoutId("layout/fragment_mine_0"))
        assertEquals(0, mapper.getLayoutId("layout/item_order_0"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals("m", mapper.convertBrIdToString(BR.m))
        assertNull(mapper.convertBrIdToString(2))

        val view = FrameLayout(app)
        // An unhandled layout returns null. fragment_ratio with no tag throws RuntimeException,
        // and with another layout's tag throws IllegalArgumentException.
        assertNull(mapper.getDataBinder(null, view, R.layout.item_order))
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.fragment_ratio) }
        view.tag = "layout/fragment_mine_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.fragment_ratio) }
        // Inflating through DataBindingUtil attaches the binding to its root, so it can be looked
        // up from the view.
        val binding = DataBindingUtil.inflate<FragmentRatioBinding>(android.view.LayoutInflater.from(app), R.layout.fragment_ratio, null, false)
        assertSame(binding, DataBindingUtil.getBinding<FragmentRatioBinding>(binding.root))
    }

    @Test
    fun customDialogWithoutALayoutKeepsItsThemeAndTheCallersContent() {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val dialog = CustomDialog(host, R.style.customDialog)
        val content = android.widget.TextView(host)
        dialog.setContentView(content)
        dialog.show()
        // The caller's content sits under the dialog window's decor view.
        assertSame(dialog.window!!.decorView, content.rootView)
        val background = android.util.TypedValue()
        // The theme passed to CustomDialog is kept, so its window background resolves to the
        // transparent color.
        dialog.context.theme.resolveAttribute(android.R.attr.windowBackground, background, true)
        assertEquals(R.color.transparent, background.resourceId)
    }

    @Test
    fun ratioFragmentShowsItsPage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RatioFragment()
        // commitNow creates the view synchronously, so the binding's root can be compared at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertSame(fragment.view, fragment.binding.root)
    }

    @Test
    fun gamegraphicsLookupsAndResults() {
        // Package names map to SupportedGame; an unknown package gives null.
        assertEquals(SupportedGame.LeagueOfLegendsMobile, SupportedGame.fromPackageName("com.tencent.lolm"))
        assertNull(SupportedGame.fromPackageName("com.tencent.unknown"))
        // Force-stop commands are argument lists ending in the game's package name.
        assertEquals(listOf("am", "force-stop", SupportedGame.ArenaBreakout.packageName), GameCommands.forceStopArenaBreakout())
        assertEquals(listOf("am", "force-stop", SupportedGame.PeaceElite.packageName), GameCommands.forceStopPeaceElite())
        // CommandResult succeeds only on exit code 0, whatever its output. FileReadResult also
        // needs non-null bytes, which may be empty.
        assertTrue(CommandResult(0, "").isSuccess)
        assertFalse(CommandResult(1, "ok").isSuccess)
        assertFalse(FileReadResult(0, null).isSuccess)
        assertTrue(FileReadResult(0, ByteArray(0)).isSuccess)
        assertFalse(FileReadResult(2, ByteArray(1)).isSuccess)
    }
}
