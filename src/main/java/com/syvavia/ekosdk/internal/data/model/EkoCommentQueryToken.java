/*
 * Subtype of EkoQueryToken for comments; adds no fields or behaviour.
 */
package com.syvavia.ekosdk.internal.data.model;

public class EkoCommentQueryToken extends EkoQueryToken {
}
