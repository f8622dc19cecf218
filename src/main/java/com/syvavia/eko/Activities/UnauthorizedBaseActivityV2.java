package com.syvavia.eko.Activities;

import androidx.viewbinding.ViewBinding;

/**
 * Adds nothing to UnauthorizedBaseActivity; the base of BaseActivityV2.
 */
public abstract class UnauthorizedBaseActivityV2<Binding extends ViewBinding>
    extends UnauthorizedBaseActivity<Binding> {
}
