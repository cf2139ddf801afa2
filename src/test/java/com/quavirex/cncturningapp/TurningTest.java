/*
 * Drives the turning screen through Robolectric: each test fills MainActivity2's form with stock
 * 50, final 44, Z 0 to -20, 2 per cut and feed 0.2, ticks an edge type (chamfer or radius),
 * coolant and a manual or G77 cycle, and checks the started Intent, the program text or a field's
 * error. The expected coordinates all follow from those shared values, so they move together.
 */
package com.quavirex.cncturningapp;

import static com.quavirex.cncturningapp.Form.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TurningTest {
    private Form form() {
        return new Form(MainActivity2.class).type(R.id.pn, "1", R.id.sp, "1000", R.id.sd, "50", R.id.fd, "44",
                R.id.sz, "0", R.id.fz, "-20", R.id.dpc, "2", R.id.feed, "0.2").check(R.id.M03);
    }

    @Test
    public void manualChamferWithCoolant() {
        // Needs all three choices; the invalid-input test shows that leaving out the edge type or
        // the cycle type gives null.
        Intent intent = form().check(R.id.Chemfer, R.id.M07, R.id.Mannual).done();
        assertEquals(MainActivity20.class.getName(), intent.getComponent().getClassName());
        // Program number 1 arrives padded as 0001.
        assertEquals("0001", intent.getStringExtra("pnNumber"));
        // Manual trace: face to X-1.5, roughing at 48 then 46 (stock 50 minus 2 per cut),
        // finishing to 44 with a 1 mm chamfer from X42, then a second chamfer from X48 to X50 at
        // Z-21 before retracting.
        assertEquals(lines("%", "O0001;", "N1;", "G40G97;", "G0G28U0.0W0.0;", "G97S1000M03;", "T0101;",
                "G0X51.000Z10.000M07;", "G0Z1.000;", "G01Z0.000F0.200;", "G01X-1.5F0.200;",
                "G0X48.000Z1.000;", "G01Z-20.000;", "G0X52.000Z1.000;",
                "G0X46.000;", "G01Z-20.000F0.200;", "G0X48.000Z1.000;",
                "G0X42.000;", "G01Z0.000F0.200;", "G01X44.000Z-1.000;", "G01Z-20.000;",
                "G01X48.000;", "G01X50.000Z-21.000;",
                "G0X52.000;", "G0X60.000Z2.000;", "G0Z10.000M09;", "G0X60.000M05;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentance"));
    }

    @Test
    public void cycleRadiusWithoutCoolant() {
        String program = form().check(R.id.Radius, R.id.M09, R.id.G77).program();
        // G77 writes the first pass X48 with the cycle word and the next pass X46 as a bare modal
        // line.
        assertTrue(program, program.contains("\nG0X51.000Z1.000;\nG77X48.000Z-20.000F0.200;\nX46.000;\nG0X42.000;\n"));
        // Radius swaps each chamfer for a G03 arc of R1 ending at the same points.
        assertTrue(program, program.contains("\nG03X44.000Z-1.000R1.000;\n"));
        assertTrue(program, program.contains("\nG03X50.000Z-21.000R1.000;\n"));
        assertFalse(program.contains("M07") || program.contains("M09"));
    }

    @Test
    public void invalidInputStartsNothing() {
        assertNull(form().check(R.id.M07, R.id.Mannual).done());
        assertNull(form().check(R.id.Chemfer, R.id.M07).done());

        // An empty stock diameter gets its own message, not the generic one.
        Form emptyStock = form().type(R.id.sd, "").check(R.id.Chemfer, R.id.M07, R.id.Mannual);
        assertNull(emptyStock.done());
        assertEquals("Enter Stock Dia", emptyStock.error(R.id.sd));

        // A final diameter of 52 above the stock 50 flags both fields at once.
        Form finalAboveStock = form().type(R.id.fd, "52").check(R.id.Radius, R.id.M09, R.id.Mannual);
        assertNull(finalAboveStock.done());
        assertEquals("Stock dia Value is wrong", finalAboveStock.error(R.id.sd));
        assertEquals("Final dia Value is wrong", finalAboveStock.error(R.id.fd));

        // A depth of 7, more than the 6 between stock 50 and final 44, is rejected.
        Form deepCut = form().type(R.id.dpc, "7").check(R.id.Chemfer, R.id.M09, R.id.G77);
        assertNull(deepCut.done());
        assertEquals("Depth Per Cut Value is wrong", deepCut.error(R.id.dpc));

        // A negative depth gets the same message as the oversized one.
        Form negativeDepth = form().type(R.id.dpc, "-2").check(R.id.Chemfer, R.id.M07, R.id.Mannual);
        assertNull(negativeDepth.done());
        assertEquals("Depth Per Cut Value is wrong", negativeDepth.error(R.id.dpc));

        // A lone decimal point does not count as a number.
        Form lonePoint = form().type(R.id.fd, ".").check(R.id.Radius, R.id.M07, R.id.G77);
        assertNull(lonePoint.done());
        assertEquals("Enter a valid number", lonePoint.error(R.id.fd));

        // An eleven-digit program number gets the generic number message, the same as the lone
        // point.
        Form hugeProgram = form().type(R.id.pn, "99999999999").check(R.id.Chemfer, R.id.M09, R.id.Mannual);
        assertNull(hugeProgram.done());
        assertEquals("Enter a valid number", hugeProgram.error(R.id.pn));
    }

    @Test
    public void edgeOfSize3AtFinalDiameter300() {
        // At final diameter 300 the edge size becomes 3: the chamfer starts at X294 (300 minus 2
        // times 3) and ends at Z-3, and the radius is written as R3.000.
        Form form = form().type(R.id.sd, "310", R.id.fd, "300");
        assertTrue(form.check(R.id.Chemfer, R.id.M09, R.id.G77).program().contains("\nG0X294.000;\nG01Z0.000F0.200;\nG01X300.000Z-3.000;\n"));
        assertTrue(form.check(R.id.Radius, R.id.M07, R.id.Mannual).program().contains("\nG03X300.000Z-3.000R3.000;\n"));
    }
}
