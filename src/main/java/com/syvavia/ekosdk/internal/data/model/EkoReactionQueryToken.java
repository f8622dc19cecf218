/*
 * Subtype of EkoQueryToken for reactions; adds no fields or behaviour.
 */
package com.syvavia.ekosdk.internal.data.model;

public class EkoReactionQueryToken extends EkoQueryToken {
}
