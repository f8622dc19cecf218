package com.syvavia.ekosdk.internal.api.dto;

/**
 * The payload of a channel event: the channels it changed with the memberships, users and files
 * they refer to.
 */
public class ChannelEvent extends EkoChannelAndChannelMembershipListDto {
}
