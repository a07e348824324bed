/*
 * Touch listener that lets a view be dragged sideways and then either snapped back or flung off to
 * one side. detect attaches a new instance to the view. onTouch records the press and moves the
 * view with the finger once the drag passes an eighth of its width. On release it clicks, animates
 * back, or animates to two thirds of the width and then reports a left or right drop. restoreView
 * puts the view back and clears the drop state. A static flag turns off every instance at once,
 * and a boolean view tag turns off one view.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.easing.Glider;
import com.daimajia.easing.Skill;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.Date;

import ua.fenrolix.app.fenrolix2.R;

public class SwipeEvents implements View.OnTouchListener {

    /**
     * Shared by all instances; setActive(false) makes every onTouch return false without touching
     * the view.
     */
    private static boolean active = true;

    public interface SwipeCallback {
        void onMoveX(float dif);
        void onMoveLeft(float abs);
        void onMoveRight(float abs);
        void onDropLeft();
        void onDropRight();
        void onRestore();
    }

    public interface SwipeSingleCallback {
        void onMove();
    }

    private SwipeCallback swipeCallback;

    // tag key on the view that turns swiping on or off
    private static final int ENABLE = R.id.swipe_enable;

    private static SwipeEvents newInstance() {
        return new SwipeEvents();
    }

    /**
     * Both fields are set before detect registers the listener, since onTouch uses them from the
     * first event.
     */
    public static SwipeEvents detect(View view, SwipeCallback swipeCallback) {
        SwipeEvents swipeEvents = newInstance();

        swipeEvents.swipeCallback = swipeCallback;
        swipeEvents.view = view;
        swipeEvents.detect();

        return swipeEvents;
    }

    public static void setActive(boolean b){
        active = b;
    }

    private void detect() {
        view.setOnTouchListener(this);
    }

    /**
     * x1 and lastLeft hold the finger position and translation at press time; every move is
     * measured from them.
     */
    float x1, x2, lastLeft;
    View view;
    long timeDown, timeUP;
    private boolean droppedRight, droppedLeft;
    /**
     * Once set, dragging continues even back under the threshold until the gesture ends.
     */
    private boolean inSwipe;

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        Log.i("TOUCH",event.toString());
        // A third of the width; a drop leaves this much of the view on screen, so width 900 gives
        // weight 300 and a resting offset of 600.
        final int weight = (int) (v.getWidth() / 3);

        boolean isEsable = true;
        // An absent tag counts as enabled; a present tag must be a Boolean.
        if(v.getTag(ENABLE) != null) {
            isEsable = (boolean) v.getTag(ENABLE);
        }

        // Returning false leaves the event to the view's own handling.
        if(!isEsable || !active){
            return false;
        }

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            v.setPressed(true);
            timeDown = (new Date()).getTime();
            x1 = event.getRawX();
            lastLeft = ViewCompat.getTranslationX(v);
            break;
        case MotionEvent.ACTION_MOVE:
            float curr = event.getRawX();

            // The threshold is one eighth of the width, 100 px on an 800 px view; below it the
            // view stays put.
            if(inSwipe || Math.abs(curr - x1) > v.getWidth()/8) {
                inSwipe = true;
                //drag is here
                swipeCallback.onMoveX(lastLeft + (curr - x1));
                ViewCompat.setTranslationX(v, (float) (lastLeft + (curr - x1)));

            }

            // These fire on every move, even before the threshold, with the signed offset from the
            // press, so onMoveLeft gets a negative number.
            if(curr - x1 > 0) {
                swipeCallback.onMoveRight(curr - x1);
                Log.i("onMoveRight", String.valueOf(curr - x1));
            } else {
                swipeCallback.onMoveLeft(curr - x1);
                Log.i("onMoveLeft", String.valueOf(curr - x1));
            }

            break;
        case MotionEvent.ACTION_CANCEL:
            inSwipe = false;
            v.setPressed(false);
            AnimatorSet set = new AnimatorSet();
            // Cancel always animates back to zero over 300 ms and reports onRestore.
            ObjectAnimator moveAnim = ObjectAnimator.ofFloat(v, "translationX", v.getTranslationX(), 0);
            set.playTogether(Glider.glide(Skill.Linear, 300, moveAnim));
            set.setDuration(300);
            set.start();

            swipeCallback.onRestore();
            break;
        case MotionEvent.ACTION_UP:
            inSwipe = false;
            v.setPressed(false);
            timeUP = (new Date()).getTime();

            x2 = event.getRawX();

            long timeSpent = timeUP - timeDown;
            // Negated translation: a positive value means the view was moved left.
            float abs = -ViewCompat.getTranslationX(v);

            // Pixels per millisecond over the whole press; if down and up fall in the same
            // millisecond the division gives infinity and the fly time below becomes 0.
            float speed = abs / (timeSpent);

            // No translation means no drag, so the release is passed on as a click; the pressed
            // state is cleared again 100 ms later.
            if(abs == 0){
                v.performClick();
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setPressed(false);
                    }
                },100);
            }else if(Math.abs(abs) < v.getWidth() / 4) {
                set = new AnimatorSet();
                moveAnim = ObjectAnimator.ofFloat(v, "translationX", v.getTranslationX(), 0);
                set.playTogether(Glider.glide(Skill.Linear, 300, moveAnim));
                set.setDuration(300);
                set.start();

                swipeCallback.onRestore();
            } else {
                // drop left or right !
                droppedRight = droppedLeft = false;
                int fly;
                if(abs > 0) {
                    // Remaining distance to the resting spot: width 900, weight 300 and
                    // translation -400 give 200 px left to travel.
                    fly = (int) (v.getWidth() - weight + ViewCompat.getTranslationX(v));
                    droppedLeft = true;
                } else {
                    fly = (int) ((v.getWidth() - weight) - ViewCompat.getTranslationX(v)) ;
                    droppedRight = true;
                }
                // Keeps the release speed, capped at 500 ms: with 400 px covered in 400 ms the
                // speed is 1 px/ms, so 200 px takes 200 ms.
                long flyTime = (long)Math.abs(fly / speed);
                set = new AnimatorSet();
                moveAnim = ObjectAnimator.ofFloat(v, "translationX", ViewCompat.getTranslationX(v), droppedRight ? v.getWidth() - weight : -v.getWidth() + weight);
                set.playTogether(Glider.glide(Skill.Linear, flyTime < 500 ? flyTime : 500, moveAnim));
                moveAnim.addListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    // The drop is reported only after the fly animation ends, using the flags set
                    // above.
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if(droppedLeft){
                            swipeCallback.onDropLeft();
                        }
                        if(droppedRight){
                            swipeCallback.onDropRight();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                set.setDuration(flyTime < 500 ? flyTime : 500);
                set.start();

            }

            break;
        }

        // Every handled event is consumed, which is why the click above is performed by hand.
        return true;
    }

    /**
     * With anim set and a prior drop, the view fades in while its translation is reset at once;
     * otherwise it just jumps back. Either way the drop flags are cleared and onRestore is called.
     */
    public void restoreView(boolean anim){
        if(anim){
            if(droppedRight || droppedLeft){
                YoYo.with(Techniques.FadeIn)
                        .withListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {
                            }

                            @Override
                            public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {
                            }

                            @Override
                            public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {
                            }

                            @Override
                            public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {
                            }
                        })
                        .duration(300).playOn(view);
            }

            ViewCompat.setTranslationX(view, 0);
        } else {
            ViewCompat.setTranslationX(view, 0);
        }

        droppedRight = false;
        droppedLeft = false;

        swipeCallback.onRestore();
    }
}
