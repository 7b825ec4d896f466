/*
 * Applies one week's results once, in the constructor, and then displays them: istek rises by
 * primseviye up to 10, the net gelir + bonus - maas - prim is added to toplampara, and each of
 * def, ort and atk may drop by one, all written back to preferences. Building this state again
 * applies another week. A tap on the bottom-right corner returns to OyunMenuState2 when the finger
 * lifts.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Random;

public class HaftaOzetState extends State {

    private int vurusnoktasıx;
    private int vurusnoktasıy;
    private Texture bg;
    BitmapFont golfont;
    private static GlyphLayout glyphLayout;
    private int maas, gelir, prim, toplam, toplampara, bonus, istek, primseviye;
    private String maasstring, gelirstring, primstring, toplamstring, toplamparastring, bonusstring;
    private int geckontrol;
    private Random randx;
    private int def, ort, atk;
    private String defstring, ortstring, atkstring;
    private int defdegisim, ortdegisim, atkdegisim;
    private String defdegisimstring, ortdegisimstring, atkdegisimstring;


    public HaftaOzetState(GameStateManager gsm){
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        golfont = new BitmapFont(Gdx.files.internal("takim.fnt"), false);
        bg = new Texture("haftaozetbackground.png");
        glyphLayout = new GlyphLayout();
        randx = new Random();

        toplampara = prefs.getInteger("toplampara");
        // Taken before this week's net is added, so the top figure is the balance the week started
        // with.
        toplamparastring = "" + toplampara;
        maas = prefs.getInteger("maas");
        gelir = prefs.getInteger("gelir");
        prim = prefs.getInteger("prim");
        bonus = prefs.getInteger("bonus");
        primseviye = prefs.getInteger("primseviye");
        istek = prefs.getInteger("istek");
        // Capped at 10, so istek 8 with primseviye 3 is stored as 10.
        istek = istek + primseviye;
        if (istek > 10) {
            istek = 10;
        }
        prefs.putInteger("istek", istek);
        prefs.flush();
        // For example gelir 4000, bonus 1000, maas 3000 and prim 500 give 1500.
        toplam = gelir + bonus - maas - prim;
        maasstring = "" + maas;
        gelirstring = "" + gelir;
        primstring = "" + prim;
        bonusstring = "" + bonus;
        toplamstring = "" + toplam;

        def = prefs.getInteger("def");
        ort = prefs.getInteger("ort");
        atk = prefs.getInteger("atk");
        // These strings keep the values from before any drop below, so the screen shows the old
        // rating with "-1" under it.
        defstring = "" + def;
        ortstring = "" + ort;
        atkstring = "" + atk;

        // nextInt(38) yields 0 to 37, so each rating independently has a 1 in 38 chance of hitting
        // 20 and losing one point.
        defdegisim = randx.nextInt(38);
        ortdegisim = randx.nextInt(38);
        atkdegisim = randx.nextInt(38);

        // A blank string draws nothing under a rating that did not change.
        defdegisimstring = " ";
        ortdegisimstring = " ";
        atkdegisimstring = " ";

        if (defdegisim == 20) {
            defdegisimstring = "-1";
            def = def - 1;
        }

        if (ortdegisim == 20) {
            ortdegisimstring = "-1";
            ort = ort - 1;
        }

        if (atkdegisim == 20) {
            atkdegisimstring = "-1";
            atk = atk - 1;
        }

        toplampara = toplampara + toplam;
        prefs.putInteger("toplampara", toplampara);
        prefs.putInteger("def", def);
        prefs.putInteger("ort", ort);
        prefs.putInteger("atk", atk);
        prefs.flush();

    }


    @Override
    public void handleInput() {
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            // Same 900×1600 mapping as the other screens; the back button is the 170-unit square
            // in the bottom-right corner.
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            if (vurusnoktasıx > 730 && vurusnoktasıx < 900 && vurusnoktasıy > 0 && vurusnoktasıy < 170) {
                geckontrol = 1;
            }
        }
        // The transition waits until no finger is down, and the latched flag makes a press that
        // slid off the corner still count.
        if (!Gdx.input.isTouched() && geckontrol == 1) {
            gsm.set(new OyunMenuState2(gsm));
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
        glyphLayout.setText(golfont, toplamparastring);
        golfont.draw(sb, glyphLayout, 750 - glyphLayout.width, 1430);
        glyphLayout.setText(golfont, gelirstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 1095);
        glyphLayout.setText(golfont, bonusstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 1010);
        glyphLayout.setText(golfont, maasstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 925);
        glyphLayout.setText(golfont, primstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 840);
        glyphLayout.setText(golfont, toplamstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 710);
        // The ratings and their changes are drawn at fixed left x positions, not right-aligned
        // like the money rows.
        golfont.draw(sb, defstring, 210, 525);
        golfont.draw(sb, ortstring, 430, 525);
        golfont.draw(sb, atkstring, 640, 525);

        golfont.draw(sb, defdegisimstring, 220, 460);
        golfont.draw(sb, ortdegisimstring, 430, 460);
        golfont.draw(sb, atkdegisimstring, 640, 460);

        sb.end();

    }

    @Override
    public void dispose() {
        bg.dispose();
        golfont.dispose();
    }
}
