/*
 * Runs the taper screen through Form with spindle M03. It checks the full manual program, the G77
 * cycle, rejected inputs, how pass ends move when Z is shifted, and output under a comma-decimal
 * locale.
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
public class TaperTurningTest {
    private Form form() {
        // Baseline input is program 6 at 900 rpm with sd 30, fd 20 and fc 0. Z runs from 0 to -20,
        // with depth 3 at feed 0.2.
        return new Form(MainActivity8.class).type(R.id.pn, "6", R.id.sp, "900", R.id.sd, "30", R.id.fd, "20",
                R.id.fc, "0", R.id.sz, "0", R.id.fz, "-20", R.id.dpc, "3", R.id.feed, "0.2").check(R.id.M03);
    }

    @Test
    public void manualTaperWithCoolant() {
        Intent intent = form().check(R.id.M07, R.id.mannual).done();
        assertEquals(MainActivity20.class.getName(), intent.getComponent().getClassName());
        assertEquals("0006", intent.getStringExtra("pnNumber"));
        // After facing at Z0 to X-1.5, the roughing passes step the diameter down by 3: 30, 27,
        // 24, 21. The taper widens 10 over a length of 20, so each 3 taken off the diameter moves
        // the pass end 6 toward Z0, giving Z-20, -14, -8 and -2. The finish pass runs from X20, Z0
        // to X30, Z-20.
        assertEquals(lines("%", "O0006;", "N1;", "G40G97;", "G0G28U0.0W0.0;", "G97S900M03;", "T0101;",
                "G0X31.000Z10.000M07;", "G0Z1.000;", "G01Z0.000F0.200;", "G01X-1.5F0.200;",
                "G0X30.000Z1.000;", "G01Z-20.000F0.200;", "G0X32.000Z1.000;",
                "G0X27.000;", "G01Z-14.000F0.200;", "G0X29.000Z1.000;",
                "G0X24.000;", "G01Z-8.000F0.200;", "G0X26.000Z1.000;",
                "G0X21.000;", "G01Z-2.000F0.200;", "G0X23.000Z1.000;",
                "G0X20.000;", "G01Z0.000F0.200;", "G01X30.000Z-20.000F0.200;", "G01Z-21.000;", "G0X32.000;",
                "G0X40.000Z2.000;", "G0Z10.000M09;", "G0X40.000M05;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentance"));
    }

    @Test
    public void g77CycleWithoutCoolant() {
        // G77 writes the same passes as one cycle line followed by bare X/Z lines for the later
        // passes.
        String program = form().check(R.id.M09, R.id.G77).program();
        assertTrue(program, program.contains(
                "\nG0X32.000Z1.000;\nG77X30.000Z-20.000F0.200;\nX27.000Z-14.000;\nX24.000Z-8.000;\nX21.000Z-2.000;\nG0X20.000;\n"));
        assertFalse(program.contains("M07") || program.contains("M09"));
    }

    @Test
    public void invalidInputStartsNothing() {
        assertNull(form().check(R.id.M07).done());

        Form emptyDepth = form().type(R.id.dpc, "").check(R.id.M07, R.id.mannual);
        assertNull(emptyDepth.done());
        assertEquals("Enter Depth Per Cut", emptyDepth.error(R.id.dpc));

        // Depth 25 is refused with its own message while 3 passes. The limit between them isn't
        // pinned by this test.
        Form hugeDepth = form().type(R.id.dpc, "25").check(R.id.M07, R.id.mannual);
        assertNull(hugeDepth.done());
        assertEquals("Accident Creating Value", hugeDepth.error(R.id.dpc));

        Form negativeDepth = form().type(R.id.dpc, "-3").check(R.id.M09, R.id.G77);
        assertNull(negativeDepth.done());
        assertEquals("Depth Per Cut Value is wrong", negativeDepth.error(R.id.dpc));

        // An empty fc gets the generic message.
        Form emptyCentre = form().type(R.id.fc, "").check(R.id.M07, R.id.G77);
        assertNull(emptyCentre.done());
        assertEquals("Enter a valid number", emptyCentre.error(R.id.fc));
    }

    @Test
    public void passesFollowTaperFromNonZeroStartZ() {
        // Start Z 5 and last Z -15 keep the length at 20. Each pass end therefore moves up by 5,
        // to Z-9, -3 and 3.
        String program = form().type(R.id.sz, "5", R.id.fz, "-15").check(R.id.M09, R.id.mannual).program();
        assertTrue(program, program.contains("\nG0X27.000;\nG01Z-9.000F0.200;\n"));
        assertTrue(program, program.contains("\nG0X24.000;\nG01Z-3.000F0.200;\n"));
        assertTrue(program, program.contains("\nG0X21.000;\nG01Z3.000F0.200;\n"));
    }

    @Test
    public void commaLocaleStillWritesPoints() {
        String program = form().check(R.id.M07, R.id.G77).doneIn(Locale.GERMANY).getStringExtra("stringsentance");
        // A G77 continuation line must use points, with no comma anywhere.
        assertTrue(program, program.contains("\nX27.000Z-14.000;\n") && !program.contains(","));
    }
}
