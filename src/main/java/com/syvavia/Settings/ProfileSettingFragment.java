/*
 * Shows and edits the signed-in user's own profile in a settings tab: name, avatar, cover photo,
 * mood sticker, status, job title, email, an optional commendation count, network-defined extra
 * profile fields and a PIN lock switch. onCreateView only binds views and click handlers. onResume
 * loads the account's user into `me`, fills the views through setData, and subscribes to user
 * updates that re-run setData; onPause drops that subscription. Edits go out through updateUser,
 * which sends a map of legacy fields, or updateUserProfile, which sends one custom field; on
 * success both reload the user from the local account and redraw. Picked images return through
 * onActivityResult, which can show a local preview and sets proxy flags so setData won't overwrite
 * it until the uploaded URL arrives.
 */
package com.syvavia.Settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import com.syvavia.App.DynamicFieldDialogFrafment;
import com.syvavia.App.EkoAnalytics;
import com.syvavia.App.EkoFragment;
import com.syvavia.App.RealmLogger;
import com.syvavia.Commendation.RecentCommendationsDialogFragment;
import com.syvavia.Commendation.UserCommendationsActivity;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.Commendation;
import com.syvavia.Models.Group;
import com.syvavia.Models.GroupDB;
import com.syvavia.Models.NetworkDB;
import com.syvavia.Models.ThreadDB;
import com.syvavia.Models.UserDB;
import com.syvavia.Models.UserProfileFieldDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.CommendationRequestAction;
import com.syvavia.Stream.requests.RequestSingleObserverWithErrorDialog;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.common.util.Views;
import com.syvavia.config.EkoFeature;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.core.service.rxsocket.RxRpcCallback;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.account.AccountNetworkObjectUC;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.Fragments.CameraGalleryDialogFragment;
import com.syvavia.eko.Fragments.ErrorDialogFragment;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.Dialogs;
import com.syvavia.eko.Utils.GlideUtil;
import com.syvavia.eko.Utils.ImageService;
import com.syvavia.eko.Utils.Utilities;
import com.syvavia.eko.Utils.WindowSize;
import com.syvavia.eko.intent.PinLockSettingIntent;
import com.syvavia.eko.views.ProfileDataView;
import com.syvavia.feature.authorized.sticker.StickerKeyboardDialogFragment;
import com.syvavia.feature.authorized.sticker.StickerRecyclerAdapter;
import com.syvavia.home.HomeActivity2;
import com.syvavia.model.StickerDB;
import com.syvavia.network.domain.UpdateUserLegacyUC;
import com.syvavia.network.s.RxSocketConnectionState;
import com.syvavia.privacy.PrivacySettingsValidator;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.NetworkDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.syvavia.rx.BaseCompletableObserver;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.CompletableExtension;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;
import com.syvavia.thread_.activity.ThreadActivity;
import com.syvavia.thread_.model.User;
import com.syvavia.userprofile.DynamicProfileViewFactory;
import com.syvavia.util.Colors;
import com.syvavia.util.Stickers;
import com.syvavia.util.realm.Accounts;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

/**
 * Settings tab for the current user. It receives results from the job title, status, name and
 * sticker keyboard dialogs, and HomeActivity2 tab events, through the listener interfaces it
 * implements.
 */
public class ProfileSettingFragment extends EkoFragment implements ChangeJobTitleDialogFragment.ChangeJobTitleClickedListener, StickerRecyclerAdapter.OnStickerClickListener, StatusDialogFragment.StatusChangedListener, HomeActivity2.OnTabReselectListener, HomeActivity2.OnTabSelectedListener, ChangeNameDialogFragment.NameChangedListener {
    /**
     * Tag used for Timber logging in addDynamicProfileViews.
     */
    private static final String TAG = "SETTING_FRAGMENT";
    /**
     * Screen name sent to analytics from both onStart and onTabSelect.
     */
    private static final String SCREEN_LABEL = "Settings";
    /**
     * Custom field types compared case-insensitively in the field click handler. Either type opens
     * a date picker instead of the text dialog.
     */
    private static final String DYNAMIC_FIELD_TYPE_BIRTHDAY = "birthdate";
    private static final String DYNAMIC_FIELD_TYPE_DATE = "date";
    /**
     * Holds one ProfileDataView plus one divider per displayed custom field. It is cleared and
     * refilled on each addDynamicProfileViews call.
     */
    private LinearLayout dynamicViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only views and listeners are set up here; data is filled later from onResume.
        View view = inflater.inflate(R.layout.fragment_profile_setting, container, false);

        scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        headerFullName = (TextView) view.findViewById(R.id.headerFullName);

        coverPhoto = (ImageView) view.findViewById(R.id.coverPhoto);
        // Height comes from WindowSize so the cover keeps a screen-dependent size.
        coverPhoto.getLayoutParams().height = WindowSize.getCoverPhotoHeight(getActivity());
        coverPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCoverPhotoEdit();
            }
        });
        coverPhotoCameraIcon = (ImageView) view.findViewById(R.id.coverPhotoEdit);
        coverPhotoCameraIcon.setColorFilter(ColorFilters.ActionColor());
        coverPhotoCameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCoverPhotoEdit();
            }
        });
        coverPhotoSavingIndicator = (ProgressBar) view.findViewById(R.id.coverPhotoProgressBar);

        name = (TextView) view.findViewById(R.id.name);

        avatar = (ImageView) view.findViewById(R.id.avatar);
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAvatarEdit();
            }
        });
        avatarCameraIcon = (ImageView) view.findViewById(R.id.avatarEdit);
        avatarCameraIcon.setColorFilter(ColorFilters.ActionColor());
        avatarCameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickAvatarEdit();
            }
        });
        avatarSavingIndicator = (ProgressBar) view.findViewById(R.id.avatarProgressBar);

        int actionColor = Colors.INSTANCE.action();

        View moodSticker = view.findViewById(R.id.stickerMoodContainer);
        // The sticker keyboard gets this fragment as its listener, so a pick arrives in
        // onStickerClick.
        moodSticker.setOnClickListener(v -> StickerKeyboardDialogFragment.builder().build(this).show(getFragmentManager()));
        stickerMood = (ImageView) view.findViewById(R.id.stickerMood);
        stickerProgressBar = (ProgressBar) view.findViewById(R.id.stickerProgressBar);

        // Pre-fills the dialog with the current status, or the default status text built with the
        // app name when the status is empty. It reads `me`, which is set by setUpdatedUserData.
        view.findViewById(R.id.statusContainer).setOnClickListener(v -> {
            StatusDialogFragment statusDialogFragment = new StatusDialogFragment();
            statusDialogFragment.setDelegate(ProfileSettingFragment.this);
            Bundle bundle = new Bundle();
            bundle.putString("com.syvavia.eko.current_status",
                    TextUtils.isEmpty(me.getStatus()) ?
                            getString(R.string.general_default_status, getString(R.string.app_name))
                            : me.getStatus());
            statusDialogFragment.setArguments(bundle);
            statusDialogFragment.show(getFragmentManager(), "com.syvavia.eko.status_dialog_frag");
        });
        status = (TextView) view.findViewById(R.id.status);
        statusProgressBar = (ProgressBar) view.findViewById(R.id.statusProgressBar);
        statusEditIcon = (ImageView) view.findViewById(R.id.status_edit_icon);
        nameEditIcon = (ImageView) view.findViewById(R.id.name_edit_icon);

        // Commendation views are only bound when the commendation feature is enabled.
        if (getConfig().isFeatureEnabled(EkoFeature.COMMENDATION)) {
            // Hide the divider between Mood Sticker+Status and Commendation.
            View commendDivider = view.findViewById(R.id.commendDivider);
            commendDivider.setVisibility(View.GONE);
            // Hide the Commendations entry.
            View viewCommendation = view.findViewById(R.id.viewCommendation);
            viewCommendation.setVisibility(View.GONE);
            // Opens the commendations list for the user's own id and logs an analytics event.
            viewCommendation.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), UserCommendationsActivity.class);
                intent.putExtra("com.syvavia.eko.USER_ID", me.get_id());
                startActivity(intent);
                EkoAnalytics.getInstance().sendEvent(getString(R.string.own_commendation_viewed));
            });
            // These three fields are bound only inside this block. They stay null when the feature
            // is off, which is why onResume and setData check the feature flag and null.
            thumbsUp = (ImageView) view.findViewById(R.id.thumbsup);
            commendationStatus = (TextView) view.findViewById(R.id.commendationStatus);
            commendationStatusProgressBar = (ProgressBar) view.findViewById(R.id.commendationStatusProgressBar);
        }

        titleContainer = view.findViewById(R.id.titleContainer);
        titleEditIcon = (ImageView) view.findViewById(R.id.title_edit_icon);
        // The edit icon shows only when the allowTitleUpdate preference is true. The click handler
        // reads the preference again at click time.
        titleEditIcon.setVisibility(Views.INSTANCE.booleanToVisibility(EkoSharedPreferences.INSTANCE.allowTitleUpdate().get()));
        titleContainer.setOnClickListener(v -> {
            if (EkoSharedPreferences.INSTANCE.allowTitleUpdate().get()) {
                ChangeJobTitleDialogFragment changeJobTitleDialogFragment = new ChangeJobTitleDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("com.syvavia.eko.job_title", me.getPosition());
                changeJobTitleDialogFragment.setArguments(bundle);
                changeJobTitleDialogFragment.setDelegate(this);
                // Unlike the other dialogs, this one is shown on the activity's support fragment
                // manager. The new title comes back through changeJobTitle.
                changeJobTitleDialogFragment.show(getActivity().getSupportFragmentManager(), "changeJobTitle");
            } else {
                // When title updates are not allowed, tapping the row only shows the cannot-change
                // message.
                showChangeEmailDialog();
            }
        });
        title = (TextView) view.findViewById(R.id.title);
        titleProgressBar = (ProgressBar) view.findViewById(R.id.titleProgressBar);


        emailContainer = view.findViewById(R.id.emailContainer);
        // Email is never editable here; a tap always shows the cannot-change message.
        emailContainer.setOnClickListener(v -> showChangeEmailDialog());
        email = (TextView) view.findViewById(R.id.email);
        dynamicViewContainer = (LinearLayout) view.findViewById(R.id.dynamicViewContainer);

        mPinLockSwitch = view.findViewById(R.id.pin_lock_switch);
        mPinLockSwitch.setTextColor(actionColor);

        nameContainer = view.findViewById(R.id.nameContainer);
        // Renaming depends on isAccountUpdateAllowed. When it returns false, the user gets the
        // same cannot-change message as for email.
        nameContainer.setOnClickListener(v -> {
            if (!EkoSharedPreferencesSingleWrapper.INSTANCE.isAccountUpdateAllowed()) {
                showChangeEmailDialog();
            } else {
                showChangeNameDialog();
            }
        });

        // Starting state: avatar spinner invisible and camera icon visible.
        setAvatarSavingState(false);
        Colorizer.apply(ColorType.ACTION_COLOR)
                .toColorFilter()
                .on(statusEditIcon, titleEditIcon, nameEditIcon);
        // The cover camera icon starts visible; setCoverPhotoSavingState toggles it later.
        coverPhotoCameraIcon.setVisibility(View.VISIBLE);
        return view;
    }

    /**
     * The dialog reports back through nameChanged, which only reloads the user and redraws.
     */
    private void showChangeNameDialog() {
        ChangeNameDialogFragment statusDialogFragment = new ChangeNameDialogFragment();
        statusDialogFragment.setDelegate(ProfileSettingFragment.this);
        statusDialogFragment.show(getFragmentManager(), "onGroupNameChangeClick");
    }

    /**
     * Analytics screen event on every start. onTabSelect sends it again when the tab is selected.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Send analytics screen
        EkoAnalytics.getInstance().sendScreen(SCREEN_LABEL);
    }

    @Override
    public void onResume() {
        super.onResume();

        Utilities.hideKeyboard(getView());
        // Loads `me` first, so the thumbs-up check below sees the current user.
        setUpdatedUserData();


        // Update thumbsup resource here in case the commendation level has changed.
        if (getConfig().isFeatureEnabled(EkoFeature.COMMENDATION) && thumbsUp != null && me != null) {
            // A level above zero switches to the yellow icon. Otherwise the icon keeps whatever
            // resource it already has.
            if (me.getLevel() > 0) {
                thumbsUp.setImageResource(R.drawable.ic_thumbsup_yellow_45dp);
            }
        }

        // Watches the user's own id. Only onCompleted is overridden, and it calls setData, which
        // redraws from the `me` field. The subscription is stored so onPause can end it.
        userUpdateSubscription = User.queryForUpdate(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<UserDB>() {
            @Override
            public void onCompleted() {
                setData();
            }
        });

        // mPinLockSwitch
        boolean storedEnabled = !TextUtils.isEmpty(EkoSharedPreferencesSingleWrapper.INSTANCE.pinLockKey());
        mPinLockSwitch.setChecked(storedEnabled);
        mPinLockSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Timber.e("onCheckedChanged: stored: %s, isChecked %s", storedEnabled, isChecked);
            // Opens the PIN settings screen only when the switch differs from the stored state.
            // Example: with a key stored, storedEnabled is true, so turning the switch off starts
            // the screen with type 1. With no key, turning it on sends type 0.
            if(storedEnabled != isChecked) {
                // Go to setting page
                startActivity(new PinLockSettingIntent(getContext()).putExtra("type", storedEnabled ? 1 : 0));
            }
        });


    }

    @Override
    public void onPause() {
        // Each onResume creates a new subscription. Unsubscribing here stops redraws while the
        // fragment is paused.
        if (userUpdateSubscription != null) {
            userUpdateSubscription.unsubscribe();
        }
        super.onPause();
    }

    @Override
    public boolean onTabReselect() {
        // Re-tapping the active tab scrolls back to the top. Returning false reports the reselect
        // as not consumed.
        scrollView.smoothScrollTo(0, 0);
        return false;
    }

    @Override
    public void onTabSelect() {
        EkoAnalytics.getInstance().sendScreen(SCREEN_LABEL);

        // Only proceed when commendation feature is enabled
        if (getConfig().isFeatureEnabled(EkoFeature.COMMENDATION)) {
            // The recent-commendations dialog opens only when at least one unread commendation
            // exists locally.
            if (Commendation.unreads(RealmLogger.getInstance()).size() > 0) {
                RecentCommendationsDialogFragment.showInstance(getFragmentManager());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

        // Ignore when error or user cancel
        if (resultCode != Activity.RESULT_OK) {
            // Cancel or error resets both spinners, so neither the avatar nor the cover stays in
            // the saving state.
            setAvatarSavingState(false);
            setCoverPhotoSavingState(false);
            return;
        }

        // 4 and 5: avatar from camera or gallery; 7 and 8: cover photo from camera or gallery
        if (requestCode == 4 || requestCode == 5) {
            // Spinner on before handing the result to ImageService. Its callbacks turn it off or
            // show a preview.
            setAvatarSavingState(true);
            ImageService.onImageResult(
                    requestCode,
                    resultCode,
                    imageReturnedIntent,
                    new ImageService.FilePickerCallback() { // file picker callback
                        @Override
                        public void run() {
                            // Clears the preview flag so later setData calls load the stored
                            // avatar again. With a null url nothing is saved and only the spinner
                            // is reset.
                            setAvatarSavingState(false);
                            showingAvatarProxy = false;
                            if (url != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("avatar", url);
                                GlideUtil.load(getActivity(), url)
                                        .placeholder(R.drawable.ic_default_user)
                                        .error(R.drawable.ic_default_user)
                                        .into(avatar);

                                // Saves the new avatar URL under the "avatar" key through the
                                // legacy update.
                                updateUser(params);
                            }
                        }
                    },
                    new ImageService.ThumbnailCallback() { // thumbnail callback
                        @Override
                        public void run() {
                            // show thumbnail
                            GlideUtil.load(getActivity(), thumbnail.getPath())
                                    .placeholder(R.drawable.ic_default_user)
                                    .error(R.drawable.ic_default_user)
                                    .into(avatar);
                            // Marks that the avatar shows a local preview. setData then skips
                            // reloading the avatar so the preview isn't replaced by the old image.
                            showingAvatarProxy = true;
                        }
                    },
                    getActivity(),
                    this,
                    ImageService.AspectRatio.asSquare()
            );
        } else if (requestCode == 7 || requestCode == 8) {
            setCoverPhotoSavingState(true);
            ImageService.onImageResult(
                    requestCode,
                    resultCode,
                    imageReturnedIntent,
                    new ImageService.FilePickerCallback() { // file picker callback
                        @Override
                        public void run() {
                            // When the fragment isn't visible, this callback returns before
                            // resetting the spinner or the proxy flag, and nothing is saved.
                            if (!isVisible()) {
                                return;
                            }
                            setCoverPhotoSavingState(false);
                            showingCoverPhotoProxy = false;
                            if (url != null) {
                                Map<String, Object> params = new HashMap<>();
                                params.put("coverPhoto", url);
                                GlideUtil.load(ProfileSettingFragment.this, url)
                                        .centerCrop()
                                        .into(coverPhoto);
                                // Saves the cover under the "coverPhoto" key. Success and failure
                                // are handled by UpdateUserRequestObserver.
                                updateUser(params);
                            }
                        }
                    },
                    new ImageService.ThumbnailCallback() { // thumbnail callback
                        @Override
                        public void run() {
                            // show thumbnail
                            GlideUtil.load(ProfileSettingFragment.this, String.valueOf(thumbnail))
                                    .centerCrop()
                                    .into(coverPhoto);
                            // Same role as showingAvatarProxy: keeps setData from reloading the
                            // cover over the preview.
                            showingCoverPhotoProxy = true;
                        }
                    },
                    getActivity(),
                    this,
                    ImageService.AspectRatio.asCoverPhoto()
            );
        }
    }

    /**
     * Shared message for every field the user may not edit: email, title when disallowed, and name
     * when account updates are off.
     */
    private void showChangeEmailDialog() {
        getFragmentManager()
                .beginTransaction()
                .add(ErrorDialogFragment.newInstance(getString(R.string.general_cant_change_email)), "com.syvavia.eko.ERROR_DIALOG")
                .commit();
    }

    private void setData() {
        // Nothing is drawn until setUpdatedUserData has found an account user.
        if (me == null) return;

        // Wraps the DB user in the Models.User class to build the full name shown in the header
        // and the name row.
        com.syvavia.Models.User user = new com.syvavia.Models.User(me);
        headerFullName.setText(user.fullName());
        name.setText(user.fullName());

        // A new status request is sent only when the feature is on, the views are bound and the
        // spinner is GONE. A visible spinner means a request is already running. Example: two
        // quick setData calls send one request, because the first sets the spinner to VISIBLE.
        if (getConfig().isFeatureEnabled(EkoFeature.COMMENDATION) && commendationStatus != null && commendationStatusProgressBar.getVisibility() == View.GONE) {
            commendationStatus.setVisibility(View.GONE);
            commendationStatusProgressBar.setVisibility(View.VISIBLE);
            RxEkoStream.INSTANCE.send(CommendationRequestAction.GET_STATUS, user.db.get_id())
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(SingleExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_setData"))
                    .subscribe(new CommendationStatusRequestObserver());
        }
        email.setText(me.getDisplayEmail(Contacts.getNameSettings()));
        title.setText(me.getPosition());
        if (TextUtils.isEmpty(me.getStatus())) {
            status.setText(getString(R.string.general_default_status, getString(R.string.app_name)));
        } else {
            status.setText(me.getStatus());
        }

        // Remote images load only while the fragment is visible, and each is skipped while its
        // local preview is showing.
        if (isVisible()) {
            if (!showingAvatarProxy) {
                GlideUtil.load(getActivity(), me.getAvatar())
                        .placeholder(R.drawable.ic_default_user)
                        .error(R.drawable.ic_default_user)
                        .into(avatar);
            }
            if (!showingCoverPhotoProxy) {
                GlideUtil.load(getActivity(), me.getCoverPhoto())
                        .placeholder(R.color.app_dark_bg)
                        .error(R.color.app_dark_bg)
                        .into(coverPhoto);
            }
        }

        // A null mood sticker leaves the current sticker image unchanged.
        setMoodSticker(me.getMood_sticker());
        addDynamicProfileViews();
    }

    /**
     * Builds rows for the network's custom profile fields from the values stored in the user's
     * extra data. Each editable row opens a date picker or a text dialog whose result goes to
     * updateUserProfile.
     */
    private void addDynamicProfileViews() {
        AccountNetworkObjectUC accountNetworkObjectUC = new AccountNetworkObjectUC(
                new AccountRepositoryImpl(
                        new AccountLocalDataStoreImpl(),
                        new AccountRemoteDataStoreImpl()));
        NetworkDB networkDB = accountNetworkObjectUC.execute(
                NetworkDBGetter.with().first()
        );
        // Stops when no network is found, which is reported by the getNetworkNotFound sentinel, or
        // when the network defines no profile fields.
        if (networkDB.equals(Accounts.INSTANCE.getNetworkNotFound()) || networkDB.getUserProfileFields() == null)
            return;
        UserObjectUC userObjectUC = new UserObjectUC(
                new UserRepositoryImpl(
                        new UserLocalDataStoreImpl(),
                        new UserRemoteDataStoreImpl()));
        UserDB userDB = userObjectUC.execute(UserDBGetter.with()
                ._idEqualTo(me.get_id())
        );
        String extraData = userDB.getExtraData();

        JSONObject extraJson;
        try {
            // Extra data is a JSON object keyed by field id. Any parse failure, null included,
            // falls back to an empty object, so every field shows an empty value.
            extraJson = new JSONObject(extraData);
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "");
            extraJson = new JSONObject();
        }

        // Clearing first keeps repeated setData calls from stacking duplicate rows.
        dynamicViewContainer.removeAllViews();

        for (UserProfileFieldDB userProfileField : networkDB.getUserProfileFields()) {

            // Fields hidden by the privacy rules for this field type are skipped entirely, so no
            // row or divider is added.
            boolean allowDisplay = PrivacySettingsValidator.Companion.shouldDisplayField(me.get_id(), userProfileField.getType());
            if (!allowDisplay) {
                continue;
            }

            final String fieldKey = userProfileField.getName();
            final String type = userProfileField.getType();
            final String fieldId = userProfileField.get_id();
            // optString returns an empty string when the field id has no entry in the extra data.
            final String value = extraJson.optString(userProfileField.get_id());
            Timber.tag(TAG).e("addDynamicProfileViews: " + extraJson.toString());
            ProfileDataView profileDataView = DynamicProfileViewFactory.getInstance().createViewWithFieldAndData(getActivity(),
                    fieldKey,
                    type,
                    userProfileField.isEditable(),
                    false,
                    value
            );

            // A one-pixel divider follows each field row.
            ImageView divider = (ImageView) LayoutInflater.from(getActivity()).inflate(R.layout.divider_settings, dynamicViewContainer, false);
            divider.setMaxHeight(1);
            dynamicViewContainer.addView(profileDataView);
            dynamicViewContainer.addView(divider);
            // draw runs after the view is added to the container.
            profileDataView.draw();

            profileDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Rows for non-editable fields ignore taps.
                    if (!userProfileField.isEditable()) {
                        return;
                    }

                    if (type.equalsIgnoreCase(DYNAMIC_FIELD_TYPE_BIRTHDAY)
                            || type.equalsIgnoreCase(DYNAMIC_FIELD_TYPE_DATE)) {
                        showDatePickerDialog(fieldId);
                        return;
                    }

                    // The dialog is pre-filled with the value captured when the row was built, and
                    // tagged with the field id. Each string it emits is sent through
                    // updateUserProfile.
                    DynamicFieldDialogFrafment dynamicFieldDialog = DynamicFieldDialogFrafment.create(fieldKey, value);
                    dynamicFieldDialog.show(getFragmentManager(), fieldId);
                    dynamicFieldDialog.asObservable().subscribe(new BaseObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            updateUserProfile(fieldId, s);
                        }
                    });
                }
            });
        }

    }

    /**
     * Opens a date dialog and saves the picked date for the given field id. The year, month and
     * day go into a Calendar that otherwise holds the current time, which
     * DateFormatter.profileDateFormat turns into the stored string.
     */
    public void showDatePickerDialog(final String fieldId) {


        Dialogs.showDateDialog(getParentFragmentManager(), (dialogInterface, year, monthOfYear, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Dismisses the dialog before the update, so the request runs after it closes.
            dialogInterface.dismiss();
            updateUserProfile(fieldId, DateFormatter.profileDateFormat(calendar.getTimeInMillis()));
        }, null);

    }

    /**
     * Sends one custom field update. When the response carries result1, it waits for the first
     * emission of the user update stream; otherwise it fails with "update custom field fail". The
     * outcome goes to UpdateProfileRequestObserver.
     */
    private void updateUserProfile(String fieldId, String value) {

        RxEkoStream.INSTANCE.send(UserRequestAction.UPDATE_PROFILE_FIELD, fieldId, value)
                .flatMap(result -> {
                    if (result.getResult1().isPresent()) {
                        return RxJavaInterop.toV2Flowable(User.queryForUpdate(me.get_id())).firstOrError();
                    } else {
                        return Single.error(new Exception("update custom field fail"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_updateUserProfile"))
                .subscribe(new UpdateProfileRequestObserver(getFragmentManager())
                );
    }

    /**
     * Result handler for custom field updates. Its base class receives the fragment manager, which
     * it uses for its error handling.
     */
    private class UpdateProfileRequestObserver extends RequestSingleObserverWithErrorDialog<UserDB> {

        public UpdateProfileRequestObserver(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public void onSuccess(UserDB userDB) {
            // Ignores the emitted user and reloads from the local account, so all views are
            // redrawn from one source.
            setUpdatedUserData();
        }
    }

    private void setMoodSticker(String moodSticker) {
        if (moodSticker != null) {
            // The stored sticker reference is converted to a loadable path by Stickers.path.
            GlideUtil.load(getActivity(), Stickers.INSTANCE.path(moodSticker)).into(stickerMood);
        }
    }

    @Override
    public void onStickerClick(final String packageId, StickerDB stickerDB) {
        // The spinner stays visible until UpdateUserRequestObserver hides it on completion or on
        // error.
        stickerProgressBar.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        // Stores a reference built from the package id and sticker under "mood_sticker". The image
        // itself refreshes when setData runs after the update.
        params.put("mood_sticker", Stickers.INSTANCE.reference(packageId, stickerDB));
        updateUser(params);
    }

    @Override
    public void onStickerLongPress(String packageId, StickerDB stickerDB) {
        // no op
    }

    @Override
    public void onStickerRelease(String packageId, StickerDB stickerDB) {
        // no op
    }

    /**
     * The map is raw, so callers can pass both Map<String, String> and Map<String, Object>. The
     * update is delivered on the main thread, tied to the lifecycle under "_updateUser", and
     * handled by UpdateUserRequestObserver.
     */
    private void updateUser(Map params) {
        UpdateUserLegacyUC.INSTANCE.execute(params)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(CompletableExtension.untilLifecycleEnd(this, getClass().getSimpleName() + "_updateUser"))
                .subscribe(new UpdateUserRequestObserver());
    }

    /**
     * Hides only the sticker, title and status spinners; avatar and cover spinners are handled
     * separately. The work is posted to the UI thread through the activity.
     */
    private void hideProgressBars() {
        Utilities.runOnUIThread(getActivity(), () -> {
            stickerProgressBar.setVisibility(View.GONE);
            titleProgressBar.setVisibility(View.GONE);
            statusProgressBar.setVisibility(View.GONE);
        });
    }

    private void showErrorDialog() {
        Dialogs.showError(getFragmentManager(), getString(R.string.general_error));
    }

    @Override
    public void changeStatus(final String status) {
        // The spinner shows until the update completes or fails.
        statusProgressBar.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        params.put("status", status);
        updateUser(params);
    }

    @Override
    public void changeJobTitle(final String jobTitle) {
        titleProgressBar.setVisibility(View.VISIBLE);

        Map<String, String> params = new HashMap<>();
        // The job title is sent under the "position" key, the same property setData shows in the
        // title row.
        params.put("position", jobTitle);
        updateUser(params);
    }

    @Override
    public void nameChanged() {
        setUpdatedUserData();
    }

    /**
     * Reads the first account from the local store and redraws with its user. Without an account,
     * `me` keeps its previous value and nothing is redrawn.
     */
    private void setUpdatedUserData() {
        AccountDB account = AccountDBGetter.with().first().get();
        if (account == null) return;
        me = account.getUser();
        setData();
    }

    private void clickAvatarEdit() {
        // Shows a "Device Disconnected" error when isReadyToConnect returns true. Otherwise it
        // opens the camera/gallery chooser with this fragment as target and the value 3.
        if (RxSocketConnectionState.INSTANCE.isReadyToConnect()) {
            ErrorDialogFragment.newInstance("Device Disconnected").show(getFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
        } else {
            CameraGalleryDialogFragment.newInstance(null, ProfileSettingFragment.this, 3)
                    .show(getFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
        }
    }

    private void setAvatarSavingState(boolean isSaving) {
        // INVISIBLE rather than GONE keeps the spinner and icon in the layout, so the views don't
        // shift while saving.
        avatarSavingIndicator.setVisibility(isSaving ? View.VISIBLE : View.INVISIBLE);
        avatarCameraIcon.setVisibility(isSaving ? View.INVISIBLE : View.VISIBLE);
    }

    private void clickCoverPhotoEdit() {
        // The cover chooser opens only while the socket reports a connection; it passes 6 where
        // the avatar passes 3.
        if (!RxSocketConnectionState.INSTANCE.isConnected()) {
            ErrorDialogFragment.newInstance("Device Disconnected").show(getFragmentManager(), "com.syvavia.eko.ERROR_DIALOG");
        } else {
            CameraGalleryDialogFragment.newInstance(null, ProfileSettingFragment.this, 6)
                    .show(getFragmentManager(), "com.syvavia.eko.CAMERA_GALLERY_DIALOG");
        }
    }

    private void setCoverPhotoSavingState(boolean isSaving) {
        coverPhotoSavingIndicator.setVisibility(isSaving ? View.VISIBLE : View.INVISIBLE);
        coverPhotoCameraIcon.setVisibility(isSaving ? View.INVISIBLE : View.VISIBLE);
    }

    private void navigateHelpThread() {
        // The extra may be null when getSupportGroupThreadId finds no support group or no thread.
        Intent helpThread = new Intent(getActivity(), ThreadActivity.class);
        helpThread.putExtra("com.syvavia.eko.THREAD_ID", getSupportGroupThreadId());
        startActivity(helpThread);
    }

    /**
     * Finds the first group of type "support" in the local store, then its general discussion
     * thread. Returns null if either lookup finds nothing, otherwise that thread's id.
     */
    public String getSupportGroupThreadId() {
        GroupDB supportGroup = RealmLogger.getInstance().where(GroupDB.class)
                .equalTo("type", "support")
                .findFirst();
        if (supportGroup == null) {
            return null;
        }
        ThreadDB generalDiscussionThread = Group.getGeneralDiscussionThread(RealmLogger.getInstance(),
                supportGroup.get_id());
        if (generalDiscussionThread == null) {
            return null;
        }
        return generalDiscussionThread.get_id();
    }

    /**
     * Handles every legacy update sent through updateUser. Both outcomes hide the spinners.
     */
    private class UpdateUserRequestObserver extends BaseCompletableObserver {

        @Override
        public void onComplete() {
            hideProgressBars();
            // Reload and redraw happen only on success, so failed edits leave the previous values
            // on screen.
            setUpdatedUserData();
        }

        @Override
        public void onError(Throwable e) {
            // Runs the base error handling before showing the generic error dialog.
            super.onError(e);

            showErrorDialog();
            hideProgressBars();
        }
    }

    /**
     * Handles the commendation status response and shows the value only when result1 is present.
     */
    private class CommendationStatusRequestObserver extends BaseSingleObserver<RxRpcCallback.Result> {

        @Override
        public void onSuccess(RxRpcCallback.Result result) {
            if (result.getResult1().isPresent()) {
                commendationStatusProgressBar.setVisibility(View.GONE);
                // commendation status
                commendationStatus.setText(String.valueOf(result.getResult1().get()));
                commendationStatus.setVisibility(View.VISIBLE);
            }
        }


    }

    private TextView headerFullName;
    private ImageView coverPhoto;
    private ImageView coverPhotoCameraIcon;
    private ProgressBar coverPhotoSavingIndicator;
    private TextView name;
    private ImageView avatar;
    private ImageView avatarCameraIcon;
    private TextView email;
    private ImageView stickerMood;
    /**
     * Null unless the commendation feature was enabled when the view was created.
     */
    private ImageView thumbsUp;
    private TextView status;
    private View emailContainer;
    private View titleContainer;
    private TextView title;
    private TextView commendationStatus;
    private ProgressBar stickerProgressBar;
    private ProgressBar statusProgressBar;
    private ProgressBar commendationStatusProgressBar;
    private ImageView statusEditIcon;
    private ImageView titleEditIcon;
    private ProgressBar titleProgressBar;
    private ProgressBar avatarSavingIndicator;
    private RelativeLayout nameContainer;
    private ImageView nameEditIcon;
    /**
     * The current user, set only by setUpdatedUserData. It is null until an account is found, and
     * setData draws nothing while it is null.
     */
    private UserDB me;
    /**
     * Created in onResume and ended in onPause.
     */
    private Subscription userUpdateSubscription;
    private SwitchCompat mPinLockSwitch;
    /**
     * True while the avatar shows a local preview of a picked image; setData skips reloading the
     * avatar then.
     */
    private boolean showingAvatarProxy;
    /**
     * Same as showingAvatarProxy, for the cover photo.
     */
    private boolean showingCoverPhotoProxy;
    private ScrollView scrollView;
}
