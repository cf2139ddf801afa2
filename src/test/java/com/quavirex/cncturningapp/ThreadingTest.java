/*
 * Drives the threading screen through Robolectric: each test builds a filled form for
 * MainActivity6, ticks boxes for coolant and cycle, then reads the started Intent, the generated
 * program text, or the error shown on one field. The shared form() values (program 4, 500 rpm,
 * diameter 20, Z from 0 to -15, 0.5 per cut, pitch 1.5, M03) fix every expected coordinate below,
 * so changing one of them means reworking the asserted strings.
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
public class ThreadingTest {
    private Form form() {
        return new Form(MainActivity6.class).type(R.id.pn, "4", R.id.sp, "500", R.id.sd, "20", R.id.cuts, "2",
                R.id.sz, "0", R.id.fz, "-15", R.id.dpc, "0.5", R.id.feed, "1.5").check(R.id.M03);
    }

    @Test
    public void g78PassesWithCoolant() {
        Intent intent = form().check(R.id.M07, R.id.G78).done();
        assertEquals(MainActivity20.class.getName(), intent.getComponent().getClassName());
        // The program number typed as 4 reaches the next screen padded to four digits.
        assertEquals("0004", intent.getStringExtra("pnNumber"));
        // G78 trace: approach at X21 (diameter 20 plus 1), passes stepping 0.5 from 19.5 to 19.0
        // to 18.5, then the root 18.128 written twice; 20 minus 18.128 is 1.872, twice the 0.936
        // that the G76 test expects as P936.
        assertEquals(lines("%", "O0004;", "N1;", "G40G97;", "G0G28U0.0W0.0;", "G97S500M03;", "T0101;",
                "G0X25.000Z10.000M07;", "G0Z2.000;", "G0X21.000;",
                "G78X19.500Z-15.000F1.500;", "X19.000;", "X18.500;", "X18.128;", "X18.128;",
                "G0X22.000;", "G0X40.000M09;", "G0X68.000Z20.000M05;", "G28U0.0W0.0;", "M30;", "%"),
                intent.getStringExtra("stringsentance"));
    }

    @Test
    public void g76CycleWithoutCoolant() {
        String program = form().check(R.id.M09, R.id.G76).program();
        assertTrue(program, program.contains("\nG0X21.000;\nG76P020060Q250R0.05;\nG76X18.128Z-15.000P936Q250F1.500;\n"));
        // With M09 ticked, no coolant code is written at all, and the final move goes straight to
        // X70 instead of the X40 then X68 pair of the coolant run.
        assertTrue(program, program.contains("\nG0X70.000Z20.000M05;\n"));
        assertFalse(program.contains("M07") || program.contains("M09"));
    }

    @Test
    public void invalidInputStartsNothing() {
        // Ticking coolant without choosing G76 or G78 yields no Intent and no program.
        assertNull(form().check(R.id.M07).done());

        Form emptyProgram = form().type(R.id.pn, "").check(R.id.M07, R.id.G76);
        assertNull(emptyProgram.done());
        assertEquals("Enter Programm Number", emptyProgram.error(R.id.pn));

        // A depth per cut of 2 is rejected on the dpc field, while the shared 0.5 passes.
        Form cutDeeperThanThread = form().type(R.id.dpc, "2").check(R.id.M07, R.id.G78);
        assertNull(cutDeeperThanThread.done());
        assertEquals("Wrong Value", cutDeeperThanThread.error(R.id.dpc));

        // A last Z equal to the start Z of 0 is rejected, so the end has to lie strictly below the
        // start.
        Form lastZAboveStart = form().type(R.id.fz, "0").check(R.id.M09, R.id.G78);
        assertNull(lastZAboveStart.done());
        assertEquals("Last Z Value is wrong", lastZAboveStart.error(R.id.fz));

        Form negativeDepth = form().type(R.id.dpc, "-0.5").check(R.id.M09, R.id.G78);
        assertNull(negativeDepth.done());
        assertEquals("Wrong Value", negativeDepth.error(R.id.dpc));

        // Empty numeric fields get the generic message rather than a field-specific one such as
        // the program number's.
        Form emptyCuts = form().type(R.id.cuts, "").check(R.id.M07, R.id.G76);
        assertNull(emptyCuts.done());
        assertEquals("Enter a valid number", emptyCuts.error(R.id.cuts));

        Form emptyDiameter = form().type(R.id.sd, "").check(R.id.M07, R.id.G78);
        assertNull(emptyDiameter.done());
        assertEquals("Enter a valid number", emptyDiameter.error(R.id.sd));
    }

    @Test
    public void commaLocaleStillWritesPoints() {
        // Germany formats decimals with a comma; the program must still carry points, checked by
        // the absence of any comma in the whole text.
        String program = form().check(R.id.M07, R.id.G76).doneIn(Locale.GERMANY).getStringExtra("stringsentance");
        assertTrue(program, program.contains("\nG76X18.128Z-15.000P936Q250F1.500;\n") && !program.contains(","));
    }
}
