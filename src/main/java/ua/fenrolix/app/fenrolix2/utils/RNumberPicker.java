/*
 * Compound view that shows an integer step count scaled by an increment, with plus and minus
 * buttons and a unit label. The constructor inflates the picker layout into itself and wires the
 * buttons to inc and dec, which keep the value within min and max. Each step notifies the listener
 * at once, redraws, and restarts a one-second timer. That timer's task reports the settled value
 * on the UI thread, so a burst of taps yields one OnChange. The listener receives the raw step
 * count, while the text shows value times increment through numFormat.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

import ua.fenrolix.app.fenrolix2.R;

public class RNumberPicker extends LinearLayout {

    /**
     * Callbacks receive value, the step count, not value times increment; getCalcVal gives the
     * scaled number.
     */
    public interface OnChangeListener {
        void OnCalculate(float number);
        void OnChange(float number);
        void OnRTChange(float number);
    }

    private OnChangeListener onChangeListener;
    private TextView etNumber;

    private View bPlus;
    private View bMinus;
    private TextView tvUnit;
    private int min = 1;
    private int max = 100;
    /**
     * Step count, not the displayed number: value 3 with increment 0.5 and format %.3f shows
     * 1.500.
     */
    private int value = 0;
    private float increment = 1;
    private String numFormat = "%.0f";
    private String unit;

    private boolean enabled;
    private Timer mTimer;
    /**
     * Quiet period in milliseconds before OnChange fires after the last step.
     */
    private int TIME_DELAY = 1000;

    public RNumberPicker(Context context) {
        this(context, null);
    }

    public RNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Must run before the lookups below, since the child views come from the layout inflated
        // and attached to this view.
        inflateLayout(context);

        etNumber = (TextView) findViewById(R.id.npNum);
        bPlus = findViewById(R.id.npPlus);
        bMinus = findViewById(R.id.npMinus);
        tvUnit = (TextView) findViewById(R.id.npUnit);

        bPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inc();
            }
        });

        bMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dec();
            }
        });

    }

    private void inflateLayout(Context context){
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(R.layout.number_picker, this, true);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setMin(int min){
        this.min = min;
        // Raising min above the current value pulls the value up to it; lowering min leaves the
        // value unchanged.
        if(this.value < min) {
            this.value = min;
        }
        drawValue();
    }
    public void setMax(int max){
        this.max = max;
        if(this.value > max) {
            this.value = max;
        }
        drawValue();
    }

    /**
     * Stores val as given, without comparing it to min or max, then redraws.
     */
    public void setVal(int val){
        this.value = val;
        drawValue();
    }

    public void setUnit(String unit){
        if(TextUtils.isEmpty(unit)){
            unit = "";
        }
        this.unit = unit;
        tvUnit.setText(unit);
    }

    public float getVal(){
        return value;
    }
    public float getCalcVal(){
        return value * increment;
    }
    public String getCalcValFormatted(){
        return String.format(numFormat, value * increment);
    }

    /**
     * Chooses the display format from the increment: a whole number such as 2 gives %.0f, and a
     * fraction such as 0.25 gives %.3f. A later setNumFormat overrides this choice.
     */
    public void setIncrement(float increment){
        //check increment
        if(Math.floor(increment) != increment){
            numFormat = "%.3f";
        } else {
            numFormat = "%.0f";
        }
        this.increment = increment;
    }
    public void setNumFormat(String numFormat){
        this.numFormat = numFormat;
        drawValue();
    }

    /**
     * Each step moves value by one, so the shown number changes by one increment.
     */
    public void inc(){
        if(value < max){
            value++;
            changedValue();
        }
    }

    public void dec(){
        if(value > min){
            value--;
            changedValue();
        }
    }

    /**
     * Calls OnCalculate with the step count before updating the text, so every setter and every
     * step reports through it.
     */
    private void drawValue(){
        if(onChangeListener != null) {
            onChangeListener.OnCalculate(value);
        }
        etNumber.setText(String.format(numFormat, value * increment));
    }

    /**
     * Runs in order: immediate OnRTChange, then cancel the pending timer and schedule a fresh one,
     * then redraw. Cancelling the old timer is what collapses a burst of taps into a single
     * OnChange TIME_DELAY after the last one.
     */
    private synchronized void changedValue(){
        if(onChangeListener != null) {
            onChangeListener.OnRTChange(value);
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        mTimer = new Timer();
        mTimer.schedule(new ChangeTimerTask(), TIME_DELAY);

        drawValue();
    }

    /**
     * Timer tasks run on the timer's background thread, so the callback is posted to the UI
     * thread, which requires the view's context to be an AppCompatActivity. It reads value when it
     * runs, so it reports the latest count.
     */
    class ChangeTimerTask extends TimerTask {
        @Override
        public void run() {
            ((AppCompatActivity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("NP","number changedValue - " + getCalcVal());
                    if(onChangeListener != null) {
                        onChangeListener.OnChange(value);
                    }
                }
            });
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Buttons become INVISIBLE rather than GONE, so the layout keeps their space.
        this.enabled = enabled;
        etNumber.setEnabled(enabled);
        bPlus.setVisibility(enabled? VISIBLE : INVISIBLE);
        bMinus.setVisibility(enabled? VISIBLE : INVISIBLE);
    }

}
