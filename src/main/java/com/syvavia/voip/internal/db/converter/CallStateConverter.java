/*
 * Lets Room store a call state as its string key; a stored key is resolved through
 * CallState.fromKey to its state object, and a null state is stored as a null column.
 */
package com.syvavia.voip.internal.db.converter;

import androidx.room.TypeConverter;

import com.syvavia.voip.internal.state.BaseCallState;
import com.syvavia.voip.internal.state.CallState;

public class CallStateConverter {

    @TypeConverter
    public static BaseCallState toState(String state) {
        return CallState.fromKey(state).getState();
    }

    @TypeConverter
    public static String fromState(BaseCallState callState) {
        return callState != null ? callState.getKey() : null;
    }
}
