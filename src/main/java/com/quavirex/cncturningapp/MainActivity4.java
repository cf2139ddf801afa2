/*
 * Builds a lathe drilling program as G-code text from the values typed on this screen and hands it
 * to MainActivity20. onCreate loads an ad banner, shows the drilling picture, looks up the input
 * fields and radio buttons, and gives them all to a MainActivity4ClickListener on the done button;
 * onDoneClick takes the same views in the same order. onDoneClick checks the fields one at a time,
 * marks the first one that fails and stops there. Otherwise it writes the program either as
 * explicit pecking moves or as one G74 cycle, with or without coolant codes. The text and the
 * padded program number travel to the next screen in the Intent extras "stringsentance" and
 * "pnNumber".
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

public class MainActivity4 extends AppCompatActivity {
    /**
     * Held as a field, but used only inside onCreate to send one ad request.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        // The completion listener is empty, so nothing waits for initialization to finish and the
        // ad request below is sent straight away.
        MobileAds.initialize(MainActivity4.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ImageView imageView=findViewById(R.id.image);
        imageView.setImageResource(R.drawable.drilling);
        EditText pnNumber=findViewById(R.id.pn);
        EditText spindleSpeed=findViewById(R.id.sp);
        EditText retraction=findViewById(R.id.Retraction);
        EditText startingZ=findViewById(R.id.sz);
        EditText lastZ=findViewById(R.id.fz);
        EditText depthPerCut=findViewById(R.id.dpc);
        EditText feed=findViewById(R.id.feed);
        Button done=findViewById(R.id.done);
        RadioButton M03=findViewById(R.id.M03);
        RadioButton M04=findViewById(R.id.M04);
        RadioButton M07=findViewById(R.id.M07);
        RadioButton M09=findViewById(R.id.M09);
        RadioButton G74=findViewById(R.id.G74);
        RadioButton Mannual=findViewById(R.id.Mannual);



        // The listener gets every view onDoneClick needs, in the same order as that method's
        // parameters.
        done.setOnClickListener(new MainActivity4ClickListener(this, pnNumber, spindleSpeed, retraction, startingZ, lastZ, depthPerCut, feed, M03, M04, M07, M09, G74, Mannual));
    }

    /**
     * Each check in the chain below marks only the first failing field, in this order, and returns
     * without building a program. A later press runs the whole chain again from the top, so the
     * user fixes one field per press.
     */
    public void onDoneClick(EditText pnNumber, EditText spindleSpeed, EditText retraction, EditText startingZ, EditText lastZ, EditText depthPerCut, EditText feed, RadioButton M03, RadioButton M04, RadioButton M07, RadioButton M09, RadioButton G74, RadioButton Mannual, View view) {
                if(spindleSpeed.length()==0){
                    spindleSpeed.setError("Enter Spindle Speed");
                }
                else if(pnNumber.length()==0){
                    pnNumber.setError("Enter Programm Number");
                }
                else if(startingZ.length()==0){
                    startingZ.setError("Enter Starting Z");
                }
                else if(lastZ.length()==0){
                    lastZ.setError("Enter Last Z");
                }

                else if(depthPerCut.length()==0){

                    depthPerCut.setError("Enter Depth Per Cut");
                }

                else if(feed.length()==0){

                    feed.setError("Enter Feed");
                }

                else if(NumberFields.noInt(spindleSpeed, pnNumber) || NumberFields.noFloat(startingZ, lastZ, depthPerCut, feed, retraction)){
                    // NumberFields has set the error on the field that holds no number
                }

                else {
                    // NumberFields has checked that every field, retraction too, holds a number.
                    int program_Number = Integer.parseInt(pnNumber.getText().toString());
                    int spindle_Speed = Integer.parseInt(spindleSpeed.getText().toString());
                    float retraction_Distance=Float.parseFloat(retraction.getText().toString());
                    float starting_Z = Float.parseFloat(startingZ.getText().toString());
                    float last_Z = Float.parseFloat(lastZ.getText().toString());
                    float depth_Per_Cut = Float.parseFloat(depthPerCut.getText().toString());
                    float feed_Value = Float.parseFloat(feed.getText().toString());
                    // Pads the program number to four characters for the O word: 7 becomes "0007"
                    // and 425 becomes "0425". Any value of 10000 or more is written as "1111".
                    String pnNumberS="";
                    if (program_Number<10){
                        pnNumberS="000"+program_Number;
                    }else if(program_Number<100){
                        pnNumberS="00"+program_Number;
                    }else if(program_Number<1000){
                        pnNumberS="0"+program_Number;
                    }else if(program_Number<10000){
                        pnNumberS=""+program_Number;
                    }else{
                        pnNumberS="1111";
                    }
                    // These range checks run on the parsed values after the padding above, so a
                    // program number of 0 would pad to "0000" but never reaches a program.
                    if(program_Number==0){
                        pnNumber.setError("Can't Be 0 ");
                    }
                    else if (spindle_Speed==0){
                        spindleSpeed.setError("Can't Be 0 ");
                    }
                    else if (last_Z>=starting_Z){
                        startingZ.setError("Starting Z Value is wrong");
                        lastZ.setError("Last Z Value is wrong");
                    }
                    else if (depth_Per_Cut>99999){
                        depthPerCut.setError("Accident Creating Value");
                    }

                    else if (depth_Per_Cut==0){
                        depthPerCut.setError("Can't Be 0 ");
                    }
                    else if (depth_Per_Cut<0){
                        depthPerCut.setError("Depth Per Cut Value is wrong");
                    }
                    else if (feed_Value>5|feed_Value==0){
                        feed.setError("Feed Value is wrong");
                    }
                    else {
                        // Picks the digit for the spindle M word. M03 gives "M03" and M04 gives
                        // "M04"; if neither is checked, m3mode stays 0 and the line reads "M00".
                        int m3mode=0;
                        if (M03.isChecked()){
                            m3mode=3;
                        }
                        else if (M04.isChecked()){
                            m3mode=4;
                        }
                        // The coolant choice selects between two nearly identical sets of
                        // programs: the M07 set adds M07 to the approach move and M09 to the first
                        // retreat, while the M09 set leaves both out. Within each set, Mannual
                        // writes every peck and G74 writes one canned cycle. With neither option
                        // checked, nothing is built and no screen opens.
                        if (M07.isChecked()) {
                            if (Mannual.isChecked()) {
                                String stringsentance = "";
                                // % marks the start and end of the program. The header returns to
                                // the reference point with G28, sets a constant spindle speed,
                                // selects tool 1 with offset 1 and then moves to X0 at 10 above
                                // the starting Z.
                                stringsentance += "%";
                                stringsentance += "\nO" + pnNumberS + ";";
                                stringsentance += "\nN1;";
                                stringsentance += "\nG40G97;";
                                stringsentance += "\nG0G28U0.0W0.0;";
                                stringsentance += "\nG97S" + spindle_Speed + "M0" + m3mode + ";";
                                stringsentance += "\nT0101;";
                                // Locale.US keeps "." as the decimal separator on devices whose
                                // locale uses a comma, and "%.3f" rounds every coordinate to three
                                // places.
                                stringsentance += "\nG0X0.000Z" + String.format(Locale.US, "%.3f", starting_Z + 10.0) + "M07;";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + ";";
                                // Each pass feeds down to cut_Z, rapids out to 2 above the start
                                // to clear the hole, then rapids back to retraction_Distance above
                                // the depth just reached. With start 0, depth 2, last -5 and
                                // retraction 0.5, the pecks go to -2.000 and -4.000, returning to
                                // Z-1.500 and Z-3.500. cut_Z then becomes -6, the loop stops, and
                                // the closing feed goes to -5.000.
                                float cut_Z = starting_Z - depth_Per_Cut;
                                String dynamic = "";
                                // The strict > keeps a peck that lands exactly on last_Z out of
                                // the loop, so that depth is not cut twice. Depth 2.5 to last -5
                                // gives one loop peck at -2.500, then only the final feed to
                                // -5.000.
                                while (cut_Z > last_Z) {
                                    dynamic += "\nG01Z" + String.format(Locale.US, "%.3f", cut_Z) + "F" + String.format(Locale.US, "%.3f", feed_Value) + ";";
                                    dynamic += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + ";";
                                    dynamic += "\nG0Z" + String.format(Locale.US, "%.3f", cut_Z + retraction_Distance) + ";";
                                    cut_Z -= depth_Per_Cut;
                                }
                                // The final feed always goes to last_Z, whether or not the depth
                                // per cut divides the total depth evenly.
                                dynamic += "\nG01Z" + String.format(Locale.US, "%.3f", last_Z) + "F" + String.format(Locale.US, "%.3f", feed_Value) + ";";
                                stringsentance += dynamic;
                                // Retreat order: rapid to 2 above the start with coolant off, to
                                // 10 above with the spindle stopped by M05, out to X100 at 20
                                // above, then home with G28 and end with M30.
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + "M09;";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 10.0) + "M05;";
                                stringsentance += "\nG0X100.0Z" + String.format(Locale.US, "%.3f", starting_Z + 20.0) + ";";
                                stringsentance += "\nG28U0.0W0.0;";
                                stringsentance += "\nM30;";
                                stringsentance += "\n%";
                                // Opens MainActivity20 with the full program text and the
                                // four-character program number. startActivity leaves this screen
                                // on the back stack, so the entered values are still there on
                                // return.
                                Intent intent = new Intent(MainActivity4.this, MainActivity20.class);
                                intent.putExtra("stringsentance", stringsentance);
                                intent.putExtra("pnNumber", pnNumberS);
                                startActivity(intent);
                            } else if (G74.isChecked()) {
                                // G74 takes the peck depth Q as an integer in thousandths with no
                                // decimal point, so 1.5 becomes 1500. The cast truncates, so
                                // 0.0125 becomes 12.
                                int peck_Depth=(int)(depth_Per_Cut*1000);
                                String stringsentance = "";
                                stringsentance += "%";
                                stringsentance += "\nO" + pnNumberS + ";";
                                stringsentance += "\nN1;";
                                stringsentance += "\nG40G97;";
                                stringsentance += "\nG0G28U0.0W0.0;";
                                stringsentance += "\nG97S" + spindle_Speed + "M0" + m3mode + ";";
                                stringsentance += "\nT0101;";
                                stringsentance += "\nG0X0.000Z" + String.format(Locale.US, "%.3f", starting_Z + 10.0) + "M07;";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + ";";
                                // The first G74 block sets only the retract amount R. The second
                                // gives the final Z, the peck Q and the feed, and the control then
                                // runs the pecking itself.
                                stringsentance += "\nG74R" + String.format(Locale.US, "%.3f", retraction_Distance) + ";";
                                stringsentance += "\nG74Z" + String.format(Locale.US, "%.3f", last_Z) +"Q"+peck_Depth+ "F" + String.format(Locale.US, "%.3f", feed_Value) + ";";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + "M09;";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 10.0) + "M05;";
                                stringsentance += "\nG0X100.0Z" + String.format(Locale.US, "%.3f", starting_Z + 20.0) + ";";
                                stringsentance += "\nG28U0.0W0.0;";
                                stringsentance += "\nM30;";
                                stringsentance += "\n%";
                                Intent intent = new Intent(MainActivity4.this, MainActivity20.class);
                                intent.putExtra("stringsentance", stringsentance);
                                intent.putExtra("pnNumber", pnNumberS);
                                startActivity(intent);
                            }
                        }
                        else if (M09.isChecked()){

                            // Same moves as the manual program in the M07 set, but with no coolant
                            // codes on the approach and first retreat.
                            if (Mannual.isChecked()) {
                                String stringsentance = "";
                                stringsentance += "%";
                                stringsentance += "\nO" + pnNumberS + ";";
                                stringsentance += "\nN1;";
                                stringsentance += "\nG40G97;";
                                stringsentance += "\nG0G28U0.0W0.0;";
                                stringsentance += "\nG97S" + spindle_Speed + "M0" + m3mode + ";";
                                stringsentance += "\nT0101;";
                                stringsentance += "\nG0X0.000Z" + String.format(Locale.US, "%.3f", starting_Z + 10.0) + ";";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + ";";
                                float cut_Z = starting_Z - depth_Per_Cut;
                                String dynamic = "";
                                while (cut_Z > last_Z) {
                                    dynamic += "\nG01Z" + String.format(Locale.US, "%.3f", cut_Z) + "F" + String.format(Locale.US, "%.3f", feed_Value) + ";";
                                    dynamic += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + ";";
                                    dynamic += "\nG0Z" + String.format(Locale.US, "%.3f", cut_Z + retraction_Distance) + ";";
                                    cut_Z -= depth_Per_Cut;
                                }
                                dynamic += "\nG01Z" + String.format(Locale.US, "%.3f", last_Z) + "F" + String.format(Locale.US, "%.3f", feed_Value) + ";";
                                stringsentance += dynamic;
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + ";";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 10.0) + "M05;";
                                stringsentance += "\nG0X100.0Z" + String.format(Locale.US, "%.3f", starting_Z + 20.0) + ";";
                                stringsentance += "\nG28U0.0W0.0;";
                                stringsentance += "\nM30;";
                                stringsentance += "\n%";
                                Intent intent = new Intent(MainActivity4.this, MainActivity20.class);
                                intent.putExtra("stringsentance", stringsentance);
                                intent.putExtra("pnNumber", pnNumberS);
                                startActivity(intent);
                            }
                            else if (G74.isChecked()) {
                                // Same two-block G74 cycle as in the M07 set, but with no coolant
                                // codes on the approach and first retreat.
                                int peck_Depth=(int)(depth_Per_Cut*1000);
                                String stringsentance = "";
                                stringsentance += "%";
                                stringsentance += "\nO" + pnNumberS + ";";
                                stringsentance += "\nN1;";
                                stringsentance += "\nG40G97;";
                                stringsentance += "\nG0G28U0.0W0.0;";
                                stringsentance += "\nG97S" + spindle_Speed + "M0" + m3mode + ";";
                                stringsentance += "\nT0101;";
                                stringsentance += "\nG0X0.000Z" + String.format(Locale.US, "%.3f", starting_Z + 10.0) + ";";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + ";";
                                stringsentance += "\nG74R" + String.format(Locale.US, "%.3f", retraction_Distance) + ";";
                                stringsentance += "\nG74Z" + String.format(Locale.US, "%.3f", last_Z) +"Q"+peck_Depth+ "F" + String.format(Locale.US, "%.3f", feed_Value) + ";";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 2.0) + ";";
                                stringsentance += "\nG0Z" + String.format(Locale.US, "%.3f", starting_Z + 10.0) + "M05;";
                                stringsentance += "\nG0X100.0Z" + String.format(Locale.US, "%.3f", starting_Z + 20.0) + ";";
                                stringsentance += "\nG28U0.0W0.0;";
                                stringsentance += "\nM30;";
                                stringsentance += "\n%";
                                Intent intent = new Intent(MainActivity4.this, MainActivity20.class);
                                intent.putExtra("stringsentance", stringsentance);
                                intent.putExtra("pnNumber", pnNumberS);
                                startActivity(intent);
                            }
                        }
                    }
                }
    }
}
