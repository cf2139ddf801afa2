/*
 * Reads stock and final diameters, start and end Z, depth per cut, feed, spindle speed and a
 * program number from one screen, checks them, and builds a lathe part program as text. The done
 * button's click handler does all the work. It picks an edge shape (Chemfer or Radius) and a
 * coolant variant (M07 or M09), then runs one chain of empty, numeric and range checks. It then
 * writes either a pass-by-pass program (Mannual) or a G77 cycle program, and passes the text and
 * the padded program number to MainActivity20 in an Intent. onCreate also starts the mobile ads
 * SDK and requests one banner ad.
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

/**
 * The views are looked up once in onCreate and read only inside the done click handler, so every
 * field below must be assigned before a click can reach the handler.
 */
public class MainActivity2 extends AppCompatActivity {
    /**
     * Text inputs that are read again on each click: pn and sp are parsed as int and the other six
     * as float, and a blank or rejected one gets its own setError message.
     */
    EditText pn,sp,fd,sd,sz,fz,dpc,feed;
    /**
     * Option buttons polled with isChecked on each click. M03 and M04 pick the spindle code, M07
     * and M09 the coolant variant, Chemfer and Radius the edge shape, and Mannual and G77 the
     * roughing style; when neither button of a pair is checked, that step writes nothing, except
     * the spindle code, which falls back to 0.
     */
    RadioButton M03,M04,Radius,Chemfer,M07,M09,G77,Mannual;
    /**
     * Its click listener is the only place where a program gets built.
     */
    Button done;
    /**
     * Receives one ad request in onCreate and is not used again in this class.
     */
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to run before setContentView so the AppCompat base activity is set up before the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on the ids in this layout; an id the layout lacks gives
        // null, which fails the first time that field is used.
        setContentView(R.layout.activity_main2);
        // The completion callback is empty, so the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The cast must match the view type declared for adView in the layout.
        mAdView=(AdView) findViewById(R.id.adView);
        // A default request with no extra targeting set on the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each cast has to match the widget type in the layout, or it throws a ClassCastException
        // when the activity opens.
        pn = (EditText) findViewById(R.id.pn);
        sp = (EditText) findViewById(R.id.sp);
        sd = (EditText) findViewById(R.id.sd);
        fd = (EditText) findViewById(R.id.fd);
        sz = (EditText) findViewById(R.id.sz);
        fz = (EditText) findViewById(R.id.fz);
        dpc = (EditText) findViewById(R.id.dpc);
        feed = (EditText) findViewById(R.id.feed);
        done = (Button) findViewById(R.id.done);
        // Option buttons are looked up by id as well; the radio group layout decides which ones
        // exclude each other.
        M03 = (RadioButton) findViewById(R.id.M03);
        M04 = (RadioButton) findViewById(R.id.M04);
        M07 = (RadioButton) findViewById(R.id.M07);
        M09 = (RadioButton) findViewById(R.id.M09);
        G77 = (RadioButton) findViewById(R.id.G77);
        Mannual = (RadioButton) findViewById(R.id.Mannual);
        Chemfer = (RadioButton) findViewById(R.id.Chemfer);
        Radius = (RadioButton) findViewById(R.id.Radius);

