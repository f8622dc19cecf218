package com.syvavia.workflow.presentation

import android.app.Activity
import android.content.Intent
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.syvavia.workflow.WorkflowApp
import com.syvavia.workflow.WorkflowClient
import com.syvavia.workflow.extendsions.model.essential.WorkflowEssentialFunctions
import com.syvavia.workflow.extendsions.model.socket.WorkflowRequest
import com.syvavia.workflow.extendsions.model.socket.WorkflowSocket
import com.syvavia.workflow.presentation.activity.*
import com.syvavia.workflow.presentation.activity.Intent.*
import io.reactivex.Flowable
import io.reactivex.Maybe
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SmokeTmpTest {
    private fun register() {
        val socket = object : WorkflowSocket {
            override fun event(event: String): Flowable<JsonObject> = Flowable.never()
            override fun rpc(method: String, request: WorkflowRequest): Maybe<JsonElement> {
                println("RPC " + method)
                if (method == "workflow.getTemplateDetail") {
                    val types = listOf("textarea","text","user","users","email","number","phonenumber","attachments","images","signature","datepicker","timepicker","checkbox","radio","dropdown","break","boolean","scale","weird")
                    val inputs = com.google.gson.JsonArray()
                    types.forEachIndexed { i, t -> inputs.add(com.google.gson.JsonParser().parse("""{"id":"i$i","label":"Input $t","type":"$t","isRequired":${i % 2 == 0},"meta":{"options":[{"label":"A","value":"a"},{"label":"B","value":"b"}],"min":1,"max":5,"placeholder":"p","countryCode":"TH"}}""")) }
                    val t = JsonObject(); t.addProperty("_id", "t1"); t.addProperty("name", "Leave"); t.addProperty("description", "desc"); t.add("startingInput", inputs)
                    val r = JsonObject(); r.add("templateDetail", t); return Maybe.just(r)
                }
                return Maybe.just(JsonObject())
            }
            override fun rpcWithParam(method: String, param: JsonElement): Maybe<JsonElement> = Maybe.just(JsonObject())
        }
        val df = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.syvavia.workflow.extendsions.model.essential.WorkflowDateFormatter::class.java)) { _, _, a -> a?.firstOrNull()?.toString() ?: "" }
        val iu = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.syvavia.workflow.extendsions.model.essential.WorkflowImageUtils::class.java)) { _, m, a -> if (m.returnType == android.view.View::class.java) android.view.View(a!![0] as android.content.Context) else null }
        val ef = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WorkflowEssentialFunctions::class.java)) { _, m, _ -> when (m.name) {
            "getDateFormatter" -> df; "getImageUtils" -> iu; "getMyUserId" -> "me"; "getTransformationMethod" -> null
            else -> throw UnsupportedOperationException(m.name) } } as WorkflowEssentialFunctions
        WorkflowApp.register(RuntimeEnvironment.getApplication(), WorkflowClient.Builder().withWorkflowSocket(socket).withWorkflowEssentialFunctions(ef).build())
    }

    private fun <A : Activity> start(cls: Class<A>, intent: Intent) {
        try {
            val c = Robolectric.buildActivity(cls, intent)
            c.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            c.setup()
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            val root = c.get().window.decorView
            root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 20000)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
            val rv = findRecycler(root)
            println("OK " + cls.simpleName + " rows=" + (rv?.adapter?.itemCount) + " children=" + rv?.childCount)
        } catch (t: Throwable) {
            println("FAIL " + cls.simpleName + ": " + t)
            var e: Throwable? = t
            while (e?.cause != null) e = e.cause
            println("   root: " + e)
            t.stackTrace.take(12).forEach { println("     at $it") }
        }
    }

    private fun findRecycler(v: android.view.View): androidx.recyclerview.widget.RecyclerView? {
        if (v is androidx.recyclerview.widget.RecyclerView && v.adapter != null && v.adapter!!.itemCount > 0) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findRecycler(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun smoke() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        register()
        val inf = android.view.LayoutInflater.from(RuntimeEnvironment.getApplication())
        try {
            val b = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inf, com.syvavia.workflow.R.layout.item_workflow_day, null, false)
            println("BINDING " + b)
            val v = inf.inflate(com.syvavia.workflow.R.layout.item_workflow_day, null, false)
            println("TAG " + v.tag + " " + v.javaClass)
            println("DIRECT " + com.syvavia.workflow.DataBinderMapperImpl().getDataBinder(null, v, com.syvavia.workflow.R.layout.item_workflow_day))
            val m = androidx.databinding.DataBinderMapperImpl::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            println("MERGED " + m.getDataBinder(null, inf.inflate(com.syvavia.workflow.R.layout.item_workflow_day, null, false), com.syvavia.workflow.R.layout.item_workflow_day))
        } catch (t: Throwable) { println("BINDING FAIL " + t); t.printStackTrace(System.out) }
        val ctx = RuntimeEnvironment.getApplication()
        start(WorkflowSearchTemplateActivity::class.java, WorkflowSearchTemplateIntent(ctx))
        start(WorkflowTemplateListActivity::class.java, WorkflowTemplateListIntent(ctx))
        start(WorkflowSearchActivity::class.java, WorkflowSearchIntent(ctx))
        start(WorkflowCustomRepetitionActivity::class.java, WorkflowCustomRepetitionIntent(ctx, "{}"))
        start(WorkflowDetailsActivity::class.java, WorkflowDetailsIntent(ctx, "w1"))
        start(WorkflowTemplateBrowseActivity::class.java, WorkflowTemplateBrowseIntent(ctx))
        start(WorkflowCustomViewCreationActivity::class.java, WorkflowCustomViewCreationIntent(ctx))
        start(WorkflowStageDetailsActivity::class.java, Intent(ctx, WorkflowStageDetailsActivity::class.java))
        start(WorkflowCreationActivity::class.java, WorkflowCreationIntent(ctx, "t1"))
    }
}
