package com.quavafen.callmodule.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quavafen.callmodule.R

/**
 * @Desc: 公共主标题，有返回按钮,和一个右边的按钮，右边的按钮可以任意自定义文案或背景
 */
class CommonActionBar : FrameLayout {
    lateinit var backButton: ImageView
    private lateinit var title: TextView
    private lateinit var actionButton: TextView

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews()
    }

    @SuppressLint("InflateParams")
    private fun initViews() {
        val root =
            LayoutInflater.from(getContext()).inflate(R.layout.view_common_action, null)

        addView(root)

        backButton = findViewById(R.id.iv_back)
        title = findViewById(R.id.tv_coin_tip)

        actionButton = findViewById(R.id.btn_action_right)
    }

    /**
     * 设置中间标题的文字
     *
     * @param title
     */
    fun setTitle(title: String?) {
        this.title.text = title
    }

    /**
     * 返回按钮点击
     *
     * @param backButtonOnClickListener
     */
    fun setBackButtonOnClickListener(backButtonOnClickListener: OnClickListener) {
        backButton.setOnClickListener(backButtonOnClickListener)
    }

    /**
     * 设置中间标题的字体色
     *
     * @param color
     */
    fun setTextColor(color: Int) {
        title.setTextColor(color)
    }

    /**
     * 设置右侧按钮的文案
     *
     * @param actionName
     */
    fun setActionName(actionName: String) {
        actionButton.text = actionName
    }

    /**
     * 右侧按钮是否可见
     *
     * @param visible
     */
    fun setActionVisible(visible: Boolean) {
        actionButton.visibility = if (visible) VISIBLE else GONE
    }

    fun setBackButtonImg(resourceId: Int) {
        backButton.setImageResource(resourceId)
    }

    fun setTitle(title: TextView) {
        this.title = title
    }


    fun setActionButtonOnClickListener(actionButtonListener: OnClickListener?) {
        actionButton.setOnClickListener(actionButtonListener)
    }

    fun getTitle(): TextView {
        return title
    }

    fun setActionBg(resId: Int) {
        actionButton.setBackgroundResource(resId)
    }

    /**
     * 设置右侧按钮的字体色
     *
     * @param color
     */
    fun setActionColor(color: Int) {
        actionButton.setTextColor(color)
    }
}
