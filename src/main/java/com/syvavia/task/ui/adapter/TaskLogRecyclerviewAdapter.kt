/*
 * Lists a task's activity log. Each bind picks a per-action function through
 * TaskMetaAction.fromAction, and that function turns the row's TaskMetaDB into TaskActivityData
 * asynchronously. The RxJava 1 chain is bridged to RxJava 2 so that a BaseObserver can receive it.
 * present then fills in the detail text, the relative date and the avatar. The holder's boundMeta
 * records which meta it currently shows, so a result that arrives after the holder was rebound is
 * ignored.
 */
package com.syvavia.task.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.eko.Utils.DateFormatter
import com.syvavia.eko.Utils.EkoViewHolder
import com.syvavia.eko.Utils.GlideUtil
import com.syvavia.rx.BaseObserver
import com.syvavia.task.model.v2.TaskActivityData
import com.syvavia.task.model.v2.TaskMetaAction
import com.syvavia.task.model.v2.TaskMetaDB
import com.makeramen.roundedimageview.RoundedImageView
import hu.akarnokd.rxjava.interop.RxJavaInterop
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class TaskLogRecyclerviewAdapter(
    private val context: Context,
    private var taskMetas: List<TaskMetaDB>
) : RecyclerView.Adapter<TaskLogRecyclerviewAdapter.TaskLogHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskLogHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.task_log_recyclerview_item, parent, false)
        return TaskLogHolder(view)
    }

    override fun onBindViewHolder(holder: TaskLogHolder, position: Int) {
        val taskMetaDB = taskMetas[position]
        // Set before subscribing so that the identity check in onNext compares against this latest
        // bind.
        holder.boundMeta = taskMetaDB
        val taskMetaAction = TaskMetaAction.fromAction(taskMetaDB.action)

        // Results are delivered on the main thread because present touches views. The subscription
        // is not cancelled; a late result for a holder already rebound to another row is dropped.
        RxJavaInterop.toV2Observable(Observable.just(taskMetaDB)
            .flatMap(taskMetaAction.function)
            .observeOn(AndroidSchedulers.mainThread()))
            .subscribe(object : BaseObserver<TaskActivityData?>(){
                override fun onNext(taskActivityData: TaskActivityData?) {
                    // Reference identity rather than equality, so even an equal but distinct meta
                    // bound later, for example after updateData, rejects this result.
                    if (holder.boundMeta !== taskMetaDB) return
                    taskActivityData?.let {
                        present(holder, taskActivityData)
                    }
                }
            })


    }

    override fun getItemCount(): Int {
        return taskMetas.size
    }

    private fun present(holder: TaskLogHolder, taskActivityData: TaskActivityData){
        holder.dataTextView?.let {
            // Background and colour are reset on every presentation so that nothing from the
            // layout or an earlier row stays on the view.
            it.setBackgroundResource(0)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.primary_text))
            // The bold span covers characters 0 until fullName.length of details, which matches
            // the name when details starts with it; for example, fullName "Ann Lee" (7) in "Ann
            // Lee closed it" bolds "Ann Lee".
            it.text = if(taskActivityData.fullName.isNotEmpty()){
                makeSpecificTextBold(taskActivityData.details, 0, taskActivityData.fullName.length)
            } else {
                taskActivityData.details
            }
        }

        holder.dateTextView?.let {
            it.setBackgroundResource(0)
            it.setTextColor(ContextCompat.getColor(it.context, R.color.secondary_text))
            it.text = DateFormatter.getRelativeCardUpdatedTime(it.context, taskActivityData.date)
        }

        // If the placeholder drawable cannot be resolved, the avatar is not loaded at all.
        ContextCompat.getDrawable(context, R.drawable.ic_default_user)?.let { placeholder ->
            holder.avatar?.let { roundedImageView ->
                GlideUtil.load(context, taskActivityData.avatar)
                    .placeholder(placeholder)
                    .fitCenter()
                    .into(roundedImageView)
            }
        }
    }

    private fun makeSpecificTextBold(detail: String, start: Int, end: Int): SpannableStringBuilder {
        val spanStr = SpannableStringBuilder(detail)
        // The end index is exclusive, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge unbolded.
        spanStr.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanStr
    }

    fun updateData(taskMetas: List<TaskMetaDB>){
        // Keeps the given reference without copying, so getItemCount and binding read whatever
        // that list holds at the time.
        this.taskMetas = taskMetas
    }

    inner class TaskLogHolder(view: View?): EkoViewHolder(view){
        var avatar : RoundedImageView? = null
        var dataTextView : TextView? = null
        var dateTextView : TextView? = null
        /**
         * Meta from the most recent bind, which onNext checks to drop results meant for an earlier
         * row.
         */
        var boundMeta : TaskMetaDB? = null

        init {
            // A null view leaves all three fields null, and present skips any null view through
            // ?.let.
            view?.run {
                avatar = findViewById(R.id.task_log_avatar_imageview)
                dataTextView = findViewById(R.id.task_log_data_textview)
                dateTextView = findViewById(R.id.task_log_date_textview)
            }
        }
    }
}
