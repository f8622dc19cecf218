package com.syvavia.chatv2.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvavia.Models.GroupType;
import com.syvavia.common.voip.EkoVoip;
import com.syvavia.eko.R;
import com.syvavia.eko.intent.CallParticipantsIntent;

import java.util.List;

/**
 * The bar over a chat whose group has a call going on (view_join_call_bar): how many are in the
 * call, and a button that joins it (voice; a direct chat's call as a direct one). The chat room
 * shows it only while the user may join. A tap on the bar lists who is in the call
 * (CallParticipantsIntent).
 */
public class JoinCallBar extends LinearLayout {

    private TextView text;
    private Button join;

    public JoinCallBar(Context context) {
        super(context);
        setup(context);
    }

    public JoinCallBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public JoinCallBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_join_call_bar, this, true);
        text = findViewById(R.id.join_call_bar_text);
        join = findViewById(R.id.join_call_bar_button);
    }

    /** users: the ids of those in the group's call. */
    public void init(String groupId, String groupType, List<String> users) {
        text.setText(getResources().getQuantityString(R.plurals.join_call_bar_participants, users.size(), users.size()));
        boolean direct = GroupType.fromApiString(groupType) == GroupType.DIRECT_V2;
        join.setOnClickListener(v -> EkoVoip.join(groupId, direct, false));
        setOnClickListener(v -> getContext().startActivity(new CallParticipantsIntent(getContext(), groupId)));
    }

    public void clear() {
        text.setText(null);
        join.setOnClickListener(null);
        setOnClickListener(null);
    }
}
