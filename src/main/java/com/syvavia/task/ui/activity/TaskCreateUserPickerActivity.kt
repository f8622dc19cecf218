package com.syvavia.task.ui.activity

import com.syvavia.api.EkoClientProperties
import com.syvavia.core.domain.auth.AuthGlobalConfig
import com.syvavia.eko.Utils.NetUtil
import javax.inject.Inject

/**
 * Picks the assignees of a new task: the task assignee picker (the ids of OpenTaskUserPickerIntent
 * preselected, the picked ones handed back as "users"), with its auth config from
 * TaskCreateUserPickerComponent.
 */
class TaskCreateUserPickerActivity : TaskEditUserPickerActivity() {

    @Inject
    lateinit var configUseCase: AuthGlobalConfig

    override fun injectDependencies() {
        DaggerTaskCreateUserPickerComponent.factory()
            .create(application, EkoClientProperties(), NetUtil.getOkHttpClient())
            .inject(this)
    }
}
