/*
 * Compound button view with an icon, a title and a counter badge. The icon swaps between a normal
 * and a selected resource when the selection state changes. The badge is hidden at zero, and each
 * non-zero count plays a short pulse animation on it. All views come from one inflated layout, so
 * init must run before any setter.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ua.fenrolix.app.fenrolix2.R;

public class RButtonBubble extends LinearLayout {
    //===================================
    //--------------- Variables ---------------
    private TextView tvBubbleCounter;
    private Context context;
    private View viewBubbleCounter;

    private ImageView ivIcon;
    /**
     * Both are 0 until setIcon or setIcons is called, and setSelected passes that value to the
     * ImageView unchanged.
     */
    private int iconResource, iconSelectedResource;
    private TextView title;

    //===================================
    //--------------- Structure ---------------
    public RButtonBubble(Context context) {
        super(context);
        init(context);
    }
    /**
     * Every constructor ends in init, which inflates the layout and looks up the child views.
     */
    public RButtonBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public RButtonBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    //===================================
    //--------------- Init ---------------
    private void init(Context aContext) {
        context = aContext;
        LayoutInflater mInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this view makes the inflated children findable through this view's
        // findViewById.
        mInflater.inflate(R.layout.button_bubble_layout, this, true);

        tvBubbleCounter = findViewById(R.id.tvBubbleCounter);
        viewBubbleCounter = findViewById(R.id.viewBubbleCounter);
        ivIcon = findViewById(R.id.icon);
        title = findViewById(R.id.title);

        // Starts at zero, so the badge is hidden without an animation.
        setCounter(0);
    }


    //===================================
    //--------------- Activity Override ---------------

    @Override
    public void setSelected(boolean selected) {
        // The superclass updates the selection state first; then the icon matching the new state
        // is shown.
        super.setSelected(selected);
        ivIcon.setImageResource(selected ? iconSelectedResource : iconResource);
    }

    //===================================
    //--------------- Getters and Setters ---------------
    public void setIcon(int resId){
        // One resource for both states, so selecting the button does not change its look.
        iconResource = resId;
        iconSelectedResource = resId;
        ivIcon.setImageResource(resId);
    }

    public void setIcons(int idSource, int idSelSource){
        iconResource = idSource;
        iconSelectedResource = idSelSource;
        // Applies the pair right away using the current selection state.
        ivIcon.setImageResource(isSelected() ? iconSelectedResource : iconResource);
    }

    public void setTitle(int resId){
        title.setText(resId);
    }

    public void setTitle(String aTitle){
        title.setText(aTitle);
    }


    public void setCounter(int aCount) {
        tvBubbleCounter.setText(String.valueOf(aCount));

        // INVISIBLE keeps the badge's space; only exactly zero hides it.
        if (aCount == 0){
            viewBubbleCounter.setVisibility(View.INVISIBLE);
        } else {
            viewBubbleCounter.setVisibility(View.VISIBLE);
            // Pulses for 300 ms on every non-zero set, even when the value is unchanged.
            YoYo.with(Techniques.Pulse).duration(300).playOn(viewBubbleCounter);
        }
    }

}
