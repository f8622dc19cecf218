/*
 * Binds paged TemplateModel items to template rows, showing each name with the current search
 * keyword highlighted and reporting row taps to a listener as template ids. setKeywordHighlight
 * only stores the keyword and does not notify, so rows already on screen keep the old highlight
 * until they are bound again.
 */
package com.syvavia.workflow.presentation.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel;
import com.syvavia.workflow.presentation.adapters.viewholder.WorkflowTemplateItemViewHolder;
import com.syvavia.workflow.presentation.util.WorkflowTextUtils;

import java.util.Locale;

import javax.annotation.Nonnull;

/**
 * A template list adapter
 */
public class WorkflowTemplateItemAdapter
    extends WorkflowPagedListAdapter<TemplateModel, WorkflowTemplateItemViewHolder> {

  private final TemplateClickListener templateClickListener;
  private String keyword = "";

  public WorkflowTemplateItemAdapter(Context context,
      @Nonnull TemplateClickListener templateClickListener) {
    super(context);
    this.templateClickListener = templateClickListener;
  }

  @Override public WorkflowTemplateItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = View.inflate(parent.getContext(), R.layout.item_workflow_template, null);
    return new WorkflowTemplateItemViewHolder(view);
  }

  @Override public void onBindViewHolder(WorkflowTemplateItemViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    // getItem can yield null here; such a row shows an empty name and gets no click action.
    TemplateModel templateModel = getItem(position);

    String name = (templateModel != null && templateModel.getName() != null) ? templateModel.getName() : "";
    WorkflowTextUtils.Companion.setHighlight(getContext(), keyword, name, holder.getTitleTextView());

    if (templateModel != null) {
      // The id is read from the model captured at bind time, when the row is tapped.
      holder.getContainer().setOnClickListener(v -> templateClickListener.onTemplateClick(templateModel.get_id()));
    } else {
      // Clearing stops a recycled holder from reporting the previous template's id.
      holder.getContainer().setOnClickListener(null);
    }
  }




  public void setKeywordHighlight(String kw){
    this.keyword = kw;
  }

  /**
   * Bolds and colors the first case-insensitive match of kw in name; for name "Leave Request" and
   * kw "req", start is 6 and end is 9, covering "Req". A null or empty keyword, or no match, sets
   * the plain name.
   */
  public void highlight(String kw, String name, TextView title) {

    if(kw == null || kw.isEmpty()){
      title.setText(name);
      return;
    }
    // highlight keyword
    int start = name.toLowerCase(Locale.US).indexOf(kw.toLowerCase(Locale.US));
    int end = start + kw.length();

    if(start == -1){
      title.setText(name);
      return;
    }
    Spannable WordtoSpan = new SpannableString(name);
    // An empty state set matches every state, so the span color is action_color whatever the
    // view's state.
    ColorStateList colorText = new ColorStateList(
        new int[][] {
            new int[] {}
        },
        new int[] {
            getContext().getResources().getColor(R.color.action_color)
        }
    );
    // A size of -1 leaves the text size unchanged, and the null family and link color keep the
    // view's own.
    WordtoSpan.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1, colorText, null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    title.setText(WordtoSpan);
  }




  public interface TemplateClickListener {
    void onTemplateClick(String templateId);
  }

}
