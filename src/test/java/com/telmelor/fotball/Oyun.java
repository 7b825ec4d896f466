/*
 * Sets up one headless libGDX application per JVM with mocked GL20, Graphics and Input, and gives
 * game tests helpers to step frames and fake touches. Touch helpers do two things: they stub the
 * Input polling values and pass events to any InputProcessor the code under test registered, which
 * the setInputProcessor stub captures. Before each test, the stored preferences are cleared and a
 * fresh GameStateManager is made. Reflection reads private fields such as the state stack and a
 * screen's ball and players.
 */
package com.telmelor.fotball;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.telmelor.fotball.Sprites.Top;
import com.telmelor.fotball.States.GameStateManager;
import com.telmelor.fotball.States.State;
import com.telmelor.fotball.States.TakimState;
import org.junit.Before;
import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.Stack;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * Headless harness: a mocked GL20 whose textures, shaders and programs are made, a 900x1600
 * Graphics, and an Input pressed and released at points of the 900x1600 space. Screens run in a
 * real GameStateManager, updated and drawn each frame as Fotball does.
 */
public abstract class Oyun {

    /**
     * Static and never reset, so stubbings set by one test stay until a later call overwrites
     * them.
     */
    private static Input input;
    /**
     * Null means nothing has registered since temizle, so touches then reach the code only through
     * polling.
     */
    private static InputProcessor islemci;
    private static SpriteBatch batch;
    /**
     * Last point given to surukle, which birak uses to release where a drag ended.
     */
    private int x, y;
    protected GameStateManager gsm;
    protected Preferences prefs;

    @BeforeClass
    public static void uygulama() {
        // Skip setup if an earlier test class already built the application, so the mocks are made
        // only once per JVM.
        if (Gdx.app != null) {
            return;
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = ".prefs-test/";
        // Built first; the assignments below then replace Gdx.gl, graphics and input with mocks.
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        GL20 gl = mock(GL20.class);
        // Mocks return 0 by default, so created shaders, programs and textures get handle 1
        // instead.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        // Writes 1 into index 0 of the IntBuffer only for compile and link status queries, so
        // shader setup reads success; other queries leave the buffer untouched.
        Answer<Void> basarili = i -> {
            int durum = i.getArgument(1);
            if (durum == GL20.GL_COMPILE_STATUS || durum == GL20.GL_LINK_STATUS) {
                ((IntBuffer) i.getArgument(2)).put(0, 1);
            }
            return null;
        };
        doAnswer(basarili).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(basarili).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        // Null gl30 keeps every caller on the GL20 mock.
        Gdx.gl30 = null;
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(900);
        when(graphics.getHeight()).thenReturn(1600);
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.graphics = graphics;
        input = mock(Input.class);
        // Stores the processor so touches can be forwarded to it.
        doAnswer(i -> islemci = i.getArgument(0)).when(input).setInputProcessor(any());
        Gdx.input = input;
        // Made after the GL mock is installed, because a SpriteBatch builds its shader and buffers
        // through Gdx.gl.
        batch = new SpriteBatch();
    }

    @Before
    public void temizle() {
        prefs = Gdx.app.getPreferences("fotball");
        // The clear is flushed, so each test starts with an empty "fotball" store.
        prefs.clear();
        prefs.flush();
        gsm = new GameStateManager();
        // Drops any processor left over from the previous test's screens.
        islemci = null;
    }

    protected void kare() {
        gsm.update(1 / 60f);
        gsm.render(batch);
    }

    /** Presses at (x, y) of the 900x1600 space, y up; the screen's y grows downward. */
    protected void bas(int x, int y) {
        // Coordinates are stubbed before the press, so the press frame sees both.
        surukle(x, y);
        when(input.isTouched()).thenReturn(true);
        when(input.justTouched()).thenReturn(true);
        if (islemci != null) {
            // Screen y is flipped, so bas(450, 164) sends touchDown at (450, 1436).
            islemci.touchDown(x, 1600 - y, 0, 0);
        }
        kare();
        // justTouched is true only on the press frame; later frames see a held touch.
        when(input.justTouched()).thenReturn(false);
    }

    protected void surukle(int x, int y) {
        this.x = x;
        this.y = y;
        when(input.getX()).thenReturn(x);
        when(input.getY()).thenReturn(1600 - y);
    }

    protected void birak() {
        when(input.isTouched()).thenReturn(false);
        if (islemci != null) {
            // Releases at the last dragged point, for example 850 after nisanAl drags from 1150.
            islemci.touchUp(x, 1600 - y, 0, 0);
        }
        kare();
    }

    protected void dokun(int x, int y) {
        bas(x, y);
        birak();
    }

    protected State ekran() {
        // Top of the manager's private "states" stack.
        Stack<State> states = alan(gsm, "states");
        return states.peek();
    }

    @SuppressWarnings("unchecked")
    protected static <T> T alan(Object nesne, String ad) {
        try {
            Field alan = nesne.getClass().getDeclaredField(ad);
            alan.setAccessible(true);
            return (T) alan.get(nesne);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** Chooses the mode, then the team (steps right from team 0), and starts. */
    protected void yeniOyun(int kariyermod, int takim) {
        // The mode is flushed before the team screen is pushed.
        prefs.putInteger("kariyermod", kariyermod);
        prefs.flush();
        gsm.push(new TakimState(gsm));
        for (int i = 0; i < takim; i++) {
            dokun(787, 748);
        }
        // Tap at (450, 164) after the team steps starts the game.
        dokun(450, 164);
    }

    /** In PlayState, clears the field, puts the ball at (x, y) and aims straight up, 300 back. */
    protected Top nisanAl(int x, int y) {
        State play = ekran();
        ((Array<?>) alan(play, "oyuncus")).clear();
        ((Array<?>) alan(play, "takimOyuncusus")).clear();
        Top top = alan(play, "top");
        top.setPositionx(x);
        top.setPositiony(y);
        // The starting y is set together with y, so the shot is measured from the new spot.
        top.setBaslangicy(y);
        bas(x, y);
        surukle(x, y - 300);
        // One frame while held at the dragged point, before the release.
        kare();
        birak();
        return top;
    }

    /**
     * One attempt aimed from (x, 1150), kicked from the pad's middle (no lift, no curve), left to
     * stop, then the ending tap.
     */
    protected void vur(int x) {
        nisanAl(x, 1150);
        dokun(700, 220);
        // 40 frames are 40/60 of a second of game time.
        for (int i = 0; i < 40; i++) {
            kare();
        }
        dokun(450, 800);
    }
}
