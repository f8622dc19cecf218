/*
 * Integer ids that data binding uses for bindable property names in the chat package. They count
 * up from 0 in alphabetical order of name, with _all first and vmTextMessage last at 67.
 */
package com.elvivik.socialcloud.uikit.chat;

public class BR {
    /**
     * Zero is the id data binding treats as every property at once, so a change notified with _all
     * refreshes all bound values.
     */
    public static final int _all = 0;

    public static final int addBottomSpace = 1;

    public static final int amityUser = 2;

    /**
     * archiveChat takes 3, while the uikit mapper's table gives 3 to avatar, so an id only has
     * meaning against the BR of its own module.
     */
    public static final int archiveChat = 3;

    public static final int archivedTopics = 4;

    public static final int avatar = 5;

    public static final int avatarUrl = 6;

    public static final int chatTitle = 7;

    public static final int clickListener = 8;

    public static final int closedGroupSettings = 9;

    public static final int color = 10;

    public static final int community = 11;

    public static final int communityCategory = 12;

    public static final int communityMemberShip = 13;

    public static final int connectionState = 14;

    public static final int coverPhoto = 15;

    public static final int date = 16;

    public static final int dateFillColor = 17;

    public static final int delete = 18;

    public static final int description = 19;

    public static final int directChatProfile = 20;

    public static final int disable = 21;

    public static final int edited = 22;

    public static final int ekoCommunity = 23;

    public static final int engagement = 24;

    /**
     * Names such as archiveChat, chatTitle and engagement exist only here, and they push later ids
     * up: isBanned is 25 here but 17 in the uikit mapper table.
     */
    public static final int isBanned = 25;

    public static final int isCheck = 26;

    public static final int isCommunity = 27;

    public static final int isGlobalBan = 28;

    public static final int isJoined = 29;

    public static final int isModerator = 30;

    public static final int isMyUser = 31;

    public static final int isReplyComment = 32;

    public static final int isSelf = 33;

    public static final int isSender = 34;

    public static final int leaveChat = 35;

    public static final int leftDrawable = 36;

    public static final int leftString = 37;

    public static final int listener = 38;

    public static final int lonPressListener = 39;

    public static final int media = 40;

    public static final int members = 41;

    public static final int menuItem = 42;

    public static final int model = 43;

    public static final int notificationSettings = 44;

    public static final int position = 45;

    public static final int postCount = 46;

    public static final int readOnly = 47;

    public static final int replyingToUser = 48;

    public static final int rightDrawable = 49;

    public static final int rightString = 50;

    public static final int rightStringActive = 51;

    public static final int showFeedAction = 52;

    public static final int showLoadingComment = 53;

    public static final int showReplying = 54;

    public static final int showReplyingTo = 55;

    public static final int showShareButton = 56;

    public static final int showViewAllComment = 57;

    public static final int showViewRepliesButton = 58;

    public static final int title = 59;

    /**
     * user sits at 60 here and at 47 in the uikit table, a gap of 13 from the extra names before
     * it.
     */
    public static final int user = 60;

    public static final int userMention = 61;

    public static final int viewModel = 62;

    public static final int visibilityDescription = 63;

    public static final int vm = 64;

    public static final int vmAudioMsg = 65;

    public static final int vmImageMessage = 66;

    /**
     * The last id, 67, gives 68 names in all, against 55 entries in the uikit mapper's lookup.
     */
    public static final int vmTextMessage = 67;
}
