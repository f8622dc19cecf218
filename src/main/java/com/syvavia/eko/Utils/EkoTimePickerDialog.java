/*
 * A time picker whose OK button, instead of closing the dialog, swaps itself for a progress
 * spinner and then reports the chosen time to the listener. create() stands in for a constructor
 * call and always sets seconds to 0. The replacement click handler never calls dismiss(), so the
 * dialog keeps showing the spinner until something else closes it.
 */
package com.syvavia.eko.Utils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import timber.log.Timber;

public class EkoTimePickerDialog extends TimePickerDialog {

    public Context context;


    public static TimePickerDialog create(OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog ret = new EkoTimePickerDialog();
        ret.initialize(callBack, hourOfDay, minute, 0, is24HourMode);
        return ret;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        Button btnOrgOk;
        try {
            // Both views come from the library's layout; if either is missing or of another type,
            // the exception is logged and the stock OK behaviour stays.
            final LinearLayout l = (LinearLayout) root.findViewById(R.id.mdtp_done_background);
            btnOrgOk = (Button) root.findViewById(R.id.mdtp_ok);

            btnOrgOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Timber.d("click button cus ok");
                    // The spinner is as wide as the button and half as tall, inside a container
                    // that reuses the button's layout params, so it takes the button's place once
                    // the button is gone.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(btnOrgOk.getWidth(),btnOrgOk.getWidth() / 2);
                    TintedProgressBar progressBar = new TintedProgressBar(EkoTimePickerDialog.this.getActivity());
                    progressBar.setLayoutParams(param);
                    LinearLayout viewContainer = new LinearLayout(EkoTimePickerDialog.this.getActivity());
                    viewContainer.setLayoutParams(btnOrgOk.getLayoutParams());
                    viewContainer.addView(progressBar);
                    l.addView(viewContainer, btnOrgOk.getLayoutParams());
                    btnOrgOk.setVisibility(View.GONE);
                    notifyOnDateListener();
                }
            });

        } catch (Exception e) {
            Timber.e(e, "");
        }



        return root;
    }
}
