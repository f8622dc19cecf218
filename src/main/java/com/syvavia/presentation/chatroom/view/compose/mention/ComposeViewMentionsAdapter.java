/*
 * Adapts user mention suggestions for a RecyclerView, one row per user showing its avatar and
 * display name. The name comes from the user record under the current contact name settings. The
 * first case-insensitive occurrence of the query, with @ signs stripped, is drawn bold and
 * coloured. There is a single row layout with the description always hidden, and each suggestion
 * must be a UserDB, since binding and lookup cast to it.
 */
package com.syvavia.presentation.chatroom.view.compose.mention;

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

import com.syvavia.Models.UserDB;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.eko.R;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;

import java.util.ArrayList;
import java.util.List;

public class ComposeViewMentionsAdapter extends RecyclerView.Adapter<ComposeViewMentionsViewHolder> {

  private List<? extends Suggestible> suggestions = new ArrayList<>();
  private final String query;

  public ComposeViewMentionsAdapter(String query) {
    this.query = query.replace("@", "");
  }

  public ComposeViewMentionsAdapter(SuggestionsResult result) {
    this(result.getQueryToken().getTokenString());
    this.suggestions = result.getSuggestions();
  }

  @Override
  public ComposeViewMentionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.grid_mention_item_v2, parent, false);
    return new ComposeViewMentionsViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ComposeViewMentionsViewHolder holder, int position) {

    UserDB normalSuggestion = (UserDB) suggestions.get(position);
    // Hidden for user rows; the general-mentions adapter uses the same layout with the description
    // shown.
    holder.description.setVisibility(View.GONE);
    holder.avatarV2.withContact(normalSuggestion);
    markHighlightPhrase(holder, normalSuggestion);
  }

  @Override
  public int getItemCount() {
    return suggestions.size();
  }

  private void markHighlightPhrase(ComposeViewMentionsViewHolder holder, UserDB normalSuggestion) {
      int highlightColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.amityColorSecondaryBlue);
      // The highlight is computed on the name as currently displayed, which depends on the contact
      // name settings at bind time.
      String displayName = normalSuggestion.getName(Contacts.getNameSettings());
      Spannable suggestionText = new SpannableString(displayName);
      // For example, name "John Smith" with query "sm" gives start 5 and highlights [5, 7); with
      // no match the name is shown plain.
      int start = displayName.toLowerCase().indexOf(query.toLowerCase());
      if (start != -1) {
         suggestionText.setSpan(new StyleSpan(Typeface.BOLD), start, start +query.length(),
                 Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          suggestionText.setSpan(new ForegroundColorSpan(highlightColor), start, start + query.length(),
                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
      holder.name.setText(suggestionText);
  }

  public UserDB getUserSuggestion(int position) {
    return (UserDB) suggestions.get(position);
  }

  /**
   * Replaces the list without notifying, so the caller must refresh the adapter afterwards.
   */
  public void setSuggestions(List<? extends Suggestible> suggestions) {
    this.suggestions = suggestions;
  }

}
