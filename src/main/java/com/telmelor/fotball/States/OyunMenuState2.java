/*
 * Shows the main season menu for the player's team, with money, ratings, two bar gauges and a
 * transfer-window badge. The constructor reads saved values from prefs, computes and stores the
 * wage, resets bonus and builds the week label. handleInput maps touches into 900 by 1600 camera
 * space and arms flags for five on-screen regions. Each flag fires on a later frame once the touch
 * is released, replacing this state through gsm with the match, standings, finance, transfer or
 * help screen. render draws only values fixed at construction, so prefs changes made elsewhere
 * appear only when a new instance is built.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telmelor.fotball.Sprites.Lig;

public class OyunMenuState2 extends State {
    private int vurusnoktasıx;
    private int vurusnoktasıy;
    private int puandurumukontrol;
    private int oynakontrol;
    public Lig lig;
    private int takimsecim;
    private int hafta;
    private int sezon;
    BitmapFont golfont;
    BitmapFont golfont2;
    /**
     * Static, so it is shared by every instance and replaced each time one is constructed; render
     * reuses it to measure text before drawing it.
     */
    private static GlyphLayout glyphLayout;
    private Texture oyunmenubg;
    private Texture oyunmenubg2;
    private Texture transfertext;
    private Texture transferkapalitext;
    private Texture yenisezontext;
    private Texture ozguventext;
    /**
     * NinePatches with zero-width borders, so the whole texture stretches as one piece to the bar
     * width given in render.
     */
    private NinePatch ozguvennine;
    private Texture istektext;
    private NinePatch isteknine;
    private int bonus;
    private int gelir;
    private int toplampara;
    private int ozguven;
    private int istek;
    private int def;
    private int ort;
    private int atk;
    private int maaskatsayi;
    private int maas;
    private int ozguvenyaz;
    private int istekyaz;
    private String ozguvenstring;
    private String istekstring;
    private String defstring;
    private String ortstring;
    private String atkstring;
    private String toplamparastring;
    private String bonusstring;
    /**
     * Touch flags are latched: set while a touch lies on their region and never cleared, so the
     * matching switch fires on the first frame with no touch.
     */
    private int geckontrol;
    private int at;
    private int ye;
    private int av;
    private int pu;
    /**
     * Set to 1 only in transfer weeks; it enables the transfer region and selects the open badge
     * in render.
     */
    private int transferdurumu;
    private int transferkontrol;
    private int finansdurumukontrol;
    private String atno;
    private String yeno;
    private String avno;
    private String puno;
    private String takimadi;
    private String haftano;

    public OyunMenuState2(GameStateManager gsm){
        super(gsm);
        cam.setToOrtho(false, 900, 1600);
        golfont=new BitmapFont(Gdx.files.internal("hafta.fnt"),false);
        golfont2=new BitmapFont(Gdx.files.internal("takim.fnt"),false);
        glyphLayout=new GlyphLayout();
        transfertext=new Texture("transfersezonuacik.png");
        transferkapalitext=new Texture("transfersezonukapali.png");
        yenisezontext=new Texture("yenisezon.png");
        ozguventext=new Texture("ozguven.png");
        ozguvennine=new NinePatch(ozguventext,0,0,0,0);
        istektext=new Texture("istek.png");
        isteknine=new NinePatch(istektext,0,0,0,0);
        toplampara=prefs.getInteger("toplampara");
        ozguven=prefs.getInteger("ozguven");
        istek=prefs.getInteger("istek");
        def=prefs.getInteger("def");
        ort=prefs.getInteger("ort");
        atk=prefs.getInteger("atk");
        maaskatsayi=prefs.getInteger("maaskatsayi");
        // The wage grows with the cube of each rating above 30, scaled by maaskatsayi as a
        // percentage; e.g. def 40, ort 35 and atk 50 with maaskatsayi 100 give 1000 + 125 + 8000 =
        // 9125, and a rating under 30 adds a negative cube.
        maas=((def-30)*(def-30)*(def-30)+(ort-30)*(ort-30)*(ort-30)+(atk-30)*(atk-30)*(atk-30))*maaskatsayi/100;
        // Resets bonus and saves the wage; flush writes both to storage now rather than leaving
        // them pending.
        prefs.putInteger("bonus",0);
        prefs.putInteger("maas",maas);
        prefs.flush();
        // Values are shown offset by 5, with an explicit plus from 5 upward: ozguven 7 shows "+2",
        // 5 shows "+0", and 3 shows "-2" using the number's own sign.
        ozguvenyaz=ozguven-5;
        istekyaz=istek-5;
        if(ozguven>4){
            ozguvenstring="+"+ozguvenyaz;
        }
        else {
            ozguvenstring=ozguvenyaz+"";
        }
        if(istek>4){
            istekstring="+"+istekyaz;
        }
        else{
            istekstring=istekyaz+"";
        }
        defstring=def+"";
        ortstring=ort+"";
        atkstring=atk+"";
        toplamparastring=toplampara+"";
        puandurumukontrol=0;
        oynakontrol=0;
        lig=new Lig();
        takimsecim=prefs.getInteger("kullanicitakimkodu");
        hafta=prefs.getInteger("hafta");
        sezon=prefs.getInteger("sezon");
        oyunmenubg=new Texture("oyunmenu2background.png");
        // Reads the chosen team's saved values from keys suffixed with its index 0 to 19, and sets
        // av to at minus ye; an index outside that range leaves all four at 0.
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
        atno=at+"";
        yeno=ye+"";
        avno=av+"";
        puno=pu+"";
        takimadi=lig.takims.get(takimsecim).takimadi;
        // Uses the 1-based week for the label and the transfer check, e.g. sezon 2 with stored
        // hafta 0 gives "2. Season 1. Week", then restores the 0-based value; transfers open in
        // displayed weeks 1 to 4 and 20 to 22.
        hafta=hafta+1;
        haftano=sezon+". Season "+hafta+". Week";
        if(hafta==1||hafta==2||hafta==3||hafta==4||hafta==20||hafta==21||hafta==22){
            transferdurumu=1;
        }
        hafta=hafta-1;
        // At week 38 the season-end text replaces the label.
        if(hafta==38){
            haftano="Sezon Sonu";
        }
    }

    @Override
    protected void handleInput() {
        if(Gdx.input.isTouched()){
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            // Each block repeats the same pixel-to-camera scaling and y flip, e.g. x 810 on a
            // 1080-wide screen becomes 675.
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
        if(Gdx.input.isTouched()){
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx=vurusnoktasıx*900/Gdx.graphics.getWidth();
            vurusnoktasıy=vurusnoktasıy*1600/Gdx.graphics.getHeight();
            vurusnoktasıy=1600-vurusnoktasıy;
            if(vurusnoktasıx>50 && vurusnoktasıx<300){
                // The finance region sits directly above the standings region, x 50 to 300, y 350
                // to 600.
                if(vurusnoktasıy>350&&vurusnoktasıy<600){
                    finansdurumukontrol=1;
                }
            }
        }
        // The transfer region responds only in transfer weeks, so a touch there in other weeks
        // arms nothing.
        if(Gdx.input.isTouched() && transferdurumu==1){
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx=vurusnoktasıx*900/Gdx.graphics.getWidth();
            vurusnoktasıy=vurusnoktasıy*1600/Gdx.graphics.getHeight();
            vurusnoktasıy=1600-vurusnoktasıy;
            if(vurusnoktasıx>600 && vurusnoktasıx<850){
                if(vurusnoktasıy>350&&vurusnoktasıy<600){
                    transferkontrol=1;
                }
            }
        }
        // On release after a play touch, week 38 leads to the standings screen instead of a match.
        if(!Gdx.input.isTouched()&&oynakontrol==1){
            if(hafta<38){
                gsm.set(new RobotState(gsm));
            }
            if(hafta==38){
                gsm.set(new PuanState(gsm));
            }
        }
        if(!Gdx.input.isTouched()&&finansdurumukontrol==1){
            gsm.set(new FinansState(gsm));
        }
        if(!Gdx.input.isTouched()&&transferkontrol==1){
            gsm.set(new TransferState(gsm));
        }
        // Standings open on release whenever the stored week is below 39.
        if(!Gdx.input.isTouched()&&puandurumukontrol==1&&hafta<39){
            gsm.set(new PuanState(gsm));
        }
        if(Gdx.input.isTouched()){
            vurusnoktasıx = Gdx.input.getX();
            vurusnoktasıy = Gdx.input.getY();
            vurusnoktasıx=vurusnoktasıx*900/Gdx.graphics.getWidth();
            vurusnoktasıy=vurusnoktasıy*1600/Gdx.graphics.getHeight();
            vurusnoktasıy=1600-vurusnoktasıy;
            // The help region is near the top right, x 675 to 790, y 1230 to 1370.
            if(vurusnoktasıx>675 &&vurusnoktasıx<790){
                if(vurusnoktasıy>1230&&vurusnoktasıy<1370){
                    geckontrol=1;
                }
            }
        }
        if(!Gdx.input.isTouched()&&geckontrol==1){
            // Stores 2 under nasilmenukontrol and flushes it before NasilState is constructed, so
            // the value is already saved when that state starts.
            prefs.putInteger("nasilmenukontrol",2);
            prefs.flush();
            gsm.set(new NasilState(gsm));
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
        golfont2.draw(sb,haftano,40,1430);
        golfont.draw(sb,takimadi,300,1330);
        // Right-aligns the money so its text ends at x 750: the text is measured first, then drawn
        // starting at 750 minus its width.
        glyphLayout.setText(golfont2,toplamparastring);
        golfont2.draw(sb,glyphLayout,750-glyphLayout.width,1430);
        golfont2.draw(sb,defstring,200,1070);
        golfont2.draw(sb,ortstring,430,1070);
        golfont2.draw(sb,atkstring,647,1070);
        glyphLayout.setText(golfont2,ozguvenstring);
        golfont2.draw(sb,glyphLayout,720,945);
        glyphLayout.setText(golfont2,istekstring);
        golfont2.draw(sb,glyphLayout,720,860);
        // Bar width is the texture width times value/10, and the left edge moves left 1.5 units
        // per point in integer math; e.g. ozguven 6 gives x = 405 - 900/100 = 396 and 60 percent
        // of the width.
        ozguvennine.draw(sb,405-(3*ozguven*50/100),885,ozguventext.getWidth()*ozguven/10,ozguventext.getHeight());
        isteknine.draw(sb,405-(3*istek*50/100),802,istektext.getWidth()*istek/10,istektext.getHeight());
        if(transferdurumu==1){
            sb.draw(transfertext,205,700);
        }
        else{
            sb.draw(transferkapalitext,205,700);
        }
        // At week 38 the new-season image is drawn at x 600, the left edge of the play region.
        if(hafta==38){
            sb.draw(yenisezontext,600,65);
        }
        sb.end();
    }

    @Override
    public void dispose() {
        golfont2.dispose();
        golfont.dispose();
        oyunmenubg.dispose();
        yenisezontext.dispose();
        istektext.dispose();
        ozguventext.dispose();
        transferkapalitext.dispose();
        transfertext.dispose();
    }
}
