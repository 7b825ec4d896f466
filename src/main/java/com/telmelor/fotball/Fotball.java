/*
 * Starts the game on the title screen, held on a stack of screens. Every frame it clears to black,
 * advances the top screen by the frame's elapsed seconds and draws it with one shared sprite
 * batch.
 */
package com.telmelor.fotball;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telmelor.fotball.States.GameStateManager;
import com.telmelor.fotball.States.MainState;

public class Fotball extends ApplicationAdapter {

    private SpriteBatch batch;
    private GameStateManager gsm;

    @Override
    public void create () {
        batch = new SpriteBatch();
        gsm = new GameStateManager();
        gsm.push(new MainState(gsm));
    }

    @Override
    public void render () {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Update runs before render, so the drawn frame already reflects this frame's input.
        gsm.update(Gdx.graphics.getDeltaTime());
        gsm.render(batch);
    }

    @Override
    public void dispose () {
        batch.dispose();
    }
}
