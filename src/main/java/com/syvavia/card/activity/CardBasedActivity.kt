/*
 * Abstract base activity for card screens that connects a card's views, fragments and presenter.
 * In onCreate it reads the card id from the intent, gets the presenter from the subclass, and adds
 * the toolbar and action-menu fragments. The component fragment is added only when the presenter
 * delivers card data through presentCardData. Component edits, inserts, deletes and sync or upload
 * state go straight to the presenter. Image and file picks go out through startActivityForResult,
 * and requestingContextComponentId remembers which component asked until the result is consumed or
 * cancelled. Mention queries go to the presenter and come back as an adapter swapped into
 * suggestionsView.
 */
package com.syvavia.card.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.syvavia.Models.UserDB
import com.syvavia.card.CardContext
import com.syvavia.card.MentionAdapter
import com.syvavia.card.MentionReceiver
import com.syvavia.card.component.view.CardAttachmentListener
import com.syvavia.card.component.view.TextFieldView
import com.syvavia.card.data.realm.CardDB
import com.syvavia.card.data.realm.ComponentDataDB
import com.syvavia.card.data.repository.Cards
import com.syvavia.card.data.repository.Components
import com.syvavia.card.fragment.ComponentFragment
import com.syvavia.card.intent.CardIntent
import com.syvavia.card.model.ComponentType
import com.syvavia.card.model.SyncState
import com.syvavia.card.model.UploadState
import com.syvavia.card.presenter.CardPresenter
import com.syvavia.card.view.CardBasedView
import com.syvavia.cards.presentation.card.CardActionMenuFragment
import com.syvavia.cards.presentation.card.CardEditingFragment
import com.syvavia.cards.presentation.card.CardOfflineFragment
import com.syvavia.cards.presentation.card.CardToolbarFragment
import com.syvavia.common.dialog.ErrorDialogFragment
import com.syvavia.common.intent.FileProviderIntent
import com.syvavia.common.model.EkoErrorType
import com.syvavia.common.rx.PermissionObserver
import com.syvavia.eko.Activities.BaseActivity
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment
import com.syvavia.eko.Fragments.ConfirmDialogFragment
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.eko.Utils.ImageService
import com.syvavia.eko.Utils.Utilities
import com.syvavia.file.FileManager
import com.syvavia.image.picker.intent.OpenImagePickerIntent
import com.syvavia.network.s.RxSocketConnectionState
import com.syvavia.realm.ComponentDBGetter
import com.syvavia.rx.BaseSingleObserver
import com.syvavia.rx.ErrorConsumer
import com.syvavia.rxlifecycle.extension.allowEmpty
import com.syvavia.rxlifecycle.extension.allowInComplete
import com.syvavia.rxlifecycle.extension.manageCompletableDisposables
import com.syvavia.rxlifecycle.extension.manageFlowableSubscriptions
import com.syvavia.rxlifecycle.extension.manageSingleDisposables
import com.syvavia.rxlifecycle.extension.removeCompletableDisposable
import com.syvavia.rxlifecycle.extension.removeFlowableSubscription
import com.syvavia.rxlifecycle.extension.removeSingleDisposable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.common.base.Objects
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.kotlin.bindUntilEvent

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.Collections

/**
 * Subclasses provide the presenter through createPresenter. PRESENTER is tied to VIEW so the
 * presenter's view type matches the screen.
 */
