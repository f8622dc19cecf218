/*
 * Subtype of EkoQueryToken for communities; adds no fields or behaviour.
 */
package com.syvavia.ekosdk.internal.data.model;

public class EkoCommunityQueryToken extends EkoQueryToken {
}
