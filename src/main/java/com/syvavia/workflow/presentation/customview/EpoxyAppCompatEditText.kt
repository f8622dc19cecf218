package com.syvavia.workflow.presentation.customview

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The text field of the workflow form rows. A row of a RecyclerView is rebound to other models,
 * so the field keeps the text watchers added to it and can drop them all at once.
 */
open class EpoxyAppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // Null while the base constructor runs, which may already add a watcher of its own.
    private val watchers: MutableList<TextWatcher>? = mutableListOf()

    override fun addTextChangedListener(watcher: TextWatcher) {
        super.addTextChangedListener(watcher)
        watchers?.add(watcher)
    }

    override fun removeTextChangedListener(watcher: TextWatcher) {
        super.removeTextChangedListener(watcher)
        watchers?.remove(watcher)
    }

    /** Removes every text watcher added to this field. */
    fun clearTextChangedListeners() {
        watchers?.toList()?.forEach { removeTextChangedListener(it) }
    }
}
