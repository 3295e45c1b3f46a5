package com.quavafen.wallpaper.ai

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syteza.server.ctseligib.a.R
import com.syteza.server.ctseligib.a.databinding.FakeFragmentText2ImgBinding
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.quavafen.ai.model.AIViewModel
import com.quavafen.ai.model.bean.ResolutionBean
import com.quavafen.ai.model.bean.StyleBean
import com.quavafen.template.StringDecoder
import com.quavafen.wallpaper.realpage.dialog.NormalDialog
import com.tools.base.ui.GridSpaceDecoration
import com.tools.base.utils.TrackUtils
import com.xm.ark.adcore.ad.listener.SimpleAdListener
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import com.obraren.tool.base.ext.setShapeBackground
import com.obraren.tool.base.fragment.AbstractFragment
import com.obraren.tool.core.bus.LiveEventBus
import com.obraren.tool.utils.PrefsUtils
import unnamed.DialogCallback
import unnamed.UserHelper

@Route(path = "/fake/text2Img")
class FakeText2ImgFragment : AbstractFragment<FakeFragmentText2ImgBinding>()  {

    private val viewModel by viewModels<AIViewModel>()

    //关键词列表
    private val keywordList = mutableListOf<String>()
    private lateinit var keywordAdapter: BaseQuickAdapter<String, BaseViewHolder>

    //分辨率列表
    private val resolutionList = mutableListOf<ResolutionBean>()
    private lateinit var resolutionAdapter: BaseQuickAdapter<ResolutionBean, BaseViewHolder>

    //风格列表
    private val styleList = mutableListOf<StyleBean>()
    private lateinit var styleAdapter: BaseQuickAdapter<StyleBean, BaseViewHolder>

    private var selectedResolutionIndex = 0
    private var selectedStyleIndex = 0

    private var adWorker: AdWorker? = null

    /**
     * 初始化热词列表
     */
    private fun initKeyword() {
        keywordAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fake_ai_item_keyword, keywordList) {
            override fun convert(
                holder: BaseViewHolder,
                item: String
            ) {
                holder.setText(R.id.keyword, item)
            }
        }

        keywordAdapter.setOnItemClickListener { adapter, view, position ->
            val oldKeyword = binding.etInput.text.toString().trim()
            var connector = StringDecoder.decode("").takeIf { oldKeyword.isNotEmpty() } ?: ""
            val newKeyword =  "$oldKeyword$connector${keywordList[position]}"
            val resultText = if(newKeyword.length > 90) newKeyword.substring(0, 90) else newKeyword

            binding.etInput.setText(resultText)
            binding.etInput.setSelection(resultText.length)
        }

