// The views of layout fragment_web_view that the common web view fragment reads as properties,
// looked up with findViewById.
package kotlinx.android.synthetic.main.fragment_web_view

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.syvavia.common.view.R

val Fragment.outdated_version_box: View get() = requireView().findViewById(R.id.outdated_version_box)
val Fragment.progress_bar: ProgressBar get() = requireView().findViewById(R.id.progress_bar)
val Fragment.web_view: WebView get() = requireView().findViewById(R.id.web_view)
