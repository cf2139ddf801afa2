// Stand-in for the ad service's MobileAds (play-services-ads is not served here, and an ad service
// is not rebuilt): initialization has nothing to set up and completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back synchronously; the real SDK calls back only after it has initialized.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
