package com.quavafen.callmodule.simple.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class SimpleActivity<T:ViewBinding>(@LayoutRes val layoutId:Int): AppCompatActivity(), CoroutineScope {

    private lateinit var viewModelProvider:ViewModelProvider

    private val scope = MainScope()

    lateinit var binding: T

    protected open fun <VM : ViewModel> getViewModel(clazz: Class<VM>): VM {
        if (!::viewModelProvider.isInitialized) {
            viewModelProvider = ViewModelProvider(this)
        }
        return viewModelProvider.get(clazz)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        binding = bindLayout(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initData(savedInstanceState)
    }

    abstract fun initData(savedInstanceState:Bundle?)

    /** Binds the laid-out page through the static bind(View) of the subclass's binding type. */
    @Suppress("UNCHECKED_CAST")
    private fun bindLayout(view: View): T {
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        return bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
