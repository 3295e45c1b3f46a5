package com.tools.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment that makes its view from createBinding and fetches its data once, when it is first shown
 * (first onResume after the view is made); onVisible / onInvisible follow each showing and hiding.
 */
abstract class LazyLoadFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    private var fetched = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        fetched = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (!fetched) {
            fetched = true
            lazyFetchData()
        }
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        onInvisible()
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun lazyFetchData()

    open fun onVisible() {}

    open fun onInvisible() {}
}
