package com.quavirex.cncturningapp;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a generated program: the text from the "stringsentance" extra, and its program number from
 * "pnNumber" as the screen's title.
 */
public class MainActivity20 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main20);
        // A missing extra comes back null, and string joining then makes the title "Onull".
        setTitle("O" + getIntent().getStringExtra("pnNumber"));
        TextView program = findViewById(R.id.program);
        program.setText(getIntent().getStringExtra("stringsentance"));
    }
}
