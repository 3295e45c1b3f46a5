/*
 * Builds a text-to-image screen where the user writes a prompt, picks one style and one size, and
 * taps generate to open a result screen with those choices. The prompt can be typed or built by
 * tapping keyword chips. The three lists are filled in place by LiveData observers. Each adapter
 * compares items against a shared selected index to draw the highlight, so a tap only changes the
 * index and redraws. Generating goes straight through for VIP users or when the stored create
 * count is zero or below; otherwise a confirm dialog leads to an ad, and navigation follows
 * whether the ad closes or fails.
 */
package com.quavetix.wallpaper.ai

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
import com.telravik.tool.base.ext.setCornerBackground
import com.telravik.tool.base.fragment.AbstractFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.tools.base.ui.GridSpaceDecoration
import com.quavafen.ai.model.AIViewModel
import com.quavafen.ai.model.bean.ResolutionBean
import com.quavafen.ai.model.bean.StyleBean
import com.wk.wallpaper.realpage.dialog.NormalDialog
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import unnamed.AdConfirmCallback
import unnamed.AdContainerBuilder
import unnamed.AdListener
import unnamed.PageEventTracker
import unnamed.AppStateChecker
import unnamed.LiveDataBus
import unnamed.SpHelper

@Route(path = "/fake/text2Img")
class FakeText2ImgFragment : AbstractFragment<FakeFragmentText2ImgBinding>() {

    private lateinit var mKeywordAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Holds the ad loader between load and show. A new one replaces it on each confirmed generate,
     * and it is destroyed with the view.
     */
    private var adHandler: XYAdHandler? = null

    /**
     * Backing list handed to mKeywordAdapter, so it is refilled in place rather than reassigned;
     * styles and sizes follow the same rule.
     */
    private val keywords = arrayListOf<String>()
    /**
     * Index into styles of the highlighted item. It is read by the style adapter and
     * navigateToResult. It starts at 0 so the first style is preselected, and it returns to 0
     * after a success event of 1.
     */
    private var selectedStylePosition = 0
    private lateinit var mStyleAdapter: BaseQuickAdapter<StyleBean, BaseViewHolder>
    private val styles = arrayListOf<StyleBean>()

    private var selectedSizePosition = 0
    private lateinit var mSizeAdapter: BaseQuickAdapter<ResolutionBean, BaseViewHolder>
    private val sizes = arrayListOf<ResolutionBean>()

    private val viewModel: AIViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FakeFragmentText2ImgBinding {
        return FakeFragmentText2ImgBinding.inflate(inflater, group, false)
    }

