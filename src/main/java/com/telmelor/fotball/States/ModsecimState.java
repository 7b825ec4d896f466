/*
 * Lets the player pick a game mode on a 900×1600 background: touches latch one of two side-by-side
 * buttons or the bottom-right back corner, and once the finger lifts the choice is saved as
 * kariyermod and TakimState opens, or the back corner returns to MainState.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class ModsecimState extends State {

    private Texture bg;
    private int vurusnoktasıx;
    private int vurusnoktasıy;
    private int geckontrol;
    private int teksezonkontrol;
    private int kariyerkontrol;
    private int kariyermod; //0 = Tek Sezon, 1 = Kariyer Modu

    public ModsecimState(GameStateManager gsm){
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        bg = new Texture("modsecimbackground.png");
    }

    @Override
    public void handleInput() {

        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            // Left button, 100–380 by 325–425 after mapping and flipping y, selects mode 0.
            if (vurusnoktasıx > 100 && vurusnoktasıx < 380 && vurusnoktasıy > 325 && vurusnoktasıy < 425) {
                teksezonkontrol = 1;
            }
        }

        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            // Right button, 520–800 by the same height, selects mode 1; the 140-unit gap between
            // them selects nothing.
            if (vurusnoktasıx > 520 && vurusnoktasıx < 800 && vurusnoktasıy > 325 && vurusnoktasıy < 425) {
                kariyerkontrol = 1;
            }
        }

        if (!Gdx.input.isTouched() && teksezonkontrol == 1) {
            kariyermod = 0;
            // Saved and flushed before the switch so TakimState and later screens, such as
            // MainState reading kariyermod, see the choice.
            prefs.putInteger("kariyermod", kariyermod);
            prefs.flush();
            gsm.set(new TakimState(gsm));
        }

        if (!Gdx.input.isTouched() && kariyerkontrol == 1) {
            kariyermod = 1;
            prefs.putInteger("kariyermod", kariyermod);
            prefs.flush();
            gsm.set(new TakimState(gsm));
        }


            // The back corner, 730–900 by 0–170, lies below both mode buttons, so one tap latches
            // at most one flag.
            if (Gdx.input.isTouched()) {
                vurusnoktasıx = Gdx.input.getX();
                vurusnoktasıy = Gdx.input.getY();
                vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
                vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
                vurusnoktasıy = 1600 - vurusnoktasıy;
                if (vurusnoktasıx > 730 && vurusnoktasıx < 900 && vurusnoktasıy > 0 && vurusnoktasıy < 170) {
                    geckontrol = 1;
                }
            }

            // Like the mode switches this waits for the finger to lift, so the latched flag still
            // counts if the press slid off the corner.
            if (!Gdx.input.isTouched() && geckontrol == 1) {
                gsm.set(new MainState(gsm));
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
        sb.end();
    }

    @Override
    public void dispose() {
        bg.dispose();
    }
}
