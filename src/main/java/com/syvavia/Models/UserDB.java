/*
 * Stores one user record as a Realm object and presents it in three roles: as a Contact for
 * contact lists, as a Spyglass Mentionable for @-mention suggestions, and as a Parcelable for
 * passing between Android components. Every public getter and setter goes through a
 * realmGet$/realmSet$ pair at the bottom of the class instead of touching a field. A Realm proxy
 * subclass that overrides those pairs therefore decides where values are read and written. Mention
 * text, span length and short names all come from the first name, then the last name, then a
 * fallback name from the Contact side. Parceling carries only four fields, written and read in one
 * fixed order.
 */
package com.syvavia.Models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.ContactNameSettings;
import com.syvavia.contacts.model.ContactNameSettingsForMentions;
import com.google.gson.annotations.SerializedName;
import com.linkedin.android.spyglass.mentions.Mentionable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_syvavia_Models_UserDBRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserDB extends RealmObject implements Contact, Mentionable, com_syvavia_Models_UserDBRealmProxyInterface {

    /**
     * Rebuilds a UserDB through the Parcel constructor, so a received object holds only first
     * name, last name, avatar and email. newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<UserDB> CREATOR = new Parcelable.Creator<UserDB>() {
        @Override
        public UserDB createFromParcel(Parcel in) {
            return new UserDB(in);
        }

        @Override
        public UserDB[] newArray(int size) {
            return new UserDB[size];
        }
    };

    /**
     * _id is the Realm primary key, so two stored users cannot share one value. It is not written
     * to a Parcel.
     */
    @PrimaryKey
    private String _id;
    private String email;
    private String nid;
    private String firstname;
    private String lastname;
    private String position;
    private String managerId;
    private String status;
    private String avatar;
    private String coverPhoto;
    private String goal;
    private String about;
    private String mood_sticker;
    private boolean deleted;
    private boolean isVerified;
    /**
     * Gson reads and writes this field under the JSON key network_admin instead of its Java name.
     */
    @SerializedName("network_admin")
    private boolean isNetworkAdmin;
    private String username;
    private long lastActivity;
    private String lastSeen;
    private int level;
    private String extraData;
    private long suspensionTime;
    private long pinLockSuspensionTime;
    private String reachabilityStatus;
    private boolean reachabilityPermissionChat;
    private boolean reachabilityPermissionTeam;
    private NotificationSettingsDB notificationSettings;
    private boolean isFavoriteContact;
    private boolean isBot;

    /**
     * Indexed so Realm queries that filter on this value can use an index. getContextIndex hands
     * the same value to the Contact interface.
     */
    @Index
    private String contact_index;

    /**
     * Also indexed, and returned by getContactSortingKey for the Contact interface.
     */
    @Index
    private String contactSortingKey;

    /**
     * realmGet$tags returns this list reference itself, so a caller that modifies what getTags
     * returns changes this user's tags.
     */
    private RealmList<TagDB> tags;
    /**
     * Read through getPermissions. There is no public setter here, so writes go through
     * realmSet$permissions.
     */
    private UserPermissionDB permissions;

    /**
     * The injection call runs only when this instance is a RealmObjectProxy subclass. A plain new
     * UserDB() skips it and starts unmanaged, with every field at its Java default.
     */
    public UserDB() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads firstname, lastname, avatar and email in exactly the order writeToParcel writes them.
     * Swapping either side would put, say, the avatar value into lastname. Every other field, _id
     * included, keeps its default of null, false or 0.
     */
    public UserDB(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$firstname(in.readString());
        realmSet$lastname(in.readString());
        realmSet$avatar(in.readString());
        realmSet$email(in.readString());
    }

    @Override
    public String get_id() {
        return realmGet$_id();
    }

    public void set_id(String _id) {
        realmSet$_id(_id);
    }

    @Override
    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getUsername() {
        return realmGet$username();
    }

    public void setUsername(String username) {
        realmSet$username(username);
    }

    @Override
    public String getNid() {
        return realmGet$nid();
    }

    public void setNid(String nid) {
        realmSet$nid(nid);
    }

    @Override
    public String getFirstname() {
        return realmGet$firstname();
    }

    public void setFirstname(String firstname) {
        realmSet$firstname(firstname);
    }

    @Override
    public String getLastname() {
        return realmGet$lastname();
    }

    public void setLastname(String lastname) {
        realmSet$lastname(lastname);
    }

    @Override
    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    public String getManagerId() {
        return realmGet$managerId();
    }

    public void setManagerId(String id) {
        realmSet$managerId(id);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    @Override
    public String getAvatar() {
        return realmGet$avatar();
    }

    /**
     * False for null, empty or whitespace-only values: an avatar of "  " trims to length 0 and
     * counts as no avatar.
     */
    public boolean hasAvatar() {
        return getAvatar() != null && getAvatar().trim().length() > 0;
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getCoverPhoto() {
        return realmGet$coverPhoto();
    }

    public void setCoverPhoto(String coverPhoto) {
        realmSet$coverPhoto(coverPhoto);
    }

    public String getGoal() {
        return realmGet$goal();
    }

    public void setGoal(String goal) {
        realmSet$goal(goal);
    }

    public String getAbout() {
        return realmGet$about();
    }

    public void setAbout(String about) {
        realmSet$about(about);
    }

    public String getMood_sticker() {
        return realmGet$mood_sticker();
    }

    public void setMood_sticker(String mood_sticker) {
        realmSet$mood_sticker(mood_sticker);
    }

    public long getLastActivity() {
        return realmGet$lastActivity();
    }

    public void setLastActivity(long lastActivity) {
        realmSet$lastActivity(lastActivity);
    }

    @Override
    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * Backed by the isVerified field, which setVerified also writes.
     */
    public boolean isVerified() {
        return realmGet$isVerified();
    }

    public void setVerified(boolean verified) {
        realmSet$isVerified(verified);
    }

    public boolean isNetworkAdmin() {
        return realmGet$isNetworkAdmin();
    }

    public void setNetworkAdmin(boolean networkAdmin) {
        realmSet$isNetworkAdmin(networkAdmin);
    }

    public int getLevel() {
        return realmGet$level();
    }

    public void setLevel(int level) {
        realmSet$level(level);
    }

    public String getExtraData() {
        return realmGet$extraData();
    }

    public void setExtraData(String extraData) {
        realmSet$extraData(extraData);
    }

    public long getSuspensionTime() {
        return realmGet$suspensionTime();
    }

    public void setSuspensionTime(long suspensionTime) {
        realmSet$suspensionTime(suspensionTime);
    }

    public long getPinLockSuspensionTime() {
        return realmGet$pinLockSuspensionTime();
    }

    public void setPinLockSuspensionTime(long pinLockSuspensionTime) {
        realmSet$pinLockSuspensionTime(pinLockSuspensionTime);
    }

    public String getReachabilityStatus() {
        return realmGet$reachabilityStatus();
    }

    public void setReachabilityStatus(String reachabilityStatus) {
        realmSet$reachabilityStatus(reachabilityStatus);
    }

    public boolean isReachabilityPermissionChat() {
        return realmGet$reachabilityPermissionChat();
    }

    public void setReachabilityPermissionChat(boolean reachabilityPermissionChat) {
        realmSet$reachabilityPermissionChat(reachabilityPermissionChat);
    }

    public boolean isReachabilityPermissionTeam() {
        return realmGet$reachabilityPermissionTeam();
    }

    public void setReachabilityPermissionTeam(boolean reachabilityPermissionTeam) {
        realmSet$reachabilityPermissionTeam(reachabilityPermissionTeam);
    }

    public NotificationSettingsDB getNotificationSettings() {
        return realmGet$notificationSettings();
    }

    public void setNotificationSettings(NotificationSettingsDB notificationSettings) {
        realmSet$notificationSettings(notificationSettings);
    }

    @Override
    public boolean isFavoriteContact() {
        return realmGet$isFavoriteContact();
    }

    public void setFavoriteContact(boolean favoriteContact) {
        realmSet$isFavoriteContact(favoriteContact);
    }

    public String getContact_index() {
        return realmGet$contact_index();
    }

    public void setContact_index(String contact_index) {
        realmSet$contact_index(contact_index);
    }

    // Contact implementation
    @Override
    public String getContextIndex() {
        // The Contact interface asks for a context index, and this user answers with
        // contact_index, the same indexed value getContact_index returns.
        return this.getContact_index();
    }

    @Override
    public String getContactSortingKey() {
        return realmGet$contactSortingKey();
    }

    public void setContactSortingKey(String contactSortingKey) {
        realmSet$contactSortingKey(contactSortingKey);
    }

    /**
     * Returns exactly what getName yields for the same settings.
     */
    public String getFullName(ContactNameSettings contactNameSettings) {
        return getName(contactNameSettings);
    }

    public RealmList<TagDB> getTags() {
        return realmGet$tags();
    }

    public void setTags(RealmList<TagDB> tags) {
        realmSet$tags(tags);
    }

    public void setIsBot(boolean isBot) {
        realmSet$isBot(isBot);
    }

    @Override
    public boolean isBot() {
        return realmGet$isBot();
    }

    public int getSpanLength() {
        return getTextForDisplayMode(MentionDisplayMode.FULL).length();
    }

    /**
     * Picks the first non-empty value among firstname, lastname and the fallback name, and trims
     * the two name fields. TextUtils.isEmpty only rejects null and "", so a firstname of "  "
     * still wins and returns an empty string instead of falling through to lastname.
     */
    public String shortName(ContactNameSettings contactNameSettings) {
        if (!TextUtils.isEmpty(getFirstname())) {
            return getFirstname().trim();
        } else if (!TextUtils.isEmpty(getLastname())) {
            return getLastname().trim();
        } else {
            return getFallbackName(contactNameSettings);
        }
    }

    public UserPermissionDB getPermissions() {
        return realmGet$permissions();
    }

    /**
     * Ignores mode entirely, which is why getSuggestiblePrimaryText can pass null. Unlike
     * shortName it does not trim, so firstname " Ana" yields "@ Ana". When the first name, last
     * name and fallback are all empty, the result is "" with no @.
     */
    @Override
    public String getTextForDisplayMode(MentionDisplayMode mode) {
        if (!TextUtils.isEmpty(getFirstname())) {
            return "@" + getFirstname();
        } else if (!TextUtils.isEmpty(getLastname())) {
            return "@" + getLastname();
        } else if (!TextUtils.isEmpty(getFallbackName(new ContactNameSettingsForMentions()))) {
            return "@" + getFallbackName(new ContactNameSettingsForMentions());
        }
        return "";
    }

    @Override
    public MentionDeleteStyle getDeleteStyle() {
        // Every user returns FULL_DELETE, whatever its fields hold, so one delete style applies to
        // all user mentions.
        return MentionDeleteStyle.FULL_DELETE;
    }

    @Override
    public int getSuggestibleId() {
        // Hashes the mention-style name from getName rather than _id, so the id follows the name.
        // Renaming a user changes it, and different names can collide on the same hashCode.
        return getName(new ContactNameSettingsForMentions()).hashCode();
    }

    @Override
    public String getSuggestiblePrimaryText() {
        // Passing null works because getTextForDisplayMode never reads mode. The suggestion list
        // therefore shows the same "@Name" text that gets inserted.
        return getTextForDisplayMode(null);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match UserDB(Parcel): firstname, lastname, avatar, email.
        // writeString accepts null, and a null comes back as null.
        parcel.writeString(realmGet$firstname());
        parcel.writeString(realmGet$lastname());
        parcel.writeString(realmGet$avatar());
        parcel.writeString(realmGet$email());
    }

    /**
     * Builds a new ReplyToUser holding five of this user's fields: _id, avatar, email, firstname
     * and lastname. Nothing else, such as position or status, is carried over.
     */
    public ReplyToUser toReplyTo() {
        ReplyToUser info = new ReplyToUser();
        info.set_id(get_id());
        info.setAvatar(getAvatar());
        info.setEmail(getEmail());
        info.setFirstname(getFirstname());
        info.setLastname(getLastname());
        return info;
    }

    @Override
    public String getLastSeen() {
        return realmGet$lastSeen();
    }

    public void setLastSeen(String lastSeen) {
        realmSet$lastSeen(lastSeen);
    }

    //region Realm proxy implementation
    @Override
    public String realmGet$_id() {
        // Each realmGet$/realmSet$ pair below reads or writes its backing field directly. The
        // public accessors above call these methods instead of the fields, so a proxy subclass
        // that overrides them intercepts every access.
        return _id;
    }

    @Override
    public String realmGet$about() {
        return about;
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$contactSortingKey() {
        return contactSortingKey;
    }

    @Override
    public String realmGet$contact_index() {
        return contact_index;
    }

    @Override
    public String realmGet$coverPhoto() {
        return coverPhoto;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$extraData() {
        return extraData;
    }

    @Override
    public String realmGet$firstname() {
        return firstname;
    }

    @Override
    public String realmGet$goal() {
        return goal;
    }

    @Override
    public boolean realmGet$isBot() {
        return isBot;
    }

    @Override
    public boolean realmGet$isFavoriteContact() {
        return isFavoriteContact;
    }

    @Override
    public boolean realmGet$isNetworkAdmin() {
        return isNetworkAdmin;
    }

    @Override
    public boolean realmGet$isVerified() {
        return isVerified;
    }

    @Override
    public long realmGet$lastActivity() {
        return lastActivity;
    }

    @Override
    public String realmGet$lastSeen() {
        return lastSeen;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$managerId() {
        return managerId;
    }

    @Override
    public String realmGet$mood_sticker() {
        return mood_sticker;
    }

    @Override
    public String realmGet$nid() {
        return nid;
    }

    @Override
    public NotificationSettingsDB realmGet$notificationSettings() {
        return notificationSettings;
    }

    @Override
    public UserPermissionDB realmGet$permissions() {
        return permissions;
    }

    @Override
    public long realmGet$pinLockSuspensionTime() {
        return pinLockSuspensionTime;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public boolean realmGet$reachabilityPermissionChat() {
        return reachabilityPermissionChat;
    }

    @Override
    public boolean realmGet$reachabilityPermissionTeam() {
        return reachabilityPermissionTeam;
    }

    @Override
    public String realmGet$reachabilityStatus() {
        return reachabilityStatus;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$suspensionTime() {
        return suspensionTime;
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public void realmSet$about(String about) {
        this.about = about;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$contactSortingKey(String contactSortingKey) {
        this.contactSortingKey = contactSortingKey;
    }

    @Override
    public void realmSet$contact_index(String contact_index) {
        this.contact_index = contact_index;
    }

    @Override
    public void realmSet$coverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    @Override
    public void realmSet$deleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$extraData(String extraData) {
        this.extraData = extraData;
    }

    @Override
    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public void realmSet$goal(String goal) {
        this.goal = goal;
    }

    @Override
    public void realmSet$isBot(boolean isBot) {
        this.isBot = isBot;
    }

    @Override
    public void realmSet$isFavoriteContact(boolean isFavoriteContact) {
        this.isFavoriteContact = isFavoriteContact;
    }

    @Override
    public void realmSet$isNetworkAdmin(boolean isNetworkAdmin) {
        this.isNetworkAdmin = isNetworkAdmin;
    }

    @Override
    public void realmSet$isVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    @Override
    public void realmSet$lastActivity(long lastActivity) {
        this.lastActivity = lastActivity;
    }

    @Override
    public void realmSet$lastSeen(String lastSeen) {
        this.lastSeen = lastSeen;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$managerId(String managerId) {
        this.managerId = managerId;
    }

    @Override
    public void realmSet$mood_sticker(String mood_sticker) {
        this.mood_sticker = mood_sticker;
    }

    @Override
    public void realmSet$nid(String nid) {
        this.nid = nid;
    }

    @Override
    public void realmSet$notificationSettings(NotificationSettingsDB notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    @Override
    public void realmSet$permissions(UserPermissionDB permissions) {
        this.permissions = permissions;
    }

    @Override
    public void realmSet$pinLockSuspensionTime(long pinLockSuspensionTime) {
        this.pinLockSuspensionTime = pinLockSuspensionTime;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public void realmSet$reachabilityPermissionChat(boolean reachabilityPermissionChat) {
        this.reachabilityPermissionChat = reachabilityPermissionChat;
    }

    @Override
    public void realmSet$reachabilityPermissionTeam(boolean reachabilityPermissionTeam) {
        this.reachabilityPermissionTeam = reachabilityPermissionTeam;
    }

    @Override
    public void realmSet$reachabilityStatus(String reachabilityStatus) {
        this.reachabilityStatus = reachabilityStatus;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$suspensionTime(long suspensionTime) {
        this.suspensionTime = suspensionTime;
    }

    @Override
    public void realmSet$tags(RealmList tags) {
        // Stores the given list reference itself; no copy is made here.
        this.tags = tags;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
    //endregion
}
