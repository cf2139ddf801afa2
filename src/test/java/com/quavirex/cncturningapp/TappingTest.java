/*
 * Runs the tapping screen through Form, choosing the spindle direction, coolant and cycle in each
 * test. It checks the full G63 program, the G84 cycle with M04, rejected inputs including one too
 * large for an int, and output under a comma-decimal locale.
 */
package com.quavirex.cncturningapp;

import static com.quavirex.cncturningapp.Form.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TappingTest {
    private Form form() {
        // Baseline input is program 5 at 300 rpm, tapping from Z0 to Z-12 at feed 1.25. No radio
        // button is chosen here.
        return new Form(MainActivity7.class).type(R.id.pn, "5", R.id.sp, "300", R.id.sz, "0", R.id.fz, "-12",
                R.id.feed, "1.25");
    }

    @Test
    public void g63TapWithCoolant() {
        Intent intent = form().check(R.id.M03, R.id.M07, R.id.G63).done();
        assertEquals(MainActivity20.class.getName(), intent.getComponent().getClassName());
        assertEquals("0005", intent.getStringExtra("pnNumber"));
        // G63 feeds down to Z-12, then back out to Z2. It reverses the spindle to M04 at the same
        // 300 rpm and feed 1.25.
        assertEquals(lines("%", "O0005;", "N1;", "G40G97;", "G0G28U0.0W0.0;", "G97S300M03;", "T0101;",
                "G0X0.000Z10.000M07;", "G0Z2.000;", "G63G01Z-12.000F1.250;", "G63G01Z2.000M04S300F1.250;",
                "G0Z10.000M09;", "G0X50.000Z20.000M05;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentance"));
    }

    @Test
    public void g84CycleWithoutCoolant() {
        String program = form().check(R.id.M04, R.id.M09, R.id.G84).program();
        // The chosen M04 goes into the spindle start line.
        assertTrue(program, program.contains("\nG97S300M04;\n"));
        assertTrue(program, program.contains("\nG0Z2.000;\nG84Z-12.000F1.250;\nG0Z10.000;\n"));
        assertFalse(program.contains("M07") || program.contains("M09") || program.contains("G63"));
    }

    @Test
    public void invalidInputStartsNothing() {
        // Spindle and coolant are chosen but no cycle, so nothing may start.
        assertNull(form().check(R.id.M03, R.id.M09).done());

        Form emptyLastZ = form().type(R.id.fz, "").check(R.id.M03, R.id.M07, R.id.G84);
        assertNull(emptyLastZ.done());
        assertEquals("Enter Last Z", emptyLastZ.error(R.id.fz));

        // Feed 6 is refused while 1.25 passes.
        Form fastFeed = form().type(R.id.feed, "6").check(R.id.M03, R.id.M07, R.id.G63);
        assertNull(fastFeed.done());
        assertEquals("Feed Value is wrong", fastFeed.error(R.id.feed));

        Form loneSign = form().type(R.id.sz, "-").check(R.id.M03, R.id.M09, R.id.G63);
        assertNull(loneSign.done());
        assertEquals("Enter a valid number", loneSign.error(R.id.sz));

        // parseInt can't read a speed too large for an int, so it gets the generic message.
        Form hugeSpeed = form().type(R.id.sp, "99999999999").check(R.id.M03, R.id.M07, R.id.G84);
        assertNull(hugeSpeed.done());
        assertEquals("Enter a valid number", hugeSpeed.error(R.id.sp));
    }

    @Test
    public void commaLocaleStillWritesPoints() {
        String program = form().check(R.id.M04, R.id.M07, R.id.G63).doneIn(Locale.GERMANY).getStringExtra("stringsentance");
        assertTrue(program, program.contains("\nG63G01Z-12.000F1.250;\n") && !program.contains(","));
    }
}
