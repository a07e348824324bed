// Stand-in for input-mask's Mask (com.redmadrobot:input-mask-android is not served here). It
// handles the syntax this app uses: text outside brackets is fixed, and inside brackets each "0" is
// a required digit and each "9" an optional digit, e.g. "+380 ([00]) [000]-[00]-[00]".
package com.redmadrobot.inputmask.helper;

import com.redmadrobot.inputmask.model.CaretString;

/**
 * Formats digits into a mask and extracts them again.
 */
public class Mask {

    private static final char FIXED = 'F';
    private static final char REQUIRED = '0';
    private static final char OPTIONAL = '9';

    private final char[] kinds;
    private final char[] fixed;
    private final int slotCount;
    private final int requiredCount;
    /** The fixed text before the first digit slot, e.g. "+380 (". */
    private final String leadingText;
    /** The digits in {@link #leadingText}, e.g. "380". */
    private final String leadingDigits;

    /**
     * @param format The mask, e.g. "+380 ([00]) [000][00][00]".
     * @throws IllegalArgumentException for an unclosed bracket or a slot other than 0 or 9.
     */
    public Mask(String format) {
        StringBuilder kindList = new StringBuilder();
        StringBuilder fixedList = new StringBuilder();
        boolean inBrackets = false;
        int slots = 0;
        int required = 0;
        for (char c : format.toCharArray()) {
            if (inBrackets) {
                if (c == ']') {
                    inBrackets = false;
                } else if (c == REQUIRED || c == OPTIONAL) {
                    kindList.append(c);
                    fixedList.append(' ');
                    slots++;
                    required += c == REQUIRED ? 1 : 0;
                } else {
                    throw new IllegalArgumentException("Unsupported slot '" + c + "' in " + format);
                }
            } else if (c == '[') {
                inBrackets = true;
            } else {
                kindList.append(FIXED);
                fixedList.append(c);
            }
        }
        if (inBrackets) {
            throw new IllegalArgumentException("Unclosed bracket in " + format);
        }
        kinds = kindList.toString().toCharArray();
        fixed = fixedList.toString().toCharArray();
        slotCount = slots;
        requiredCount = required;
        int first = kindList.indexOf(String.valueOf(REQUIRED));
        int firstOptional = kindList.indexOf(String.valueOf(OPTIONAL));
        if (first < 0 || (firstOptional >= 0 && firstOptional < first)) {
            first = firstOptional;
        }
        leadingText = first < 0 ? fixedList.toString() : fixedList.substring(0, first);
        leadingDigits = digitsOf(leadingText);
    }

    /**
     * Puts the digits of the text into the mask's slots. Fixed digits of the mask's leading text
     * (the "380" of "+380 (") are taken as fixed, not typed, when the text starts like the mask
     * (with a non-digit, e.g. "+380 (67") or holds more digits than the mask has slots (e.g.
     * "380671234567"); otherwise every digit is typed ("671234567"). So formatting a formatted text
     * again gives the same text. Other characters are ignored.
     *
     * @param text The text and caret; a {@link CaretString.CaretGravity.FORWARD} gravity with
     *             autocomplete adds the fixed characters that follow the last typed digit.
     * @return The formatted text with its caret, the typed digits and whether all required slots
     * are filled.
     */
    public Result apply(CaretString text) {
        String input = text.getString();
        CaretString.CaretGravity gravity = text.getCaretGravity();
        boolean autocomplete = gravity instanceof CaretString.CaretGravity.FORWARD
                && ((CaretString.CaretGravity.FORWARD) gravity).getAutocomplete();

        String digits = digitsOf(input);
        String trimmed = input.trim();
        boolean startsLikeMask = !trimmed.isEmpty() && !Character.isDigit(trimmed.charAt(0));
        int skip = 0;
        if (digits.startsWith(leadingDigits) && (startsLikeMask || digits.length() > slotCount)) {
            skip = leadingDigits.length();
        } else if (startsLikeMask && leadingDigits.startsWith(digits)) {
            // A part of the leading text, e.g. "+38" while deleting.
            skip = digits.length();
        }
        String value = digits.substring(skip);
        int caret = Math.max(0, Math.min(text.getCaretPosition(), input.length()));
        int digitsBeforeCaret = Math.max(0, digitsOf(input.substring(0, caret)).length() - skip);

        StringBuilder out = new StringBuilder();
        StringBuilder pending = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int filledRequired = 0;
        int outCaret = -1;
        boolean stopped = false;
        for (int i = 0; i < kinds.length; i++) {
            if (kinds[i] == FIXED) {
                pending.append(fixed[i]);
                continue;
            }
            if (extracted.length() >= value.length()) {
                stopped = true;
                break;
            }
            char digit = value.charAt(extracted.length());
            out.append(pending).append(digit);
            pending.setLength(0);
            extracted.append(digit);
            if (kinds[i] == REQUIRED) {
                filledRequired++;
            }
            if (extracted.length() == digitsBeforeCaret) {
                outCaret = out.length();
            }
        }
        if (!stopped || autocomplete) {
            out.append(pending);
        }
        if (extracted.length() == 0 && !autocomplete && leadingText.startsWith(input)) {
            // Keeps a part of the leading text, so it can be deleted character by character.
            out.setLength(0);
            out.append(input);
        }
        if (digitsBeforeCaret == 0) {
            outCaret = extracted.length() == 0 ? out.length() : Math.min(leadingText.length(), out.length());
        } else if (digitsBeforeCaret >= extracted.length()) {
            outCaret = out.length();
        }
        CaretString formatted = new CaretString(out.toString(), outCaret, gravity);
        return new Result(formatted, extracted.toString(), filledRequired == requiredCount);
    }

    /**
     * Returns the mask with each digit slot shown as "0", e.g. "+380 (00) 000-00-00".
     */
    public String placeholder() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < kinds.length; i++) {
            text.append(kinds[i] == FIXED ? fixed[i] : '0');
        }
        return text.toString();
    }

    private static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The outcome of {@link #apply(CaretString)}.
     */
    public static class Result {

        private final CaretString formattedText;
        private final String extractedValue;
        private final boolean complete;

        Result(CaretString formattedText, String extractedValue, boolean complete) {
            this.formattedText = formattedText;
            this.extractedValue = extractedValue;
            this.complete = complete;
        }

        /**
         * Returns the formatted text and the caret's place in it.
         */
        public CaretString getFormattedText() {
            return formattedText;
        }

        /**
         * Returns the digits in the slots, i.e. what was typed.
         */
        public String getExtractedValue() {
            return extractedValue;
        }

        /**
         * Returns whether every required slot is filled.
         */
        public boolean getComplete() {
            return complete;
        }
    }
}
