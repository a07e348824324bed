/*
 * Spinner that reports when its dropdown opens and closes. performClick marks it opened and
 * notifies the listener. When the window later regains focus while that mark is set, the popup is
 * taken as dismissed and the closed event fires. Only performClosedEvent clears the mark.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

public class RSpinner extends AppCompatSpinner {

    private boolean mOpenInitiated = false;
    private OnSpinnerEventsListener mListener;

    public RSpinner(Context context) {
        super(context);
    }

    public RSpinner(Context context, int i) {
        super(context, i);
    }

    public RSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {

        // register that the Spinner was opened so we have
        // a status indicator for the activity(which may lose focus for some other reasons)
        mOpenInitiated = true;
        if (mListener != null) {
            mListener.onSpinnerOpened(this);
        }

        return super.performClick();
    }


    public void setSpinnerEventsListener(
            OnSpinnerEventsListener onSpinnerEventsListener) {

        mListener = onSpinnerEventsListener;
    }

    /**
     * Public so callers can report a close themselves; clearing the mark stops a later focus gain
     * from reporting a second close.
     */
    public void performClosedEvent() {
        mOpenInitiated = false;
        if (mListener != null) {
            mListener.onSpinnerClosed(this);
        }
    }

    public boolean hasBeenOpened() {
        return mOpenInitiated;
    }

    /**
     * Focus returning to the window after an open counts as the popup closing; focus changes while
     * the mark is clear are ignored.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if (hasBeenOpened() && hasFocus) {
            performClosedEvent();
        }
    }

    public interface OnSpinnerEventsListener {

        void onSpinnerOpened(Spinner spinner);

        void onSpinnerClosed(Spinner spinner);

    }
}
