/*
 * Shows a screen of nine image buttons, one per lathe operation, each opening a fixed web link; a
 * banner ad is loaded first in onCreate. Every button gets its own lambda that builds an
 * ACTION_VIEW intent from a hard-coded URI and starts it, so the system picks an app that can show
 * the link. No state is shared between the handlers.
 */
package com.quavirex.cncturningapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class UseActivity extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use);
        // The initialization callback does nothing, and the ad is requested right after without
        // waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The nine ids are looked up from the activity_use layout, and each button receives its
        // own listener below.
        ImageButton turning=findViewById(R.id.turning);
        ImageButton facing=findViewById(R.id.facing);
        ImageButton drilling=findViewById(R.id.drilling);
        ImageButton grooving=findViewById(R.id.grooving);
        ImageButton threading=findViewById(R.id.threading);
        ImageButton tapping=findViewById(R.id.tapping);
        ImageButton tapper=findViewById(R.id.tapper);
        ImageButton chemfer=findViewById(R.id.chemfer);
        ImageButton radius=findViewById(R.id.radius);
        // The lambda ignores its view argument. Each URI is fixed to one button, so changing a
        // link means editing only that button's string.
        turning.setOnClickListener(v -> {
            Intent turn = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/QR4RrGl95wY"));
            startActivity(turn);
        });

        facing.setOnClickListener(v -> {
            Intent fac = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/zS_ekOW2owU"));
            startActivity(fac);
        });

        drilling.setOnClickListener(v -> {
            Intent dril = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/8ly6i-tcysk"));
            startActivity(dril);
        });

        grooving.setOnClickListener(v -> {
            Intent groo = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/y-hfwhqotSU"));
            startActivity(groo);
        });

        // The handlers are independent, so a button can be added or removed one block at a time
        // without touching the others.
        threading.setOnClickListener(v -> {
            Intent thre = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/RZ8_arcdMG4"));
            startActivity(thre);
        });

        tapping.setOnClickListener(v -> {
            Intent tap = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/6PFYinzPTPQ"));
            startActivity(tap);
        });

        tapper.setOnClickListener(v -> {
            Intent tape = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/EtWpQQtXFik"));
            startActivity(tape);
        });

        chemfer.setOnClickListener(v -> {
            Intent chem = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/0jhrdjInV10"));
            startActivity(chem);
        });

        // Same pattern as the other buttons; the local intent name only carries the intent to the
        // next line.
        radius.setOnClickListener(v -> {
            Intent radi = new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/IYEMWcgbVjk"));
            startActivity(radi);
        });

    }
}
