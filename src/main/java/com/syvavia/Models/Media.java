/*
 * Exposes the API keys of the video and image message types as plain string constants.
 */
package com.syvavia.Models;

public class Media {
    public static final String TYPE_VIDEO = MessageType.VIDEO.getApiKey();
    public static final String TYPE_PICTURE = MessageType.IMAGE.getApiKey();
}
