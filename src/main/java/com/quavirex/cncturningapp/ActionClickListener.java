package com.quavirex.cncturningapp;

import android.app.Activity;
import android.view.View;

/**
 * Shared click handler: the action picks what a click does. Action 4, a tap on the advert, closes
 * the advert screen.
 */
public class ActionClickListener implements View.OnClickListener {
    private final int action;
    private final Activity activity;

    public ActionClickListener(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any other action value is ignored, so a click with it does nothing.
        if (action == 4) {
            activity.finish();
        }
    }
}
