/*
 * Reuses the shared workspace sign-in fragment, reporting the presenter's True registration type
 * from getType().
 */
package com.syvavia.signin.workspace.true_

import com.syvavia.signin.workspace.SignInWorkspaceFragment
import com.syvavia.signin.workspace.SignInWorkspacePresenter

class SignInWorkspaceTrueFragment : SignInWorkspaceFragment() {
    override fun getType() = SignInWorkspacePresenter.RegistrationType.True
}
