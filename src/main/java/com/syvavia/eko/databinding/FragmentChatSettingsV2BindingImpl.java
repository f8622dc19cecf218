/*
 * Keeps the chat settings screen's views in step with view models that expose MutableLiveData
 * fields; setVariable accepts eleven of them. Each setter stores its view model, sets one dirty
 * bit and asks for a rebind. Each LiveData read during binding is registered under a local id from
 * 0 to 19, and a later change comes back through onFieldChange, which sets the dirty bit numbered
 * by that id. executeBindings copies and clears the flags, reads only the LiveData groups whose
 * masks meet the copied flags, sets extra high bits in its local copy to choose between
 * alternative texts, and writes only the views whose masks match. Flags are read and written under
 * the instance lock, while view writes happen outside it.
 */
package com.syvavia.eko.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchiveChatViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ArchivedTopicsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ChatTitleViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.ClosedGroupSettingsViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.CoverPhotoViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.DirectChatProfileViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.EngagementViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.LeaveChatViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MediaViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.MembersViewModel;
import com.syvavia.presentation.chatroom.chatsettings.viewmodel.NotificationSettingsViewModel;
import com.ekocustom.ascender.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Connects the views located by mapBindings to the LiveData fields of the chat settings view
 * models. The view fields and the m-prefixed view model fields it uses are inherited, since this
 * class does not declare them.
 */
public class FragmentChatSettingsV2BindingImpl extends FragmentChatSettingsV2Binding  {

    /**
     * This layout includes no other layouts, so the included-layout table passed to mapBindings
     * stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views located by id; slots 21 to 44
     * are filled this way, and lower slots are found through the layout tags that the constructor
     * later clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from two different R classes, but each entry still maps exactly one view id to
        // one slot number that the constructor casts below.
        sViewsWithIds.put(R.id.profile_edit_image_view, 21);
        sViewsWithIds.put(R.id.image_upload_progress_container, 22);
        sViewsWithIds.put(R.id.image_upload_progress, 23);
        sViewsWithIds.put(com.syvavia.eko.R.id.chat_name_label, 24);
        sViewsWithIds.put(R.id.chat_name, 25);
        sViewsWithIds.put(R.id.profile_image_view, 26);
        sViewsWithIds.put(com.syvavia.eko.R.id.member_divider, 27);
        sViewsWithIds.put(com.syvavia.eko.R.id.member_icon, 28);
        sViewsWithIds.put(com.syvavia.eko.R.id.member_label, 29);
        sViewsWithIds.put(com.syvavia.eko.R.id.contact_profile_divider, 30);
        sViewsWithIds.put(com.syvavia.eko.R.id.contact_profile_icon, 31);
        sViewsWithIds.put(com.syvavia.eko.R.id.media_divider, 32);
        sViewsWithIds.put(com.syvavia.eko.R.id.media_icon, 33);
        sViewsWithIds.put(R.id.card_container, 34);
        sViewsWithIds.put(com.syvavia.eko.R.id.card_divider, 35);
        sViewsWithIds.put(com.syvavia.eko.R.id.card_icon, 36);
        sViewsWithIds.put(com.syvavia.eko.R.id.mute_divider, 37);
        sViewsWithIds.put(com.syvavia.eko.R.id.mute_icon, 38);
        sViewsWithIds.put(com.syvavia.eko.R.id.ic_mute_right_arrow, 39);
        sViewsWithIds.put(com.syvavia.eko.R.id.engagement_indicator_divider, 40);
        sViewsWithIds.put(com.syvavia.eko.R.id.engagement_indicator_icon, 41);
        sViewsWithIds.put(com.syvavia.eko.R.id.archived_topics_divider, 42);
        sViewsWithIds.put(com.syvavia.eko.R.id.archived_topics_icon, 43);
        sViewsWithIds.put(com.syvavia.eko.R.id.open_chat_label, 44);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Views that receive bound values but are reached only through these fields: slot 11 shows the
     * mute label, and slot 16 is the row whose visibility follows the closed-group setting.
     */
    private final TextView mboundView11;
    private final RelativeLayout mboundView16;

