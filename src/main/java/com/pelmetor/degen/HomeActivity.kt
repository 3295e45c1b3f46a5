/*
 * Hosts a four-page tab screen in which a bottom TabLayout drives a ViewPager2 holding three
 * WebFragment pages, each built from a fixed address, and one WidgetFragment. TabLayoutMediator
 * links tabs to pages, with HomeTabConfigurator(this) setting up each tab, while a selection
 * listener swaps each tab's text color and icon. The titles, unselectedIcons and selectedIcons
 * lists and the fragment list are all indexed by tab position, so they must keep the same length
 * and order. Once the views are set up, onCreate sends one HTTP request whose result is only
 * logged.
 */
package com.pelmetor.degen

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.http.client.request.HttpRequest
import app.base.network.api.Utils
import app.main.ui.HomeTabConfigurator
import app.main.ui.WebFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.volley.network.response.IResponse
import cn.dallanor.widget.WidgetFragment

class HomeActivity : AppCompatActivity() {
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    /**
     * titles.size sets the page count in FragmentPagerAdapter, so adding a title without a
     * matching fragment and icon pair makes createFragment or updateTabAppearance index out of
     * range.
     */
    internal val titles = listOf("首页", "倒数日", "决定", "组件")
    internal val unselectedIcons = listOf(R.mipmap.ic_tabbar_home_unsel, R.mipmap.ic_tabbar_m_unsel,R.mipmap.ic_tabbar_d_unsel,R.mipmap.ic_tabbar_widget_unsel)
    private val selectedIcons = listOf(R.mipmap.ic_tabbar_home_sel, R.mipmap.ic_tabbar_m_sel,R.mipmap.ic_tabbar_d_sel,R.mipmap.ic_tabbar_widget_sel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The order here must match titles and the icon lists: index 3 is the WidgetFragment,
        // which pairs with the fourth title and the widget icons.
        val fragments: List<Fragment> = listOf(WebFragment("https://tool.service.example/update_frontend_service/index?infoId=872237b6283e48aa84fae667e34b52b6"), WebFragment("https://tool.service.example/update_frontend_service/index?infoId=61bad0a8fbb74aeebeb794c0bbfd9646"), WebFragment("https://tool.service.example/update_frontend_service/index?infoId=25771a738ac84f558eebe5b6f8090491"), WidgetFragment())

        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        //禁用左右滑动
        viewPager?.setUserInputEnabled(false)

        // Keeping ViewPager2's default leaves off-screen pages to RecyclerView's normal caching
        // rather than keeping a fixed number of neighbouring pages alive.
        viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // The adapter keeps a reference to this activity so it can read titles.size for its item
        // count.
        viewPager?.adapter = FragmentPagerAdapter(fragments, this, supportFragmentManager, lifecycle)

        // Add custom listener to update tab icons on selection change
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 设置 选中tab 的 icon
                val position = tab?.position ?: 0
                // A null tab falls back to position 0, but updateTabAppearance then returns at
                // once because it has no custom view to style.
                updateTabAppearance(tab, position, true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 设置 未选中tab的 icon
                val position = tab?.position ?: 0
                updateTabAppearance(tab, position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // do nothing
            }
        })

        // Initialize TabLayoutMediator to link TabLayout with ViewPager2
        tabLayout?.let { tabs ->
            viewPager?.let { pager ->
                TabLayoutMediator(tabs, pager, HomeTabConfigurator(this)).attach()
            }
        }

        // The request runs after the tab setup, and its outcome never touches the UI because both
        // callbacks only write to the log.
        network()
    }

    private fun network() {
        val url: String = Utils.buildUrl("/tool-appbase-service/open/common/getTimeStamp/110759/64")
        val requestCallback: IResponse<Any> = LogResponseCallback()
        val requester: HttpRequest = HttpRequest()
        requester.method = 1
        requester.url = url
        requester.execute(requestCallback)
    }


    /**
     * Returns without changes when the tab or its custom view is null; otherwise the view must
     * contain tab_text and tab_icon. For example, selecting position 2 shows ic_tabbar_d_sel with
     * the selected color.
     */
    private fun updateTabAppearance(tab: TabLayout.Tab?, position: Int, isSelected: Boolean) {
        val tabView: View = tab?.customView ?: return
        val tabText: TextView = tabView.findViewById(R.id.tab_text)
        val tabIcon: ImageView = tabView.findViewById(R.id.tab_icon)
        if (isSelected) {
            tabText.setTextColor(ContextCompat.getColor(this, R.color.main_tab_color_selected))
            tabIcon.setImageDrawable(getDrawable(selectedIcons[position]))
        } else {
            tabText.setTextColor(ContextCompat.getColor(this, R.color.main_tab_color_normal))
            tabIcon.setImageDrawable(getDrawable(unselectedIcons[position]))
        }
    }

    companion object {
        private const val INDEX_DEFAULT = 0

        // ViewPager2 Adapter
        class FragmentPagerAdapter(
            private val mFragments: List<Fragment>,
            private val mHomeActivity: HomeActivity,
            fragmentManager: FragmentManager,
            lifecycle: Lifecycle
        ) : FragmentStateAdapter(fragmentManager, lifecycle) {
            /**
             * Counts pages from the activity's titles rather than from mFragments; with four of
             * each, positions 0 to 3 map one to one.
             */
            override fun getItemCount(): Int {
                return mHomeActivity.titles.size
            }

            /**
             * Returns the instance built in onCreate for this position.
             */
            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }

        // Log Response Callback
        class LogResponseCallback : IResponse<Any> {
            /**
             * Logs at error level even on success, and the response data is never read.
             */
            override fun onSuccess(data: Any?) {
                Log.e("network", "onSuccess")
            }

            /**
             * A null code or msg is concatenated as the text "null".
             */
            override fun onFailure(code: String?, msg: String?) {
                Log.e("network", "code=" + code + ",msg=" + msg)
            }
        }
    }


}
