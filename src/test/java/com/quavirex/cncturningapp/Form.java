package com.quavirex.cncturningapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.Locale;

import org.robolectric.Robolectric;

/** Fills a program screen the way its user does and reads what the done button starts. */
final class Form {
    final Activity activity;

    Form(Class<? extends Activity> screen) {
        // setup() creates, starts and resumes the screen, so its views and click handlers exist
        // before any typing.
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    /** Types into each field: id, text, id, text, ... */
    Form type(Object... idsAndTexts) {
        // Arguments alternate id and text; an odd count throws on the missing text.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        return this;
    }

    /**
     * Checking a button in a radio group unchecks the others in the group, so a later call can
     * switch a choice.
     */
    Form check(int... ids) {
        for (int id : ids) {
            ((RadioButton) activity.findViewById(id)).setChecked(true);
        }
        return this;
    }

    /** Clicks done and returns the started intent, or null when nothing started. */
    Intent done() {
        activity.findViewById(R.id.done).performClick();
        // Takes the next started intent off Robolectric's queue; null when none is waiting.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks done with the device's default locale set to the given one. */
    Intent doneIn(Locale locale) {
        Locale before = Locale.getDefault();
        Locale.setDefault(locale);
        try {
            return done();
        } finally {
            Locale.setDefault(before);
        }
    }

    String program() {
        Intent intent = done();
        return intent == null ? null : intent.getStringExtra("stringsentance");
    }

    String error(int id) {
        CharSequence error = ((EditText) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    static String lines(String... lines) {
        return String.join("\n", lines);
    }
}