    /**
     * Bits 0 to 19 follow the local LiveData ids, the view model setters use bits 20 to 22 and 24
     * to 30, and bit 31 means rebind everything. The -1 start value is replaced by invalidateAll
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * A second flag word; hasPendingBindings checks it together with mDirtyFlags, and
     * invalidateAll and executeBindings zero it.
     */
    private long mDirtyFlags_1 = -1L;
    public FragmentChatSettingsV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 45-slot array, indexes 0 to 44, from the root view using the bound
        // views' tags and the id table above, and then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentChatSettingsV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order the superclass constructor
        // expects. The 20 is the number of local observable ids, which matches the cases 0 to 19
        // handled in onFieldChange.
        super(bindingComponent, root, 20
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[42]
            , (ImageView) bindings[43]
            , (RelativeLayout) bindings[34]
            , (View) bindings[35]
            , (ImageView) bindings[36]
            , (EditText) bindings[25]
            , (TextView) bindings[24]
            , (ScrollView) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (View) bindings[30]
            , (ImageView) bindings[31]
            , (RelativeLayout) bindings[13]
            , (View) bindings[40]
            , (ImageView) bindings[41]
            , (TextView) bindings[6]
            , (ImageView) bindings[39]
            , (ProgressBar) bindings[23]
            , (FrameLayout) bindings[22]
            , (TextView) bindings[20]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[32]
            , (ImageView) bindings[33]
            , (View) bindings[27]
            , (ImageView) bindings[28]
            , (TextView) bindings[29]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[10]
            , (View) bindings[37]
            , (ImageView) bindings[38]
            , (TextView) bindings[12]
            , (TextView) bindings[44]
            , (TextView) bindings[17]
            , (SwitchMaterial) bindings[18]
            , (ShapeableImageView) bindings[21]
            , (AvatarViewV2) bindings[26]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these bound views, so the views carry no
        // binding tags afterwards.
        this.archiveChatView.setTag(null);
        this.archivedTopicsContainer.setTag(null);
        this.archivedTopicsCount.setTag(null);
        this.chatSettingReadOnlyContainer.setTag(null);
        this.chatSettingsEditContainer.setTag(null);
        this.contactProfileContainer.setTag(null);
        this.engagementIndicatorContainer.setTag(null);
        this.groupMemberCount.setTag(null);
        this.leaveDeleteChat.setTag(null);
        // Slot 0 is the layout root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mediaContainer.setTag(null);
        this.mediaCount.setTag(null);
        this.membersContainer.setTag(null);
        this.muteContainer.setTag(null);
        this.muteStatus.setTag(null);
        this.openChatStatus.setTag(null);
        this.openChatSwitch.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titileTextView.setTag(null);
        // Attaches this binding to the root view so that it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; without this call no view would get a value until a
        // setter or a LiveData change ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 31 is set. Every group mask in executeBindings contains 0x80000000, so
                // the next pass reads every input and writes every bound view. Any setter or
                // LiveData bits that were set earlier are overwritten, but bit 31 covers their
                // groups as well.
                mDirtyFlags = 0x80000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Asks the base class to schedule executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value in either word means a pass is still due. The read happens under the
        // same lock that setters and change handlers use when they write flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Both words are zero, which is the state executeBindings leaves when no change arrives
        // during the pass.
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An unknown id returns false and changes nothing. A
     * value of the wrong type for a known id fails at the cast with ClassCastException, while null
     * passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setMembers((MembersViewModel) variable);
        }
        else if (9 == variableId) {
            setClosedGroupSettings((ClosedGroupSettingsViewModel) variable);
        }
        else if (35 == variableId) {
            setLeaveChat((LeaveChatViewModel) variable);
        }
        else if (15 == variableId) {
            setCoverPhoto((CoverPhotoViewModel) variable);
        }
        else if (44 == variableId) {
            setNotificationSettings((NotificationSettingsViewModel) variable);
        }
        else if (20 == variableId) {
            setDirectChatProfile((DirectChatProfileViewModel) variable);
        }
        else if (40 == variableId) {
            setMedia((MediaViewModel) variable);
        }
        else if (3 == variableId) {
            setArchiveChat((ArchiveChatViewModel) variable);
        }
        else if (24 == variableId) {
            setEngagement((EngagementViewModel) variable);
        }
        else if (7 == variableId) {
            setChatTitle((ChatTitleViewModel) variable);
        }
        else if (4 == variableId) {
            setArchivedTopics((ArchivedTopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMembers(MembersViewModel Members) {
        // The reference is stored before the flag is set, so the pass requested below reads the
        // new view model. Bit 20 (0x100000) appears in the members group mask and in the subtitle
        // and leave masks in executeBindings.
        this.mMembers = Members;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies property listeners under the same id that setVariable maps to this setter, so
        // listeners keyed on that id see the swap.
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClosedGroupSettings(ClosedGroupSettingsViewModel ClosedGroupSettings) {
        // Bit 21 (0x200000) reruns the open/closed status text, its color, the switch state and
        // the visibility of the closed-group row.
        this.mClosedGroupSettings = ClosedGroupSettings;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setLeaveChat(LeaveChatViewModel LeaveChat) {
        this.mLeaveChat = LeaveChat;
        synchronized(this) {
            // Bit 22 (0x400000) is in the leave block's mask. A new leave view model therefore
            // rereads the direct-chat flag, which chooses the title, the subtitle, the contact row
            // visibility and the leave or delete text.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCoverPhoto(CoverPhotoViewModel CoverPhoto) {
        this.mCoverPhoto = CoverPhoto;
    }
    @Override
    public void setNotificationSettings(NotificationSettingsViewModel NotificationSettings) {
        this.mNotificationSettings = NotificationSettings;
        synchronized(this) {
            // Bit 24 (0x1000000) reruns the settings value text, the mute row visibility and the
            // mute label.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setDirectChatProfile(DirectChatProfileViewModel DirectChatProfile) {
        this.mDirectChatProfile = DirectChatProfile;
        synchronized(this) {
            // Bit 25 (0x2000000) is in both the subtitle and title masks, so a new profile
            // refreshes the last-seen and name texts when the chat is direct.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMedia(MediaViewModel Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Bit 26 (0x4000000) reruns the media count text and the media row visibility.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setArchiveChat(ArchiveChatViewModel ArchiveChat) {
        this.mArchiveChat = ArchiveChat;
        synchronized(this) {
            // Bit 27 (0x8000000) rereads the archived state and then only the label for that
            // state.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEngagement(EngagementViewModel Engagement) {
        this.mEngagement = Engagement;
        synchronized(this) {
            // Bit 28 (0x10000000) reruns only the engagement row visibility.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setChatTitle(ChatTitleViewModel ChatTitle) {
        this.mChatTitle = ChatTitle;
        synchronized(this) {
            // Bit 29 (0x20000000) reruns the edit/read-only container swap and the title mask; the
            // title text itself is read from this view model only for a group chat.
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setArchivedTopics(ArchivedTopicsViewModel ArchivedTopics) {
        this.mArchivedTopics = ArchivedTopics;
        synchronized(this) {
            // Bit 30 (0x40000000) reruns the archived topics count and the archived topics row
            // visibility.
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Runs when a LiveData registered under localFieldId changes. Each case calls a handler that
     * sets bit 1 << localFieldId; for example, a member count change under id 10 sets 0x400. A
     * true return makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettingsSettingsValue((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDirectChatProfileLastSeenStatus((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeEngagementIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeLeaveChatIsDirectChat((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeArchiveChatArchiveLabel((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeArchivedTopicsArchivedTopicCount((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeMediaMediaCount((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeMembersIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeArchiveChatUnArchiveLabel((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeClosedGroupSettingsIsOpenGroup((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeMembersMemberCount((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeClosedGroupSettingsIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeChatTitleChatTitle((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeChatTitleIsEditing((MutableLiveData<Boolean>) object, fieldId);
            case 14 :
                return onChangeMediaIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 15 :
                return onChangeDirectChatProfileName((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeArchiveChatIsArchived((MutableLiveData<Boolean>) object, fieldId);
            case 17 :
                return onChangeNotificationSettingsIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 18 :
                return onChangeArchivedTopicsIsVisible((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeNotificationSettingsMuted((MutableLiveData<Boolean>) object, fieldId);
        }
        // Ids outside 0 to 19 were never registered by executeBindings, so they set nothing and
        // ask for no rebind.
        return false;
    }
    private boolean onChangeNotificationSettingsSettingsValue(MutableLiveData<String> NotificationSettingsSettingsValue, int fieldId) {
        // A LiveData change arrives with fieldId 0. Any other fieldId returns false and leaves the
        // flags unchanged; each handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectChatProfileLastSeenStatus(MutableLiveData<String> DirectChatProfileLastSeenStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEngagementIsVisible(MutableLiveData<Boolean> EngagementIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveChatIsDirectChat(MutableLiveData<Boolean> LeaveChatIsDirectChat, int fieldId) {
        // Bit 3 is in the leave/delete, subtitle and title masks, so switching between direct and
        // group chat refreshes all three together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchiveChatArchiveLabel(MutableLiveData<String> ArchiveChatArchiveLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchivedTopicsArchivedTopicCount(MutableLiveData<String> ArchivedTopicsArchivedTopicCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaMediaCount(MutableLiveData<String> MediaMediaCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersIsVisible(MutableLiveData<Boolean> MembersIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchiveChatUnArchiveLabel(MutableLiveData<String> ArchiveChatUnArchiveLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosedGroupSettingsIsOpenGroup(MutableLiveData<Boolean> ClosedGroupSettingsIsOpenGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMembersMemberCount(MutableLiveData<String> MembersMemberCount, int fieldId) {
        // Bit 10 is in the members group, the subtitle mask and the leave block's mask, so a group
        // chat's subtitle follows the count as it changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClosedGroupSettingsIsVisible(MutableLiveData<Boolean> ClosedGroupSettingsIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTitleChatTitle(MutableLiveData<String> ChatTitleChatTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTitleIsEditing(MutableLiveData<Boolean> ChatTitleIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediaIsVisible(MutableLiveData<Boolean> MediaIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectChatProfileName(MutableLiveData<String> DirectChatProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchiveChatIsArchived(MutableLiveData<Boolean> ArchiveChatIsArchived, int fieldId) {
        // Bit 16 rereads isArchived; the pass then sets bit 44 or 45 so that it reads only the
        // label that will be shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSettingsIsVisible(MutableLiveData<Boolean> NotificationSettingsIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeArchivedTopicsIsVisible(MutableLiveData<Boolean> ArchivedTopicsIsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationSettingsMuted(MutableLiveData<Boolean> NotificationSettingsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then reads each LiveData group whose mask meets
     * the copy and registers every LiveData it reads, so that later changes return through
     * onFieldChange. Bits 32 to 63 exist only in the local copy: a computed boolean sets one of
     * two bits, and later blocks test those bits to read only the branch that is displayed. The
     * final block writes only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags before the work begins means that a change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Local copies let the whole pass use one set of references even if a setter runs while it
        // is in progress.
        MembersViewModel members = mMembers;
        ClosedGroupSettingsViewModel closedGroupSettings = mClosedGroupSettings;
        LeaveChatViewModel leaveChat = mLeaveChat;
        NotificationSettingsViewModel notificationSettings = mNotificationSettings;
        DirectChatProfileViewModel directChatProfile = mDirectChatProfile;
        MediaViewModel media = mMedia;
        ArchiveChatViewModel archiveChat = mArchiveChat;
        EngagementViewModel engagement = mEngagement;
        ChatTitleViewModel chatTitle = mChatTitle;
        ArchivedTopicsViewModel archivedTopics = mArchivedTopics;

        int membersContainerVisibility = 0;
        MutableLiveData<String> membersMemberCount = null;
        String membersMemberCountGet = null;
        // Each group mask combines bit 31, the setter bit and the LiveData bits that the group
        // reads. 0x80100480 covers bit 31, the members setter (bit 20), isVisible (bit 7) and
        // memberCount (bit 10).
        if ((dirtyFlags & 0x80100480L) != 0) {
            if ((dirtyFlags & 0x80100080L) != 0) {
                MutableLiveData<Boolean> membersIsVisible = (members != null) ? members.isVisible() : null;
                // Registering a null here drops any earlier observer held under id 7, so a
                // replaced or removed view model stops driving the row.
                updateLiveDataRegistration(7, membersIsVisible);
                // A null view model, a null LiveData or a null value unboxes to false, so the row
                // stays GONE until the LiveData holds true.
                boolean membersIsVisibleGetValue = ViewDataBinding.safeUnbox(membersIsVisible != null ? membersIsVisible.getValue() : null);
                dirtyFlags |= membersIsVisibleGetValue ? 0x2000000000L : 0x1000000000L;
                membersContainerVisibility = membersIsVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80100400L) != 0) {
                // Kept in the outer variable so that the member count subtitle further down can
                // reuse it.
                membersMemberCount = (members != null) ? members.getMemberCount() : null;
                updateLiveDataRegistration(10, membersMemberCount);
                if (membersMemberCount != null) {
                    membersMemberCountGet = membersMemberCount.getValue();
                }
            }
        }

        boolean closedGroupSettingsIsOpenGroupGetValue = false;
        int openChatStatusTextColor = 0;
        String openChatStatusText = null;
        int closedGroupSettingsVisibility = 0;
        // 0x80200a00 covers bit 31, the closedGroupSettings setter (bit 21), isOpenGroup (bit 9)
        // and isVisible (bit 11).
        if ((dirtyFlags & 0x80200a00L) != 0) {
            if ((dirtyFlags & 0x80200200L) != 0) {
                MutableLiveData<Boolean> closedGroupSettingsIsOpenGroup = (closedGroupSettings != null) ? closedGroupSettings.isOpenGroup() : null;
                updateLiveDataRegistration(9, closedGroupSettingsIsOpenGroup);
                closedGroupSettingsIsOpenGroupGetValue = ViewDataBinding.safeUnbox(closedGroupSettingsIsOpenGroup != null ? closedGroupSettingsIsOpenGroup.getValue() : null);
                if (closedGroupSettingsIsOpenGroupGetValue) {
                    dirtyFlags |= 0x800000000L | 0x20000000000L | 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L | 0x10000000000L | 0x4000000000000L;
                }
                // One boolean drives three properties: the status text, its color and the switch's
                // checked state. A missing or null value counts as a closed group.
                openChatStatusTextColor = closedGroupSettingsIsOpenGroupGetValue ? getColorFromResource(openChatStatus, com.syvavia.eko.R.color.amityColorNeutralGray1) : getColorFromResource(openChatStatus, com.syvavia.eko.R.color.amityColorNeutralGray5);
                openChatStatusText = openChatStatus.getResources().getString(closedGroupSettingsIsOpenGroupGetValue ? com.syvavia.eko.R.string.ui_create_open_group_text : com.syvavia.eko.R.string.ui_create_closed_group_text);
            }
            if ((dirtyFlags & 0x80200800L) != 0) {
                MutableLiveData<Boolean> closedGroupSettingsIsVisible = (closedGroupSettings != null) ? closedGroupSettings.isVisible() : null;
                updateLiveDataRegistration(11, closedGroupSettingsIsVisible);
                boolean closedGroupSettingsIsVisibleGetValue = ViewDataBinding.safeUnbox(closedGroupSettingsIsVisible != null ? closedGroupSettingsIsVisible.getValue() : null);
                dirtyFlags |= closedGroupSettingsIsVisibleGetValue ? 0x80000000000L : 0x40000000000L;
                closedGroupSettingsVisibility = closedGroupSettingsIsVisibleGetValue ? View.VISIBLE : View.GONE;
            }
        }

        boolean leaveChatIsDirectChatGetValue = false;
        int contactProfileContainerVisibility = 0;
        String leaveDeleteChatText = null;
        // isDirectChat is read whenever the title, subtitle, leave text or contact row may change.
        // The mask 0xa250940a is exactly the union of the inner masks 0x80400008, 0x8250040a and
        // 0xa2409008.
        if ((dirtyFlags & 0xa250940aL) != 0) {
            MutableLiveData<Boolean> leaveChatIsDirectChat = (leaveChat != null) ? leaveChat.isDirectChat() : null;
            updateLiveDataRegistration(3, leaveChatIsDirectChat);
            // A null view model or value unboxes to false, so the screen falls back to the group
            // chat layout.
            leaveChatIsDirectChatGetValue = ViewDataBinding.safeUnbox(leaveChatIsDirectChat != null ? leaveChatIsDirectChat.getValue() : null);
            if ((dirtyFlags & 0x80400008L) != 0) {
                if (leaveChatIsDirectChatGetValue) {
                    dirtyFlags |= 0x20000000000000L | 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L | 0x100000000000000L;
                }
            }
            // a direct chat shows the last seen status as subtitle, a group the member count
            if ((dirtyFlags & 0x8250040aL) != 0) {
                // Bit 55 (0x80000000000000) later reads the last-seen text, and bit 54
                // (0x40000000000000) later formats the member count. Example: in a group chat a
                // count change sets 0x400, both the outer and subtitle masks match, bit 54 is set,
                // and the subtitle becomes the formatted count.
                if (leaveChatIsDirectChatGetValue) {
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // a direct chat shows the contact name as title, a group the chat title
            if ((dirtyFlags & 0xa2409008L) != 0) {
                // Bit 59 selects the profile name and bit 58 the chat title; only the chosen
                // LiveData is read and registered further down.
                if (leaveChatIsDirectChatGetValue) {
                    dirtyFlags |= 0x800000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000000L;
                }
            }
            if ((dirtyFlags & 0x80400008L) != 0) {
                // The contact row shows only in a direct chat, and the button text switches
                // between the delete and leave strings on the same flag.
                contactProfileContainerVisibility = leaveChatIsDirectChatGetValue ? View.VISIBLE : View.GONE;
                leaveDeleteChatText = leaveDeleteChat.getResources().getString(leaveChatIsDirectChatGetValue ? com.syvavia.eko.R.string.chat_settings_delete_chat : com.syvavia.eko.R.string.chat_settings_leave_group);
            }
        }

        String notificationSettingsSettingsValueGet = null;
        int muteContainerVisibility = 0;
        String muteLabelText = null;
        // 0x810a0001 covers bit 31, the notification setter (bit 24), settingsValue (bit 0),
        // isVisible (bit 17) and muted (bit 19).
        if ((dirtyFlags & 0x810a0001L) != 0) {
            if ((dirtyFlags & 0x81000001L) != 0) {
                MutableLiveData<String> notificationSettingsSettingsValue = (notificationSettings != null) ? notificationSettings.getSettingsValue() : null;
                updateLiveDataRegistration(0, notificationSettingsSettingsValue);
                if (notificationSettingsSettingsValue != null) {
                    notificationSettingsSettingsValueGet = notificationSettingsSettingsValue.getValue();
                }
            }
            if ((dirtyFlags & 0x81020000L) != 0) {
                MutableLiveData<Boolean> notificationSettingsIsVisible = (notificationSettings != null) ? notificationSettings.isVisible() : null;
                updateLiveDataRegistration(17, notificationSettingsIsVisible);
                boolean notificationSettingsIsVisibleGetValue = ViewDataBinding.safeUnbox(notificationSettingsIsVisible != null ? notificationSettingsIsVisible.getValue() : null);
                dirtyFlags |= notificationSettingsIsVisibleGetValue ? 0x8000000000000000L : 0x4000000000000000L;
                muteContainerVisibility = notificationSettingsIsVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x81080000L) != 0) {
                MutableLiveData<Boolean> notificationSettingsMuted = (notificationSettings != null) ? notificationSettings.getMuted() : null;
                updateLiveDataRegistration(19, notificationSettingsMuted);
                boolean notificationSettingsMutedGetValue = ViewDataBinding.safeUnbox(notificationSettingsMuted != null ? notificationSettingsMuted.getValue() : null);
                dirtyFlags |= notificationSettingsMutedGetValue ? 0x800000000000L : 0x400000000000L;
                // The mute label comes from one of two string resources; a null muted value counts
                // as not muted.
                muteLabelText = mboundView11.getResources().getString(notificationSettingsMutedGetValue ? com.syvavia.eko.R.string.chat_settings_muted : com.syvavia.eko.R.string.chat_settings_mute);
            }
        }

        String mediaMediaCountGet = null;
        int mediaContainerVisibility = 0;
        // 0x84004040 covers bit 31, the media setter (bit 26), mediaCount (bit 6) and isVisible
        // (bit 14).
        if ((dirtyFlags & 0x84004040L) != 0) {
            if ((dirtyFlags & 0x84000040L) != 0) {
                MutableLiveData<String> mediaMediaCount = (media != null) ? media.getMediaCount() : null;
                updateLiveDataRegistration(6, mediaMediaCount);
                if (mediaMediaCount != null) {
                    mediaMediaCountGet = mediaMediaCount.getValue();
                }
            }
            if ((dirtyFlags & 0x84004000L) != 0) {
                MutableLiveData<Boolean> mediaIsVisible = (media != null) ? media.isVisible() : null;
                updateLiveDataRegistration(14, mediaIsVisible);
                boolean mediaIsVisibleGetValue = ViewDataBinding.safeUnbox(mediaIsVisible != null ? mediaIsVisible.getValue() : null);
                dirtyFlags |= mediaIsVisibleGetValue ? 0x200000000L : 0x100000000L;
                mediaContainerVisibility = mediaIsVisibleGetValue ? View.VISIBLE : View.GONE;
            }
        }

        boolean archiveChatIsArchived = false;
        // 0x88010110 covers bit 31, the archiveChat setter (bit 27), isArchived (bit 16), the
        // unarchive label (bit 8) and the archive label (bit 4). A change to either label rereads
        // isArchived so that the correct label is picked.
        if ((dirtyFlags & 0x88010110L) != 0) {
            MutableLiveData<Boolean> archiveChatIsArchived1 = (archiveChat != null) ? archiveChat.isArchived() : null;
            updateLiveDataRegistration(16, archiveChatIsArchived1);
            archiveChatIsArchived = ViewDataBinding.safeUnbox(archiveChatIsArchived1 != null ? archiveChatIsArchived1.getValue() : null);
            // Bit 45 (0x200000000000) later reads the unarchive label, and bit 44 (0x100000000000)
            // reads the archive label.
            dirtyFlags |= archiveChatIsArchived ? 0x200000000000L : 0x100000000000L;
        }

        int engagementIndicatorContainerVisibility = 0;
        // 0x90000004 covers bit 31, the engagement setter (bit 28) and isVisible (bit 2).
        if ((dirtyFlags & 0x90000004L) != 0) {
            MutableLiveData<Boolean> engagementIsVisible = (engagement != null) ? engagement.isVisible() : null;
            updateLiveDataRegistration(2, engagementIsVisible);
            boolean engagementIsVisibleGetValue = ViewDataBinding.safeUnbox(engagementIsVisible != null ? engagementIsVisible.getValue() : null);
            dirtyFlags |= engagementIsVisibleGetValue ? 0x2000000000000L : 0x1000000000000L;
            engagementIndicatorContainerVisibility = engagementIsVisibleGetValue ? View.VISIBLE : View.GONE;
        }

        int chatSettingReadOnlyContainerVisibility = 0;
        int chatSettingsEditContainerVisibility = 0;
        if ((dirtyFlags & 0xa0002000L) != 0) {
            MutableLiveData<Boolean> chatTitleIsEditing = (chatTitle != null) ? chatTitle.isEditing() : null;
            updateLiveDataRegistration(13, chatTitleIsEditing);
            boolean chatTitleIsEditingGetValue = ViewDataBinding.safeUnbox(chatTitleIsEditing != null ? chatTitleIsEditing.getValue() : null);
            dirtyFlags |= chatTitleIsEditingGetValue ? 0x8000000000L : 0x4000000000L;
            // The two containers always get opposite visibility, so exactly one of them shows; a
            // null isEditing shows the read-only one.
            chatSettingReadOnlyContainerVisibility = chatTitleIsEditingGetValue ? View.GONE : View.VISIBLE;
            chatSettingsEditContainerVisibility = chatTitleIsEditingGetValue ? View.VISIBLE : View.GONE;
        }

        int archivedTopicsContainerVisibility = 0;
        String archivedTopicsArchivedTopicCountGet = null;
        // 0xc0040020 covers bit 31, the archivedTopics setter (bit 30), the count (bit 5) and
        // isVisible (bit 18).
        if ((dirtyFlags & 0xc0040020L) != 0) {
            if ((dirtyFlags & 0xc0000020L) != 0) {
                MutableLiveData<String> archivedTopicsArchivedTopicCount = (archivedTopics != null) ? archivedTopics.getArchivedTopicCount() : null;
                updateLiveDataRegistration(5, archivedTopicsArchivedTopicCount);
                if (archivedTopicsArchivedTopicCount != null) {
                    archivedTopicsArchivedTopicCountGet = archivedTopicsArchivedTopicCount.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040000L) != 0) {
                MutableLiveData<Boolean> archivedTopicsIsVisible = (archivedTopics != null) ? archivedTopics.isVisible() : null;
                updateLiveDataRegistration(18, archivedTopicsIsVisible);
                boolean archivedTopicsIsVisibleGetValue = ViewDataBinding.safeUnbox(archivedTopicsIsVisible != null ? archivedTopicsIsVisible.getValue() : null);
                dirtyFlags |= archivedTopicsIsVisibleGetValue ? 0x2000000000000000L : 0x1000000000000000L;
                archivedTopicsContainerVisibility = archivedTopicsIsVisibleGetValue ? View.VISIBLE : View.GONE;
            }
        }

        String memberCountText = null;
        // Runs only for a group chat. If the members block above did not run, for example when
        // only bit 3 changed, membersMemberCount is still null here, so it is fetched and
        // registered again under id 10.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if (members != null) {
                membersMemberCount = members.getMemberCount();
            }
            updateLiveDataRegistration(10, membersMemberCount);
            if (membersMemberCount != null) {
                membersMemberCountGet = membersMemberCount.getValue();
            }
            // A missing count is passed to the format string as a null argument.
            memberCountText = subtitleTextView.getResources().getString(com.syvavia.eko.R.string.chat_setttings_member_count, membersMemberCountGet);
        }

        String archiveChatArchiveLabelGet = null;
        // Runs only when the chat is not archived, so the archive label is read only when it is
        // the one displayed.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            MutableLiveData<String> archiveChatArchiveLabel = (archiveChat != null) ? archiveChat.getArchiveLabel() : null;
            updateLiveDataRegistration(4, archiveChatArchiveLabel);
            if (archiveChatArchiveLabel != null) {
                archiveChatArchiveLabelGet = archiveChatArchiveLabel.getValue();
            }
        }

        String archiveChatUnArchiveLabelGet = null;
        // Runs only when the chat is archived.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            MutableLiveData<String> archiveChatUnArchiveLabel = (archiveChat != null) ? archiveChat.getUnArchiveLabel() : null;
            updateLiveDataRegistration(8, archiveChatUnArchiveLabel);
            if (archiveChatUnArchiveLabel != null) {
                archiveChatUnArchiveLabelGet = archiveChatUnArchiveLabel.getValue();
            }
        }

        String subtitleText = null;
        String directChatProfileNameGet = null;
        // 0x880000000000000 combines bits 55 and 59, both of which are set only for a direct chat.
        if ((dirtyFlags & 0x880000000000000L) != 0) {
            if ((dirtyFlags & 0x80000000000000L) != 0) {
                MutableLiveData<String> directChatProfileLastSeenStatus = (directChatProfile != null) ? directChatProfile.getLastSeenStatus() : null;
                updateLiveDataRegistration(1, directChatProfileLastSeenStatus);
                String directChatProfileLastSeenStatusGet = directChatProfileLastSeenStatus != null ? directChatProfileLastSeenStatus.getValue() : null;
                // The last-seen status is formatted into a string resource; a null status is
                // passed through as the argument.
                subtitleText = subtitleTextView.getResources().getString(com.syvavia.eko.R.string.general_last_seen, directChatProfileLastSeenStatusGet);
            }
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                MutableLiveData<String> directChatProfileName = (directChatProfile != null) ? directChatProfile.getName() : null;
                updateLiveDataRegistration(15, directChatProfileName);
                if (directChatProfileName != null) {
                    directChatProfileNameGet = directChatProfileName.getValue();
                }
            }
        }

        String chatTitleChatTitleGet = null;
        // Runs only for a group chat, when bit 58 was chosen.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            MutableLiveData<String> chatTitleChatTitle = (chatTitle != null) ? chatTitle.getChatTitle() : null;
            updateLiveDataRegistration(12, chatTitleChatTitle);
            if (chatTitleChatTitle != null) {
                chatTitleChatTitleGet = chatTitleChatTitle.getValue();
            }
        }

        long archiveLabelFlags = dirtyFlags & 0x88010110L;
        // When the archive mask matches, the text is the label chosen by isArchived; the label
        // that was not chosen was never read and stays null.
        String archiveChatViewText = archiveLabelFlags != 0 ? (archiveChatIsArchived ? archiveChatUnArchiveLabelGet : archiveChatArchiveLabelGet) : null;
        long subtitleFlags = dirtyFlags & 0x8250040aL;
        if (subtitleFlags != 0) {
            // For a direct chat, subtitleText already holds the last-seen text set above; for a
            // group chat it becomes the formatted member count. If no subtitle input changed, the
            // text is null and the subtitle view is not written below.
            if (!leaveChatIsDirectChatGetValue) {
                subtitleText = memberCountText;
            }
        }
        else {
            subtitleText = null;
        }
        long titleFlags = dirtyFlags & 0xa2409008L;
        // Example: when a direct chat's name changes, bit 15 is set, the title mask matches,
        // isDirectChat is reread as true, bit 59 leads to the name being read, and titleText is
        // that name.
        String titleText = titleFlags != 0 ? (leaveChatIsDirectChatGetValue ? directChatProfileNameGet : chatTitleChatTitleGet) : null;

        // Each view is written only when its own mask matches, so views whose inputs did not
        // change keep their current values.
        if (archiveLabelFlags != 0) {
            TextViewBindingAdapter.setText(this.archiveChatView, archiveChatViewText);
        }
        if ((dirtyFlags & 0xc0040000L) != 0) {
            this.archivedTopicsContainer.setVisibility(archivedTopicsContainerVisibility);
        }
        if ((dirtyFlags & 0xc0000020L) != 0) {
            TextViewBindingAdapter.setText(this.archivedTopicsCount, archivedTopicsArchivedTopicCountGet);
        }
        if ((dirtyFlags & 0xa0002000L) != 0) {
            this.chatSettingReadOnlyContainer.setVisibility(chatSettingReadOnlyContainerVisibility);
            this.chatSettingsEditContainer.setVisibility(chatSettingsEditContainerVisibility);
        }
        if ((dirtyFlags & 0x80400008L) != 0) {
            this.contactProfileContainer.setVisibility(contactProfileContainerVisibility);
            TextViewBindingAdapter.setText(this.leaveDeleteChat, leaveDeleteChatText);
        }
        if ((dirtyFlags & 0x90000004L) != 0) {
            this.engagementIndicatorContainer.setVisibility(engagementIndicatorContainerVisibility);
        }
        if ((dirtyFlags & 0x80100400L) != 0) {
            // The member row shows the raw count string, while the subtitle shows it formatted
            // through a resource.
            TextViewBindingAdapter.setText(this.groupMemberCount, membersMemberCountGet);
        }
        if ((dirtyFlags & 0x81080000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, muteLabelText);
        }
        if ((dirtyFlags & 0x80200800L) != 0) {
            // This is the row held in slot 16, shown or hidden by the closed-group isVisible
            // value.
            this.mboundView16.setVisibility(closedGroupSettingsVisibility);
        }
        if ((dirtyFlags & 0x84004000L) != 0) {
            this.mediaContainer.setVisibility(mediaContainerVisibility);
        }
        if ((dirtyFlags & 0x84000040L) != 0) {
            TextViewBindingAdapter.setText(this.mediaCount, mediaMediaCountGet);
        }
        if ((dirtyFlags & 0x80100080L) != 0) {
            this.membersContainer.setVisibility(membersContainerVisibility);
        }
        if ((dirtyFlags & 0x81020000L) != 0) {
            this.muteContainer.setVisibility(muteContainerVisibility);
        }
        if ((dirtyFlags & 0x81000001L) != 0) {
            TextViewBindingAdapter.setText(this.muteStatus, notificationSettingsSettingsValueGet);
        }
        if ((dirtyFlags & 0x80200200L) != 0) {
            // Text, color and checked state share one mask and one boolean, so they are always
            // updated together.
            TextViewBindingAdapter.setText(this.openChatStatus, openChatStatusText);
            this.openChatStatus.setTextColor(openChatStatusTextColor);
            CompoundButtonBindingAdapter.setChecked(this.openChatSwitch, closedGroupSettingsIsOpenGroupGetValue);
        }
        if (subtitleFlags != 0) {
            // Shows either last seen or the member count, as chosen by the direct-chat flag.
            TextViewBindingAdapter.setText(this.subtitleTextView, subtitleText);
        }
        if (titleFlags != 0) {
            // Shows either the contact name or the chat title, as chosen by the direct-chat flag.
            TextViewBindingAdapter.setText(this.titileTextView, titleText);
        }
    }
}
