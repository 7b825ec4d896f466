/*
 * Runs the user's match of the week as a series of attacks, keeping all match state in preferences
 * so that it survives each trip to the attack screen and back. A kickoff build finds the user's
 * pair in the week's fixture and fixes the opponent and the number of attempts. Every later build
 * takes the user's goal total and gives the computer one rolled attack. When no attempts remain,
 * the same build records results for all ten pairs of the week. A press and release on the play
 * box then starts the next attempt or leaves after full time.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telmelor.fotball.Sprites.Fikstur;
import com.telmelor.fotball.Sprites.Lig;
import com.telmelor.fotball.Sprites.Takim;

import java.util.Random;

/**
 * The match of the week. Built at dakika 0 it kicks off; built again after each attack in
 * PlayState, the computer's team attacks once; once kalantop is 0 the week is recorded.
 */
public class RobotState extends State {

    private Texture bg;
    BitmapFont golfont;
    private Lig lig;
    private Fikstur fikstur;
    private Random rand;
    private int vurusnoktasıx;
    private int vurusnoktasıy;
    private int oynakontrol;
    private int kullanici, rakip, mackodu, evsahibi, deplasman;
    /**
     * Goals are kept by side: agolsayisi for the home team, bgolsayisi for the away team, not user
     * and computer.
     */
    private int dakika, kalantop, agolsayisi, bgolsayisi;
    private String evsahibistring, deplasmanstring, skorstring, dakikastring;

    public RobotState(GameStateManager gsm){
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        bg = new Texture("macbackground.png");
        golfont = new BitmapFont(Gdx.files.internal("takim.fnt"), false);
        lig = new Lig();
        rand = new Random();

        kullanici = prefs.getInteger("kullanicitakimkodu");
        dakika = prefs.getInteger("dakika");
        fikstur = lig.fiksturs.get(prefs.getInteger("hafta"));

        // A saved minute of 0 marks a match not yet started, which is also what macsonu leaves
        // behind after full time.
        if (dakika == 0) {
            // Checks every pair for the user's index as home or away; if none matches, mackodu
            // keeps its default 0.
            for (int i = 0; i < 10; i++) {
                if (fikstur.takims[2 * i] == kullanici || fikstur.takims[2 * i + 1] == kullanici) {
                    mackodu = i;
                }
            }
            evsahibi = fikstur.takims[2 * mackodu];
            deplasman = fikstur.takims[2 * mackodu + 1];
            rakip = evsahibi == kullanici ? deplasman : evsahibi;
            Takim rakiptakim = lig.takims.get(rakip);
            // 3 attempts, one more for every 3 points of midfield over the opponent's and for
            // every 4 points of ozguven and istek above 5, never fewer than 1.
            kalantop = 3 + (prefs.getInteger("ort") - rakiptakim.ortasaha) / 3
                    + (prefs.getInteger("ozguven") + prefs.getInteger("istek") - 10) / 4;
            // With ort 57 against a midfield of 46 and ozguven and istek at 5 each, 3 + 11/3 + 0/4
            // gives 6. Java division truncates toward zero, so a midfield shortfall of 2 costs
            // nothing.
            kalantop = Math.max(1, kalantop);
            dakika = 1;
            prefs.putInteger("mackodu", mackodu);
            prefs.putInteger("rakip", rakip);
            prefs.putInteger("rakipdef", rakiptakim.defans);
            // Resets the user's running goal count for this match.
            prefs.putInteger("golsayisi", 0);
        } else {
            mackodu = prefs.getInteger("mackodu");
            evsahibi = fikstur.takims[2 * mackodu];
            deplasman = fikstur.takims[2 * mackodu + 1];
            rakip = prefs.getInteger("rakip");
            kalantop = prefs.getInteger("kalantop");
            agolsayisi = prefs.getInteger("agolsayisi");
            bgolsayisi = prefs.getInteger("bgolsayisi");
            // The computer's team has one attack against the user's defence.
            int rakipgol = gol(lig.takims.get(rakip).atak, prefs.getInteger("def"), 1);
            if (evsahibi == kullanici) {
                // golsayisi is assigned, not added, so it must hold the user's goals for the whole
                // match; only the computer's side grows by this build's roll.
                agolsayisi = prefs.getInteger("golsayisi");
                bgolsayisi += rakipgol;
            } else {
                bgolsayisi = prefs.getInteger("golsayisi");
                agolsayisi += rakipgol;
            }
        }
        prefs.putInteger("agolsayisi", agolsayisi);
        prefs.putInteger("bgolsayisi", bgolsayisi);
        prefs.putInteger("kalantop", kalantop);
        // macsonu runs after this write and stores 0 over it, so the next build kicks off the
        // following week; dakikastring still shows the last minute played.
        prefs.putInteger("dakika", dakika);
        if (kalantop == 0) {
            macsonu();
        }
        prefs.flush();

        evsahibistring = lig.takims.get(evsahibi).takimadi;
        deplasmanstring = lig.takims.get(deplasman).takimadi;
        skorstring = agolsayisi + " - " + bgolsayisi;
        dakikastring = dakika + "'";
    }

