/*
 * Shows a fixed catalogue of eighteen performance presets as a list that can be filtered by
 * category, and opens a detail screen when a preset is tapped. Two fields hold the screen state:
 * `currentFilter` and `selectedPlanNumber`. `selectFilter` is the only path that changes the
 * filter; it restyles the four filter chips and then calls `renderPlans`, which rebuilds every row
 * from `SYSTEM_PRESETS`. Tapping a row records its number and starts `PresetDetailActivity` for a
 * result, and an OK result closes this screen as well. `initView` wires all listeners and performs
 * the first render, so the list is empty until it runs.
 */
package com.selmetec.hzxgqpro.performance

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivitySystemPresetBinding

class SystemPresetActivity : EngineActivity<ActivitySystemPresetBinding>(R.layout.activity_system_preset) {

    /**
     * Each filter carries a string resource that `renderPlans` inserts into the list title.
     */
    private enum class PresetFilter(val labelRes: Int) {
        ALL(R.string.preset_filter_all),
        STABLE(R.string.preset_filter_stable),
        QUALITY(R.string.preset_filter_quality),
        BATTERY(R.string.preset_filter_battery)
    }

    /**
     * `filters` may hold several categories, so one preset can appear under more than one filter;
     * preset 11, for example, is listed under both STABLE and BATTERY. `number` identifies the
     * preset for the selection highlight and is passed to the detail screen.
     */
    private data class SystemPreset(
        val number: Int,
        val name: String,
        val parameters: String,
        val description: String,
        val filters: Set<PresetFilter>,
        val recommended: Boolean = false
    )

