/*
 * Starts whatever activity the package manager resolves as the app's launcher. It clicks each of
 * the ten home buttons in turn and checks that each starts its expected screen. It then builds
 * that screen from the started intent, so a screen that throws while setting up fails the test.
 */
package com.quavirex.cncturningapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensEachScreen() throws Exception {
        // Resolving the launcher this way checks the manifest entry instead of naming the home
        // class directly.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.quavirex.cncturningapp");
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        int[] buttons = {R.id.turning, R.id.facing, R.id.drilling, R.id.grooving, R.id.threading,
                R.id.tapping, R.id.tapper, R.id.chemfer, R.id.mcode, R.id.use};
        Class<?>[] screens = {MainActivity2.class, MainActivity3.class, MainActivity4.class,
                MainActivity5.class, MainActivity6.class, MainActivity7.class, MainActivity8.class,
                MainActivity9.class, mcodeActivity.class, UseActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click's intent is read
            // exactly once, in order.
            Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup();
        }
    }
}
