/*
 * Lazily builds the widget tab. On the first fetch it applies optional host styling and shows
 * either the content or the empty layout depending on the app variant. It also wires click
 * handlers that open a widget help page in a web view, and attaches the list adapter. The fragment
 * is registered under an ARouter path so it can be created by route.
 */
package cn.dallanor.widget

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dallanor.widget.adapter.WidgetListAdapter
import cn.dallanor.widget.databinding.FragmentWidgetBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.tools.base.page.LazyLoadFragment
import com.tools.base.utils.AppVariantUtils
import com.xm.ark.adcore.web.CommonWebViewActivity
import com.obraren.tool.base.ext.click
import unnamed.WidgetHost

@Route(path = "/widget/WidgetFragment")
class WidgetFragment : LazyLoadFragment<FragmentWidgetBinding>() {

    private var listAdapter: WidgetListAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWidgetBinding {
        return FragmentWidgetBinding.inflate(inflater)
    }

    override fun lazyFetchData() {
        // Either getInstance or getStyler may return null, and then styling is skipped.
        WidgetHost.getInstance()?.getStyler()?.styleTitle(binding.tvTitle)
        WidgetHost.getInstance()?.getStyler()?.styleRoot(binding.root)

        // Only the tool variant shows the content. INVISIBLE keeps the hidden layout's space in
        // the layout.
        if (AppVariantUtils.isToolVariant()) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.INVISIBLE
        } else {
            binding.contentLayout.visibility = View.INVISIBLE
            binding.emptyLayout.visibility = View.VISIBLE
        }

        //添加小组件
        binding.contentLayout.click {
            //添加小组件
            val isUpdateVariant = AppVariantUtils.isUpdateVariant()
            // The update variant is checked first, so a build reporting both variants gets the
            // update page. Other builds fall back to the string resource.
            val url = if (isUpdateVariant) {
                "https://widget-help.example/update_frontend_service/index?infoId=b6c89eed92934f6a84ff8bfdcb41c364"
            } else if (AppVariantUtils.isToolVariant()) {
                "https://widget-help.example/tool_frontend_service/index?infoId=d3ed360dc0af41cba63987469edf5125"
            } else {
                getString(R.string.url_widget_guide)
            }
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("htmlUrl", url)
            intent.putExtra("title", "添加小组件教程")
            context?.startActivity(intent)
        }
        // Repeats the contentLayout handler, so the URL choice must be kept in step in both
        // places.
        binding.addButton.click {
            //添加小组件
            val isUpdateVariant = AppVariantUtils.isUpdateVariant()
            val url = if (isUpdateVariant) {
                "https://widget-help.example/update_frontend_service/index?infoId=b6c89eed92934f6a84ff8bfdcb41c364"
            } else if (AppVariantUtils.isToolVariant()) {
                "https://widget-help.example/tool_frontend_service/index?infoId=d3ed360dc0af41cba63987469edf5125"
            } else {
                getString(R.string.url_widget_guide)
            }
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("htmlUrl", url)
            intent.putExtra("title", "添加小组件教程")
            context?.startActivity(intent)
        }

        // listAdapter stays null until the first lazy fetch creates it.
        listAdapter = WidgetListAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
    }

    /**
     * Visibility changes do nothing, so the list is not refreshed when the tab becomes visible
     * again.
     */
    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
