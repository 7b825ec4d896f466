/*
 * Runs one shooting attempt of a top-down football game on a 900 by 1600 camera. The player
 * touches and drags to aim, releases, then taps a contact point on a panel to set lift and curl,
 * and the ball then travels under friction and a simple height arc toward the goal. Float flags
 * kept in fields drive the phases: vuruskontrol goes from 0 (aiming) to 1 (choosing contact) to 2
 * (struck), and update calls handleInput first on each frame. Posts, crossbar, keeper and
 * defenders deflect the ball at most once, and a teammate touch resets aiming for a pass. Once the
 * ball stops or leaves the pitch, a tap saves the score to preferences and switches to RobotState.
 */
package com.telmelor.fotball.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.telmelor.fotball.Sprites.Kaleci;
import com.telmelor.fotball.Sprites.Oyuncu;
import com.telmelor.fotball.Sprites.TakimOyuncusu;
import com.telmelor.fotball.Sprites.Top;
import com.telmelor.fotball.Sprites.yandirek;

import java.util.Random;

public class PlayState extends State{

    private Random randy;

    /**
     * Phase flags. sutkontrol becomes 1 once a kick has a nonzero y speed, hareketkontrol becomes
     * 1 once the drag moves more than 10 pixels, and direkkontrol becomes 1 after the first
     * deflection and is never reset here. golkontrol is 0 before the line, 1 for a goal and 2 when
     * the ball passes the line without scoring.
     */
    private float hiz, surtunmex, surtunmey,sutkontrol = 0,hareketkontrol = 0,direkkontrol = 0,golkontrol = 0,vuruskontrol=0,scorekontrol=0;

    /**
     * totalz is the ball's height above the ground, computed from verticalSpeed, gravity and
     * airTime. Touch and drag are raw screen pixels, with y growing downward.
     */
    private float totalz, gravity, verticalSpeed, airTime,
            vurusnoktasıy, vurusnoktasıx,
            touchx, touchy, dragx,bounceSpeedY;
    /**
     * Latches to 1 when the ball comes within 45 units below the keeper, after which the keeper
     * stops tracking the ball and plays its animation.
     */
    private float kalecikontrol;

    /**
     * yon is the signed arrow width, hizbuyukluk the arrow scale, rotation its angle in degrees,
     * hizorani the per-frame friction ratio, falso the curl added to x speed, and yenitop is 1
     * while an aim has been started.
     */
    private float yon,hizbuyukluk,rotation,hizorani,falso,yenitop;
    private double hizbuyukluks,rotations;
    /**
     * vurussay counts kicks and passay counts passes received by teammates; when they are equal
     * and the ball is still, the next kick starts from the ball's current y.
     */
    private int passay,vurussay;
    private Vector3 velocity;

    private float dragy;
    BitmapFont golfont;
    private String golstring, topstring;
    private Texture ornek;
    private Texture kale;
    private Texture golge;
    private Texture bg;
    private Texture kaleust;
    private Texture vurustopu;
    private Kaleci kaleci;
    private Texture arrow;
    private TextureRegion arrows;
    private Array<TakimOyuncusu> takimOyuncusus;
    private Array<Oyuncu> oyuncus;
    private Top top;
    private yandirek yan1;
    private yandirek yan2;
    private Sound gol, direk, goldegil, topvurus;
    private int takimsecim,rakip,atak,rakipdef;
    private int atakoyuncu, kalantop;
    public int score;


