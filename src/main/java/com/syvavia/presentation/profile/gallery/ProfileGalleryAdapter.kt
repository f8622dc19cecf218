/*
 * Loads each gallery item's image into a grid cell with Glide. Taps are reported through
 * OnItemListener with the item itself.
 */
package com.syvavia.presentation.profile.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.databinding.ItemProfileGalleryBinding
import com.syvavia.presentation.view.recyclerview.RecyclerViewBindableAdapter

/**
 * The photo grid of a profile; the list comes from the view model through the "data" binding.
 */
class ProfileGalleryAdapter(private val onItemListener: OnItemListener) :
    RecyclerView.Adapter<ProfileGalleryAdapter.ViewHolder>(),
    RecyclerViewBindableAdapter<List<ProfileGalleryItem>> {

    private var items: List<ProfileGalleryItem> = arrayListOf()

    interface OnItemListener {
        fun onItemClick(item: ProfileGalleryItem)
    }

    class ViewHolder(val binding: ItemProfileGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_profile_gallery, parent, false) as ItemProfileGalleryBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.binding.imagePreview.context
        // Both views are hidden on every bind, and this adapter never shows them, so a cell here
        // never displays the delete button or the progress bar.
        holder.binding.imageDeleteButton.visibility = View.GONE
        holder.binding.imageProgressbar.visibility = View.GONE
        // The image load is skipped when GlideUtil.isValidContextForGlide rejects the view's
        // context. imageKey is passed to the loader as it is.
        if (GlideUtil.isValidContextForGlide(context)) {
            GlideUtil.load(context, item.imageKey).into(holder.binding.imagePreview)
        }
        // The listener captures the item bound here and is replaced on each rebind, so a tap
        // reports the item the cell currently shows.
        holder.binding.container.setOnClickListener { onItemListener.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size

    override fun setData(data: List<ProfileGalleryItem>) {
        // Replaces the list and redraws all cells.
        items = data
        notifyDataSetChanged()
    }
}
