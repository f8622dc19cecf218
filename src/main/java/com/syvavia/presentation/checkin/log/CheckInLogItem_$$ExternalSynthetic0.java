/*
 * Declares an empty public class with no members of its own.
 */
package com.syvavia.presentation.checkin.log;

public /* synthetic */ class CheckInLogItem_$$ExternalSynthetic0 {
            }
