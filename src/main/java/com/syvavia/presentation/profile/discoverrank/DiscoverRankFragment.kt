/*
 * Shows a user's global discover rank and score through data binding. In onCreateView the fragment
 * reads the user id from its arguments. It then builds the Dagger component with a
 * DiscoverRankModule that holds the fragment and that id, and has the view model and presenter
 * injected. Because the presenter starts loading as soon as it is constructed, injection is also
 * what triggers the request. The binding is then tied to the view model, and the theme colour is
 * applied once the activity has been created.
 */
package com.syvavia.presentation.profile.discoverrank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syvavia.App.EkoFragmentV2
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CustomNetworkAssetCreator
import com.syvavia.eko.databinding.FragmentProfileDiscoverRankBinding
import com.syvavia.util.Colors

import javax.inject.Inject

class DiscoverRankFragment : EkoFragmentV2(), DiscoverRankContract.View {

    @Inject
    lateinit var presenter: DiscoverRankContract.Presenter

    @Inject
    lateinit var viewModel: DiscoverRankViewModel

    private lateinit var binding: FragmentProfileDiscoverRankBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This must run before binding.viewModel is assigned, because viewModel is lateinit and
        // stays unset until injection.
        inject()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_discover_rank, container, false)
        // This lets the view model's LiveData update the layout only while the fragment's view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        colorizeViews()
    }

    private fun inject() {
        // Falls back to an empty id when there are no arguments or the USER_ID key is absent.
        val userId = if (arguments != null && arguments!!.containsKey(USER_ID)) {
            arguments!!.getString(USER_ID, "")
        } else ""

        DaggerDiscoverRankComponent.builder().discoverRankModule(DiscoverRankModule(this, userId)).build().inject(this)
    }


    private fun colorizeViews() {
        val drawable = CustomNetworkAssetCreator.GenerateOval(Colors.theme())
        binding.cpointView.background = drawable
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.rankIconImageview)
    }

    companion object {
        const val USER_ID = "userId"

        fun newInstance(userId: String): DiscoverRankFragment {
            val fragment = DiscoverRankFragment()
            val args = Bundle()
            args.putString(USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }


}
