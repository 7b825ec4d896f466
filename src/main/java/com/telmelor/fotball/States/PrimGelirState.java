/*
 * Shows the club's weekly income and bonus-pay screen in a 900×1600 virtual space and lets the
 * player change the bonus level or buy an income upgrade. Values load from prefs in the
 * constructor. Each frame, update calls handleInput first and then turns the bonus level into prim
 * and primbonus, writing both back to prefs. Touches only set a flag. The action runs on the first
 * frame with no touch, so a button fires on release, even if the finger left its area before
 * lifting. render draws the cached strings.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class PrimGelirState extends State {

    private Texture bg;

    private int toplampara;
    private int gelir;
    /**
     * Income the club would have after an upgrade, always set to gelir*11/10 with integer
     * division, so 20000 becomes 22000.
     */
    private int yenigelir;
    /**
     * Set to 1 while the upgrade area is pressed and the player can pay; it is cleared after the
     * purchase runs on release.
     */
    private int gelirkontrol;
    /**
     * Last touch point after conversion to the 900×1600 virtual space with the origin at the
     * bottom left; it is reused by every button test.
     */
    private int vurusnoktasıx;
    private int vurusnoktasıy;
    /**
     * Static, so every instance shares one layout; the constructor replaces it each time the
     * screen is built.
     */
    private static GlyphLayout glyphLayout;
    BitmapFont golfont;
    BitmapFont golfont2;
    /**
     * Price of the next upgrade, derived from the current gelir and not from yenigelir.
     */
    private int gelirucreti;
    private String gelirstring;
    private String yenigelirstring;
    private String toplamparastring;
    private String gelirucretistring;
    private String gelirbaslikstring;
    private String primbaslikstring;
    private String baslikstring;
    private String primbonusstring;
    private int primbonus;
    private int prim;
    private String primstring;
    /**
     * Set to 1 when the back or finance area is touched; a release while it is set replaces this
     * screen.
     */
    private int oyunkontrol;
    private int finanskontrol;
    /**
     * Bonus level; handleInput keeps it between 0 and 3, and update maps each level to a pay
     * amount.
     */
    private int primseviye;
    private String primseviyestring;
    /**
     * Flags that delay a level change until the touch is released, so one tap gives exactly one
     * step.
     */
    private int artıkontrol;
    private int eksikontrol;
    private int maas;


    public PrimGelirState(GameStateManager gsm) {
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        glyphLayout = new GlyphLayout();
        golfont = new BitmapFont(Gdx.files.internal("hafta.fnt"), false);
        golfont2 = new BitmapFont(Gdx.files.internal("takim.fnt"), false);
        bg = new Texture("finansmenubackground.png");

        toplampara = prefs.getInteger("toplampara");
        gelir = prefs.getInteger("gelir");
        prim = prefs.getInteger("prim");
        primbonus = prefs.getInteger("primbonus");
        // Example: gelir 20000 gives yenigelir 22000 and gelirucreti 20000*108/100-1000 = 20600.
        yenigelir = gelir*11/10;
        gelirucreti = gelir*108/100-1000;
        primseviye = prefs.getInteger("primseviye");
        maas = prefs.getInteger("maas");
        // The display strings are built once here so render has text on the first frame, before
        // any handleInput runs.
        primseviyestring = primseviye + ". Level";
        gelirstring = gelir+"";
        yenigelirstring = yenigelir+"";
        primstring = prim+"";
        primbonusstring = "+ " + primbonus + " Desire";
        toplamparastring = toplampara + "";
        gelirucretistring = gelirucreti+"";
        gelirbaslikstring ="Weekly Income";
        primbaslikstring = "Bonus Pay";
        baslikstring = "Income / Extras";

    }

    @Override
    public void handleInput() {

        //level

        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            // Scales screen pixels to the 900×1600 virtual size and flips y. On a 1080×1920
            // screen, a touch at (810, 1248) becomes x 675 and y 1600-1040 = 560, which is inside
            // the plus button.
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            // Plus button area, x 671–739 and y 531–589; the bounds are exclusive.
            if (vurusnoktasıx > 670 && vurusnoktasıx < 740) {
                if (vurusnoktasıy > 530 && vurusnoktasıy < 590) {
                    artıkontrol = 1;

                }
            }
        }
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            // Minus button, mirrored on the left at the same height as the plus button.
            if (vurusnoktasıx > 180 && vurusnoktasıx < 250) {
                if (vurusnoktasıy > 530 && vurusnoktasıy < 590) {
                    eksikontrol = 1;

                }
            }
        }
        if (!Gdx.input.isTouched() && artıkontrol == 1){
            // Stops the level at 3. A release that would go past the limit still clears the flag.
            if (primseviye < 3){
                primseviye++;
            }
            artıkontrol = 0;
        }
        if (!Gdx.input.isTouched() && eksikontrol == 1){
            if (primseviye > 0){
                primseviye--;
            }
            eksikontrol = 0;
        }
        // The strings are rebuilt every frame. Because update recomputes prim only after this
        // call, primstring shows the previous frame's prim for one frame after a level change.
        primseviyestring = primseviye +". Level";
        gelirstring = gelir+"";
        yenigelirstring = yenigelir+"";
        primstring = prim+"";
        primbonusstring = "+ " + primbonus + " Desire";
        toplamparastring = toplampara + "";
        gelirucretistring = gelirucreti+"";
        gelirbaslikstring ="Weekly Income";
        primbaslikstring = "Bonus Pay";
        baslikstring = "Income / Extras";



        //geri ve finans tuslari

        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            // Back area at the bottom left, 250 virtual units square.
            if (vurusnoktasıx > 50 && vurusnoktasıx < 300) {
                if (vurusnoktasıy > 100 && vurusnoktasıy < 350) {
                    oyunkontrol = 1;

                }
            }
        }

        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            if (vurusnoktasıx > 600 && vurusnoktasıx < 850) {
                if (vurusnoktasıy > 100 && vurusnoktasıy < 350) {
                    finanskontrol = 1;

                }
            }
        }
        // The flags are not reset because gsm.set replaces this screen with a new one.
        if (!Gdx.input.isTouched() && oyunkontrol == 1) {
            gsm.set(new OyunMenuState2 (gsm));
        }
        if (!Gdx.input.isTouched() && finanskontrol == 1) {
            gsm.set(new FinansState(gsm));
        }

        //gelir yukseltme
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();

            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            if (vurusnoktasıx > 350 && vurusnoktasıx < 630) {
                // The upgrade needs strictly more money than the price, so a balance equal to
                // gelirucreti cannot buy it.
                if (vurusnoktasıy > 820 && vurusnoktasıy < 890 && toplampara>gelirucreti) {
                    gelirkontrol = 1;

                }
            }
        }

        if (!Gdx.input.isTouched() && gelirkontrol == 1){
            // The price is taken off before gelir moves up. Each value is saved and flushed right
            // away, so the purchase persists even if the screen is left at once.
            toplampara -= gelirucreti;
            prefs.putInteger("toplampara",toplampara);
            prefs.flush();
            gelir = yenigelir;
            prefs.putInteger("gelir",gelir);
            prefs.flush();
            // Example: after buying from 20000, gelir is 22000, the next yenigelir is 24200 and
            // the next price is 22760.
            yenigelir = gelir*11/10;
            gelirucreti =gelir*108/100-1000;
            gelirstring = gelir+"";
            yenigelirstring = yenigelir+"";
            gelirucretistring = gelirucreti+"";
            gelirkontrol=0;
            toplamparastring = toplampara + "";



        }



    }

    @Override
    public void update(float dt) {
        cam.update();
        handleInput();
        // Runs every frame, so prim, primbonus and primseviye are written and flushed on each
        // update, even when nothing has changed.
        if (primseviye == 0){
            prim =0;
            primbonus = 0;
            prefs.putInteger("prim",prim);
            prefs.putInteger("primseviye",primseviye);
            prefs.flush();
        }
        if (primseviye == 1){
            // Pay grows with maas. With maas 40000, level 1 gives 3000, level 2 gives 2857+1750 =
            // 4607 and level 3 gives 7500. primbonus equals the level number.
            prim = maas/20 + 1000;
            primbonus = 1;
            prefs.putInteger("prim",prim);
            prefs.putInteger("primseviye",primseviye);
            prefs.flush();

        }
        if (primseviye == 2){
            prim = maas/14 +1750;
            primbonus = 2;
            prefs.putInteger("prim",prim);
            prefs.putInteger("primseviye",primseviye);
            prefs.flush();
        }
        if (primseviye == 3){
            prim = maas/8 + 2500;
            primbonus = 3;
            prefs.putInteger("prim",prim);
            prefs.putInteger("primseviye",primseviye);
            prefs.flush();

        }

    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(bg, 0, 0);
        golfont.draw(sb,baslikstring,200,1330);

        glyphLayout.setText(golfont2,toplamparastring);
        // The total money is right-aligned so that its end sits at x 750.
        golfont2.draw(sb,glyphLayout,750-glyphLayout.width,1430);
        glyphLayout.setText(golfont2,gelirstring);
        // Current and upgraded income are centred on x 250 and x 700.
        golfont2.draw(sb,glyphLayout,250 - glyphLayout.width/2,1050);
        golfont2.draw(sb,gelirucretistring,400,890);
        glyphLayout.setText(golfont2,yenigelirstring);
        golfont2.draw(sb,glyphLayout,700 - glyphLayout.width/2,1050);

        golfont2.draw(sb,primseviyestring,400,670);
        golfont2.draw(sb,primstring,430,585);
        golfont2.draw(sb,primbonusstring,380,495);




        sb.end();
    }

    @Override
    public void dispose() {
        golfont2.dispose();
        golfont.dispose();
        bg.dispose();
    }
}
