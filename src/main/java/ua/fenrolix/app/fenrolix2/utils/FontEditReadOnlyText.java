/*
 * An edit field that shows text in the FontEditText font but can't take focus, show a caret or
 * accept keyboard input; each constructor runs init after the parent constructor.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.util.AttributeSet;

public class FontEditReadOnlyText extends FontEditText {
    public FontEditReadOnlyText(Context context) {
        super(context);
        init();
    }

    public FontEditReadOnlyText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FontEditReadOnlyText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setFocusable(false);
        this.setFocusableInTouchMode(false);
        this.setCursorVisible(false);
        // With no key listener, typing does nothing, yet setText still changes the shown text.
        this.setKeyListener(null);
    }
}