    /**
     * Reads the team, rival, attack and defence values from preferences and scales the two player
     * counts by a random factor with integer arithmetic. For example, rakipdef 60 with a roll of
     * 50 gives 3000/1200 = 2, plus 4 = 6, so the loop from 1 builds 5 defenders. At minimum that
     * is 3 defenders and 1 teammate.
     */
    public PlayState(GameStateManager gsm) {
        super(gsm);
        cam.setToOrtho(false, 900, 1600);

        gol = Gdx.audio.newSound(Gdx.files.internal("goal.wav"));
        direk = Gdx.audio.newSound(Gdx.files.internal("post.wav"));
        goldegil = Gdx.audio.newSound(Gdx.files.internal("miss.wav"));
        topvurus = Gdx.audio.newSound(Gdx.files.internal("kick2.wav"));

        takimsecim = prefs.getInteger("kullanicitakimkodu");
        rakip = prefs.getInteger("rakip");
        atak = prefs.getInteger("atk");
        rakipdef = prefs.getInteger("rakipdef");

        randy = new Random();
        rakipdef = rakipdef*randy.nextInt(100)/1200 +4;


        atakoyuncu = atak*randy.nextInt(100)/1300 + 2;
        kalantop = prefs.getInteger("kalantop");
        score = prefs.getInteger("golsayisi");

        golfont = new BitmapFont(Gdx.files.internal("golfont.fnt"),false);
        golstring = "Score" + score;
        topstring = "KalanTop" + kalantop;

        ornek = new Texture("futboltopu.png");
        kale = new Texture("kale.png");
        golge = new Texture("golge.png");
        bg = new Texture("ilk.png");
        kaleust = new Texture("kaleust.png");
        vurustopu = new Texture("vurustopu.png");

        System.out.println("1");
        kaleci = new Kaleci();

        arrow = new Texture("arrow.png");
        arrows = new TextureRegion(arrow);

        takimOyuncusus = new Array<TakimOyuncusu>();
        oyuncus = new Array<Oyuncu>();

        for(int i=1;i<atakoyuncu;i++){
            takimOyuncusus.add(new TakimOyuncusu(takimsecim,atak));
        }
        for(int i=1;i<rakipdef;i++){
            oyuncus.add(new Oyuncu(rakip));
        }




        top = new Top();
        yan1 = new yandirek(332,1298);
        yan2 = new yandirek(563,1298);
        yenitop = 0;
        sutkontrol = 0;
        hareketkontrol = 0;
        direkkontrol = 0;
        golkontrol = 0;
        scorekontrol = 0;
        vuruskontrol = 0;
        surtunmex = 1;
        surtunmey =1;
        velocity = new Vector3(0,0,0);
    }

