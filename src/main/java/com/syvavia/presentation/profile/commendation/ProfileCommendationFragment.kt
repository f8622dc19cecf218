/*
 * Shows a profile's commendations in a horizontal list, with a redeem button and a view-all link.
 * onCreateView first injects the view model and presenter through a Dagger component built with
 * the userId argument, then inflates the data-bound layout. onActivityCreated then wires the list,
 * the click listeners and the theme colors. Both buttons launch another activity for a result, and
 * the hasLeft flag blocks a second launch until onActivityResult sees either request code.
 */
package com.syvavia.presentation.profile.commendation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.EkoAnalytics
import com.syvavia.App.EkoFragmentV2
import com.syvavia.Commendation.UserCommendationsActivity
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.intent.OpenSecureWebView
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CustomNetworkAssetCreator
import com.syvavia.eko.databinding.FragmentProfileCommendationBinding

import javax.inject.Inject

class ProfileCommendationFragment : EkoFragmentV2(), ProfileCommendationContract.View {

    @Inject
    lateinit var viewModel: ProfileCommendationViewModel

    @Inject
    lateinit var presenter: ProfileCommendationContract.Presenter

    private lateinit var binding: FragmentProfileCommendationBinding

    private lateinit var adapter: ProfileCommendationAdapter

    /**
     * Set when either button launches an activity and cleared in onActivityResult, so repeated
     * taps open only one screen.
     */
    private var hasLeft: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Must come before the binding setup below, because binding.viewModel reads the lateinit
        // viewModel that injection fills.
        inject()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_commendation, container, false)
        // Uses the view's lifecycle, so bound LiveData stops updating the layout once the view is
        // destroyed, even if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
    }

    private fun inject() {
        // Falls back to an empty id when the fragment has no arguments or lacks the USER_ID key,
        // for example when it was not created through newInstance.
        val userId = if (arguments != null && arguments!!.containsKey(USER_ID)) {
            arguments!!.getString(USER_ID, "")
        } else {
            ""
        }

        DaggerProfileCommendationComponent.builder()
            .profileCommendationModule(ProfileCommendationModule(fragment = this, userId = userId))
            .build().inject(this)
    }

    private fun setUpViews() {
        setUpRecyclerView()
        setViewListeners()
        colorizeViews()
    }

    private fun setUpRecyclerView() {
        adapter = ProfileCommendationAdapter()
        // Lays the thumbs-up items out horizontally, in normal (non-reversed) order.
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.thumbsUpRecylcerview.layoutManager = layoutManager
        binding.thumbsUpRecylcerview.adapter = adapter
    }

    private fun setViewListeners() {
        binding.thumbsUpRedeemButton.setOnClickListener { onRedeemButtonClick() }
        binding.viewAllTextview.setOnClickListener { onViewAllButtonClick() }
    }

    private fun colorizeViews() {
        Colorizer.apply(ColorType.THEME_COLOR).toBackground().on(binding.thumbsUpUnderline)
        Colorizer.apply(ColorType.THEME_COLOR).toTextColor().on(binding.thumbsUpHeaderTextview)
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.thumbsUpImageview)
        Colorizer.apply(ColorType.ACTION_COLOR).toTextColor().on(binding.viewAllTextview)
        binding.thumbsUpRedeemButton.background = CustomNetworkAssetCreator.GenerateOvalBGActionColor(12)
    }

    private fun onRedeemButtonClick() {
        // Redeem opens only when the view model's canRedeem is true and no other screen has
        // already been opened from here.
        if (!hasLeft && viewModel.canRedeem.value!!) {
            hasLeft = true

            // The redeem URL is read from shared preferences, and the secure web view gets the Eko
            // headers added.
            val intent = OpenSecureWebView(context)
                    .withUrl(EkoSharedPreferencesSingleWrapper.commendationRedeem())
                    .withEkoHeaders()
            startActivityForResult(intent, REDEEM_REQUEST_CODE)
        }
    }

    private fun onViewAllButtonClick() {
        if (!hasLeft) {
            hasLeft = true

            val intent = Intent(context, UserCommendationsActivity::class.java)
            // The extra key is a literal string, so UserCommendationsActivity has to read the user
            // id under exactly this key.
            intent.putExtra("com.syvavia.eko.USER_ID", viewModel.userId)
            startActivityForResult(intent, VIEW_ALL_COMMENDATIONS_REQUEST_CODE)
            // The analytics event is sent only when the screen actually opens, never on repeat
            // taps that hasLeft ignores.
            EkoAnalytics.getInstance().sendEvent(
                    getString(R.string.own_commendation_viewed))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only these two request codes reset hasLeft, whatever the result code is; results for
        // other requests leave it unchanged.
        if (requestCode == VIEW_ALL_COMMENDATIONS_REQUEST_CODE || requestCode == REDEEM_REQUEST_CODE) {
            hasLeft = false
        }
    }

    companion object {
        const val VIEW_ALL_COMMENDATIONS_REQUEST_CODE = 10008
        const val REDEEM_REQUEST_CODE = 10009
        const val USER_ID = "userId"

        /**
         * Stores userId under USER_ID so that inject can read it back when the view is created.
         */
        fun newInstance(userId: String): ProfileCommendationFragment {
            val args = Bundle()
            args.putString(USER_ID, userId)

            val profileCommendationFragment = ProfileCommendationFragment()
            profileCommendationFragment.arguments = args
            return profileCommendationFragment
        }
    }
}
