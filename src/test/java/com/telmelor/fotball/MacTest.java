/*
 * Plays the week's match through RobotState and the attack screen, then checks the table, the
 * season rollover, the week summary and the goalkeeper's limits. Setting the user's def to 1000
 * switches off the opponent's rolled attack: 25 + 2 * (atak - 1000) is below 0 for any atak up to
 * 987. That leaves each result depending only on the user's shots.
 */
package com.telmelor.fotball;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.telmelor.fotball.Sprites.Kaleci;
import com.telmelor.fotball.Sprites.Oyuncu;
import com.telmelor.fotball.Sprites.Puan;
import com.telmelor.fotball.Sprites.TakimOyuncusu;
import com.telmelor.fotball.Sprites.Top;
import com.telmelor.fotball.Sprites.yandirek;
import com.telmelor.fotball.States.HaftaOzetState;
import com.telmelor.fotball.States.OyunMenuState;
import com.telmelor.fotball.States.OyunMenuState2;
import com.telmelor.fotball.States.PlayState;
import com.telmelor.fotball.States.PuanState;
import com.telmelor.fotball.States.RobotState;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/** The match of the week, the attack, the table and the week summary. */
public class MacTest extends Oyun {

    /** Week 0, pair 0: ARSNL (0) at home to LEICSTR (8). */
    private void macaBasla(int kariyermod, int takim, int def) {
        yeniOyun(kariyermod, takim);
        prefs.putInteger("def", def);
        prefs.flush();
        // 725, 225 is the play button of both menus and also lies inside RobotState's play box, x
        // 600..850 by y 100..350.
        dokun(725, 225);
    }

    /** What PlayState does at the end of an attempt, after the given goals. */
    private void atakBitti(int golsayisi) {
        prefs.putInteger("golsayisi", golsayisi);
        prefs.flush();
        // The rebuild takes the continuing branch, which rolls the opponent's attack and, at
        // kalantop 0, records the week.
        gsm.set(new RobotState(gsm));
    }

    @Test
    public void macOynanirVeHaftaKaydedilir() {
        macaBasla(1, 0, 1000);
        assertTrue(ekran() instanceof RobotState);
        assertEquals(8, prefs.getInteger("rakip"));
        assertEquals(49, prefs.getInteger("rakipdef"));
        // 3 + (57 - 46) / 3 + (5 + 5 - 10) / 4
        int kalantop = prefs.getInteger("kalantop");
        assertEquals(6, kalantop);
        // Kickoff moves the minute from 0 to 1, marking the match as started.
        assertTrue(prefs.getInteger("dakika") > 0);

        // Each tap spends one attempt before the attack screen opens; only the first shot, at 355,
        // is expected to score, for a 1-0 home win.
        for (int i = kalantop; i > 0; i--) {
            dokun(725, 225);
            assertTrue(ekran() instanceof PlayState);
            assertEquals(i - 1, prefs.getInteger("kalantop"));
            vur(i == kalantop ? 355 : 200);
            assertTrue(ekran() instanceof RobotState);
        }
        assertEquals(1, prefs.getInteger("a0"));
        assertEquals(0, prefs.getInteger("y0"));
        assertEquals(1, prefs.getInteger("g0"));
        assertEquals(3, prefs.getInteger("p0"));
        assertEquals(1, prefs.getInteger("m8"));
        assertEquals(1, prefs.getInteger("y8"));
        int oynanan = 0, atilan = 0, yenilen = 0;
        for (int t = 0; t < 20; t++) {
            oynanan += prefs.getInteger("g" + t) + prefs.getInteger("b" + t) + prefs.getInteger("m" + t);
            atilan += prefs.getInteger("a" + t);
            yenilen += prefs.getInteger("y" + t);
        }
        // Ten pairs give 20 results, and every goal scored is one conceded.
        assertEquals(20, oynanan);
        assertEquals(atilan, yenilen);
        assertEquals(1, prefs.getInteger("hafta"));
        assertEquals(0, prefs.getInteger("dakika"));
        // A win pays half of ARSNL's 39000 income, and ozguven rises from 5 to 6.
        assertEquals(39000 / 2, prefs.getInteger("bonus"));
        assertEquals(6, prefs.getInteger("ozguven"));

        // With no attempts left in career mode, the tap goes to the week summary.
        dokun(725, 225);
        assertTrue(ekran() instanceof HaftaOzetState);
    }

    @Test
    public void rakipEvSahibiDeDeplasmanDaBulunur() {
        macaBasla(0, 0, 50);
        assertEquals(0, prefs.getInteger("mackodu"));
        assertEquals(8, prefs.getInteger("rakip"));

        // Week 0, pair 9: M.UTD (11) at home to W.HAM (19).
        temizle();
        macaBasla(0, 19, 50);
        assertEquals(9, prefs.getInteger("mackodu"));
        // The user is the away side here, so the opponent is pair 9's home team.
        assertEquals(11, prefs.getInteger("rakip"));
        assertEquals(57, prefs.getInteger("rakipdef"));

        // With no midfield the attempts stop at 1.
        prefs.putInteger("ort", 0);
        // Minute 0 makes the rebuild a fresh kickoff, so the attempt count is worked out again.
        prefs.putInteger("dakika", 0);
        prefs.flush();
        gsm.set(new RobotState(gsm));
        assertEquals(1, prefs.getInteger("kalantop"));
    }

