package com.telravik.tool.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Page base of the wallpaper and theme screens: fills its @Autowired fields from the route's extras, makes
 * the view binding, shows its root, then runs the
 * set-up hooks in order (views first, then data). A page overrides one of the binding hooks
 * (inflateBinding, getBinding or createBinding) and the set-up hooks it needs.
 */
abstract class AbstractActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        binding = createBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initViews()
        initVideo()
        onInitHook()
        initData()
        onLoad()
    }

    open fun createBinding(inflater: LayoutInflater): VB = inflateBinding(inflater)

    open fun inflateBinding(inflater: LayoutInflater): VB = getBinding(inflater)

    open fun getBinding(inflater: LayoutInflater): VB =
        throw IllegalStateException(javaClass.name + " makes no view binding")

    open fun initView() {}

    open fun initViews() {}

    open fun initVideo() {}

    open fun onInitHook() {}

    open fun initData() {}

    open fun onLoad() {}
}
