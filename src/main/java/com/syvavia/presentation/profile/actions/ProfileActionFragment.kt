/*
 * Shows the action buttons on another user's profile and turns taps into presenter calls or new
 * screens. Dagger injection runs in onCreateView with the user id from the arguments, and the
 * binding then gets the injected view model. Listeners, the progress dialog and button backgrounds
 * are set up once the activity exists. The presenter answers through the View methods, which show
 * loading, errors or a call dialog, or open a chat, conference or workspace. Every navigation goes
 * through goToOtherScreen, so a second tap is ignored until a result comes back.
 */
package com.syvavia.presentation.profile.actions

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syvavia.App.EkoAnalytics
import com.syvavia.App.EkoFragmentV2
import com.syvavia.Commendation.CommendationActivity
import com.syvavia.Models.GroupType
import com.syvavia.config.EkoConfig
import com.syvavia.config.EkoFeature
import com.syvavia.eko.R
import com.syvavia.eko.Utils.CustomNetworkAssetCreator
import com.syvavia.eko.Utils.Dialogs
import com.syvavia.eko.databinding.FragmentProfileActionBinding
import com.syvavia.eko.intent.OpenThreadIntent
import com.syvavia.eko.intent.OpenWorkspaceIntent
import com.syvavia.presentation.view.progressdialog.LoadingProgressDialog
import com.syvavia.rx.ErrorConsumer
import com.google.android.material.snackbar.Snackbar
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.BackpressureStrategy

import javax.inject.Inject

class ProfileActionFragment : EkoFragmentV2(), ProfileActionContract.View {

  companion object {

    /**
     * Argument key read by inject; newInstance("42") stores "42" under it.
     */
    const val USER_ID = "userId"
    /**
     * Request code for every screen opened here; onActivityResult ignores it when clearing
     * hasLeft.
     */
    const val OTHER_SCREEN_REQUEST_CODE = 11000

    fun newInstance(userId: String): ProfileActionFragment {
      val fragment = ProfileActionFragment()
      val args = Bundle()
      args.putString(USER_ID, userId)
      fragment.arguments = args
      return fragment
    }
  }

  @Inject
  lateinit var presenter: ProfileActionContract.Presenter

  @Inject
  lateinit var viewModel: ProfileActionViewModel

  private var progressDialog: LoadingProgressDialog? = null
  /**
   * True while a screen launched by goToOtherScreen is open; it blocks further launches.
   */
  private var hasLeft = false
  private lateinit var binding: FragmentProfileActionBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // Must run before the binding is given viewModel, which is only set by injection.
    inject()
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_action, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Until this runs, displayLoading and hideLoading do nothing because the dialog is null.
    progressDialog = LoadingProgressDialog(requireContext())
    setViewListeners()
    colorizeViews()
  }

  private fun inject() {
    // Missing arguments and a missing key both give an empty user id rather than null.
    val userId = arguments?.takeIf { it.containsKey(USER_ID) }?.getString(USER_ID, "") ?: ""
    DaggerProfileActionComponent.builder().profileActionModule(ProfileActionModule(this, userId)).build().inject(this)
  }

  private fun setViewListeners() {
    binding.messageButton.setOnClickListener { onChatButtonClick() }

    // Call and conference buttons exist only when their feature flags are on; a hidden button gets
    // no listener.
    if (EkoConfig().isFeatureEnabled(EkoFeature.VOIP)) {
      binding.callButton.visibility = View.VISIBLE
      binding.callButton.setOnClickListener { onCallButtonClick() }
    } else {
      binding.callButton.visibility = View.GONE
    }

    if (EkoConfig().isFeatureEnabled(EkoFeature.JITSI)) {
      binding.conferenceButton.visibility = View.VISIBLE
      binding.conferenceButton.setOnClickListener {
        onConferenceClick()
      }
    } else {
      binding.conferenceButton.visibility = View.GONE
    }

    binding.thumbsupButton.setOnClickListener { onThumbsUpButtonClick() }
  }

  private fun colorizeViews() {
    // One background drawable is assigned to all four buttons.
    val actionBG = CustomNetworkAssetCreator.GenerateOvalBGActionColor(4)
    binding.messageButton.background = actionBG
    binding.callButton.background = actionBG
    binding.conferenceButton.background = actionBG
    binding.thumbsupButton.background = actionBG
  }

  private fun onChatButtonClick() {
    // false means a plain chat; onConferenceClick passes true for the same flow.
    presenter.createChatRoom(false)
    EkoAnalytics.getInstance().sendEvent(getString(R.string.user_message_selected))
  }

  private fun onCallButtonClick() {
    // RxPermissions emits one Boolean that is true only when all three permissions are granted;
    // errors go to ErrorConsumer.
    RxPermissions(this)
      .request(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE
      )
      .toFlowable(BackpressureStrategy.BUFFER)
      .subscribe(
        { hasPermission ->
          if (hasPermission) {
            presenter.makeACall()
          } else {
            // The view may be gone by the time the permission answer arrives, so the snackbar is
            // skipped then.
            view?.let { view ->
              Snackbar.make(view, R.string.general_no_permissions, Snackbar.LENGTH_SHORT).show()
            }
          }
        },
        ErrorConsumer()
      )
  }

  private fun onConferenceClick() {
    presenter.createChatRoom(true)
  }

  private fun onThumbsUpButtonClick() {
    // viewModel.userId was set by the module when the presenter was provided, so it holds the
    // argument user id.
    val intent = Intent(context, CommendationActivity::class.java).apply {
      putExtra("com.syvavia.eko.USER_ID", viewModel.userId)
    }
    goToOtherScreen(intent)
    EkoAnalytics.getInstance().sendEvent(getString(R.string.user_commendation_started))
  }

  // Opens only one screen at a time; the flag is reset in onActivityResult
  private fun goToOtherScreen(intent: Intent) {
    if (!hasLeft) {
      hasLeft = true
      startActivityForResult(intent, OTHER_SCREEN_REQUEST_CODE)
    }
  }

  override fun goToChatRoom(groupType: GroupType, threadId: String, startConference: Boolean) {
    // The conference flag is added only when requested, so chats and conferences open the same
    // thread screen.
    val threadIntent = OpenThreadIntent(context, groupType)
      .withThreadId(threadId)
    if (startConference) {
      threadIntent.startConference()
    }
    goToOtherScreen(threadIntent)
  }

  override fun goToWorkspace(groupId: String) {
    val workspaceIntent = OpenWorkspaceIntent(context, groupId)
    goToOtherScreen(workspaceIntent)
  }

  override fun displayCallOptions(groupId: String) {
    Dialogs.showSelectCallDialog(context, groupId)
  }

  override fun displayLoading() {
    progressDialog?.show()
  }

  override fun hideLoading() {
    progressDialog?.dismiss()
  }

  override fun displayActionError() {
    view?.let { view ->
      Snackbar.make(view, R.string.general_error, Snackbar.LENGTH_SHORT).show()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cleared for any request or result code, including a cancelled screen, so the buttons work
    // again.
    hasLeft = false
  }
}