        binding.rvKeyword.apply {
            adapter = keywordAdapter
            val layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            setLayoutManager(layoutManager)
        }
    }

    /**
     * 初始化风格列表
     */
    private fun initStyleList() {
        styleAdapter = object : BaseQuickAdapter<StyleBean, BaseViewHolder>(R.layout.fake_ai_item_style, styleList) {
            override fun convert(
                holder: BaseViewHolder,
                item: StyleBean
            ) {
                val defaultImageRes = when (item.type) {
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_paper_cut_style
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_thick_paint_style
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_oil_painting
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_dark_style
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_illustration
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_cyberpunk
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_monster_style
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_realistic_style
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_impressionism
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_portraiture
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_japanese_anime
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_black_white_sketch
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_sci_fi_style
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_watercolour
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_style_25d
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_game_cartoon_drawing
                    StringDecoder.decode("") -> R.drawable.icon_ai_style_concept_art
                    else -> {
                        R.drawable.icon_ai_style_wash_painting
                    }
                }

                item.imageRes = defaultImageRes.takeIf { item.imageRes == 0 } ?: item.imageRes

                holder.setText(R.id.tv_style, item.desc)

                if (holder.adapterPosition == selectedStyleIndex) {
                    holder.setTextColor(R.id.tv_style, Color.parseColor(StringDecoder.decode("")))
                    holder.itemView.setShapeBackground(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                } else {
                    holder.setTextColor(R.id.tv_style, Color.parseColor(StringDecoder.decode("")))
                    holder.itemView.setShapeBackground(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }

            }
        }

        styleAdapter.setOnItemClickListener { adapter, view, position ->
            selectedStyleIndex = position
            styleAdapter.notifyDataSetChanged()
        }

        binding.rvStyle.apply {
            adapter = styleAdapter
            setLayoutManager(GridLayoutManager(requireContext(), 3))
            addItemDecoration(
                GridSpaceDecoration(
                    3,
                    context.resources.getDimension(com.quavafen.wallpaper.R.dimen.base_dp_9).toInt(),
                    context.resources.getDimension(com.quavafen.wallpaper.R.dimen.base_dp_9).toInt(),
                    context.resources.getDimension(com.quavafen.wallpaper.R.dimen.base_dp_12).toInt()
                )
            )
        }
    }


    /**
     * 初始化比例列表
     */
    private fun initResolutionList() {
        resolutionAdapter = object : BaseQuickAdapter<ResolutionBean, BaseViewHolder>(R.layout.ai_item_size, resolutionList) {
            override fun convert(
                holder: BaseViewHolder,
                item: ResolutionBean
            ) {
                if (holder.adapterPosition == 0) {
                    item.ratio = 1f
                } else if (holder.adapterPosition == 1) {
                    item.ratio = (0.75).toFloat()
                } else if (holder.adapterPosition == 2) {
                    item.ratio = (1.34).toFloat()
                }
                holder.setText(R.id.tv_size, item.desc)
                if (holder.adapterPosition == selectedResolutionIndex) {
                    holder.setTextColor(R.id.tv_size, Color.parseColor(StringDecoder.decode("")))
                    holder.getView<View>(R.id.tv_size).setShapeBackground(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                } else {
                    holder.setTextColor(R.id.tv_size, Color.parseColor(StringDecoder.decode("")))
                    holder.getView<View>(R.id.tv_size).setShapeBackground(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
                }
            }
        }

        resolutionAdapter.setOnItemClickListener { adapter, view, position ->
            selectedResolutionIndex = position
            adapter.notifyDataSetChanged()
        }

        binding.rvResolution.apply {
            adapter = resolutionAdapter
            setLayoutManager(GridLayoutManager(requireContext(), 3))
            addItemDecoration(
                GridSpaceDecoration(
                    3,
                    context.resources.getDimension(com.quavafen.wallpaper.R.dimen.base_dp_8).toInt(),
                    context.resources.getDimension(com.quavafen.wallpaper.R.dimen.base_dp_8).toInt(),
                    context.resources.getDimension(com.quavafen.wallpaper.R.dimen.base_dp_12).toInt()
                )
            )
        }
    }

    private fun loadAd(keywords: String) {
        adWorker?.destroy()
        adWorker = AdWorker(
            requireContext(),
            SceneAdRequest(StringDecoder.decode("")),
            AdWorkerParams())
        adWorker?.setAdListener(object : SimpleAdListener() {
                override fun onAdLoaded() {
                    adWorker?.show(requireActivity())
                }


                override fun onAdFailed(s: String?) {
                    navigateToResult(keywords)
                }

                override fun onAdClosed() {
                    navigateToResult(keywords)
                }
            })
        adWorker?.load()
    }

    private fun navigateToResult(keyword: String) {
        ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), keyword)
            .withString(StringDecoder.decode(""), styleList[selectedStyleIndex].type)
            .withString(StringDecoder.decode(""), resolutionList[selectedResolutionIndex].type)
            .withInt(StringDecoder.decode(""), styleList[selectedStyleIndex].imageRes)
            .withFloat(StringDecoder.decode(""), resolutionList[selectedResolutionIndex].ratio)
            .navigation()
    }

    /**
     * 刷新生成提示文案并设置生成按钮点击
     */
    private fun updateHintText() {
        if (UserHelper.isVip()) {
            binding.tvGenerateTip.text = StringDecoder.decode("")
        } else {
            if (PrefsUtils.getInt(StringDecoder.decode("")) > 0) {
                binding.tvGenerateTip.text = StringDecoder.decode("")
            } else {
                binding.tvGenerateTip.text = StringDecoder.decode("")
            }
        }

        binding.btnGenerate.setOnClickListener {
            TrackUtils.trackClick(StringDecoder.decode(""), StringDecoder.decode(""))
            TrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            if (resolutionList.isNotEmpty() && styleList.isNotEmpty()) {

                val keyword = binding.etInput.text.toString().trim()
                if (keyword.isEmpty()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                    return@setOnClickListener
                }
                if (!UserHelper.isVip() && PrefsUtils.getInt(StringDecoder.decode("")) > 0) {
                    val normalDialog = NormalDialog(requireContext(), "")
                    normalDialog.setConfirmText(StringDecoder.decode(""))
                    normalDialog.setTitle(StringDecoder.decode(""))
                    normalDialog.setCancelText(StringDecoder.decode(""))
                    normalDialog.setCallback(object : DialogCallback {
                        override fun onDismiss() {
                        }

                        override fun onConfirm() {
                            loadAd(keyword)
                        }

                        override fun onCancel() {
                        }
                    })
                    normalDialog.show()
                } else {
                    navigateToResult(keyword)
                }
            } else {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
    }

    override fun initData() {
        viewModel.keywordsLiveData().observe(this) {
            keywordList.clear()
            keywordList.addAll(it)
            keywordAdapter.notifyDataSetChanged()
        }
        viewModel.requestKeywords()

        viewModel.configLiveData().observe(this) {
            if(it.resolutionList != null) {
                resolutionList.clear()
                resolutionList.addAll(it.resolutionList!!)
                resolutionAdapter.notifyDataSetChanged()
            }

            if(it.styleList != null) {
                styleList.clear()
                styleList.addAll(it.styleList!!)
                styleAdapter.notifyDataSetChanged()
            }
        }

        viewModel.requestConfig()


        LiveEventBus.observeString(StringDecoder.decode(""), this) {
            updateHintText()
        }

        LiveEventBus.observeInteger(StringDecoder.decode(""), this) {
            updateHintText()
            if(it == 1) {
                binding.etInput.setText("")
                selectedStyleIndex = 0
                selectedResolutionIndex = 0
                styleAdapter.notifyDataSetChanged()
                resolutionAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun initView() {
        initKeyword()
        initStyleList()
        initResolutionList()

        //监听文本变化
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvCount.text = binding.etInput.text.length.toString()
            }
        })
        updateHintText()
    }


    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FakeFragmentText2ImgBinding {
        return FakeFragmentText2ImgBinding.inflate(layoutInflater, viewGroup,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adWorker?.destroy()
    }

    override fun onResume() {
        super.onResume()
        TrackUtils.trackEvent(StringDecoder.decode(""), StringDecoder.decode(""))
    }
}
