/*
 * Displays the advert drawable in the activity_ads layout and hands taps on the advert container
 * to an ActionClickListener built with this activity.
 */
package com.quavirex.cncturningapp;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class AdsActivity extends AppCompatActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they would return null.
        setContentView(R.layout.activity_ads);

        ((ImageView)this.findViewById(R.id.imageView)).setImageResource(R.drawable.advert);
        // Shared click handler; action 4 handles taps on the advert
        ((RelativeLayout)this.findViewById(R.id.advert)).setOnClickListener(new ActionClickListener(4,this));
    }
}
