/*
 * Builds the display, M-code, help and advert screens directly with Robolectric. It checks each
 * one's visible result: the text and title passed in extras, the explanation page each M-code row
 * opens, the view intent each help button starts, and that a tap closes the advert.
 */
package com.quavirex.cncturningapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Explicit intent to the given screen, built on the test application context.
     */
    private static Intent to(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void programScreenShowsTextAndNumber() {
        // The program number extra is shown as the title with an O in front.
        Activity screen = Robolectric.buildActivity(MainActivity20.class,
                to(MainActivity20.class).putExtra("stringsentance", "%\nO0042;\nM30;\n%").putExtra("pnNumber", "0042"))
                .setup().get();
        assertEquals("%\nO0042;\nM30;\n%", ((TextView) screen.findViewById(R.id.program)).getText().toString());
        assertEquals("O0042", screen.getTitle().toString());
    }

    @Test
    public void chamferScreenShowsPiecesOnTheirOwnLines() {
        // Each piece is joined with a newline, and the newlines already inside a piece stay as
        // they are.
        Activity screen = Robolectric.buildActivity(MainActivity21.class, to(MainActivity21.class)
                .putExtra("stringsentancex", "%O1234;\nT0101;")
                .putExtra("stringsentancey", "G0X41.000Z10.000;")
                .putExtra("stringsentancez", "M30;\n%")).setup().get();
        assertEquals("%O1234;\nT0101;\nG0X41.000Z10.000;\nM30;\n%",
                ((TextView) screen.findViewById(R.id.program)).getText().toString());
    }

    @Test
    public void mcodeRowOpensItsExplanation() {
        Activity list = Robolectric.buildActivity(mcodeActivity.class).setup().get();
        // Rows and codes are paired by position. Each explanation only has to contain its own
        // code, not match a fixed text.
        int[] rows = {R.id.m00, R.id.m01, R.id.m02, R.id.m03, R.id.m04, R.id.m05, R.id.m07, R.id.m08,
                R.id.m09, R.id.m30, R.id.m98, R.id.m99};
        String[] codes = {"M00", "M01", "M02", "M03", "M04", "M05", "M07", "M08", "M09", "M30", "M98", "M99"};
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(list).getNextStartedActivity();
            assertEquals(mcodeActivity2.class.getName(), intent.getComponent().getClassName());
            String text = intent.getStringExtra("stringsentance");
            assertTrue(codes[i] + ": " + text, text.contains(codes[i]));
            // The intent the row click started is fed to the explanation screen, which must show
            // exactly the same text.
            Activity page = Robolectric.buildActivity(mcodeActivity2.class, intent).setup().get();
            assertEquals(text, ((TextView) page.findViewById(R.id.text)).getText().toString());
        }
    }

    @Test
    public void helpButtonsOpenTheirVideos() {
        Activity help = Robolectric.buildActivity(UseActivity.class).setup().get();
        int[] buttons = {R.id.turning, R.id.facing, R.id.drilling, R.id.grooving, R.id.threading, R.id.tapping,
                R.id.tapper, R.id.chemfer, R.id.radius};
        // Each id is paired by position with a button. The test expects that id at the end of the
        // view intent's data.
        String[] links = {"QR4RrGl95wY", "zS_ekOW2owU", "8ly6i-tcysk", "y-hfwhqotSU", "RZ8_arcdMG4",
                "6PFYinzPTPQ", "EtWpQQtXFik", "0jhrdjInV10", "IYEMWcgbVjk"};
        for (int i = 0; i < buttons.length; i++) {
            help.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(help).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://youtu.be/" + links[i], intent.getDataString());
        }
    }

    @Test
    public void advertShowsAndClosesOnTap() {
        // The advert drawable must be what the image view shows. A tap on the advert view must
        // finish the screen, which is what ActionClickListener does for action 4.
        Activity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
        ImageView image = ads.findViewById(R.id.imageView);
        assertEquals(R.drawable.advert, shadowOf(image.getDrawable()).getCreatedFromResId());
        ads.findViewById(R.id.advert).performClick();
        // isFinishing turns true once finish has been called.
        assertTrue(ads.isFinishing());
    }
}
