/*
 * Runs the grooving screen through Form with spindle M03. It checks the full manual plunge
 * program, the G75 cycle, rejected inputs, the retract moves for a deep groove without coolant,
 * and output under a comma-decimal locale.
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
public class GroovingTest {
    /**
     * Baseline input is program 3 at 600 rpm, tool width 3, and stock diameter 40 grooved down to
     * 34. Retraction is 0.5, Z runs from 0 to -10, and each cut is 2 mm at feed 0.1.
     */
    private Form form() {
        return new Form(MainActivity5.class).type(R.id.pn, "3", R.id.sp, "600", R.id.tw, "3", R.id.sd, "40",
                R.id.fd, "34", R.id.Retraction, "0.5", R.id.sz, "0", R.id.fz, "-10", R.id.dpc, "2",
                R.id.feed, "0.1").check(R.id.M03);
    }

    @Test
    public void manualPlungesWithCoolant() {
        Intent intent = form().check(R.id.M07, R.id.Mannual).done();
        assertEquals(MainActivity20.class.getName(), intent.getComponent().getClassName());
        assertEquals("0003", intent.getStringExtra("pnNumber"));
        // The tool enters at Z-13, which is last Z minus the tool width of 3. Each plunge drops
        // the diameter by 2 (38, 36, 34) and backs off 0.5 between plunges. It leaves at X42
        // (stock + 2), then X60 and X90 (stock + 20 and + 50).
        assertEquals(lines("%", "O0003;", "N1;", "G40G97;", "G0G28U0.0W0.0;", "G97S600M03;", "T0101;",
                "G0X45.000Z10.000M07;", "G0Z2.000;", "G01Z-13.000F0.500;", "G01X40.000F0.300;",
                "G01X38.000F0.100;", "G0X38.500;", "G01X36.000F0.100;", "G0X36.500;", "G01X34.000F0.100;",
                "G0X42.000;", "G0X60.000M09;", "G0X90.000Z20.000M05;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentance"));
    }

    @Test
    public void cannedCycleWithoutCoolant() {
        String program = form().check(R.id.M09, R.id.G75).program();
        // G75 starts from X41 (stock + 1). It gets R0.500 from the retraction and P2000 from the 2
        // mm depth, written in thousandths.
        assertTrue(program, program.contains("\nG01X41.000F0.300;\nG75R0.500;\nG75X34.000P2000F0.100;\nG0X42.000;\n"));
        assertTrue(program, program.contains("\nG0X90.000Z20.000M05;\n"));
        assertFalse(program.contains("M07") || program.contains("M09"));
    }

    @Test
    public void invalidInputStartsNothing() {
        // Coolant alone, with no cycle, starts nothing.
        assertNull(form().check(R.id.M07).done());

        Form emptyDepth = form().type(R.id.dpc, "").check(R.id.M07, R.id.G75);
        assertNull(emptyDepth.done());
        assertEquals("Enter Depth Per Cut", emptyDepth.error(R.id.dpc));

        // Speed 0 gets the zero message, but feed 0 gets the feed message, so these two fields are
        // judged by different rules.
        Form zeroSpeed = form().type(R.id.sp, "0").check(R.id.M09, R.id.Mannual);
        assertNull(zeroSpeed.done());
        assertEquals("Can't Be 0 ", zeroSpeed.error(R.id.sp));

        Form zeroFeed = form().type(R.id.feed, "0").check(R.id.M07, R.id.Mannual);
        assertNull(zeroFeed.done());
        assertEquals("Feed Value is wrong", zeroFeed.error(R.id.feed));

        Form negativeDepth = form().type(R.id.dpc, "-2").check(R.id.M07, R.id.Mannual);
        assertNull(negativeDepth.done());
        assertEquals("Depth Per Cut Value is wrong", negativeDepth.error(R.id.dpc));

        // An empty tool width gets the generic message instead of a field-specific one.
        Form emptyToolWidth = form().type(R.id.tw, "").check(R.id.M09, R.id.G75);
        assertNull(emptyToolWidth.done());
        assertEquals("Enter a valid number", emptyToolWidth.error(R.id.tw));
    }

    @Test
    public void manualRetractWithoutCoolantClearsDeepGroove() {
        // With stock 120, final diameter 40 and depth 20, the last plunge reaches X40. The retract
        // then goes to X122, X140 and X170, keeping the same +2, +20 and +50 offsets from the
        // stock.
        String program = form().type(R.id.sd, "120", R.id.fd, "40", R.id.dpc, "20").check(R.id.M09, R.id.Mannual).program();
        assertTrue(program, program.contains("\nG01X40.000F0.100;\nG0X122.000;\nG0X140.000;\nG0X170.000Z20.000M05;\n"));
    }

    @Test
    public void commaLocaleStillWritesPoints() {
        String program = form().check(R.id.M07, R.id.G75).doneIn(Locale.GERMANY).getStringExtra("stringsentance");
        // The G75 lines must keep point decimals, with no comma anywhere.
        assertTrue(program, program.contains("\nG75R0.500;\nG75X34.000P2000F0.100;\n") && !program.contains(","));
    }
}