    @Override
    protected void handleInput() {

        cam.update();
        // A new aim can begin only when no kick, drag or contact choice is pending. This records
        // the touch point and resets the height arc to gravity 1 and airTime 1.
        if (Gdx.input.justTouched() && sutkontrol == 0 && hareketkontrol == 0 && vuruskontrol == 0) {
            touchx = Gdx.input.getX();
            touchy = Gdx.input.getY();
            yenitop = 1;
            gravity = 1;
            airTime = 1;
        }


        // Leaves the state only after a strike, once the ball has moved off its start line and has
        // stopped or left the 900 by 1600 field. The score is flushed to preferences first so that
        // the next state can read it.
        if (Gdx.input.justTouched() && top.getPosition().y != top.getBaslangicy() && vuruskontrol == 2 && (hiz == 0 || top.getPosition().y > 1600 || top.getPosition().y < 0 || top.getPosition().x < 0 || top.getPosition().x > 900)) {
            sutkontrol = 0;
            prefs.putInteger("golsayisi", score);
            prefs.flush();
            gsm.set(new RobotState(gsm));
        }


        // Tracks the drag while the finger is down. Pulling more than 300 pixels left or up from
        // the touch is clamped to 300, which bounds the speed derived later.
        if (Gdx.input.isTouched() && vuruskontrol == 0 && yenitop == 1 ){
            dragx = Gdx.input.getX();
            dragy = Gdx.input.getY();
            if((Math.abs(touchx-dragx)>10)||(Math.abs(touchy-dragy)>10)){
                hareketkontrol =1;
            }else{
                hareketkontrol = 0;
            }

            if((touchx - dragx)>300){
                dragx = touchx - 300;
            }
            if((touchy - dragy)>300){
                dragy = touchy-300;
            }
        }

        // On release after a real drag, the first pass only moves to the contact-choice phase. The
        // kick itself is applied on a later frame, after render has set vuruskontrol to 2.
        if(!Gdx.input.isTouched() && (sutkontrol == 0) && hareketkontrol == 1) {
            if (vuruskontrol == 0) {
                vuruskontrol = 1;
            }

            if (vuruskontrol == 2) {
                if (yenitop==1){
                    if (dragx - touchx > 300) {
                        touchx = dragx - 300;
                        // Integer division, so the maximum horizontal speed is 15. Dragging left
                        // of the touch sends the ball right, and dragging right sends it left.
                        velocity.x = -300 / 20;
                    } else {
                        // Slingshot direction. Touch 400 and drag 300 give velocity.x 5, sending
                        // the ball to the right.
                        velocity.x = (touchx - dragx) / 20;
                    }
                    vurussay++;
                }
                if (dragy - touchy > 300) {
                    dragy = touchy + 300;
                    velocity.y = 300 / 20;
                } else {
                    // Dragging down the screen (a larger y) gives positive y speed, which moves
                    // the ball up the pitch toward the goal.
                    velocity.y = (dragy - touchy) / 20;
                }
                top.setVelocity(velocity);
                if (velocity.y != 0)
                    sutkontrol = 1;
                // Scales the lift chosen on the panel by shot strength. verticalSpeed 20 stays 20
                // at velocity.y 15, since 20 times 75 over 75, and drops to about 17.3 at
                // velocity.y 5.
                verticalSpeed = (verticalSpeed * (velocity.y + 60)) / 75;
                topvurus.play(1.2f);
            }
        }

    }


