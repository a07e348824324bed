/*
 * An AppCompat edit field that applies a FontCache font chosen by an integer layout attribute,
 * plus MaskWatcher, which formats typed digits into a phone-style mask. init runs only for the
 * constructors that receive attributes. MaskWatcher keeps the mask header (everything before the
 * first '#') in front, strips the text to digits, refills the mask and rewrites both the text and
 * the caret. beforeTextChanged records whether the edit deletes and onTextChanged reads it; inWork
 * stops the watcher's own setText calls from being reformatted again.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import ua.fenrolix.app.fenrolix2.R;

public class FontEditText extends AppCompatEditText {

    public FontEditText(Context context) {
        // Without attributes init isn't called, so the default typeface stays.
        super(context);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // getInteger(1, 0) reads position 1 of the FontEditText styleable; a missing attribute
        // gives 0, RobotoRegular, while an index past the end of font_files throws
        // ArrayIndexOutOfBoundsException.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontEditText, 0,0);

        try {

            // index of the font in FontCache.font_files
            int typeface = typedArray.getInteger(1, 0);

            String fontname = FontCache.font_files[typeface];
            setTypeface(FontCache.getFont(getContext(), fontname));

        } finally {
            // The TypedArray is recycled only after the value has been read, including when the
            // lookup throws.
            typedArray.recycle();
        }
    }

    /**
     * As an inner class it needs an enclosing FontEditText to construct, but it formats whichever
     * EditText it is given.
     */
    public class MaskWatcher implements TextWatcher {

        private final EditText editText;
        private final String mask;
        /**
         * True while onTextChanged is rewriting the text, so the nested callbacks that setText
         * triggers return at once.
         */
        private boolean inWork;
        private boolean isDeleting;

        public MaskWatcher(EditText editText, String mask) {
            this.editText = editText;
            this.mask = mask;

            // The mask must contain '#'; text shorter than the header is replaced by the header
            // with the caret after it.
            if (editText.getText().length() < getMaskHeader().length()) {
                editText.setText(getMaskHeader());
                editText.setSelection(getMaskHeader().length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // An edit that removes more characters than it inserts counts as deletion; for
            // example, backspace gives count 1 and after 0.
            isDeleting = (after < count);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!inWork) {
                inWork = true;

                if (!isDeleting) {
                    // Moves characters typed inside the header to just after it. For example, with
                    // header "+38 (" and text "+38 (0", typing "5" at index 2 gives "+358 (0";
                    // this rebuilds it as "+38 (50" with the caret at 6.
                    if (editText.getSelectionStart() < getMaskHeader().length()) {
                        String text = s.toString();

                        String newText_1 = text.substring(start, start + count);
                        String newText_2 = text.substring(0, start) + text.substring(start + count, text.length());
                        String newText = getMaskHeader() + newText_1 + newText_2.substring(getMaskHeader().length(), newText_2.length());

                        editText.setText(newText);
                        editText.setSelection(getMaskHeader().length() + count);
                    }
                } else {
                    // Deleting into the header puts the whole header back.
                    if (s.toString().length() < getMaskHeader().length()) {
                        editText.setText(getMaskHeader());
                        editText.setSelection(getMaskHeader().length());
                    }
                }

                String textMask = getFormatMask(editText.getText().toString());

                if (s.toString().equals(textMask) == false) {
                    // On deletion the caret goes one position before where it was; on typing it
                    // stays after the same number of digits. Either way it is clamped to between
                    // 0 and the formatted length.
                    int selection;
                    if (isDeleting) {
                        selection = editText.getSelectionStart() - 1;
                    } else {
                        String current = editText.getText().toString();
                        // Counts the digits before the caret, header digits included, then walks
                        // the formatted text to just past the same number of digits. For example,
                        // with mask "+38 (###) ###-##", text "+38 (0671" and the caret at 9, there
                        // are six digits; the sixth digit of "+38 (067) 1" is at index 10, so the
                        // caret goes to 11.
                        int digits = current.substring(0, Math.max(0, editText.getSelectionStart())).replaceAll("[^0-9]", "").length();
                        selection = 0;
                        while (selection < textMask.length() && digits > 0) {
                            if (Character.isDigit(textMask.charAt(selection))) {
                                digits--;
                            }
                            selection++;
                        }
                    }
                    if (selection < 0) {
                        selection = 0;
                    } else if (selection > textMask.length()) {
                        selection = textMask.length();
                    }

                    // This setText calls onTextChanged again, but inWork is still true, so that
                    // call does nothing.
                    editText.setText(textMask);

                    editText.setSelection(selection);
                }

                inWork = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}

        /**
         * Fills the '#' slots in order with the entered digits, then cuts the mask after the last
         * filled slot. For example, mask "+38 (###) ###-##" with digits "0671" gives "+38 (067)
         * 1". With no digits, only the header is returned. With more digits than slots, the
         * extra digits are dropped.
         */
        private String getFormatMask(String text) {
            String phone = getPhoneFromText(text);
            String newMask = mask;

            // Starting one before the end of the header means that with no digits the substring
            // below returns exactly the header.
            int nextNumberPosition = getMaskHeader().length() - 1;

            for (int i = 0; i < phone.length() && newMask.indexOf('#') >= 0; i++) {
                nextNumberPosition = newMask.indexOf('#');
                // replaceFirst takes a regex, but '#' has no special meaning there, so only the
                // first literal '#' is replaced.
                newMask = newMask.replaceFirst("#", String.valueOf(phone.charAt(i)));
            }

            return newMask.substring(0, nextNumberPosition + 1);
        }

        private String getPhoneFromText(String text) {
            String phone = text.toString().replaceAll("[^0-9]", "");
            String headerWithoutMask = getMaskHeader();

            String phoneHeaderNum = headerWithoutMask.replaceAll("[^0-9]", "");
            // Drops as many leading digits as the header holds; for example, header "+38 (" and
            // text "+38 (067" give "38067", then "067". The text must hold at least that many
            // digits.
            phone = phone.substring(phoneHeaderNum.length());

            return phone;
        }

        private String getMaskHeader() {
            // mask must contain '#'; otherwise indexOf returns -1 and substring throws.
            return mask.substring(0, mask.indexOf("#"));
        }
    }
}
