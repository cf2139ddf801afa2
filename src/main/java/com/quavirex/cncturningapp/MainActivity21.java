package com.quavirex.cncturningapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the chamfer program that MainActivity9 passes in three pieces, "stringsentancex",
 * "stringsentancey" and "stringsentancez", each piece starting on a new line.
 */
public class MainActivity21 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main21);
        Intent intent = getIntent();
        TextView program = findViewById(R.id.program);
        // Pieces may hold their own newlines; only one is added between pieces. A missing piece
        // shows as the word null.
        program.setText(intent.getStringExtra("stringsentancex") + "\n"
                + intent.getStringExtra("stringsentancey") + "\n"
                + intent.getStringExtra("stringsentancez"));
    }
}
