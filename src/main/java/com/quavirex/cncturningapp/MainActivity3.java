/*
 * Reads facing parameters from text fields and radio buttons, checks them, and builds a lathe
 * G-code program as one newline-separated string, which is handed to MainActivity20 together with
 * the padded program number. onCreate loads a banner ad and the facing image, looks up every input
 * view and installs one click listener on the done button, and that listener holds all the logic.
 * The listener branches on Chemfer or Radius, then on M07 or M09, then on Mannual or G77, giving
 * eight near-identical blocks that differ in the coolant codes and the finishing move (G01
 * straight line or G02 arc). Every block follows the same order: empty-field checks, number checks
 * through NumberFields, parsing, program-number padding, range checks, then program assembly. A
 * failed check puts an error on a field and starts no activity.
 */
package com.quavirex.cncturningapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

/**
 * Screen for generating a face-turning program. It keeps no per-click state: every click re-reads
 * the views, so an edited field takes effect on the next press of done.
 */
public class MainActivity3 extends AppCompatActivity {

    /**
     * Banner ad view, found in onCreate and loaded once there. Nothing else in this class reads
     * it.
     */
    private AdView mAdView;

    /**
     * Sets the layout before any findViewById call, because every lookup below depends on
     * activity_main3 being inflated first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // Starts the mobile ads SDK. The completion callback is empty, so the ad request below is
        // issued straight away rather than waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The view with id adView must exist in activity_main3. Otherwise findViewById returns
        // null and loadAd throws when the screen opens.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Shows the facing illustration. The drawable is set in code, not taken from the layout.
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageResource(R.drawable.facing);



        // Input fields, as their error texts show: pn is the program number, sp the spindle speed,
        // sd the stock diameter, sz the starting Z, fz the last Z, dpc the depth per cut and feed
        // the feed rate. They are final so the anonymous listener can capture them.
        final EditText pn = (EditText) findViewById(R.id.pn);
        final EditText sp = (EditText) findViewById(R.id.sp);
        final EditText sd = (EditText) findViewById(R.id.sd);
        final EditText sz = (EditText) findViewById(R.id.sz);
        final EditText fz = (EditText) findViewById(R.id.fz);
        final EditText dpc = (EditText) findViewById(R.id.dpc);
        final EditText feed = (EditText) findViewById(R.id.feed);
        // The done button is the only trigger. Nothing is generated until it is clicked.
        Button done = findViewById(R.id.done);
        // M03/M04 select the spindle direction code, M07/M09 decide whether coolant codes are
        // written, G77/Mannual choose the cut body and Chemfer/Radius choose the finishing edge.
        // Each is read through isChecked when done is clicked.
        final RadioButton M03 = (RadioButton) findViewById(R.id.M03);
        final RadioButton M04 = (RadioButton) findViewById(R.id.M04);
        final RadioButton M07 = (RadioButton) findViewById(R.id.M07);
        final RadioButton M09 = (RadioButton) findViewById(R.id.M09);
        final RadioButton G77 = (RadioButton) findViewById(R.id.G77);
        final RadioButton Mannual = (RadioButton) findViewById(R.id.Mannual);
        final RadioButton Chemfer = (RadioButton) findViewById(R.id.Chemfer);
        final RadioButton Radius = (RadioButton) findViewById(R.id.Radius);





        // All generation runs on the UI thread inside this click. The Chemfer and Radius blocks
        // are separate if statements, and a block whose coolant or cycle choice is unchecked
        // produces nothing.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Chamfer family: the edge at LastZ is finished with a straight G01 move. The
                // Radius block further down mirrors this one with a G02 arc.
                if (Chemfer.isChecked()) {

                    // Coolant-on variant. The program gets M07 on its first approach move and M09
                    // on its final Z retract.
                    if (M07.isChecked()) {

                        // Fields are checked in a fixed order and only the first empty one gets an
                        // error, so the user fixes them one at a time. This chain has no returns,
                        // but the else-if form still skips everything after the first hit.
                        if (sp.length() == 0) {
                            sp.setError("Enter Spindle Speed");

                        } else if (pn.length() == 0) {
                            pn.setError("Enter Programm Number");
                        } else if (sd.length() == 0) {
                            sd.setError("Enter Stock Dia");
                        } else if (sz.length() == 0) {
                            sz.setError("Enter Starting Z");
                        } else if (fz.length() == 0) {
                            fz.setError("Enter Last Z");
                        } else if (dpc.length() == 0) {
                            dpc.setError("Enter Depth Per Cut");
                        } else if (feed.length() == 0) {
                            feed.setError("Enter Feed");
                        } else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sd, sz, fz, dpc, feed)) {
                            // NumberFields has set the error on the field that holds no number
                        } else {
                            // Parsing is reached only after NumberFields.noInt and noFloat both
                            // return false for these fields. The program number and spindle speed
                            // are read as int, and the rest as float.
                            int Pn = Integer.parseInt(pn.getText().toString());
                            int SpeedMax = Integer.parseInt(sp.getText().toString());
                            float StartingX = Float.parseFloat(sd.getText().toString());
                            float StartingZ = Float.parseFloat(sz.getText().toString());
                            float LastZ = Float.parseFloat(fz.getText().toString());
                            float DepthPerCut = Float.parseFloat(dpc.getText().toString());
                            float Feed = Float.parseFloat(feed.getText().toString());


                            // Pads the program number to four digits for the O word. For example,
                            // 7 becomes 0007, 42 becomes 0042 and 123 becomes 0123, while any
                            // value of 10000 or more is replaced by 1111.
                            String PnNUmber;
                            if (Pn < 10)
                            {
                                PnNUmber = "000" + Pn;
                            }
                            else if (Pn < 100)
                            {
                                PnNUmber = "00" + Pn;
                            }
                            else if (Pn < 1000)
                            {
                                PnNUmber = "0" + Pn;
                            }
                            else if (Pn < 10000)
                            {
                                PnNUmber = "" + Pn;
                            }
                            else
                            {
                                PnNUmber = "1111";
                            }
                            // for error

                            if (Pn == 0) {
                                // Range checks run after padding and stop at the first failure, so
                                // at most one rule is reported per click. The Z-order rule is the
                                // exception: it marks both sz and fz at once.
                                pn.setError("Can't Be 0 ");
                            } else if (SpeedMax == 0) {
                                sp.setError("Can't Be 0 ");
                            } else if (LastZ >= StartingZ) {
                                // LastZ must be strictly below StartingZ because facing steps
                                // downward in Z. Equal values are rejected too, since the pass
                                // loop would run no pass.
                                sz.setError("Starting Z Value is wrong");
                                fz.setError("Last Z Value is wrong");
                            } else if (DepthPerCut > 20) {
                                // Depth per cut must lie above 0 and at most 20. These three
                                // checks together reject 0, negatives and anything over 20.
                                dpc.setError("Accident Creating Value");
                            } else if (DepthPerCut == 0) {
                                dpc.setError("Can't Be 0 ");
                            } else if (DepthPerCut < 0) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (DepthPerCut > (StartingX - (-2))) {
                                // The depth limit is StartingX plus 2. For a stock diameter of 50,
                                // any depth above 52 is refused.
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (Feed > 5 || Feed == 0) {
                                // Only feeds above 5 or exactly 0 are refused here. Every other
                                // parsed value goes on to generation.
                                feed.setError("Feed Value is wrong");
                            } else {
                                // M becomes the digit after "M0" in the speed line. M03 gives M03,
                                // M04 gives M04, and neither checked gives M00.
                                int M = 0;
                                if (M03.isChecked()) {
                                    M = 3;
                                } else if (M04.isChecked()) {
                                    M = 4;
                                } else {
                                    M = 0;
                                }
                                // Chamfer (also used as the radius size) grows with stock
                                // diameter. Below 1 gives 0.2, below 10 gives 0.5, below 100 gives
                                // 1, below 200 gives 2 and below 300 gives 3. From 300 up it is
                                // StartingX/100, so 450 gives 4.5.
                                float Chamfer = 0;
                                if (StartingX < 1) {
                                    Chamfer = (float) 0.2;
                                } else if (StartingX < 10) {
                                    Chamfer = (float) 0.5;
                                } else if (StartingX < 100) {
                                    Chamfer = 1;
                                } else if (StartingX < 200) {
                                    Chamfer = 2;
                                } else if (StartingX < 300) {
                                    Chamfer = 3;
                                } else if (StartingX >= 300) {
                                    Chamfer = (float) (StartingX / 100.0);
                                }


                                // Manual mode writes every facing pass out as explicit moves,
                                // instead of one cycle line followed by Z values.
                                if (Mannual.isChecked()) {


                                    // Program header: the "%" start marker, then O with the
                                    // four-digit number, then N1. The same string is sent below as
                                    // the pnNumber extra.
                                    String STRING_L1 = "%" + "\n" + "O" + PnNUmber + ";";
                                    String STRING_L2 = STRING_L1 + "\n" + "N1;";
                                    String STRING_L3 = STRING_L2 + "\n" + "G40G97;";
                                    String STRING_L4 = STRING_L3 + "\n" + "G0G28U0.0W0.0;";
                                    // For a speed of 1200 with M03 checked, this produces
                                    // G97S1200M03;.
                                    String STRING_L5 = STRING_L4 + "\n" + "G97S" + SpeedMax + "M0" + M + ";";
                                    String STRING_L6 = STRING_L5 + "\n" + "T0101;";
                                    // Rapid approach to 2 above the stock diameter and 10 above
                                    // StartingZ, switching coolant on with M07. Locale.US keeps
                                    // the decimal separator a dot whatever the device language.
                                    String STRING_L7 = STRING_L6 + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M07;";
                                    // Second rapid that closes in to 1 above StartingZ before
                                    // cutting starts.
                                    String STRING_L8 = STRING_L7 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                    // STRING_L9 starts empty and collects only the cutting moves.
                                    // It is joined after the header in STRING_L8 below.
                                    String STRING_L9 = "";
                                    float Z = StartingZ;
                                    float z = Z;
                                    // One facing pass per step while z stays above LastZ. With
                                    // StartingZ 2, LastZ 0 and depth 0.5, passes run at 2, 1.5, 1
                                    // and 0.5, and z reaching 0 ends the loop.
                                    while (z > LastZ) {
                                        //Facing GCODE
                                        STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", z) + ";";
                                        // Feed move across the face to X -2, slightly past the
                                        // centre line, at the entered feed.
                                        STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", -2.0F) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                        // Lifts 1 off the just-cut face before the rapid back in
                                        // X, so the return move does not drag across the face.
                                        STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (z + 1)) + ";";
                                        //come back to start
                                        STRING_L9 += "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + ";";
                                        // The float subtraction repeats once per pass, and each
                                        // printed Z is rounded to three decimals by %.3f.
                                        z = z - DepthPerCut;
                                    }
                                    //Last Chamfering  GCODE
                                    STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (LastZ - Chamfer)) + ";";
                                    // Finishing starts at LastZ minus the chamfer size and feeds
                                    // out to the full stock diameter. The face at LastZ itself is
                                    // cut by the final X -2 move, not by the loop.
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", StartingX) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    // X is reduced by twice the chamfer because lathe X is a
                                    // diameter. With StartingX 50 the chamfer is 1, so this move
                                    // ends at X48 on Z LastZ.
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", (StartingX - (Chamfer * 2))) + "Z" + String.format(Locale.US, "%.3f", LastZ) + ";";
                                    // Faces across LastZ to X -2. This is the last cut, taking the
                                    // face to its final depth.
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", (-2.0F)) + ";";
                                    // Retracts to StartingZ after the finishing cut. The footer
                                    // then adds the larger clearances.
                                    STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", StartingZ) + ";";

                                    // Header first, then all cutting moves. Reversing the order
                                    // would put motion before the program number and tool call.
                                    String STRING_L = STRING_L8 + STRING_L9;

                                    // Footer: retract 10 above StartingZ while switching coolant
                                    // off with M09, move 10 beyond the diameter while stopping the
                                    // spindle with M05, return home with G28, then M30 and the
                                    // closing "%".
                                    STRING_L += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M09;";
                                    STRING_L += "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 10.0)) + "M05;";
                                    STRING_L += "\n" + "G28U0.0W0.0;";
                                    STRING_L += "\n" + "M30;";
                                    // The final text starts and ends with "%" and separates every
                                    // block with "\n".
                                    final String STRING = STRING_L + "\n" + "%";



                                    // Passes the program and its padded number to MainActivity20.
                                    // That screen reads them under the keys stringsentance and
                                    // pnNumber, so the keys must match it exactly.
                                    Intent intent = new Intent(MainActivity3.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", STRING);
                                    intent.putExtra("pnNumber", PnNUmber);
                                    startActivity(intent);


                                } // mannual

                                else if (G77.isChecked()) {
                                    // Header identical to the manual branch. Only the body after
                                    // STRING_L8 differs.
                                    String STRING_L1 = "%" + "\n" + "O" + PnNUmber + ";";
                                    String STRING_L2 = STRING_L1 + "\n" + "N1;";
                                    String STRING_L3 = STRING_L2 + "\n" + "G40G97;";
                                    String STRING_L4 = STRING_L3 + "\n" + "G0G28U0.0W0.0;";
                                    String STRING_L5 = STRING_L4 + "\n" + "G97S" + SpeedMax + "M0" + M + ";";
                                    String STRING_L6 = STRING_L5 + "\n" + "T0101;";
                                    String STRING_L7 = STRING_L6 + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M07;";
                                    String STRING_L8 = STRING_L7 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                    // Single cycle line with X -2, the first Z at StartingZ and
                                    // the feed. The loop below adds only Z values for the
                                    // following passes.
                                    String STRING_L9 = STRING_L8 + "\n" + "G79X" + String.format(Locale.US, "%.3f", (-2.0F)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ)) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    String STRING_L10 = "";
                                    // The first Z is already on the cycle line, so the list starts
                                    // one depth below StartingZ.
                                    float Z = StartingZ - DepthPerCut;

                                    // With StartingZ 2, LastZ 0 and depth 0.5, this adds Z1.500,
                                    // Z1.000 and Z0.500. If the depth reaches LastZ in one step,
                                    // no Z lines are added.
                                    while (Z > LastZ) {
                                        STRING_L10 += "\n" + "Z" + String.format(Locale.US, "%.3f", (Z)) + ";";
                                        Z = Z - DepthPerCut;
                                    }


                                    // STRING_L10 started empty, so STRING_L11 through STRING_L15
                                    // hold only the body, with no header in them.
                                    String STRING_L11 = STRING_L10 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (LastZ - Chamfer)) + ";";
                                    String STRING_L12 = STRING_L11 + "\n" + "G01X" + String.format(Locale.US, "%.3f", StartingX) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    String STRING_L13 = STRING_L12 + "\n" + "G01X" + String.format(Locale.US, "%.3f", (StartingX - (Chamfer * 2))) + "Z" + String.format(Locale.US, "%.3f", LastZ) + ";";
                                    String STRING_L14 = STRING_L13 + "\n" + "G01X" + String.format(Locale.US, "%.3f", (-2.0F)) + ";";
                                    // This branch retracts to StartingZ plus 2 after finishing,
                                    // where the manual branch returns to StartingZ.
                                    String STRING_L15 = STRING_L14 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 2.0)) + ";";

                                    // STRING_L9 already holds the header and the cycle line.
                                    // Appending STRING_L15 adds the Z list and finishing without
                                    // repeating the header.
                                    String STRING_L = STRING_L9 + STRING_L15;

                                    // Coolant off with M09 on the final Z retract, matching the
                                    // M07 issued in the approach.
                                    String Ban_Gaya_String = STRING_L + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M09;";
                                    String STRING_L16 = Ban_Gaya_String + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 10.0)) + "M05;";
                                    // The G28 line here is written as U00.0, unlike U0.0 in the
                                    // manual branches.
                                    String STRING_L17 = STRING_L16 + "\n" + "G28U00.0W0.0;";
                                    String STRING_L18 = STRING_L17 + "\n" + "M30;";

                                    // Closing "%" ends the program text sent to the next screen.
                                    final String STRING = STRING_L18 + "\n" + "%";



                                    // Same hand-off and extra keys as the manual branch.
                                    Intent intent = new Intent(MainActivity3.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", STRING);
                                    intent.putExtra("pnNumber", PnNUmber);
                                    startActivity(intent);

                                } // G77
                            }

                        } // else sab non blank


                    } // M07
                    else if (M09.isChecked()) {
                        // Coolant-off variant. Its validation, parsing and geometry match the M07
                        // branch, but the approach and final retract carry no M07 or M09.
                        if (sp.length() == 0) {
                            sp.setError("Enter Spindle Speed");
                        } else if  (pn.length() ==0){
                            pn.setError("Enter Programm Number");
                        }else if (sd.length() == 0) {
                            sd.setError("Enter Stock Dia");
                        } else if (sz.length() == 0) {
                            sz.setError("Enter Starting Z");
                        } else if (fz.length() == 0) {
                            fz.setError("Enter Last Z");
                        } else if (dpc.length() == 0) {
                            dpc.setError("Enter Depth Per Cut");
                        } else if (feed.length() == 0) {
                            feed.setError("Enter Feed");
                        }
                        else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sd, sz, fz, dpc, feed)) {
                            // NumberFields has set the error on the field that holds no number
                        }
                        else { // M09
                            // These parses are reached only when none of the seven fields is empty
                            // and the NumberFields checks pass.
                            int Pn = Integer.parseInt(pn.getText().toString());
                            int SpeedMax = Integer.parseInt(sp.getText().toString());
                            float StartingX = Float.parseFloat(sd.getText().toString());
                            float StartingZ = Float.parseFloat(sz.getText().toString());
                            float LastZ = Float.parseFloat(fz.getText().toString());
                            float DepthPerCut = Float.parseFloat(dpc.getText().toString());
                            float Feed = Float.parseFloat(feed.getText().toString());

                            //Pn number
                            String PnNUmber;
                            // Same four-digit padding as above. For example, 950 becomes 0950 and
                            // 10000 becomes 1111.
                            if (Pn < 10)
                            {
                                PnNUmber = "000" + Pn;
                            }
                            else if (Pn < 100)
                            {
                                PnNUmber = "00" + Pn;
                            }
                            else if (Pn < 1000)
                            {
                                PnNUmber = "0" + Pn;
                            }
                            else if (Pn < 10000)
                            {
                                PnNUmber = "" + Pn;
                            }
                            else
                            {
                                PnNUmber = "1111";
                            }
                            // for error

                            if (Pn == 0) {
                                // Identical range rules in the identical order. A zero program
                                // number is caught here, after it has already been padded to 0000.
                                pn.setError("Can't Be 0 ");
                            } else if (SpeedMax == 0) {
                                sp.setError("Can't Be 0 ");
                            } else if (LastZ >= StartingZ) {
                                sz.setError("Starting Z Value is wrong");
                                fz.setError("Last Z Value is wrong");
                            } else if (DepthPerCut > 20) {
                                dpc.setError("Accident Creating Value");
                            } else if (DepthPerCut == 0) {
                                dpc.setError("Can't Be 0 ");
                            } else if (DepthPerCut < 0) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (DepthPerCut > (StartingX - (-2))) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (Feed > 5 || Feed == 0) {
                                feed.setError("Feed Value is wrong");
                            } else {
                                // Spindle code selection is the same. With both direction buttons
                                // unchecked, the speed line carries M00.
                                int M = 0;
                                if (M03.isChecked()) {
                                    M = 3;
                                } else if (M04.isChecked()) {
                                    M = 4;
                                } else {
                                    M = 0;
                                }
                                // Same stock-diameter table for the chamfer size as in the first
                                // branch. For example, a diameter of 5 gives 0.5.
                                float Chamfer = 0;
                                if (StartingX < 1) {
                                    Chamfer = (float) 0.2;
                                } else if (StartingX < 10) {
                                    Chamfer = (float) 0.5;
                                } else if (StartingX < 100) {
                                    Chamfer = 1;
                                } else if (StartingX < 200) {
                                    Chamfer = 2;
                                } else if (StartingX < 300) {
                                    Chamfer = 3;
                                } else if (StartingX >= 300) {
                                    Chamfer = (float) (StartingX / 100.0);
                                }


                                // Manual passes as in the M07 branch, minus the coolant codes.
                                if (Mannual.isChecked()) {

                                    String STRING_L1 = "%" + "\n" + "O" + PnNUmber + ";";
                                    String STRING_L2 = STRING_L1 + "\n" + "N1;";
                                    String STRING_L3 = STRING_L2 + "\n" + "G40G97;";
                                    String STRING_L4 = STRING_L3 + "\n" + "G0G28U0.0W0.0;";
                                    String STRING_L5 = STRING_L4 + "\n" + "G97S" + SpeedMax + "M0" + M + ";";
                                    String STRING_L6 = STRING_L5 + "\n" + "T0101;";
                                    // The approach line has no M07, because coolant is not used in
                                    // this branch.
                                    String STRING_L7 = STRING_L6 + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                    String STRING_L8 = STRING_L7 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                    String STRING_L9 = "";
                                    float Z = StartingZ;
                                    float z = Z;
                                    // Same pass loop. With StartingZ 1, LastZ 0 and depth 0.4,
                                    // passes run at 1, 0.6 and 0.2.
                                    while (z > LastZ) {
                                        //Facing GCODE
                                        STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", z) + ";";
                                        STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", -2.0F) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                        STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (z + 1)) + ";";
                                        //come back to start
                                        STRING_L9 += "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + ";";
                                        z = z - DepthPerCut;
                                    }
                                    //Last Chamfering  GCODE
                                    STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (LastZ - Chamfer)) + ";";
                                    // The chamfer finish begins at the full stock diameter. With
                                    // StartingX 150 the chamfer is 2, so the start Z is LastZ
                                    // minus 2 and the move ends at X146.
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", StartingX) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", (StartingX - (Chamfer * 2))) + "Z" + String.format(Locale.US, "%.3f", LastZ) + ";";
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", (-2.0F)) + ";";
                                    STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", StartingZ) + ";";

                                    String STRING_L = STRING_L8 + STRING_L9;

                                        // Final Z retract without M09, since M07 was never issued.
                                        STRING_L += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                    STRING_L += "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 10.0)) + "M05;";
                                    STRING_L += "\n" + "G28U0.0W0.0;";
                                    STRING_L += "\n" + "M30;";
                                    // The program string is complete here and is passed on
                                    // unchanged.
                                    final String STRING = STRING_L + "\n" + "%";



                                    // Sends the program and padded number to MainActivity20 under
                                    // the same two keys.
                                    Intent intent = new Intent(MainActivity3.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", STRING);
                                    intent.putExtra("pnNumber", PnNUmber);
                                    startActivity(intent);


                                } // mannual

                                else if (G77.isChecked()) {
                                    // G77 body without coolant codes. Otherwise it matches the M07
                                    // G77 branch.
                                    String STRING_L1 = "%" + "\n" + "O" + PnNUmber + ";";
                                    String STRING_L2 = STRING_L1 + "\n" + "N1;";
                                    String STRING_L3 = STRING_L2 + "\n" + "G40G97;";
                                    String STRING_L4 = STRING_L3 + "\n" + "G0G28U0.0W0.0;";
                                    String STRING_L5 = STRING_L4 + "\n" + "G97S" + SpeedMax + "M0" + M + ";";
                                    String STRING_L6 = STRING_L5 + "\n" + "T0101;";
                                    // The approach line has no M07 here.
                                    String STRING_L7 = STRING_L6 + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                    String STRING_L8 = STRING_L7 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                    // Cycle line at StartingZ. The following Z lines continue the
                                    // passes in depth steps.
                                    String STRING_L9 = STRING_L8 + "\n" + "G79X" + String.format(Locale.US, "%.3f", (-2.0F)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ)) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    String STRING_L10 = "";
                                    float Z = StartingZ - DepthPerCut;

                                    // Adds one Z line per extra pass while it stays above LastZ.
                                    while (Z > LastZ) {
                                        STRING_L10 += "\n" + "Z" + String.format(Locale.US, "%.3f", (Z)) + ";";
                                        Z = Z - DepthPerCut;
                                    }


                                    // Finishing begins after the Z list, using the same chamfer
                                    // geometry as the M07 branch.
                                    String STRING_L11 = STRING_L10 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (LastZ - Chamfer)) + ";";
                                    String STRING_L12 = STRING_L11 + "\n" + "G01X" + String.format(Locale.US, "%.3f", StartingX) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    String STRING_L13 = STRING_L12 + "\n" + "G01X" + String.format(Locale.US, "%.3f", (StartingX - (Chamfer * 2))) + "Z" + String.format(Locale.US, "%.3f", LastZ) + ";";
                                    String STRING_L14 = STRING_L13 + "\n" + "G01X" + String.format(Locale.US, "%.3f", (-2.0F)) + ";";
                                    String STRING_L15 = STRING_L14 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 2.0)) + ";";

                                    String STRING_L = STRING_L9 + STRING_L15;

                                    // Retract 10 above StartingZ without an M09 word.
                                    String Ban_Gaya_String = STRING_L + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                    String STRING_L16 = Ban_Gaya_String + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 10.0)) + "M05;";
                                    String STRING_L17 = STRING_L16 + "\n" + "G28U00.0W0.0;";
                                    String STRING_L18 = STRING_L17 + "\n" + "M30;";

                                    final String STRING = STRING_L18 + "\n" + "%";



                                    // Same hand-off as every other branch.
                                    Intent intent = new Intent(MainActivity3.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", STRING);
                                    intent.putExtra("pnNumber", PnNUmber);
                                    startActivity(intent);

                                } // G77
                            }
                        }
                    }
                } // if chamfer

                // Radius family: the same flow as the chamfer family, but the edge is finished
                // with a G02 arc whose radius equals the size from the diameter table.
                if (Radius.isChecked()) {

                    // M07
                    if (M07.isChecked()) {

                        // These checks return after setting an error. The effect is the same as in
                        // the chamfer chain, where else-if alone skips the rest.
                        if (sp.length() == 0) {
                            sp.setError("Enter Spindle Speed");
                            return;

                        } else if (pn.length() == 0) {
                            pn.setError("Enter Programm Number");
                            return;
                        } else if (sd.length() == 0) {
                            sd.setError("Enter Stock Dia");
                            return;
                        } else if (sz.length() == 0) {
                            sz.setError("Enter Starting Z");
                            return;
                        } else if (fz.length() == 0) {
                            fz.setError("Enter Last Z");
                            return;
                        } else if (dpc.length() == 0) {
                            dpc.setError("Enter Depth Per Cut");
                            return;
                        } else if (feed.length() == 0) {
                            feed.setError("Enter Feed");
                            return;
                        } else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sd, sz, fz, dpc, feed)) {
                            // Returning here keeps the parse calls below from running when
                            // NumberFields has flagged a field.
                            return;
                        } else {
                            // Input is parsed the same way as in the chamfer blocks.
                            int Pn = Integer.parseInt(pn.getText().toString());
                            int SpeedMax = Integer.parseInt(sp.getText().toString());
                            float StartingX = Float.parseFloat(sd.getText().toString());
                            float StartingZ = Float.parseFloat(sz.getText().toString());
                            float LastZ = Float.parseFloat(fz.getText().toString());
                            float DepthPerCut = Float.parseFloat(dpc.getText().toString());
                            float Feed = Float.parseFloat(feed.getText().toString());


                            // Four-digit padding. For example, 5 becomes 0005 and 4321 stays 4321.
                            String PnNUmber;
                            if (Pn < 10)
                            {
                                PnNUmber = "000" + Pn;
                            }
                            else if (Pn < 100)
                            {
                                PnNUmber = "00" + Pn;
                            }
                            else if (Pn < 1000)
                            {
                                PnNUmber = "0" + Pn;
                            }
                            else if (Pn < 10000)
                            {
                                PnNUmber = "" + Pn;
                            }
                            else
                            {
                                PnNUmber = "1111";
                            }
                            // for error

                            if (Pn == 0) {
                                // Same ordered range checks. The first rule that fails sets its
                                // error, and the click ends without a program.
                                pn.setError("Can't Be 0 ");
                            } else if (SpeedMax == 0) {
                                sp.setError("Can't Be 0 ");
                            } else if (LastZ >= StartingZ) {
                                sz.setError("Starting Z Value is wrong");
                                fz.setError("Last Z Value is wrong");
                            } else if (DepthPerCut > 20) {
                                dpc.setError("Accident Creating Value");
                            } else if (DepthPerCut == 0) {
                                dpc.setError("Can't Be 0 ");
                            } else if (DepthPerCut < 0) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (DepthPerCut > (StartingX - (-2))) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (Feed > 5 || Feed == 0) {
                                feed.setError("Feed Value is wrong");
                            } else {
                                // Chooses the spindle direction digit for the speed line.
                                int M = 0;
                                if (M03.isChecked()) {
                                    M = 3;
                                } else if (M04.isChecked()) {
                                    M = 4;
                                } else {
                                    M = 0;
                                }
                                // The chamfer size doubles as the arc radius in this family. For
                                // example, a diameter of 30 gives a radius of 1.
                                float Chamfer = 0;
                                if (StartingX < 1) {
                                    Chamfer = (float) 0.2;
                                } else if (StartingX < 10) {
                                    Chamfer = (float) 0.5;
                                } else if (StartingX < 100) {
                                    Chamfer = 1;
                                } else if (StartingX < 200) {
                                    Chamfer = 2;
                                } else if (StartingX < 300) {
                                    Chamfer = 3;
                                } else if (StartingX >= 300) {
                                    Chamfer = (float) (StartingX / 100.0);
                                }


                                // Manual radius program: explicit facing passes, then an arc
                                // finish.
                                if (Mannual.isChecked()) {


                                    String STRING_L1 = "%" + "\n" + "O" + PnNUmber + ";";
                                    String STRING_L2 = STRING_L1 + "\n" + "N1;";
                                    String STRING_L3 = STRING_L2 + "\n" + "G40G97;";
                                    String STRING_L4 = STRING_L3 + "\n" + "G0G28U0.0W0.0;";
                                    String STRING_L5 = STRING_L4 + "\n" + "G97S" + SpeedMax + "M0" + M + ";";
                                    String STRING_L6 = STRING_L5 + "\n" + "T0101;";
                                    // Approach move with coolant on, 2 over the diameter and 10
                                    // over StartingZ.
                                    String STRING_L7 = STRING_L6 + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M07;";
                                    String STRING_L8 = STRING_L7 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                    String STRING_L9 = "";
                                    float Z = StartingZ;
                                    float z = Z;
                                    // Facing passes step down by the depth per cut until z no
                                    // longer lies above LastZ.
                                    while (z > LastZ) {
                                        //Facing GCODE
                                        STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", z) + ";";
                                        STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", -2.0F) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                        STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (z + 1)) + ";";
                                        //come back to start
                                        STRING_L9 += "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + ";";
                                        z = z - DepthPerCut;
                                    }
                                    //Last Radius  GCODE
                                    STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (LastZ - Chamfer)) + ";";
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", StartingX) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    // Clockwise arc from the full diameter at LastZ minus R to the
                                    // diameter minus 2R at LastZ, with radius R. With StartingX 80
                                    // and R 1, it ends at X78 Z LastZ.
                                    STRING_L9 += "\n" + "G02X" + String.format(Locale.US, "%.3f", (StartingX - (Chamfer * 2))) + "Z" + String.format(Locale.US, "%.3f", LastZ) + "R" + String.format(Locale.US, "%.3f", Chamfer) + ";";
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", (-2.0F)) + ";";
                                    // Return to StartingZ after the arc and the final face cut.
                                    STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", StartingZ) + ";";

                                    String STRING_L = STRING_L8 + STRING_L9;

                                    // Coolant off on the retract, pairing with the M07 in the
                                    // approach.
                                    STRING_L += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M09;";
                                    STRING_L += "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 10.0)) + "M05;";
                                    STRING_L += "\n" + "G28U0.0W0.0;";
                                    STRING_L += "\n" + "M30;";
                                    final String STRING = STRING_L + "\n" + "%";



                                    // Hands the radius program to MainActivity20 under the shared
                                    // keys.
                                    Intent intent = new Intent(MainActivity3.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", STRING);
                                    intent.putExtra("pnNumber", PnNUmber);
                                    startActivity(intent);


                                } // mannual

                                else if (G77.isChecked()) {
                                    // G77 radius program. The header matches the other G77
                                    // branches.
                                    String STRING_L1 = "%" + "\n" + "O" + PnNUmber + ";";
                                    String STRING_L2 = STRING_L1 + "\n" + "N1;";
                                    String STRING_L3 = STRING_L2 + "\n" + "G40G97;";
                                    String STRING_L4 = STRING_L3 + "\n" + "G0G28U0.0W0.0;";
                                    String STRING_L5 = STRING_L4 + "\n" + "G97S" + SpeedMax + "M0" + M + ";";
                                    String STRING_L6 = STRING_L5 + "\n" + "T0101;";
                                    String STRING_L7 = STRING_L6 + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M07;";
                                    String STRING_L8 = STRING_L7 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                    // One cycle line at StartingZ, followed by bare Z lines for
                                    // the deeper passes.
                                    String STRING_L9 = STRING_L8 + "\n" + "G79X" + String.format(Locale.US, "%.3f", (-2.0F)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ)) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    String STRING_L10 = "";
                                    float Z = StartingZ - DepthPerCut;

                                    // For example, StartingZ 3, LastZ 1 and depth 1 add only
                                    // Z2.000, because 1 is not above LastZ.
                                    while (Z > LastZ) {
                                        STRING_L10 += "\n" + "Z" + String.format(Locale.US, "%.3f", (Z)) + ";";
                                        Z = Z - DepthPerCut;
                                    }


                                    String STRING_L11 = STRING_L10 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (LastZ - Chamfer)) + ";";
                                    String STRING_L12 = STRING_L11 + "\n" + "G01X" + String.format(Locale.US, "%.3f", StartingX) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    // The arc finish replaces the straight chamfer move used in
                                    // the chamfer G77 branch.
                                    String STRING_L13 = STRING_L12 + "\n" + "G02X" + String.format(Locale.US, "%.3f", (StartingX - (Chamfer * 2))) + "Z" + String.format(Locale.US, "%.3f", LastZ) + "R" + String.format(Locale.US, "%.3f", Chamfer) + ";";
                                    String STRING_L14 = STRING_L13 + "\n" + "G01X" + String.format(Locale.US, "%.3f", (-2.0F)) + ";";
                                    String STRING_L15 = STRING_L14 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 2.0)) + ";";

                                    String STRING_L = STRING_L9 + STRING_L15;

                                    // Coolant off with M09 as the tool retracts 10 above
                                    // StartingZ.
                                    String Ban_Gaya_String = STRING_L + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M09;";
                                    String STRING_L16 = Ban_Gaya_String + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 10.0)) + "M05;";
                                    String STRING_L17 = STRING_L16 + "\n" + "G28U00.0W0.0;";
                                    String STRING_L18 = STRING_L17 + "\n" + "M30;";

                                    final String STRING = STRING_L18 + "\n" + "%";



                                    // Same hand-off and extra keys.
                                    Intent intent = new Intent(MainActivity3.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", STRING);
                                    intent.putExtra("pnNumber", PnNUmber);
                                    startActivity(intent);

                                } // G77
                            }

                        } // else sab non blank


                    } // M07
                    else if (M09.isChecked()) {
                        // Radius with coolant off. It uses early returns like the radius M07
                        // branch.
                        if (sp.length() == 0) {
                            sp.setError("Enter Spindle Speed");
                            return;
                        } else if (pn.length() == 0) {
                            pn.setError("Enter Programm Number");
                            return;
                        } else if ( sd.length() == 0) {
                            sd.setError("Enter Stock Dia");
                            return;
                        } else if (sz.length() == 0) {
                            sz.setError("Enter Starting Z");
                            return;
                        } else if (fz.length() == 0) {
                            fz.setError("Enter Last Z");
                            return;
                        } else if (dpc.length() == 0) {
                            dpc.setError("Enter Depth Per Cut");
                            return;
                        } else if (feed.length() == 0) {
                            feed.setError("Enter Feed");
                            return;
                        }
                        else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sd, sz, fz, dpc, feed)) {
                            return;
                        }
                        else { // M09
                            // Parsing follows the same guards as the other branches.
                            int Pn = Integer.parseInt(pn.getText().toString());
                            int SpeedMax = Integer.parseInt(sp.getText().toString());
                            float StartingX = Float.parseFloat(sd.getText().toString());
                            float StartingZ = Float.parseFloat(sz.getText().toString());
                            float LastZ = Float.parseFloat(fz.getText().toString());
                            float DepthPerCut = Float.parseFloat(dpc.getText().toString());
                            float Feed = Float.parseFloat(feed.getText().toString());

                            //Pn number
                            String PnNUmber;
                            // Padding matches every other branch. For example, 77 becomes 0077.
                            if (Pn < 10)
                            {
                                PnNUmber = "000" + Pn;
                            }
                            else if (Pn < 100)
                            {
                                PnNUmber = "00" + Pn;
                            }
                            else if (Pn < 1000)
                            {
                                PnNUmber = "0" + Pn;
                            }
                            else if (Pn < 10000)
                            {
                                PnNUmber = "" + Pn;
                            }
                            else
                            {
                                PnNUmber = "1111";
                            }
                            // for error

                            if (Pn == 0) {
                                // Range checks are unchanged. Reversed Z values mark both Z fields
                                // with errors.
                                pn.setError("Can't Be 0 ");
                            } else if (SpeedMax == 0) {
                                sp.setError("Can't Be 0 ");
                            } else if (LastZ >= StartingZ) {
                                sz.setError("Starting Z Value is wrong");
                                fz.setError("Last Z Value is wrong");
                            } else if (DepthPerCut > 20) {
                                dpc.setError("Accident Creating Value");
                            } else if (DepthPerCut == 0) {
                                dpc.setError("Can't Be 0 ");
                            } else if (DepthPerCut < 0) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (DepthPerCut > (StartingX - (-2))) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (Feed > 5 || Feed == 0) {
                                feed.setError("Feed Value is wrong");
                            } else {
                                // M stays 0 when neither M03 nor M04 is checked.
                                int M = 0;
                                if (M03.isChecked()) {
                                    M = 3;
                                } else if (M04.isChecked()) {
                                    M = 4;
                                } else {
                                    M = 0;
                                }
                                // Radius size comes from the same diameter table. For example, a
                                // diameter of 400 gives 4.
                                float Chamfer = 0;
                                if (StartingX < 1) {
                                    Chamfer = (float) 0.2;
                                } else if (StartingX < 10) {
                                    Chamfer = (float) 0.5;
                                } else if (StartingX < 100) {
                                    Chamfer = 1;
                                } else if (StartingX < 200) {
                                    Chamfer = 2;
                                } else if (StartingX < 300) {
                                    Chamfer = 3;
                                } else if (StartingX >= 300) {
                                    Chamfer = (float) (StartingX / 100.0);
                                }


                                // Manual radius passes without coolant codes.
                                if (Mannual.isChecked()) {

                                    String STRING_L1 = "%" + "\n" + "O" + PnNUmber + ";";
                                    String STRING_L2 = STRING_L1 + "\n" + "N1;";
                                    String STRING_L3 = STRING_L2 + "\n" + "G40G97;";
                                    String STRING_L4 = STRING_L3 + "\n" + "G0G28U0.0W0.0;";
                                    String STRING_L5 = STRING_L4 + "\n" + "G97S" + SpeedMax + "M0" + M + ";";
                                    String STRING_L6 = STRING_L5 + "\n" + "T0101;";
                                    // The approach line has no M07.
                                    String STRING_L7 = STRING_L6 + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                    String STRING_L8 = STRING_L7 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                    String STRING_L9 = "";
                                    float Z = StartingZ;
                                    float z = Z;
                                    // Pass loop. Each iteration writes four moves: plunge to z,
                                    // face to X -2, lift 1 and rapid back in X.
                                    while (z > LastZ) {
                                        //Facing GCODE
                                        STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", z) + ";";
                                        STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", -2.0F) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                        STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (z + 1)) + ";";
                                        //come back to start
                                        STRING_L9 += "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + ";";
                                        z = z - DepthPerCut;
                                    }
                                    //Last Radius  GCODE
                                    STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (LastZ - Chamfer)) + ";";
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", StartingX) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    // Arc finish with R equal to the table size. For example,
                                    // StartingX 250 gives R3 and an end point of X244.
                                    STRING_L9 += "\n" + "G02X" + String.format(Locale.US, "%.3f", (StartingX - (Chamfer * 2))) + "Z" + String.format(Locale.US, "%.3f", LastZ) + "R" + String.format(Locale.US, "%.3f", Chamfer) + ";";
                                    STRING_L9 += "\n" + "G01X" + String.format(Locale.US, "%.3f", (-2.0F)) + ";";
                                    STRING_L9 += "\n" + "G0Z" + String.format(Locale.US, "%.3f", StartingZ) + ";";

                                    String STRING_L = STRING_L8 + STRING_L9;

                                    // Retract without M09, since no coolant was started.
                                    STRING_L += "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                    STRING_L += "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 10.0)) + "M05;";
                                    STRING_L += "\n" + "G28U0.0W0.0;";
                                    STRING_L += "\n" + "M30;";
                                    final String STRING = STRING_L + "\n" + "%";



                                    // Hands the program to MainActivity20.
                                    Intent intent = new Intent(MainActivity3.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", STRING);
                                    intent.putExtra("pnNumber", PnNUmber);
                                    startActivity(intent);


                                } // mannual

                                else if (G77.isChecked()) {
                                    // G77 radius program without coolant.
                                    String STRING_L1 = "%" + "\n" + "O" + PnNUmber + ";";
                                    String STRING_L2 = STRING_L1 + "\n" + "N1;";
                                    String STRING_L3 = STRING_L2 + "\n" + "G40G97;";
                                    String STRING_L4 = STRING_L3 + "\n" + "G0G28U0.0W0.0;";
                                    String STRING_L5 = STRING_L4 + "\n" + "G97S" + SpeedMax + "M0" + M + ";";
                                    String STRING_L6 = STRING_L5 + "\n" + "T0101;";
                                    String STRING_L7 = STRING_L6 + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                    String STRING_L8 = STRING_L7 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                    // The cycle line here starts the passes at StartingZ.
                                    String STRING_L9 = STRING_L8 + "\n" + "G79X" + String.format(Locale.US, "%.3f", (-2.0F)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ)) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    String STRING_L10 = "";
                                    float Z = StartingZ - DepthPerCut;

                                    // Z list, one line per step above LastZ.
                                    while (Z > LastZ) {
                                        STRING_L10 += "\n" + "Z" + String.format(Locale.US, "%.3f", (Z)) + ";";
                                        Z = Z - DepthPerCut;
                                    }


                                    String STRING_L11 = STRING_L10 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (LastZ - Chamfer)) + ";";
                                    String STRING_L12 = STRING_L11 + "\n" + "G01X" + String.format(Locale.US, "%.3f", StartingX) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                    // G02 arc finish, the same geometry as the manual radius
                                    // branch.
                                    String STRING_L13 = STRING_L12 + "\n" + "G02X" + String.format(Locale.US, "%.3f", (StartingX - (Chamfer * 2))) + "Z" + String.format(Locale.US, "%.3f", LastZ) + "R" + String.format(Locale.US, "%.3f", Chamfer) + ";";
                                    String STRING_L14 = STRING_L13 + "\n" + "G01X" + String.format(Locale.US, "%.3f", (-2.0F)) + ";";
                                    String STRING_L15 = STRING_L14 + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 2.0)) + ";";

                                    String STRING_L = STRING_L9 + STRING_L15;

                                    // Final retract without M09.
                                    String Ban_Gaya_String = STRING_L + "\n" + "G0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                    String STRING_L16 = Ban_Gaya_String + "\n" + "G0X" + String.format(Locale.US, "%.3f", (StartingX + 10.0)) + "M05;";
                                    String STRING_L17 = STRING_L16 + "\n" + "G28U00.0W0.0;";
                                    String STRING_L18 = STRING_L17 + "\n" + "M30;";

                                    final String STRING = STRING_L18 + "\n" + "%";



                                    // Same hand-off. This is the last of the eight generation
                                    // branches.
                                    Intent intent = new Intent(MainActivity3.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", STRING);
                                    intent.putExtra("pnNumber", PnNUmber);
                                    startActivity(intent);

                                } // G77
                            }

                        }
                    } // m09

                }



            }
        });

    }




}
