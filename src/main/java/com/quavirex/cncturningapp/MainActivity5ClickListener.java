/*
 * Bundles ten EditText and six RadioButton references with a MainActivity5 and, on each click,
 * hands them all plus the clicked view to that activity's onDoneClick. Because only references are
 * stored, the values read there are the ones in the fields when the click happens, not when the
 * listener was made. Nothing is computed or validated here.
 */
package com.quavirex.cncturningapp;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

public final class MainActivity5ClickListener implements View.OnClickListener {
    public final MainActivity5 activity;

    public final EditText text;

    public final EditText text1;

    public final EditText text2;

    public final EditText text3;

    public final EditText text4;

    public final EditText text5;

    public final EditText text6;

    /**
     * text7 to text9 are the three fields beyond the seven that the MainActivity4 listener
     * carries; in both the constructor and the onDoneClick call they sit between text6 and the
     * radio buttons.
     */
    public final EditText text7;

    public final EditText text8;

    public final EditText text9;

    public final RadioButton button;

    public final RadioButton button1;

    public final RadioButton button2;

    public final RadioButton button3;

    public final RadioButton button4;

    public final RadioButton button5;

    /**
     * Arguments are stored one to one, and since all EditTexts and all RadioButtons share a type,
     * their order is the only thing tying each field to its meaning in onDoneClick.
     */
    public MainActivity5ClickListener(
            MainActivity5 activity,
            EditText text,
            EditText text1,
            EditText text2,
            EditText text3,
            EditText text4,
            EditText text5,
            EditText text6,
            EditText text7,
            EditText text8,
            EditText text9,
            RadioButton button,
            RadioButton button1,
            RadioButton button2,
            RadioButton button3,
            RadioButton button4,
            RadioButton button5) {
        this.activity = activity;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7= text7;
        this.text8= text8;
        this.text9=text9;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
    }

    @Override
    public final void onClick(View view) {
        // Argument order mirrors the constructor, with the clicked view appended at the end.
        activity.onDoneClick(
                this.text,
                this.text1,
                this.text2,
                this.text3,
                this.text4,
                this.text5,
                this.text6,
                this.text7,
                this.text8,
                this.text9,
                this.button,
                this.button1,
                this.button2,
                this.button3,
                this.button4,
                this.button5,
                view);
    }
}