    @Override
    public void update(float dt) {

        handleInput();
        top.update(dt);
        // Keeper logic. Before the latch, and while the ball is below y 1140, the keeper faces
        // whichever side of its x plus 80 the ball is on, and it steps toward that side only after
        // a kick.
        if(top.getPosition().y-kaleci.getPosition().y > -45){
            kalecikontrol = 1;
        }
        if (kalecikontrol == 1){
            kaleci.setAnimasyonkontrol(1);
        }
        kaleci.setYukseklik(totalz);
        kaleci.update(dt);

        if(top.getPosition().y<1140 && kalecikontrol == 0){
            if (top.getPosition().x > kaleci.getPosition().x + 80) {
                if(sutkontrol == 1){
                    kaleci.sag();
                }
                kaleci.setTexture1();
            } else {
                if(sutkontrol == 1){
                    kaleci.sol();
                }
                kaleci.setTexture2();

            }
        }
        yan1.update(dt);
        yan2.update(dt);

        // Aiming arrow. The angle comes from the drag vector and the length from its Manhattan
        // size capped at 300 and divided by 600, giving a scale from 0 to 0.5. A drag of 100 by
        // 100 gives scale 0.33 at minus 45 degrees.
        rotations = Math.atan((touchy - dragy) / (touchx - dragx));
        rotations = rotations * (180 / Math.PI);
        rotation = (float) rotations*-1;


        hizbuyukluks = (Math.abs(touchx - dragx) + Math.abs(touchy - dragy));
        if (hizbuyukluks >=300) {
            hizbuyukluks = 300;
        }
        hizbuyukluk = (float) (hizbuyukluks/600);

        // The arrow width flips sign so that it points away from the drag, matching the slingshot
        // velocity.
        if((touchx - dragx)>=0){
            yon = 200;
        } else{
            yon = -200;
        }





        yan1.setYukseklik(totalz);
        yan2.setYukseklik(totalz);


        golstring = "Score  : " + score;
        topstring = "Kalan Top  : " + (kalantop);

        if(vuruskontrol == 2) {
            // hiz is the squared speed. On the ground the ratio is (hiz minus 1) over hiz, and in
            // the air the friction is divided by 20: for velocity (3,4), hiz is 25, giving 0.96 on
            // the ground and 0.998 in the air. Curl decays by the same ratio and is added to x
            // only while x is nonzero.
            hiz = velocity.x * velocity.x + velocity.y * velocity.y;
            if (hiz > 1) {
                if(totalz<=1){
                hizorani = (hiz - surtunmex) / hiz;
                }else{
                    hizorani = (hiz - surtunmex/20) / hiz;
                }
                if (velocity.x > 0) {
                    velocity.x = velocity.x * hizorani;
                    falso *= hizorani;
                    velocity.x = velocity.x+falso;
                }
                if (velocity.x < 0) {
                    velocity.x = velocity.x * hizorani;
                    falso *= hizorani;
                    velocity.x = velocity.x+falso;
                }
                if (velocity.y > 0) {
                    velocity.y = velocity.y * hizorani;
                }
                if (velocity.y < 0) {
                    velocity.y = velocity.y * hizorani;
                }
            }
            // Below a squared speed of 1 the ball is stopped outright, which makes hiz 0 and lets
            // the exit tap and the pass reset trigger.
            if (hiz <=1) {
                velocity.y = 0;
                velocity.x = 0;
            }
        }

        if(top.getPosition().y == top.getBaslangicy() && totalz<=0){
            totalz = 0;

        }
        // After a completed pass the ball's resting y becomes the new start, so the height arc
        // starts again from the ground for the next kick.
        if(top.getPosition().y != top.getBaslangicy() && hiz==0 && vurussay == passay){
            top.setBaslangicy(top.getPosition().y);

        }

        if(top.getPosition().y != top.getBaslangicy()){
            // Parabolic height, v·t minus t²/3. With verticalSpeed 20 the ball stays up while t is
            // below 60.
            totalz = verticalSpeed * airTime - gravity * airTime * airTime / 3;
        }

        if (totalz>0) {
            airTime += 1;
        }

        // On landing the ball bounces with verticalSpeed set to airTime/6. After a 60-frame flight
        // the next speed is 10 and that hop lasts 30 frames, so the bounces shrink.
        if (top.getPosition().y != top.getBaslangicy() && totalz <=0) {
            if(gravity*airTime/4 > 0){
                verticalSpeed = gravity*airTime/6;
                airTime = 1;
            }else {
                airTime = 0;
            }
        }

        // Passing y 1316 without a goal marks the shot as missed, after which only the posts still
        // act on it.
        if (top.getPosition().y > 1316 && golkontrol == 0) {
            golkontrol = 2;
        }
        if(golkontrol == 2){
            if(top.collides(yan1.getBoundsyandirek())){
                top.setVelocityy(top.getVelocity().x *-1/2);
            }
            if(top.collides(yan2.getBoundsyandirek())){
                top.setVelocityy(top.getVelocity().x *-1/2);
            }
        }

        //0çizgisi
        if(top.getPosition().y >= 1292 && top.getPosition().y < 1316 && golkontrol == 0 && totalz<=88 && (top.getPosition().x<550 && top.getPosition().x >=335)){
            golkontrol = 1;
            gol.play(2.2f);
        }

        // Keeps a scored ball inside the net: x stays between 342 and 540, y stops at 1315 and the
        // height is capped at 70.
        if(golkontrol == 1 && top.getPosition().y >= 1292){
            if(top.getPosition().x >540){
                top.setPositionx(540);
            }
            if(top.getPosition().x <342){
                top.setPositionx(342);
            }
            if(top.getPosition().y >= 1315){
                top.setPositiony(1315);
                top.setVelocityy(0);
            }
            if(totalz>70){
                totalz = 70;
            }
        }

        // scorekontrol moves straight to 2 here, so a goal adds to the score only once per state.
        if(top.getPosition().y == 1315 && (top.getPosition().x < 541 && top.getPosition().x >341) && scorekontrol == 0){
            scorekontrol =1;

            if(scorekontrol == 1){
            score++;
            scorekontrol =2;
            }

        }

        // Crossbar hit: the ball is just in front of the line, between the posts, and at a height
        // between 88 and 95. It bounces back at half its y speed.
        if(direkkontrol == 0 && (top.getPosition().y >= 1274 && top.getPosition().y<1292) && (top.getPosition().x >335 && top.getPosition().x <550) && totalz>88 && totalz<95 && golkontrol==0){
            bounceSpeedY = top.getVelocity().y*-1/2;
            top.setVelocityy(bounceSpeedY);
            System.out.println(top.getPosition().x+"-ustt-"+top.getPosition().y);
            direkkontrol = 1;
            direk.play(0.8f);
        }

        top.setYukseklik(totalz);
        if(top.collides(yan1.getBoundsyandirek()) && direkkontrol == 0 && golkontrol == 0 && totalz <88){
            direkkontrol = 1;
            velocity.y = (velocity.y/2)*-1;
            System.out.println(top.getPosition().x+"-sağ-"+top.getPosition().y);
            direk.play(0.9f);
        }

        // The keeper blocks only balls lower than 60. The miss sound plays unless the shot was
        // already counted as a goal.
        if(totalz<60 && top.collides(kaleci.getBounds()) && direkkontrol == 0 ) {
            direkkontrol = 1;
            velocity.y = (velocity.y / 2) * -1;
            System.out.println(top.getPosition().x + "-kaleci-" + top.getPosition().y);
            System.out.println("+++" + direkkontrol + "+++" + velocity.y);
            System.out.println(kaleci.getBounds());
            if(golkontrol != 1){
                goldegil.play(0.4f);
            }

        }
        System.out.println("+++" + direkkontrol + "+++" + velocity.y);

        // Before the strike, any defender overlapping the ball is moved away instead of deflecting
        // it.
        for (Oyuncu oyuncu : oyuncus) {
            if(top.collides(oyuncu.getBoundsoyuncu())) {
                if(vuruskontrol == 2) {
                    if (totalz < 70 && direkkontrol == 0) {
                        direkkontrol = 1;
                        velocity.y = (velocity.y / 2) * -1;
                        if (golkontrol != 1) {
                            goldegil.play(0.4f);
                        }

                    }
                }else{
                oyuncu.repositionOyuncu();
                }
            }
        }
        // A low teammate touch during a strike counts as a pass. It stops the ball, clears every
        // phase flag and aim point so that a new drag can begin from here, and increments passay.
        for (TakimOyuncusu takimOyuncusu : takimOyuncusus) {
            if(top.collides(takimOyuncusu.getBoundsoyuncu())) {
                if(vuruskontrol == 2) {
                    if (totalz < 70 && direkkontrol == 0) {
                        takimOyuncusu.repositionOyuncu();
                        velocity.y =0;
                        velocity.x =0;
                        hiz=0;
                        totalz=0;
                        vuruskontrol=0;
                        hareketkontrol=0;
                        sutkontrol=0;
                        touchx=0;
                        dragx=0;
                        touchy=0;
                        dragy=0;
                        yenitop=0;

                        passay++;



                    }
                }else{
                    takimOyuncusu.repositionOyuncu();
                }
            }
        }

        // Far post, handled like the near post: it deflects only if nothing has deflected the ball
        // yet and it is below the crossbar height.
        if(top.collides(yan2.getBoundsyandirek()) && direkkontrol == 0 && golkontrol == 0 && totalz <88){
            velocity.y = (velocity.y/2)*-1;
            direkkontrol = 1;
            System.out.println(top.getPosition().x+"-sol-"+top.getPosition().y);
            direk.play(0.8f);
        }

    }

