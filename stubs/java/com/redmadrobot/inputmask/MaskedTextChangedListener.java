// Stand-in for input-mask's MaskedTextChangedListener (com.redmadrobot:input-mask-android is not
// served here): a TextWatcher that reformats an EditText's text through a Mask on every change and
// reports the typed digits to a ValueListener.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

/**
 * Keeps an EditText's text in the form of a mask while the user types.
 */
public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Receives the mask's state after each change.
     */
    public interface ValueListener {

        /**
         * @param maskFilled     Whether every required slot is filled.
         * @param extractedValue The digits in the slots, i.e. what was typed.
         * @param formattedValue The text as shown.
         */
        void onTextChanged(boolean maskFilled, String extractedValue, String formattedValue);
    }

    /**
     * Static helpers.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Makes a listener with autocomplete on and attaches it to the field as its TextWatcher and
         * focus listener. Attaching the same listener again does no harm: each change is handled
         * once.
         *
         * @return The listener.
         */
        public static MaskedTextChangedListener installOn(EditText field, String format,
                                                          ValueListener valueListener) {
            MaskedTextChangedListener listener =
                    new MaskedTextChangedListener(format, true, field, null, valueListener);
            field.addTextChangedListener(listener);
            field.setOnFocusChangeListener(listener);
            return listener;
        }
    }

    private final Mask mask;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;

    private boolean formatting;
    private boolean changed;
    private boolean deleting;
    private int caretAfterEdit;

    /**
     * @param format        The mask, e.g. "+380 ([00]) [000]-[00]-[00]".
     * @param autocomplete  Whether fixed characters after the last typed digit are added.
     * @param field         The field formatted.
     * @param listener      A TextWatcher told of each change, may be null.
     * @param valueListener Told the mask's state after each change, may be null.
     */
    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.mask = new Mask(format);
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    /**
     * Returns the mask with each digit slot shown as "0", for use as a hint.
     */
    public String placeholder() {
        return mask.placeholder();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!formatting && listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (formatting) {
            return;
        }
        changed = true;
        deleting = count < before;
        caretAfterEdit = start + count;
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting || !changed) {
            return;
        }
        changed = false;
        String text = editable.toString();
        Mask.Result result = mask.apply(new CaretString(text, caretAfterEdit,
                new CaretString.CaretGravity.FORWARD(autocomplete && !deleting)));
        CaretString formatted = result.getFormattedText();
        formatting = true;
        try {
            if (!formatted.getString().equals(text)) {
                editable.replace(0, editable.length(), formatted.getString());
            }
            Selection.setSelection(editable, Math.min(formatted.getCaretPosition(), editable.length()));
        } finally {
            formatting = false;
        }
        if (listener != null) {
            listener.afterTextChanged(editable);
        }
        if (valueListener != null) {
            valueListener.onTextChanged(result.getComplete(), result.getExtractedValue(),
                    formatted.getString());
        }
    }

    /**
     * With autocomplete, fills an empty field with the mask's leading fixed text when it gains
     * focus.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (autocomplete && hasFocus && field.getText().length() == 0) {
            Mask.Result result = mask.apply(new CaretString("", 0,
                    new CaretString.CaretGravity.FORWARD(true)));
            field.setText(result.getFormattedText().getString());
        }
    }
}
