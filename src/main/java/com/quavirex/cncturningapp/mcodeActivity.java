/*
 * Builds a list of tappable rows, one per M code. Tapping a row starts mcodeActivity2 and passes
 * it a block of explanatory text as an Intent extra under the key "stringsentance". onCreate sets
 * the layout, starts Mobile Ads initialization, loads a banner request, then looks up each row by
 * id and attaches its click listener. The listeners share no state except the enclosing activity,
 * which each uses as the Intent's context. All lookups depend on setContentView having run first,
 * because findViewById searches only the inflated layout.
 */
package com.quavirex.cncturningapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Activity whose only lifecycle override is onCreate, so all view binding, ad loading and listener
 * wiring happen once each time the activity is created, including after a configuration change.
 */
public class mcodeActivity extends AppCompatActivity {
    /**
     * Twelve row containers, each bound in onCreate to the view with the same-named id in
     * activity_mcode; if any id were absent from that layout, findViewById would return null and
     * the matching setOnClickListener call would throw a NullPointerException.
     */
    RelativeLayout m00,m01,m02,m03,m04,m05,m07,m08,m09,m30,m98,m99;


    /**
     * Banner view from the layout; because the request is built and loaded inside onCreate, every
     * recreation of the activity issues a fresh ad request.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay before every findViewById below, since the lookups search the view hierarchy
        // this call inflates and would otherwise return null.
        setContentView(R.layout.activity_mcode);

        // Initialization runs asynchronously and the completion callback is empty, so nothing in
        // this method waits for it and execution continues straight to the banner request.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with no extras or targeting set on the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // findViewById is generic, so each assignment casts to RelativeLayout; a view of another
        // type under one of these ids would raise a ClassCastException here rather than at click
        // time.
        m00=findViewById(R.id.m00);
        m01=findViewById(R.id.m01);
        m02=findViewById(R.id.m02);
        m03=findViewById(R.id.m03);
        m04=findViewById(R.id.m04);
        m05=findViewById(R.id.m05);
        m07=findViewById(R.id.m07);
        m08=findViewById(R.id.m08);
        m09=findViewById(R.id.m09);
        m30=findViewById(R.id.m30);
        m98=findViewById(R.id.m98);
        m99=findViewById(R.id.m99);

        // Every listener below follows the same three steps: build a string, wrap it in an
        // explicit Intent for mcodeActivity2 under the same key, and start that activity. Adding a
        // code means adding a field, a layout row with a matching id, a lookup and one more
        // listener of this form.
        m00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is a concatenation of string literals only, so Java folds it into a
                // single compile-time constant; the \n sequences give the paragraph breaks and the
                // sample program lines are ordinary text inside it.
                String stringsentance="The M00 command is used to stop the machine and the program.\n" +
                        "\n" +
                        "A typical use would be to do a manual tool change or to add tapping oil to a tap before it feeds into the part. In this example, we use this MCODE to stop the machine for a manual tool change, although we have stopped the cutter using M05 as it is standard practice it is not necessary as the M00 would stop the spindle and render the machine safe open the door.\n" +
                        "\n" +
                        "G00 Z10.0 M09;\n" +
                        "G28 X0.0 Y0.0;\n" +
                        "M05;\n" +
                        "M00;\n" +
                        "N2 T0202 (5MM DRILL)\n" +
                        "\n" +
                        "There is no button to turn this function on or off like using the optional stop command M01. It will stop the machine each time the program reaches this block.\n" +
                        "\n" +
                        "Care must be taken to start the spindle after this command, it does not ‘pause’ the program but stop everything, so everything must be started up again including spindle speed and feed rates.";
                // mcodeActivity.this is required because a bare this inside the anonymous listener
                // refers to the listener, which is not a Context.
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                // The receiving activity can only find the text under this exact key, so the key
                // must be kept character for character in every listener and in the receiver.
                intent.putExtra("stringsentance",stringsentance);
                // No Intent flags are set, so the new activity is pushed on top of this one and
                // pressing Back returns to the list.
                startActivity(intent);
            }
        });
        // Sends the optional-stop (M01) explanation, which contrasts it with M00 and includes a
        // short sample block ending at the stop.
        m01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="M01 Optional stop is used to give the operator the choice to stop the machine at a given point in the program. On the machine controls will be an optional stop button, pressing this will stop the machine the next time an M01 command is read in the program.\n" +
                        "\n" +
                        "A typical use would be to do a manual tool change or to add tapping oil to a tap before it feeds into the part. In this example, we use this MCODE to stop the machine for a manual tool change, although we have stopped the cutter using M05 as it is standard practice it is not necessary as the M00 would stop the spindle and render the machine safe open the door.\n" +
                        "\n" +
                        "Example:\n" +
                        "G00 Z50.0;\n" +
                        "G28 X0.0 Y0.0;\n" +
                        "M05;\n" +
                        "M01; (CHECK TOOL)\n" +
                        "\n" +
                        "In the part program above, the M01 is used to check the tool is in good condition before an automated tool change. The most common use is at the end of a section before a tool change, this makes it easier to re-run one particular tool which is often needed for dimensional reasons.\n" +
                        "\n" +
                        "If you wish the machine to stop without using the optional stop button on the controls an M00 command should be used instead.";
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // Sends the M02 text with a three-line sample that homes, stops the spindle and ends the
        // program.
        m02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="The command M02 stops the machine and tells it the program has finished but want to rewind it again, then the program is rewind back to the start.\n" +
                        "\n" +
                        "On a lathe, the continuous cycle is activated the machine will start making the next component without any further instruction from the operator.\n" +
                        "\n" +
                        "Example:\n" +
                        "G28 X0.0 Y0.0;\n" +
                        "M05;\n" +
                        "M02;\n" +
                        "\n" +
                        "M02 is always the last command in a program";
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // Sends a combined page that covers both spindle directions, M03 and M04, with a sample
        // that sets the speed before starting the spindle.
        m03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="M03 – Spindle on in a clockwise direction.\n" +
                        "M04 – Spindle on in a counterclockwise direction.\n" +
                        "\n" +
                        "M03 is the command used to turn the spindle on in a clockwise direction. It can be inserted in its own block of the program or on the same block as other information.\n" +
                        "\n" +
                        "M04 is the command used to turn the spindle on in an anti-clockwise direction.\n" +
                        "\n" +
                        "The typical place to tell the machine to start the spindle is after defining the spindle speed using an S value, i.e. S1500 M03;\n" +
                        "\n" +
                        "Example:\n" +
                        "N1 T0101;\n" +
                        "S700 M03;\n" +
                        "G00 X175.0 Y25.0 Z10.0;\n" +
                        "\n" +
                        "As we can see from the example program above, I have told the machine to turn the spindle on right after issuing a spindle speed command and before the machine starts to rapid into position with a G00 command. This turns the spindle on after telling the machine what spindle speed to use.\n" +
                        "\n" +
                        "M03 is the usual direction for most cutters and drills as the cutting edge of the tool cuts in a clockwise direction. M04 is used when tapping without using tapping cycles and on a Lathe when the tool is loaded upside down for some operations.";
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // The string here is identical to the one in the M03 listener, so both rows open the same
        // combined page; any edit to that text has to be made in both places for the two rows to
        // stay in step.
        m04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="M03 – Spindle on in a clockwise direction.\n" +
                        "M04 – Spindle on in a counterclockwise direction.\n" +
                        "\n" +
                        "M03 is the command used to turn the spindle on in a clockwise direction. It can be inserted in its own block of the program or on the same block as other information.\n" +
                        "\n" +
                        "M04 is the command used to turn the spindle on in an anti-clockwise direction.\n" +
                        "\n" +
                        "The typical place to tell the machine to start the spindle is after defining the spindle speed using an S value, i.e. S1500 M03;\n" +
                        "\n" +
                        "Example:\n" +
                        "N1 T0101;\n" +
                        "S700 M03;\n" +
                        "G00 X175.0 Y25.0 Z10.0;\n" +
                        "\n" +
                        "As we can see from the example program above, I have told the machine to turn the spindle on right after issuing a spindle speed command and before the machine starts to rapid into position with a G00 command. This turns the spindle on after telling the machine what spindle speed to use.\n" +
                        "\n" +
                        "M03 is the usual direction for most cutters and drills as the cutting edge of the tool cuts in a clockwise direction. M04 is used when tapping without using tapping cycles and on a Lathe when the tool is loaded upside down for some operations.";
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // Sends the spindle-stop text, whose sample places M05 between homing and the
        // end-of-program code.
        m05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="Once the tool is away from the component we can safely stop the spindle with an M05 Command. Issuing this command stops the spindle (or workpiece on a Lathe) from rotating. This typically happens just before a tool change.\n" +
                        "\n" +
                        "Example:\n" +
                        "G28 X0.0 Y0.0;\n" +
                        "M05;\n" +
                        "M30;\n" +
                        "\n" +
                        "In the example above we stop the spindle once the machine is in the home position using the G28 command and before the end of program.";
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // Sends a short turning-machine coolant example, written as one concatenation on a single
        // line; it is still folded into a single constant string.
        m07.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="M07 IS USED TO FOR COOLENT ON IN TURNING MACHINE \n" + "\n" + "Example:\n" + "T0101;\n" + "G97 S1000 M03;\n" + "G00 X50.0 Z2.0 M07;\n" + "G01 Z-20.0 F0.15;";

                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // Sends the milling coolant example, built the same way as the M07 text on a single line.
        m08.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="M08 IS USED FOR COOLENT ON IN MILLING MACHINE \n" + "\n" + "Example:\n" + "T01 M06;\n" + "S1000 M03;\n" + "G54 G00 X0.0 Y0.0;\n" + "G43 H01 Z50.0 M08;";

                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // Sends the coolant-off example; as in every listener, the string is passed through
        // unchanged, so whatever literal text it contains is exactly what the next screen
        // receives.
        m09.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="M09 IS USED FOR COOLANT OFF IN BOTH THE MACHINES CNC TURNING AND CNC MILLING\n" + "\n" + "Example:\n" + "G01 X20.0 F500;\n" + "G0 Z50.0 M09;\n" + "M05;\n" + "M30;\n" + "\n" + "s.\n" + "\n" + "nstead.";

                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // Sends the M30 text, which shares its layout and sample with the M02 entry and ends with
        // the same closing sentence form.
        m30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="The command M30 stops the machine and tells it the program has finished, then the program is rewound back to the start.\n" +
                        "\n" +
                        "On a lathe, if the continuous cycle is activated the machine will start making the next component without any further instruction from the operator.\n" +
                        "\n" +
                        "Example:\n" +
                        "G28 X0.0 Y0.0;\n" +
                        "M05;\n" +
                        "M30;\n" +
                        "\n" +
                        "M30 is always the last command in a program";
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        // Sends the subprogram-call text along with a four-line sample that contains the call
        // between a feed move and the stop codes.
        m98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String stringsentance="M98 is use to call any subprogramme in the machine\n"
                        + "\n" + "Example:\n" + "G01 Z0.0 F500;\n" + "M98 P1005 L2;\n" + "M05;\n" + "M01;";
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
        m99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sample lines here are joined with \n, but not all of them end in a
                // semicolon, and the text closes with an alternative form of the jump; all of it
                // reaches the next screen exactly as written.
                String stringsentance="M99 command is used to jump from one squance to another for skipping some codes of command\n"
                        + "\n" + "Example:\n" + "G00 Z50.0;\n" + "G28 X0.0 Y0.0;\n" + "M99 P3\n" + "N2; (CHECK TOOL)\n" + "G00 Z50.0;\n" + "G28 X0.0 Y0.0;\n" + "N3;\n" + "M30\n"
                       + "\n" + "we can also use GOTO3 for M99 P3";
                // Last listener, wired the same way as the others; the method ends once all twelve
                // rows have listeners, and no further work is done after the activity starts.
                Intent intent=new Intent(mcodeActivity.this,mcodeActivity2.class);
                intent.putExtra("stringsentance",stringsentance);
                startActivity(intent);
            }
        });
    }
}