        // A local, because the picture is set once here and never changed afterwards.
        ImageView imageView=(ImageView) findViewById(R.id.image);
        imageView.setImageResource(R.drawable.turning);
        // Nothing is kept between clicks. The handler reads every field fresh, so the user can fix
        // a flagged field and press done again.
        done.setOnClickListener(v -> {
            // Builds a turning program (chamfer or radius edge, coolant on or off,
            // manual passes or G77 cycle) and hands it to the next screen
            boolean chamfer = Chemfer.isChecked();
            // Captured here, but used only by a separate if after the whole chamfer block. The two
            // edge shapes are not an if/else, so each checked shape is handled on its own.
            boolean radius = Radius.isChecked();
            // Chamfer path: the coolant choice selects between two copies of the code that differ
            // only in the coolant codes they emit.
            if (chamfer) {
                // M07 is tested first; M09 is looked at only when M07 is not checked.
                boolean coolantOn = M07.isChecked();

                // Coolant-on chamfer path: the program turns coolant on during the approach and
                // off during the retract.
                if (coolantOn) {
                    // Blank checks run in a fixed order (speed, program number, stock dia, final
                    // dia, start Z, last Z, depth, feed) and stop at the first blank field, so one
                    // field is flagged per click.
                    if (sp.length() == 0) {
                        sp.setError("Enter Spindle Speed");
                    } else if (pn.length() == 0) {
                        pn.setError("Enter Programm Number");
                    } else if (sd.length() == 0) {
                        sd.setError("Enter Stock Dia");
                    } else if (fd.length() == 0) {
                        fd.setError("Enter Final Dia");
                    } else if (sz.length() == 0) {
                        sz.setError("Enter Starting Z");
                    } else if (fz.length() == 0) {
                        fz.setError("Enter Last Z");
                    } else if (dpc.length() == 0) {
                        dpc.setError("Enter Depth Per Cut");
                    } else if (feed.length() == 0) {
                        feed.setError("Enter Feed");
                    } else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sd, fd, sz, fz, dpc, feed)) {
                        // NumberFields has set the error on the field that holds no number
                    } else {
                        // Parsing relies on the NumberFields check just above having passed;
                        // without it, text such as "12a" would make parseInt or parseFloat throw
                        // on the UI thread.
                        int ProgramNumber = Integer.parseInt(pn.getText().toString());
                        int SpindleSpeed = Integer.parseInt(sp.getText().toString());
                        // Diameters and Z values are floats, so the pass loop counts in single
                        // precision, while sums such as StockDia + 1.0 are done in double before
                        // formatting.
                        float StockDia = Float.parseFloat(sd.getText().toString());
                        float FinalDia = Float.parseFloat(fd.getText().toString());
                        float StartingZ = Float.parseFloat(sz.getText().toString());
                        float LastZ = Float.parseFloat(fz.getText().toString());
                        float DepthperCut = Float.parseFloat(dpc.getText().toString());
                        // Named in capitals to avoid clashing with the feed field.
                        float FEED = Float.parseFloat(feed.getText().toString());

                        // Program number padded to four digits
                        String pnString = null;
                        // Pads to four digits: 7 gives "0007", 42 gives "0042", 512 gives "0512"
                        // and 1234 stays "1234". It runs before the zero check, so 0 first becomes
                        // "0000" and is then rejected below.
                        if (ProgramNumber < 10) {
                            pnString = "000" + ProgramNumber;
                        } else if (ProgramNumber >= 10 && ProgramNumber < 100) {
                            pnString = "00" + ProgramNumber;
                        } else if (ProgramNumber >= 100 && ProgramNumber < 1000) {
                            pnString = "0" + ProgramNumber;
                        } else if (ProgramNumber >= 1000 && ProgramNumber < 10000) {
                            pnString = ProgramNumber + "";
                        } else {
                            // Any number from 10000 up is replaced by the fixed text "1111"
                            // instead of being cut short.
                            pnString = "1111";
                        }
                        // The range checks form one else-if chain, so only the first failing rule
                        // is flagged. The diameter order is checked before the depth rules because
                        // the last depth rule uses StockDia - FinalDia, which has to be positive
                        // by then.
                        if (FinalDia > StockDia) {
                            sd.setError("Stock dia Value is wrong");
                            fd.setError("Final dia Value is wrong");

                        } else if (ProgramNumber == 0) {
                            // Rejected after padding, so a program number of 0 never reaches the
                            // output.
                            pn.setError("Can't Be 0 ");
                        } else if (SpindleSpeed == 0) {
                            sp.setError("Can't Be 0 ");
                        } else if (StockDia == FinalDia) {
                            // Equal diameters leave nothing to cut, and they would make the depth
                            // bound below zero.
                            sd.setError("Both Dia Can't Be Same");
                            fd.setError("Both Dia Can't Be Same");
                        } else if (LastZ >= StartingZ) {
                            // Z has to fall from start to end; equal values are rejected too, so
                            // every turning pass has some length.
                            sz.setError("Starting Z Value is wrong");
                            fz.setError("Last Z Value is wrong");
                        } else if (DepthperCut > 20) {
                            // Depth per cut is accepted only in (0, 20] and no larger than
                            // StockDia - FinalDia; for example stock 50 and final 40 allow up to
                            // 10.
                            dpc.setError("Accident Creating Value");
                        } else if (DepthperCut == 0) {
                            dpc.setError("Can't Be 0 ");
                        } else if (DepthperCut < 0) {
                            dpc.setError("Depth Per Cut Value is wrong");
                        } else if (DepthperCut > (StockDia - FinalDia)) {
                            // This bound keeps the first pass, StockDia - DepthperCut, at or above
                            // FinalDia, because that pass is written before the loop without its
                            // own check.
                            dpc.setError("Depth Per Cut Value is wrong");
                        } else if (FEED > 5 || FEED == 0) {
                            // Feed must be nonzero and at most 5.
                            feed.setError("Feed Value is wrong");

                        } else {

                            // Becomes 3 for M03 and 4 for M04, and stays 0 when neither is
                            // checked; it is printed after "M0", giving M03, M04 or M00.
                            int spindle = 0;
                            if (M03.isChecked()) {
                                spindle = 3;
                            } else if (M04.isChecked()) {
                                spindle = 4;
                            }
                            // Edge size depends on the final diameter
                            float ChamferSize = 0;
                            // Edge size is chosen from the final diameter: below 1 gives 0.2, [1,
                            // 10) gives 0.5, [10, 100) gives 1, [100, 200) gives 2 and [200, 300)
                            // gives 3. The ranges meet at their edges, so any finite FinalDia
                            // lands in exactly one branch.
                            if (FinalDia < 1) {
                                ChamferSize = (float) 0.2;
                            } else if (FinalDia >= 1 && FinalDia < 10) {
                                ChamferSize = (float) 0.5;

                            } else if (FinalDia >= 10 && FinalDia < 100) {
                                ChamferSize = (float) 1;

                            } else if (FinalDia >= 100 && FinalDia < 200) {
                                ChamferSize = (float) 2;

                            } else if (FinalDia >= 200 && FinalDia < 300) {
                                ChamferSize = (float) 3;

                            } else if (FinalDia >= 300) {
                                // From 300 up the size grows with the part, e.g. FinalDia 450
                                // gives 4.5.
                                ChamferSize = (float) (FinalDia / 100.0);

                            }
                            // Manual roughing writes one approach, cut and retract group per pass
                            // instead of a canned cycle. The program is built by appending to
                            // sentance, one block per line, each ending in ";".
                            if (Mannual.isChecked()) {
                                // Starts with a "%" line and an O line, e.g. "%\nO0042;" for
                                // program 42.
                                String sentance = "%\nO";
                                sentance = sentance + pnString + ";";

                                sentance = sentance + "\nN1;";
                                // Setup blocks: G40G97, then a rapid G28 return to the reference
                                // point before the spindle starts.
                                sentance = sentance + "\nG40G97;";
                                sentance = sentance + "\nG0G28U0.0W0.0;";
                                // Spindle block, e.g. speed 1200 with M03 checked gives
                                // G97S1200M03.
                                sentance = sentance + "\nG97S" + SpindleSpeed + "M0" + spindle + ";";
                                // The tool and offset number are fixed at 01, whatever the inputs.
                                sentance = sentance + "\nT0101;";
                                // Rapid approach to 1 over the stock diameter and 10 clear of the
                                // start Z, with M07 on this line in the coolant-on variant. Values
                                // print with three decimals, so stock 50 and start Z 0 give
                                // X51.000Z10.000.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 10.0)) + "M07;";
                                sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                // Feeds down to StartingZ, then the next block feeds across to
                                // X-1.5, past the centre line, to face the end before turning.
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                sentance = sentance + "\nG01X-1.5F" + String.format("%.3f", (FEED)) + ";";
                                // First roughing pass at StockDia - DepthperCut, e.g. 50 - 2 = 48,
                                // cut straight to LastZ.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia - DepthperCut)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                // Retracts to StockDia + DepthperCut at StartingZ + 1, e.g.
                                // X52.000Z1.000, clear of the stock before the next pass.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + DepthperCut)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                // The remaining passes step down by DepthperCut from StockDia -
                                // 2×DepthperCut while the diameter stays above FinalDia. Stock 50,
                                // final 40, depth 2 gives 46, 44 and 42, and the loop stops at 40;
                                // with the pass at 48 that is four roughing passes. When depth
                                // equals StockDia - FinalDia, the first value is already below
                                // FinalDia and the loop writes nothing.
                                for (float i = (StockDia - DepthperCut * 2); (float) i > FinalDia; i = i - DepthperCut) {
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (float) i) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    // h only copies the pass diameter for the retract move to 2
                                    // above it, at StartingZ + 1.
                                    float h = i;
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (h + 2.0)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                }
                                // Starts the front edge: a rapid move to FinalDia - 2×ChamferSize,
                                // e.g. 40 - 2 = 38. X is a diameter, so this sits ChamferSize
                                // below the finished radius.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (float) (FinalDia - ChamferSize * 2)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                // Straight edge move to FinalDia while Z drops by ChamferSize;
                                // with start Z 0 this is X40.000Z-1.000, a 1 by 1 step measured on
                                // the radius.
                                sentance = sentance + "\nG01X" + String.format("%.3f", (FinalDia)) + "Z" + String.format("%.3f", (StartingZ - ChamferSize)) + ";";
                                // Finish cut along the final diameter to LastZ.
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                // Shoulder edge: faces out to StockDia - 2×ChamferSize (48 for
                                // stock 50 and size 1), then moves to StockDia while Z drops by
                                // ChamferSize past LastZ.
                                float th = StockDia - ChamferSize * 2;
                                sentance = sentance + "\nG01X" + String.format("%.3f", (float) (th)) + ";";

                                float tthh = StockDia;
                                // With stock 50, LastZ -30 and size 1 this writes X50.000Z-31.000.
                                sentance = sentance + "\nG01X" + String.format("%.3f", ((float) tthh)) + "Z" + String.format("%.3f", (LastZ - ChamferSize)) + ";";
                                // The clearing moves go first to StockDia + 2, then to StockDia +
                                // 10 at StartingZ + 2, so the tool leaves radially before it moves
                                // back along Z.
                                double b = (StockDia + 2.0);
                                sentance = sentance + "\nG0X" + String.format("%.3f", b) + ";";
                                double fdf = StockDia;
                                fdf = fdf + 10.0;
                                sentance = sentance + "\nG0X" + String.format("%.3f", fdf) + "Z" + String.format("%.3f", (StartingZ + 2.0)) + ";";
                                // M09 on the Z retract turns coolant off in this variant, before
                                // the spindle stop.
                                sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 10.0)) + "M09;";
                                sentance = sentance + "\nG0X" + String.format("%.3f", (fdf)) + "M05;";
                                // Returns to the reference point, ends the program with M30 and
                                // closes it with "%".
                                sentance = sentance + "\nG28U0.0W0.0;";
                                sentance = sentance + "\nM30;";
                                sentance = sentance + "\n%";
                                // The program text goes under the key "stringsentance" and the
                                // padded number under "pnNumber"; the receiving screen has to read
                                // these exact keys.
                                Intent intent = new Intent(MainActivity2.this, MainActivity20.class);
                                intent.putExtra("stringsentance", sentance);
                                intent.putExtra("pnNumber", pnString);
                                startActivity(intent);
                            } else if (G77.isChecked()) {
                                // G77 variant: same header, setup and facing as the manual path.
                                // Roughing is one G77 block followed by bare X lines, each
                                // carrying only the next diameter.
                                String sentance = "%\nO";
                                sentance = sentance + pnString + ";";

                                sentance = sentance + "\nN1;";
                                sentance = sentance + "\nG40G97;";
                                sentance = sentance + "\nG0G28U0.0W0.0;";
                                sentance = sentance + "\nG97S" + SpindleSpeed + "M0" + spindle + ";";
                                sentance = sentance + "\nT0101;";
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 10.0)) + "M07;";
                                sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                sentance = sentance + "\nG01X-1.5F" + String.format("%.3f", (FEED)) + ";";
                                // Unlike the manual path, the tool waits at StockDia + 1, and the
                                // first cut diameter goes into the G77 block instead of a rapid
                                // move.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                // E.g. stock 50, depth 2, last Z -30 and feed 0.2 give
                                // G77X48.000Z-30.000F0.200.
                                sentance = sentance + "\nG77X" + String.format("%.3f", (StockDia - DepthperCut)) + "Z" + String.format("%.3f", (LastZ)) + "F" + String.format("%.3f", (FEED)) + ";";


