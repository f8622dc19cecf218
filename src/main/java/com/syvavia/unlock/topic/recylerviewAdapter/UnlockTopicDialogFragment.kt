/*
 * Shows a small list dialog offering Edit and Delete, or Delete alone, for one object id, and
 * reports the choice to the host activity through Listener before closing. The id and the
 * delete-only flag come from the newInstance arguments on first creation and from saved state
 * after recreation. For that reason, onSaveInstanceState must write the same keys that the restore
 * methods read.
 */
package com.syvavia.unlock.topic.recylerviewAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.syvavia.eko.R
import com.syvavia.unlock.topic.UnlockTopicDialogType

class UnlockTopicDialogFragment : DialogFragment() {
    private var listener: Listener? = null
    private var objectId: String = String()
    private var isDeleteOnly: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the host activity does not implement Listener, and a choice then only
        // dismisses the dialog.
        listener = activity as? Listener
        // Saved state is preferred because it exists only after recreation. Otherwise the
        // newInstance arguments are used.
        savedInstanceState?.let {
            restoreInstanceState(it)
        } ?: run {
            restoreArguments(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_list_view, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list: List<String> = if (isDeleteOnly)
            listOf(UnlockTopicDialogType.DELETE.value)
        else
            listOf(UnlockTopicDialogType.EDIT.value, UnlockTopicDialogType.DELETE.value)

        // Without a context the list gets no adapter and stays empty.
        context?.let {
            val adapter = ArrayAdapter(it, android.R.layout.simple_list_item_1, list)
            val listView = requireView().findViewById<ListView>(R.id.list_view)
            listView.adapter = adapter
            listView.setOnItemClickListener { adapterView, view, position, id ->
                when (UnlockTopicDialogType.mapTypeByValue(list[position])) {
                    UnlockTopicDialogType.EDIT -> {
                        listener?.onEditRequested(objectId)
                    }
                    UnlockTopicDialogType.DELETE -> {
                        listener?.onDeleteRequested(objectId)
                    }
                    else -> {
                    }
                }
                dismiss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(OBJECT_ID, objectId)
        outState.putBoolean(IS_DELETE_ONLY, isDeleteOnly)
        super.onSaveInstanceState(outState)
    }

    private fun restoreInstanceState(bundle: Bundle?) {
        // A missing or null id becomes an empty string, for example when newInstance was given a
        // null objectId.
        objectId = bundle?.getString(OBJECT_ID) ?: String()
        isDeleteOnly = bundle?.getBoolean(IS_DELETE_ONLY) ?: false
    }

    private fun restoreArguments(bundle: Bundle?) {
        objectId = bundle?.getString(OBJECT_ID) ?: String()
        isDeleteOnly = bundle?.getBoolean(IS_DELETE_ONLY) ?: false
    }

    companion object {
        const val TAG = "UnlockTopicDialogFragment"
        private const val OBJECT_ID = "OBJECT_ID"
        private const val IS_DELETE_ONLY = "IS_DELETE_ONLY"

        fun newInstance(objectId: String?, isDeleteOnly: Boolean): UnlockTopicDialogFragment {
            val fragment = UnlockTopicDialogFragment()
            val args = Bundle()
            // These keys match the ones read in restoreArguments and restoreInstanceState.
            args.putString(OBJECT_ID, objectId)
            args.putBoolean(IS_DELETE_ONLY, isDeleteOnly)
            fragment.arguments = args
            return fragment
        }
    }

    interface Listener {
        /**
         * Implemented by the host activity. Both callbacks receive the id this dialog was created
         * with, which may be empty.
         */
        fun onEditRequested(objectId: String)
        fun onDeleteRequested(objectId: String)
    }
}
