package com.quavirex.cncturningapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the explanation of the M-code chosen in mcodeActivity, from the "stringsentance" extra.
 */
public class mcodeActivity2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcode2);
        TextView text = findViewById(R.id.text);
        // Shows the text as passed, without checking that it names an M-code.
        text.setText(getIntent().getStringExtra("stringsentance"));
    }
}