                                // Same diameter sequence as the manual loop; stock 50, final 40,
                                // depth 2 add X46.000, X44.000 and X42.000.
                                for (float i = (StockDia - DepthperCut * 2); (float) i > FinalDia; i = i - DepthperCut) {
                                    sentance = sentance + "\nX" + String.format("%.3f", (float) i) + ";";

                                }
                                // From here the front edge, finish cut, shoulder edge and retract
                                // are the same as in the manual chamfer path.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (float) (FinalDia - ChamferSize * 2)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                sentance = sentance + "\nG01X" + String.format("%.3f", (FinalDia)) + "Z" + String.format("%.3f", (StartingZ - ChamferSize)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                float th = StockDia - ChamferSize * 2;
                                sentance = sentance + "\nG01X" + String.format("%.3f", (float) (th)) + ";";
                                float tthh = StockDia;
                                sentance = sentance + "\nG01X" + String.format("%.3f", ((float) tthh)) + "Z" + String.format("%.3f", (LastZ - ChamferSize)) + ";";
                                double b = (StockDia + 2.0);
                                sentance = sentance + "\nG0X" + String.format("%.3f", b) + ";";
                                double fdf = StockDia;
                                fdf = fdf + 10.0;
                                sentance = sentance + "\nG0X" + String.format("%.3f", fdf) + "Z" + String.format("%.3f", (StartingZ + 2.0)) + ";";
                                sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 10.0)) + "M09;";
                                sentance = sentance + "\nG0X" + String.format("%.3f", (fdf)) + "M05;";
                                sentance = sentance + "\nG28U0.0W0.0;";
                                sentance = sentance + "\nM30;";
                                sentance = sentance + "\n%";
                                // Passes the same two extras as the manual path, so the receiver
                                // does not need to know which roughing style was used.
                                Intent intent = new Intent(MainActivity2.this, MainActivity20.class);
                                intent.putExtra("stringsentance", sentance);
                                intent.putExtra("pnNumber", pnString);
                                startActivity(intent);
                            }
                        }

                    }
                } else {
                    // Reached only when M07 is unchecked; when M09 is unchecked too, the click
                    // writes nothing for the chamfer shape.
                    boolean coolantOff = M09.isChecked();
                    // Coolant-off chamfer path: the code matches the coolant-on copy except for
                    // the coolant codes.
                    if (coolantOff) {
                        // Same blank-field chain as the coolant-on path. A change to any rule has
                        // to be copied into all four branches to keep them alike.
                        if (sp.length() == 0) {
                            sp.setError("Enter Spindle Speed");
                        } else if (pn.length() == 0) {
                            pn.setError("Enter Programm Number");
                        } else if (sd.length() == 0) {
                            sd.setError("Enter Stock Dia");
                        } else if (fd.length() == 0) {
                            fd.setError("Enter Final Dia");
                        } else if (sz.length() == 0) {
                            sz.setError("Enter Starting Z");
                        } else if (fz.length() == 0) {
                            fz.setError("Enter Last Z");
                        } else if (dpc.length() == 0) {
                            dpc.setError("Enter Depth Per Cut");
                        } else if (feed.length() == 0) {
                            feed.setError("Enter Feed");
                        } else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sd, fd, sz, fz, dpc, feed)) {
                            // NumberFields has set the error on the field that holds no number
                        } else {
                            // Only reached after every field is non-blank and passed the
                            // NumberFields check, so these parses do not see blank text.
                            int ProgramNumber = Integer.parseInt(pn.getText().toString());
                            int SpindleSpeed = Integer.parseInt(sp.getText().toString());
                            float StockDia = Float.parseFloat(sd.getText().toString());
                            float FinalDia = Float.parseFloat(fd.getText().toString());
                            float StartingZ = Float.parseFloat(sz.getText().toString());
                            float LastZ = Float.parseFloat(fz.getText().toString());
                            float DepthperCut = Float.parseFloat(dpc.getText().toString());
                            float FEED = Float.parseFloat(feed.getText().toString());

                            // Program number padded to four digits
                            String pnString = null;
                            // Same padding, e.g. 9 gives "0009" and 9999 stays "9999"; 10000 gives
                            // "1111".
                            if (ProgramNumber < 10) {
                                pnString = "000" + ProgramNumber;
                            } else if (ProgramNumber >= 10 && ProgramNumber < 100) {
                                pnString = "00" + ProgramNumber;
                            } else if (ProgramNumber >= 100 && ProgramNumber < 1000) {
                                pnString = "0" + ProgramNumber;
                            } else if (ProgramNumber >= 1000 && ProgramNumber < 10000) {
                                pnString = ProgramNumber + "";
                            } else {
                                pnString = "1111";
                            }

                            // Stock 25 and final 30 fail here and both diameter fields are
                            // flagged.
                            if (FinalDia > StockDia) {
                                sd.setError("Stock dia Value is wrong");
                                fd.setError("Final dia Value is wrong");
                            } else if (ProgramNumber == 0) {
                                pn.setError("Can't Be 0 ");
                            } else if (SpindleSpeed == 0) {
                                sp.setError("Can't Be 0 ");
                            } else if (StockDia == FinalDia) {
                                sd.setError("Both Dia Can't Be Same");
                                fd.setError("Both Dia Can't Be Same");
                            } else if (LastZ >= StartingZ) {
                                sz.setError("Starting Z Value is wrong");
                                fz.setError("Last Z Value is wrong");
                            } else if (DepthperCut > 20) {
                                dpc.setError("Accident Creating Value");
                            } else if (DepthperCut == 0) {
                                dpc.setError("Can't Be 0 ");
                            } else if (DepthperCut < 0) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (DepthperCut > (StockDia - FinalDia)) {
                                // E.g. stock 25 and final 20 allow a depth of up to 5.
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (FEED > 5 || FEED == 0) {
                                feed.setError("Feed Value is wrong");

                            } else {
                                // With neither M03 nor M04 checked, the spindle block later reads
                                // M00.
                                int spindle = 0;
                                if (M03.isChecked()) {
                                    spindle = 3;
                                } else if (M04.isChecked()) {
                                    spindle = 4;
                                }
                                // Edge size depends on the final diameter
                                float ChamferSize = 0;
                                // Final 20 falls in [10, 100) and gets size 1; final 8 gets 0.5.
                                if (FinalDia < 1) {
                                    ChamferSize = (float) 0.2;
                                } else if (FinalDia >= 1 && FinalDia < 10) {
                                    ChamferSize = (float) 0.5;

                                } else if (FinalDia >= 10 && FinalDia < 100) {
                                    ChamferSize = (float) 1;

                                } else if (FinalDia >= 100 && FinalDia < 200) {
                                    ChamferSize = (float) 2;

                                } else if (FinalDia >= 200 && FinalDia < 300) {
                                    ChamferSize = (float) 3;

                                } else if (FinalDia >= 300) {
                                    // Same large-part rule, e.g. final 320 gives 3.2.
                                    ChamferSize = (float) (FinalDia / 100.0);

                                }
                                // Manual roughing with no coolant codes anywhere in the program.
                                if (Mannual.isChecked()) {

                                    // Same header form, e.g. program 512 gives "%\nO0512;".
                                    String sentance = "%\nO";
                                    sentance = sentance + pnString + ";";

                                    sentance = sentance + "\nN1;";
                                    sentance = sentance + "\nG40G97;";
                                    sentance = sentance + "\nG0G28U0.0W0.0;";
                                    sentance = sentance + "\nG97S" + SpindleSpeed + "M0" + spindle + ";";
                                    sentance = sentance + "\nT0101;";
                                    // No M07 here. This path differs from the coolant-on copy only
                                    // on this approach line and on the Z retract near the end,
                                    // which lacks M09.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 10.0)) + ";";
                                    sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG01X-1.5F" + String.format("%.3f", (FEED)) + ";";
                                    // E.g. stock 25 and depth 1.5 put the first pass at X23.500.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia - DepthperCut)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + DepthperCut)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    // Stock 25, final 20, depth 1.5: the loop writes passes at 22
                                    // and 20.5 and stops at 19, so with 23.5 there are three
                                    // roughing passes.
                                    for (float i = (StockDia - DepthperCut * 2); (float) i > FinalDia; i = i - DepthperCut) {
                                        sentance = sentance + "\nG0X" + String.format("%.3f", (float) i) + ";";
                                        sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                        float h = i;
                                        sentance = sentance + "\nG0X" + String.format("%.3f", (h + 2.0)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    }
                                    // For final 20 and size 1 the edge starts at X18.000 and ends
                                    // at X20.000, ChamferSize below the start Z.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (float) (FinalDia - ChamferSize * 2)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG01X" + String.format("%.3f", (FinalDia)) + "Z" + String.format("%.3f", (StartingZ - ChamferSize)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                    float th = StockDia - ChamferSize * 2;
                                    sentance = sentance + "\nG01X" + String.format("%.3f", (float) (th)) + ";";

                                    float tthh = StockDia;
                                    sentance = sentance + "\nG01X" + String.format("%.3f", ((float) tthh)) + "Z" + String.format("%.3f", (LastZ - ChamferSize)) + ";";
                                    double b = (StockDia + 2.0);
                                    sentance = sentance + "\nG0X" + String.format("%.3f", b) + ";";
                                    double fdf = StockDia;
                                    fdf = fdf + 10.0;
                                    sentance = sentance + "\nG0X" + String.format("%.3f", fdf) + "Z" + String.format("%.3f", (StartingZ + 2.0)) + ";";
                                    // Plain retract along Z, with no coolant code in this variant.
                                    sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 10.0)) + ";";
                                    // Stops the spindle on the last X move before the reference
                                    // return.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (fdf)) + "M05;";

                                    sentance = sentance + "\nG28U0.0W0.0;";
                                    sentance = sentance + "\nM30;";
                                    sentance = sentance + "\n%";
                                    // Handed on under the same two extra keys as the other
                                    // branches.
                                    Intent intent = new Intent(MainActivity2.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", sentance);
                                    intent.putExtra("pnNumber", pnString);
                                    startActivity(intent);
                                } else if (G77.isChecked()) {

                                    // G77 roughing without coolant codes; apart from those, this
                                    // is the coolant-on G77 chamfer program.
                                    String sentance = "%\nO";
                                    sentance = sentance + pnString + ";";

                                    sentance = sentance + "\nN1;";
                                    sentance = sentance + "\nG40G97;";
                                    sentance = sentance + "\nG0G28U0.0W0.0;";
                                    sentance = sentance + "\nG97S" + SpindleSpeed + "M0" + spindle + ";";
                                    sentance = sentance + "\nT0101;";
                                    // Approach without M07.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 10.0)) + ";";
                                    sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG01X-1.5F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    // E.g. stock 25, depth 1.5, last Z -20, feed 0.15 give
                                    // G77X23.500Z-20.000F0.150.
                                    sentance = sentance + "\nG77X" + String.format("%.3f", (StockDia - DepthperCut)) + "Z" + String.format("%.3f", (LastZ)) + "F" + String.format("%.3f", (FEED)) + ";";


                                    // Adds X22.000 and X20.500 for stock 25, final 20, depth 1.5.
                                    for (float i = (StockDia - DepthperCut * 2); (float) i > FinalDia; i = i - DepthperCut) {
                                        sentance = sentance + "\nX" + String.format("%.3f", (float) i) + ";";

                                    }
                                    // The front edge, shoulder edge and retract follow the same
                                    // rules as every other chamfer program.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (float) (FinalDia - ChamferSize * 2)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG01X" + String.format("%.3f", (FinalDia)) + "Z" + String.format("%.3f", (StartingZ - ChamferSize)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                    float th = StockDia - ChamferSize * 2;
                                    sentance = sentance + "\nG01X" + String.format("%.3f", (float) (th)) + ";";
                                    float tthh = StockDia;
                                    sentance = sentance + "\nG01X" + String.format("%.3f", ((float) tthh)) + "Z" + String.format("%.3f", (LastZ - ChamferSize)) + ";";
                                    double b = (StockDia + 2.0);
                                    sentance = sentance + "\nG0X" + String.format("%.3f", b) + ";";
                                    double fdf = StockDia;
                                    fdf = fdf + 10.0;
                                    sentance = sentance + "\nG0X" + String.format("%.3f", fdf) + "Z" + String.format("%.3f", (StartingZ + 2.0)) + ";";
                                    // The Z retract carries no M09 here.
                                    sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 10.0)) + ";";
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (fdf)) + "M05;";
                                    sentance = sentance + "\nG28U0.0W0.0;";
                                    sentance = sentance + "\nM30;";
                                    sentance = sentance + "\n%";
                                    // Starts the screen that receives the text under
                                    // "stringsentance".
                                    Intent intent = new Intent(MainActivity2.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", sentance);
                                    intent.putExtra("pnNumber", pnString);
                                    startActivity(intent);
                                }
                            }

                        }
                    }
                }

            }

            // Read again for the radius block, separately from the chamfer block's own read; the
            // block runs even if the chamfer block has already started an activity.
            boolean radiusCoolantOn = M07.isChecked();
            // Radius path: the same validation and roughing as the chamfer path; only the two edge
            // moves become arcs.
            if (radius) {
                // Coolant-on radius path: M07 on the approach and M09 on the Z retract.
                if (radiusCoolantOn) {
                    if (sp.length() == 0) {
                        sp.setError("Enter Spindle Speed");
                    } else if (pn.length() == 0) {
                        pn.setError("Enter Programm Number");
                    } else if (sd.length() == 0) {
                        sd.setError("Enter Stock Dia");
                    } else if (fd.length() == 0) {
                        fd.setError("Enter Final Dia");
                    } else if (sz.length() == 0) {
                        sz.setError("Enter Starting Z");
                    } else if (fz.length() == 0) {
                        fz.setError("Enter Last Z");
                    } else if (dpc.length() == 0) {
                        dpc.setError("Enter Depth Per Cut");
                    } else if (feed.length() == 0) {
                        feed.setError("Enter Feed");
                    } else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sd, fd, sz, fz, dpc, feed)) {
                        // NumberFields has set the error on the field that holds no number
                    } else {
                        // Parsing follows the same blank and numeric checks as the other branches.
                        int ProgramNumber = Integer.parseInt(pn.getText().toString());
                        int SpindleSpeed = Integer.parseInt(sp.getText().toString());
                        float StockDia = Float.parseFloat(sd.getText().toString());
                        float FinalDia = Float.parseFloat(fd.getText().toString());
                        float StartingZ = Float.parseFloat(sz.getText().toString());
                        float LastZ = Float.parseFloat(fz.getText().toString());
                        float DepthperCut = Float.parseFloat(dpc.getText().toString());
                        float FEED = Float.parseFloat(feed.getText().toString());

                        // Program number padded to four digits
                        String pnString = null;
                        // Padding rule shared by all four branches, e.g. 75 gives "0075".
                        if (ProgramNumber < 10) {
                            pnString = "000" + ProgramNumber;
                        } else if (ProgramNumber >= 10 && ProgramNumber < 100) {
                            pnString = "00" + ProgramNumber;
                        } else if (ProgramNumber >= 100 && ProgramNumber < 1000) {
                            pnString = "0" + ProgramNumber;
                        } else if (ProgramNumber >= 1000 && ProgramNumber < 10000) {
                            pnString = ProgramNumber + "";
                        } else {
                            pnString = "1111";
                        }

                        // Same ordered range checks as the chamfer path, so one input set is
                        // accepted or rejected the same way for both shapes.
                        if (FinalDia > StockDia) {
                            sd.setError("Stock dia Value is wrong");
                            fd.setError("Final dia Value is wrong");
                        } else if (ProgramNumber == 0) {
                            pn.setError("Can't Be 0 ");
                        } else if (SpindleSpeed == 0) {
                            sp.setError("Can't Be 0 ");
                        } else if (StockDia == FinalDia) {
                            sd.setError("Both Dia Can't Be Same");
                            fd.setError("Both Dia Can't Be Same");
                        } else if (LastZ >= StartingZ) {
                            sz.setError("Starting Z Value is wrong");
                            fz.setError("Last Z Value is wrong");
                        } else if (DepthperCut > 20) {
                            dpc.setError("Accident Creating Value");
                        } else if (DepthperCut == 0) {
                            dpc.setError("Can't Be 0 ");
                        } else if (DepthperCut < 0) {
                            dpc.setError("Depth Per Cut Value is wrong");
                        } else if (DepthperCut > (StockDia - FinalDia)) {
                            dpc.setError("Depth Per Cut Value is wrong");
                        } else if (FEED > 5 || FEED == 0) {
                            feed.setError("Feed Value is wrong");

                        } else {
                            // Printed as M03, M04 or M00 in the spindle block.
                            int spindle = 0;
                            if (M03.isChecked()) {
                                spindle = 3;
                            } else if (M04.isChecked()) {
                                spindle = 4;
                            }
                            // Edge size depends on the final diameter
                            float ChamferSize = 0;
                            // The same size table also gives the arc radius; final 8 gives R0.500.
                            if (FinalDia < 1) {
                                ChamferSize = (float) 0.2;
                            } else if (FinalDia >= 1 && FinalDia < 10) {
                                ChamferSize = (float) 0.5;

                            } else if (FinalDia >= 10 && FinalDia < 100) {
                                ChamferSize = (float) 1;

                            } else if (FinalDia >= 100 && FinalDia < 200) {
                                ChamferSize = (float) 2;

                            } else if (FinalDia >= 200 && FinalDia < 300) {
                                ChamferSize = (float) 3;

                            } else if (FinalDia >= 300) {
                                // E.g. final 500 gives an arc radius of 5.
                                ChamferSize = (float) (FinalDia / 100.0);

                            }
                            // Manual roughing with radius edges and coolant codes.
                            if (Mannual.isChecked()) {
                                String sentance = "%\nO";
                                sentance = sentance + pnString + ";";

                                sentance = sentance + "\nN1;";
                                sentance = sentance + "\nG40G97;";
                                sentance = sentance + "\nG0G28U0.0W0.0;";
                                sentance = sentance + "\nG97S" + SpindleSpeed + "M0" + spindle + ";";
                                sentance = sentance + "\nT0101;";
                                // Approach at StockDia + 1 with M07, as in the coolant-on chamfer
                                // program.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 10.0)) + "M07;";
                                sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                sentance = sentance + "\nG01X-1.5F" + String.format("%.3f", (FEED)) + ";";
                                // First pass at StockDia - DepthperCut; the depth bound checked
                                // earlier keeps it at or above FinalDia.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia - DepthperCut)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + DepthperCut)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                // Stock 160, final 150, depth 5: the first pass is at 155 and the
                                // loop starts at 150, which is not above FinalDia, so no further
                                // passes are written.
                                for (float i = (StockDia - DepthperCut * 2); (float) i > FinalDia; i = i - DepthperCut) {
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (float) i) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    float h = i;
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (h + 2.0)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                }
                                // Final 150 gives size 2, so the arc starts from X146.000.
                                sentance = sentance + "\nG0X" + String.format("%.3f", (float) (FinalDia - ChamferSize * 2)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                // G03 is a counter-clockwise arc of radius ChamferSize to the same
                                // end point the chamfer line uses; final 150, size 2 and start Z 0
                                // give G03X150.000Z-2.000R2.000.
                                sentance = sentance + "\nG03X" + String.format("%.3f", (FinalDia)) + "Z" + String.format("%.3f", (StartingZ - ChamferSize)) + "R" + String.format("%.3f", (ChamferSize)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                float th = StockDia - ChamferSize * 2;
                                sentance = sentance + "\nG01X" + String.format("%.3f", (float) (th)) + ";";

                                float tthh = StockDia;
                                // The shoulder edge is also a G03 arc of radius ChamferSize, from
                                // StockDia - 2×ChamferSize out to StockDia; stock 160, size 2,
                                // last Z -40 give G03X160.000Z-42.000R2.000.
                                sentance = sentance + "\nG03X" + String.format("%.3f", ((float) tthh)) + "Z" + String.format("%.3f", (LastZ - ChamferSize)) + "R" + String.format("%.3f", (ChamferSize)) + ";";
                                double b = (StockDia + 2.0);
                                sentance = sentance + "\nG0X" + String.format("%.3f", b) + ";";
                                double fdf = StockDia;
                                fdf = fdf + 10.0;
                                sentance = sentance + "\nG0X" + String.format("%.3f", fdf) + "Z" + String.format("%.3f", (StartingZ + 2.0)) + ";";
                                // M09 on the Z retract turns coolant off.
                                sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 10.0)) + "M09;";
                                sentance = sentance + "\nG0X" + String.format("%.3f", (fdf)) + "M05;";
                                sentance = sentance + "\nG28U0.0W0.0;";
                                sentance = sentance + "\nM30;";
                                sentance = sentance + "\n%";
                                // Same receiver and keys as the chamfer programs.
                                Intent intent = new Intent(MainActivity2.this, MainActivity20.class);
                                intent.putExtra("stringsentance", sentance);
                                intent.putExtra("pnNumber", pnString);
                                startActivity(intent);
                            } else if (G77.isChecked()) {
                                // G77 radius program with coolant codes: the G77 chamfer program's
                                // roughing, then arc edges.
                                String sentance = "%\nO";
                                sentance = sentance + pnString + ";";

                                sentance = sentance + "\nN1;";
                                sentance = sentance + "\nG40G97;";
                                sentance = sentance + "\nG0G28U0.0W0.0;";
                                sentance = sentance + "\nG97S" + SpindleSpeed + "M0" + spindle + ";";
                                sentance = sentance + "\nT0101;";
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 10.0)) + "M07;";
                                sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                sentance = sentance + "\nG01X-1.5F" + String.format("%.3f", (FEED)) + ";";
                                sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                // E.g. stock 160, depth 5, last Z -40, feed 0.3 give
                                // G77X155.000Z-40.000F0.300.
                                sentance = sentance + "\nG77X" + String.format("%.3f", (StockDia - DepthperCut)) + "Z" + String.format("%.3f", (LastZ)) + "F" + String.format("%.3f", (FEED)) + ";";


                                // Bare X lines for the later diameters; none are written when
                                // StockDia - 2×DepthperCut is not above FinalDia.
                                for (float i = (StockDia - DepthperCut * 2); (float) i > FinalDia; i = i - DepthperCut) {
                                    sentance = sentance + "\nX" + String.format("%.3f", (float) i) + ";";

                                }
                                sentance = sentance + "\nG0X" + String.format("%.3f", (float) (FinalDia - ChamferSize * 2)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                // Front edge as an arc of radius ChamferSize, in place of the
                                // straight chamfer move.
                                sentance = sentance + "\nG03X" + String.format("%.3f", (FinalDia)) + "Z" + String.format("%.3f", (StartingZ - ChamferSize)) + "R" + String.format("%.3f", (ChamferSize)) + ";";
                                sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                float th = StockDia - ChamferSize * 2;
                                sentance = sentance + "\nG01X" + String.format("%.3f", (float) (th)) + ";";
                                float tthh = StockDia;
                                // Shoulder arc ends ChamferSize past LastZ at the stock diameter.
                                sentance = sentance + "\nG03X" + String.format("%.3f", ((float) tthh)) + "Z" + String.format("%.3f", (LastZ - ChamferSize)) + "R" + String.format("%.3f", (ChamferSize)) + ";";

                                double b = (StockDia + 2.0);
                                sentance = sentance + "\nG0X" + String.format("%.3f", b) + ";";
                                double fdf = StockDia;
                                fdf = fdf + 10.0;
                                sentance = sentance + "\nG0X" + String.format("%.3f", fdf) + "Z" + String.format("%.3f", (StartingZ + 2.0)) + ";";
                                sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 10.0)) + "M09;";
                                sentance = sentance + "\nG0X" + String.format("%.3f", (fdf)) + "M05;";
                                sentance = sentance + "\nG28U0.0W0.0;";
                                sentance = sentance + "\nM30;";
                                sentance = sentance + "\n%";
                                // Hands over the finished radius program and its number.
                                Intent intent = new Intent(MainActivity2.this, MainActivity20.class);
                                intent.putExtra("stringsentance", sentance);
                                intent.putExtra("pnNumber", pnString);
                                startActivity(intent);
                            }
                        }

                    }
                } else {
                    // Reached only when M07 is unchecked; with M09 unchecked too, nothing is
                    // written for the radius shape.
                    boolean coolantOff = M09.isChecked();
                    // Coolant-off radius path: the same as the coolant-on radius code without M07
                    // and M09.
                    if (coolantOff) {
                        if (sp.length() == 0) {
                            sp.setError("Enter Spindle Speed");
                        } else if (pn.length() == 0) {
                            pn.setError("Enter Programm Number");
                        } else if (sd.length() == 0) {
                            sd.setError("Enter Stock Dia");
                        } else if (fd.length() == 0) {
                            fd.setError("Enter Final Dia");
                        } else if (sz.length() == 0) {
                            sz.setError("Enter Starting Z");
                        } else if (fz.length() == 0) {
                            fz.setError("Enter Last Z");
                        } else if (dpc.length() == 0) {
                            dpc.setError("Enter Depth Per Cut");
                        } else if (feed.length() == 0) {
                            feed.setError("Enter Feed");
                        } else if (NumberFields.noInt(sp, pn) || NumberFields.noFloat(sd, fd, sz, fz, dpc, feed)) {
                            // NumberFields has set the error on the field that holds no number
                        } else {
                            // Same parsing as the other branches, relying on the checks just
                            // above.
                            int ProgramNumber = Integer.parseInt(pn.getText().toString());
                            int SpindleSpeed = Integer.parseInt(sp.getText().toString());
                            float StockDia = Float.parseFloat(sd.getText().toString());
                            float FinalDia = Float.parseFloat(fd.getText().toString());
                            float StartingZ = Float.parseFloat(sz.getText().toString());
                            float LastZ = Float.parseFloat(fz.getText().toString());
                            float DepthperCut = Float.parseFloat(dpc.getText().toString());
                            float FEED = Float.parseFloat(feed.getText().toString());

                            // Program number padded to four digits
                            String pnString = null;
                            // Padding again, e.g. 3 gives "0003".
                            if (ProgramNumber < 10) {
                                pnString = "000" + ProgramNumber;
                            } else if (ProgramNumber >= 10 && ProgramNumber < 100) {
                                pnString = "00" + ProgramNumber;
                            } else if (ProgramNumber >= 100 && ProgramNumber < 1000) {
                                pnString = "0" + ProgramNumber;
                            } else if (ProgramNumber >= 1000 && ProgramNumber < 10000) {
                                pnString = ProgramNumber + "";
                            } else {
                                pnString = "1111";
                            }

                            // First rule in the range chain; stock 30 and final 30 pass this test
                            // but fail the equal-diameter test below.
                            if (FinalDia > StockDia) {
                                sd.setError("Stock dia Value is wrong");
                                fd.setError("Final dia Value is wrong");
                            } else if (ProgramNumber == 0) {
                                pn.setError("Can't Be 0 ");
                            } else if (SpindleSpeed == 0) {
                                sp.setError("Can't Be 0 ");
                            } else if (StockDia == FinalDia) {
                                sd.setError("Both Dia Can't Be Same");
                                fd.setError("Both Dia Can't Be Same");
                            } else if (LastZ >= StartingZ) {
                                sz.setError("Starting Z Value is wrong");
                                fz.setError("Last Z Value is wrong");
                            } else if (DepthperCut > 20) {
                                dpc.setError("Accident Creating Value");
                            } else if (DepthperCut == 0) {
                                dpc.setError("Can't Be 0 ");
                            } else if (DepthperCut < 0) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (DepthperCut > (StockDia - FinalDia)) {
                                dpc.setError("Depth Per Cut Value is wrong");
                            } else if (FEED > 5 || FEED == 0) {
                                feed.setError("Feed Value is wrong");

                            } else {
                                int spindle = 0;
                                if (M03.isChecked()) {
                                    spindle = 3;
                                } else if (M04.isChecked()) {
                                    spindle = 4;
                                }
                                // Edge size depends on the final diameter
                                float ChamferSize = 0;
                                // Final 0.8 falls below 1 and gets 0.2.
                                if (FinalDia < 1) {
                                    ChamferSize = (float) 0.2;
                                } else if (FinalDia >= 1 && FinalDia < 10) {
                                    ChamferSize = (float) 0.5;

                                } else if (FinalDia >= 10 && FinalDia < 100) {
                                    ChamferSize = (float) 1;

                                } else if (FinalDia >= 100 && FinalDia < 200) {
                                    ChamferSize = (float) 2;

                                } else if (FinalDia >= 200 && FinalDia < 300) {
                                    ChamferSize = (float) 3;

                                } else if (FinalDia >= 300) {
                                    // Final 300 gives 3.0 here rather than the 3 from the [200,
                                    // 300) branch; both print as 3.000.
                                    ChamferSize = (float) (FinalDia / 100.0);

                                }
                                // Manual roughing with radius edges and no coolant codes.
                                if (Mannual.isChecked()) {

                                    String sentance = "%\nO";
                                    sentance = sentance + pnString + ";";

                                    sentance = sentance + "\nN1;";
                                    sentance = sentance + "\nG40G97;";
                                    sentance = sentance + "\nG0G28U0.0W0.0;";
                                    sentance = sentance + "\nG97S" + SpindleSpeed + "M0" + spindle + ";";
                                    sentance = sentance + "\nT0101;";
                                    // No M07 on the approach in this variant.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 10.0)) + ";";
                                    sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG01X-1.5F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia - DepthperCut)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + DepthperCut)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    // Same stepping as every manual loop: start at StockDia -
                                    // 2×DepthperCut, continue while above FinalDia.
                                    for (float i = (StockDia - DepthperCut * 2); (float) i > FinalDia; i = i - DepthperCut) {
                                        sentance = sentance + "\nG0X" + String.format("%.3f", (float) i) + ";";
                                        sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                        float h = i;
                                        sentance = sentance + "\nG0X" + String.format("%.3f", (h + 2.0)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    }
                                    // Start of the front arc at FinalDia - 2×ChamferSize.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (float) (FinalDia - ChamferSize * 2)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    // Counter-clockwise arc to FinalDia, ChamferSize below the
                                    // start Z.
                                    sentance = sentance + "\nG03X" + String.format("%.3f", (FinalDia)) + "Z" + String.format("%.3f", (StartingZ - ChamferSize)) + "R" + String.format("%.3f", (ChamferSize)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                    float th = StockDia - ChamferSize * 2;
                                    sentance = sentance + "\nG01X" + String.format("%.3f", (float) (th)) + ";";

                                    float tthh = StockDia;
                                    // Shoulder arc to StockDia at LastZ - ChamferSize.
                                    sentance = sentance + "\nG03X" + String.format("%.3f", ((float) tthh)) + "Z" + String.format("%.3f", (LastZ - ChamferSize)) + "R" + String.format("%.3f", (ChamferSize)) + ";";
                                    double b = (StockDia + 2.0);
                                    sentance = sentance + "\nG0X" + String.format("%.3f", b) + ";";
                                    double fdf = StockDia;
                                    fdf = fdf + 10.0;
                                    sentance = sentance + "\nG0X" + String.format("%.3f", fdf) + "Z" + String.format("%.3f", (StartingZ + 2.0)) + ";";
                                    // Plain Z retract, with no coolant code.
                                    sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 10.0)) + ";";
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (fdf)) + "M05;";

                                    sentance = sentance + "\nG28U0.0W0.0;";
                                    sentance = sentance + "\nM30;";
                                    sentance = sentance + "\n%";
                                    // Same two extras as every other branch.
                                    Intent intent = new Intent(MainActivity2.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", sentance);
                                    intent.putExtra("pnNumber", pnString);
                                    startActivity(intent);
                                } else if (G77.isChecked()) {

                                    // G77 radius program without coolant codes; apart from those,
                                    // it is the coolant-on G77 radius program.
                                    String sentance = "%\nO";
                                    sentance = sentance + pnString + ";";

                                    sentance = sentance + "\nN1;";
                                    sentance = sentance + "\nG40G97;";
                                    sentance = sentance + "\nG0G28U0.0W0.0;";
                                    sentance = sentance + "\nG97S" + SpindleSpeed + "M0" + spindle + ";";
                                    sentance = sentance + "\nT0101;";
                                    // Approach without M07.
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 10.0)) + ";";
                                    sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG01X-1.5F" + String.format("%.3f", (FEED)) + ";";
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (StockDia + 1.0)) + "Z" + String.format("%.3f", (StartingZ + 1.0)) + ";";
                                    // The first cut diameter goes into the G77 block along with
                                    // LastZ and the feed.
                                    sentance = sentance + "\nG77X" + String.format("%.3f", (StockDia - DepthperCut)) + "Z" + String.format("%.3f", (LastZ)) + "F" + String.format("%.3f", (FEED)) + ";";


                                    // One bare X line for each further diameter above FinalDia.
                                    for (float i = (StockDia - DepthperCut * 2); (float) i > FinalDia; i = i - DepthperCut) {
                                        sentance = sentance + "\nX" + String.format("%.3f", (float) i) + ";";

                                    }
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (float) (FinalDia - ChamferSize * 2)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (StartingZ)) + "F" + String.format("%.3f", (FEED)) + ";";
                                    // Radius edge at the front of the part.
                                    sentance = sentance + "\nG03X" + String.format("%.3f", (FinalDia)) + "Z" + String.format("%.3f", (StartingZ - ChamferSize)) + "R" + String.format("%.3f", (ChamferSize)) + ";";
                                    sentance = sentance + "\nG01Z" + String.format("%.3f", (LastZ)) + ";";
                                    float th = StockDia - ChamferSize * 2;
                                    sentance = sentance + "\nG01X" + String.format("%.3f", (float) (th)) + ";";
                                    float tthh = StockDia;
                                    // Radius edge at the shoulder.
                                    sentance = sentance + "\nG03X" + String.format("%.3f", ((float) tthh)) + "Z" + String.format("%.3f", (LastZ - ChamferSize)) + "R" + String.format("%.3f", (ChamferSize)) + ";";

                                    double b = (StockDia + 2.0);
                                    sentance = sentance + "\nG0X" + String.format("%.3f", b) + ";";
                                    double fdf = StockDia;
                                    fdf = fdf + 10.0;
                                    sentance = sentance + "\nG0X" + String.format("%.3f", fdf) + "Z" + String.format("%.3f", (StartingZ + 2.0)) + ";";
                                    // Z retract without M09.
                                    sentance = sentance + "\nG0Z" + String.format("%.3f", (StartingZ + 10.0)) + ";";
                                    sentance = sentance + "\nG0X" + String.format("%.3f", (fdf)) + "M05;";
                                    sentance = sentance + "\nG28U0.0W0.0;";
                                    sentance = sentance + "\nM30;";
                                    sentance = sentance + "\n%";
                                    // Last branch: starts MainActivity20 with the radius G77
                                    // program.
                                    Intent intent = new Intent(MainActivity2.this, MainActivity20.class);
                                    intent.putExtra("stringsentance", sentance);
                                    intent.putExtra("pnNumber", pnString);
                                    startActivity(intent);
                                }
                            }

                        }
                    }
                }

            }
        });

    }
}
