// Stand-in for input-mask's CaretString (com.redmadrobot:input-mask-android is not served here):
// a text with a caret position and the direction the caret moves in, as the mask reads it.
package com.redmadrobot.inputmask.model;

/**
 * A string with a caret position and a caret gravity.
 */
public class CaretString {

    private final String string;
    private final int caretPosition;
    private final CaretGravity caretGravity;

    /**
     * @param string        The text.
     * @param caretPosition The caret's index in the text.
     * @param caretGravity  How the mask treats the caret; {@link CaretGravity.FORWARD} carries
     *                      whether trailing fixed characters are completed.
     */
    public CaretString(String string, int caretPosition, CaretGravity caretGravity) {
        this.string = string == null ? "" : string;
        this.caretPosition = caretPosition;
        this.caretGravity = caretGravity;
    }

    /**
     * Returns the text.
     */
    public String getString() {
        return string;
    }

    /**
     * Returns the caret's index in the text.
     */
    public int getCaretPosition() {
        return caretPosition;
    }

    /**
     * Returns the caret gravity.
     */
    public CaretGravity getCaretGravity() {
        return caretGravity;
    }

    /**
     * The direction the caret moves in while typing.
     */
    public abstract static class CaretGravity {

        /**
         * The caret moves forward, as when typing.
         */
        public static final class FORWARD extends CaretGravity {

            private final boolean autocomplete;

            /**
             * @param autocomplete Whether fixed characters after the last typed one are added.
             */
            public FORWARD(boolean autocomplete) {
                this.autocomplete = autocomplete;
            }

            /**
             * Returns whether fixed characters after the last typed one are added.
             */
            public boolean getAutocomplete() {
                return autocomplete;
            }
        }
    }
}
