/*
 * Drives the plan tab, the system preset list and detail, the plan comparison screen and the
 * custom plan list and editor through Robolectric, and checks what each screen writes to
 * AppliedPresetStore and CustomPlanStore. Screens are reached either by building an activity
 * directly or through tab 1 of MainActivity, and the tests assert on bound views and on the
 * intents that clicks start, read back through shadowOf. Several tests seed a store before
 * building an activity, because the screens read the stores while they are set up. Robolectric
 * resets the application and its preferences for each test, so nothing saved in one test is seen
 * by the next.
 */
package com.selmetec.hzxgqpro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.performance.AppliedPresetStore
import com.selmetec.hzxgqpro.performance.ClassFragment
import com.selmetec.hzxgqpro.performance.CustomPlanEditActivity
import com.selmetec.hzxgqpro.performance.CustomPlanListActivity
import com.selmetec.hzxgqpro.performance.CustomPlanStore
import com.selmetec.hzxgqpro.performance.PlanCompareActivity
import com.selmetec.hzxgqpro.performance.PresetDetailActivity
import com.selmetec.hzxgqpro.performance.SystemPresetActivity
import com.selmetec.hzxgqpro.splash.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PlanTest {

    /**
     * The color the plan tab gives to the number of the current preset. Assertions compare text
     * colors against it rather than against a literal value.
     */
    private val accent get() = ContextCompat.getColor(app, R.color.home_accent)

    /**
     * Builds MainActivity to the visible state and switches to tab 1. idle(0) then runs the
     * pending main-looper work without moving the clock, so the fragment added by the tab switch
     * is attached. single() fails the test if no ClassFragment is attached, or if more than one
     * is.
     */
    private fun planTab(): Pair<MainActivity, ClassFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        activity.selectMainTab(1)
        idle(0)
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<ClassFragment>().single()
    }

    /**
     * Each call consumes one recorded start, so consecutive calls return the intents in the order
     * the clicks started them.
     */
    private fun Activity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Direct children only, in index order; nested views are not included.
     */
    private fun ViewGroup.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the chip with this text in the setting row whose title is given. */
    private fun LinearLayout.pick(title: String, option: String) {
        // single() requires exactly one row with this title, so a missing or duplicated title
        // fails the test instead of tapping an arbitrary row.
        val row = rows().single { it.text(R.id.tvSettingTitle) == title }
        val chips = row.findViewById<ViewGroup>(R.id.settingOptions)
        // Every chip is cast to TextView, so a child of another type would throw
        // ClassCastException.
        chips.rows().single { (it as TextView).text == option }.performClick()
    }

    @Test
    fun planTabShowsTheRecommendedOrTheAppliedCardAndItsButtonsOpenTheirScreens() {
        // Declared with var because the second half of the test rebuilds the tab and reassigns
        // both values.
        var (activity, plan) = planTab()
        with(plan.binding) {
            // With nothing stored, the card shows the recommended balanced plan, and the balanced
            // number takes the accent color.
            assertEquals("未选择游戏，点击扫描", tvPlanSelectedGame.text)
            assertEquals("推荐", tvPlanCardTag.text)
            assertEquals("均衡竞技方案", tvRecommendedPlanName.text)
            assertEquals(accent, tvBalancedNumber.currentTextColor)
            // The recommended card's button opens the detail of preset 1 rather than applying it
            // at once.
            btnApplyRecommended.performClick()
            val detail = activity.nextStarted()
            assertEquals(PresetDetailActivity::class.java.name, detail.component!!.className)
            assertEquals(1, detail.getIntExtra("preset_number", 0))
            assertEquals("均衡竞技", detail.getStringExtra("preset_name"))
            // The intents are consumed in order, so each assertion sees only the screen started by
            // the click just before it.
            for ((button, screen) in listOf(btnViewAllPresets to SystemPresetActivity::class, btnComparePlans to PlanCompareActivity::class,
                btnCustomPlans to CustomPlanListActivity::class)) {
                button.performClick()
                assertEquals(screen.java.name, activity.nextStarted().component!!.className)
            }
        }

        // Seeding preset 3 and rebuilding the tab switches the card to the applied plan. Its
        // description joins quality, the frame rate with " FPS", and "温控" with the temperature,
        // separated by " · ".
        AppliedPresetStore.save(app, 3, "视觉优先", mapOf("frame_rate" to "60", "quality" to "HDR", "temperature" to "45°C"))
        planTab().let { activity = it.first; plan = it.second }
        with(plan.binding) {
            assertEquals("已应用", tvPlanCardTag.text)
            assertEquals("HDR · 60 FPS · 温控 45°C", tvRecommendedDescription.text)
            assertEquals(accent, tvVisualNumber.currentTextColor)
            // The highlight moves off the balanced number, so only the applied preset is marked.
            assertFalse(accent == tvBalancedNumber.currentTextColor)
            btnApplyRecommended.performClick()
            // Once a preset is applied, the same button opens that preset's detail (number 3)
            // instead of preset 1.
            assertEquals(3, activity.nextStarted().getIntExtra("preset_number", 0))
        }
    }

    @Test
    fun presetFiltersCountTheirPresetsAndAnAppliedDetailClosesTheList() {
        val activity = Robolectric.buildActivity(SystemPresetActivity::class.java).setup().get()
        // Each filter is clicked in turn. Its row count is recorded together with the list title,
        // so the count in the title can be checked against the rows actually shown.
        val counts = listOf(activity.binding.filterAll, activity.binding.filterStable, activity.binding.filterQuality,
            activity.binding.filterBattery).map {
            it.performClick()
            activity.binding.presetList.childCount to activity.binding.tvPresetListTitle.text.toString()
        }
        assertEquals(listOf(18 to "全部方案（18）", 11 to "稳定方案（11）", 3 to "画质方案（3）", 5 to "省电方案（5）"), counts)

        // The battery filter is still active from the loop, so row 1 is the second battery preset.
        // Tapping it opens preset 6's detail for a result.
        activity.binding.presetList.getChildAt(1).performClick()
        val forResult = shadowOf(activity).nextStartedActivityForResult
        assertEquals(6, forResult.intent.getIntExtra("preset_number", 0))
        assertEquals("均衡省电", forResult.intent.getStringExtra("preset_name"))
        // A cancelled detail leaves the list open, while RESULT_OK finishes it. This lets applying
        // a preset return straight past the list.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun presetDetailAppliesTheChosenValues() {
        // Opens the detail for preset 2 the same way the list does: with its number and name as
        // extras.
        val intent = Intent(app, PresetDetailActivity::class.java).putExtra("preset_number", 2).putExtra("preset_name", "高帧流畅")
        val activity = Robolectric.buildActivity(PresetDetailActivity::class.java, intent).setup().get()
        // Preset 2 has 9 key parameter rows and 5 advanced rows. The apply button names the
        // preset.
        assertEquals(9, activity.binding.keyParameterList.childCount)
        assertEquals(5, activity.binding.advancedSettingList.childCount)
        assertEquals("应用「高帧流畅」", activity.binding.tvApplyPlan.text)
        // Changes one key parameter and one advanced setting from the preset's defaults before
        // applying.
        activity.binding.keyParameterList.pick("画质", "HDR")
        activity.binding.advancedSettingList.pick("锐化", "增强")
        activity.binding.btnApplyPlan.performClick()

        // Quality reflects the chosen chip (HDR). The frame rate 90 and 45°C are preset 2's own
        // values, kept because they were not touched.
        val applied = AppliedPresetStore.load(app)!!
        assertEquals(listOf("2", "高帧流畅", "90", "HDR", "45°C"),
            listOf(applied.number.toString(), applied.name, applied.frameRate, applied.quality, applied.temperature))
        // Advanced settings go into the same "applied_preset" file under their own keys. Only
        // sharpening was changed; the other three keep the preset's defaults.
        val stored = app.getSharedPreferences("applied_preset", Context.MODE_PRIVATE)
        assertEquals(listOf("增强", "90%", "中", "极致"), listOf("sharpening", "render_scale", "texture", "network").map { stored.getString(it, null) })
        // RESULT_OK is what makes the preset list finish, as checked in the filter test.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun compareOpensOnTheAppliedPlanSwapsSlotsAndAppliesTheRecommendation() {
        // With preset 2 applied, the compare screen puts it in slot A and 视觉优先 in slot B.
        AppliedPresetStore.save(app, 2, "高帧流畅", mapOf("frame_rate" to "90", "quality" to "标准", "temperature" to "45°C"))
        val activity = Robolectric.buildActivity(PlanCompareActivity::class.java).setup().get()
        with(activity.binding) {
            assertEquals(listOf("高帧流畅", "视觉优先"), listOf(tvPlanAName.text, tvPlanBName.text).map { it.toString() })
            assertEquals(5, metricList.childCount)
            // The first metric row shows frame rate with each slot's value: 90 FPS for A and 60
            // FPS for B.
            assertEquals(listOf("帧率", "90 FPS", "60 FPS"), metricList.getChildAt(0).let {
                listOf(it.text(R.id.tvMetricName), it.text(R.id.tvMetricValueA), it.text(R.id.tvMetricValueB)) })
            assertEquals("推荐：高帧流畅", tvRecommendationTitle.text)

            // Tapping card B opens the picker for slot B, listing all 18 presets. Choosing row 0
            // (均衡竞技) and confirming replaces only slot B, and the recommendation follows the new
            // pair.
            planBCard.performClick()
            var dialog = ShadowDialog.getLatestDialog()
            assertEquals("正在调整方案 B", dialog.findViewById<TextView>(R.id.tvAdjustingSlot).text)
            val options = dialog.findViewById<ViewGroup>(R.id.comparePlanOptions)
            assertEquals(18, options.childCount)
            options.getChildAt(0).performClick()
            dialog.findViewById<View>(R.id.btnConfirm).performClick()
            assertEquals(listOf("高帧流畅", "均衡竞技"), listOf(tvPlanAName.text, tvPlanBName.text).map { it.toString() })
            assertEquals("推荐：均衡竞技", tvRecommendationTitle.text)
            assertEquals("均衡竞技兼顾帧率、温控与画质，适合大多数对局", tvRecommendationDescription.text)

            // Choosing for slot A the preset already in slot B swaps the two slots rather than
            // showing the same plan twice. A becomes 均衡竞技 and B takes A's former 高帧流畅.
            planACard.performClick()
            dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<ViewGroup>(R.id.comparePlanOptions).getChildAt(0).performClick()
            dialog.findViewById<View>(R.id.btnConfirm).performClick()
            assertEquals(listOf("均衡竞技", "高帧流畅"), listOf(tvPlanAName.text, tvPlanBName.text).map { it.toString() })

            // Applying the recommendation stores preset 1 with its own values (HDR, 40°C), not the
            // values seeded earlier, and then closes the screen.
            btnApplyRecommendation.performClick()
        }
        val applied = AppliedPresetStore.load(app)!!
        assertEquals(listOf("1", "均衡竞技", "90", "HDR", "40°C"),
            listOf(applied.number.toString(), applied.name, applied.frameRate, applied.quality, applied.temperature))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun compareDialogListsCustomPlansAndScoresThemFromTheirValues() {
        // A null id creates a new plan. The plan sets only three values; the rest fall back to
        // defaults.
        CustomPlanStore.save(app, null, "夜战", mapOf("frame_rate" to "120", "quality" to "超高清", "battery" to "性能"))
        val activity = Robolectric.buildActivity(PlanCompareActivity::class.java).setup().get()
        activity.binding.planACard.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The custom tab title carries the number of saved plans, here 1.
        val customTab = dialog.findViewById<TextView>(R.id.tabCustomPlans)
        assertEquals("自定义（1）", customTab.text)
        customTab.performClick()
        val options = dialog.findViewById<ViewGroup>(R.id.comparePlanOptions)
        // A custom option's parameter line shows quality, then the frame rate with " FPS".
        assertEquals("超高清 · 120 FPS", options.getChildAt(0).text(R.id.tvOptionParameters))
        options.getChildAt(0).performClick()
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        // 120/15 + 2*3 + 4 - 3 - 2 = 13 against preset 3's 9
        assertEquals("夜战", activity.binding.tvPlanAName.text)
        // The custom plan, placed in slot A, outscores the preset in slot B. The text names it as
        // the winner by overall score.
        assertEquals("推荐：夜战", activity.binding.tvRecommendationTitle.text)
        assertEquals("综合评分更高，推荐使用「夜战」", activity.binding.tvRecommendationDescription.text)
    }

    @Test
    fun customPlanIsCreatedEditedAppliedCancelledAndDeleted() {
        val list = Robolectric.buildActivity(CustomPlanListActivity::class.java).setup().get()
        // With no saved plans, the empty placeholder is visible.
        assertEquals(View.VISIBLE, list.binding.tvEmptyPlans.visibility)
        list.binding.btnCreateCustomPlan.performClick()
        val create = list.nextStarted()
        // The create intent carries no plan id, so the editor starts a new plan.
        assertFalse(create.hasExtra("custom_plan_id"))

        var edit = Robolectric.buildActivity(CustomPlanEditActivity::class.java, create).setup().get()
        // The editor spreads 19 settings over five lists, and all 19 are saved.
        val settingLists = with(edit.binding) { listOf(basicSettingList, performanceSettingList, detailSettingList, advancedSettingList, presetControlList) }
        assertEquals(19, settingLists.sumOf { it.childCount })
        // A name made only of spaces is treated as empty and saved as "我的方案".
        edit.binding.etPlanName.setText("   ")
        edit.binding.basicSettingList.pick("帧率", "120")
        edit.binding.btnSaveCustomPlan.performClick()
        val saved = CustomPlanStore.load(app).single()
        assertEquals("我的方案", saved.name)
        assertEquals(19, saved.values.size)
        assertEquals("120", saved.frameRate)
        // Saving from the editor also marks the plan as applied. It is written to
        // AppliedPresetStore under number 1000 plus the id modulo 1,000,000; for example, id 10
        // gives 1010.
        assertEquals(saved.id, CustomPlanStore.appliedId(app))
        assertEquals(1000 + (saved.id % 1_000_000L).toInt(), AppliedPresetStore.load(app)!!.number)
        assertTrue(edit.isFinishing)

        val reopened = Robolectric.buildActivity(CustomPlanListActivity::class.java).setup().get()
        assertEquals("已保存 1 个方案", reopened.binding.tvSavedCount.text)
        var item = reopened.binding.customPlanList.getChildAt(0)
        // Settings that were not touched keep their defaults, which here are HDR and 40°C.
        assertEquals("HDR · 120 FPS · 温控 40°C", item.text(R.id.tvCustomPlanParameters))
        assertEquals("刚刚", item.text(R.id.tvCustomPlanTime))
        assertEquals("生效中", item.text(R.id.tvCustomPlanStatus))
        // Tapping a row opens the editor with that plan's id, so saving updates the plan instead
        // of adding one.
        item.performClick()
        val editIntent = reopened.nextStarted()
        assertEquals(saved.id, editIntent.getLongExtra("custom_plan_id", -1))

        edit = Robolectric.buildActivity(CustomPlanEditActivity::class.java, editIntent).setup().get()
        assertEquals("我的方案", edit.binding.etPlanName.text.toString())
        // Renaming keeps the same id and leaves a single entry.
        edit.binding.etPlanName.setText("夜战")
        edit.binding.btnSaveCustomPlan.performClick()
        assertEquals(listOf(saved.id to "夜战"), CustomPlanStore.load(app).map { it.id to it.name })

        val again = Robolectric.buildActivity(CustomPlanListActivity::class.java).setup().get()
        item = again.binding.customPlanList.getChildAt(0)
        // On the applied plan, the button reads 取消生效. Clicking it clears both the applied id (back
        // to -1) and the applied preset.
        assertEquals("取消生效", item.text(R.id.tvCustomPlanAction))
        item.findViewById<View>(R.id.btnApplyCustomPlan).performClick()
        assertEquals(-1L, CustomPlanStore.appliedId(app))
        assertNull(AppliedPresetStore.load(app))
        item = again.binding.customPlanList.getChildAt(0)
        assertEquals("历史方案", item.text(R.id.tvCustomPlanStatus))
        // Clicking the button on the now historic plan applies it again under its new name.
        item.findViewById<View>(R.id.btnApplyCustomPlan).performClick()
        assertEquals("夜战", AppliedPresetStore.load(app)!!.name)

        // Deleting the applied plan also clears the applied preset, and the empty placeholder
        // returns.
        again.binding.customPlanList.getChildAt(0).findViewById<View>(R.id.btnDeletePlan).performClick()
        assertTrue(CustomPlanStore.load(app).isEmpty())
        assertNull(AppliedPresetStore.load(app))
        assertEquals(View.VISIBLE, again.binding.tvEmptyPlans.visibility)
    }

    @Test
    fun aPresetAppliedFromItsDetailEndsTheCustomPlansMark() {
        // With no extras, the editor creates a plan, and saving marks it as applied.
        val edit = Robolectric.buildActivity(CustomPlanEditActivity::class.java).setup().get()
        edit.binding.etPlanName.setText("白天")
        edit.binding.btnSaveCustomPlan.performClick()
        val presets = Robolectric.buildActivity(SystemPresetActivity::class.java).setup().get()
        presets.binding.presetList.getChildAt(0).performClick()
        val detail = shadowOf(presets).nextStartedActivityForResult.intent
        // Applying a system preset from its detail replaces the custom plan as the applied one.
        Robolectric.buildActivity(PresetDetailActivity::class.java, detail).setup().get().binding.btnApplyPlan.performClick()

        val list = Robolectric.buildActivity(CustomPlanListActivity::class.java).setup().get()
        val item = list.binding.customPlanList.getChildAt(0)
        // The custom plan now shows as historic, so deleting it leaves the preset applied.
        assertEquals("历史方案", item.text(R.id.tvCustomPlanStatus))
        item.findViewById<View>(R.id.btnDeletePlan).performClick()
        assertEquals(detail.getStringExtra("preset_name"), AppliedPresetStore.load(app)!!.name)
    }

    @Test
    fun storesKeepIdsAndValuesApart() {
        // Writes raw JSON into the store's file to check how entries with missing fields are read.
        val prefs = app.getSharedPreferences("custom_plan_list", Context.MODE_PRIVATE)
        prefs.edit().putString("plans_json", "[{\"id\":5},{\"id\":9,\"name\":\"B\"}]").commit()
        // A new plan gets one more than the highest existing id (9 gives 10), whatever order the
        // entries are stored in.
        assertEquals(10L, CustomPlanStore.save(app, null, "C", emptyMap()).id)
        assertEquals(listOf(10L, 5L, 9L).sorted(), CustomPlanStore.load(app).map { it.id }.sorted())
        // An entry without a name loads as 未命名方案.
        assertEquals("未命名方案", CustomPlanStore.find(app, 5)!!.name)
        // An entry without an id is dropped, leaving the list empty.
        prefs.edit().putString("plans_json", "[{\"name\":\"no id\"}]").commit()
        assertTrue(CustomPlanStore.load(app).isEmpty())
        // An applied_id stored as a string reads as -1 instead of throwing.
        prefs.edit().putString("applied_id", "x").commit()
        assertEquals(-1L, CustomPlanStore.appliedId(app))

        // The second save replaces the whole stored state. Preset 7's 45 FPS is not carried over:
        // the frame rate falls back to 60, and the "shadow" key is removed.
        AppliedPresetStore.save(app, 7, "高清电影感", mapOf("frame_rate" to "45", "shadow" to "高"))
        AppliedPresetStore.save(app, 4, "省电续航", mapOf("quality" to "标准"))
        val applied = AppliedPresetStore.load(app)!!
        assertEquals(listOf("4", "省电续航", "60", "标准"), listOf(applied.number.toString(), applied.name, applied.frameRate, applied.quality))
        assertNull(app.getSharedPreferences("applied_preset", Context.MODE_PRIVATE).getString("shadow", null))
    }
}
