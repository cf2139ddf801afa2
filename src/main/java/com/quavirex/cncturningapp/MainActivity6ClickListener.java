/*
 * Ties eight EditText and six RadioButton views to a MainActivity6, so that a click calls its
 * onDoneClick with those views and the clicked view. The references are kept for the listener's
 * lifetime, so each click sees the current contents of the fields. The class holds no logic beyond
 * this forwarding.
 */
package com.quavirex.cncturningapp;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

public final class MainActivity6ClickListener implements View.OnClickListener {
    public final MainActivity6 activity;

    public final EditText text;

    public final EditText text1;

    public final EditText text2;

    public final EditText text3;

    public final EditText text4;

    public final EditText text5;

    public final EditText text6;

    /**
     * text7 is the eighth text field; it is passed right after text6 and before the radio buttons.
     */
    public final EditText text7;

    public final RadioButton button;

    public final RadioButton button1;

    public final RadioButton button2;

    public final RadioButton button3;

    public final RadioButton button4;

    public final RadioButton button5;

    /**
     * All fifteen arguments are kept as final fields; mixing up two EditTexts or two RadioButtons
     * would still compile, so the order must match onDoneClick.
     */
    public MainActivity6ClickListener(
            MainActivity6 activity,
            EditText text,
            EditText text1,
            EditText text2,
            EditText text3,
            EditText text4,
            EditText text5,
            EditText text6,
            EditText text7,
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
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
    }

    @Override
    public final void onClick(View view) {
        // The same set of views is forwarded on every click, in constructor order, followed by the
        // clicked view.
        activity.onDoneClick(
                this.text,
                this.text1,
                this.text2,
                this.text3,
                this.text4,
                this.text5,
                this.text6,
                this.text7,
                this.button,
                this.button1,
                this.button2,
                this.button3,
                this.button4,
                this.button5,
                view);
    }
}
