/*
 * Builds a lathe tapping program as G-code text from a form and hands it to the next screen. On
 * create it loads a banner ad, shows the tapping picture and wires the done button, and all of the
 * real work happens in that button's click handler. The handler checks the five inputs in a fixed
 * order, stops at the first problem and marks that field with an error. It then parses the values,
 * pads the program number and picks the spindle direction codes. Finally it joins fixed and
 * formatted lines for one of four coolant and cycle combinations and starts MainActivity20 with
 * the text and the padded number as extras.
 */
package com.quavirex.cncturningapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;

public class MainActivity7 extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);

        // The completion listener is empty, so the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner is requested once per onCreate with a default AdRequest.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.tapping);

        final EditText pn = (EditText) findViewById(R.id.pn);
        final EditText sp = (EditText) findViewById(R.id.sp);
        final EditText sz = (EditText) findViewById(R.id.sz);
        final EditText fz = (EditText) findViewById(R.id.fz);
        final EditText feed = (EditText) findViewById(R.id.feed);
        final Button done = (Button) findViewById(R.id.done);

        final RadioButton M03 = (RadioButton)findViewById(R.id.M03);
        final RadioButton M04 = (RadioButton)findViewById(R.id.M04);
        final RadioButton M07 = (RadioButton)findViewById(R.id.M07);
        final RadioButton M09 = (RadioButton)findViewById(R.id.M09);
        final RadioButton G63 = (RadioButton)findViewById(R.id.G63);
        final RadioButton G84 = (RadioButton)findViewById(R.id.G84);

        // Each tap rebuilds the whole program from the current field and radio values, and nothing
        // from an earlier tap is kept.
        done.setOnClickListener(view -> {

            String P;

            // The empty checks run in this order and only the first empty field gets an error per
            // tap, so a user with several gaps sees them one at a time.
            if (sp.length() == 0) {
                sp.setError("Enter Spindle Speed");
            } else if (pn.length() == 0) {
                pn.setError("Enter Programm Number");
            }else if (sz.length() == 0) {
                sz.setError("Enter Starting Z");
            } else if (fz.length() == 0) {
                fz.setError("Enter Last Z");
            }else if (feed.length() == 0) {
                feed.setError("Enter Feed");
            } else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sz, fz, feed)) {
                // NumberFields has set the error on the field that holds no number
            } else {
                // The text starts with a "%" line and every later line is prefixed with a newline,
                // so each program is also closed by a "%" line.
                String text = "%";

                // Parsing is reached only after NumberFields has reported neither integer field
                // and none of the three decimal fields as lacking a number.
                int p = Integer.parseInt(pn.getText().toString());
                int S = Integer.parseInt(sp.getText().toString());
                float Z = Float.parseFloat(sz.getText().toString());
                float LastZ = Float.parseFloat(fz.getText().toString());
                float Feed = Float.parseFloat(feed.getText().toString());
                // Pads the program number to four digits: 7 gives "0007", 42 gives "0042" and 123
                // gives "0123", while any value of 10000 or more is replaced by "1111".
                if(p<10){P = "000" + p;}
                else if(p<100 ){P = "00"+p;}
                else if(p<1000){P = "0"+p;}
                else if(p<10000){P = ""+p;}
                else P = "1111";

                // The range checks come after parsing. They reject a zero program number or speed,
                // a last Z that is not below the starting Z (both Z fields are then marked), and a
                // feed that is zero or above 5.
                if (p == 0) {
                    pn.setError("Can't Be 0 ");
                } else if (S == 0) {
                    sp.setError("Can't Be 0 ");
                } else if (LastZ >= Z) {
                    sz.setError("Starting Z Value is wrong");
                    fz.setError("Last Z Value is wrong");
                } else if (Feed > 5 || Feed == 0) {
                    feed.setError("Feed Value is wrong");
                } else {
                    // CTC is the direction used to start the spindle and CTCBack the opposite one
                    // used for the way out. With neither M03 nor M04 checked, both are 0 and the
                    // lines read "M00".
                    int CTC, CTCBack;
                    if(M03.isChecked()){
                        CTC = 3; CTCBack = 4;
                    }else if(M04.isChecked()){
                        CTC = 4; CTCBack = 3;
                    }else {
                        CTC = 0; CTCBack = 0;
                    }

                    // A program is sent only when one of M07 or M09 and one of G63 or G84 are
                    // checked, and any other combination leaves the tap with no effect.
                    if(M07.isChecked()){

                        if(G63.isChecked()) {

                            text = text + "\n" + "O"+ P +";";
                            text = text + "\n" + "N1;";
                            text = text + "\n" + "G40G97;";
                            text = text + "\n" + "G0G28U0.0W0.0;";
                            text = text + "\n" + "G97S" + S + "M0" + CTC + ";";
                            text = text + "\n" + "T0101;";
                            // All coordinates are formatted with Locale.US and three decimals, so
                            // the decimal point stays a dot on any device locale. With Z=5,
                            // LastZ=-20 and Feed=1.25, this line reads Z15.000, the next reads
                            // Z7.000, the cut goes to Z-20.000 at F1.250, and the end move is
                            // X50.000Z25.000.
                            text = text + "\n" + "G0X0.000Z" + String.format(Locale.US, "%.3f", Z + 10.0) + "M07;";
                            text = text + "\n" + "G0Z" + String.format(Locale.US, "%.3f", Z + 2.0) + ";";
                            // The G63 variant writes the feed into the hole and the return as two
                            // G01 moves, and the return line reverses the spindle with CTCBack and
                            // restates the speed.
                            text = text + "\n" + "G63G01Z" + String.format(Locale.US, "%.3f", LastZ) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                            text = text + "\n" + "G63G01Z" + String.format(Locale.US, "%.3f", Z + 2.0) + "M0" + CTCBack + "S" + S + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                            // In the M07 branch, M07 is added to the approach line and M09 to this
                            // retract line, before the final move with M05.
                            text = text + "\n" + "G0Z" + String.format(Locale.US, "%.3f", Z + 10.0) + "M09;";
                            text = text + "\n" + "G0X50.000Z" + String.format(Locale.US, "%.3f", Z + 20.0) + "M05;";
                            text = text + "\n" + "G28U0.0W0.0;";
                            text = text + "\n" + "M30;";
                            text = text + "\n" + "%";

                            // The finished text goes out under "stringsentance" and the four-digit
                            // number under "pnNumber".
                            Intent i = new Intent(this, MainActivity20.class);
                            i.putExtra("stringsentance", text);
                            i.putExtra("pnNumber", P);
                            startActivity(i);

                        }else if (G84.isChecked()){

                            text = text + "\n" + "O"+ P + ";";
                            text = text + "\n" + "N1;";
                            text = text + "\n" + "G40G97;";
                            text = text + "\n" + "G0G28U0.0W0.0;";
                            text = text + "\n" + "G97S" + S + "M0" + CTC + ";";
                            text = text + "\n" + "T0101;";
                            text = text + "\n" + "G0X0.000Z" + String.format(Locale.US, "%.3f", Z + 10.0) + "M07;";
                            text = text + "\n" + "G0Z" + String.format(Locale.US, "%.3f", Z + 2.0) + ";";
                            // The G84 variant emits a single cycle line down to LastZ in place of
                            // the two G01 moves, so no CTCBack word is written.
                            text = text + "\n" + "G84Z" + String.format(Locale.US, "%.3f", LastZ) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                            text = text + "\n" + "G0Z" + String.format(Locale.US, "%.3f", Z + 10.0) + "M09;";
                            text = text + "\n" + "G0X50.000Z" + String.format(Locale.US, "%.3f", Z + 20.0) + "M05;";
                            text = text + "\n" + "G28U0.0W0.0;";
                            text = text + "\n" + "M30;";
                            text = text + "\n" + "%";

                            Intent i = new Intent(this, MainActivity20.class);
                            i.putExtra("stringsentance", text);
                            i.putExtra("pnNumber", P);
                            startActivity(i);

                        }
                    }else if(M09.isChecked()){
                        // The M09 branch builds the same two programs as the M07 branch, except
                        // that no M07 or M09 word is added to the approach and retract lines.
                        if(G63.isChecked()) {

                            text = text + "\n" + "O"+ P + ";";
                            text = text + "\n" + "N1;";
                            text = text + "\n" + "G40G97;";
                            text = text + "\n" + "G0G28U0.0W0.0;";
                            text = text + "\n" + "G97S" + S + "M0" + CTC + ";";
                            text = text + "\n" + "T0101;";
                            text = text + "\n" + "G0X0.000Z" + String.format(Locale.US, "%.3f", Z + 10.0) + ";";
                            text = text + "\n" + "G0Z" + String.format(Locale.US, "%.3f", Z + 2.0) + ";";
                            text = text + "\n" + "G63G01Z" + String.format(Locale.US, "%.3f", LastZ) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                            text = text + "\n" + "G63G01Z" + String.format(Locale.US, "%.3f", Z + 2.0) + "M0" + CTCBack + "S" + S + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                            text = text + "\n" + "G0Z" + String.format(Locale.US, "%.3f", Z + 10.0) + ";";
                            text = text + "\n" + "G0X50.000Z" + String.format(Locale.US, "%.3f", Z + 20.0) + "M05;";
                            text = text + "\n" + "G28U0.0W0.0;";
                            text = text + "\n" + "M30;";
                            text = text + "\n" + "%";

                            Intent i = new Intent(this, MainActivity20.class);
                            i.putExtra("stringsentance", text);
                            i.putExtra("pnNumber", P);
                            startActivity(i);

                        }else if (G84.isChecked()){

                            text = text + "\n" + "O"+ P + ";";
                            text = text + "\n" + "N1;";
                            text = text + "\n" + "G40G97;";
                            text = text + "\n" + "G0G28U0.0W0.0;";
                            text = text + "\n" + "G97S" + S + "M0" + CTC + ";";
                            text = text + "\n" + "T0101;";
                            text = text + "\n" + "G0X0.000Z" + String.format(Locale.US, "%.3f", Z + 10.0) + ";";
                            text = text + "\n" + "G0Z" + String.format(Locale.US, "%.3f", Z + 2.0) + ";";
                            text = text + "\n" + "G84Z" + String.format(Locale.US, "%.3f", LastZ) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                            text = text + "\n" + "G0Z" + String.format(Locale.US, "%.3f", Z + 10.0) + ";";
                            text = text + "\n" + "G0X50.000Z" + String.format(Locale.US, "%.3f", Z + 20.0) + "M05;";
                            text = text + "\n" + "G28U0.0W0.0;";
                            text = text + "\n" + "M30;";
                            text = text + "\n" + "%";

                            // All four branches end with an identical intent, so any change to the
                            // target or the extras keys has to be made in each of them.
                            Intent i = new Intent(this, MainActivity20.class);
                            i.putExtra("stringsentance", text);
                            i.putExtra("pnNumber", P);
                            startActivity(i);

                        }
                    }

                }
            }

        });
    }
}
