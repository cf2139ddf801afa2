/*
 * Builds a lathe threading part program from form input. onCreate shows a threading image and a
 * banner ad, looks up every input field and radio button, and hands them all to the done button's
 * click listener. onDoneClick checks the fields in a fixed order and stops at the first bad one,
 * setting an error on it. It then pads the program and cut numbers, derives the root diameter and
 * assembles the program text line by line. The coolant choice (M07 or M09) and the cycle choice
 * (G76 or G78) select one of four near-identical builders, and the text and padded program number
 * go to MainActivity20 as extras.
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

public class MainActivity6 extends AppCompatActivity {
    /**
     * Banner view; onCreate loads an ad into it once.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        // The completion callback is empty, so the ad request below is sent straight away instead
        // of waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        ImageView image = findViewById(R.id.image);
        image.setImageResource(R.drawable.threading);
        EditText program_number = findViewById(R.id.pn);
        EditText Spindle_Speed = findViewById(R.id.sp);
        EditText Starting_Diameter = findViewById(R.id.sd);
        EditText Number_of_Cuts = findViewById(R.id.cuts);
        EditText Starting_Z = findViewById(R.id.sz);
        EditText Final_Z = findViewById(R.id.fz);
        EditText Depth_Per_Cut = findViewById(R.id.dpc);
        EditText Feed = findViewById(R.id.feed);
        Button done = findViewById(R.id.done);
        RadioButton M03 = findViewById(R.id.M03);
        RadioButton M04 = findViewById(R.id.M04);
        RadioButton M07 = findViewById(R.id.M07);
        RadioButton M09 = findViewById(R.id.M09);
        RadioButton G76 = findViewById(R.id.G76);
        RadioButton G78 = findViewById(R.id.G78);
        // The listener receives the views themselves, not their text, so the values are read when
        // the button is clicked and edits made after onCreate are included.
        done.setOnClickListener(new MainActivity6ClickListener(this, program_number, Spindle_Speed, Starting_Diameter, Number_of_Cuts, Starting_Z, Final_Z, Depth_Per_Cut, Feed, M03, M04, M07, M09, G76, G78));
    }

    /**
     * Runs one validate-then-build pass per click. Each failed check sets an error on a field and
     * ends the pass without output, and only input that clears every check starts MainActivity20.
     * If neither M07 nor M09 is checked, or neither G76 nor G78, nothing is built and no error is
     * shown.
     */
    public void onDoneClick(EditText program_number, EditText Spindle_Speed, EditText Starting_Diameter, EditText Number_of_Cuts, EditText Starting_Z, EditText Final_Z, EditText Depth_Per_Cut, EditText Feed, RadioButton M03, RadioButton M04, RadioButton M07, RadioButton M09, RadioButton G76, RadioButton G78, View v) {
            if (Spindle_Speed.length() == 0) {
                Spindle_Speed.setError("Enter Spindle Speed");
            }
            else if (program_number.length() == 0) {
                program_number.setError("Enter Programm Number");
            }
            else if (Starting_Z.length() == 0) {
                Starting_Z.setError("Enter Starting Z");
            }
            else if (Final_Z.length() == 0) {
                Final_Z.setError("Enter Last Z");
            }
            else if (Depth_Per_Cut.length() == 0) {
                Depth_Per_Cut.setError("Enter Depth Per Cut");
            }
            else if (Feed.length() == 0) {
                Feed.setError("Enter Feed");
            }
            else if (NumberFields.noInt(Spindle_Speed, program_number, Number_of_Cuts) || NumberFields.noFloat(Starting_Z, Final_Z, Depth_Per_Cut, Feed, Starting_Diameter)) {
                // NumberFields has set the error on the field that holds no number
            }
            else {
                // These parses rely on the NumberFields check above having confirmed that each
                // text holds an int or a float.
                int PN = Integer.parseInt(program_number.getText().toString());
                int SP = Integer.parseInt(Spindle_Speed.getText().toString());
                int cuts = Integer.parseInt(Number_of_Cuts.getText().toString());
                float SZ = Float.parseFloat(Starting_Z.getText().toString());
                float Sd = Float.parseFloat(Starting_Diameter.getText().toString());
                float Fz = Float.parseFloat(Final_Z.getText().toString());
                float DepthPerCut = Float.parseFloat(Depth_Per_Cut.getText().toString());
                float feed = Float.parseFloat(Feed.getText().toString());
                // Root diameter of the thread: starting diameter minus twice the thread depth (0.624 x pitch)
                float LastX = (float) (Sd - 2 * feed * 0.624);
                // Two-digit cut count for the G76 P word, e.g. 5 becomes "05" and 12 stays "12".
                String CUTS;
                if (cuts < 10) {
                    CUTS = "0" + cuts;
                } else {
                    CUTS = "" + cuts;
                }
                String fourDigitNumber = "1111";
                // Zero-pads the program number to four digits for the O word, e.g. 7 becomes
                // "0007" and 45 becomes "0045"; values from 10000 up keep the initial string.
                if (PN < 10) {
                    fourDigitNumber =  "000" + PN;
                }
                else if (PN < 100) {
                    fourDigitNumber =  "00" + PN;
                }
                else if (PN < 1000) {
                    fourDigitNumber =  "0" + PN;
                }
                else if (PN < 10000) {
                    fourDigitNumber =  "" + PN;
                }
                Intent intent;
                String stringsentance;
                // Range checks run after parsing, in this order, and only the first failing one
                // reports an error.
                if (PN == 0){
                    program_number.setError("Can't Be 0 ");
                }
                else if (SP == 0){
                    Spindle_Speed.setError("Can't Be 0 ");
                }
                else if (Fz >= SZ){
                    Starting_Z.setError("Starting Z Value is wrong");
                    Final_Z.setError("Last Z Value is wrong");
                }
                else if (DepthPerCut > (Sd - LastX)){
                    Depth_Per_Cut.setError("Wrong Value");
                }
                else if (DepthPerCut == 0){
                    Depth_Per_Cut.setError("Can't Be 0 ");
                }
                else if (DepthPerCut < 0){
                    Depth_Per_Cut.setError("Wrong Value");
                }
                else if ((feed > 5.00) | (feed == 0.00)){
                    Feed.setError("Feed Value is wrong");
                }
                else {
                    int M;
                    // Spindle direction word, emitted as "M0" + M: M03, M04, or M00 when neither
                    // button is checked.
                    if (M03.isChecked()){
                        M = 3;
                    }
                    else if (M04.isChecked()){
                        M = 4;
                    }
                    else{
                        M = 0;
                    }
                    String str ;
                    if (M07.isChecked()){
                        if (G76.isChecked()){
                            // Depth per cut and thread height converted to thousandths as
                            // integers; the cast truncates. With DepthPerCut 0.3 and feed 1.0 this
                            // gives 300 and 624.
                            int idpc = (int) (DepthPerCut * 1000);
                            int ifeed = (int) (feed * 0.624 * 1000.0);
                            // Common header: program start, program number, rapid return to the
                            // reference point, spindle speed with direction, and tool 1 with
                            // offset 1.
                            str = "%";
                            str += "\nO"+ fourDigitNumber+";";
                            str += "\nN1;";
                            str += "\nG40G97;";
                            str += "\nG0G28U0.0W0.0;";
                            str += "\nG97S" + SP + "M0"+ M +";";
                            str += "\nT0101;";
                            // Rapid approach 5 above the diameter and 10 beyond the starting Z,
                            // turning coolant on with M07, then to Z + 2 and X + 1 as the cycle
                            // start point.
                            str += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+5.0)) + "Z" + String.format(Locale.US, "%.3f", (SZ+10.0)) + "M07;";
                            str += "\nG0Z" + String.format(Locale.US, "%.3f", (SZ+2.0)) + ";";
                            str += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+1.0)) + ";";
                            // First G76 block: the P word joins the padded cut count with the
                            // fixed digits 0060, e.g. 5 cuts gives P050060, and Q is half the
                            // depth per cut in thousandths (300 becomes Q150).
                            str += "\nG76P"+ CUTS + "0060Q" + (idpc/2) + "R0.05;";
                            // Second G76 block: cut to the root diameter LastX at the final Z, P
                            // is the thread height in thousandths and F is the pitch.
                            str += "\nG76X" + String.format(Locale.US, "%.3f", (LastX)) + "Z" + String.format(Locale.US, "%.3f", (Fz)) + "P" + ifeed + "Q250F" + String.format(Locale.US, "%.3f", (feed)) + ";";
                            stringsentance  = "" + str;
                            // Retract in X, coolant off with M09, move clear with spindle stop
                            // M05, return to reference, then end the program with M30.
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+2.0)) + ";";
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+20.0)) + "M09;";
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+50.0)) + "Z" + String.format(Locale.US, "%.3f", (SZ+20.0)) + "M05;";
                            stringsentance += "\nG28U0.0W0.0;";
                            stringsentance += "\nM30;";
                            stringsentance += "\n%";
                            // MainActivity20 reads the program under the key "stringsentance" and
                            // the padded number under "pnNumber".
                            intent = new Intent(MainActivity6.this, MainActivity20.class);
                            intent.putExtra("stringsentance", stringsentance);
                            intent.putExtra("pnNumber", fourDigitNumber);
                            startActivity(intent);
                        }
                        else if (G78.isChecked()){
                            str = "%";
                            str += "\nO"+ fourDigitNumber+";";
                            str += "\nN1;";
                            str += "\nG40G97;";
                            str += "\nG0G28U0.0W0.0;";
                            str += "\nG97S" + SP + "M0"+ M +";";
                            str += "\nT0101;";
                            str += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+5.0)) + "Z" + String.format(Locale.US, "%.3f", (SZ+10.0)) + "M07;";
                            str += "\nG0Z" + String.format(Locale.US, "%.3f", (SZ+2.0)) + ";";
                            str += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+1.0)) + ";";
                            // G78 threading: the first pass cuts one depth per cut below the
                            // starting diameter, and each later bare X line repeats the cycle at a
                            // new diameter.
                            float x_pos = Sd - DepthPerCut;
                            str += "\nG78X" + String.format(Locale.US, "%.3f", (x_pos)) + "Z" + String.format(Locale.US, "%.3f", (Fz)) + "F" + String.format(Locale.US, "%.3f", (feed)) + ";";
                            float x1 = x_pos - DepthPerCut;
                            // Steps down by the depth per cut while still above the root. With Sd
                            // 20, depth 0.3 and LastX 18.752 this emits X19.400, X19.100 and
                            // X18.800, and stops with x1 at 18.5.
                            while (x1 > LastX){
                                str += "\nX" + String.format(Locale.US, "%.3f", (x1)) + ";";
                                x1 -= DepthPerCut;
                            }
                            // Adds the number of cuts as extra passes at the root diameter, e.g. 2
                            // cuts gives two X18.752 lines; a count of 0 or less adds none.
                            for(int i=1 ; cuts >= i ; i++ ){
                                str += "\nX" + String.format(Locale.US, "%.3f", (LastX)) + ";";
                            }
                            stringsentance  = "" + str;
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+2.0)) + ";";
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+20.0)) + "M09;";
                            // x1 here holds the first value at or below LastX left by the loop, so
                            // the clearing X move is based on it, not on Sd.
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (x1+50.0)) + "Z" + String.format(Locale.US, "%.3f", (SZ+20.0)) + "M05;";
                            stringsentance += "\nG28U0.0W0.0;";
                            stringsentance += "\nM30;";
                            stringsentance += "\n%";
                            intent = new Intent(MainActivity6.this, MainActivity20.class);
                            intent.putExtra("stringsentance", stringsentance);
                            intent.putExtra("pnNumber", fourDigitNumber);
                            startActivity(intent);
                        }
                    }
                    else if (M09.isChecked()){
                        if (G76.isChecked()){
                            int idpc = (int) (DepthPerCut * 1000);
                            int ifeed = (int) (feed * 0.624 * 1000.0);
                            str = "%";
                            str += "\nO"+ fourDigitNumber+";";
                            str += "\nN1;";
                            str += "\nG40G97;";
                            str += "\nG0G28U0.0W0.0;";
                            str += "\nG97S" + SP + "M0"+ M +";";
                            str += "\nT0101;";
                            // Same approach move as the M07 branch, without turning coolant on.
                            str += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+5.0)) + "Z" + String.format(Locale.US, "%.3f", (SZ+10.0)) + ";";
                            str += "\nG0Z" + String.format(Locale.US, "%.3f", (SZ+2.0)) + ";";
                            str += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+1.0)) + ";";
                            str += "\nG76P"+ CUTS + "0060Q" + (idpc/2) + "R0.05;";
                            str += "\nG76X" + String.format(Locale.US, "%.3f", (LastX)) + "Z" + String.format(Locale.US, "%.3f", (Fz)) + "P" + ifeed + "Q250F" + String.format(Locale.US, "%.3f", (feed)) + ";";
                            stringsentance  = "" + str;
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+2.0)) + ";";
                            // Retract without the M09 coolant-off word, since coolant was never
                            // turned on.
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+20.0)) + ";";
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+50.0)) + "Z" + String.format(Locale.US, "%.3f", (SZ+20.0)) + "M05;";
                            stringsentance += "\nG28U0.0W0.0;";
                            stringsentance += "\nM30;";
                            stringsentance += "\n%";
                            intent = new Intent(MainActivity6.this, MainActivity20.class);
                            intent.putExtra("stringsentance", stringsentance);
                            intent.putExtra("pnNumber", fourDigitNumber);
                            startActivity(intent);
                        }
                        else if (G78.isChecked()){
                            str = "%";
                            str += "\nO"+ fourDigitNumber+";";
                            str += "\nN1;";
                            str += "\nG40G97;";
                            str += "\nG0G28U0.0W0.0;";
                            str += "\nG97S" + SP + "M0"+ M +";";
                            str += "\nT0101;";
                            str += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+5.0)) + "Z" + String.format(Locale.US, "%.3f", (SZ+10.0)) + ";";
                            str += "\nG0Z" + String.format(Locale.US, "%.3f", (SZ+2.0)) + ";";
                            str += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+1.0)) + ";";
                            // Passes are planned the same way as in the M07 G78 branch: first at
                            // Sd minus one depth per cut, then stepping down toward LastX.
                            float x_pos = Sd - DepthPerCut;
                            str += "\nG78X" + String.format(Locale.US, "%.3f", (x_pos)) + "Z" + String.format(Locale.US, "%.3f", (Fz)) + "F" + String.format(Locale.US, "%.3f", (feed)) + ";";
                            float x1 = x_pos - DepthPerCut;
                            while (x1 > LastX){
                                str += "\nX" + String.format(Locale.US, "%.3f", (x1)) + ";";
                                x1 -= DepthPerCut;
                            }
                            // Root-diameter passes repeated once per cut, as in the M07 branch.
                            for(int i=1 ; cuts >= i ; i++ ){
                                str += "\nX" + String.format(Locale.US, "%.3f", (LastX)) + ";";
                            }
                            stringsentance  = "" + str;
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+2.0)) + ";";
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (Sd+20.0)) + ";";
                            // As above, the clearing move uses the loop's final x1 plus 50.
                            stringsentance += "\nG0X" + String.format(Locale.US, "%.3f", (x1+50.0)) + "Z" + String.format(Locale.US, "%.3f", (SZ+20.0)) + "M05;";
                            stringsentance += "\nG28U0.0W0.0;";
                            stringsentance += "\nM30;";
                            stringsentance += "\n%";
                            intent = new Intent(MainActivity6.this, MainActivity20.class);
                            intent.putExtra("stringsentance", stringsentance);
                            intent.putExtra("pnNumber", fourDigitNumber);
                            startActivity(intent);
                        }
                    }
                }
            }
    }
}
