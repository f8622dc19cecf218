/*
 * Groups the three injected URL use cases, one per registration type, so the presenter receives
 * them as a single dependency.
 */
package com.syvavia.signin.workspace

import com.syvavia.core.domain.url.UrlCreateWorkspace
import com.syvavia.core.domain.url.UrlJoinWorkspace
import com.syvavia.core.domain.url.UrlTrueWorkspace
import javax.inject.Inject

class SignInWorkspaceDomain @Inject constructor(
  val createWorkspaceUrl: UrlCreateWorkspace,
  val joinWorkspaceUrl: UrlJoinWorkspace,
  val trueWorkspaceUrl: UrlTrueWorkspace
)
