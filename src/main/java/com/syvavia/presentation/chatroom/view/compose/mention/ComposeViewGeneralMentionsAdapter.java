/*
 * Adapts a list of general mention suggestions for a RecyclerView, showing each entry's icon,
 * description and title. The query from the suggestion token, with @ signs removed, is searched
 * case-insensitively in each title, and its first match is drawn bold in a highlight colour. In
 * large-group mode rows use a separate disabled layout and show the title without highlighting.
 * Every list item must be a GeneralMentionsData, since both binding and lookup cast to it.
 */
package com.syvavia.presentation.chatroom.view.compose.mention;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;
import com.syvavia.presentation.chatroom.view.compose.mention.data.GeneralMentionsData;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;

import java.util.ArrayList;
import java.util.List;

public class ComposeViewGeneralMentionsAdapter extends RecyclerView.Adapter<ComposeViewMentionsViewHolder> {

  private List<? extends Suggestible> suggestions = new ArrayList<>();
  private final String query;
  /**
   * Set only by the second constructor; it picks both the row layout and whether titles get
   * highlighted.
   */
  private boolean isLargeGroup;

  public ComposeViewGeneralMentionsAdapter(String query) {
    this.query = query.replace("@", "");
  }

  public ComposeViewGeneralMentionsAdapter(SuggestionsResult result, boolean isLargeGroup) {
    this(result.getQueryToken().getTokenString());
    this.suggestions = result.getSuggestions();
    this.isLargeGroup = isLargeGroup;
  }

  @Override
  public ComposeViewMentionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(getLayoutResID(), parent, false);
    return new ComposeViewMentionsViewHolder(view);
  }

  /**
   * All rows share the one layout chosen from isLargeGroup; viewType is not consulted.
   */
  private int getLayoutResID() {
    if (isLargeGroup)
      return R.layout.grid_mention_item_disable;
    else
      return R.layout.grid_mention_item_v2;
  }

  @Override
  public void onBindViewHolder(ComposeViewMentionsViewHolder holder, int position) {
    Context context = holder.itemView.getContext();
    GeneralMentionsData generalSuggestion = (GeneralMentionsData) suggestions.get(position);

    // getIcon is used as a drawable resource id and set as the avatar's background.
    holder.avatarV2.setBackground(ContextCompat.getDrawable(context, generalSuggestion.getIcon()));
    holder.description.setText(generalSuggestion.getDescription());
    holder.description.setVisibility(View.VISIBLE);
    if (!isLargeGroup)
      markHighlightPhrase(holder, generalSuggestion);
    else
      holder.name.setText(generalSuggestion.getTitle());
  }

  @Override
  public int getItemCount() {
    return suggestions.size();
  }

  private void markHighlightPhrase(ComposeViewMentionsViewHolder holder, GeneralMentionsData generalSuggestion) {
    int highlightColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.amityColorSecondaryBlue);

    Spannable suggestionText = new SpannableString(generalSuggestion.getTitle());
    // Both sides are lowercased so the search ignores case: query "al" in title "Alle" gives start
    // 0 and a bold, coloured span over [0, 2). With no match the title is shown plain.
    int start = generalSuggestion.getTitle().toLowerCase().indexOf(query.toLowerCase());
    if (start != -1) {
      suggestionText.setSpan(new StyleSpan(Typeface.BOLD), start, start + query.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      suggestionText.setSpan(new ForegroundColorSpan(highlightColor), start, start + query.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    holder.name.setText(suggestionText);
  }

  public GeneralMentionsData getGeneralSuggestion(int position) {
    return (GeneralMentionsData) suggestions.get(position);
  }

  /**
   * Only swaps the list reference without notifying the adapter, so the caller has to refresh the
   * RecyclerView.
   */
  public void setSuggestions(List<? extends Suggestible> suggestions) {
    this.suggestions = suggestions;
  }
}
