/*
 * Shared abstract parent of the two acknowledgement list fragments.
 */
package com.syvavia.acknowledge.view.fragment;

import com.syvavia.common.view.BaseFragment;

public abstract class BaseAcknowledgementFragment extends BaseFragment {
}
