/*
 * Compound view that inflates a badge layout into itself and shows an integer counter, hiding the
 * badge whenever the count is zero.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.fenrolix.app.fenrolix2.R;

public class RBubbleItem extends LinearLayout {
    //===================================
    //--------------- Variables ---------------
    private TextView tvBubbleCounter;
    /**
     * Kept from init and used only there to get the inflater.
     */
    private Context context;
    /**
     * Badge container whose visibility follows the counter.
     */
    private View viewBubbleCounter;

    //===================================
    //--------------- Structure ---------------
    public RBubbleItem(Context context) {
        // All three constructors run the same init, so views built in code and from XML behave
        // alike.
        super(context);
        init(context);
    }
    public RBubbleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public RBubbleItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    //===================================
    //--------------- Init ---------------
    private void init(Context aContext) {
        context = aContext;
        LayoutInflater mInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this view makes the layout's children its own, which is why findViewById
        // works right after.
        mInflater.inflate(R.layout.tab_bubble_layout, this, true);

        tvBubbleCounter = findViewById(R.id.tvBubbleCounter);
        viewBubbleCounter = findViewById(R.id.viewBubbleCounter);

        // Starts at zero, so the badge begins hidden.
        setCounter(0);
    }


    //===================================
    //--------------- Getters and Setters ---------------

    public void setCounter(int aCount) {
        tvBubbleCounter.setText(String.valueOf(aCount));

        // INVISIBLE keeps the badge's space in the layout; only exactly zero hides it, while
        // negative counts are shown.
        if (aCount == 0){
            viewBubbleCounter.setVisibility(View.INVISIBLE);
        } else {
            viewBubbleCounter.setVisibility(View.VISIBLE);
        }
    }

}
