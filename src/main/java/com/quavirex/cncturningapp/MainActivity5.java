/*
 * Builds a lathe grooving program as plain text from the values typed on this screen and opens
 * MainActivity20 with it. onCreate sets the layout, starts the banner ad, shows the grooving
 * picture, looks up every input view and hands them all to the Done button's listener. onDoneClick
 * runs three checks in turn: empty fields, then number format, then ranges. Only when all three
 * pass does it choose the spindle word, the coolant codes and the cutting style (separate plunges
 * or one G75 block). It then joins the lines into one string and sends that string, with the
 * padded program number, as Intent extras.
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
 * The activity keeps no input state between taps, because every view is passed into onDoneClick as
 * an argument.
 */
public class MainActivity5 extends AppCompatActivity {

    /**
     * This field is only used inside onCreate to load a single banner request.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise those lookups
        // return null and the later calls on the views fail.
        setContentView(R.layout.activity_main5);

        // The completion callback is empty, so nothing waits for initialization to finish, and the
        // ad request below is sent straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        // The request has no extra settings, and loadAd fills the banner asynchronously,
        // independently of the program inputs.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageView image = findViewById(R.id.image);
        // The picture is fixed to the grooving drawable, and nothing on this screen changes it
        // later.
        image.setImageResource(R.drawable.grooving);
        // pn, sp, sz, fz, dpc and feed are the six fields tested for emptiness in onDoneClick; tw,
        // sd, fd and Retraction have no empty check of their own there and go straight to
        // NumberFields.noFloat.
        EditText pn=findViewById(R.id.pn);
        EditText tw=findViewById(R.id.tw);
        EditText sp=findViewById(R.id.sp);
        EditText sd=findViewById(R.id.sd);
        EditText fd=findViewById(R.id.fd);
        EditText Retraction=findViewById(R.id.Retraction);
        EditText sz=findViewById(R.id.sz);
        EditText fz=findViewById(R.id.fz);
        EditText dpc=findViewById(R.id.dpc);
        EditText feed=findViewById(R.id.feed);
        Button done=findViewById(R.id.done);
        // These buttons are read with isChecked only when Done is handled: M03/M04 set the spindle
        // word, M07/M09 decide whether coolant codes are written, and G75/Mannual pick the cutting
        // style.
        RadioButton M03=findViewById(R.id.M03);
        RadioButton M04=findViewById(R.id.M04);
        RadioButton M07=findViewById(R.id.M07);
        RadioButton M09=findViewById(R.id.M09);
        RadioButton G75=findViewById(R.id.G75);
        RadioButton Mannual=findViewById(R.id.Mannual);

        // The listener gets the activity and every view, in the same order as onDoneClick's
        // parameters.
        done.setOnClickListener(new MainActivity5ClickListener(this, pn, tw, sp, sd, fd, Retraction, sz, fz, dpc, feed, M03, M04, M07, M09, G75, Mannual));
    }

    /**
     * Each stage stops at its first problem, sets an error on the field concerned and returns
     * without starting anything; the v argument is not read.
     */
    public void onDoneClick(EditText pn, EditText tw, EditText sp, EditText sd, EditText fd, EditText Retraction, EditText sz, EditText fz, EditText dpc, EditText feed, RadioButton M03, RadioButton M04, RadioButton M07, RadioButton M09, RadioButton G75, RadioButton Mannual, View v) {
                // Only the first empty field in this order gets an error, so a user with several
                // blanks sees them one tap at a time.
                if(sp.length()==0){
                    sp.setError("Enter Spindle Speed");
                }else if(pn.length()==0){
                    pn.setError("Enter Programm Number");
                }else if(sz.length()==0){
                    sz.setError("Enter Starting Z");
                }else if(fz.length()==0){
                    fz.setError("Enter Last Z");
                }else if(dpc.length()==0){
                    dpc.setError("Enter Depth Per Cut");
                }else if(feed.length()==0){
                    feed.setError("Enter Feed");
                }else if(NumberFields.noInt(sp, pn) || NumberFields.noFloat(sz, fz, dpc, feed, tw, sd, fd, Retraction)){
                    // NumberFields has set the error on the field that holds no number
                }else {
                    String pnNumber;
                    // These parses run only after both NumberFields calls have returned false; any
                    // text that still cannot be parsed would throw NumberFormatException here.
                    int pp=Integer.parseInt(pn.getText().toString());
                    int spindle=Integer.parseInt(sp.getText().toString());
                    float xGap=Float.parseFloat(Retraction.getText().toString());
                    float twl=Float.parseFloat(tw.getText().toString());
                    float startZ=Float.parseFloat(sz.getText().toString());
                    float startDia=Float.parseFloat(sd.getText().toString());
                    float finalDia=Float.parseFloat(fd.getText().toString());
                    float lastZ=Float.parseFloat(fz.getText().toString());
                    float depthPerCut=Float.parseFloat(dpc.getText().toString());
                    float feedRate=Float.parseFloat(feed.getText().toString());
                    int M;
                    // Program number is zero-padded to four digits
                    if(pp<10){
                        pnNumber="000"+pp;
                    }else if(pp<100){
                        pnNumber="00"+pp;
                    }else if(pp<1000){
                        pnNumber="0"+pp;
                    }else if(pp<10000){
                        pnNumber=""+pp;
                    }else{
                        // Numbers of 10000 and above are not refused; they are replaced, so 12345
                        // is written as O1111.
                        pnNumber="1111";
                    }
                    // The padded number is built before these checks, and only the first failing
                    // check sets an error; for example, pp 0 stops here before the spindle value
                    // is checked.
                    if(pp==0){
                        pn.setError("Can't Be 0 ");
                    }else if(spindle==0){
                        sp.setError("Can't Be 0 ");
                    }else if(lastZ>=startZ){
                        // Equal values also fail, so a start Z of 0 with a last Z of 0 is refused;
                        // both fields are marked because the code cannot tell which one is off.
                        sz.setError("Starting Z Value is wrong");
                        fz.setError("Last Z Value is wrong");
                    }else if(depthPerCut==0){
                        dpc.setError("Can't Be 0 ");
                    }else if(depthPerCut<0){
                        dpc.setError("Depth Per Cut Value is wrong");
                    }else if((feedRate>5)||(feedRate==0)){
                        // A feed above 5 or a feed of exactly 0 is refused, while 5 itself passes.
                        feed.setError("Feed Value is wrong");
                    }else{
                        // The spindle word is "M0" plus M, giving M03, M04, or M00 when neither
                        // direction is checked.
                        if(M03.isChecked()){
                            M=3;
                        }else if(M04.isChecked()){
                            M=4;
                        }else{
                            M=0;
                        }
                        // The M07 branch adds M07 to the first rapid approach and M09 to the X+20
                        // retract, while the M09 branch writes neither code; with neither button
                        // checked, no program is built and no screen opens.
                        if(M07.isChecked()){
                            // If neither Mannual nor G75 is checked, the method ends silently at
                            // this point.
                            if(Mannual.isChecked()){
                                int n=1;
                                String st="%";
                                // The header is %, O with the four-digit number, a single N1
                                // block, G40G97 and a home return, followed by the spindle block
                                // and tool T0101.
                                String st1="\nO"+pnNumber+";";
                                String program1=st+st1;
                                String st2="\nN"+n+";";
                                String program2=program1+st2;
                                String st3="\nG40G97;";
                                String program3=program2+st3;
                                String st4="\nG0G28U0.0W0.0;";
                                String program4=program3+st4;
                                String st5="\nG97S"+spindle+"M0"+M+";";
                                String program5=program4+st5;
                                String st6="\nT0101;";
                                String program6=program5+st6;
                                // Locale.US keeps a point as the decimal separator whatever the
                                // device language; with a start diameter of 40 and start Z of 0,
                                // this line gives G0X45.000Z10.000M07, and the next gives
                                // G0Z2.000.
                                String st7="\nG0X"+ String.format(Locale.US, "%.3f",startDia+5.0)+"Z"+String.format(Locale.US, "%.3f",startZ+10.0)+"M07;";
                                String program7=program6+st7;
                                String st8="\nG0Z"+ String.format(Locale.US, "%.3f",startZ+2.0)+";";
                                String program8=program7+st8;
                                // Z moves to last Z minus twl at five times the feed, and X then
                                // feeds to the start diameter at three times the feed; for
                                // example, last Z -20, tw 3 and feed 0.1 give G01Z-23.000F0.500
                                // and F0.300.
                                String st9="\nG01Z"+ String.format(Locale.US, "%.3f",lastZ-twl)+"F"+String.format(Locale.US, "%.3f",(feedRate*5))+";";
                                String program9=program8+st9;
                                String st10="\nG01X"+ String.format(Locale.US, "%.3f",startDia)+"F"+String.format(Locale.US, "%.3f",(feedRate*3))+";";
                                String program10=program9+st10;
                                // Each loop pass feeds to xCut and then rapids out by xGap while
                                // xCut is strictly above finalDia; start 40, final 30, depth 3 and
                                // gap 0.5 give X37/37.5, X34/34.5 and X31/31.5, and 28 ends the
                                // loop. If the depth exceeds the whole groove, the loop body never
                                // runs.
                                float xCut=startDia-depthPerCut;
                                String stg="";
                                // Plunge one depth per cut at a time, retracting after each pass
                                while(xCut>finalDia){

                                    String st11="\nG01X"+ String.format(Locale.US, "%.3f",xCut)+"F"+String.format(Locale.US, "%.3f",feedRate)+";";
                                    stg+=st11;
                                    String st12="\nG0X"+ String.format(Locale.US, "%.3f",xCut+xGap)+";";
                                    stg+=st12;
                                    xCut-=depthPerCut;
                                }
                                // The last plunge always goes to finalDia itself and has no
                                // retract after it; with start 40, final 31 and depth 3, the loop
                                // stops at 31, so X31 is cut only once, here.
                                String st11="\nG01X"+ String.format(Locale.US, "%.3f",finalDia)+"F"+String.format(Locale.US, "%.3f",feedRate)+";";
                                stg+=st11;

                                String program11=program10+stg;
                                // X retracts in three rapids (start +2, start +20, then start +50
                                // together with Z start +20 and M05) before the home return and
                                // M30.
                                String st12="\nG0X"+ String.format(Locale.US, "%.3f",startDia+2.0)+";";
                                String program12=program11+st12;
                                String st13="\nG0X"+ String.format(Locale.US, "%.3f",startDia+20.0)+"M09;";
                                String program13=program12+st13;
                                // As in the G75 path, X is the start diameter + 50, clear of the
                                // stock however deep the groove.
                                String st14="\nG0X"+ String.format(Locale.US, "%.3f",startDia+50.0)+"Z"+String.format(Locale.US, "%.3f",startZ+20.0)+"M05;";
                                String program14=program13+st14;
                                String st15="\nG28U0.0W0.0;";
                                String program15=program14+st15;
                                String st17="\nM30;";
                                String program16=program15+st17;
                                String st16="\n%";
                                String program17=program16+st16;

                                // The text goes under "stringsentance" and the padded number under
                                // "pnNumber"; anything reading these extras must use these exact
                                // spellings.
                                Intent in=new Intent(MainActivity5.this,MainActivity20.class);
                                in.putExtra("stringsentance",program17);
                                in.putExtra("pnNumber",pnNumber);
                                startActivity(in);
                            }else if(G75.isChecked()){
                                // The G75 style shares the header and approach with the manual
                                // style, except that the X feed stops at start diameter + 1
                                // instead of at the start diameter.
                                String st1="%";
                                String st2="\nO"+pnNumber+";";
                                String program1=st1+st2;
                                String st3="\nN1;";
                                String program2=program1+st3;
                                String st4="\nG40G97;";
                                String program3=program2+st4;
                                String st5="\nG0G28U0.0W0.0;";
                                String program4=program3+st5;
                                String st6="\nG97S"+spindle+"M0"+M+";";
                                String program5=program4+st6;
                                String st7="\nT0101;";
                                String program6=program5+st7;
                                String st8="\nG0X"+ String.format(Locale.US, "%.3f",startDia+5.0)+"Z"+String.format(Locale.US, "%.3f",startZ+10.0)+"M07;";
                                String program7=program6+st8;
                                String st9="\nG0Z"+ String.format(Locale.US, "%.3f",startZ+2.0)+";";
                                String program8=program7+st9;
                                String st10="\nG01Z"+ String.format(Locale.US, "%.3f",lastZ-twl)+"F"+String.format(Locale.US, "%.3f",(feedRate*5))+";";
                                String program9=program8+st10;
                                String st11="\nG01X"+ String.format(Locale.US, "%.3f",startDia+1.0)+"F"+String.format(Locale.US, "%.3f",(feedRate*3))+";";
                                String program10=program9+st11;
                                // The Retraction value is written with three decimals as the R
                                // word of the first G75 block, so 0.5 gives G75R0.500.
                                String st12="\nG75R"+ String.format(Locale.US, "%.3f",xGap)+";";
                                String program11=program10+st12;
                                // G75 peck depth is given in thousandths
                                int peckDepth=(int)(depthPerCut*1000);
                                // The cast above truncates, so a depth of 0.25 gives P250 and
                                // 0.0025 gives P2; with a final diameter of 30 and feed 0.1, this
                                // line reads G75X30.000P250F0.100.
                                String st13="\nG75X"+ String.format(Locale.US, "%.3f",finalDia)+"P"+peckDepth+"F"+String.format(Locale.US, "%.3f",feedRate)+";";
                                String program12=program11+st13;
                                String st14="\nG0X"+ String.format(Locale.US, "%.3f",startDia+2.0)+";";
                                String program13=program12+st14;
                                String st15="\nG0X"+ String.format(Locale.US, "%.3f",startDia+20.0)+"M09;";
                                String program14=program13+st15;
                                String st16="\nG0X"+ String.format(Locale.US, "%.3f",startDia+50.0)+"Z"+String.format(Locale.US, "%.3f",startZ+20.0)+"M05;";
                                String program15=program14+st16;
                                String st17="\nG28U0.0W0.0;";
                                String program16=program15+st17;
                                String st19="\nM30;";
                                String program17=program16+st19;
                                String st18="\n%";
                                String program18=program17+st18;

                                // The extras and target are the same as in the manual path, so the
                                // receiving screen cannot tell which style produced the text.
                                Intent in=new Intent(MainActivity5.this,MainActivity20.class);
                                in.putExtra("stringsentance",program18);
                                in.putExtra("pnNumber",pnNumber);
                                startActivity(in);
                            }

                        }else if(M09.isChecked()){
                            // This path matches the M07 manual path except that no M07 or M09
                            // appears, so the approach line for start 40 and Z 0 reads
                            // G0X45.000Z10.000.
                            if(Mannual.isChecked()){
                                int n=1;
                                String st="%";
                                String st1="\nO"+pnNumber+";";
                                String program1=st+st1;
                                String st2="\nN"+n+";";
                                String program2=program1+st2;
                                String st3="\nG40G97;";
                                String program3=program2+st3;
                                String st4="\nG0G28U0.0W0.0;";
                                String program4=program3+st4;
                                String st5="\nG97S"+spindle+"M0"+M+";";
                                String program5=program4+st5;
                                String st6="\nT0101;";
                                String program6=program5+st6;
                                String st7="\nG0X"+ String.format(Locale.US, "%.3f",startDia+5.0)+"Z"+String.format(Locale.US, "%.3f",startZ+10.0)+";";
                                String program7=program6+st7;
                                String st8="\nG0Z"+ String.format(Locale.US, "%.3f",startZ+2.0)+";";
                                String program8=program7+st8;
                                String st9="\nG01Z"+ String.format(Locale.US, "%.3f",lastZ-twl)+"F"+String.format(Locale.US, "%.3f",(feedRate*5))+";";
                                String program9=program8+st9;
                                String st10="\nG01X"+ String.format(Locale.US, "%.3f",startDia)+"F"+String.format(Locale.US, "%.3f",(feedRate*3))+";";
                                String program10=program9+st10;
                                // Each pass lowers xCut by exactly depthPerCut; with start 20,
                                // final 18 and depth 0.5, the passes are 19.5, 19.0 and 18.5,
                                // followed by the final cut at 18.
                                float xCut=startDia-depthPerCut;
                                String stg="";
                                // Plunge one depth per cut at a time, retracting after each pass
                                while(xCut>finalDia){

                                    String st11="\nG01X"+ String.format(Locale.US, "%.3f",xCut)+"F"+String.format(Locale.US, "%.3f",feedRate)+";";
                                    stg+=st11;
                                    String st12="\nG0X"+ String.format(Locale.US, "%.3f",xCut+xGap)+";";
                                    stg+=st12;
                                    xCut-=depthPerCut;
                                }
                                String st11="\nG01X"+ String.format(Locale.US, "%.3f",finalDia)+"F"+String.format(Locale.US, "%.3f",feedRate)+";";
                                stg+=st11;

                                String program11=program10+stg;
                                String st12="\nG0X"+ String.format(Locale.US, "%.3f",startDia+2.0)+";";
                                String program12=program11+st12;
                                // Without coolant, the +20 retract carries no M09, so it is a
                                // plain X rapid.
                                String st13="\nG0X"+ String.format(Locale.US, "%.3f",startDia+20.0)+";";
                                String program13=program12+st13;
                                // As in the M07 manual path, X here is the start diameter + 50.
                                String st14="\nG0X"+ String.format(Locale.US, "%.3f",startDia+50.0)+"Z"+String.format(Locale.US, "%.3f",startZ+20.0)+"M05;";
                                String program14=program13+st14;
                                String st15="\nG28U0.0W0.0;";
                                String program15=program14+st15;
                                String st17="\nM30;";
                                String program16=program15+st17;
                                String st16="\n%";
                                String program17=program16+st16;

                                Intent in=new Intent(MainActivity5.this,MainActivity20.class);
                                in.putExtra("stringsentance",program17);
                                in.putExtra("pnNumber",pnNumber);
                                startActivity(in);
                            }else if(G75.isChecked()){
                                // This path differs from the M07 G75 path only in the two lines
                                // that would carry M07 and M09.
                                String st1="%";
                                String st2="\nO"+pnNumber+";";
                                String program1=st1+st2;
                                String st3="\nN1;";
                                String program2=program1+st3;
                                String st4="\nG40G97;";
                                String program3=program2+st4;
                                String st5="\nG0G28U0.0W0.0;";
                                String program4=program3+st5;
                                String st6="\nG97S"+spindle+"M0"+M+";";
                                String program5=program4+st6;
                                String st7="\nT0101;";
                                String program6=program5+st7;
                                String st8="\nG0X"+ String.format(Locale.US, "%.3f",startDia+5.0)+"Z"+String.format(Locale.US, "%.3f",startZ+10.0)+";";
                                String program7=program6+st8;
                                String st9="\nG0Z"+ String.format(Locale.US, "%.3f",startZ+2.0)+";";
                                String program8=program7+st9;
                                String st10="\nG01Z"+ String.format(Locale.US, "%.3f",lastZ-twl)+"F"+String.format(Locale.US, "%.3f",(feedRate*5))+";";
                                String program9=program8+st10;
                                String st11="\nG01X"+ String.format(Locale.US, "%.3f",startDia+1.0)+"F"+String.format(Locale.US, "%.3f",(feedRate*3))+";";
                                String program10=program9+st11;
                                String st12="\nG75R"+ String.format(Locale.US, "%.3f",xGap)+";";
                                String program11=program10+st12;
                                // G75 peck depth is given in thousandths
                                int peckDepth=(int)(depthPerCut*1000);
                                // P is written as a plain integer, unlike the other words, which
                                // are formatted with three decimals.
                                String st13="\nG75X"+ String.format(Locale.US, "%.3f",finalDia)+"P"+peckDepth+"F"+String.format(Locale.US, "%.3f",feedRate)+";";
                                String program12=program11+st13;
                                String st14="\nG0X"+ String.format(Locale.US, "%.3f",startDia+2.0)+";";
                                String program13=program12+st14;
                                String st15="\nG0X"+ String.format(Locale.US, "%.3f",startDia+20.0)+";";
                                String program14=program13+st15;
                                String st16="\nG0X"+ String.format(Locale.US, "%.3f",startDia+50.0)+"Z"+String.format(Locale.US, "%.3f",startZ+20.0)+"M05;";
                                String program15=program14+st16;
                                String st17="\nG28U0.0W0.0;";
                                String program16=program15+st17;
                                String st19="\nM30;";
                                String program17=program16+st19;
                                String st18="\n%";
                                String program18=program17+st18;

                                // startActivity is called without finish, so this screen stays
                                // underneath and keeps its entered values when the user comes
                                // back.
                                Intent in=new Intent(MainActivity5.this,MainActivity20.class);
                                in.putExtra("stringsentance",program18);
                                in.putExtra("pnNumber",pnNumber);
                                startActivity(in);
                            }

                        }

                    }
                }
    }
}
