package com.syvavia.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import com.trello.rxlifecycle3.components.support.RxFragment

/**
 * Base fragment of the common screens: inflates layoutResource() and lets subclasses inject their
 * dependencies in onCreate, before any view exists. It is its own LifecycleProvider.
 */
abstract class CommonFragment : RxFragment() {

    @LayoutRes
    abstract fun layoutResource(): Int

    open fun injectDependencies() {}

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutResource(), container, false)
}
