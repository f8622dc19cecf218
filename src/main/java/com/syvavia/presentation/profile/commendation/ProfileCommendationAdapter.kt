/*
 * Binds each commendation item to its row through data binding. It also loads the item's type
 * image with Glide into the row's image view.
 */
package com.syvavia.presentation.profile.commendation

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.databinding.ItemProfileCommendationBinding
import com.syvavia.presentation.view.recyclerview.RecyclerViewBindableAdapter

/**
 * The commendation types a user received, with their points; the list comes from the view model
 * through the "data" binding.
 */
class ProfileCommendationAdapter : RecyclerView.Adapter<ProfileCommendationAdapter.ViewHolder>(),
    RecyclerViewBindableAdapter<List<ProfileCommendationItem>> {

    private var items: List<ProfileCommendationItem> = arrayListOf()

    class ViewHolder(val binding: ItemProfileCommendationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_profile_commendation, parent, false) as ItemProfileCommendationBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.viewModel = item
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings()
        val context = holder.binding.commendationImageview.context
        // No image load starts when the URL is null or empty, or when
        // GlideUtil.isValidContextForGlide rejects the view's context.
        if (!TextUtils.isEmpty(item.typeImageUrl) && GlideUtil.isValidContextForGlide(context)) {
            GlideUtil.load(context, item.typeImageUrl).into(holder.binding.commendationImageview)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun setData(data: List<ProfileCommendationItem>) {
        // Swaps in the new list reference and redraws every row; no diff is computed.
        items = data
        notifyDataSetChanged()
    }
}
