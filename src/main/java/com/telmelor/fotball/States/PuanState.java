/*
 * Builds the league table once, on entry, from the per-team counters the match screen saves,
 * orders it, and draws one row per team. A press and release in the bottom-right corner leaves,
 * choosing the next screen from the saved mode. In career mode a finished 38-week season is closed
 * here: the season count goes up, and every table counter, the week and the minute return to 0
 * before the career menu opens.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.telmelor.fotball.Sprites.Lig;
import com.telmelor.fotball.Sprites.Puan;

import java.util.Comparator;

/**
 * League table from the saved g, b, m, a, y and p keys, sorted by points, then averaj, then goals
 * for.
 */
public class PuanState extends State {

    /**
     * Prefixes of the six per-team counters; each saved key is a prefix followed by the team
     * index, such as p15.
     */
    private static final String[] TABLO = {"a", "y", "g", "b", "m", "p"};

    private Texture bg;
    BitmapFont golfont;
    private Array<Puan> puans;
    private int vurusnoktasıx;
    private int vurusnoktasıy;
    /**
     * Set to 1 by a press inside the back box; the switch waits for a frame with no finger down,
     * so it fires on release.
     */
    private int geckontrol;

    public PuanState(GameStateManager gsm){
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        bg = new Texture("puandurumubackground.png");
        golfont = new BitmapFont(Gdx.files.internal("takim.fnt"), false);
        Lig lig = new Lig();
        puans = new Array<Puan>();
        for (int i = 0; i < lig.takims.size; i++) {
            // Averaj is not saved; it is derived here as goals for minus goals against.
            int atilan = prefs.getInteger("a" + i);
            int yenilen = prefs.getInteger("y" + i);
            puans.add(new Puan(lig.takims.get(i).takimadi, prefs.getInteger("g" + i), prefs.getInteger("b" + i),
                    prefs.getInteger("m" + i), atilan, yenilen, atilan - yenilen, prefs.getInteger("p" + i)));
        }
        // Highest first by points, then averaj, then goals for. Example: three teams on 6 points
        // with averaj 5, 5 and 4 and goals 8, 7 and 5 come out in that order, all behind a 9-point
        // team.
        puans.sort(new Comparator<Puan>() {
            @Override
            public int compare(Puan p1, Puan p2) {
                if (p1.puan != p2.puan) {
                    return p2.puan - p1.puan;
                }
                if (p1.averaj != p2.averaj) {
                    return p2.averaj - p1.averaj;
                }
                return p2.atilan - p1.atilan;
            }
        });
    }

    @Override
    protected void handleInput() {
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            // Scales the window pixel to the 900x1600 space and flips y, since touch y grows
            // downward. In a 450x800 window a touch at 400, 750 becomes 800, 100, inside the
            // 730..900 by 0..170 box.
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            if (vurusnoktasıx > 730 && vurusnoktasıx < 900 && vurusnoktasıy > 0 && vurusnoktasıy < 170) {
                geckontrol = 1;
            }
        }
        if (!Gdx.input.isTouched() && geckontrol == 1) {
            if (prefs.getInteger("kariyermod") == 1) {
                // Leaving the table of a finished career season starts the next one.
                if (prefs.getInteger("hafta") == 38) {
                    // Only a career release at week 38 clears the table; an earlier exit keeps
                    // every counter.
                    prefs.putInteger("sezon", prefs.getInteger("sezon") + 1);
                    prefs.putInteger("hafta", 0);
                    prefs.putInteger("dakika", 0);
                    for (String anahtar : TABLO) {
                        for (int i = 0; i < 20; i++) {
                            prefs.putInteger(anahtar + i, 0);
                        }
                    }
                    prefs.flush();
                }
                gsm.set(new OyunMenuState2(gsm));
            } else {
                gsm.set(new OyunMenuState(gsm));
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
        for (int i = 0; i < puans.size; i++) {
            Puan puan = puans.get(i);
            // Rows start at y 1450 and step down 62, so a twentieth row would sit at 272.
            float y = 1450 - i * 62;
            golfont.draw(sb, (i + 1) + "", 20, y);
            golfont.draw(sb, puan.takimadi, 80, y);
            golfont.draw(sb, puan.galibiyet + "", 290, y);
            golfont.draw(sb, puan.beraberlik + "", 360, y);
            golfont.draw(sb, puan.maglubiyet + "", 430, y);
            golfont.draw(sb, puan.atilan + "", 500, y);
            golfont.draw(sb, puan.yenilen + "", 580, y);
            golfont.draw(sb, puan.averaj + "", 660, y);
            golfont.draw(sb, puan.puan + "", 770, y);
        }
        sb.end();
    }

    @Override
    public void dispose() {
        bg.dispose();
        golfont.dispose();
    }
}
