/*
 * Displays values stored in preferences over a background in a 900×1600 view: the balance
 * toplampara, then gelir, maas, prim and their net, each right-aligned. update maps touches into
 * that view and latches a flag for one of two bottom buttons; once no finger is down, the flagged
 * screen replaces this one.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class FinansState extends State {

    private int vurusnoktasıx;
    private int vurusnoktasıy;
    private Texture bg;
    BitmapFont golfont;
    private static GlyphLayout glyphLayout;
    private int maas, gelir, prim, toplam, toplampara;
    private String maasstring, gelirstring, primstring, toplamstring, toplamparastring;
    private int oyunkontrol;
    private int primgelirkontrol;


    public FinansState(GameStateManager gsm){
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        golfont = new BitmapFont(Gdx.files.internal("takim.fnt"), false);
        glyphLayout = new GlyphLayout();
        toplampara = prefs.getInteger("toplampara");
        toplamparastring = "" + toplampara;
        bg = new Texture("finansbackground.png");
        maas = prefs.getInteger("maas");
        gelir = prefs.getInteger("gelir");
        prim = prefs.getInteger("prim");
        // Net shown as the last row, for example gelir 5000, maas 3000 and prim 500 give 1500;
        // keys never stored read as 0.
        toplam = gelir - maas - prim;
        maasstring = "" + maas;
        gelirstring = "" + gelir;
        primstring = "" + prim;
        toplamstring = "" + toplam;
    }

    @Override
    public void handleInput() {

    }

    @Override
    public void update(float dt) {
        handleInput();

        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            // Screen pixels are scaled to the 900×1600 view and y is flipped because touch y grows
            // downward: a touch at (540, 1800) on a 1080×1920 screen becomes (450, 100).
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            // Left button region; the flag stays set even if the finger slides off before lifting.
            if (vurusnoktasıx > 50 && vurusnoktasıx < 300 && vurusnoktasıy > 100 && vurusnoktasıy < 350) {
                oyunkontrol = 1;
            }
        }

        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            if (vurusnoktasıx > 600 && vurusnoktasıx < 850 && vurusnoktasıy > 100 && vurusnoktasıy < 350) {
                primgelirkontrol = 1;
            }
        }

        // Switching only once the touch has ended means the new screen starts with no finger down.
        if (!Gdx.input.isTouched() && oyunkontrol == 1) {
            gsm.set(new OyunMenuState2(gsm));
        }

        if (!Gdx.input.isTouched() && primgelirkontrol == 1) {
            gsm.set(new PrimGelirState(gsm));
        }
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(bg, 0, 0);
        glyphLayout.setText(golfont, toplamparastring);
        // Subtracting the laid-out width right-aligns each number on x = 750 for the balance and
        // 650 for the rows, so wider numbers grow leftward.
        golfont.draw(sb, glyphLayout, 750 - glyphLayout.width, 1430);
        glyphLayout.setText(golfont, gelirstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 1092);
        glyphLayout.setText(golfont, maasstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 1002);
        glyphLayout.setText(golfont, primstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 910);
        glyphLayout.setText(golfont, toplamstring);
        golfont.draw(sb, glyphLayout, 650 - glyphLayout.width, 770);
        sb.end();
    }

    @Override
    public void dispose() {
        golfont.dispose();
        bg.dispose();
    }

}
