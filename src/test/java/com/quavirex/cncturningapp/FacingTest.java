/*
 * Runs the facing screen through Form with spindle M03. Each run adds an edge shape (Chemfer or
 * Radius), a coolant choice and a cycle choice. It checks the full manual chamfer program, the G77
 * radius output, rejected inputs, how the edge size follows the stock diameter, and output under a
 * comma-decimal locale.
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
public class FacingTest {
    /**
     * Baseline input is program 2 at 1200 rpm on stock diameter 50. It faces from Z2 down to Z0 in
     * 1 mm cuts at feed 0.2.
     */
    private Form form() {
        return new Form(MainActivity3.class).type(R.id.pn, "2", R.id.sp, "1200", R.id.sd, "50",
                R.id.sz, "2", R.id.fz, "0", R.id.dpc, "1", R.id.feed, "0.2").check(R.id.M03);
    }

    @Test
    public void manualChamferWithCoolant() {
        Intent intent = form().check(R.id.Chemfer, R.id.M07, R.id.Mannual).done();
        assertEquals(MainActivity20.class.getName(), intent.getComponent().getClassName());
        assertEquals("0002", intent.getStringExtra("pnNumber"));
        // The tool rapids to X52 (stock + 2) and Z12 (start + 10). Passes at Z2 and Z1 sweep to
        // X-2, just past centre. The last pass, at Z-1, cuts the edge from X50 down to X48 at Z0,
        // then faces on to X-2.
        assertEquals(lines("%", "O0002;", "N1;", "G40G97;", "G0G28U0.0W0.0;", "G97S1200M03;", "T0101;",
                "G0X52.000Z12.000M07;", "G0Z3.000;",
                "G0Z2.000;", "G01X-2.000F0.200;", "G0Z3.000;", "G0X52.000;",
                "G0Z1.000;", "G01X-2.000F0.200;", "G0Z2.000;", "G0X52.000;",
                "G0Z-1.000;", "G01X50.000F0.200;", "G01X48.000Z0.000;", "G01X-2.000;", "G0Z2.000;",
                "G0Z12.000M09;", "G0X60.000M05;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentance"));
    }

    @Test
    public void cycleRadiusWithoutCoolant() {
        String program = form().check(R.id.Radius, R.id.M09, R.id.G77).program();
        // With a radius edge, the G77 choice writes the passes as a G79 block followed by a bare
        // Z1.000 for the next pass. The edge becomes a G02 arc of radius 1 ending at X48, Z0.
        assertTrue(program, program.contains("\nG0Z3.000;\nG79X-2.000Z2.000F0.200;\nZ1.000;\nG0Z-1.000;\n"));
        assertTrue(program, program.contains("\nG02X48.000Z0.000R1.000;\n"));
        assertFalse(program.contains("M07") || program.contains("M09"));
    }

    @Test
    public void invalidInputStartsNothing() {
        // Leaving out either the cycle or the edge shape blocks the start.
        assertNull(form().check(R.id.Chemfer, R.id.M07).done());
        assertNull(form().check(R.id.M07, R.id.Mannual).done());

        Form emptyLastZ = form().type(R.id.fz, "").check(R.id.Radius, R.id.M07, R.id.G77);
        assertNull(emptyLastZ.done());
        assertEquals("Enter Last Z", emptyLastZ.error(R.id.fz));

        // A last Z equal to the start Z counts as wrong, and both fields are marked.
        Form lastZAboveStart = form().type(R.id.fz, "2").check(R.id.Chemfer, R.id.M09, R.id.Mannual);
        assertNull(lastZAboveStart.done());
        assertEquals("Starting Z Value is wrong", lastZAboveStart.error(R.id.sz));
        assertEquals("Last Z Value is wrong", lastZAboveStart.error(R.id.fz));

        // Depth 0 gets the zero message, while a negative depth gets its own message.
        Form zeroDepth = form().type(R.id.dpc, "0").check(R.id.Chemfer, R.id.M07, R.id.Mannual);
        assertNull(zeroDepth.done());
        assertEquals("Can't Be 0 ", zeroDepth.error(R.id.dpc));

        Form negativeDepth = form().type(R.id.dpc, "-1").check(R.id.Radius, R.id.M09, R.id.Mannual);
        assertNull(negativeDepth.done());
        assertEquals("Depth Per Cut Value is wrong", negativeDepth.error(R.id.dpc));

        Form loneSign = form().type(R.id.sz, "-").check(R.id.Chemfer, R.id.M09, R.id.G77);
        assertNull(loneSign.done());
        assertEquals("Enter a valid number", loneSign.error(R.id.sz));
    }

    @Test
    public void edgeOfSize3AtStockDiameter300() {
        Form form = form().type(R.id.sd, "300");
        assertTrue(form.check(R.id.Chemfer, R.id.M09, R.id.Mannual).program().contains("\nG0Z-3.000;\nG01X300.000F0.200;\nG01X294.000Z0.000;\n"));
        assertTrue(form.check(R.id.Radius, R.id.M07, R.id.G77).program().contains("\nG02X294.000Z0.000R3.000;\n"));
    }

    @Test
    public void commaLocaleStillWritesPoints() {
        String program = form().check(R.id.Chemfer, R.id.M07, R.id.Mannual).doneIn(Locale.GERMANY).getStringExtra("stringsentance");
        // This checks the first rapid line and confirms no comma appears anywhere.
        assertTrue(program, program.contains("\nG0X52.000Z12.000M07;\n") && !program.contains(","));
    }
}
