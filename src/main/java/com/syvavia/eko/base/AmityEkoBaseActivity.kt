/*
 * Base activity that takes its view binding from getViewBinding, which subclasses override, keeps
 * it, and makes its root the content view during onCreate.
 */
package com.syvavia.eko.base

import android.os.Bundle
import android.os.PersistableBundle
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class AmityEkoBaseActivity<Binding : ViewBinding> : RxAppCompatActivity() {

    private lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        binding = getViewBinding()
        setContentView(binding.root)
    }

    protected open fun getViewBinding(): Binding = binding
}
