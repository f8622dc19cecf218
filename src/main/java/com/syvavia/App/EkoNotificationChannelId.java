/*
 * Fixed channel id strings shared by the channel enum and the background channel creator; the
 * system treats a changed id as a new channel.
 */
package com.syvavia.App;

public class EkoNotificationChannelId {

    public final static String PUSH = "eko_default_channel";
    public final static String UPLOAD = "eko_upload_channel";
    public final static String BACKGROUND = "eko_background_channel";
    public final static String DEBUG = "eko_debug_channel";
}
