package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Base of every screen: the manager that swaps screens, a camera the screen sets to its 900x1600
 * space, and the saved game.
 */
public abstract class State {

    protected GameStateManager gsm;
    protected OrthographicCamera cam;
    protected Preferences prefs;

    protected State(GameStateManager gsm){
        this.gsm = gsm;
        cam = new OrthographicCamera();
        prefs = Gdx.app.getPreferences("fotball");
    }

    protected abstract void handleInput();
    public abstract void update(float dt);
    public abstract void render(SpriteBatch sb);
    public abstract void dispose();
}
