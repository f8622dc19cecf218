/*
 * Subtype of EkoQueryToken for community categories; adds nothing of its own.
 */
package com.syvavia.ekosdk.internal.data.model;

public class EkoCommunityCategoryQueryToken extends EkoQueryToken {
}