    /**
     * Full time: records this pair and plays the week's other nine from the Lig values.
     */
    private void macsonu() {
        kaydet(evsahibi, agolsayisi, bgolsayisi);
        kaydet(deplasman, bgolsayisi, agolsayisi);
        for (int i = 0; i < 10; i++) {
            if (i != mackodu) {
                Takim ev = lig.takims.get(fikstur.takims[2 * i]);
                Takim dep = lig.takims.get(fikstur.takims[2 * i + 1]);
                // Other pairs get four attacks each way, against one per build for the computer in
                // the user's match.
                int evgol = gol(ev.atak, dep.defans, 4);
                int depgol = gol(dep.atak, ev.defans, 4);
                kaydet(fikstur.takims[2 * i], evgol, depgol);
                kaydet(fikstur.takims[2 * i + 1], depgol, evgol);
            }
        }
        // fark is the user's margin whichever side they played. A win pays half of gelir as bonus,
        // and ozguven moves one step toward the result within 0..10, so a draw leaves it
        // unchanged.
        int fark = evsahibi == kullanici ? agolsayisi - bgolsayisi : bgolsayisi - agolsayisi;
        prefs.putInteger("hafta", prefs.getInteger("hafta") + 1);
        prefs.putInteger("dakika", 0);
        prefs.putInteger("bonus", fark > 0 ? prefs.getInteger("gelir") / 2 : 0);
        prefs.putInteger("ozguven", Math.max(0, Math.min(10, prefs.getInteger("ozguven") + Integer.signum(fark))));
    }

    private void kaydet(int takim, int atilan, int yenilen) {
        ekle("a", takim, atilan);
        ekle("y", takim, yenilen);
        // Goals for and against are added in every case; a win adds one g and 3 p, a draw one b
        // and 1 p, a loss one m and no points.
        if (atilan > yenilen) {
            ekle("g", takim, 1);
            ekle("p", takim, 3);
        } else if (atilan == yenilen) {
            ekle("b", takim, 1);
            ekle("p", takim, 1);
        } else {
            ekle("m", takim, 1);
        }
    }

    private void ekle(String anahtar, int takim, int deger) {
        // Absent libGDX preference keys read as 0, so a team's first result starts its counter
        // from 0.
        prefs.putInteger(anahtar + takim, prefs.getInteger(anahtar + takim) + deger);
    }

    /**
     * Each attack scores when a roll of 0..99 falls under 25 plus twice the atak over the defans.
     */
    private int gol(int atak, int defans, int ataksayisi) {
        int gol = 0;
        for (int i = 0; i < ataksayisi; i++) {
            // An atak 10 above the defans gives 45 chances in 100. At 38 or more above, the
            // threshold reaches 100 and every roll scores; at 13 or more below it is under 0 and
            // none does.
            if (rand.nextInt(100) < 25 + 2 * (atak - defans)) {
                gol++;
            }
        }
        return gol;
    }

    @Override
    protected void handleInput() {
        // Armed by a new press, so the tap that ended the attack does not go on by itself.
        if (Gdx.input.justTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            if (vurusnoktasıx > 600 && vurusnoktasıx < 850 && vurusnoktasıy > 100 && vurusnoktasıy < 350) {
                oynakontrol = 1;
            }
        }
        if (!Gdx.input.isTouched() && oynakontrol == 1) {
            // kalantop 0 means macsonu already ran when this screen was built, so only the next
            // screen is left to choose.
            if (kalantop == 0) {
                if (prefs.getInteger("kariyermod") == 1) {
                    gsm.set(new HaftaOzetState(gsm));
                } else {
                    gsm.set(new OyunMenuState(gsm));
                }
            } else {
                // The attempts left share out the minutes left, so the last one ends at 90.
                dakika = dakika + (90 - dakika) / kalantop;
                // The count drops only after the division, so the last attempt divides by 1 and
                // lands exactly on 90. From minute 1 with 6 attempts the minutes go 15, 30, 45,
                // 60, 75, 90.
                kalantop--;
                prefs.putInteger("dakika", dakika);
                prefs.putInteger("kalantop", kalantop);
                prefs.flush();
                gsm.set(new PlayState(gsm));
            }
        }
    }

    @Override
    public void update(float dt) {
        handleInput();
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(bg, 0, 0);
        golfont.draw(sb, evsahibistring, 100, 1100);
        golfont.draw(sb, deplasmanstring, 560, 1100);
        golfont.draw(sb, skorstring, 390, 1000);
        golfont.draw(sb, dakikastring, 420, 900);
        sb.end();
    }

    @Override
    public void dispose() {
        bg.dispose();
        golfont.dispose();
    }
}
