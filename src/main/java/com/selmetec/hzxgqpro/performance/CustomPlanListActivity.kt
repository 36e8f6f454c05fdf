/*
 * Shows each saved custom plan as an inflated row in a vertical container and highlights the row
 * whose id matches the store's applied id. The screen keeps no list of its own: it rebuilds every
 * row from CustomPlanStore on resume and after each change. Applying a plan records its id and
 * saves a preset derived from it. Cancelling or deleting the applied plan clears both stores.
 * Tapping a row or the create button opens CustomPlanEditActivity, with or without a plan id.
 */
package com.selmetec.hzxgqpro.performance

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityCustomPlanListBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 自定义参数方案列表页。
 *
 * 负责列表展示、删除、应用和跳转；编辑逻辑进入 [CustomPlanEditActivity]。
 */
class CustomPlanListActivity : EngineActivity<ActivityCustomPlanListBinding>(R.layout.activity_custom_plan_list) {

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.home_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.home_background)
        // Only the two light-bar flags are cleared; the other visibility bits are kept, so the
        // status and navigation bar icons are drawn light.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility
            .and(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv())
            .and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())

        binding.btnBack.setOnClickListener { finish() }
        // Unlike the row click below, no plan id is passed here.
        binding.btnCreateCustomPlan.setOnClickListener { CustomPlanEditActivity.start(this) }
        renderPlans()
    }

    override fun initData() = Unit

    override fun onResume() {
        super.onResume()
        // Reading storage again here makes plans saved or changed in the editor appear when this
        // screen becomes visible again.
        renderPlans()
    }

    /** 自定义列表参数页：展示、应用和删除已保存方案。 */
    private fun renderPlans() {
        val plans = CustomPlanStore.load(this)
        val appliedId = CustomPlanStore.appliedId(this)
        binding.tvSavedCount.text = getString(R.string.custom_plan_saved_count_format, plans.size)
        // Old rows are removed first, so repeated calls never duplicate them.
        binding.customPlanList.removeAllViews()
        binding.tvEmptyPlans.visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
        plans.forEachIndexed { index, plan ->
            val item = layoutInflater.inflate(R.layout.item_custom_plan, binding.customPlanList, false)
            // This flag is captured when the row is rendered. Every click handler below ends with
            // renderPlans(), so the row is rebuilt with a fresh flag before the next click.
            val applied = plan.id == appliedId
            item.setBackgroundResource(if (applied) R.drawable.bg_custom_plan_active else R.drawable.bg_compare_plan)
            item.findViewById<TextView>(R.id.tvCustomPlanName).text = plan.name
            item.findViewById<TextView>(R.id.tvCustomPlanParameters).text = plan.parameters
            item.findViewById<TextView>(R.id.tvCustomPlanTime).text = formatUpdatedTime(plan.updatedAt)
            item.setOnClickListener {
                CustomPlanEditActivity.start(this@CustomPlanListActivity, plan.id)
            }
            val status = item.findViewById<TextView>(R.id.tvCustomPlanStatus).apply {
                setText(if (applied) R.string.custom_plan_status_applied else R.string.custom_plan_status_history)
                setTextColor(ContextCompat.getColor(this@CustomPlanListActivity,
                    if (applied) R.color.home_accent else R.color.home_text_secondary))
                setBackgroundResource(if (applied) R.drawable.bg_compare_header_selected else R.drawable.bg_custom_status_history)
            }
            item.findViewById<ImageView>(R.id.ivCustomPlanAction)
                .setImageResource(if (applied) R.mipmap.custom_plan_cancel else R.mipmap.detail_check)
            item.findViewById<TextView>(R.id.tvCustomPlanAction)
                .setText(if (applied) R.string.custom_plan_cancel_effect else R.string.custom_plan_apply)
            item.findViewById<View>(R.id.btnDeletePlan).setOnClickListener {
                // This is read before the delete because CustomPlanStore.delete also resets a
                // matching applied id, after which this comparison would be false.
                val wasApplied = CustomPlanStore.appliedId(this@CustomPlanListActivity) == plan.id
                CustomPlanStore.delete(this@CustomPlanListActivity, plan.id)
                if (wasApplied) AppliedPresetStore.clear(this@CustomPlanListActivity)
                renderPlans()
            }
            item.findViewById<View>(R.id.btnApplyCustomPlan).setOnClickListener {
                // Tapping the applied plan turns it off: the applied id becomes -1 and the preset
                // is cleared. Tapping any other plan replaces the previous applied id, so only one
                // plan is applied at a time.
                if (applied) {
                    CustomPlanStore.setApplied(this@CustomPlanListActivity, null)
                    AppliedPresetStore.clear(this@CustomPlanListActivity)
                } else {
                    CustomPlanStore.setApplied(this@CustomPlanListActivity, plan.id)
                    // 由方案 ID 推出固定的预设编号
                    val presetNumber = (plan.id % CUSTOM_PRESET_NUMBER_RANGE).toInt() + CUSTOM_PRESET_NUMBER_BASE
                    AppliedPresetStore.save(
                        this@CustomPlanListActivity,
                        presetNumber,
                        plan.name,
                        plan.values
                    )
                }
                renderPlans()
            }
            binding.customPlanList.addView(item, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only rows after the first get the gap, so no extra space appears above the first
                // item.
                if (index > 0) topMargin = resources.getDimensionPixelSize(R.dimen.scan_result_item_gap)
            })
        }
    }

    /** 将更新时间格式化为相对时间，超过一周显示日期。 */
    private fun formatUpdatedTime(updatedAt: Long): String {
        // Timestamps in the future are clamped to zero and show as the "just now" text.
        val diff = (System.currentTimeMillis() - updatedAt).coerceAtLeast(0L)
        return when {
            diff < HOUR_MILLIS -> "刚刚"
            // Integer division rounds down: 3.5 hours shows as 3 hours ago, and 47 hours goes to
            // the next branch as 1 day ago. Seven days or more shows only the month and day.
            diff < DAY_MILLIS -> "${diff / HOUR_MILLIS}小时前"
            diff < WEEK_MILLIS -> "${diff / DAY_MILLIS}天前"
            else -> SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(updatedAt))
        }
    }

    companion object {
        private const val HOUR_MILLIS = 60L * 60L * 1000L
        private const val DAY_MILLIS = 24L * HOUR_MILLIS
        private const val WEEK_MILLIS = 7L * DAY_MILLIS
        /**
         * Plan ids are reduced modulo RANGE before BASE is added, so two ids that differ by a
         * multiple of 1_000_000 map to the same preset number.
         */
        private const val CUSTOM_PRESET_NUMBER_BASE = 1000
        private const val CUSTOM_PRESET_NUMBER_RANGE = 1_000_000L

        fun start(context: Context) {
            context.startActivity(Intent(context, CustomPlanListActivity::class.java))
        }
    }
}
