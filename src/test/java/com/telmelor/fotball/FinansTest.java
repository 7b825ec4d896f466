/*
 * Checks the finance, income-and-extras and transfer screens against saved money values. It taps
 * their buttons in game space and reads derived strings from screen fields. Prices and net figures
 * are asserted as numbers worked out by hand.
 */
package com.telmelor.fotball;

import com.badlogic.gdx.graphics.Texture;
import com.telmelor.fotball.States.FinansState;
import com.telmelor.fotball.States.OyunMenuState2;
import com.telmelor.fotball.States.PrimGelirState;
import com.telmelor.fotball.States.TransferState;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Finance, income / extras and transfer. */
public class FinansTest extends Oyun {

    @Test
    public void finansNetiVeTuslari() {
        prefs.putInteger("gelir", 9000);
        prefs.putInteger("maas", 4000);
        prefs.putInteger("prim", 1000);
        prefs.flush();
        gsm.push(new FinansState(gsm));
        // Net is gelir minus maas minus prim: 9000 - 4000 - 1000 = 4000.
        assertEquals("4000", alan(ekran(), "toplamstring"));
        dokun(725, 225);
        assertTrue(ekran() instanceof PrimGelirState);
        dokun(175, 225);
        assertTrue(ekran() instanceof OyunMenuState2);
        gsm.set(new FinansState(gsm));
        dokun(175, 225);
        assertTrue(ekran() instanceof OyunMenuState2);
    }

    @Test
    public void gelirArtisiVePrimSeviyesi() {
        prefs.putInteger("toplampara", 9800);
        prefs.putInteger("gelir", 10000);
        prefs.putInteger("maas", 8000);
        prefs.flush();
        gsm.push(new PrimGelirState(gsm));
        // With exactly 9800 in hand a 9800 raise is refused; one more unit buys it and leaves 1,
        // so money must exceed the price.
        dokun(490, 855);
        assertEquals(10000, prefs.getInteger("gelir"));
        assertEquals(9800, prefs.getInteger("toplampara"));

        prefs.putInteger("toplampara", 9801);
        prefs.flush();
        gsm.set(new PrimGelirState(gsm));
        dokun(490, 855);
        assertEquals(11000, prefs.getInteger("gelir"));
        assertEquals(1, prefs.getInteger("toplampara"));
        // After the raise the next one costs 10880 and would lift income to 12100.
        assertEquals("10880", alan(ekran(), "gelirucretistring"));
        assertEquals("12100", alan(ekran(), "yenigelirstring"));

        dokun(215, 560);
        // Level 0 cannot go lower, and four raises from 0 stop at 3, so the level stays within
        // 0..3.
        assertEquals(0, prefs.getInteger("primseviye", -1));
        for (int i = 0; i < 4; i++) {
            dokun(705, 560);
        }
        assertEquals(3, prefs.getInteger("primseviye"));
        assertEquals(8000 / 8 + 2500, prefs.getInteger("prim"));
        dokun(215, 560);
        assertEquals(2, prefs.getInteger("primseviye"));
        assertEquals(8000 / 14 + 1750, prefs.getInteger("prim"));

        dokun(725, 225);
        assertTrue(ekran() instanceof FinansState);
        // There and back frees what income / extras loaded.
        int dokular = Texture.getNumManagedTextures();
        dokun(725, 225);
        dokun(725, 225);
        assertEquals(dokular, Texture.getNumManagedTextures());
    }

    @Test
    public void transferFiyatiVeSatinAlma() {
        prefs.putInteger("toplampara", 5958);
        prefs.putInteger("def", 40);
        prefs.putInteger("ort", 40);
        prefs.putInteger("atk", 40);
        prefs.flush();
        gsm.push(new TransferState(gsm));
        // (11^3 - 10^3) * 18
        dokun(540, 1015);
        assertEquals(40, prefs.getInteger("def"));

        // One unit over the defence, midfield and attack prices at rating 40 combined, so 1
        // remains after all three buys.
        prefs.putInteger("toplampara", 5959 + 6620 + 6289);
        prefs.flush();
        gsm.set(new TransferState(gsm));
        dokun(540, 1015);
        dokun(540, 735);
        dokun(540, 455);
        assertEquals(41, prefs.getInteger("def"));
        assertEquals(41, prefs.getInteger("ort"));
        assertEquals(41, prefs.getInteger("atk"));
        assertEquals(1, prefs.getInteger("toplampara"));
        // (12^3 - 11^3) * 18
        assertEquals("7146", alan(ekran(), "defucretistring"));
        assertEquals("42", alan(ekran(), "yenidefstring"));

        dokun(815, 85);
        assertTrue(ekran() instanceof OyunMenuState2);
    }
}
