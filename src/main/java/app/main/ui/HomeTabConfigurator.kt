package app.main.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelmetor.degen.HomeActivity
import com.pelmetor.degen.R

/** Gives each Home tab its custom view: its icon and title, in the unselected style until the tab is selected. */
class HomeTabConfigurator(private val activity: HomeActivity) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_home_tab, tab.view, false)
        val text: TextView = view.findViewById(R.id.tab_text)
        text.text = activity.titles[position]
        text.setTextColor(ContextCompat.getColor(activity, R.color.main_tab_color_normal))
        view.findViewById<ImageView>(R.id.tab_icon).setImageResource(activity.unselectedIcons[position])
        tab.customView = view
    }
}
