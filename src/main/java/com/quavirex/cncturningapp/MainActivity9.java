/*
 * Builds a short lathe program that cuts one chamfer from four user inputs and passes it to
 * MainActivity21. onCreate loads a banner ad, shows an image and wires the done button. The click
 * handler checks for empty or non-numeric fields, parses the values, checks their ranges, and only
 * then assembles three G-code text blocks: a header, the cutting moves and a closing retract.
 * These are sent as intent extras.
 */
package com.quavirex.cncturningapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;

public class MainActivity9 extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main9);
        // The completion callback is empty, so the ad request below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        ImageView image=findViewById(R.id.image);
        image.setImageResource(R.drawable.chemfer);
        EditText sd=findViewById(R.id.sd);
        EditText sz=findViewById(R.id.sz);
        EditText chemfer=findViewById(R.id.chemfer);
        EditText angle=findViewById(R.id.angle);
        Button done=findViewById(R.id.done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty fields are checked in this fixed order, and only the first empty one gets
                // an error, so several blank fields surface one tap at a time.
                if (sz.length()==0)
                    sz.setError("Enter Starting Z");
                else if (angle.length()==0)
                    angle.setError("Enter Angle");
                else if (sd.length()==0)
                    sd.setError("Enter Outer Dia");
                else if (chemfer.length()==0)
                    chemfer.setError("Enter Chemfer");
                else if (NumberFields.noFloat(sz, angle, sd, chemfer)) {
                    // NumberFields has set the error on the field that holds no number
                }
                else {
                    // Reached only when noFloat returned false; Float.parseFloat throws
                    // NumberFormatException on text it cannot read.
                    float SZ = Float.parseFloat(sz.getText().toString());
                    float SD = Float.parseFloat(sd.getText().toString());
                    float ANGLE = Float.parseFloat(angle.getText().toString());
                    float CHEMFER = Float.parseFloat(chemfer.getText().toString());
                    // EZ is the Z where the chamfer ends and ID is the diameter where it starts.
                    // For example, SZ 0, SD 20, CHEMFER 1 and ANGLE 45 give tan ≈ 1, so EZ ≈ -1
                    // and ID 18.
                    float EZ = SZ - CHEMFER * (float) Math.tan((float) Math.toRadians(ANGLE));
                    float ID = SD - 2 * CHEMFER;

                    String sentancex, sentancey, sentancez;
                    // The range checks run after parsing. Requiring CHEMFER below SD/2 keeps ID =
                    // SD - 2*CHEMFER above zero, and the 0.01 to 89.99 angle window keeps tan
                    // finite and non-zero.
                    if (SD == 0)
                        sd.setError("Can't Be 0 ");
                    else if (ANGLE == 0)
                        angle.setError("Can't Be 0 ");
                    else if (CHEMFER >= (SD / 2))
                        chemfer.setError("Chemfer Value IS Wrong");
                    else if (ANGLE > 89.99)
                        angle.setError("Angle Can't More Then 89.99");
                    else if (ANGLE < 0.01)
                        angle.setError("Angle Can't Less Then 0.01");
                    else {

                        // program header, chamfer toolpath, then retract and program end
                        sentancex = "%O1234;";
                        sentancex += "\nN1;";
                        sentancex += "\nG40G97;";
                        sentancex += "\nG0G28U0.0W0.0;";
                        sentancex += "\nG97S1500M03;";
                        sentancex += "\nT0101;";
                        // Locale.US makes decimals print with a point and three places whatever
                        // the device locale. With the example above, these two rapid moves read
                        // G0X21.000Z10.000 and then G0X18.000Z1.000.
                        sentancey = "G0X" + String.format(Locale.US, "%.3f", SD + 1.0) + "Z" + String.format(Locale.US, "%.3f", SZ + 10.0) + ";";
                        sentancey += "\nG0X" + String.format(Locale.US, "%.3f", ID) + "Z" + String.format(Locale.US, "%.3f", SZ + 1.0) + ";";
                        // The G01 feed moves go down to the start Z, then diagonally out to X SD
                        // at Z EZ, which cuts the chamfer; the F value set here stays modal for
                        // the next line.
                        sentancey += "\nG01Z" + String.format(Locale.US, "%.3f", SZ) + "F0.150;";
                        sentancey += "\nG01X" + String.format(Locale.US, "%.3f", SD) + "Z" + String.format(Locale.US, "%.3f", EZ) + ";";
                        // Retract: first clear the diameter by 5 at Z SZ+1, then back off by 50
                        // while M05 stops the spindle, return to reference, and end with M30.
                        sentancez = "G0X" + String.format(Locale.US, "%.3f", SD + 5.0) + "Z" + String.format(Locale.US, "%.3f", SZ + 1.0) + ";";
                        sentancez += "\nG0X" + String.format(Locale.US, "%.3f", SD + 50.0) + "Z" + String.format(Locale.US, "%.3f", SZ + 10.0) + "M05;";
                        sentancez += "\nG28U0.0W0.0;";
                        sentancez += "\nM30;";
                        sentancez += "\n%";

                        // The three blocks travel under these key names, which the receiving
                        // activity must read with the same strings.
                        Intent animation = new Intent(MainActivity9.this, MainActivity21.class);
                        animation.putExtra("stringsentancex", sentancex);
                        animation.putExtra("stringsentancey", sentancey);
                        animation.putExtra("stringsentancez", sentancez);
                        startActivity(animation);
                    }
                }
            }
        });
    }
}
