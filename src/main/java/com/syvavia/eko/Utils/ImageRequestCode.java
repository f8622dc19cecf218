/*
 * Integer codes that tell image requests apart by source and purpose, such as camera or gallery
 * for an avatar, cover, workspace, personal, hub or topic photo. All values are distinct, so a
 * returned code identifies one flow; a new code must not reuse an existing number.
 */
package com.syvavia.eko.Utils;

public class ImageRequestCode {

    public static final int NotSupplied = 0;
    public static final int Camera = 1;
    public static final int Gallery = 2;
    public static final int ForAvatar = 3;
    public static final int CameraForAvatar = 4;
    public static final int GalleryForAvatar = 5;
    public static final int ForCoverPhoto = 6;
    public static final int CameraForCoverPhoto = 7;
    public static final int GalleryForCoverPhoto = 8;
    public static final int ForWorkspacePhoto = 9;
    public static final int CameraForWorkspacePhoto = 10;
    public static final int GalleryForWorkspacePhoto = 11;
    public static final int CameraForPersonalPhoto = 12;
    public static final int GalleryForPersonalPhoto = 13;
    public static final int ForPersonalPhoto = 14;
    public static final int ForUnlockTopicPhoto = 15;
    public static final int CameraForUnlockTopicPhoto = 16;
    public static final int GalleryForUnlockTopicPhoto = 17;
    public static final int CameraForCard = 18;
    public static final int GalleryForCard = 19;
    public static final int BugReport = 20;
    public static final int CameraForTopic = 21;
    public static final int ForHubPhoto = 22;
    public static final int CameraForHubPhoto = 23;
    public static final int GalleryForHubPhoto = 24;

    /**
     * This group starts at 100, clear of the consecutive 0..24 run above.
     */
    public static final int ForFormPhoto = 100;
    public static final int ForCardPhoto = 101;
    public static final int ForTopicPhoto = 102;
}
