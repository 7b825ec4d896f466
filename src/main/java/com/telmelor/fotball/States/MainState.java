/*
 * Builds the title screen with scene2d: a full-screen image button as background and two image
 * buttons laid out as fractions of the stage size, with the stage taking input. The first opens
 * ModsecimState; the second opens OyunMenuState2 or OyunMenuState by the saved kariyermod.
 * handleInput separately polls raw touches for a region in a 900×1600 view and opens NasilState,
 * flagging in preferences that it came from here.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MainState extends State {

    private int vurusnoktasıx;
    private int vurusnoktasıy;
    private int geckontrol;
    private int kariyermod;
    private Texture myTexture1, myTexture2, myTexture3;
    private TextureRegion myTextureRegion1, myTextureRegion2, myTextureRegion3;
    private TextureRegionDrawable myTexRegionDrawable1, myTexRegionDrawable2, myTexRegionDrawable3;
    private ImageButton button1, button2, button3;
    private Stage stage;


    public MainState(GameStateManager gsm) {
        super(gsm);

        // Read once here; a missing key reads as 0, which selects OyunMenuState.
        kariyermod = prefs.getInteger("kariyermod");

        myTexture1 = new Texture(Gdx.files.internal("yenioyunbuton.png"));
        myTextureRegion1 = new TextureRegion(myTexture1);
        myTexRegionDrawable1 = new TextureRegionDrawable(myTextureRegion1);
        button1 = new ImageButton(myTexRegionDrawable1);

        myTexture2 = new Texture(Gdx.files.internal("background.png"));
        myTextureRegion2 = new TextureRegion(myTexture2);
        myTexRegionDrawable2 = new TextureRegionDrawable(myTextureRegion2);
        button2 = new ImageButton(myTexRegionDrawable2);

        myTexture3 = new Texture(Gdx.files.internal("devambuton.png"));
        myTextureRegion3 = new TextureRegion(myTexture3);
        myTexRegionDrawable3 = new TextureRegionDrawable(myTextureRegion3);
        button3 = new ImageButton(myTexRegionDrawable3);

        stage = new Stage();

        float x = stage.getWidth();
        float y = stage.getHeight();

        // button2 is added first so it draws beneath the other two, which are added after it.
        stage.addActor(button2);
        stage.addActor(button1);
        stage.addActor(button3);
        button2.setSize(x, y);
        // On a 1080×1920 stage button1 is 432×153.6 at (529.2, 600) and button3 the same size at
        // (529.2, 360).
        button1.setSize((x / 100) * 40, (y / 100) * 8);
        button3.setSize(( x / 100) * 40, (y / 100) * 8);
        button2.setPosition(0, 0);
        button1.setPosition((x / 100) * 49, (y / 16) * 5);
        button3.setPosition((x / 100) * 49, (y / 16) * 3);

        // The stage now receives input events; handleInput still reads Gdx.input directly, so both
        // paths run.
        Gdx.input.setInputProcessor(stage);

        button1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                takimstate();
            }
        });

        button3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                oyunmenustate();
            }
        });

    }

    public void takimstate(){
        gsm.set(new ModsecimState(gsm));
    }

    public void oyunmenustate(){
        // Only 1 and 0 lead anywhere; any other stored value leaves the click without effect.
        if (kariyermod == 1) {
            gsm.set(new OyunMenuState2(gsm));
        }
        if (kariyermod == 0) {
            gsm.set(new OyunMenuState(gsm));
        }
    }


    @Override
    public void handleInput() {

        if (Gdx.input.isTouched()) {
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
            vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
            vurusnoktasıy = 1600 - vurusnoktasıy;
            // Tapping 450–800 by 110–250 in the 900×1600 view latches the flag; NasilState is
            // opened only after the finger lifts.
            if (vurusnoktasıx > 450 && vurusnoktasıx < 800 && vurusnoktasıy > 110 && vurusnoktasıy < 250) {
                geckontrol = 1;
            }
        }

        if (!Gdx.input.isTouched() && geckontrol == 1) {
            // NasilState reads 1 from this key to know it should return to MainState.
            prefs.putInteger("nasilmenukontrol", 1);
            prefs.flush();
            gsm.set(new NasilState(gsm));
        }

    }

    @Override
    public void update(float dt) {
        handleInput();
    }

    @Override
    public void render(SpriteBatch sb) {
        // The stage uses its own batch and camera, so the passed SpriteBatch and cam are not used
        // here.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void dispose() {
        // The drawables only wrap the textures, so each texture is disposed explicitly after the
        // stage.
        stage.dispose();
        myTexture1.dispose();
        myTexture2.dispose();
        myTexture3.dispose();
    }
}
