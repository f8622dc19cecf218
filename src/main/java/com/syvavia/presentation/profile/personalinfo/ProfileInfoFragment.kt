/*
 * Profile info screen that shows a user's details through data binding and turns list taps, dial
 * requests and email requests into actions. onCreateView reads the user id from the arguments and
 * builds the Dagger component to fill viewModel and presenter before it binds the layout;
 * onActivityCreated then sets up the list and theme colors. When an external phone is reported,
 * the fragment either shows a dialog of call types, acting itself as that adapter's Listener, or
 * falls back to a normal phone call.
 */
package com.syvavia.presentation.profile.personalinfo

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvavia.App.EkoFragmentV2
import com.syvavia.api.EkoClientProperties
import com.syvavia.colorizer.ColorType
import com.syvavia.colorizer.Colorizer
import com.syvavia.common.util.Intents
import com.syvavia.core.model.external.phone.ExternalPhone
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.R
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.eko.databinding.FragmentProfileInfoBinding
import com.syvavia.ekocall.EkoCall
import com.syvavia.ekocall.EkoCallRequest
import com.syvavia.util.Stickers
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.android.FragmentEvent

import javax.inject.Inject

class ProfileInfoFragment : EkoFragmentV2(), ProfileInfoContract.View, ProfileInfoCallAdapter.Listener {

    @Inject
    lateinit var viewModel: ProfileInfoViewModel

    @Inject
    lateinit var presenter: ProfileInfoContract.Presenter

    /**
     * Used as the user id only when the arguments carry no USER_ID key, and it is then passed into
     * the Dagger factory unchanged.
     */
    private var userId: String = "this_entity_has_no_id"

    private lateinit var binding: FragmentProfileInfoBinding

    private lateinit var adapter: ProfileInfoAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Injection must happen before the binding receives viewModel, because viewModel is a
        // lateinit field that only inject fills.
        inject()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_info, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpViews()
    }

    private fun inject() {
        arguments?.let {
            // A key that is present but mapped to null yields an empty string here rather than the
            // default id.
            if (it.containsKey(USER_ID)) userId = it.getString(USER_ID, "")
        }
        DaggerProfileInfoComponent
            .factory()
            .create(requireActivity().application, EkoClientProperties(), this, userId)
            .inject(this)
    }

    private fun setUpViews() {
        setUpRecyclerView()
        colorizeViews()
    }

    private fun setUpRecyclerView() {
        adapter = ProfileInfoAdapter(object : ProfileInfoAdapter.OnItemListener {
            override fun onItemClick(item: ProfileInfoItem) {
                presenter.handleItemClick(item)
            }
        })
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.fullInfoRecyclerview.layoutManager = layoutManager
        binding.fullInfoRecyclerview.adapter = adapter
    }

    private fun colorizeViews() {
        Colorizer.apply(ColorType.THEME_COLOR).toBackground().on(binding.fullProfileUnderline)
        Colorizer.apply(ColorType.THEME_COLOR).toTextColor().on(binding.fullInfoHeaderTextview)
        Colorizer.apply(ColorType.THEME_COLOR).toColorFilter().on(binding.fullProfileIcon)
    }

    override fun setMoodSticker(stickerUrl: String) {
        // An empty sticker path leaves the image view unchanged instead of loading anything.
        if (stickerUrl.isNotEmpty()) {
            GlideUtil.load(context, Stickers.path(stickerUrl))
                .into(binding.moodImageview)
        }
    }

    override fun dial(phoneNumber: String) {
        // Only forwards the number to the presenter; no call is started here.
        presenter.onDialRequested(phoneNumber)
    }

    override fun composeEmail(receiverEmail: String) {
        startActivity(Intent.createChooser(Intents.email(receiverEmail), ""))
    }

    override fun onExternalPhoneNumberFetched(phoneNumber: String, externalPhone: ExternalPhone) {
        // The dialog is offered only when the external phone has a non-empty number, and its rows
        // still call phoneNumber, not externalPhone.number.
        if (externalPhone.number.isNotEmpty()) {
            callSelectionDialog(phoneNumber).show()
        } else {
            // fallback to default call
            startPhoneCall(phoneNumber)
        }
    }

    /**
     * Returns the fragment itself, which must therefore be a LifecycleProvider of FragmentEvent
     * through its base class.
     */
    override val provider: LifecycleProvider<FragmentEvent>
        get() = this

    override fun startPhoneCall(phoneNumber: String) {
        startActivity(Intents.phoneCall(phoneNumber))
    }

    override fun startExternalCall(phoneNumber: String) {
        // The request is built from the dialed number, myUserId() from shared preferences and
        // viewModel.userId.
        EkoCall.openWith(requireContext(), externalCallRequest(phoneNumber))
    }

    private fun callSelectionDialog(phoneNumber: String): Dialog {
        // The neutral button only dismisses the dialog. The call choice happens by tapping a row
        // in the embedded list, and that tap does not close the dialog itself.
        return AlertDialog.Builder(requireContext())
            .setView(callDialogView(phoneNumber))
            .setTitle(R.string.choose_call_type)
            .setNeutralButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    private fun externalCallRequest(phoneNumber: String): EkoCallRequest {
        return EkoCallRequest(
            phoneNumber,
            EkoSharedPreferencesSingleWrapper.myUserId(),
            viewModel.userId,
        )
    }

    private fun callDialogView(phoneNumber: String): View {
        val view = layoutInflater.inflate(R.layout.view_dialog_recycler, null)
        // The recycler id comes from another package's R class. No layout manager is set here, so
        // the inflated layout must provide one for the rows to appear.
        view.findViewById<RecyclerView>(com.ekocustom.ascender.R.id.recycler).apply {
            adapter = ProfileInfoCallAdapter(this@ProfileInfoFragment, phoneNumber)
        }
        return view
    }

    companion object {
        const val USER_ID = "userId"

        fun newInstance(userId: String): ProfileInfoFragment {
            val fragment = ProfileInfoFragment()
            val args = Bundle()
            args.putString(USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }
}
