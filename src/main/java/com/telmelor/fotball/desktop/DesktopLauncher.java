/*
 * Opens the game in a 450 by 800 desktop window, half of the 900x1600 space the screens draw in,
 * so one window pixel spans two game units.
 */
package com.telmelor.fotball.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.telmelor.fotball.Fotball;

public class DesktopLauncher {
    public static void main (String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Fotball");
        config.setWindowedMode(450, 800);
        new Lwjgl3Application(new Fotball(), config);
    }
}
