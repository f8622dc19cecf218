/*
 * Shows a user's profile photos in a three-column grid, lets the owner add photos through a
 * camera/gallery dialog, and lets them delete photos from an image viewer activity. Dagger injects
 * a presenter and a view model when the view is created. The view model's values (items,
 * isFetching, isUploading, isUserMySelf, errorText) hold the state that the layout binds to and
 * that the click handlers read. Tapping a photo opens the viewer with every image key, and a
 * delete result comes back through onActivityResult and goes to the presenter. Picked images are
 * uploaded through ImageService and the resulting key goes to the presenter's addPhoto, while
 * failures show an error dialog.
 */
package com.syvavia.presentation.profile.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.syvavia.App.EkoFragmentV2
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment
import com.syvavia.eko.Fragments.ErrorDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.databinding.FragmentProfileGalleryBinding
import com.syvavia.eko.intent.ImageViewerIntent
import com.syvavia.eko.intent.OpenImageViewerIntent
import com.syvavia.userprofile.galleryView.GridSpacingItemDecoration
import javax.inject.Inject

class ProfileGalleryFragment : EkoFragmentV2(), ProfileGalleryContract.View {

    companion object {
        const val USER_ID = "userId"
        /**
         * Tags the image viewer launch so that onActivityResult can tell its result apart from
         * image-pick results.
         */
        const val VIEW_PHOTO_REQUEST_CODE = 10009

        /**
         * The user id travels in the arguments bundle so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(userId: String): ProfileGalleryFragment {
            val fragment = ProfileGalleryFragment()
            val arg = Bundle()
            arg.putString(USER_ID, userId)
            fragment.arguments = arg
            return fragment
        }
    }

    private lateinit var binding : FragmentProfileGalleryBinding
    private lateinit var adapter : ProfileGalleryAdapter

    @Inject
    lateinit var presenter: ProfileGalleryContract.Presenter

    @Inject
    lateinit var viewModel : ProfileGalleryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection must come before inflation because the view model is bound to the layout two
        // lines later.
        inject()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_gallery, container, false)
        // The view lifecycle owner lets the binding observe the view model's values only while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
    }

    private fun inject() {
        // A missing bundle or key gives an empty user id rather than null.
        val userId = if (arguments != null && arguments!!.containsKey(USER_ID)) arguments!!.getString(USER_ID, "") else ""
        // The module receives this fragment, so the view model is scoped to it and shares state
        // with the presenter.
        DaggerProfileGalleryComponent
            .builder()
            .profileGalleryModule(
                ProfileGalleryModule(
                    this,
                    userId
                )
            )
            .build()
            .inject(this)
    }

    private fun setUpViews() {
        setUpRecyclerView()
        setViewListeners()
        colorizeViews()
    }

    private fun setUpRecyclerView() {
        adapter = ProfileGalleryAdapter(object : ProfileGalleryAdapter.OnItemListener {
            override fun onItemClick(item: ProfileGalleryItem) {
                // Taps are ignored while loading or uploading; the !! calls need both flags to
                // already hold values.
                if (viewModel.isFetching.value!! || viewModel.isUploading.value!!) return
                // The index matches the viewer's position because getImageKeys builds keys in the
                // same order as items.
                openImageViewer(viewModel.items.value!!.indexOf(item))
            }
        })
        val numGridColumns = 3
        val layoutManager = GridLayoutManager(activity, numGridColumns)
        val gridMargin =
            resources.getDimensionPixelSize(R.dimen.grid_margin)
        binding.photoRecyclerview.layoutManager = layoutManager
        binding.photoRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                numGridColumns,
                gridMargin,
                true
            )
        )
        // With nested scrolling off, the grid scrolls together with its parent rather than by
        // itself.
        binding.photoRecyclerview.isNestedScrollingEnabled = false
        binding.photoRecyclerview.adapter = adapter
    }

    private fun setViewListeners() {
        binding.addPhotoButtonContainer.setOnClickListener { onAddPhotoButtonClick() }
    }

    private fun colorizeViews() {
        Colorizer.apply(ColorType.THEME_COLOR).toBackground().on(binding.photoUnderline as View)
        Colorizer.apply(ColorType.THEME_COLOR).toTextColor().on(binding.photoHeaderTextview)
        Colorizer.apply(ColorType.ACTION_COLOR).toTextColor().on(binding.addPhotoTextview)
        Colorizer.apply(ColorType.ACTION_COLOR).toColorFilter().on(binding.addPhotoImageview)
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.photoHeaderImageview)
        Colorizer.apply(ColorType.ACTION_COLOR).toBackgroundColorFilter()
            .on(binding.addPhotoButtonContainer as View)
    }

    private fun openImageViewer(startPosition: Int) {
        val intent: ImageViewerIntent =
            OpenImageViewerIntent(context)
                .add(getImageKeys())
        // Deletion in the viewer is offered only on the user's own profile.
        startActivityForResult(
            intent
                .canDelete(viewModel.isUserMySelf.value!!)
                .startAt(startPosition),
            VIEW_PHOTO_REQUEST_CODE
        )
    }

    private fun getImageKeys(): List<String> {
        val list : MutableList<String> = arrayListOf()
        // map is used only for its side effect; if items is null, an empty list is returned.
        viewModel.items.value?.map { list.add(it.imageKey) }
        return list
    }

    override fun onPhotoNotFound() {
        // The empty-state text depends on whether the profile belongs to the current user.
        viewModel.errorText.value = if (viewModel.isUserMySelf.value!!)
            getString(R.string.profile_photo_empty_state)
        else getString(R.string.profile_photo_empty_state_other)
    }

    private fun onAddPhotoButtonClick() {
        // Clicks during a fetch or upload are ignored, and on another user's profile the button
        // does nothing.
        if (viewModel.isFetching.value!! || viewModel.isUploading.value!!) return
        if (viewModel.isUserMySelf.value!!) {
            val dialog =
                CameraGalleryDialogFragment.newInstance(
                    null,
                    this,
                    14
                )
            fragmentManager
                ?.let { dialog.show(it, "com.syvavia.eko.CAMERA_GALLERY_DIALOG") }
        }
    }

    override fun onAddPhotoFail() {
        fragmentManager?.let {
            ErrorDialogFragment.newInstance(
                getString(R.string.general_uploading_image_error)
            ).show(it, "com.syvavia.eko.ERROR_DIALOG")
        }
    }

    override fun onDeletePhotoFail() {
        fragmentManager?.let {
            ErrorDialogFragment.newInstance(
                getString(R.string.general_error)
            ).show(it, "com.syvavia.eko.ERROR_DIALOG")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A viewer result with no deleteItemPosition extra does nothing, and the extra is read as
        // an index into items.
        if (requestCode == VIEW_PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("deleteItemPosition")) {
                val deleteItemPosition = viewModel.items.value!![data.getIntExtra("deleteItemPosition", 0)]
                presenter.deletePhoto(deleteItemPosition.imageId)
            }
        } else if ((requestCode == 12 || requestCode == 13) && resultCode == Activity.RESULT_OK) {
            startUploadPhoto(requestCode, resultCode, data)
        } else viewModel.isUploading.value = false

    }

    private fun startUploadPhoto(requestCode: Int, resultCode: Int, data: Intent?) {
        // The flag is set before the upload so that the guards in the click handlers block new
        // actions meanwhile.
        viewModel.isUploading.value = true
        ImageService.onImageResult(requestCode, resultCode, data, object : ImageService.FilePickerCallback() {
                override fun run() {
                    val imageObjectKey = url
                    // A null or empty key resets the flag and shows the upload error; on success
                    // this method leaves the flag set.
                    if (imageObjectKey == null || imageObjectKey.isEmpty()) {
                        viewModel.isUploading.value = false
                        onAddPhotoFail()
                    } else {
                        presenter.addPhoto(imageObjectKey)
                    }
                }
            }, object : ImageService.ThumbnailCallback() {
                // Thumbnail results are ignored.
                override fun run() {
                }
            },
            activity,
            this,
            null
        )
    }

}