    override fun initData() {
        // Each emission replaces the keyword chips wholesale.
        viewModel.listLiveData.observe(this) {
            keywords.clear()
            keywords.addAll(it)
            mKeywordAdapter.notifyDataSetChanged()
        }
        viewModel.loadList()
        viewModel.configLiveData.observe(this) {
            // A null list leaves the previous entries and adapter untouched, so a partial config
            // only updates the list it carries.
            if (it.resolutionList != null) {
                sizes.clear()
                sizes.addAll(it.resolutionList)
                mSizeAdapter.notifyDataSetChanged()
            }
            if (it.styleList != null) {
                styles.clear()
                styles.addAll(it.styleList)
                mStyleAdapter.notifyDataSetChanged()
            }
        }
        viewModel.fetchConfig()
        LiveDataBus.observeString("KEY_VIP_STATE_CHANGED", this, {
            refreshGenerateButton()
        })
        // Any value refreshes the label because the stored count may have changed. Only 1 also
        // clears the prompt and moves both selections back to the first item.
        LiveDataBus.observeInt("EVENT_AI_CREATE_SUCCESS", this, {
            refreshGenerateButton()
            if (it == 1) {
                binding.etContent.setText("")
                selectedStylePosition = 0
                selectedSizePosition = 0
                mStyleAdapter.notifyDataSetChanged()
                mSizeAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases an ad handler that may still be loading or showing when the view goes away.
        adHandler?.destroy()
    }

    override fun initView() {
        initKeyword()
        initStyleList()
        initSizeList()
        bindTextWatcher()
        refreshGenerateButton()
    }

    override fun onResume() {
        super.onResume()
        PageEventTracker.trackEvent("AI创作", "文生图_展示")
    }

    /**
     * Non-VIP users get the free-try label only while the count is zero or below. The click
     * listener is reassigned on every call, replacing the previous one, so repeated refreshes
     * don't stack handlers.
     */
    private fun refreshGenerateButton() {
        if (AppStateChecker.isVip()) {
            binding.tvGenerate.text = "一键生成"
        } else {
            val count = SpHelper.getInt("COUNT_OF_AI_CREATE")
            if (count > 0) {
                binding.tvGenerate.text = "一键生成"
            } else {
                binding.tvGenerate.text = "一键生成(免费试用1次)"
            }
        }
        binding.layoutGenerate.setOnClickListener {
            PageEventTracker.trackClick("AI创作", "一键生成")
            PageEventTracker.trackEvent("AI创作", "文生图_点击生成")

            // Guards navigateToResult, which indexes both lists at the selected positions.
            if (sizes.isEmpty() || styles.isEmpty()) {
                ToastUtils.showShort("配置出错，请稍后再试")
                return@setOnClickListener
            }
            // Trimmed, so a whitespace-only prompt counts as empty.
            val text = binding.etContent.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.showShort("绘画描述内容不能为空")
                return@setOnClickListener
            }
            // Non-VIP users who already used their free try have to watch an ad first
            if (AppStateChecker.isVip() || SpHelper.getInt("COUNT_OF_AI_CREATE") <= 0) {
                navigateToResult(text)
                return@setOnClickListener
            }
            // Close and cancel do nothing, so only confirming moves on to the ad.
            val dialog = NormalDialog(requireContext(), "")
            dialog.setNegativeText("残忍拒绝")
            dialog.setTitle("你正在使用高级功能\n需要看广告才能继续生成哦")
            dialog.setPositiveText("看广告生成")
            dialog.setCallback(object : AdConfirmCallback {
                override fun onClose() {

                }

                override fun onCancel() {

                }

                override fun onConfirm() {
                    showAdThenNavigate(text)
                }

            })
            dialog.show()
        }
    }

    private fun showAdThenNavigate(prompt: String) {
        // Destroys any earlier handler so repeated confirms leave only one ad pending.
        adHandler?.destroy()
        adHandler = XYAdHandler(requireContext(), XYAdRequest("30029"), AdContainerBuilder())
        adHandler?.setAdListener(object : AdListener() {
            // Closing and failing both navigate, so the user reaches the result even when no ad is
            // shown.
            override fun onAdClosed() {
                navigateToResult(prompt)
            }

            override fun onAdFailed(msg: String?) {
                navigateToResult(prompt)
            }

            override fun onAdLoaded() {
                // Shows only after loading completes, on the hosting activity.
                adHandler?.show(requireActivity())
            }
        })
        adHandler?.load()
    }

    private fun navigateToResult(text: String) {
        // Sends the selected beans' type strings together with the imageRes and ratio that the
        // adapters' convert wrote into those beans.
        ARouter.getInstance().build("/fake/aiResultActivity")
                .withString("text", text)
                .withString("styleType", styles[selectedStylePosition].type).withString("sizeType", sizes[selectedSizePosition].type)
                .withInt("imageRes", styles[selectedStylePosition].imageRes).withFloat("ratio", sizes[selectedSizePosition].ratio).navigation()
    }

    private fun initKeyword() {
        mKeywordAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fake_ai_item_keyword, keywords) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_keyword, item)
            }
        }
        mKeywordAdapter.setOnItemClickListener { _, _, position ->
            var wand = binding.etContent.text.toString()
            wand = wand.trim()
            wand += if (wand.isEmpty()) "" else "，"
            wand += keywords[position]
            // Caps the result at 90 characters by cutting from the end, so an appended keyword may
            // be only partly kept.
            if (wand.length > 90) {
                wand = wand.subSequence(0, 90).toString()
            }
            binding.etContent.setText(wand)
            // Puts the cursor after the new text.
            binding.etContent.setSelection(wand.length)
        }
        binding.rvKeyword.adapter = mKeywordAdapter
        binding.rvKeyword.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
    }

    private fun bindTextWatcher() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Counts every character, including surrounding spaces, unlike the trimmed text
                // checked on generate.
                binding.tvCount.text = binding.etContent.text.length.toString()
            }
        })
    }


    private fun initStyleList() {
        mStyleAdapter = object : BaseQuickAdapter<StyleBean, BaseViewHolder>(R.layout.fake_ai_item_style, styles) {
            override fun convert(holder: BaseViewHolder, item: StyleBean) {
                // When the bean has no drawable (0), the type string picks one. Unknown types fall
                // back to the wash-painting icon.
                val imageRes = if (item.imageRes == 0) {
                    when (item.type) {
                        "CONCEPT_ART" -> R.drawable.icon_ai_style_concept_art
                        "WATERCOLOUR" -> R.drawable.icon_ai_style_watercolour
                        "PAPER_CUT_STYLE" -> R.drawable.icon_ai_style_paper_cut_style
                        "ILLUSTRATION" -> R.drawable.icon_ai_style_illustration
                        "OIL_PAINTING" -> R.drawable.icon_ai_style_oil_painting
                        "THICK_PAINT_STYLE" -> R.drawable.icon_ai_style_thick_paint_style
                        "PORTRAITURE" -> R.drawable.icon_ai_style_portraiture
                        "MONSTER_STYLE" -> R.drawable.icon_ai_style_monster_style
                        "REALISTIC_STYLE" -> R.drawable.icon_ai_style_realistic_style
                        "DARK_STYLE" -> R.drawable.icon_ai_style_dark_style
                        "CYBERPUNK" -> R.drawable.icon_ai_style_cyberpunk
                        "JAPANESE_ANIME" -> R.drawable.icon_ai_style_japanese_anime
                        "STYLE_25D" -> R.drawable.icon_ai_style_style_25d
                        "BLACK_WHITE_SKETCH" -> R.drawable.icon_ai_style_black_white_sketch
                        "SCI_FI_STYLE" -> R.drawable.icon_ai_style_sci_fi_style
                        "IMPRESSIONISM" -> R.drawable.icon_ai_style_impressionism
                        "WASH_PAINTING" -> R.drawable.icon_ai_style_wash_painting
                        "GAME_CARTOON_DRAWING" -> R.drawable.icon_ai_style_game_cartoon_drawing
                        else -> R.drawable.icon_ai_style_wash_painting
                    }
                } else item.imageRes
                // Writes the resolved drawable back so later binds and navigateToResult reuse it.
                item.imageRes = imageRes
                holder.setText(R.id.tv_style, item.desc)
                // The highlight depends only on the shared index, so a redraw is enough to move
                // it.
                if (holder.adapterPosition == selectedStylePosition) {
                    holder.setTextColor(R.id.tv_style, Color.parseColor("#ffffff"))
                    holder.itemView.setCornerBackground("#FE3C03", "36", "36", "36", "36")
                } else {
                    holder.setTextColor(R.id.tv_style, Color.parseColor("#000000"))
                    holder.itemView.setCornerBackground("#F3F3F3", "36", "36", "36", "36")
                }
            }
        }
        mStyleAdapter.setOnItemClickListener { _, _, position ->
            selectedStylePosition = position
            mStyleAdapter.notifyDataSetChanged()
        }
        binding.rvStyle.adapter = mStyleAdapter
        // Three columns; the decoration below is given the same count.
        binding.rvStyle.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvStyle.addItemDecoration(GridSpaceDecoration(3, binding.rvStyle.context.resources.getDimension(R.dimen.base_dp_9).toInt(), binding.rvStyle.context.resources.getDimension(R.dimen.base_dp_9).toInt(), binding.rvStyle.context.resources.getDimension(R.dimen.base_dp_12).toInt()))
    }

    private fun initSizeList() {
        mSizeAdapter = object : BaseQuickAdapter<ResolutionBean, BaseViewHolder>(R.layout.ai_item_size, sizes) {
            override fun convert(holder: BaseViewHolder, item: ResolutionBean) {
                // Aspect ratio is fixed by the item's position
                if (holder.adapterPosition == 0) {
                    // Position 1 gets 0.75 and position 2 gets 1.34. Items past position 2 keep
                    // whatever ratio the bean already carries.
                    item.ratio = 1f
                } else if (holder.adapterPosition == 1) {
                    item.ratio = 0.75f
                } else if (holder.adapterPosition == 2) {
                    item.ratio = 1.34f
                }
                holder.setText(R.id.tv_size, item.desc)
                // Same highlight rule as the style grid, applied to the text view instead of the
                // whole item.
                if (holder.adapterPosition == selectedSizePosition) {
                    holder.setTextColor(R.id.tv_size, Color.parseColor("#ffffff"))
                    holder.getView<View>(R.id.tv_size).setCornerBackground("#FE3C03", "36", "36", "36", "36")
                } else {
                    holder.setTextColor(R.id.tv_size, Color.parseColor("#000000"))
                    holder.getView<View>(R.id.tv_size).setCornerBackground("#F3F3F3", "36", "36", "36", "36")
                }
            }
        }
        mSizeAdapter.setOnItemClickListener { _, _, position ->
            selectedSizePosition = position
            mSizeAdapter.notifyDataSetChanged()
        }
        binding.rvSize.adapter = mSizeAdapter
        binding.rvSize.layoutManager = GridLayoutManager(requireContext(), 3)
        // Column count matches the three-span grid above.
        binding.rvSize.addItemDecoration(GridSpaceDecoration(3, binding.rvSize.context.resources.getDimension(R.dimen.base_dp_8).toInt(), binding.rvSize.context.resources.getDimension(R.dimen.base_dp_8).toInt(), binding.rvSize.context.resources.getDimension(R.dimen.base_dp_12).toInt()))
    }
}
