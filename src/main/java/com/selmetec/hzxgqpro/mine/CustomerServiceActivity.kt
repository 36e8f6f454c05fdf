/*
 * Reuses the contact screen with its own title and a body of the email and help-center strings,
 * one per line.
 */
package com.selmetec.hzxgqpro.mine

import android.content.Context
import android.content.Intent
import com.selmetec.hzxgqpro.R

/** Customer service: the contact screen with the service hours. */
class CustomerServiceActivity : ContactActivity() {

    override val titleRes = R.string.customer_service_center
    override val contentRes = intArrayOf(R.string.email, R.string.help_center)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CustomerServiceActivity::class.java))
        }
    }
}
