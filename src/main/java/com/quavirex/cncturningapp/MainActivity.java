/*
 * Links the home screen's ten buttons to the screens they open. The two arrays are paired by
 * position, so button i starts screen i with an explicit intent.
 */
package com.quavirex.cncturningapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Home screen: one button for each screen of the app, each starting its screen.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both arrays must list their entries in the same order. If screens were shorter than
        // buttons, the loop would throw ArrayIndexOutOfBoundsException.
        int[] buttons = {R.id.turning, R.id.facing, R.id.drilling, R.id.grooving, R.id.threading,
                R.id.tapping, R.id.tapper, R.id.chemfer, R.id.mcode, R.id.use};
        Class<?>[] screens = {MainActivity2.class, MainActivity3.class, MainActivity4.class,
                MainActivity5.class, MainActivity6.class, MainActivity7.class, MainActivity8.class,
                MainActivity9.class, mcodeActivity.class, UseActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The class is copied into a local so that each lambda captures its own screen. The
            // loop index changes on each pass and can't be captured.
            Class<?> screen = screens[i];
            findViewById(buttons[i]).setOnClickListener(v -> startActivity(new Intent(this, screen)));
        }
    }
}
