/*
 * Builds a dialog that lists message actions and reports the one the user taps. Callers choose
 * actions through Builder, which stores one key per action in the fragment's arguments.
 * onBuildDialog reads those keys back in a fixed order to build the list rows. A tap pushes the
 * chosen Action into an AsyncSubject that result() exposes. Because the subject emits only after
 * it completes, a subscriber gets nothing until a row is tapped, and then exactly one Action. The
 * share row also needs the SHARE_OUT feature to be enabled.
 */
package com.syvavia.thread_.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.syvavia.App.SimpleEkoDialogFragment;
import com.syvavia.common.view.TextViews;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.eko.R;
import com.syvavia.util.Colors;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class MessageActionDialogFragment extends SimpleEkoDialogFragment {

    /**
     * Each constant holds a string resource id. That id is both the row label and the int value
     * the Builder stores under the action's key.
     */
    public enum Action {
        UNKNOWN(R.string.empty),
        ACKNOWLEDGE(R.string.general_ack),
        VIEW_ACKNOWLEDGEMENT(R.string.general_view_ack),
        COPY(R.string.general_copy),
        FORWARD(R.string.general_forward),
        REPLY(R.string.general_reply),
        TASK(R.string.task_turn_message_to_task),
        RETRY(R.string.general_retry),
        DELETE(R.string.general_delete),
        EDIT(R.string.general_edit),
        TRANSLATE(R.string.general_translate),
        SAVE(R.string.general_download),
        SHARE(R.string.general_share);

        private final int apiKey;

        Action(int apiKey) {
            this.apiKey = apiKey;
        }

        public int getApiKey() {
            return apiKey;
        }

        /**
         * Scans the constants in declaration order and returns the first whose resource id equals
         * the argument, or UNKNOWN when none matches. The comparison is between int ids, not
         * between the strings they point to.
         */
        public static Action fromApiString(int apiString) {
            for (Action action : values()) {
                if (action.apiKey == apiString) {
                    return action;
                }
            }

            return UNKNOWN;
        }
    }

    /**
     * Passed as the fragment tag by show(FragmentManager).
     */
    public static final String TAG = MessageActionDialogFragment.class.getCanonicalName();

    /**
     * Stored as a CharSequence. When it is absent, onBuildDialog falls back to an empty title.
     */
    private static final String EXTRA_TITLE = "android.intent.extra.TITLE";

    /**
     * Only the presence of these action keys matters. onBuildDialog tests them with containsKey
     * and never reads the int stored under them.
     */
    private static final String EXTRA_ACKNOWLEDGE =
            "com.ekocustom.ascender.intent.extra.acknowledge";
    private static final String EXTRA_VIEW_ACKNOWLEDGEMENT =
            "com.ekocustom.ascender.intent.extra.view_acknowledgement";
    private static final String EXTRA_COPY = "com.ekocustom.ascender.intent.extra.copy";
    private static final String EXTRA_FORWARD =
            "com.ekocustom.ascender.intent.extra.forward";
    private static final String EXTRA_TASK =
            "com.ekocustom.ascender.intent.extra.task";
    private static final String EXTRA_RETRY =
            "com.ekocustom.ascender.intent.extra.retry";
    private static final String EXTRA_DELETE =
            "com.ekocustom.ascender.intent.extra.delete";
    private static final String EXTRA_REPLY =
            "com.ekocustom.ascender.intent.extra.reply";
    private static final String EXTRA_EDIT =
            "com.ekocustom.ascender.intent.extra.edit";
    private static final String EXTRA_TRANSLATE =
            "com.ekocustom.ascender.intent.extra.translate";
    private static final String EXTRA_SAVE =
            "com.ekocustom.ascender.intent.extra.save";
    private static final String EXTRA_SHARE =
            "com.ekocustom.ascender.intent.extra.share";

    /**
     * Holds the picked action for subscribers of result(). In this class it is completed only by
     * the item click listener.
     */
    private final AsyncSubject<Action> action = AsyncSubject.create();

    @Override protected void onBuildDialog(final Bundle savedState, AlertDialog.Builder builder,
                                           LayoutInflater inflater) {
        Bundle arguments = getArguments();
        CharSequence title = arguments.getCharSequence(EXTRA_TITLE, "");

        // The order of the checks below sets the display order, whatever order the Builder methods
        // were called in. For example, addDelete() then addReply() still shows Reply above Delete.
        final List<Action> actions = new ArrayList<>();

        if (arguments.containsKey(EXTRA_ACKNOWLEDGE)) {
            actions.add(Action.ACKNOWLEDGE);
        }
        if (arguments.containsKey(EXTRA_VIEW_ACKNOWLEDGEMENT)) {
            actions.add(Action.VIEW_ACKNOWLEDGEMENT);
        }
        if (arguments.containsKey(EXTRA_REPLY)) {
            actions.add(Action.REPLY);
        }
        if (arguments.containsKey(EXTRA_COPY)) {
            actions.add(Action.COPY);
        }
        if (arguments.containsKey(EXTRA_FORWARD)) {
            actions.add(Action.FORWARD);
        }
        if (arguments.containsKey(EXTRA_TASK)) {
            actions.add(Action.TASK);
        }
        if (arguments.containsKey(EXTRA_RETRY)) {
            actions.add(Action.RETRY);
        }
        if (arguments.containsKey(EXTRA_SAVE)) {
            actions.add(Action.SAVE);
        }

        // Share needs both the key and the enabled feature flag. Without the flag, an addShare()
        // request produces no row.
        if (arguments.containsKey(EXTRA_SHARE)) {
            if (shareOutEnabled()) {
                actions.add(Action.SHARE);
            }
        }

        if (arguments.containsKey(EXTRA_DELETE)) {
            actions.add(Action.DELETE);
        }

        if (arguments.containsKey(EXTRA_EDIT)) {
            actions.add(Action.EDIT);
        }

        if (arguments.containsKey(EXTRA_TRANSLATE)) {
            actions.add(Action.TRANSLATE);
        }

        // The adapter and the click listener use the same actions list, so a clicked position
        // indexes straight into it.
        final MessageActionAdapter adapter = new MessageActionAdapter(getContext(), android.R.layout.simple_list_item_1, actions);

        final ListView layout = new ListView(getContext());

        // remove divider for list_view
        layout.setDivider(null);
        layout.setDividerHeight(0);

        layout.setAdapter(adapter);
        layout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onCompleted must follow onNext. An AsyncSubject releases its last value only on
                // completion, so without it subscribers would never receive the pick.
                action.onNext(actions.get(position));
                action.onCompleted();
                dismiss();
            }
        });

        builder.setView(layout);
        builder.setTitle(title);
    }

    /**
     * Returns this so calls can be chained, as in
     * builder().addCopy().build().show(manager).result().
     */
    public MessageActionDialogFragment show(FragmentManager manager) {
        show(manager, TAG);
        return this;
    }

    /**
     * asObservable hides the subject, so callers can subscribe but cannot push or complete values.
     */
    public Observable<Action> result() {
        return action.asObservable();
    }

    private class MessageActionAdapter extends ArrayAdapter<Action> {
        private final Context context;
        private final int resource;
        private final List<Action> actions;

        private MessageActionAdapter(Context context, int resource, List<Action> actions) {
            super(context, resource, actions);
            this.context = context;
            this.resource = resource;
            this.actions = actions;
        }

        /**
         * Reuses convertView when given and otherwise inflates the row layout without a parent. It
         * sets the primary text colour and then hands the action's label, an action colour and a
         * one-element list holding the Acknowledge label to
         * TextViews.setTextAndHighlightFirstMatch.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View item = convertView;
            if (item == null) {
                item = getLayoutInflater().inflate(resource, null);
            }

            TextView itemView = item.findViewById(android.R.id.text1);

            itemView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));

            TextViews.setTextAndHighlightFirstMatch(itemView,
                    getResources().getString(actions.get(position).getApiKey()),
                    Colors.INSTANCE.action(),
                    Lists.newArrayList(getResources().getString(Action.ACKNOWLEDGE.getApiKey()))
            );

            return item;
        }
    }

    /**
     * Collects the chosen actions in a Bundle that build() hands to a new fragment. Obtain it
     * through builder(). Repeating an add call overwrites the same key, so duplicates give only
     * one row.
     */
    public static class Builder {

        private Bundle bundle = new Bundle();

        private Builder() {}

        public Builder setTitle(CharSequence title) {
            bundle.putCharSequence(EXTRA_TITLE, title);
            return this;
        }

        public Builder addAcknowledge() {
            bundle.putInt(EXTRA_ACKNOWLEDGE, Action.ACKNOWLEDGE.getApiKey());
            return this;
        }

        public Builder addViewAcknowledgement() {
            bundle.putInt(EXTRA_VIEW_ACKNOWLEDGEMENT, Action.VIEW_ACKNOWLEDGEMENT.getApiKey());
            return this;
        }

        public Builder addCopy() {
            bundle.putInt(EXTRA_COPY, Action.COPY.getApiKey());
            return this;
        }

        public Builder addForward() {
            bundle.putInt(EXTRA_FORWARD, Action.FORWARD.getApiKey());
            return this;
        }

        public Builder addTask() {
            bundle.putInt(EXTRA_TASK, Action.TASK.getApiKey());
            return this;
        }

        public Builder addRetry() {
            bundle.putInt(EXTRA_RETRY, Action.RETRY.getApiKey());
            return this;
        }

        public Builder addDelete() {
            bundle.putInt(EXTRA_DELETE, Action.DELETE.getApiKey());
            return this;
        }

        public Builder addEdit() {
            bundle.putInt(EXTRA_EDIT, Action.EDIT.getApiKey());
            return this;
        }

        public Builder addReply() {
            bundle.putInt(EXTRA_REPLY, Action.REPLY.getApiKey());
            return this;
        }

        public Builder addTranslate() {
            bundle.putInt(EXTRA_TRANSLATE, Action.TRANSLATE.getApiKey());
            return this;
        }

        public Builder addSave() {
            bundle.putInt(EXTRA_SAVE, Action.SAVE.getApiKey());
            return this;
        }

        public Builder addShare() {
            bundle.putInt(EXTRA_SHARE, Action.SHARE.getApiKey());
            return this;
        }

        /**
         * Ignores the title and is true only when no action key is set. A Builder with only
         * addShare() counts as non-empty even though the share row may be hidden when the dialog
         * is shown.
         */
        public boolean isEmpty() {
            return
                !bundle.containsKey(EXTRA_ACKNOWLEDGE)
                    && !bundle.containsKey(EXTRA_VIEW_ACKNOWLEDGEMENT)
                    && !bundle.containsKey(EXTRA_COPY)
                    && !bundle.containsKey(EXTRA_FORWARD)
                    && !bundle.containsKey(EXTRA_TASK)
                    && !bundle.containsKey(EXTRA_RETRY)
                    && !bundle.containsKey(EXTRA_DELETE)
                    && !bundle.containsKey(EXTRA_REPLY)
                    && !bundle.containsKey(EXTRA_EDIT)
                    && !bundle.containsKey(EXTRA_TRANSLATE)
                    && !bundle.containsKey(EXTRA_SAVE)
                    && !bundle.containsKey(EXTRA_SHARE);
        }

        /**
         * Hands this Builder's Bundle to a new fragment as its arguments.
         */
        public MessageActionDialogFragment build() {
            MessageActionDialogFragment frag = new MessageActionDialogFragment();
            frag.setArguments(bundle);
            return frag;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new EkoConfig on every call and reads the SHARE_OUT feature, passing false to
     * isEnabled.
     */
    private boolean shareOutEnabled() {
        return new EkoConfig().getFeatureConfig(EkoFeature.SHARE_OUT).isEnabled(false);
    }
}
