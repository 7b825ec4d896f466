/*
 * Runs an upgrade screen where a saved money total buys one-point raises of three saved stats,
 * def, ort and atk, each with its own price. The constructor loads the money and stats from the
 * inherited prefs and works out each price and every display string once. handleInput, called from
 * update on every frame, records which button area is being held and acts only after the touch is
 * released. Each purchase writes the new money and stat back to prefs and rebuilds the cached
 * strings that render then draws.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class TransferState extends State {

    private Texture bg;

    BitmapFont golfont;
    /**
     * Static, so it is shared by all instances; each constructor replaces it, and render reuses it
     * to measure every right-aligned number.
     */
    private static GlyphLayout glyphLayout ;
    /**
     * Last touch point in the 900x1600 camera space, with y counted up from the bottom.
     */
    private int vurusnoktasıx,vurusnoktasıy;


    private int toplampara ;
    private String toplamparastring;

    private String defstring,yenidefstring,ortstring,yeniortstring,atkstring,yeniatkstring;
    private String defucretistring,ortucretistring,atkucretistring;


    private int def,ort,atk,yenidef,yeniort,yeniatk;
    private int defucreti,ortucreti,atkucreti;

    /**
     * Each flag is set to 1 while its button area is held and is acted on at release; the three
     * stat flags go back to 0 after a purchase, while geckontrol instead leads to a state change.
     */
    private int geckontrol;
    private int defkontrol;
    private int ortkontrol;
    private int atkkontrol;


    public TransferState(GameStateManager gsm) {
        super(gsm);
        cam.setToOrtho(false, 900, 1600);

        golfont = new BitmapFont(Gdx.files.internal("takim.fnt"), false);
        glyphLayout = new GlyphLayout();
        bg = new Texture("transfermenubackground.png");

        toplampara = prefs.getInteger("toplampara");
        toplamparastring = ""+toplampara;

        def=prefs.getInteger("def");
        ort=prefs.getInteger("ort");
        atk=prefs.getInteger("atk");


        // Value shown beside the current stat; it stays one above the stat because each purchase
        // increments both.
        yenidef=def+1;
        yeniort=ort+1;
        yeniatk=atk+1;


        // The difference of cubes equals 3(s-30)^2+3(s-30)+1, so the price grows quadratically:
        // def 30 costs 1*18=18, def 31 costs (8-1)*18=126, and def 32 costs (27-8)*18=342; ort
        // uses multiplier 20 and atk uses 19.
        defucreti=(def-29)*(def-29)*(def-29)-(def-30)*(def-30)*(def-30);
        defucreti=defucreti*18;

        ortucreti=(ort-29)*(ort-29)*(ort-29)-(ort-30)*(ort-30)*(ort-30);
        ortucreti=ortucreti*20;

        atkucreti=(atk-29)*(atk-29)*(atk-29)-(atk-30)*(atk-30)*(atk-30);
        atkucreti=atkucreti*19;

        defstring=""+def;
        ortstring=""+ort;
        atkstring=""+atk;
        yenidefstring=""+yenidef;
        yeniortstring=""+yeniort;
        yeniatkstring=""+yeniatk;
        defucretistring=""+defucreti;
        ortucretistring=""+ortucreti;
        atkucretistring=""+atkucreti;


    }

    @Override
    public void handleInput() {
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            // Scale the screen pixel into the 900x1600 camera, then flip y because touch y grows
            // downward while this camera grows upward; e.g. on a 1080x1920 screen a touch at
            // (540,1800) becomes (450,100), inside the back area.
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;


            // Back button area in the lower-right corner of the camera space.
            if (vurusnoktasıx > 730 && vurusnoktasıx < 900 && vurusnoktasıy >0 && vurusnoktasıy <170) {
                geckontrol = 1;
            }
        }
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;

            // A buy button only arms when the money is strictly greater than the price, so holding
            // exactly the price does not buy.
            if (vurusnoktasıx > 400 && vurusnoktasıx < 680 && vurusnoktasıy >980 && vurusnoktasıy <1050&&toplampara>defucreti) {
                defkontrol = 1;
            }
        }
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;

            if (vurusnoktasıx > 400 && vurusnoktasıx < 680 && vurusnoktasıy >700 && vurusnoktasıy <770&&toplampara>ortucreti) {
                ortkontrol = 1;
            }
        }
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;

            if (vurusnoktasıx > 400 && vurusnoktasıx < 680 && vurusnoktasıy >420 && vurusnoktasıy <490&&toplampara>atkucreti) {
                atkkontrol = 1;
            }
        }


        // Acting on the first frame with no touch means a held finger triggers each action once,
        // not on every frame it stays down.
        if (!Gdx.input.isTouched() && geckontrol == 1) {
            gsm.set(new OyunMenuState2(gsm));
        }

        // Money is deducted and saved before the stat is raised and saved; the price and strings
        // are then recomputed from the new stat, so the next frame shows the next price.
        if (!Gdx.input.isTouched() && defkontrol == 1) {
            toplampara=toplampara-defucreti;
            prefs.putInteger("toplampara",toplampara);
            prefs.flush();

            def++;
            prefs.putInteger("def",def);
            prefs.flush();

            yenidef++;
            defucreti=(def-29)*(def-29)*(def-29)-(def-30)*(def-30)*(def-30);
            defucreti=defucreti*18;


            defstring=""+def;
            yenidefstring=""+yenidef;
            defucretistring=""+defucreti;
            defkontrol=0;
            toplamparastring = ""+toplampara;
        }

        if (!Gdx.input.isTouched() && ortkontrol == 1) {

            toplampara=toplampara-ortucreti;
            prefs.putInteger("toplampara",toplampara);
            prefs.flush();

            ort++;
            prefs.putInteger("ort",ort);
            prefs.flush();

            yeniort++;
            ortucreti=(ort-29)*(ort-29)*(ort-29)-(ort-30)*(ort-30)*(ort-30);
            ortucreti=ortucreti*20;


            ortstring=""+ort;
            yeniortstring=""+yeniort;
            ortucretistring=""+ortucreti;

            ortkontrol=0;
            toplamparastring = ""+toplampara;

        }
        if (!Gdx.input.isTouched() && atkkontrol == 1) {

            toplampara=toplampara-atkucreti;
            prefs.putInteger("toplampara",toplampara);
            prefs.flush();

            atk++;
            prefs.putInteger("atk",atk);
            prefs.flush();

            yeniatk++;
            atkucreti=(atk-29)*(atk-29)*(atk-29)-(atk-30)*(atk-30)*(atk-30);
            atkucreti=atkucreti*19;


            atkstring=""+atk;
            yeniatkstring=""+yeniatk;
            atkucretistring=""+atkucreti;


            atkkontrol=0;
            toplamparastring = ""+toplampara;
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
        golfont.draw(sb,"TRANSFER", 340, 1330);

        // Draw at 750 minus the measured width so the right edge of the total stays at x=750
        // whatever its digit count; the prices below align the same way at x=575.
        glyphLayout.setText(golfont,toplamparastring);
        golfont.draw(sb, glyphLayout, 750 - glyphLayout.width, 1430);

        golfont.draw(sb, defstring, 330, 1150);
        golfont.draw(sb, yenidefstring, 670, 1150);

        golfont.draw(sb, ortstring, 330, 870);
        golfont.draw(sb, yeniortstring, 670, 870);

        golfont.draw(sb, atkstring, 330, 600);
        golfont.draw(sb, yeniatkstring, 670, 600);

        glyphLayout.setText(golfont,defucretistring);
        golfont.draw(sb, glyphLayout, 575 - glyphLayout.width, 1044);

        glyphLayout.setText(golfont,ortucretistring);
        golfont.draw(sb, glyphLayout, 575 - glyphLayout.width, 767);

        glyphLayout.setText(golfont,atkucretistring);
        golfont.draw(sb, glyphLayout, 575 - glyphLayout.width, 485);


        sb.end();


    }

    /**
     * Frees the texture and font created in the constructor.
     */
    @Override
    public void dispose() {
        bg.dispose();
        golfont.dispose();

    }
}
