package com.telravik.tool.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment base of the wallpaper and theme pages. The view is the binding's root (createBinding,
 * inflateBinding or getViewBinding). Once the view exists it reads the arguments, sets up the views,
 * then the data, then the observers. The loading hooks (loadData, lazyLoad, onFirstVisible) run once:
 * at once for a page that is not lazy (isLazyLoad false, or isPreloadEnabled), else when it is first
 * shown (first onResume).
 */
abstract class AbstractFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaded = false
        readArguments()
        initView()
        setupViews()
        initData()
        onInitData()
        observeViewModel()
        if (!isLazyLoad() || isPreloadEnabled()) load()
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        if (loaded) return
        loaded = true
        loadData()
        lazyLoad()
        onFirstVisible()
    }

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB = inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB = getViewBinding(inflater, container)

    open fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        throw IllegalStateException(javaClass.name + " makes no view binding")

    /** Whether the page loads its data only when first shown. */
    open fun isLazyLoad(): Boolean = true

    /** Whether a lazy page loads its data before it is shown; off by default. */
    open fun isPreloadEnabled(): Boolean = false

    /** Whether the page shows a tool bar of its own. */
    open fun hasToolbar(): Boolean = true

    /** Whether the page hides its title bar. */
    open fun isTitleBarHidden(): Boolean = true

    open fun readArguments() {}

    open fun initView() {}

    open fun setupViews() {}

    open fun initData() {}

    open fun onInitData() {}

    open fun observeViewModel() {}

    open fun loadData() {}

    open fun lazyLoad() {}

    open fun onFirstVisible() {}
}
