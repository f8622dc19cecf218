package com.syvavia.workflow.presentation.activity

import androidx.appcompat.app.AppCompatActivity

/** The base of every workflow screen; the workflow Intents start only its subclasses. */
abstract class WorkflowActivity : AppCompatActivity()
