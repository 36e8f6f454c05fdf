/*
 * Fills a title and a body from resource ids that subclasses can override, joining the body
 * strings one per line. The back icon closes the screen.
 */
package com.selmetec.hzxgqpro.mine

import android.content.Context
import android.content.Intent
import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineActivity
import com.selmetec.hzxgqpro.databinding.ActivityContactBinding

/** The company and how to reach it. */
open class ContactActivity : EngineActivity<ActivityContactBinding>(R.layout.activity_contact) {

    /**
     * Read only in initView, which runs after construction, so a subclass's overriding values are
     * already set by then.
     */
    protected open val titleRes = R.string.mine_message
    protected open val contentRes = intArrayOf(R.string.company_name, R.string.email)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.setText(titleRes)
        binding.tvContent.text = contentRes.joinToString("\n") { getString(it) }
    }

    override fun initData() {}
}