abstract class CardBasedActivity<PRESENTER : CardPresenter<VIEW>, VIEW : CardBasedView, BINDING: ViewBinding> :
  BaseActivity<BINDING>(), CardBasedView, CardContext, SuggestionsVisibilityManager,
  SuggestionsResultListener, MentionReceiver {

  /**
   * Starts as the id read from the intent in setupData, then is replaced with the stored card's id
   * in presentCardData.
   */
  protected open var cardId: String? = null

  /**
   * Kept separately from the fragment because the component fragment may not exist yet.
   * createComponentFragment passes this value in, so an edit mode set earlier is still applied.
   */
  private var isEditable: Boolean = false

  /**
   * Target for uploads, link-card opening and checkbox inserts. It changes through
   * setActiveComponent and after inserts of types where isImmediateCreate is true.
   */
  private var focusingComponentId: String = ""

  var presenter: PRESENTER? = null

  private var cardAttachmentListener: CardAttachmentListener? = null

  private var componentFragment: ComponentFragment? = null

  /**
   * Created in setupView only when cardId is non-null. Otherwise every ?. call on it silently does
   * nothing.
   */
  private var cardBasedActivityViewHelper: CardBasedActivityViewHelper? = null

  /**
   * Component that started the current image or file request. While it is set, repeat requests
   * from the same component are ignored.
   */
  private var requestingContextComponentId: String? = ""

  lateinit var rootView: RelativeLayout

  lateinit var cardSnackView: CoordinatorLayout

  lateinit var suggestionsView: RecyclerView

  lateinit var cardActionMenuFragment: FrameLayout

  lateinit var cardLoadingView: RelativeLayout

  lateinit var buttonCreateCard: FloatingActionButton

  /**
   * setupData must run before setupView and setupFragment, because both read cardId and the
   * presenter it assigns.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    RxSocketConnectionState.observe(this, connectionStateController)
    setSupportActionBar(null)
    suggestionsView = findViewById(R.id.suggestions_view)
    cardLoadingView = findViewById(com.ekocustom.ascender.R.id.card_loading_view)
    rootView = findViewById(R.id.root_view)
    cardSnackView = findViewById(R.id.card_snack_view)
    cardActionMenuFragment = findViewById(R.id.card_action_menu_fragment)
    buttonCreateCard = findViewById(com.ekocustom.ascender.R.id.button_create_card)
    setupData()
    setupView()
    setupFragment()
  }

  override fun getActivityLayoutRes(): Int {
    return R.layout.activity_card
  }

  override fun getViewBinding(): BINDING? {
    return null
  }

  /**
   * Only the request codes listed here are handled. Other results are dropped without calling
   * super.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      // 69 is the code markUpImages starts with, so the marked-up image comes back through
      // handleImageResult as well.
      18, 69 -> handleImageResult(requestCode, resultCode, data)
      FileProviderIntent.REQUEST_CODE -> {
        handleFileResult(resultCode, data)
      }
    }
  }

  override fun getCardFragmentManager(): FragmentManager {
    return supportFragmentManager
  }


  /**
   * hasConnection follows the socket state reported through these callbacks.
   */
  override fun onReconnected() {
    super.onReconnected()
    hasConnection = true
  }

  override fun onDisconnected() {
    super.onDisconnected()
    hasConnection = false
  }


  override fun presentErrorDialog(ekoErrorType: EkoErrorType) {
    val title = getString(ekoErrorType.titleRes)
    val text = getString(ekoErrorType.messageRes)
    presentErrorDialog(title, text)
  }

  /**
   * Only a confirmed answer acts. Pending uploads are stopped before finishing so none continue
   * after the screen closes.
   */
  override fun presentExitConfirmDialog() {
    cardBasedActivityViewHelper?.getExitConfirmationDialog()
      ?.doOnNext { aBoolean ->
        if (aBoolean) {
          presenter?.stopAllPendingUpload()
          finishActivity()
        }
      }
      ?.subscribe()
  }

  /**
   * May be called more than once. The component fragment is created only on the first call, and
   * later calls just refresh the id.
   */
  override fun presentCardData(cardDB: CardDB) {
    this.cardId = cardDB._id
    cardBasedActivityViewHelper?.cardId = cardDB._id
    dismissProgressDialog()
    if (componentFragment == null) {
      createComponentFragment()
    }
  }

  override fun updateSyncState(componentId: String, syncState: SyncState) {
    presenter?.updateSyncState(componentId, syncState)
  }

  override fun updateUploadState(componentId: String, uploadState: UploadState) {
    presenter?.updateUploadState(componentId, uploadState)
  }

  override fun setActiveComponent(componentId: String) {
    focusingComponentId = componentId
  }

  /**
   * Needs a presenter, so it must not be called before onCreate has run setupData. The emitted id
   * of the new component is focused through componentInsertConsumer, and the stream ends at
   * DESTROY.
   */
  override fun insert(
    componentType: ComponentType,
    previousComponentId: String?,
    componentData: ComponentDataDB?
  ) {
    presenter!!.insert(componentType, previousComponentId, componentData)
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this, ActivityEvent.DESTROY)
      .doOnSubscribe(Consumer {
        // Hands the subscription to the lifecycle helpers, and the matching remove runs on cancel
        // and on termination.
        manageFlowableSubscriptions(
          it,
          null
        )
      })
      .doOnCancel {
        removeFlowableSubscription(null)
      }
      .doOnTerminate { removeFlowableSubscription(null) }
      .subscribe(componentInsertConsumer(componentType), ErrorConsumer())
  }

  override fun updateComponent(
    componentId: String?,
    componentData: ComponentDataDB?,
    newType: ComponentType?
  ) {
    presenter?.updateComponent(componentId, componentData, newType)
  }

  override fun updateComponent(componentId: String, componentData: ComponentDataDB) {
    presenter?.updateComponent(componentId, componentData)
  }

  override fun updateComponentLocally(componentId: String?, componentData: ComponentDataDB?) {
    presenter?.updateComponentLocally(componentId, componentData)
  }

  override fun deleteComponent(componentId: String) {
    presenter?.deleteComponent(componentId)
  }

  /**
   * A second request for the same component while one is pending is ignored. A different component
   * replaces the stored id and listener.
   */
  override fun requestImage(componentId: String?, listener: CardAttachmentListener?) {
    if (!Objects.equal(requestingContextComponentId, componentId)) {
      requestingContextComponentId = componentId
      cardAttachmentListener = listener

      openCameraGallery()
    }
  }

  /**
   * Same guard as requestImage, but no listener is kept for file requests.
   */
  override fun requestFile(componentId: String) {
    if (!Objects.equal(requestingContextComponentId, componentId)) {
      requestingContextComponentId = componentId

      openFilePicker()
    }
  }

  override fun hasTextComponentBelow(componentId: String): Flowable<Boolean> {
    return presenter!!.hasTextComponentBelow(componentId)
  }

  /**
   * Stores the flag and applies it to the fragment if one already exists.
   */
  protected fun enableComponentEdit() {
    isEditable = true
    componentFragment?.enableEditMode(true)
  }

  protected fun disableComponentEdit() {
    isEditable = false
    componentFragment?.enableEditMode(false)
  }

  override fun onComponentEdit() {
  }

  override fun getSuggestionsVisibilityManager(): SuggestionsVisibilityManager {
    return this
  }

  /**
   * Called from onBackPressed()
   */
  override fun terminateView() {
    // Closing is left to the presenter, which may call presentExitConfirmDialog or finishActivity.
    presenter?.onViewTerminate()
  }

  override fun finishActivity() {
    cardBasedActivityViewHelper?.finish()
  }

  /**
   * A null token yields an empty result, and onReceiveSuggestionsResult then hides the suggestions
   * list.
   */
  override fun requestMentions(view: TextFieldView, cardId: String, token: QueryToken?) {
    if (token == null) {
      onMentionReceived(view, SuggestionsResult(QueryToken(""), Collections.emptyList()))
    } else {
      presenter?.requestMention(token)
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.bindUntilEvent(this, ActivityEvent.DESTROY)
        ?.doOnSubscribe(Consumer {
          // Tracked the same way as in insert, and released on dispose or termination.
          manageSingleDisposables(
            it,
            null
          )
        })
        ?.doOnDispose { removeSingleDisposable(null) }
        ?.doOnTerminate { removeSingleDisposable(null) }
        ?.allowEmpty()
        ?.subscribe(object : BaseSingleObserver<Array<UserDB>>() {
          override fun onSuccess(userDBS: Array<UserDB>) {
            onMentionReceived(
              view,
              SuggestionsResult(
                token,
                listOf(*userDBS)
              )
            )
          }
        })
    }
  }

  override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
    // Suggestions are treated as absent when the list is null or empty. For example, zero users
    // gives false, so the view is hidden.
    val hasSuggestions = result.suggestions?.size?.let { it > 0 } ?: false
    displaySuggestions(hasSuggestions)
  }

  override fun displaySuggestions(display: Boolean) {
    if (display) {
      suggestionsView.visibility = View.VISIBLE
    } else {
      suggestionsView.visibility = View.GONE
    }
  }

  override fun isDisplayingSuggestions(): Boolean {
    return suggestionsView.visibility == View.VISIBLE
  }

  /**
   * Each result gets a new MentionAdapter bound to the text field that asked. The second argument
   * to swapAdapter removes and recycles the old rows.
   */
  override fun onMentionReceived(view: TextFieldView, result: SuggestionsResult) {
    val adapter = MentionAdapter(this, view, result)
    suggestionsView.swapAdapter(adapter, true)

    onReceiveSuggestionsResult(result, "mentions")
  }

  override fun presentLoadingView(show: Boolean) {
    cardLoadingView.visibility = Booleans.toVisibility(show)
  }

  /**
   * When the dialog completes, terminateView runs, which follows the same presenter path as the
   * back button.
   */
  override fun presentErrorDialog(title: String, message: String) {
    cardBasedActivityViewHelper?.getErrorDialog(title, message)
      ?.bindUntilEvent(this, ActivityEvent.DESTROY)
      ?.doOnSubscribe(Consumer {
        manageCompletableDisposables(
          it,
          null
        )
      })
      ?.doOnDispose { removeCompletableDisposable(null) }
      ?.doOnTerminate { removeCompletableDisposable(null) }
      ?.allowInComplete()
      ?.subscribe(Action { this.terminateView() })
  }

  override fun presentImageExceedLimitDialog() {
    ErrorDialogFragment.builder()
      .setText(resources.getString(R.string.card_image_exceed_limit))
      .build()
      .showWithCommitAllowingStateLoss(supportFragmentManager)
  }

  override fun requestComponentFocus(componentId: String) {
    // Throws if called before presentCardData has created the component fragment.
    componentFragment!!.requestComponentFocus(componentId)
  }

  /**
   * The save runs only after permissions are granted. Success and failure are both reported in a
   * snackbar on cardSnackView.
   */
  override fun saveImage(imageKey: String?) {
    cardBasedActivityViewHelper?.grantNeededPermissions()
      ?.subscribe(object : PermissionObserver(this@CardBasedActivity, rootView) {
        override fun onGrant() {
          fileManager.saveImage(imageKey)
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.bindUntilEvent(this@CardBasedActivity, ActivityEvent.DESTROY)
            ?.doOnSubscribe(Consumer { manageSingleDisposables(it, null) })
            ?.doOnDispose { removeSingleDisposable(null) }
            ?.doOnTerminate { removeSingleDisposable(null) }
            ?.allowEmpty()
            ?.subscribe(Consumer {
              this@CardBasedActivity.showSnackBar(R.string.general_saved_to_gallery)
            }, object : ErrorConsumer() {
              override fun accept(throwable: Throwable) {
                super.accept(throwable)
                this@CardBasedActivity.showSnackBar(R.string.general_error_saving)
              }
            })
        }
      })
  }

  /**
   * Does nothing without a card id or with no ids to remove. If the parent has more than one live
   * child (for example 3), only the given sub-components are removed remotely. With 1 or 0
   * children, the whole parent component is deleted instead.
   */
  override fun removeSubComponents(parentComponentId: String, subComponentIds: List<String>?) {
    if (cardId == null) return
    if (subComponentIds == null || subComponentIds.isEmpty()) return
    countSubcomponents(parentComponentId)
      .flatMapCompletable { count ->
        (if (count > 1) {
          Components.remoteRemoveSubComponents(cardId!!, parentComponentId, subComponentIds)
        } else {
          Components.delete(cardId, parentComponentId)
        })
      }
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .bindUntilEvent(this@CardBasedActivity, ActivityEvent.DESTROY)
      .doOnSubscribe(Consumer {
        manageCompletableDisposables(
          it,
          null
        )
      })
      .doOnDispose { removeCompletableDisposable(null) }
      .doOnTerminate { removeCompletableDisposable(null) }
      .allowInComplete()
      .subscribe(Action { }, ErrorConsumer())
  }

  /**
   * fromCallable delays the database count until subscription, so in removeSubComponents it runs
   * on the io scheduler. It counts children not marked deleted, including the ones about to be
   * removed.
   */
  private fun countSubcomponents(parentComponentId: String): Single<Long> {
    return Single.fromCallable {
      ComponentDBGetter.with()
        .deleteEqualTo(false)
        .parentComponentIdEqualTo(parentComponentId)
        .count()
    }
  }

  /**
   * super is not called, so the activity only closes if the presenter chooses to close it.
   */
  override fun onBackPressed() {
    this.terminateView()
  }

  protected open fun openLinkCardActivity(autoSave: Boolean) {
    cardBasedActivityViewHelper?.openLinkCardActivity(autoSave, focusingComponentId)
  }

  protected open fun openSharedPeopleActivity() {
    cardBasedActivityViewHelper?.openSharedPeopleActivity()
  }

  /**
   * createPresenter is called here once per onCreate.
   */
  private fun setupData() {
    val intent = intent
    cardId = CardIntent.getCardId(intent)
    presenter = createPresenter()
  }

  private fun setupView() {
    suggestionsView.layoutManager = LinearLayoutManager(this)
    cardId?.let {
      cardBasedActivityViewHelper = CardBasedActivityViewHelper(this, it)
    }
  }

  private fun setupFragment() {

    val bundle = Bundle().apply {
      // When the intent carries Cards.NO_CARD_ID, the fragments get the presenter's newCardId
      // instead. Both fragments share this one bundle.
      this.putString("card_id", if(Objects.equal(cardId, Cards.NO_CARD_ID)) presenter!!.newCardId else cardId)
    }

    val fragmentToolbar = CardToolbarFragment().apply {
      this.arguments = bundle
    }
    supportFragmentManager.beginTransaction()
      .add(R.id.card_toolbar_fragment, fragmentToolbar)
      .commit()

    val fragmentActionMenu = CardActionMenuFragment().apply {
      this.arguments = bundle
    }
    supportFragmentManager.beginTransaction()
      .add(R.id.card_action_menu_fragment, fragmentActionMenu)
      .commit()
  }

  private fun createComponentFragment() {
    // Needs cardId to be non-null, which holds when called from presentCardData after it sets the
    // id.
    componentFragment = ComponentFragment.newInstance(cardId!!, isEditable).apply {
      cardContext = this@CardBasedActivity
    }

    val transaction = supportFragmentManager.beginTransaction()
    transaction.add(R.id.component_fragment_container, this@CardBasedActivity.componentFragment!!)
      .commit()
  }

  internal fun presentOfflineFragment() {
    supportFragmentManager.apply {
      // The tag check keeps a second offline fragment from being added. It shares the action-menu
      // container with the editing fragment.
      if (findFragmentByTag("offline_tag") != null) return
      beginTransaction()
        .add(R.id.card_action_menu_fragment, CardOfflineFragment(), "offline_tag")
        .commit()
    }
  }

  internal fun removeOfflineFragment() {
    supportFragmentManager.apply {
      findFragmentByTag("offline_tag")?.let {
        supportFragmentManager.beginTransaction()
          .remove(it)
          .commit()
      }
    }
  }

  internal fun presentLockFragment(username: String) {
    supportFragmentManager.apply {
      // The return exits presentLockFragment itself, so only one editing fragment is ever added.
      if (findFragmentByTag("editing_tag") != null) return
    }

    CardEditingFragment().apply {
      this.arguments = Bundle().apply {
        this.putString("username", username)
      }
      supportFragmentManager.beginTransaction()
        .add(R.id.card_action_menu_fragment, this, "editing_tag")
        .commit()
    }
  }

  internal fun removeLockFragment() {
    supportFragmentManager.apply {
      findFragmentByTag("editing_tag")?.let {
        supportFragmentManager.beginTransaction()
          .remove(it)
          .commit()
      }
    }
  }

  private fun openFilePicker() {
    startActivityForResult(
      FileProviderIntent.create(), FileProviderIntent.REQUEST_CODE
    )
  }

  private fun openCameraGallery() {
    // Declining the dialog cancels the pending component request. 101 is passed through as given.
    CameraGalleryDialogFragment.newInstance(object : ConfirmDialogFragment.ConfirmDialogCallback() {
      override fun run(doConfirm: Boolean) {
        if (!doConfirm) cancelComponentRequest()
      }
    }, 101).show(
      supportFragmentManager.beginTransaction(),
      "com.syvavia.eko.CAMERA_GALLERY_DIALOG"
    )
  }

  private fun handleImageResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // There are three outcomes. A picker result with data is uploaded to the focused component. A
    // leftover camera URI is sent to markup, which comes back here with code 69. Anything else,
    // including a non-OK result, cancels the request.
    if (resultCode == Activity.RESULT_OK) {
      if (data != null && OpenImagePickerIntent.getResult(data) != null) {
        presenter?.let {
          it.uploadPhotos(OpenImagePickerIntent.getResult(data), focusingComponentId)
        }
        // Clearing the id allows the same component to request again.
        requestingContextComponentId = null
      } else if (ImageService.lastCameraImageUri != null) {
        markUpImages(ImageService.lastCameraImageUri!!)
      } else {
        cancelComponentRequest()
      }
    } else {
      cancelComponentRequest()
    }
  }

  private fun markUpImages(uri: Uri) {
    startActivityForResult(OpenImagePickerIntent(this, uri), 69)
  }

  private fun cropImage(requestCode: Int, data: Intent?) {
    if (!ImageService.isPESDKCompatible()) {
      val dataIntent = Intent()
      dataIntent.putExtra(
        MediaStore.EXTRA_OUTPUT,
        ImageService.getImageUri(101, data)
      )
      handleImageResult(101, Activity.RESULT_OK, dataIntent)
    } else {
      val uri = when (requestCode) {
        19 ->
          ImageService.getImageUri(requestCode, data)
        18 ->
          ImageService.lastCameraImageUri
        else ->
          null
      }
      uri?.let { ImageService.cropImage(this, null, it, ImageService.AspectRatio.any(), requestCode) }
    }
  }

  private fun handleFileResult(resultCode: Int, data: Intent?) {
    // Only a non-OK result cancels. An OK result with null data leaves the request pending.
    if (resultCode == Activity.RESULT_OK) {
      if (data != null) {
        val uri = FileProviderIntent.getUri(data)
        presenter?.uploadFile(uri, focusingComponentId)
        requestingContextComponentId = null
      }
    } else {
      cancelComponentRequest()
    }
  }

  /**
   * Tells the presenter which component's request failed, then clears it so new requests are
   * accepted.
   */
  private fun cancelComponentRequest() {
    presenter?.onComponentCancelRequest(requestingContextComponentId)
    requestingContextComponentId = null
  }

  protected open var hasConnection: Boolean = false

  /**
   * The new component always gets focus, but focusingComponentId moves to it only for
   * immediate-create types.
   */
  private fun componentInsertConsumer(componentType: ComponentType): Consumer<String> {
    return Consumer { insertedComponentId ->
      if (componentType.isImmediateCreate()) {
        focusingComponentId = insertedComponentId
      }
      requestComponentFocus(insertedComponentId)
    }
  }

  private fun hasShownErrorDialog(): Boolean {
    return supportFragmentManager.fragments.any { it is ErrorDialogFragment }
  }

  private fun legacyAddPhotoComponent() {
    Utilities.hideKeyboard(this.currentFocus)
    cardBasedActivityViewHelper?.grantNeededPermissions()
      ?.subscribe(object : PermissionObserver(this@CardBasedActivity, rootView) {
        override fun onGrant() {
          insert(ComponentType.PHOTO, focusingComponentId, null)
        }
      })
  }

  open fun onTextComponentButtonClick() {
    openLinkCardActivity(false)
  }

  /**
   * No permission check runs here, unlike the file button.
   */
  fun onPhotoComponentButtonClick() {
    openCameraGallery()
  }

  /**
   * The keyboard is hidden first, and the picker opens only after permissions are granted.
   */
  fun onFileComponentButtonClick() {
    Utilities.hideKeyboard(this.currentFocus)
    cardBasedActivityViewHelper?.grantNeededPermissions()
      ?.subscribe(object : PermissionObserver(this@CardBasedActivity, rootView) {
        override fun onGrant() {
          openFilePicker()
        }
      })
  }

  fun onCheckboxButtonClick() {
    insert(ComponentType.CHECKBOX, focusingComponentId, null)
  }

  /**
   * Built on first use, after the activity exists, so it can take supportFragmentManager.
   */
  private val fileManager by lazy {
    FileManager(this@CardBasedActivity, supportFragmentManager)
  }

  private fun showSnackBar(stringRes: Int) {
    Snackbar.make(cardSnackView, getString(stringRes), Snackbar.LENGTH_SHORT).show()
  }

  abstract fun createPresenter(): PRESENTER
}
