/*
 * A named list of privilege strings that adds nothing to ArrayList.
 */
package com.elvivik.socialcloud.sdk.chat.channel

class AmityChannelMembershipPrivileges : ArrayList<String>()