    @Test
    public void beraberlikVeMaglubiyetKaydedilir() {
        macaBasla(0, 0, 1000);
        // Zero attempts left ends the match on the next rebuild: 0-0, since def 1000 keeps the
        // opponent out.
        prefs.putInteger("kalantop", 0);
        atakBitti(0);
        assertEquals(1, prefs.getInteger("b0"));
        assertEquals(1, prefs.getInteger("b8"));
        assertEquals(1, prefs.getInteger("p0"));
        assertEquals(1, prefs.getInteger("p8"));
        // A draw leaves ozguven at 5 and pays no bonus.
        assertEquals(5, prefs.getInteger("ozguven"));
        assertEquals(0, prefs.getInteger("bonus"));
        dokun(725, 225);
        assertTrue(ekran() instanceof OyunMenuState);

        // Week 1, pair 6: STOKE (14) at home to ARSNL; with no defence the opponent's one attack
        // always scores.
        prefs.putInteger("ozguven", 0);
        prefs.putInteger("def", 0);
        prefs.flush();
        // This tap kicks off week 1; g14 is read afterwards, so the check counts only this match.
        dokun(725, 225);
        int stokeGalibiyet = prefs.getInteger("g14");
        prefs.putInteger("kalantop", 0);
        atakBitti(0);
        assertEquals(1, prefs.getInteger("m0"));
        assertEquals(1, prefs.getInteger("y0"));
        assertEquals(1, prefs.getInteger("p0"));
        assertEquals(stokeGalibiyet + 1, prefs.getInteger("g14"));
        // A loss from 0 would give -1; the clamp keeps ozguven at 0.
        assertEquals(0, prefs.getInteger("ozguven"));
    }

    @Test
    public void atakGolVeSagaCekmeSiniri() {
        macaBasla(0, 0, 1000);
        Audio ses = Gdx.audio;
        Sound sound = mock(Sound.class);
        // Every sound the attack screen loads is the same mock, and the real audio is restored
        // even if the tap throws.
        Gdx.audio = mock(Audio.class);
        when(Gdx.audio.newSound(any())).thenReturn(sound);
        try {
            dokun(725, 225);
        } finally {
            Gdx.audio = ses;
        }
        vur(355);
        assertTrue(ekran() instanceof RobotState);
        // Leaving the attack screen disposes four sounds, all counted on the one mock.
        verify(sound, times(4)).dispose();
        assertEquals(1, prefs.getInteger("golsayisi"));
        // ARSNL plays at home, so the user's goal shows on the left.
        assertEquals("1 - 0", alan(ekran(), "skorstring"));

        dokun(725, 225);
        PlayState play = (PlayState) ekran();
        bas(200, 700);
        surukle(700, 600);
        kare();
        birak();
        dokun(700, 220);
        Top top = alan(play, "top");
        // One frame of friction follows the launch.
        assertEquals(-15f, top.getVelocity().x, 0.2f);
        assertEquals(5f, top.getVelocity().y, 0.1f);
    }

    @Test
    public void pasAlanArkadasYeniBaslangicOlur() {
        macaBasla(0, 0, 1000);
        dokun(725, 225);
        PlayState play = (PlayState) ekran();
        Array<TakimOyuncusu> takim = alan(play, "takimOyuncusus");
        TakimOyuncusu arkadas = takim.get(0);
        Top top = nisanAl(450, 600);
        takim.add(arkadas);
        arkadas.getBoundsoyuncu().setPosition(420, 640);
        // A lifted pass, caught in the air.
        dokun(700, 100);
        kare();
        // The caught pass becomes the new start: start y 615 and totalz back to 0.
        assertEquals(615f, top.getBaslangicy(), 0.001f);
        assertEquals(0f, (float) alan(play, "totalz"), 0.001f);
    }

    @Test
    public void oyuncuVeDirekKutulariIzler() {
        macaBasla(0, 0, 1000);
        dokun(725, 225);
        kare();
        yandirek yan1 = alan(ekran(), "yan1");
        // After one frame the side post's box sits a quarter of its texture in from x 332.
        assertEquals(332 + yan1.getYandirek().getWidth() / 4, yan1.getBoundsyandirek().x, 0.001f);
        Array<Oyuncu> oyuncus = alan(ekran(), "oyuncus");
        Oyuncu oyuncu = oyuncus.get(0);
        oyuncu.setPositionx(100);
        oyuncu.update(1 / 60f);
        // Each player's box follows its position after update.
        assertEquals(100f, oyuncu.getBoundsoyuncu().x, 0.001f);
        Array<TakimOyuncusu> takim = alan(ekran(), "takimOyuncusus");
        TakimOyuncusu arkadas = takim.get(0);
        arkadas.setPositiony(700);
        arkadas.update(1 / 60f);
        assertEquals(700f, arkadas.getOyuncuPos().y, 0.001f);
    }

