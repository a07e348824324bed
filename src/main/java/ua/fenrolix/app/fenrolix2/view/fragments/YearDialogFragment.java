/*
 * Shows an alert dialog with a title and message given as resource ids, and reports the user's
 * choice to the hosting CatalogActivity. from and count are only carried through: the positive
 * button passes them to doPositiveClick, and the negative button calls doNegativeClick. Everything
 * goes through the arguments Bundle so the dialog can be rebuilt after recreation.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.CatalogActivity;

public class YearDialogFragment extends DialogFragment {

    /**
     * title and desc must be string resource ids, because setTitle and setMessage treat int values
     * as resources.
     */
    public static YearDialogFragment newInstance(int title, int desc, int from, int count) {
        YearDialogFragment frag = new YearDialogFragment();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("desc", desc);
        args.putInt("from", from);
        args.putInt("count", count);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int title = getArguments().getInt("title");
        int desc = getArguments().getInt("desc");
        // Declared final so the anonymous listener can capture them.
        final int from = getArguments().getInt("from");
        final int count = getArguments().getInt("count");

        // The host is cast to CatalogActivity on every click, so hosting this dialog in any other
        // activity throws ClassCastException when a button is pressed.
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setIcon(R.drawable.ic_error)
                .setMessage(desc)
                .setPositiveButton("\u0422\u0410\u041a", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ((CatalogActivity)getActivity()).doPositiveClick(from, count);
                    }
                }
                )
                .setNegativeButton("\u041dI", new DialogInterface.OnClickListener() {
                    // The negative button passes nothing back, so from and count are dropped.
                    public void onClick(DialogInterface dialog, int whichButton) {
                        ((CatalogActivity)getActivity()).doNegativeClick();
                    }
                }
                )
                .create();
    }
}
