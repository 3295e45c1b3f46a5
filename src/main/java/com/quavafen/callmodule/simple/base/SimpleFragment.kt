package com.quavafen.callmodule.simple.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class SimpleFragment<V : ViewBinding> : Fragment(), CoroutineScope, Visibility {
    private var firstVisit = true

    private val scope = MainScope()

    private lateinit var viewModelProvider: ViewModelProvider

    private lateinit var activityViewModelProvider: ViewModelProvider

    private var shown = false

    protected open fun <VM : ViewModel> getViewModel(clazz: Class<VM>): VM {
        if (!::activityViewModelProvider.isInitialized) {
            activityViewModelProvider = ViewModelProvider(this)
        }
        return activityViewModelProvider.get(clazz)
    }

    open fun onFirstVisible() {}

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?)

    lateinit var binding: V

    fun hasBinding(): Boolean {
        return ::binding.isInitialized
    }

    abstract fun initView()

    protected open fun <VM : ViewModel> getActivityViewModel(clazz: Class<VM>): VM {
        if (!::viewModelProvider.isInitialized) {
            viewModelProvider = ViewModelProvider(requireActivity())
        }
        return viewModelProvider.get(clazz)
    }

    private fun dispatchShowToChildren() {
        childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment is SimpleFragment<*>) {
                childFragment.tryShow()
            }
        }
    }

    private fun dispatchHideToChildren() {
        childFragmentManager.fragments.forEach { childFragment ->
            if (childFragment is SimpleFragment<*>) {
                childFragment.tryHide()
            }
        }
    }

    open fun onHidden() {

    }

    open fun onShown() {

    }

    private fun tryShow() {
        val parent = parentFragment
        if (parent != null && parent is SimpleFragment<*> && !parent.isShown()) {
            return
        }

        if (!isResumed || isHidden || !userVisibleHint || shown) {
            return
        }
        shown = true
        if (firstVisit) {
            firstVisit = false
            onFirstVisible()
        }
        onShown()
        dispatchShowToChildren()
    }


    private fun tryHide() {
        if (!shown) {
            return
        }
        shown = false
        onHidden()
        dispatchHideToChildren()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            tryShow()
        } else {
            tryHide()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            tryHide()
        } else {
            tryShow()
        }
    }

    override fun onResume() {
        super.onResume()
        tryShow()
    }

    override fun onPause() {
        super.onPause()
        tryHide()
    }

    override fun isShown(): Boolean {
        return shown
    }
}
