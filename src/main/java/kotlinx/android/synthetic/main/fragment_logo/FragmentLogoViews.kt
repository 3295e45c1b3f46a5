// The views of R.layout.fragment_logo under the names that the Kotlin Android Extensions plugin (gone from
// Kotlin 2) made for `import kotlinx.android.synthetic.main.fragment_logo.*`: the ones LogoFrg uses.
package kotlinx.android.synthetic.main.fragment_logo

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.noober.background.view.BLTextView
import com.quavafen.theme.R

val Fragment.ll_sel: LinearLayout
    get() = requireView().findViewById(R.id.ll_sel)

val Fragment.tv_install: BLTextView
    get() = requireView().findViewById(R.id.tv_install)
