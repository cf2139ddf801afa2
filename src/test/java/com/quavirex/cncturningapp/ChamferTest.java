/*
 * Drives the chamfer screen through Form and checks three things. The three program pieces it
 * sends to MainActivity21 must match exactly. Each bad input must start nothing and leave its own
 * error on the field. A comma-decimal default locale must still write points in the coordinates.
 */
package com.quavirex.cncturningapp;

import static com.quavirex.cncturningapp.Form.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChamferTest {
    /**
     * Valid baseline input is stock diameter 40, starting Z 0, and a chamfer of 2 at 45 degrees.
     * Each test changes one field of it.
     */
    private Form form() {
        return new Form(MainActivity9.class).type(R.id.sd, "40", R.id.sz, "0", R.id.chemfer, "2", R.id.angle, "45");
    }

    @Test
    public void chamferProgramInThreePieces() {
        Intent intent = form().done();
        assertEquals(MainActivity21.class.getName(), intent.getComponent().getClassName());
        // No program number is typed, yet the header piece still expects O1234.
        assertEquals(lines("%O1234;", "N1;", "G40G97;", "G0G28U0.0W0.0;", "G97S1500M03;", "T0101;"),
                intent.getStringExtra("stringsentancex"));
        // At 45 degrees with chamfer 2, the approach diameter is 40 - 2×2 = 36. The cut ends at
        // X40, Z-2, which is 2 below the starting Z.
        assertEquals(lines("G0X41.000Z10.000;", "G0X36.000Z1.000;", "G01Z0.000F0.150;", "G01X40.000Z-2.000;"),
                intent.getStringExtra("stringsentancey"));
        assertEquals(lines("G0X45.000Z1.000;", "G0X90.000Z10.000M05;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentancez"));
    }

    @Test
    public void invalidInputStartsNothing() {
        // Each case starts from a fresh valid form, so only the named field is wrong. A null
        // intent means done started nothing.
        Form emptyStart = form().type(R.id.sz, "");
        assertNull(emptyStart.done());
        assertEquals("Enter Starting Z", emptyStart.error(R.id.sz));

        Form chamferTooBig = form().type(R.id.chemfer, "20");
        assertNull(chamferTooBig.done());
        assertEquals("Chemfer Value IS Wrong", chamferTooBig.error(R.id.chemfer));

        Form steepAngle = form().type(R.id.angle, "90");
        assertNull(steepAngle.done());
        assertEquals("Angle Can't More Then 89.99", steepAngle.error(R.id.angle));

        // A lone point is not empty but parseFloat can't read it, so the expected message is the
        // one NumberFields sets.
        Form lonePoint = form().type(R.id.chemfer, ".");
        assertNull(lonePoint.done());
        assertEquals("Enter a valid number", lonePoint.error(R.id.chemfer));
    }

    @Test
    public void commaLocaleStillWritesPoints() {
        // These two pieces hold the formatted coordinates, so under the German default they must
        // match the default-locale run character for character.
        Intent intent = form().doneIn(Locale.GERMANY);
        assertEquals(lines("G0X41.000Z10.000;", "G0X36.000Z1.000;", "G01Z0.000F0.150;", "G01X40.000Z-2.000;"),
                intent.getStringExtra("stringsentancey"));
        assertEquals(lines("G0X45.000Z1.000;", "G0X90.000Z10.000M05;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentancez"));
    }
}
