/*
 * Subtype of EkoQueryToken for streams; adds no fields or behaviour.
 */
package com.syvavia.ekosdk.internal.data.model;

public class EkoStreamQueryToken extends EkoQueryToken {
}
