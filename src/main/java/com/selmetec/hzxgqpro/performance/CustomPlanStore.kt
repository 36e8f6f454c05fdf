/*
 * Persists custom plans in one private SharedPreferences file. The whole list is stored as a JSON
 * array string under one key, and the applied plan's id is stored as a long under another. Every
 * change is a read-modify-write: load parses the full array, the copy is changed, and writePlans
 * stores the entire list again. Writes use apply(), which updates the in-memory preferences at
 * once, so a following load in the same process sees the change.
 */
package com.selmetec.hzxgqpro.performance

import android.content.Context

import org.json.JSONArray
import org.json.JSONObject

/**
 * 自定义方案本地存储。
 *
 * 方案本体和“当前已应用方案”分开保存，这样可以显示历史方案，同时只有一个方案生效。
 */
object CustomPlanStore {
    /** 目前采用 JSON 存储 */

    private const val PREFERENCES = "custom_plan_list"

    private const val KEY_PLANS = "plans_json"

    private const val KEY_APPLIED_ID = "applied_id"

    /** 读取历史方案列表，按更新时间倒序；解析失败时返回空列表 */

    fun load(context: Context): List<CustomPlan> {
        // 私有模式
        val raw = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_PLANS, null)

        // If nothing has been stored under this key yet, there are no plans.
        if (raw == null) return emptyList()

        // Any parse error, such as one entry without a numeric id, discards the whole list,
        // because runCatching wraps the entire loop.
        return runCatching {
            val array = JSONArray(raw)
            ArrayList<CustomPlan>().apply {
                for (index in 0 until array.length()) {
                    // 方案
                    val item = array.getJSONObject(index)
                    // value 哈希表
                    val valuesJson = item.optJSONObject("values") ?: JSONObject()
                    val values = linkedMapOf<String, String>()

                    val keys = valuesJson.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        values[key] = valuesJson.optString(key)
                    }

                    // A missing name falls back to the default label. A missing updatedAt becomes
                    // 0, which sorts last.
                    add(
                        CustomPlan(
                            id = item.getLong("id"),
                            name = item.optString("name", "未命名方案"),
                            values = values,
                            updatedAt = item.optLong("updatedAt")
                        )
                    )
                }
            }.sortedByDescending { it.updatedAt }
        }.getOrDefault(emptyList())
    }

    /** 查找方案 */
    fun find(context: Context, planId: Long): CustomPlan? {
        return load(context).find { it.id == planId }
    }

    /**
     * 保存方案，planId 为空代表新增，否则是在更新
     */
    fun save(context: Context, planId: Long?, name: String, values: Map<String, String>): CustomPlan {
        val plans = load(context).toMutableList()
        // A new id is one above the current largest: ids 3 and 7 give 8. With no plans, the
        // current time in milliseconds becomes the first id.
        val id = planId ?: (plans.maxOfOrNull { it.id }?.plus(1L) ?: System.currentTimeMillis())
        val plan = CustomPlan(
            id = id,
            name = name,
            values = values.toMap(),
            updatedAt = System.currentTimeMillis()
        )
        val index = plans.indexOfFirst { it.id == id }
        // A planId that is not in the list is appended under that id. updatedAt is refreshed in
        // both cases, which moves the plan to the top on the next load.
        if (index >= 0) plans[index] = plan else plans += plan
        writePlans(context, plans)
        return plan
    }

    /** 返回当前生效方案 ID；-1 表示没有已应用的方案。 */
    fun appliedId(context: Context): Long {
        // The value is read through all() and cast to Number, so a missing or non-numeric entry
        // yields -1 instead of the ClassCastException that getLong would throw.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .all[KEY_APPLIED_ID]
            ?.let { (it as? Number)?.toLong() }
            ?: -1L
    }

    /** 设置当前应用方案；清除时传 null。 */
    fun setApplied(context: Context, planId: Long?) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putLong(KEY_APPLIED_ID, planId ?: -1L)
            .apply()
    }

    fun delete(context: Context, planId: Long) {
        // Every entry with this id is removed. An unknown id just rewrites the list unchanged.
        val remaining = load(context).filterNot { it.id == planId }
        writePlans(context, remaining)
        if (appliedId(context) == planId) setApplied(context, null)
    }

    /** 写json */
    private fun writePlans(context: Context, plans: List<CustomPlan>) {
        val array = JSONArray()
        plans.forEach { plan ->
            val values = JSONObject()
            plan.values.forEach { (key, value) -> values.put(key, value) }
            // These field names must match the ones load reads back.
            array.put(
                JSONObject()
                    .put("id", plan.id)
                    .put("name", plan.name)
                    .put("updatedAt", plan.updatedAt)
                    .put("values", values)
            )
        }

        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PLANS, array.toString())
            .apply()
    }
}
