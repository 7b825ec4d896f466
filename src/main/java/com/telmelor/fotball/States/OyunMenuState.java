/*
 * Shows a menu screen for the player's chosen team. The constructor reads saved values from the
 * shared prefs store, looks up the team name in a freshly built Lig, and loads fonts and a
 * background for a 900 by 1600 camera. Each frame, update polls touch through handleInput and then
 * refreshes the camera, and render draws the background, the team name and the def, ort and atk
 * values. A touch only arms a flag, and the screen switch happens on a later frame once the finger
 * is lifted, replacing this state through gsm.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telmelor.fotball.Sprites.Lig;

public class OyunMenuState extends State {
    /**
     * Last touch point converted into 900 by 1600 camera space, with y measured upward from the
     * bottom edge.
     */
    private int vurusnoktasıx;
    private int vurusnoktasıy;
    /**
     * Latched flags: set to 1 while a touch lies on a region and never cleared, so the matching
     * screen switch fires on the first frame with no touch.
     */
    private int puandurumukontrol;
    private int oynakontrol;
    public Lig lig;
    private int takimsecim;
    private int hafta;
    BitmapFont golfont;
    BitmapFont golfont2;
    private Texture oyunmenubg;
    private int def;
    private int ort;
    private int atk;
    private String defstring;
    private String ortstring;
    private String atkstring;
    private int at;
    private int ye;
    private int av;
    private int pu;
    private String takimadi;
    private String haftano;

    public OyunMenuState(GameStateManager gsm){
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        puandurumukontrol=0;
        oynakontrol=0;
        lig=new Lig();
        takimsecim=prefs.getInteger("kullanicitakimkodu");
        hafta=prefs.getInteger("hafta");
        golfont=new BitmapFont(Gdx.files.internal("hafta.fnt"),false);
        golfont2=new BitmapFont(Gdx.files.internal("hafta2.fnt"),false);
        oyunmenubg=new Texture("oyunmenubackground.png");
        def=prefs.getInteger("def");
        ort=prefs.getInteger("ort");
        atk=prefs.getInteger("atk");
        defstring=def+"";
        ortstring=ort+"";
        atkstring=atk+"";
        // Reads the chosen team's saved values from keys that append the team index 0 to 19 to a,
        // y and p, and sets av to at minus ye, e.g. at 30 and ye 22 give 8; any other index leaves
        // all four at 0.
        if(takimsecim==0){at=prefs.getInteger("a0");ye=prefs.getInteger("y0");av=at-ye;pu=prefs.getInteger("p0");}
        if(takimsecim==1){at=prefs.getInteger("a1");ye=prefs.getInteger("y1");av=at-ye;pu=prefs.getInteger("p1");}
        if(takimsecim==2){at=prefs.getInteger("a2");ye=prefs.getInteger("y2");av=at-ye;pu=prefs.getInteger("p2");}
        if(takimsecim==3){at=prefs.getInteger("a3");ye=prefs.getInteger("y3");av=at-ye;pu=prefs.getInteger("p3");}
        if(takimsecim==4){at=prefs.getInteger("a4");ye=prefs.getInteger("y4");av=at-ye;pu=prefs.getInteger("p4");}
        if(takimsecim==5){at=prefs.getInteger("a5");ye=prefs.getInteger("y5");av=at-ye;pu=prefs.getInteger("p5");}
        if(takimsecim==6){at=prefs.getInteger("a6");ye=prefs.getInteger("y6");av=at-ye;pu=prefs.getInteger("p6");}
        if(takimsecim==7){at=prefs.getInteger("a7");ye=prefs.getInteger("y7");av=at-ye;pu=prefs.getInteger("p7");}
        if(takimsecim==8){at=prefs.getInteger("a8");ye=prefs.getInteger("y8");av=at-ye;pu=prefs.getInteger("p8");}
        if(takimsecim==9){at=prefs.getInteger("a9");ye=prefs.getInteger("y9");av=at-ye;pu=prefs.getInteger("p9");}
        if(takimsecim==10){at=prefs.getInteger("a10");ye=prefs.getInteger("y10");av=at-ye;pu=prefs.getInteger("p10");}
        if(takimsecim==11){at=prefs.getInteger("a11");ye=prefs.getInteger("y11");av=at-ye;pu=prefs.getInteger("p11");}
        if(takimsecim==12){at=prefs.getInteger("a12");ye=prefs.getInteger("y12");av=at-ye;pu=prefs.getInteger("p12");}
        if(takimsecim==13){at=prefs.getInteger("a13");ye=prefs.getInteger("y13");av=at-ye;pu=prefs.getInteger("p13");}
        if(takimsecim==14){at=prefs.getInteger("a14");ye=prefs.getInteger("y14");av=at-ye;pu=prefs.getInteger("p14");}
        if(takimsecim==15){at=prefs.getInteger("a15");ye=prefs.getInteger("y15");av=at-ye;pu=prefs.getInteger("p15");}
        if(takimsecim==16){at=prefs.getInteger("a16");ye=prefs.getInteger("y16");av=at-ye;pu=prefs.getInteger("p16");}
        if(takimsecim==17){at=prefs.getInteger("a17");ye=prefs.getInteger("y17");av=at-ye;pu=prefs.getInteger("p17");}
        if(takimsecim==18){at=prefs.getInteger("a18");ye=prefs.getInteger("y18");av=at-ye;pu=prefs.getInteger("p18");}
        if(takimsecim==19){at=prefs.getInteger("a19");ye=prefs.getInteger("y19");av=at-ye;pu=prefs.getInteger("p19");}
        takimadi=lig.takims.get(takimsecim).takimadi;
        // Builds the label from the 1-based week, e.g. stored hafta 4 gives "5.  HAFTA", then
        // restores the stored 0-based value that the touch checks use; at 38 the season-end text
        // replaces the label.
        hafta=hafta+1;
        haftano=hafta+".  HAFTA";
        hafta=hafta-1;
        if(hafta==38){
            haftano="Sezon Sonu";
        }
    }

    @Override
    protected void handleInput() {
        // The play region responds only before week 38.
        if(Gdx.input.isTouched() && hafta<38){
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            // Scales raw pixels to camera units, multiplying before dividing so integer division
            // keeps precision, then flips y because input y grows downward; e.g. on a 1080 by 1920
            // screen a touch at 810, 1680 maps to 675, 200, inside the play region.
            vurusnoktasıx=vurusnoktasıx*900/Gdx.graphics.getWidth();
            vurusnoktasıy=vurusnoktasıy*1600/Gdx.graphics.getHeight();
            vurusnoktasıy=1600-vurusnoktasıy;
            if(vurusnoktasıx>600 && vurusnoktasıx<850){
                if(vurusnoktasıy>100&&vurusnoktasıy<350){
                    oynakontrol=1;
                }
            }
        }
        if(Gdx.input.isTouched()){
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx=vurusnoktasıx*900/Gdx.graphics.getWidth();
            vurusnoktasıy=vurusnoktasıy*1600/Gdx.graphics.getHeight();
            vurusnoktasıy=1600-vurusnoktasıy;
            if(vurusnoktasıx>50 && vurusnoktasıx<300){
                if(vurusnoktasıy>100&&vurusnoktasıy<350){
                    puandurumukontrol=1;
                }
            }
        }
        // The state is replaced only after the touch ends, so a press that slides off the region
        // still fires once the flag is set.
        if(!Gdx.input.isTouched()&&oynakontrol==1){
            gsm.set(new RobotState(gsm));
        }
        // Standings open on release for any stored week below 39.
        if(!Gdx.input.isTouched()&&puandurumukontrol==1&&hafta<39){
            gsm.set(new PuanState(gsm));
        }
    }

    @Override
    public void update(float dt) {
        handleInput();
        cam.update();
    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(oyunmenubg,0,0);
        golfont.draw(sb,takimadi,300,1330);
        golfont2.draw(sb,defstring,200,1070);
        golfont2.draw(sb,ortstring,430,1070);
        golfont2.draw(sb,atkstring,647,1070);
        sb.end();
    }

    @Override
    public void dispose() {
        golfont2.dispose();
        golfont.dispose();
        oyunmenubg.dispose();
    }
}
