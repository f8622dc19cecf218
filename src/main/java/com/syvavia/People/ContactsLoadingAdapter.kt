/*
 * Shows a single footer row holding a progress bar while isLoading is true, and no rows otherwise.
 * The row count follows the flag, and setIsLoading refreshes the view when the flag changes.
 */
package com.syvavia.People

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.eko.views.TintedProgressBar

class ContactsLoadingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isLoading: Boolean = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.footer_progress, parent, false)
        return LoadingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val loadingViewHolder = holder as LoadingViewHolder
        loadingViewHolder.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        // There is one row while loading and none after, so turning loading off removes the footer
        // row entirely rather than only hiding it.
        return if (isLoading) 1 else 0
    }

    /**
     * Call this rather than assigning isLoading directly. Assigning the public property alone does
     * not notify, so the row count would change without the RecyclerView being told.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        notifyDataSetChanged()
    }

    class LoadingViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val progressBar: TintedProgressBar = itemView.findViewById(R.id.progressBar)
    }
}