    private var currentFilter = PresetFilter.ALL
    /**
     * Starts at 1, so preset 1 is highlighted before any tap. Changing the filter does not reset
     * it, so no row is highlighted when the selected preset is filtered out.
     */
    private var selectedPlanNumber = 1

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.home_background)
        // ANDing with the inverted masks clears only the two light-bar flags and keeps every other
        // flag. With those flags cleared, the system draws light bar icons over the dark
        // background.
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()

        binding.btnBack.setOnClickListener { finish() }
        binding.filterAll.setOnClickListener { selectFilter(PresetFilter.ALL) }
        binding.filterStable.setOnClickListener { selectFilter(PresetFilter.STABLE) }
        binding.filterQuality.setOnClickListener { selectFilter(PresetFilter.QUALITY) }
        binding.filterBattery.setOnClickListener { selectFilter(PresetFilter.BATTERY) }

        // Performs the initial chip styling and list render; without this call the list stays
        // empty until a filter is tapped.
        selectFilter(PresetFilter.ALL)
    }

    override fun initData() = Unit

    private fun selectFilter(filter: PresetFilter) {
        currentFilter = filter
        listOf(
            PresetFilter.ALL to binding.filterAll,
            PresetFilter.STABLE to binding.filterStable,
            PresetFilter.QUALITY to binding.filterQuality,
            PresetFilter.BATTERY to binding.filterBattery
        ).forEach { (item, view) ->
            val selected = item == filter
            view.setBackgroundResource(if (selected) R.drawable.bg_preset_filter_selected else R.drawable.bg_preset_filter)
            // Exactly one chip, the one matching `filter`, gets the selected background and accent
            // colour; the other three are reset to the default style.
            view.setTextColor(ContextCompat.getColor(this, if (selected) R.color.home_accent else R.color.home_text_secondary))
        }
        renderPlans()
    }

    @Deprecated("使用 Activity Result API 替代")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the detail screen closes this list. A cancel or any other result
        // leaves it open.
        if (requestCode == REQUEST_PRESET_DETAIL && resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun renderPlans() {
        // ALL reuses the whole list without filtering. The other filters give 11 presets for
        // STABLE, 5 for BATTERY and 3 for QUALITY.
        val plans = if (currentFilter == PresetFilter.ALL) {
            SYSTEM_PRESETS
        } else {
            SYSTEM_PRESETS.filter { currentFilter in it.filters }
        }

        // The title combines the filter label with the row count, so BATTERY shows 5.
        binding.tvPresetListTitle.text = getString(
            R.string.preset_list_title_format,
            getString(currentFilter.labelRes),
            plans.size
        )
        // Clears the previous rows so that re-rendering does not append duplicates.
        binding.presetList.removeAllViews()
        plans.forEachIndexed { index, plan ->
            val item = layoutInflater.inflate(R.layout.item_system_preset, binding.presetList, false)
            val selected = plan.number == selectedPlanNumber
            item.setBackgroundResource(
                if (selected) R.drawable.bg_scan_result_item_selected
                else R.drawable.bg_scan_result_item
            )
            item.findViewById<TextView>(R.id.tvPresetNumber).apply {
                // Pads to two digits, so 7 shows as "07" and 12 stays "12".
                text = plan.number.toString().padStart(2, '0')
                setTextColor(ContextCompat.getColor(this@SystemPresetActivity,
                    if (selected) R.color.home_accent else R.color.home_text_secondary))
            }
            item.findViewById<TextView>(R.id.tvPresetName).text = plan.name
            item.findViewById<TextView>(R.id.tvPresetParameters).text = plan.parameters
            item.findViewById<TextView>(R.id.tvPresetDescription).text = plan.description
            item.findViewById<TextView>(R.id.tvRecommended).visibility =
                if (plan.recommended) View.VISIBLE else View.GONE
            item.setOnClickListener {
                // Only the field is updated here; the highlight is redrawn the next time
                // `renderPlans` runs.
                selectedPlanNumber = plan.number
                PresetDetailActivity.startForResult(this, plan.number, plan.name, REQUEST_PRESET_DETAIL)
            }
            binding.presetList.addView(
                item,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    // The first row gets no top margin, so the gap appears only between rows.
                    if (index > 0) it.topMargin = resources.getDimensionPixelSize(R.dimen.scan_result_item_gap)
                }
            )
        }
    }

    companion object {
        /**
         * Used both to start the detail screen and to recognise its result in `onActivityResult`.
         */
        private const val REQUEST_PRESET_DETAIL = 1401

        fun start(context: Context) {
            context.startActivity(Intent(context, SystemPresetActivity::class.java))
        }

        /**
         * List order is the display order. Every number from 1 to 18 appears once, which the
         * selection match relies on.
         */
        private val SYSTEM_PRESETS = listOf(
            SystemPreset(1, "均衡竞技", "HDR · 90 FPS", "稳定帧率与温控的推荐平衡点", setOf(PresetFilter.STABLE), true),
            SystemPreset(2, "高帧流畅", "流畅 · 90 FPS", "优先响应和操作跟手", setOf(PresetFilter.STABLE)),
            SystemPreset(3, "视觉优先", "超高清 · 60 FPS", "强化远景、材质和光影表现", setOf(PresetFilter.QUALITY)),
            SystemPreset(4, "省电续航", "流畅 · 60 FPS", "降低长时间游戏的发热与耗电", setOf(PresetFilter.BATTERY)),
            SystemPreset(5, "极限竞技", "均衡 · 120 FPS", "面向高性能设备的高刷选择", setOf(PresetFilter.STABLE)),
            SystemPreset(6, "均衡省电", "均衡 · 60 FPS", "适合长时间日常娱乐对局", setOf(PresetFilter.BATTERY)),
            SystemPreset(7, "高清电影感", "超高清 · 45 FPS", "优先材质、光照和阴影效果", setOf(PresetFilter.QUALITY)),
            SystemPreset(8, "低端适配", "流畅 · 40 FPS", "降低负载，确保基础稳定运行", setOf(PresetFilter.STABLE)),
            SystemPreset(9, "网络优先", "均衡 · 60 FPS", "遇到网络波动时优先保证响应", setOf(PresetFilter.STABLE)),
            SystemPreset(10, "赛事模式", "流畅 · 120 FPS", "为高刷新设备提供极致操作响应", setOf(PresetFilter.STABLE)),
            SystemPreset(11, "冷却护航", "均衡 · 60 FPS", "当设备温度较高时优先维持稳定", setOf(PresetFilter.STABLE, PresetFilter.BATTERY)),
            SystemPreset(12, "暗光增强", "高清 · 60 FPS", "提升暗部细节与场景可读性", setOf(PresetFilter.QUALITY)),
            SystemPreset(13, "低延迟竞技", "流畅 · 90 FPS", "减少输入响应和网络波动影响", setOf(PresetFilter.STABLE)),
            SystemPreset(14, "长局续航", "流畅 · 45 FPS", "适合长时间连续游戏", setOf(PresetFilter.BATTERY)),
            SystemPreset(15, "高负载兼容", "均衡 · 45 FPS", "为性能波动设备提供更稳体验", setOf(PresetFilter.STABLE)),
            SystemPreset(16, "高刷适配", "均衡 · 120 FPS", "匹配高刷新率设备屏幕", setOf(PresetFilter.STABLE)),
            SystemPreset(17, "轻量模式", "流畅 · 30 FPS", "节省资源，适合后台运行较多时", setOf(PresetFilter.BATTERY)),
            SystemPreset(18, "标准基线", "均衡 · 60 FPS", "安全可靠的默认系统配置", setOf(PresetFilter.STABLE))
        )
    }
}
