/*
 * Shows a how-to-play image in a 900×1600 view and, when a tap on the bottom-right corner ends,
 * returns to the screen named by the saved nasilmenukontrol.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class NasilState extends State {

    private Texture bg;
    private int vurusnoktasıx;
    private int vurusnoktasıy;
    private int geckontrol;
    private int nasilmenukontrol;

    public NasilState(GameStateManager gsm){
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        bg = new Texture("nasiloynanir.png");
        // Read once at construction; MainState stores 1 before opening this screen.
        nasilmenukontrol = prefs.getInteger("nasilmenukontrol");
    }

    @Override
    public void handleInput() {
        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            // The back corner spans 730–900 by 0–170 after the y flip.
            if (vurusnoktasıx > 730 && vurusnoktasıx < 900 && vurusnoktasıy > 0 && vurusnoktasıy < 170) {
                geckontrol = 1;
            }
        }

        if (!Gdx.input.isTouched() && geckontrol == 1) {
            // 1 goes back to MainState and 2 to OyunMenuState2; any other value, including 0 for a
            // missing key, leaves the tap without effect and the screen stays open.
            if (nasilmenukontrol == 1){
                gsm.set(new MainState(gsm));
            }
            if (nasilmenukontrol == 2){
                gsm.set(new OyunMenuState2(gsm));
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
        sb.end();
    }

    @Override
    public void dispose() {
        bg.dispose();
    }
}