    @Test
    public void puanDurumuSiralanirVeYeniSezonBaslar() {
        yeniOyun(1, 0);
        // Rows are team, points, goals for, against. Teams 3, 7 and 12 tie on 6 points, and 7 and
        // 12 tie again on averaj 5, where 12's eight goals put it ahead. Team 15 leads on 9.
        int[][] satirlar = {{3, 6, 5, 1}, {7, 6, 7, 2}, {12, 6, 8, 3}, {15, 9, 1, 1}};
        for (int[] s : satirlar) {
            prefs.putInteger("p" + s[0], s[1]);
            prefs.putInteger("a" + s[0], s[2]);
            prefs.putInteger("y" + s[0], s[3]);
        }
        prefs.putInteger("g15", 3);
        prefs.flush();
        gsm.set(new PuanState(gsm));
        Array<Puan> puans = alan(ekran(), "puans");
        assertEquals("SWNSEA", puans.get(0).takimadi);
        assertEquals("NWCSTL", puans.get(1).takimadi);
        assertEquals("HUD.FLD", puans.get(2).takimadi);
        assertEquals("BRNLEY", puans.get(3).takimadi);
        assertEquals(4, puans.get(3).averaj);
        // Wins come from the saved g15, not from points.
        assertEquals(3, puans.get(0).galibiyet);

        dokun(815, 85);
        assertTrue(ekran() instanceof OyunMenuState2);
        // Leaving mid-season keeps the table.
        assertEquals(9, prefs.getInteger("p15"));

        prefs.putInteger("hafta", 38);
        // A nonzero minute checks that the rollover also clears dakika.
        prefs.putInteger("dakika", 4);
        prefs.flush();
        gsm.set(new PuanState(gsm));
        dokun(815, 85);
        assertTrue(ekran() instanceof OyunMenuState2);
        // The season count rises by one to 2, and the -1 defaults prove each key was written as 0.
        assertEquals(2, prefs.getInteger("sezon"));
        assertEquals(0, prefs.getInteger("hafta", -1));
        assertEquals(0, prefs.getInteger("dakika", -1));
        assertEquals(0, prefs.getInteger("p15", -1));
        assertEquals(0, prefs.getInteger("g15", -1));
        assertEquals(0, prefs.getInteger("y12", -1));

        prefs.putInteger("kariyermod", 0);
        prefs.putInteger("hafta", 38);
        prefs.flush();
        gsm.set(new PuanState(gsm));
        dokun(815, 85);
        assertTrue(ekran() instanceof OyunMenuState);
        // Outside career mode, leaving at week 38 changes nothing saved.
        assertEquals(38, prefs.getInteger("hafta"));
    }

    @Test
    public void haftaOzetiParaVeIstegiIsler() {
        prefs.putInteger("toplampara", 1000);
        prefs.putInteger("gelir", 9000);
        prefs.putInteger("bonus", 4500);
        prefs.putInteger("maas", 5000);
        prefs.putInteger("prim", 1000);
        prefs.putInteger("primseviye", 3);
        prefs.putInteger("istek", 8);
        prefs.flush();
        gsm.push(new HaftaOzetState(gsm));
        // 1000 + 9000 income + 4500 bonus - 5000 wages - 1000 extras = 8500; at extras level 3,
        // istek climbs from 8 to 10.
        assertEquals(8500, prefs.getInteger("toplampara"));
        assertEquals(10, prefs.getInteger("istek"));
        dokun(815, 85);
        assertTrue(ekran() instanceof OyunMenuState2);
    }

    @Test
    public void kaleciKaleAgzindaKalir() {
        Kaleci kaleci = new Kaleci();
        for (int i = 0; i < 300; i++) {
            kaleci.sol();
        }
        // 300 steps of 2 run far past the mouth, and the centre stops at its left edge, 335.
        assertEquals(335f, kaleci.getPosition().x + 80, 0.001f);
        kaleci.sag();
        // sag points the dive right; with the dive on, each update adds 4 more for 12 frames, and
        // the clamp holds the centre at 550.
        kaleci.setAnimasyonkontrol(1);
        for (int i = 0; i < 300; i++) {
            kaleci.sag();
            kaleci.update(1 / 60f);
        }
        assertEquals(550f, kaleci.getPosition().x + 80, 0.001f);
        kaleci.setYukseklik(30);
        kaleci.update(1 / 60f);
        // The box starts a quarter of the texture in, 40 here, so the texture is 160 wide and the
        // box half of that, 80. Its y is 1190 lowered by the height of 30.
        assertEquals(kaleci.getPosition().x + 40, kaleci.getBounds().x, 0.001f);
        assertEquals(1160f, kaleci.getBounds().y, 0.001f);
        assertEquals(80f, kaleci.getBounds().width, 0.001f);
        kaleci.dispose();
    }
}
