package co.elvivik.publicchat.uikit.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * A kit fragment whose view is the view binding that [generateViewBinding] makes.
 */
abstract class AmityFragment<VB : ViewBinding> : RxFragment() {

    lateinit var viewBinding: VB
        private set

    abstract fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = generateViewBinding(inflater, container)
        return viewBinding.root
    }
}
