package com.elvivik.socialcloud.uikit.common;

/**
 * Variable ids of this module's data binding layouts, the same ids as its DataBinderMapperImpl's
 * lookup table.
 */
public class BR {
    public static final int _all = 0;

    public static final int clickListener = 1;

    public static final int delete = 2;

    public static final int disable = 3;

    public static final int isSender = 4;

    public static final int leftDrawable = 5;

    public static final int leftString = 6;

    public static final int listener = 7;

    public static final int menuItem = 8;

    public static final int rightDrawable = 9;

    public static final int rightString = 10;

    public static final int rightStringActive = 11;
}