    @Override
    public void render(SpriteBatch sb) {
        sb.setProjectionMatrix(cam.combined);
        sb.begin();
        sb.draw(bg, 0, 0);

        sb.draw(yan1.getYandirek(),332,1298);
        sb.draw(yan2.getYandirek(),562,1298);


        // Draws the shadow on the ground at the ball's position, while the ball sprite itself is
        // raised by three quarters of totalz.
        sb.draw(golge, top.getPosition().x - 9, top.getPosition().y - 13);






        // The arrow is shown only after a touch has been recorded and before the ball is struck.
        if(touchx>0 && vuruskontrol != 2) {
            sb.draw(arrows, 10 + top.getPosition().x, top.getPosition().y - 8, 0, 20, yon, 40, hizbuyukluk, 1, rotation);
        }

        for (Oyuncu oyuncu : oyuncus) {
            sb.draw(oyuncu.getOyuncu(), oyuncu.getOyuncuPos().x, oyuncu.getOyuncuPos().y);
        }
        for (TakimOyuncusu takimOyuncusu : takimOyuncusus) {
            sb.draw(takimOyuncusu.getOyuncu(), takimOyuncusu.getOyuncuPos().x, takimOyuncusu.getOyuncuPos().y);
        }

        // A ball lower than 84 is drawn before the crossbar overlay so that the net frame covers
        // it, and a higher ball is drawn after the overlay.
        if (totalz<84) {
            sb.draw(top.getTop(), top.getPosition().x, top.getPosition().y + (totalz * 3 / 4));
        }

        sb.draw(kaleust,332,1298);

        if (totalz >= 84) {
            sb.draw(top.getTop(), top.getPosition().x, top.getPosition().y+ (totalz * 3 / 4));
        }
        // Contact-choice panel. A tap is mapped from screen to the 900 by 1600 world with y
        // flipped, and a tap inside x 550 to 850 and y 50 to 350 sets lift and curl and moves to
        // the struck phase.
        if (sutkontrol == 0 && hareketkontrol == 1 && vuruskontrol ==1){
            sb.draw(vurustopu ,550,50);
            if(Gdx.input.justTouched()) {
                vurusnoktasıx = Gdx.input.getX();
                vurusnoktasıy = Gdx.input.getY();
                vurusnoktasıx = vurusnoktasıx * 900 / Gdx.graphics.getWidth();
                vurusnoktasıy = vurusnoktasıy * 1600 / Gdx.graphics.getHeight();
                vurusnoktasıy = 1600-vurusnoktasıy;

                if(vurusnoktasıy<350 && vurusnoktasıy>50 && vurusnoktasıx<850 && vurusnoktasıx >550) {
                    // Lift and curl from the contact point. y 50 gives lift 28.3 and y 350 gives
                    // minus 21.7, while x 550 gives curl 0.125 and x 850 gives minus 0.125.
                    verticalSpeed = (220 - vurusnoktasıy) / 6;
                    falso = (700-vurusnoktasıx)/1200;
                    System.out.println("" + vurusnoktasıy+ (totalz));
                    vuruskontrol = 2;
                }
            }
        }
        sb.draw(kaleci.getTexture(), kaleci.getPosition().x, kaleci.getPosition().y);
        golfont.draw(sb,golstring,0,50);
        golfont.draw(sb,topstring,500,50);

        sb.end();
    }

    @Override
    public void dispose() {
        bg.dispose();
        ornek.dispose();
        kale.dispose();
        arrow.dispose();
        kaleust.dispose();
        vurustopu.dispose();
        golge.dispose();
        golfont.dispose();
        top.dispose();
        for (Oyuncu oyuncu : oyuncus) {
            oyuncu.dispose();
        }
        for (TakimOyuncusu takimOyuncusu : takimOyuncusus) {
            takimOyuncusu.dispose();
        }
        kaleci.dispose();
        yan1.dispose();
        yan2.dispose();
        gol.dispose();
        direk.dispose();
        goldegil.dispose();
        topvurus.dispose();
    }
}
