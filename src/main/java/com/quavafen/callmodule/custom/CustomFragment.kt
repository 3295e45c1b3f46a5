package com.quavafen.callmodule.custom

import android.view.LayoutInflater
import android.view.ViewGroup

import com.quavafen.callmodule.databinding.FragmentCustomBinding
import com.obraren.tool.base.fragment.AbstractFragment

class CustomFragment : AbstractFragment<FragmentCustomBinding>() {

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentCustomBinding {
        return FragmentCustomBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
