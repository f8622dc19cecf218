/*
 * Subtype of EkoQueryToken for posts; adds no fields or behaviour.
 */
package com.syvavia.ekosdk.internal.data.model;

public class EkoPostQueryToken extends EkoQueryToken {
}
