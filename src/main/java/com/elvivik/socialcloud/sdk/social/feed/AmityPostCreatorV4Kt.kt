/*
 * Defines the JSON property name under which post creators store post text.
 */
package com.elvivik.socialcloud.sdk.social.feed

const val TEXT_DATA_KEY = "text"
