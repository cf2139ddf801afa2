/*
 * Runs the drilling screen through Form, with spindle M03 always chosen. It checks the full manual
 * peck program, the G74 canned cycle, each rejected input, and output under a comma-decimal
 * locale. A valid run needs both a coolant choice and a cycle choice. Tests leave one out only
 * where that absence is the case under test.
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
public class DrillingTest {
    /**
     * Baseline input is program 12 at 800 rpm with retraction 0.5. It drills from Z0 to Z-5 in 2
     * mm pecks at feed 0.1.
     */
    private Form form() {
        return new Form(MainActivity4.class).type(R.id.pn, "12", R.id.sp, "800", R.id.Retraction, "0.5",
                R.id.sz, "0", R.id.fz, "-5", R.id.dpc, "2", R.id.feed, "0.1").check(R.id.M03);
    }

    @Test
    public void manualPecksWithCoolant() {
        Intent intent = form().check(R.id.M07, R.id.Mannual).done();
        assertEquals(MainActivity20.class.getName(), intent.getComponent().getClassName());
        // Program number 12 is expected padded to four digits.
        assertEquals("0012", intent.getStringExtra("pnNumber"));
        // The pecks go to Z-2 and Z-4, then the last one stops at Z-5 instead of Z-6. After each
        // peck the tool clears to Z2, then rapids back to 0.5 above the depth just reached, giving
        // Z-1.5 and Z-3.5.
        assertEquals(lines("%", "O0012;", "N1;", "G40G97;", "G0G28U0.0W0.0;", "G97S800M03;", "T0101;",
                "G0X0.000Z10.000M07;", "G0Z2.000;",
                "G01Z-2.000F0.100;", "G0Z2.000;", "G0Z-1.500;",
                "G01Z-4.000F0.100;", "G0Z2.000;", "G0Z-3.500;",
                "G01Z-5.000F0.100;",
                "G0Z2.000M09;", "G0Z10.000M05;", "G0X100.0Z20.000;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentance"));
    }

    @Test
    public void cannedCycleWithoutCoolant() {
        String program = form().check(R.id.M09, R.id.G74).program();
        // G74 gets the retraction as R0.500. The 2 mm peck appears as Q2000, so Q is written in
        // thousandths.
        assertTrue(program, program.contains("\nG0Z2.000;\nG74R0.500;\nG74Z-5.000Q2000F0.100;\nG0Z2.000;\n"));
        // With M09 chosen, no coolant code appears anywhere. The canned cycle takes the place of
        // every G01 move.
        assertFalse(program.contains("M07") || program.contains("M09") || program.contains("G01"));
    }

    @Test
    public void invalidInputStartsNothing() {
        // Only coolant is chosen here, with no cycle, so nothing may start.
        Form noCycle = form().check(R.id.M07);
        assertNull(noCycle.done());

        Form emptyFeed = form().type(R.id.feed, "").check(R.id.M07, R.id.Mannual);
        assertNull(emptyFeed.done());
        assertEquals("Enter Feed", emptyFeed.error(R.id.feed));

        // A last Z of 1, above the start Z of 0, must mark both fields.
        Form lastZAboveStart = form().type(R.id.fz, "1").check(R.id.M07, R.id.Mannual);
        assertNull(lastZAboveStart.done());
        assertEquals("Starting Z Value is wrong", lastZAboveStart.error(R.id.sz));
        assertEquals("Last Z Value is wrong", lastZAboveStart.error(R.id.fz));

        // Feed 5.5 is refused while 0.1 passes. The exact limit between them isn't pinned by this
        // test.
        Form fastFeed = form().type(R.id.feed, "5.5").check(R.id.M07, R.id.Mannual);
        assertNull(fastFeed.done());
        assertEquals("Feed Value is wrong", fastFeed.error(R.id.feed));

        Form zeroProgram = form().type(R.id.pn, "0").check(R.id.M07, R.id.Mannual);
        assertNull(zeroProgram.done());
        assertEquals("Can't Be 0 ", zeroProgram.error(R.id.pn));

        Form negativeDepth = form().type(R.id.dpc, "-2").check(R.id.M07, R.id.Mannual);
        assertNull(negativeDepth.done());
        assertEquals("Depth Per Cut Value is wrong", negativeDepth.error(R.id.dpc));

        Form emptyRetraction = form().type(R.id.Retraction, "").check(R.id.M09, R.id.G74);
        assertNull(emptyRetraction.done());
        // An empty retraction under G74 gets the generic message, not a field-specific one like
        // the "Enter Feed" shown above.
        assertEquals("Enter a valid number", emptyRetraction.error(R.id.Retraction));

        Form loneSign = form().type(R.id.fz, "-").check(R.id.M07, R.id.G74);
        assertNull(loneSign.done());
        assertEquals("Enter a valid number", loneSign.error(R.id.fz));
    }

    @Test
    public void commaLocaleStillWritesPoints() {
        String program = form().check(R.id.M09, R.id.Mannual).doneIn(Locale.GERMANY).getStringExtra("stringsentance");
        // The check needs point decimals in the peck lines and no comma anywhere in the program.
        assertTrue(program, program.contains("\nG01Z-2.000F0.100;\nG0Z2.000;\nG0Z-1.500;\n") && !program.contains(","));
    }
}
