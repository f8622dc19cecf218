package co.elvivik.publicchat.uikit.presentation.base

import android.os.Bundle
import android.view.Window
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * A kit screen without the window's action bar (each screen sets its own toolbar as the action
 * bar), whose content is the view binding that [generateViewBinding] makes.
 */
abstract class NoActionBarAmityActivity<VB : ViewBinding> : RxAppCompatActivity() {

    lateinit var viewBinding: VB
        private set

    abstract fun generateViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        viewBinding = generateViewBinding()
        setContentView(viewBinding.root)
    }
}
