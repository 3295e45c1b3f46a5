package com.wk.theme.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavafen.theme.R
import com.quavafen.theme.adapter.AppListAdapter
import com.quavafen.theme.databinding.AdapterThemePreviewItemBinding
import com.quavafen.theme.databinding.FragmentThemeDetailBinding
import com.quavafen.theme.dialog.TableDecorationDialog
import com.quavafen.theme.model.bean.AppLogoBean
import com.quavafen.theme.model.bean.ThemeBean
import com.telravik.tool.base.activity.AbstractActivity

/**
 * A theme's page: its name, its preview pictures, the installed apps that it has icons for, and the
 * button that opens the desktop decoration (new icons and widgets).
 */
class ThemeDetailAct : AbstractActivity<FragmentThemeDetailBinding>() {

    lateinit var theme: ThemeBean
    val appAdapter = AppListAdapter()
    val apps = mutableListOf<AppLogoBean>()

    override fun inflateBinding(inflater: LayoutInflater): FragmentThemeDetailBinding =
        FragmentThemeDetailBinding.inflate(inflater)

    override fun initView() {
        theme = intent.getSerializableExtra(KEY_THEME) as ThemeBean
        binding.titleText.text = theme.name
        binding.backButton.setOnClickListener { finish() }
        binding.teachLayout.setOnClickListener { startActivity(Intent(this, TutorialActivity::class.java)) }
        binding.themeList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.themeList.adapter = PreviewAdapter(theme.previews.ifEmpty { listOfNotNull(theme.preview_img) })
        binding.appList.layoutManager = GridLayoutManager(this, 4)
        binding.appList.adapter = appAdapter
        binding.usedButton.setOnClickListener { TableDecorationDialog(this, apps, theme).show() }
    }

    override fun initData() {
        apps.clear()
        apps.addAll(findApps())
        appAdapter.setApps(apps)
        binding.appCountText.text = getString(R.string.theme_app_count, apps.size)
    }

    /** The launcher apps on this device that the theme has an icon for, in the theme's order. */
    private fun findApps(): List<AppLogoBean> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val installed = packageManager.queryIntentActivities(launcher, 0).associateBy { it.activityInfo.packageName }
        return theme.icons.mapNotNull { icon ->
            installed[icon.packageName]?.let { info ->
                AppLogoBean(
                    "theme_" + theme.id + "_" + icon.packageName,
                    info.loadLabel(packageManager).toString(),
                    icon.icon,
                    icon.packageName,
                    info.activityInfo.name
                )
            }
        }
    }

    class PreviewAdapter(private val pictures: List<String>) : RecyclerView.Adapter<PreviewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(AdapterThemePreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = pictures.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            Glide.with(holder.itemView).load(pictures[position])
                .placeholder(R.drawable.theme_placeholder).error(R.drawable.theme_placeholder)
                .into(holder.binding.roundImage)
        }

        class ViewHolder(val binding: AdapterThemePreviewItemBinding) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val KEY_THEME = "theme"

        fun start(context: Context, theme: ThemeBean) {
            context.startActivity(Intent(context, ThemeDetailAct::class.java).putExtra(KEY_THEME, theme))
        }
    }
}
