/*
 * A fragment tied to the ratio layout whose data and view setup hooks are both left empty.
 */
package com.selmetec.hzxgqpro.ratio

import com.selmetec.hzxgqpro.R
import com.selmetec.hzxgqpro.base.EngineFragment
import com.selmetec.hzxgqpro.databinding.FragmentRatioBinding

class RatioFragment : EngineFragment<FragmentRatioBinding>(R.layout.fragment_ratio) {

    override fun initData() {
    }

    override fun initView() {

    }

}
