/*
 * Dialog that shows the progress layout with an optional message, and removes the message view
 * when no text was given.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ua.fenrolix.app.fenrolix2.R;

public class RProgressDialog extends Dialog {

    /**
     * Stays null when the one-argument constructor is used, and onCreate then sets the text view
     * to GONE.
     */
    private String message = null;
    private TextView define_progress_msg;

    public RProgressDialog(Context context) {
        super(context);
    }

    public RProgressDialog(Context context, String msg) {
        super(context);
        this.message = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.define_progress_dialog);

        define_progress_msg = (TextView) findViewById(R.id.define_progress_msg);

        if (message == null) {
            define_progress_msg.setVisibility(View.GONE);
        } else {
            define_progress_msg.setText(message);
        }
    }

}
