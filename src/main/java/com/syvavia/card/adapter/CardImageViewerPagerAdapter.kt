/*
 * Pages through a fixed list of components, building one image fragment per page whose only
 * argument is the component's value string, or an empty string when the value is absent. The
 * getCurrent accessors let the hosting screen read the key, creator, parsed JSON attachment or
 * whole component for a given page. getPositionBySubComponentId maps an id back to a page. Every
 * position passed in must lie within the list.
 */
package com.syvavia.card.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.syvavia.card.data.realm.ComponentDB
import com.syvavia.card.model.AttachmentModel
import com.syvavia.eko.Fragments.ImageFragment
import com.google.common.base.Objects
import com.google.gson.Gson

class CardImageViewerPagerAdapter(fm: FragmentManager,
                                  private val componentList: List<ComponentDB>)
    : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return componentList.size
    }

    override fun getItem(position: Int): Fragment {
        val arguments = Bundle()
        val key = componentList[position].data?.value ?: ""
        // The key is put even when empty, so the fragment always receives this argument.
        arguments.putString("com.ekocustom.ascender.intent.extra.image.id", key)
        return ImageFragment().apply {
            this.arguments = arguments
        }
    }

    fun getCurrentImageKey(position: Int): String {
        return componentList[position].data?.value ?: ""
    }

    fun getCurrentCreatorId(position: Int): String {
        return componentList[position].creatorId
    }

    fun getCurrentAttachment(position: Int): AttachmentModel? {
        // Null meta returns null without any parsing.
        val meta = componentList[position].data?.meta ?: return null
        return Gson().fromJson(meta, AttachmentModel::class.java)
    }

    fun getCurrentComponent(position: Int): ComponentDB {
        return componentList[position]
    }

    /**
     * Returns the first matching index. When no id matches it returns 0, the same as a match on
     * the first page.
     */
    fun getPositionBySubComponentId(subComponentId: String): Int {
        componentList.forEachIndexed { index, componentDB ->
            if (Objects.equal(subComponentId, componentDB._id)) {
                return index
            }
        }
        return 0
    }

}
