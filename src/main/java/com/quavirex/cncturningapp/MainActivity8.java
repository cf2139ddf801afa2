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

public class MainActivity8 extends AppCompatActivity {
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        // The completion callback is empty. The ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView im = (ImageView) findViewById(R.id.image);
        im.setImageResource(R.drawable.tapper);
        EditText pn = (EditText) findViewById(R.id.pn);
        EditText sd = (EditText) findViewById(R.id.sd);
        EditText fd = (EditText) findViewById(R.id.fd);
        EditText fc = (EditText) findViewById(R.id.fc);
        EditText sz = (EditText) findViewById(R.id.sz);
        EditText fz = (EditText) findViewById(R.id.fz);
        EditText sp = (EditText) findViewById(R.id.sp);
        EditText dpc = (EditText) findViewById(R.id.dpc);
        EditText feed = (EditText) findViewById(R.id.feed);
        Button doneButton = (Button) findViewById(R.id.done);
        RadioButton m3 = (RadioButton) findViewById(R.id.M03);
        RadioButton m4 = (RadioButton) findViewById(R.id.M04);
        RadioButton m7 = (RadioButton) findViewById(R.id.M07);
        RadioButton m9 = (RadioButton) findViewById(R.id.M09);
        RadioButton mannual = (RadioButton) findViewById(R.id.mannual);
        RadioButton g77 = (RadioButton) findViewById(R.id.G77);

        doneButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Only these six fields are checked for emptiness. The fields sd, fd and fc are
                // checked, with the others, by NumberFields before Float.parseFloat below.
                if (sp.length() == 0) {
                    sp.setError("Enter Spindle Speed");

                } else if (pn.length() == 0) {
                    pn.setError("Enter Programm Number");

                } else if (sz.length() == 0) {
                    sz.setError("Enter Starting Z");

                } else if (fz.length() == 0) {
                    fz.setError("Enter Last Z");

                } else if (dpc.length() == 0) {
                    dpc.setError("Enter Depth Per Cut");

                } else if (feed.length() == 0) {
                    feed.setError("Enter Feed");

                } else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sz, fz, dpc, feed, sd, fd, fc)) {
                    // NumberFields has set the error on the field that holds no number

                } else {

                    // The values are parsed only after the checks above, so each field holds a
                    // number.
                    int PnNumber = Integer.parseInt(pn.getText().toString());

                    int SpindleSpeed = Integer.parseInt(sp.getText().toString());
                    float Fcenter = Float.parseFloat(fc.getText().toString());
                    float StartingZ = Float.parseFloat(sz.getText().toString());
                    float SpindleDia = Float.parseFloat(sd.getText().toString());
                    float FinalDia = Float.parseFloat(fd.getText().toString());
                    float FinishZ = Float.parseFloat(fz.getText().toString());
                    float Dpc = Float.parseFloat(dpc.getText().toString());
                    float Feed = Float.parseFloat(feed.getText().toString());
                    // Fixed clearances: retract 1 above StartingZ, step 2 out from the cut
                    // diameter, and dchange 2 converts a diameter difference into a radius.
                    double rclearance = 1;
                    double areaclear = 2;
                    float dchange = 2;

                    // Z length per unit of radial stock, used to place each taper pass
                    float lengthz = FinishZ - StartingZ;
                    float lengthx = SpindleDia - FinalDia;

                    // Ratio of taper length to radial stock. With StartingZ 0, FinishZ -20, SpindleDia 30 and
                    // FinalDia 20, lengthx is 10, the radial stock is 5 and the ratio is -4. A
                    // SpindleDia equal to FinalDia makes the divisor zero, so the float result
                    // becomes infinite or NaN rather than throwing.
                    float taperRatio = lengthz / (lengthx / 2);


                    // Pads the program number to four digits after the O word: 7 gives "0007", 42
                    // gives "0042" and 1234 stays "1234". Any value of 10000 or more is replaced
                    // by "1111". The same string is also passed on as "pnNumber".
                    String pnoutput = PnNumber < 10 ? "000" + PnNumber : PnNumber < 100 ? "00" + PnNumber : PnNumber < 1000 ? "0" + PnNumber : PnNumber < 10000 ? "" + PnNumber : "1111";


                    // The range checks run in this order, and only the first failing one sets an
                    // error. No program is built until all of them pass.
                    if (PnNumber == 0) {
                        pn.setError("Can't Be 0 ");
                    } else if (SpindleSpeed == 0) {
                        sp.setError("Can't Be 0 ");
                    } else if (FinishZ >= StartingZ) {
                        sz.setError("Starting Z Value is wrong");
                        fz.setError("Last Z Value is wrong");
                    } else if (Dpc > 20) {
                        dpc.setError("Accident Creating Value");
                    } else if (Dpc == 0) {
                        dpc.setError("Can't Be 0 ");
                    } else if (Dpc < 0) {
                        dpc.setError("Depth Per Cut Value is wrong");

                    } else if (Feed == 0 | Feed > 5) {
                        feed.setError("Feed Value is wrong");
                    } else {

                        String output;
                        // If neither M03 nor M04 is checked, pmisa stays 0 and the spindle line
                        // reads "M00".
                        int pmisa = 0;
                        if (m3.isChecked()) {

                            pmisa = 3;

                        } else if (m4.isChecked()) {

                            pmisa = 4;
                        }


                                    // The coolant choice selects the branch. If neither m7 nor m9
                                    // is checked, or neither mannual nor g77 is checked, no
                                    // program is built and no screen is opened.
                                    if (m7.isChecked()) {

                                        if (mannual.isChecked()) {


                                            String dis;
                                            output = "%\nO" + pnoutput + ";";
                                            output += "\nN1;";
                                            output += "\nG40G97;";
                                            output += "\nG0G28U0.0W0.0;";
                                            output += "\nG97S" + SpindleSpeed + "M0" + pmisa + ";";
                                            output += "\nT0101;";
                                            // M07 turns coolant on at the first approach. It
                                            // appears only in the m7 branches and is matched by
                                            // M09 near the end.
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 1.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M07;";
                                            output += "\nG0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", StartingZ) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                            // Facing pass runs to, past the centre line, so
                                            // the whole face is cut at StartingZ.
                                            output += "\nG01X-" + (1.5) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                            // First straight pass at full stock diameter down to
                                            // FinishZ.
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", (FinishZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";


                                            dis = "";


                                            float currentDia = SpindleDia;
                                            // Each pass removes Dpc from the diameter. The loop
                                            // stops before a cut would reach FinalDia + Fcenter,
                                            // so the last roughing diameter always stays above
                                            // that limit. With SpindleDia 30, Dpc 3, FinalDia 20
                                            // and Fcenter 0, the passes run at 27, 24 and 21. Dpc
                                            // has already been rejected when it is zero, so each
                                            // pass changes currentDia.
                                            while (currentDia - Dpc > FinalDia + Fcenter) {
                                                currentDia = currentDia - Dpc;

                                                dis += "\nG0X" + String.format(Locale.US, "%.3f", (currentDia)) + ";";

                                                // End Z of this taper pass is half the remaining
                                                // diameter stock times the ratio, shifted by
                                                // Fcenter and StartingZ. With a ratio of -4, currentDia 28,
                                                // FinalDia 20, Fcenter 0 and StartingZ 0, the pass ends at (8 /
                                                // 2) * -4 = -16.000.
                                                dis += "\nG01Z" + String.format(Locale.US, "%.3f", ((((currentDia - FinalDia) / dchange) * taperRatio) + Fcenter + StartingZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";
                                                // Retract rises areaclear above the cut diameter and
                                                // returns to rclearance above StartingZ, clear of
                                                // the stock, before the next pass.
                                                dis += "\nG0X" + String.format(Locale.US, "%.3f", (currentDia + areaclear)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + rclearance)) + ";";

                                            }
                                            // Finishing move at the exact FinalDia. It is emitted
                                            // even when the loop made no passes.
                                            dis += "\nG0X" + String.format(Locale.US, "%.3f", (FinalDia)) + ";";
                                            dis += "\nG01Z" + String.format(Locale.US, "%.3f", (StartingZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";


                                            output += dis;

                                            // Taper cut from FinalDia at StartingZ out to
                                            // SpindleDia at FinishZ, producing the finished slant.
                                            output += "\nG01X" + String.format(Locale.US, "%.3f", (SpindleDia + 0)) + "Z" + String.format(Locale.US, "%.3f", (FinishZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";
                                            // Moves 1.0 further in Z past FinishZ before the X
                                            // retract.
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", (FinishZ - 1.0)) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + areaclear)) + ";";


                                            // Retract to a safe point 10 above the stock diameter
                                            // and 2 above StartingZ before the tool returns home.
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 10.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 2.0)) + ";";


                                            // M09 stops coolant. It is emitted only in the m7
                                            // branches, because the m9 branches never start it.
                                            output += "\nG0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M09;";

                                            // M05 stops the spindle after the tool is clear in
                                            // both X and Z.
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 10.0)) + "M05;";
                                            // Return to reference in both axes, followed by M30 to
                                            // end the program and the closing % tape mark.
                                            output += "\nG28U0.0W0.0;";
                                            output += "\nM30;";
                                            output += "\n%";

                                            // The generated program is handed to MainActivity20 as
                                            // a string extra. The keys "stringsentance" and
                                            // "pnNumber" must match what that screen reads.
                                            Intent intent1 = new Intent(MainActivity8.this, MainActivity20.class);


                                            intent1.putExtra("stringsentance", output);
                                            intent1.putExtra("pnNumber", pnoutput);
                                            MainActivity8.this.startActivity(intent1);

                                        } else if (g77.isChecked()) {

                                            String dis;
                                            output = "%\nO" + pnoutput + ";";
                                            output += "\nN1;";
                                            output += "\nG40G97;";
                                            output += "\nG0G28U0.0W0.0;";
                                            output += "\nG97S" + SpindleSpeed + "M0" + pmisa + ";";
                                            output += "\nT0101;";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 1.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M07;";
                                            output += "\nG0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", StartingZ) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                            output += "\nG01X-" + (1.5) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                            // G77 opens the turning cycle at the stock diameter.
                                            // The bare X/Z lines that the loop below appends rely
                                            // on G77 still being modal, so nothing may be inserted
                                            // between this line and those lines.
                                            output += "\nG77X" + String.format(Locale.US, "%.3f", (SpindleDia)) + "Z" + String.format(Locale.US, "%.3f", (FinishZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";


                                            dis = "";


                                            float currentDia = SpindleDia;
                                            while (currentDia - Dpc > FinalDia + Fcenter) {
                                                currentDia = currentDia - Dpc;

                                                // Cycle continuation block with no G word. X is the
                                                // pass diameter and Z is the tapered end point,
                                                // using the same formula as the manual branch.
                                                dis += "\nX" + String.format(Locale.US, "%.3f", (currentDia)) + "Z" + String.format(Locale.US, "%.3f", ((((currentDia - FinalDia) / dchange) * taperRatio) + Fcenter + StartingZ)) + ";";

                                            }
                                            dis += "\nG0X" + String.format(Locale.US, "%.3f", (FinalDia)) + ";";
                                            dis += "\nG01Z" + String.format(Locale.US, "%.3f", (StartingZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";


                                            output += dis;

                                            output += "\nG01X" + String.format(Locale.US, "%.3f", (SpindleDia + 0)) + "Z" + String.format(Locale.US, "%.3f", (FinishZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", (FinishZ - 1.0)) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + areaclear)) + ";";


                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 10.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 2.0)) + ";";


                                            output += "\nG0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + "M09;";

                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 10.0)) + "M05;";
                                            output += "\nG28U0.0W0.0;";
                                            output += "\nM30;";
                                            output += "\n%";

                                            Intent intent1 = new Intent(MainActivity8.this, MainActivity20.class);


                                            intent1.putExtra("stringsentance", output);
                                            intent1.putExtra("pnNumber", pnoutput);
                                            MainActivity8.this.startActivity(intent1);


                                        }
                                    } else if (m9.isChecked()) {

                                        if (mannual.isChecked()) {


                                            String dis;
                                            output = "%\nO" + pnoutput + ";";
                                            output += "\nN1;";
                                            output += "\nG40G97;";
                                            output += "\nG0G28U0.0W0.0;";
                                            output += "\nG97S" + SpindleSpeed + "M0" + pmisa + ";";
                                            output += "\nT0101;";
                                            // In the m9 branches the program is identical to the
                                            // m7 ones, except that no coolant M word is emitted.
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 1.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                            output += "\nG0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", StartingZ) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                            output += "\nG01X-" + (1.5) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", (FinishZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";


                                            dis = "";


                                            float currentDia = SpindleDia;
                                            while (currentDia - Dpc > FinalDia + Fcenter) {
                                                currentDia = currentDia - Dpc;

                                                dis += "\nG0X" + String.format(Locale.US, "%.3f", (currentDia)) + ";";

                                                dis += "\nG01Z" + String.format(Locale.US, "%.3f", ((((currentDia - FinalDia) / dchange) * taperRatio) + Fcenter + StartingZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";
                                                dis += "\nG0X" + String.format(Locale.US, "%.3f", (currentDia + areaclear)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + rclearance)) + ";";

                                            }
                                            dis += "\nG0X" + String.format(Locale.US, "%.3f", (FinalDia)) + ";";
                                            dis += "\nG01Z" + String.format(Locale.US, "%.3f", (StartingZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";


                                            output += dis;

                                            output += "\nG01X" + String.format(Locale.US, "%.3f", (SpindleDia + 0)) + "Z" + String.format(Locale.US, "%.3f", (FinishZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", (FinishZ - 1.0)) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + areaclear)) + ";";


                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 10.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 2.0)) + ";";


                                            output += "\nG0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";

                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 10.0)) + "M05;";
                                            output += "\nG28U0.0W0.0;";
                                            output += "\nM30;";
                                            output += "\n%";

                                            Intent intent1 = new Intent(MainActivity8.this, MainActivity20.class);


                                            intent1.putExtra("stringsentance", output);
                                            intent1.putExtra("pnNumber", pnoutput);
                                            MainActivity8.this.startActivity(intent1);

                                        } else if (g77.isChecked()) {

                                            String dis;
                                            output = "%\nO" + pnoutput + ";";
                                            output += "\nN1;";
                                            output += "\nG40G97;";
                                            output += "\nG0G28U0.0W0.0;";
                                            output += "\nG97S" + SpindleSpeed + "M0" + pmisa + ";";
                                            output += "\nT0101;";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 1.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";
                                            output += "\nG0Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", StartingZ) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                            output += "\nG01X-" + (1.5) + "F" + String.format(Locale.US, "%.3f", Feed) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 2.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 1.0)) + ";";
                                            output += "\nG77X" + String.format(Locale.US, "%.3f", (SpindleDia)) + "Z" + String.format(Locale.US, "%.3f", (FinishZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";


                                            dis = "";


                                            float currentDia = SpindleDia;
                                            while (currentDia - Dpc > FinalDia + Fcenter) {
                                                currentDia = currentDia - Dpc;

                                                dis += "\nX" + String.format(Locale.US, "%.3f", (currentDia)) + "Z" + String.format(Locale.US, "%.3f", ((((currentDia - FinalDia) / dchange) * taperRatio) + Fcenter + StartingZ)) + ";";

                                            }
                                            dis += "\nG0X" + String.format(Locale.US, "%.3f", (FinalDia)) + ";";
                                            dis += "\nG01Z" + String.format(Locale.US, "%.3f", (StartingZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";


                                            output += dis;

                                            output += "\nG01X" + String.format(Locale.US, "%.3f", (SpindleDia + 0)) + "Z" + String.format(Locale.US, "%.3f", (FinishZ)) + "F" + String.format(Locale.US, "%.3f", (Feed)) + ";";
                                            output += "\nG01Z" + String.format(Locale.US, "%.3f", (FinishZ - 1.0)) + ";";
                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + areaclear)) + ";";


                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 10.0)) + "Z" + String.format(Locale.US, "%.3f", (StartingZ + 2.0)) + ";";


                                            output += "\nG0Z" + String.format(Locale.US, "%.3f", (StartingZ + 10.0)) + ";";

                                            output += "\nG0X" + String.format(Locale.US, "%.3f", (SpindleDia + 10.0)) + "M05;";
                                            output += "\nG28U0.0W0.0;";
                                            output += "\nM30;";
                                            output += "\n%";

                                            Intent intent1 = new Intent(MainActivity8.this, MainActivity20.class);


                                            intent1.putExtra("stringsentance", output);
                                            intent1.putExtra("pnNumber", pnoutput);
                                            MainActivity8.this.startActivity(intent1);


                                        }
                                    }
                    }
                }

            }
        });
    }
}
