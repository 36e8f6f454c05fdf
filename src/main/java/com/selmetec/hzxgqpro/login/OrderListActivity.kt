/*
 * Loads the orders once in initData from Constants.LIST_ORDER and shows them through a private
 * adapter over the JSON objects. A failed or nonzero reply still runs to the end with an empty
 * array. The empty view then shows, and a fresh adapter replaces any earlier one. Each row fills
 * five TextViews looked up in the item_order layout.
 */
package com.selmetec.hzxgqpro.login

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.tooltip.toast
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityOrderListBinding
import com.selmetec.hzxgqpro.splash.Constants
import com.selmetec.hzxgqpro.utils.ApiClient
import org.json.JSONArray
import org.json.JSONObject

/** The user's orders from the backend, one row each, or the empty view when there are none. */
class OrderListActivity : EngineActivity<ActivityOrderListBinding>(R.layout.activity_order_list) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderListActivity::class.java))
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.rvOrders.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        ApiClient.call(this, Constants.LIST_ORDER) { response ->
            if (response == null) toast("订单加载失败，请重试")
            else if (response.code != 0) toast(response.msg)
            // Any data that is not a JSONArray, including null, becomes an empty array. For
            // example, code 0 with data [] gives no orders and shows llEmpty.
            val array = response?.takeIf { it.code == 0 }?.data as? JSONArray ?: JSONArray()
            // getJSONObject throws JSONException if an element is not an object, such as a bare
            // number.
            val orders = (0 until array.length()).map { array.getJSONObject(it) }
            binding.llEmpty.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
            binding.rvOrders.adapter = OrderAdapter(orders)
        }
    }

    /**
     * Holds only the row view; the TextViews are found again on each bind.
     */
    private class OrderHolder(view: View) : RecyclerView.ViewHolder(view)

    private class OrderAdapter(private val orders: List<JSONObject>) : RecyclerView.Adapter<OrderHolder>() {
        override fun getItemCount() = orders.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OrderHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false))

        override fun onBindViewHolder(holder: OrderHolder, position: Int) {
            val order = orders[position]
            val view = holder.itemView
            view.findViewById<TextView>(R.id.tv_order_sn).text = "订单号：${order.optString("order_sn")}"
            view.findViewById<TextView>(R.id.tv_amount).text = "¥${order.optString("amount")}"
            // Status 1 reads as paid. Any other value, including a missing key read as 0, reads as
            // unpaid.
            view.findViewById<TextView>(R.id.tv_status).text = if (order.optInt("status") == 1) "已支付" else "待支付"
            view.findViewById<TextView>(R.id.tv_created_at).text = "创建时间：${order.optString("created_at")}"
            // A missing paid_at gives an empty string, which is shown as a dash.
            view.findViewById<TextView>(R.id.tv_paid_at).text =
                "支付时间：${order.optString("paid_at").ifEmpty { "—" }}"
        }
    }
}
