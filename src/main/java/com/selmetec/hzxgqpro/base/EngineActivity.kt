package com.selmetec.hzxgqpro.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

/**
 * Sets the layout through data binding, keeps the binding, then calls initView and initData.
 */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes private val layoutRes: Int) : FragmentActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutRes)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
