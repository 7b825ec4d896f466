/*
 * Starts a new career and lets the player pick a club. The constructor resets the saved career
 * progress in prefs to starting values. It builds a scene2d Stage of image buttons: a full-screen
 * background, a start button, left and right arrows and a club image. The arrows move takimsecim
 * around the 20 clubs in a ring. Each move writes that club's income, salary factor and line
 * ratings from lig to prefs. Start opens one of two menu screens, chosen by the saved kariyermod.
 * Input goes only through the Stage listeners, so handleInput is empty.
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
import com.telmelor.fotball.Fotball;
import com.telmelor.fotball.Sprites.Lig;
import com.telmelor.fotball.Sprites.Takimlar;

public class TakimState extends State {
    /**
     * Holds the selection index for the club images; update reads the current image from it.
     */
    private Takimlar takimlar;
    private Lig lig;
    private Texture myTexture1;
    private TextureRegion myTextureRegion1;
    private TextureRegionDrawable myTexRegionDrawable1;
    private ImageButton button1;
    private Texture myTexture2;
    private TextureRegion myTextureRegion2;
    private TextureRegionDrawable myTexRegionDrawable2;
    private ImageButton button2;
    private Texture myTexture3;
    private TextureRegion myTextureRegion3;
    private TextureRegionDrawable myTexRegionDrawable3;
    private ImageButton button3;
    private Texture myTexture4;
    private TextureRegion myTextureRegion4;
    private TextureRegionDrawable myTexRegionDrawable4;
    private ImageButton button4;
    private Texture myTexture5;
    private TextureRegion myTextureRegion5;
    private TextureRegionDrawable myTexRegionDrawable5;
    private ImageButton button5;
    private TextureRegion bgTextureRegion;
    private TextureRegionDrawable bgTextureRegionDrawable;
    /**
     * Index of the chosen club. It starts at 0 and stays between 0 and 19 through the wrap in
     * sonraki and onceki.
     */
    private int takimsecim;
    private Fotball game;
    private Stage stage;
    private int gelir;
    private int def;
    private int ort;
    private int atk;
    private int maaskatsayi;
    /**
     * Field initializers run after the superclass constructor, so prefs is already set. The
     * constructor's reset block does not write this key, so the value stored before the screen
     * opened is kept.
     */
    private int kariyermod = prefs.getInteger("kariyermod");


    public TakimState(GameStateManager gsm) {
        super(gsm);

        // Resets every career counter for a new game. It begins with 10000 money, season 1, and 5
        // for ozguven and istek, with bonus level and bonus pay back at 0.
        prefs.putInteger("kullanicitakimkodu", 0);
        prefs.putInteger("agolsayisi", 0);
        prefs.putInteger("bgolsayisi", 0);
        prefs.putInteger("golsayisi", 0);
        prefs.putInteger("dakika", 0);
        prefs.putInteger("hafta", 0);
        prefs.putInteger("mackodu", 0);
        prefs.putInteger("prim", 0);
        prefs.putInteger("primseviye", 0);
        prefs.putInteger("sezon", 1);
        prefs.putInteger("toplampara", 10000);
        prefs.putInteger("ozguven",5);
        prefs.putInteger("istek",5);


        // Six key families, a, y, p, g, b and m, each numbered 0 to 19. That matches the 20 clubs
        // the selection cycles through, and every slot is set to zero.
        prefs.putInteger("a0", 0);
        prefs.putInteger("a1", 0);
        prefs.putInteger("a2", 0);
        prefs.putInteger("a3", 0);
        prefs.putInteger("a4", 0);
        prefs.putInteger("a5", 0);
        prefs.putInteger("a6", 0);
        prefs.putInteger("a7", 0);
        prefs.putInteger("a8", 0);
        prefs.putInteger("a9", 0);
        prefs.putInteger("a10", 0);
        prefs.putInteger("a11", 0);
        prefs.putInteger("a12", 0);
        prefs.putInteger("a13", 0);
        prefs.putInteger("a14", 0);
        prefs.putInteger("a15", 0);
        prefs.putInteger("a16", 0);
        prefs.putInteger("a17", 0);
        prefs.putInteger("a18", 0);
        prefs.putInteger("a19", 0);

        prefs.putInteger("y0", 0);
        prefs.putInteger("y1", 0);
        prefs.putInteger("y2", 0);
        prefs.putInteger("y3", 0);
        prefs.putInteger("y4", 0);
        prefs.putInteger("y5", 0);
        prefs.putInteger("y6", 0);
        prefs.putInteger("y7", 0);
        prefs.putInteger("y8", 0);
        prefs.putInteger("y9", 0);
        prefs.putInteger("y10", 0);
        prefs.putInteger("y11", 0);
        prefs.putInteger("y12", 0);
        prefs.putInteger("y13", 0);
        prefs.putInteger("y14", 0);
        prefs.putInteger("y15", 0);
        prefs.putInteger("y16", 0);
        prefs.putInteger("y17", 0);
        prefs.putInteger("y18", 0);
        prefs.putInteger("y19", 0);

        prefs.putInteger("p0", 0);
        prefs.putInteger("p1", 0);
        prefs.putInteger("p2", 0);
        prefs.putInteger("p3", 0);
        prefs.putInteger("p4", 0);
        prefs.putInteger("p5", 0);
        prefs.putInteger("p6", 0);
        prefs.putInteger("p7", 0);
        prefs.putInteger("p8", 0);
        prefs.putInteger("p9", 0);
        prefs.putInteger("p10", 0);
        prefs.putInteger("p11", 0);
        prefs.putInteger("p12", 0);
        prefs.putInteger("p13", 0);
        prefs.putInteger("p14", 0);
        prefs.putInteger("p15", 0);
        prefs.putInteger("p16", 0);
        prefs.putInteger("p17", 0);
        prefs.putInteger("p18", 0);
        prefs.putInteger("p19", 0);

        prefs.putInteger("g0", 0);
        prefs.putInteger("g1", 0);
        prefs.putInteger("g2", 0);
        prefs.putInteger("g3", 0);
        prefs.putInteger("g4", 0);
        prefs.putInteger("g5", 0);
        prefs.putInteger("g6", 0);
        prefs.putInteger("g7", 0);
        prefs.putInteger("g8", 0);
        prefs.putInteger("g9", 0);
        prefs.putInteger("g10", 0);
        prefs.putInteger("g11", 0);
        prefs.putInteger("g12", 0);
        prefs.putInteger("g13", 0);
        prefs.putInteger("g14", 0);
        prefs.putInteger("g15", 0);
        prefs.putInteger("g16", 0);
        prefs.putInteger("g17", 0);
        prefs.putInteger("g18", 0);
        prefs.putInteger("g19", 0);

        prefs.putInteger("b0", 0);
        prefs.putInteger("b1", 0);
        prefs.putInteger("b2", 0);
        prefs.putInteger("b3", 0);
        prefs.putInteger("b4", 0);
        prefs.putInteger("b5", 0);
        prefs.putInteger("b6", 0);
        prefs.putInteger("b7", 0);
        prefs.putInteger("b8", 0);
        prefs.putInteger("b9", 0);
        prefs.putInteger("b10", 0);
        prefs.putInteger("b11", 0);
        prefs.putInteger("b12", 0);
        prefs.putInteger("b13", 0);
        prefs.putInteger("b14", 0);
        prefs.putInteger("b15", 0);
        prefs.putInteger("b16", 0);
        prefs.putInteger("b17", 0);
        prefs.putInteger("b18", 0);
        prefs.putInteger("b19", 0);

        prefs.putInteger("m0", 0);
        prefs.putInteger("m1", 0);
        prefs.putInteger("m2", 0);
        prefs.putInteger("m3", 0);
        prefs.putInteger("m4", 0);
        prefs.putInteger("m5", 0);
        prefs.putInteger("m6", 0);
        prefs.putInteger("m7", 0);
        prefs.putInteger("m8", 0);
        prefs.putInteger("m9", 0);
        prefs.putInteger("m10", 0);
        prefs.putInteger("m11", 0);
        prefs.putInteger("m12", 0);
        prefs.putInteger("m13", 0);
        prefs.putInteger("m14", 0);
        prefs.putInteger("m15", 0);
        prefs.putInteger("m16", 0);
        prefs.putInteger("m17", 0);
        prefs.putInteger("m18", 0);
        prefs.putInteger("m19", 0);

        // One flush stores the whole reset. Later puts in this constructor are flushed again at
        // its end.
        prefs.flush();

        takimlar = new Takimlar();
        lig = new Lig();
        myTexture1 = new Texture(Gdx.files.internal("baslabuton.png"));
        myTextureRegion1 = new TextureRegion(myTexture1);
        myTexRegionDrawable1 = new TextureRegionDrawable(myTextureRegion1);
        button1 = new ImageButton(myTexRegionDrawable1);

        myTexture2 = new Texture(Gdx.files.internal("takimbg.png"));
        myTextureRegion2 = new TextureRegion(myTexture2);
        myTexRegionDrawable2 = new TextureRegionDrawable(myTextureRegion2);
        button2 = new ImageButton(myTexRegionDrawable2);

        myTexture3 = new Texture(Gdx.files.internal("solokbuton.png"));
        myTextureRegion3 = new TextureRegion(myTexture3);
        myTexRegionDrawable3 = new TextureRegionDrawable(myTextureRegion3);
        button3 = new ImageButton(myTexRegionDrawable3);

        myTexture4 = new Texture(Gdx.files.internal("sagokbuton.png"));
        myTextureRegion4 = new TextureRegion(myTexture4);
        myTexRegionDrawable4 = new TextureRegionDrawable(myTextureRegion4);
        button4 = new ImageButton(myTexRegionDrawable4);

        myTexture5 = new Texture(Gdx.files.internal("arsenalforma.png"));
        myTextureRegion5 = new TextureRegion(myTexture5);
        myTexRegionDrawable5 = new TextureRegionDrawable(myTextureRegion5);
        button5 = new ImageButton(myTexRegionDrawable5);

        stage = new Stage();


        // The Stage's own viewport size is read once, so the layout below is fixed for the life of
        // this screen.
        float x = stage.getWidth();
        float y = stage.getHeight();

        // The background button is added first so it is drawn below the others and sits under them
        // for hit tests.
        stage.addActor(button2);
        stage.addActor(button1);
        stage.addActor(button3);
        stage.addActor(button4);
        stage.addActor(button5);



        button2.setSize(x, y);
        // Sizes are percentages of the stage. On a 1080×1920 stage, the start button is 432×153.6
        // and each arrow is 162×115.2.
        button1.setSize(x / 100 * 40, y / 100 * 8);
        button3.setSize(x / 100 * 15, y / 100 * 6);
        button4.setSize(x / 100 * 15, y / 100 * 6);
        button5.setSize(x / 100 * 50, y / 100 * 70);


        button2.setPosition(0, 0);
        // Positions are percentages too. The arrows sit at 5% and 80% of the width and 7/16 of the
        // height, and the club image starts at a quarter of the width.
        button1.setPosition(x / 100 * 30, y / 16);
        button3.setPosition(x / 100 * 5, y / 16 * 7);
        button4.setPosition(x / 100 * 80, y / 16 * 7);
        button5.setPosition(x / 100 * 25, y / 16 * 3);

        // The Stage takes the touches and passes them to the listeners below.
        Gdx.input.setInputProcessor(stage);

        // Start leads to the next screen. The club shown at that moment has already been saved.
        button1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                oyunmenustate();

            }
        });
        button3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                onceki();

            }
        });
        button4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                sonraki();

            }
        });
        // Applies the default choice, club 0, so prefs hold a valid club even if the player never
        // presses an arrow. The same block appears in sonraki and onceki, so any change here must
        // be made in all three.
        takimlar.setIndex(takimsecim);
        prefs.putInteger("kullanicitakimkodu",takimsecim);

        // Each field is read from the club entry at index takimsecim. lig must therefore hold at
        // least 20 clubs, or the get call fails.
        gelir = lig.getTakims().get(takimsecim).gelir;
        prefs.putInteger("gelir", gelir);

        def = lig.getTakims().get(takimsecim).defans;
        ort = lig.getTakims().get(takimsecim).ortasaha;
        atk = lig.getTakims().get(takimsecim).atak;
        maaskatsayi = lig.getTakims().get(takimsecim).maaskat;

        prefs.putInteger("maaskatsayi",maaskatsayi);
        prefs.putInteger("def", def);
        prefs.putInteger("ort", ort);
        prefs.putInteger("atk", atk);
        prefs.flush();


    }

    /**
     * Moves to the next club. Going past 19 wraps to 0, and the choice is then saved and flushed.
     */
    public void sonraki() {
        takimsecim++;
        System.out.println(takimsecim);
        if (takimsecim == 20) {
            takimsecim = 0;
        }
        takimlar.setIndex(takimsecim);
        prefs.putInteger("kullanicitakimkodu",takimsecim);

        gelir = lig.getTakims().get(takimsecim).gelir;
        prefs.putInteger("gelir", gelir);

        def = lig.getTakims().get(takimsecim).defans;
        ort = lig.getTakims().get(takimsecim).ortasaha;
        atk = lig.getTakims().get(takimsecim).atak;
        maaskatsayi = lig.getTakims().get(takimsecim).maaskat;

        prefs.putInteger("maaskatsayi",maaskatsayi);
        prefs.putInteger("def", def);
        prefs.putInteger("ort", ort);
        prefs.putInteger("atk", atk);
        prefs.flush();


    }

    public void onceki() {
        takimsecim--;
        System.out.println(takimsecim);
        // Going below 0 wraps to the last club, index 19.
        if (takimsecim == -1) {
            takimsecim = 19;
        }
        takimlar.setIndex(takimsecim);
        prefs.putInteger("kullanicitakimkodu",takimsecim);

        gelir = lig.getTakims().get(takimsecim).gelir;
        prefs.putInteger("gelir", gelir);

        def = lig.getTakims().get(takimsecim).defans;
        ort = lig.getTakims().get(takimsecim).ortasaha;
        atk = lig.getTakims().get(takimsecim).atak;
        maaskatsayi = lig.getTakims().get(takimsecim).maaskat;

        prefs.putInteger("maaskatsayi",maaskatsayi);
        prefs.putInteger("def", def);
        prefs.putInteger("ort", ort);
        prefs.putInteger("atk", atk);
        prefs.flush();

    }
    public void oyunmenustate(){
        // Only the values 1 and 0 lead anywhere. With any other stored value, start leaves this
        // screen in place.
        if (kariyermod ==1){
            gsm.set(new OyunMenuState2(gsm));
        }
        if (kariyermod ==0){
            gsm.set(new OyunMenuState(gsm));
        }
    }

    @Override
    protected void handleInput() {

    }

    @Override
    public void update(float dt) {
        takimlar.update(dt);
        // Swaps the texture inside the region the club button draws from, so the shown image
        // follows the current choice without rebuilding the button.
        myTextureRegion5.setTexture(takimlar.getSecili());
    }

    @Override
    public void render(SpriteBatch sb) {
        // The Stage uses its own viewport and not the camera from State, so touches and drawing
        // match the Stage size.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
        // The batch is started and ended with nothing drawn between; all drawing comes from the
        // Stage.
        sb.begin();
        sb.end();

    }

    @Override
    public void dispose() {
        // Only the five textures loaded in the constructor are disposed here. Whatever getSecili
        // returned is not disposed in this method.
        stage.dispose();
        myTexture1.dispose();
        myTexture2.dispose();
        myTexture3.dispose();
        myTexture4.dispose();
        myTexture5.dispose();
    }
}
