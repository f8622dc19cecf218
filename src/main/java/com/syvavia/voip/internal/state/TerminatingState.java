package com.syvavia.voip.internal.state;

/**
 * The call is being torn down; no event moves it any more.
 */
public class TerminatingState extends BaseCallState {

    TerminatingState(String key) {
        super(key);
    }
}
