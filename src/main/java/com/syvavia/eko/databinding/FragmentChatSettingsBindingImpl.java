/*
 * Binds a chat settings screen's views to eleven view models, each of which exposes
 * MutableLiveData values for visibility flags, labels and counts. The setters and the LiveData
 * change callbacks only set bits in a dirty bitmask under the instance lock and then request a
 * rebind. executeBindings later takes and clears that mask, re-reads and re-registers only the
 * LiveData whose bits are set, and writes the results to the matching views. Bits 0 to 28 stand
 * for single LiveData observer slots, bits 29 to 39 for whole view models, and bit 40 forces every
 * view to refresh. The chat title edit text is two-way: a text watcher writes typed text back into
 * the title LiveData. Null view models or null values fall back to hidden views, unchecked states
 * and null text.
 */
package com.syvavia.eko.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ekocustom.ascender.R;

/**
 * The view fields that this class fills through the super call are declared by
 * FragmentChatSettingsBinding, and so are the m-prefixed view-model fields. The four bound views
 * that the base type does not hold are kept here as mboundView fields.
 */
public class FragmentChatSettingsBindingImpl extends FragmentChatSettingsBinding  {

    /**
     * A null sIncludes tells mapBindings that it has no included layouts to resolve for this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are reached only by id. All
     * seven of them take slots 27 to 33, after the tagged slots 0 to 26, and none of them receives
     * a bound value in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 27 is cast to the ImageView that the base type calls
        // groupDetailCoverPhotoImageview. Moving it to another slot means changing this entry and
        // the matching cast in the private constructor together.
        sViewsWithIds.put(R.id.group_detail_cover_photo_imageview, 27);
        sViewsWithIds.put(com.syvavia.eko.R.id.group_detail_camera_imageview, 28);
        sViewsWithIds.put(R.id.group_detail_profile_avatar_imageview, 29);
        sViewsWithIds.put(R.id.group_detail_media_view, 30);
        sViewsWithIds.put(com.syvavia.eko.R.id.imageView7, 31);
        sViewsWithIds.put(R.id.group_detail_cards_view, 32);
        sViewsWithIds.put(com.syvavia.eko.R.id.group_detail_cards_count, 33);
    }
    /**
     * mboundView0 is the root RelativeLayout in slot 0. It only has its tag cleared and is never
     * written in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 is a container whose visibility follows media.isVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * mboundView23 shows archiveChat.archiveLabel and is visible only while the chat is not
     * archived.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * mboundView24 shows archiveChat.unArchiveLabel and is visible only while the chat is
     * archived, so exactly one of the two labels shows after each isArchived pass.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener groupDetailNameEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // onChange runs for each text change in the name edit text once the watcher from the
        // full-invalidation step is installed. It copies the current text into
        // chatTitle.chatTitle. Setting that LiveData fires its observer, which marks flag 14 and
        // rebinds the text. TextViewBindingAdapter.setText then finds the same content and leaves
        // the view untouched, so the round trip settles without moving the cursor.
        @Override
        public void onChange() {
            // Inverse of mChatTitle.chatTitle.getValue()
            //         is mChatTitle.chatTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(groupDetailNameEdittext);
            // localize variables for thread safety
            com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel mChatTitle = FragmentChatSettingsBindingImpl.this.mChatTitle;
            // The view model is read at change time rather than at install time, so a later
            // setChatTitle redirects edits at once. With no view model bound, the typed text stays
            // only in the view.
            if (mChatTitle != null) {
                MutableLiveData<java.lang.String> mChatTitleChatTitle = mChatTitle.getChatTitle();
                if (mChatTitleChatTitle != null) {
                    // LiveData.setValue must run on the main thread, and TextWatcher callbacks
                    // arrive there. A null title LiveData drops the edit without any error.
                    mChatTitleChatTitle.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 34-slot array, indices 0 to 33, from the binding
     * tags and from sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentChatSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below depends on the slot order that mapBindings produces. A layout change that
     * moves a view must be matched here, or the cast throws ClassCastException while the screen
     * inflates.
     */
    private FragmentChatSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 29 passed to super is the number of local LiveData observer slots. It matches ids 0
        // to 28 used by updateLiveDataRegistration and onFieldChange, so adding a slot means
        // raising this count.
        super(bindingComponent, root, 29
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (com.syvavia.eko.views.TintedProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.syvavia.eko.views.TintedEditText) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.syvavia.feature.authorized.avatar.view.AvatarView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (com.syvavia.common.view.TintedSwitchCompat) bindings[20]
            );
        // Clearing each tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free for other use after binding.
        this.addGroupDetailClosedGroupDescTextview.setTag(null);
        this.editChatTitleButton.setTag(null);
        this.groupDetailArchiveChatView.setTag(null);
        this.groupDetailArchivedTopicCountTextview.setTag(null);
        this.groupDetailArchivedTopicView.setTag(null);
        // groupDetailCameraContainer is slot 2, the container whose visibility later follows
        // coverPhoto.isEditable.
        this.groupDetailCameraContainer.setTag(null);
        this.groupDetailClosedGroupSettingView.setTag(null);
        this.groupDetailCoverPhotoProgressbar.setTag(null);
        this.groupDetailEditNameContainer.setTag(null);
        this.groupDetailEngagementView.setTag(null);
        this.groupDetailLeaveChatTextview.setTag(null);
        this.groupDetailLeaveChatView.setTag(null);
        this.groupDetailMediaCount.setTag(null);
        this.groupDetailMemberCount.setTag(null);
        this.groupDetailMemberView.setTag(null);
        // The name edit text is the one two-way view. Its text watcher is attached later in
        // executeBindings, not here.
        this.groupDetailNameEdittext.setTag(null);
        this.groupDetailNotifTextview.setTag(null);
        this.groupDetailNotifView.setTag(null);
        this.groupDetailProfileTextview.setTag(null);
        this.groupDetailProfileView.setTag(null);
        // header is the RelativeLayout in slot 1. Its visibility later follows
        // coverPhoto.isVisible.
        this.header.setTag(null);
        // The mboundView fields are assigned here after the super call because the base type does
        // not hold these views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.textCounterTextview.setTag(null);
        this.workspaceCreateClosedWorkspaceSwitch.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be looked up again
        // from that view.
        setRootTag(root);
        // invalidateAll comes last so the first scheduled pass sees every view field already
        // assigned.
        invalidateAll();
    }

    /**
     * Forces a full refresh of every bound view and reinstalls the edit text watcher on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000000000L is flag 40, and every mask in executeBindings includes it. For
                // example, the members mask 0x10020000880L ANDed with it is nonzero, so every
                // compute and apply block runs. Assigning rather than ORing is enough because this
                // one bit already covers all the others.
                mDirtyFlags = 0x10000000000L;
                mDirtyFlags_1 = 0;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made in a row share one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains in either word. executeBindings clears both words,
     * so this reads false again right after a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter. An unknown id returns false and changes
     * nothing. A known id with an object of the wrong type throws ClassCastException at the cast
     * before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            // A null argument is allowed for every variable. The bound views then fall back to
            // hidden or empty on the next pass.
            setMembers((com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel) variable);
        }
        else if (9 == variableId) {
            setClosedGroupSettings((com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel) variable);
        }
        else if (35 == variableId) {
            setLeaveChat((com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel) variable);
        }
        else if (15 == variableId) {
            setCoverPhoto((com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel) variable);
        }
        else if (44 == variableId) {
            setNotificationSettings((com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel) variable);
        }
        else if (20 == variableId) {
            setDirectChatProfile((com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel) variable);
        }
        else if (40 == variableId) {
            setMedia((com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel) variable);
        }
        else if (3 == variableId) {
            setArchiveChat((com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel) variable);
        }
        else if (24 == variableId) {
            setEngagement((com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel) variable);
        }
        else if (7 == variableId) {
            setChatTitle((com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel) variable);
        }
        else if (4 == variableId) {
            setArchivedTopics((com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel) variable);
        }
        else {
            // Returning false lets the caller detect that this layout does not declare the
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and marks flag 29 only. Both members blocks in executeBindings include
     * that bit in their masks, so the next pass re-reads isVisible and memberCount from the new
     * model and moves observers slot 7 and slot 11 onto its LiveData.
     */
    @Override
    public void setMembers(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel Members) {
        this.mMembers = Members;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        // notifyPropertyChanged tells outside observers of this binding that the variable changed.
        // The views themselves are refreshed by the requested rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClosedGroupSettings(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel ClosedGroupSettings) {
        this.mClosedGroupSettings = ClosedGroupSettings;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLeaveChat(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel LeaveChat) {
        this.mLeaveChat = LeaveChat;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCoverPhoto(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel CoverPhoto) {
        this.mCoverPhoto = CoverPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setNotificationSettings(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel NotificationSettings) {
        this.mNotificationSettings = NotificationSettings;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDirectChatProfile(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel DirectChatProfile) {
        this.mDirectChatProfile = DirectChatProfile;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMedia(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setArchiveChat(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel ArchiveChat) {
        this.mArchiveChat = ArchiveChat;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEngagement(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel Engagement) {
        this.mEngagement = Engagement;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setChatTitle(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel ChatTitle) {
        this.mChatTitle = ChatTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setArchivedTopics(@Nullable com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel ArchivedTopics) {
        this.mArchivedTopics = ArchivedTopics;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called with the observer slot id of a LiveData that changed. Each case hands off to a
     * handler that marks the bit with the same index. A true result makes the base class request a
     * rebind, while an unknown slot returns false and nothing rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingsSettingsValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEngagementIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLeaveChatIsDirectChat((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeArchiveChatArchiveLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeArchivedTopicsArchivedTopicCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeMediaMediaCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChatTitleTitleLengthCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMembersIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            // Slots 15 and 26 both observe chatTitle.isEditing, because executeBindings registers
            // that LiveData twice. One change therefore arrives here twice and marks both bits: 15
            // drives the edit text's focus flags, and 26 drives the button icon.
            case 8 :
                return onChangeChatTitleIsChatTitleValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeArchiveChatUnArchiveLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeClosedGroupSettingsIsOpenGroup((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeMembersMemberCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeClosedGroupSettingsIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeLeaveChatIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeChatTitleChatTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeChatTitleIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeChatTitleIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeDirectChatProfileIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeMediaIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeDirectChatProfileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeArchiveChatIsArchived((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeNotificationSettingsIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeCoverPhotoIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeArchivedTopicsIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeCoverPhotoIsUploading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeChatTitleIsEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeChatTitleEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeArchiveChatIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangeCoverPhotoIsEditable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks bit 1 shifted by its slot id. Here slot 0 gives 0x1L, which reruns only
     * the notification value block. Changes from a LiveData observer arrive with fieldId 0, and
     * any other fieldId is ignored and returns false.
     */
    private boolean onChangeNotificationSettingsSettingsValue(androidx.lifecycle.MutableLiveData<java.lang.String> NotificationSettingsSettingsValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives 0x2L, which reruns the engagement visibility block through its mask
     * 0x12000000002L.
     */
    private boolean onChangeEngagementIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EngagementIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 gives 0x4L, which reruns the block that picks the leave or delete label.
     */
    private boolean onChangeLeaveChatIsDirectChat(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LeaveChatIsDirectChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchiveChatArchiveLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ArchiveChatArchiveLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchivedTopicsArchivedTopicCount(androidx.lifecycle.MutableLiveData<java.lang.String> ArchivedTopicsArchivedTopicCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 gives 0x20L, which reruns only the media count text, not the media visibility.
     */
    private boolean onChangeMediaMediaCount(androidx.lifecycle.MutableLiveData<java.lang.String> MediaMediaCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTitleTitleLengthCount(androidx.lifecycle.MutableLiveData<java.lang.String> ChatTitleTitleLengthCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MembersIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100L, which reruns only the counter colour block within the chat-title group.
     */
    private boolean onChangeChatTitleIsChatTitleValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatTitleIsChatTitleValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchiveChatUnArchiveLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ArchiveChatUnArchiveLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosedGroupSettingsIsOpenGroup(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClosedGroupSettingsIsOpenGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 gives 1 shifted by 11, that is 0x800L, which reruns only the member count text.
     */
    private boolean onChangeMembersMemberCount(androidx.lifecycle.MutableLiveData<java.lang.String> MembersMemberCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosedGroupSettingsIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClosedGroupSettingsIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveChatIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LeaveChatIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 gives 0x4000L, which rewrites the edit text from chatTitle.chatTitle. This is the
     * path each keystroke takes back through the inverse listener.
     */
    private boolean onChangeChatTitleChatTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ChatTitleChatTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTitleIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatTitleIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTitleIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatTitleIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectChatProfileIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DirectChatProfileIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MediaIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectChatProfileName(androidx.lifecycle.MutableLiveData<java.lang.String> DirectChatProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 gives 0x100000L, which swaps which archive label is visible.
     */
    private boolean onChangeArchiveChatIsArchived(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ArchiveChatIsArchived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSettingsIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> NotificationSettingsIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoverPhotoIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CoverPhotoIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchivedTopicsIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ArchivedTopicsIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 gives 0x1000000L, which shows or hides the cover-photo progress bar.
     */
    private boolean onChangeCoverPhotoIsUploading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CoverPhotoIsUploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTitleIsEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatTitleIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTitleEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatTitleEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchiveChatIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ArchiveChatIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 gives 1 shifted by 28, that is 0x10000000L, the highest slot and the last one
     * counted by the 29 passed to super.
     */
    private boolean onChangeCoverPhotoIsEditable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CoverPhotoIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it computes values for each dirty group and re-registers that
     * group's LiveData observers. Then it writes only those views whose bits were set. Each apply
     * check reuses the exact mask of its compute check, so a view is never written with a default
     * that was not computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The view models are copied to locals so a setter running mid-pass cannot mix two models
        // within one pass.
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel members = mMembers;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel closedGroupSettings = mClosedGroupSettings;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel leaveChat = mLeaveChat;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel coverPhoto = mCoverPhoto;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel notificationSettings = mNotificationSettings;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel directChatProfile = mDirectChatProfile;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel media = mMedia;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel archiveChat = mArchiveChat;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel engagement = mEngagement;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel chatTitle = mChatTitle;
        com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel archivedTopics = mArchivedTopics;

        // These defaults reach a view only when the matching compute block ran. A default of 0
        // equals View.VISIBLE, so an apply check without its compute block would show the view.
        int membersViewVisibility = 0;
        java.lang.String membersMemberCount = null;
        java.lang.String closedGroupDescText = null;
        boolean closedGroupSettingsIsOpenGroup = false;
        int closedGroupSettingsViewVisibility = 0;
        java.lang.String leaveChatText = null;
        int leaveChatViewVisibility = 0;
        int coverPhotoProgressbarVisibility = 0;
        int cameraContainerVisibility = 0;
        int headerVisibility = 0;
        java.lang.String notificationSettingsSettingsValue = null;
        int notifViewVisibility = 0;
        int profileViewVisibility = 0;
        java.lang.String directChatProfileName = null;
        java.lang.String mediaMediaCount = null;
        int mediaViewVisibility = 0;
        int archiveChatViewVisibility = 0;
        java.lang.String archiveChatUnArchiveLabel = null;
        int unArchiveLabelVisibility = 0;
        int archiveLabelVisibility = 0;
        java.lang.String archiveChatArchiveLabel = null;
        int engagementViewVisibility = 0;
        int chatTitleEditableVisibility = 0;
        Drawable editChatTitleButtonDrawable = null;
        java.lang.String chatTitleTitleLengthCount = null;
        int textCounterTextColor = 0;
        int editNameContainerVisibility = 0;
        java.lang.String chatTitleChatTitle = null;
        boolean chatTitleIsEditing = false;
        int archivedTopicViewVisibility = 0;
        java.lang.String archivedTopicsArchivedTopicCount = null;

        // The group mask is bit 40, the members bit 29 (0x20000000L), and slot bits 7 (0x80L) and
        // 11 (0x800L). Added up, that is 0x10020000880L, so a full refresh, a new model or either
        // LiveData enters the group.
        if ((dirtyFlags & 0x10020000880L) != 0) {
            if ((dirtyFlags & 0x10020000080L) != 0) {
                // updateLiveDataRegistration moves observer slot 7 to the current LiveData and
                // drops any earlier one, while null detaches the slot. safeUnbox turns a null
                // model or null value into false, which gives View.GONE.
                MutableLiveData<java.lang.Boolean> membersIsVisible = (members != null) ? members.isVisible() : null;
                updateLiveDataRegistration(7, membersIsVisible);
                boolean visible = ViewDataBinding.safeUnbox(membersIsVisible != null ? membersIsVisible.getValue() : null);
                dirtyFlags |= visible ? 281474976710656L : 140737488355328L;
                membersViewVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10020000800L) != 0) {
                // A null model or null count leaves membersMemberCount null, and that null is then
                // written as the member count text.
                MutableLiveData<java.lang.String> memberCount = (members != null) ? members.getMemberCount() : null;
                updateLiveDataRegistration(11, memberCount);
                membersMemberCount = (memberCount != null) ? memberCount.getValue() : null;
            }
        }
        // Bit 40, the closedGroupSettings bit 30 (0x40000000L), and slot bits 10 and 12 (0x400L
        // and 0x1000L).
        if ((dirtyFlags & 0x10040001400L) != 0) {
            if ((dirtyFlags & 0x10040000400L) != 0) {
                MutableLiveData<java.lang.Boolean> isOpenGroup = (closedGroupSettings != null) ? closedGroupSettings.isOpenGroup() : null;
                updateLiveDataRegistration(10, isOpenGroup);
                closedGroupSettingsIsOpenGroup = ViewDataBinding.safeUnbox(isOpenGroup != null ? isOpenGroup.getValue() : null);
                dirtyFlags |= closedGroupSettingsIsOpenGroup ? 70368744177664L : 35184372088832L;
                // The string comes from resources on each pass, so it follows the current locale.
                // A true isOpenGroup picks ui_create_open_group_text, while false or null picks
                // ui_create_closed_group_text. The same boolean checks the switch in the apply
                // phase.
                closedGroupDescText = addGroupDetailClosedGroupDescTextview.getResources().getString(closedGroupSettingsIsOpenGroup
                        ? com.syvavia.eko.R.string.ui_create_open_group_text
                        : com.syvavia.eko.R.string.ui_create_closed_group_text);
            }
            if ((dirtyFlags & 0x10040001000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (closedGroupSettings != null) ? closedGroupSettings.isVisible() : null;
                updateLiveDataRegistration(12, isVisible);
                // A null isVisible hides the closed-group setting row.
                closedGroupSettingsViewVisibility = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null) ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 40, the leaveChat bit 31 (0x80000000L), and slot bits 2 and 13.
        if ((dirtyFlags & 0x10080002004L) != 0) {
            if ((dirtyFlags & 0x10080000004L) != 0) {
                MutableLiveData<java.lang.Boolean> isDirectChat = (leaveChat != null) ? leaveChat.isDirectChat() : null;
                updateLiveDataRegistration(2, isDirectChat);
                boolean directChat = ViewDataBinding.safeUnbox(isDirectChat != null ? isDirectChat.getValue() : null);
                dirtyFlags |= directChat ? 288230376151711744L : 144115188075855872L;
                // Only the direct-chat flag chooses the label. True gives delete_chat_title, and
                // false or null gives home_popup_leave_chat.
                leaveChatText = groupDetailLeaveChatTextview.getResources().getString(directChat
                        ? com.syvavia.eko.R.string.delete_chat_title
                        : com.syvavia.eko.R.string.home_popup_leave_chat);
            }
            if ((dirtyFlags & 0x10080002000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (leaveChat != null) ? leaveChat.isVisible() : null;
                updateLiveDataRegistration(13, isVisible);
                // Leave-chat row visibility comes from its own LiveData in slot 13, independent of
                // the label choice.
                boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null);
                if (!visible) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                leaveChatViewVisibility = visible ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 40, the coverPhoto bit 32 (0x100000000L), and slot bits 22, 24 and 28 (0x400000L,
        // 0x1000000L, 0x10000000L). Added up, that is 0x10111400000L.
        if ((dirtyFlags & 0x10111400000L) != 0) {
            if ((dirtyFlags & 0x10100400000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (coverPhoto != null) ? coverPhoto.isVisible() : null;
                updateLiveDataRegistration(22, isVisible);
                boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null);
                dirtyFlags |= visible ? 4611686018427387904L : 2305843009213693952L;
                // coverPhoto.isVisible controls the whole header RelativeLayout, not just the
                // photo.
                headerVisibility = visible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10101000000L) != 0) {
                MutableLiveData<java.lang.Boolean> isUploading = (coverPhoto != null) ? coverPhoto.isUploading() : null;
                updateLiveDataRegistration(24, isUploading);
                boolean uploading = ViewDataBinding.safeUnbox(isUploading != null ? isUploading.getValue() : null);
                dirtyFlags |= uploading ? 18014398509481984L : 9007199254740992L;
                // The progress bar shows only while isUploading is true, and a null value counts
                // as false.
                coverPhotoProgressbarVisibility = uploading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10110000000L) != 0) {
                MutableLiveData<java.lang.Boolean> isEditable = (coverPhoto != null) ? coverPhoto.isEditable() : null;
                updateLiveDataRegistration(28, isEditable);
                // The camera container follows isEditable alone, so a cover that is not editable
                // hides the camera entry point even while it is visible.
                cameraContainerVisibility = ViewDataBinding.safeUnbox(isEditable != null ? isEditable.getValue() : null) ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 40, the notificationSettings bit 33, and slot bits 0 and 21.
        if ((dirtyFlags & 0x10200200001L) != 0) {
            if ((dirtyFlags & 0x10200000001L) != 0) {
                MutableLiveData<java.lang.String> settingsValue = (notificationSettings != null) ? notificationSettings.getSettingsValue() : null;
                updateLiveDataRegistration(0, settingsValue);
                // The settings value text is shown as the view model provides it, with no
                // formatting here.
                notificationSettingsSettingsValue = (settingsValue != null) ? settingsValue.getValue() : null;
            }
            if ((dirtyFlags & 0x10200200000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (notificationSettings != null) ? notificationSettings.isVisible() : null;
                updateLiveDataRegistration(21, isVisible);
                notifViewVisibility = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null) ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 40, the directChatProfile bit 34, and slot bits 17 and 19 (0x20000L and 0x80000L).
        if ((dirtyFlags & 0x104000a0000L) != 0) {
            if ((dirtyFlags & 0x10400020000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (directChatProfile != null) ? directChatProfile.isVisible() : null;
                updateLiveDataRegistration(17, isVisible);
                profileViewVisibility = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10400080000L) != 0) {
                MutableLiveData<java.lang.String> name = (directChatProfile != null) ? directChatProfile.getName() : null;
                updateLiveDataRegistration(19, name);
                directChatProfileName = (name != null) ? name.getValue() : null;
            }
        }
        // Bit 40, the media bit 35, and slot bits 5 and 18. The visibility result goes to
        // mboundView10, not to a named view.
        if ((dirtyFlags & 0x10800040020L) != 0) {
            if ((dirtyFlags & 0x10800000020L) != 0) {
                MutableLiveData<java.lang.String> mediaCount = (media != null) ? media.getMediaCount() : null;
                updateLiveDataRegistration(5, mediaCount);
                mediaMediaCount = (mediaCount != null) ? mediaCount.getValue() : null;
            }
            if ((dirtyFlags & 0x10800040000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (media != null) ? media.isVisible() : null;
                updateLiveDataRegistration(18, isVisible);
                boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null);
                dirtyFlags |= visible ? 4398046511104L : 2199023255552L;
                mediaViewVisibility = visible ? View.VISIBLE : View.GONE;
            }
        }
        // Bit 40, the archiveChat bit 36 (0x1000000000L), and slot bits 3, 9, 20 and 27. Each of
        // the four LiveData has its own inner check.
        if ((dirtyFlags & 0x11008100208L) != 0) {
            if ((dirtyFlags & 0x11000000008L) != 0) {
                // The archive label text is filled whether or not it will be visible. Visibility
                // is decided separately from isArchived.
                MutableLiveData<java.lang.String> archiveLabel = (archiveChat != null) ? archiveChat.getArchiveLabel() : null;
                updateLiveDataRegistration(3, archiveLabel);
                archiveChatArchiveLabel = (archiveLabel != null) ? archiveLabel.getValue() : null;
            }
            if ((dirtyFlags & 0x11000000200L) != 0) {
                MutableLiveData<java.lang.String> unArchiveLabel = (archiveChat != null) ? archiveChat.getUnArchiveLabel() : null;
                updateLiveDataRegistration(9, unArchiveLabel);
                archiveChatUnArchiveLabel = (unArchiveLabel != null) ? unArchiveLabel.getValue() : null;
            }
            if ((dirtyFlags & 0x11000100000L) != 0) {
                MutableLiveData<java.lang.Boolean> isArchived = (archiveChat != null) ? archiveChat.isArchived() : null;
                updateLiveDataRegistration(20, isArchived);
                // A null or false isArchived shows the archive label and hides the unarchive
                // label.
                boolean archived = ViewDataBinding.safeUnbox(isArchived != null ? isArchived.getValue() : null);
                if (archived) {
                    dirtyFlags |= 0x100000000000L | 72057594037927936L;
                } else {
                    dirtyFlags |= 0x80000000000L | 36028797018963968L;
                }
                // an archived chat shows the unarchive label instead of the archive label
                unArchiveLabelVisibility = archived ? View.VISIBLE : View.GONE;
                archiveLabelVisibility = archived ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x11008000000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (archiveChat != null) ? archiveChat.isVisible() : null;
                updateLiveDataRegistration(27, isVisible);
                // The archive row visibility is separate from which label shows inside it.
                boolean visible = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null);
                dirtyFlags |= visible ? 4503599627370496L : 2251799813685248L;
                archiveChatViewVisibility = visible ? View.VISIBLE : View.GONE;
            }
        }
        // Engagement has one LiveData, so this group has no inner check. Its mask is bit 40, bit
        // 37 and slot bit 1.
        if ((dirtyFlags & 0x12000000002L) != 0) {
            MutableLiveData<java.lang.Boolean> isVisible = (engagement != null) ? engagement.isVisible() : null;
            updateLiveDataRegistration(1, isVisible);
            engagementViewVisibility = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null) ? View.VISIBLE : View.GONE;
        }
        // The mask combines bit 40, the chatTitle bit 38 (0x4000000000L), and slot bits 6, 8, 14,
        // 15, 16, 25 and 26. Added up, that is 0x1400601c140L.
        if ((dirtyFlags & 0x1400601c140L) != 0) {
            if ((dirtyFlags & 0x14000000040L) != 0) {
                MutableLiveData<java.lang.String> titleLengthCount = (chatTitle != null) ? chatTitle.getTitleLengthCount() : null;
                updateLiveDataRegistration(6, titleLengthCount);
                // titleLengthCount is a ready-made string. The counter text shows it without any
                // arithmetic here.
                chatTitleTitleLengthCount = (titleLengthCount != null) ? titleLengthCount.getValue() : null;
            }
            if ((dirtyFlags & 0x14000000100L) != 0) {
                MutableLiveData<java.lang.Boolean> isChatTitleValid = (chatTitle != null) ? chatTitle.isChatTitleValid() : null;
                updateLiveDataRegistration(8, isChatTitleValid);
                // getColorFromResource resolves the colour through the counter view's context. A
                // true value selects tertiary_text_color, while false or null selects
                // warning_color.
                textCounterTextColor = getColorFromResource(this.textCounterTextview,
                        ViewDataBinding.safeUnbox(isChatTitleValid != null ? isChatTitleValid.getValue() : null)
                                ? com.syvavia.eko.R.color.tertiary_text_color
                                : com.syvavia.eko.R.color.warning_color);
            }
            if ((dirtyFlags & 0x14000004000L) != 0) {
                MutableLiveData<java.lang.String> title = (chatTitle != null) ? chatTitle.getChatTitle() : null;
                updateLiveDataRegistration(14, title);
                // This value is written back into the same edit text whose watcher produced it,
                // and setText skips it when the content is unchanged.
                chatTitleChatTitle = (title != null) ? title.getValue() : null;
            }
            if ((dirtyFlags & 0x14000008000L) != 0) {
                MutableLiveData<java.lang.Boolean> isEditing = (chatTitle != null) ? chatTitle.isEditing() : null;
                updateLiveDataRegistration(15, isEditing);
                // Slot 15's reading of isEditing feeds the four focus and click flags of the edit
                // text.
                chatTitleIsEditing = ViewDataBinding.safeUnbox(isEditing != null ? isEditing.getValue() : null);
                dirtyFlags |= chatTitleIsEditing ? 1152921504606846976L : 576460752303423488L;
            }
            if ((dirtyFlags & 0x14000010000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (chatTitle != null) ? chatTitle.isVisible() : null;
                updateLiveDataRegistration(16, isVisible);
                // chatTitle.isVisible hides the whole edit-name container, including the counter
                // and button inside it.
                editNameContainerVisibility = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14002000000L) != 0) {
                MutableLiveData<java.lang.Boolean> isEditable = (chatTitle != null) ? chatTitle.isEditable() : null;
                updateLiveDataRegistration(25, isEditable);
                boolean editable = ViewDataBinding.safeUnbox(isEditable != null ? isEditable.getValue() : null);
                dirtyFlags |= editable ? 1125899906842624L : 562949953421312L;
                // One visibility value is shared by the edit button and the length counter, so
                // both appear or disappear together.
                chatTitleEditableVisibility = editable ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x14004000000L) != 0) {
                // This is the same isEditing LiveData registered again under slot 26. It drives
                // only the button drawable: ic_cancel_recording while editing, icon_edit otherwise
                // or when null.
                MutableLiveData<java.lang.Boolean> isEditing = (chatTitle != null) ? chatTitle.isEditing() : null;
                updateLiveDataRegistration(26, isEditing);
                boolean editing = ViewDataBinding.safeUnbox(isEditing != null ? isEditing.getValue() : null);
                editChatTitleButtonDrawable = AppCompatResources.getDrawable(editChatTitleButton.getContext(),
                        editing ? com.syvavia.eko.R.drawable.ic_cancel_recording : com.syvavia.eko.R.drawable.icon_edit);
            }
        }
        // Bit 40, the archivedTopics bit 39 (0x8000000000L), and slot bits 4 and 23.
        if ((dirtyFlags & 0x18000800010L) != 0) {
            if ((dirtyFlags & 0x18000000010L) != 0) {
                MutableLiveData<java.lang.String> archivedTopicCount = (archivedTopics != null) ? archivedTopics.getArchivedTopicCount() : null;
                updateLiveDataRegistration(4, archivedTopicCount);
                archivedTopicsArchivedTopicCount = (archivedTopicCount != null) ? archivedTopicCount.getValue() : null;
            }
            if ((dirtyFlags & 0x18000800000L) != 0) {
                MutableLiveData<java.lang.Boolean> isVisible = (archivedTopics != null) ? archivedTopics.isVisible() : null;
                updateLiveDataRegistration(23, isVisible);
                archivedTopicViewVisibility = ViewDataBinding.safeUnbox(isVisible != null ? isVisible.getValue() : null) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10040000400L) != 0) {
            // The apply phase starts here. The description text and the switch share one mask
            // because both come from isOpenGroup.
            TextViewBindingAdapter.setText(this.addGroupDetailClosedGroupDescTextview, closedGroupDescText);
            // The switch is only set from the model. No inverse listener is attached to it, so a
            // user toggle does not write back through this binding.
            CompoundButtonBindingAdapter.setChecked(this.workspaceCreateClosedWorkspaceSwitch, closedGroupSettingsIsOpenGroup);
        }
        if ((dirtyFlags & 0x14004000000L) != 0) {
            // A new drawable is set on every pass where slot 26 or a wider bit is dirty, even if
            // the icon choice did not change.
            ImageViewBindingAdapter.setImageDrawable(this.editChatTitleButton, editChatTitleButtonDrawable);
        }
        if ((dirtyFlags & 0x14002000000L) != 0) {
            // The same value goes to both views, matching the shared compute block.
            this.editChatTitleButton.setVisibility(chatTitleEditableVisibility);
            this.textCounterTextview.setVisibility(chatTitleEditableVisibility);
        }
        if ((dirtyFlags & 0x11008000000L) != 0) {
            this.groupDetailArchiveChatView.setVisibility(archiveChatViewVisibility);
        }
        if ((dirtyFlags & 0x18000000010L) != 0) {
            TextViewBindingAdapter.setText(this.groupDetailArchivedTopicCountTextview, archivedTopicsArchivedTopicCount);
        }
        if ((dirtyFlags & 0x18000800000L) != 0) {
            this.groupDetailArchivedTopicView.setVisibility(archivedTopicViewVisibility);
        }
        if ((dirtyFlags & 0x10110000000L) != 0) {
            // The camera container follows isEditable, and the header's own visibility is applied
            // separately.
            this.groupDetailCameraContainer.setVisibility(cameraContainerVisibility);
        }
        if ((dirtyFlags & 0x10040001000L) != 0) {
            this.groupDetailClosedGroupSettingView.setVisibility(closedGroupSettingsViewVisibility);
        }
        if ((dirtyFlags & 0x10101000000L) != 0) {
            this.groupDetailCoverPhotoProgressbar.setVisibility(coverPhotoProgressbarVisibility);
        }
        if ((dirtyFlags & 0x14000010000L) != 0) {
            this.groupDetailEditNameContainer.setVisibility(editNameContainerVisibility);
        }
        if ((dirtyFlags & 0x12000000002L) != 0) {
            this.groupDetailEngagementView.setVisibility(engagementViewVisibility);
        }
        if ((dirtyFlags & 0x10080000004L) != 0) {
            TextViewBindingAdapter.setText(this.groupDetailLeaveChatTextview, leaveChatText);
        }
        if ((dirtyFlags & 0x10080002000L) != 0) {
            // The leave-chat row visibility is applied independently of its label text.
            this.groupDetailLeaveChatView.setVisibility(leaveChatViewVisibility);
        }
        if ((dirtyFlags & 0x10800000020L) != 0) {
            TextViewBindingAdapter.setText(this.groupDetailMediaCount, mediaMediaCount);
        }
        if ((dirtyFlags & 0x10020000800L) != 0) {
            TextViewBindingAdapter.setText(this.groupDetailMemberCount, membersMemberCount);
        }
        if ((dirtyFlags & 0x10020000080L) != 0) {
            this.groupDetailMemberView.setVisibility(membersViewVisibility);
        }
        if ((dirtyFlags & 0x14000004000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the content matches, which
            // keeps typing from resetting the cursor.
            TextViewBindingAdapter.setText(this.groupDetailNameEdittext, chatTitleChatTitle);
        }
        if ((dirtyFlags & 0x14000008000L) != 0) {
            // With isEditing false, the edit text becomes neither focusable nor clickable and
            // hides its cursor, so it acts as a read-only label.
            this.groupDetailNameEdittext.setClickable(chatTitleIsEditing);
            this.groupDetailNameEdittext.setCursorVisible(chatTitleIsEditing);
            this.groupDetailNameEdittext.setFocusable(chatTitleIsEditing);
            this.groupDetailNameEdittext.setFocusableInTouchMode(chatTitleIsEditing);
        }
        // The mask is bit 40 alone, so the watcher is set up only after invalidateAll and not on
        // every title change. setTextWatcher replaces the watcher it installed earlier, leaving
        // one inverse listener per view.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.groupDetailNameEdittext,
                    (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, groupDetailNameEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10200000001L) != 0) {
            // A null settings value from a missing model is written as the notification text.
            TextViewBindingAdapter.setText(this.groupDetailNotifTextview, notificationSettingsSettingsValue);
        }
        if ((dirtyFlags & 0x10200200000L) != 0) {
            this.groupDetailNotifView.setVisibility(notifViewVisibility);
        }
        if ((dirtyFlags & 0x10400080000L) != 0) {
            // The profile name and the profile row are written under separate masks, so one can
            // update without the other.
            TextViewBindingAdapter.setText(this.groupDetailProfileTextview, directChatProfileName);
        }
        if ((dirtyFlags & 0x10400020000L) != 0) {
            this.groupDetailProfileView.setVisibility(profileViewVisibility);
        }
        if ((dirtyFlags & 0x10100400000L) != 0) {
            // The header follows coverPhoto.isVisible. The progress bar and camera container
            // inside it keep their own visibility.
            this.header.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x10800040000L) != 0) {
            // mboundView10 takes the media visibility, and the media count text is written under
            // its own mask.
            this.mboundView10.setVisibility(mediaViewVisibility);
        }
        if ((dirtyFlags & 0x11000000008L) != 0) {
            // The archive label text is written even while the label is hidden.
            TextViewBindingAdapter.setText(this.mboundView23, archiveChatArchiveLabel);
        }
        if ((dirtyFlags & 0x11000100000L) != 0) {
            // The two labels are set in one step from the same boolean, so they never show
            // together.
            this.mboundView23.setVisibility(archiveLabelVisibility);
            this.mboundView24.setVisibility(unArchiveLabelVisibility);
        }
        if ((dirtyFlags & 0x11000000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, archiveChatUnArchiveLabel);
        }
        if ((dirtyFlags & 0x14000000100L) != 0) {
            // The colour is applied before the counter text but under its own mask, so a validity
            // change alone recolours the existing text.
            this.textCounterTextview.setTextColor(textCounterTextColor);
        }
        if ((dirtyFlags & 0x14000000040L) != 0) {
            // The counter text is updated only when titleLengthCount or a wider bit changed.
            TextViewBindingAdapter.setText(this.textCounterTextview, chatTitleTitleLengthCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both dirty words start as all ones, but the constructor's invalidateAll replaces them with
     * flag 40 before any pass runs. mDirtyFlags_1 is read only by hasPendingBindings and is zeroed
     * with the main word.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationSettings.settingsValue
        flag 1 (0x2L): engagement.isVisible
        flag 2 (0x4L): leaveChat.isDirectChat
        flag 3 (0x8L): archiveChat.archiveLabel
        flag 4 (0x10L): archivedTopics.archivedTopicCount
        flag 5 (0x20L): media.mediaCount
        flag 6 (0x40L): chatTitle.titleLengthCount
        flag 7 (0x80L): members.isVisible
        flag 8 (0x100L): chatTitle.isChatTitleValid
        flag 9 (0x200L): archiveChat.unArchiveLabel
        flag 10 (0x400L): closedGroupSettings.isOpenGroup
        flag 11 (0x800L): members.memberCount
        flag 12 (0x1000L): closedGroupSettings.isVisible
        flag 13 (0x2000L): leaveChat.isVisible
        flag 14 (0x4000L): chatTitle.chatTitle
        flag 15 (0x8000L): chatTitle.isEditing
        flag 16 (0x10000L): chatTitle.isVisible
        flag 17 (0x20000L): directChatProfile.isVisible
        flag 18 (0x40000L): media.isVisible
        flag 19 (0x80000L): directChatProfile.name
        flag 20 (0x100000L): archiveChat.isArchived
        flag 21 (0x200000L): notificationSettings.isVisible
        flag 22 (0x400000L): coverPhoto.isVisible
        flag 23 (0x800000L): archivedTopics.isVisible
        flag 24 (0x1000000L): coverPhoto.isUploading
        flag 25 (0x2000000L): chatTitle.isEditable
        flag 26 (0x4000000L): chatTitle.isEditing
        flag 27 (0x8000000L): archiveChat.isVisible
        flag 28 (0x10000000L): coverPhoto.isEditable
        flag 29 (0x20000000L): members
        flag 30 (0x40000000L): closedGroupSettings
        flag 31 (0x80000000L): leaveChat
        flag 32 (0x100000000L): coverPhoto
        flag 33 (0x200000000L): notificationSettings
        flag 34 (0x400000000L): directChatProfile
        flag 35 (0x800000000L): media
        flag 36 (0x1000000000L): archiveChat
        flag 37 (0x2000000000L): engagement
        flag 38 (0x4000000000L): chatTitle
        flag 39 (0x8000000000L): archivedTopics
        flag 40 (0x10000000000L): INVALIDATE ANY
    flag mapping end*/
}
