/*
 * Drives the title, mode, team and menu screens through taps given in the 900x1600 game space.
 * After each tap it checks which screen is on top of the stack and what the saved preferences
 * hold. Between steps, gsm.set or a fresh GameStateManager puts a starting screen in place without
 * tapping there.
 */
package com.telmelor.fotball;

import com.telmelor.fotball.States.FinansState;
import com.telmelor.fotball.States.GameStateManager;
import com.telmelor.fotball.States.MainState;
import com.telmelor.fotball.States.ModsecimState;
import com.telmelor.fotball.States.NasilState;
import com.telmelor.fotball.States.OyunMenuState;
import com.telmelor.fotball.States.OyunMenuState2;
import com.telmelor.fotball.States.PuanState;
import com.telmelor.fotball.States.RobotState;
import com.telmelor.fotball.States.TakimState;
import com.telmelor.fotball.States.TransferState;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Title, mode, team choice and the two menus. */
public class EkranlarTest extends Oyun {

    @Test
    public void nasilOynanirGeldigiEkranaDoner() {
        // The how-to screen returns to wherever it was opened from: the title here, the career
        // menu after yeniOyun(1, 0).
        gsm.push(new MainState(gsm));
        dokun(600, 180);
        assertTrue(ekran() instanceof NasilState);
        // 815, 85 lies in the same bottom-right back box PuanState uses, x 730..900 by y 0..170.
        dokun(815, 85);
        assertTrue(ekran() instanceof MainState);

        yeniOyun(1, 0);
        dokun(730, 1300);
        assertTrue(ekran() instanceof NasilState);
        dokun(815, 85);
        assertTrue(ekran() instanceof OyunMenuState2);
    }

    @Test
    public void yeniOyunModuKaydeder() {
        gsm.push(new MainState(gsm));
        dokun(620, 560);
        assertTrue(ekran() instanceof ModsecimState);
        dokun(815, 85);
        assertTrue(ekran() instanceof MainState);

        dokun(620, 560);
        dokun(660, 375);
        assertTrue(ekran() instanceof TakimState);
        assertEquals(1, prefs.getInteger("kariyermod"));

        // Set directly so that only the single-season button is under test.
        gsm.set(new ModsecimState(gsm));
        dokun(240, 375);
        assertTrue(ekran() instanceof TakimState);
        // The -1 default proves the key was written as 0, not merely left unset.
        assertEquals(0, prefs.getInteger("kariyermod", -1));
    }

    @Test
    public void takimSecimiOklarlaDonerVeKaydeder() {
        prefs.putInteger("hafta", 7);
        prefs.putInteger("p3", 9);
        prefs.putInteger("toplampara", 5);
        prefs.flush();
        gsm.push(new TakimState(gsm));
        // TakimState clears the week and table counters and seeds money at 10000 on construction,
        // before any tap.
        assertEquals(0, prefs.getInteger("hafta", -1));
        assertEquals(0, prefs.getInteger("p3", -1));
        assertEquals(10000, prefs.getInteger("toplampara"));

        // The left arrow wraps team 0 round to 19 and saves that team's income, ratings and wage
        // factor; the right arrow then wraps 19 back to 0.
        dokun(112, 748);
        assertEquals(19, prefs.getInteger("kullanicitakimkodu"));
        assertEquals(12000, prefs.getInteger("gelir"));
        assertEquals(45, prefs.getInteger("def"));
        assertEquals(51, prefs.getInteger("ort"));
        assertEquals(50, prefs.getInteger("atk"));
        assertEquals(50, prefs.getInteger("maaskatsayi"));

        dokun(787, 748);
        assertEquals(0, prefs.getInteger("kullanicitakimkodu", -1));
        assertEquals(39000, prefs.getInteger("gelir"));

        dokun(450, 164);
        assertTrue(ekran() instanceof OyunMenuState);
    }

    @Test
    public void tekSezonMenusu() {
        yeniOyun(0, 0);
        dokun(725, 225);
        assertTrue(ekran() instanceof RobotState);

        gsm.set(new OyunMenuState(gsm));
        dokun(175, 225);
        assertTrue(ekran() instanceof PuanState);

        // In single-season mode play does nothing once 38 weeks are done.
        prefs.putInteger("hafta", 38);
        prefs.flush();
        gsm.set(new OyunMenuState(gsm));
        dokun(725, 225);
        assertTrue(ekran() instanceof OyunMenuState);
    }

    @Test
    public void kariyerMenusuMaasiKaydederVeTransferPenceresiniAcar() {
        yeniOyun(1, 0);
        // ARSNL: (19^3 + 27^3 + 26^3) * 88 / 100
        assertEquals(44118 * 88 / 100, prefs.getInteger("maas"));

        for (int hafta = 0; hafta < 38; hafta++) {
            prefs.putInteger("hafta", hafta);
            prefs.flush();
            gsm.set(new OyunMenuState2(gsm));
            dokun(725, 475);
            // The transfer button opens only in weeks 0 to 3 and 19 to 21; every other week leaves
            // the menu on top.
            boolean acik = hafta <= 3 || (hafta >= 19 && hafta <= 21);
            assertEquals("hafta " + hafta, acik, ekran() instanceof TransferState);
        }

        gsm.set(new OyunMenuState2(gsm));
        dokun(175, 475);
        assertTrue(ekran() instanceof FinansState);
        gsm.set(new OyunMenuState2(gsm));
        dokun(175, 225);
        assertTrue(ekran() instanceof PuanState);
        gsm.set(new OyunMenuState2(gsm));
        dokun(725, 225);
        assertTrue(ekran() instanceof RobotState);

        // After week 38 career play opens the table, where leaving starts the next season.
        prefs.putInteger("hafta", 38);
        prefs.flush();
        gsm.set(new OyunMenuState2(gsm));
        dokun(725, 225);
        assertTrue(ekran() instanceof PuanState);
    }

    @Test
    public void devamKayitliOyunuAcar() {
        yeniOyun(1, 3);
        // A new manager over the same preferences stands for a restart; continue opens the menu of
        // the saved mode with the saved team's name.
        gsm = new GameStateManager();
        gsm.push(new MainState(gsm));
        dokun(620, 360);
        assertTrue(ekran() instanceof OyunMenuState2);
        assertEquals("BRNLEY", alan(ekran(), "takimadi"));

        yeniOyun(0, 2);
        gsm = new GameStateManager();
        gsm.push(new MainState(gsm));
        dokun(620, 360);
        assertTrue(ekran() instanceof OyunMenuState);
        assertEquals("BRGHTN", alan(ekran(), "takimadi"));
    }
}
