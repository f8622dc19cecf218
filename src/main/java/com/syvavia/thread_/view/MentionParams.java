/*
 * Holds constants for mentions, including the "@" trigger character and several count limits.
 */
package com.syvavia.thread_.view;

public class MentionParams {

    public static  final String CHAR = "@";
    public static final int QUERY_USERS_LIMIT = 10;
    public static final int GROUP_MINIMUM_NUMBER_OF_USERS = 3;
    public static final int GROUP_MAXIMUM_NUMBER_OF_USERS = 50;
    public static final int GROUP_MAXIMUM_MENTION_TAG = 20;
}
