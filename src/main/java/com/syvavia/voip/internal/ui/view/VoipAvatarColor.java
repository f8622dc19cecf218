package com.syvavia.voip.internal.ui.view;

import com.syvavia.voip.R;

/**
 * Maps the avatar colour index 0 to 9 onto colour resources. fromId scans the constants linearly,
 * and any id with no match falls back to NAVY.
 */
public enum VoipAvatarColor {

    RED(R.color.red, 0),

    PINK(R.color.pink, 1),

    INDIGO(R.color.indigo, 2),

    BLUE(R.color.blue, 3),

    CYAN(R.color.cyan, 4),

    GREEN(R.color.green, 5),

    AMBER(R.color.amber, 6),

    ORANGE(R.color.orange, 7),

    BROWN(R.color.brown, 8),

    NAVY(R.color.navy, 9);

    private final int colorRes;

    private final int id;

    VoipAvatarColor(int colorRes, int id) {
        this.colorRes = colorRes;
        this.id = id;
    }

    public int getColor() {
        return colorRes;
    }

    public static VoipAvatarColor fromId(int id) {
        for (VoipAvatarColor avatarColor : values()) {
            if (avatarColor.id == id) {
                return avatarColor;
            }
        }

        return NAVY;
    }
}
