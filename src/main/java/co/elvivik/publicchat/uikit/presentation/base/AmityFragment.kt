package co.elvivik.publicchat.uikit.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * A kit fragment whose view is the view binding that [generateViewBinding] makes; [hasMenu] says
 * whether it takes part in the options menu.
 */
abstract class AmityFragment<VB : ViewBinding> : RxFragment() {

    lateinit var viewBinding: VB
        private set

    abstract fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Whether the fragment puts items into the options menu; asked once, when it is created.
     */
    open fun hasMenu(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(hasMenu())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = generateViewBinding(inflater, container)
        return viewBinding.root
    }
}
