/*
 * Displays a single image page. The Builder stores the URL in the fragment's arguments, and once
 * the view exists Glide loads it into the photo view. Because the URL is only read in
 * onViewCreated, the fragment needs no fields of its own.
 */
package co.elvivik.publicchat.uikit.presentation.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.elvivik.publicchat.uikit.databinding.FragmentImagePagerItemBinding
import co.elvivik.publicchat.uikit.presentation.base.AmityFragment

import com.bumptech.glide.Glide

/**
 * Instances are created through Builder, so the URL always travels in arguments
 * and survives the fragment being recreated.
 */
class ImagePagerItemFragment :
    AmityFragment<FragmentImagePagerItemBinding>() {

    override fun generateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentImagePagerItemBinding {
        return FragmentImagePagerItemBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null URL is stored as null, so get returns null and the let block is skipped. Nothing
        // is loaded and the photo view stays empty.
        arguments?.get(URL_KEY)?.let { url ->
            Glide.with(requireContext()).load(url).into(viewBinding.fragmentImagePagerItemPhotoView)
        }
    }

    companion object {
        internal fun builder(url: String?) = Builder(url)
    }

    /**
     * Internal, so only code in this module can build pages.
     */
    internal class Builder(private val url: String?) {

        fun build(): ImagePagerItemFragment {
            return ImagePagerItemFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_KEY, url)
                }
            }
        }
    }
}

/**
 * File-private key shared by the write in Builder.build and the read in onViewCreated.
 */
private const val URL_KEY = "URL_KEY"
