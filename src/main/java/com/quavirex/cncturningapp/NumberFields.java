package com.quavirex.cncturningapp;

import android.widget.EditText;

/**
 * Checks the program screens' fields before they are parsed. A field that parseInt or parseFloat
 * can't read (left empty, a lone sign or point, a whole number too large for an int) gets an error,
 * as an empty field does, instead of crashing the screen.
 */
final class NumberFields {
    private NumberFields() {
    }

    /** Sets an error on the first of the fields that holds no whole number; true when it did. */
    static boolean noInt(EditText... fields) {
        return marked(true, fields);
    }

    /** Sets an error on the first of the fields that holds no decimal number; true when it did. */
    static boolean noFloat(EditText... fields) {
        return marked(false, fields);
    }

    /**
     * Fields are checked in the given order and checking stops at the first bad one, so only that
     * field gets an error.
     */
    private static boolean marked(boolean whole, EditText[] fields) {
        for (EditText field : fields) {
            String text = field.getText().toString();
            try {
                if (whole) {
                    // The parsed value is thrown away; only whether parsing succeeds matters.
                    Integer.parseInt(text);
                } else {
                    Float.parseFloat(text);
                }
            } catch (NumberFormatException e) {
                field.setError("Enter a valid number");
                return true;
            }
        }
        return false;
    }
}
