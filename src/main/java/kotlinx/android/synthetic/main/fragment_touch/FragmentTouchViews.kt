// The views of R.layout.fragment_touch under the names that the Kotlin Android Extensions plugin (gone from
// Kotlin 2) made for `import kotlinx.android.synthetic.main.fragment_touch.*`: the ones TouchFragment uses.
package kotlinx.android.synthetic.main.fragment_touch

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.quavafen.wallpaper.R

val Fragment.ll_empty: LinearLayout
    get() = requireView().findViewById(R.id.ll_empty)
