/*
 * Places one team figure at a random spot whose vertical range widens with the team's atak value,
 * and keeps a collision box aligned with it. Movement works by callers setting position; update
 * then copies it into oyuncuPos and the box. repositionOyuncu sends the figure to the fixed point
 * 3000, 3000, and dispose frees its texture.
 */
package com.telmelor.fotball.Sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class TakimOyuncusu {

    /**
     * x is nextInt(780)+60, giving 60..839. The bound for y adds atak*5 to 380, and 400 is added
     * to the result.
     */
    private static final int FLUCTUATIONX = 780;
    private static final int FLUCTUATIONY = 380;
    private static final int LOWESTx = 60;
    private static final int LOWESTy = 400;

    private Random randx = new Random();
    private Random randy = new Random();

    private Texture oyuncu;
    private Vector2 oyuncuPos;

    private Vector3 position;
    private Vector3 velocity;

    public float yukseklik;
    public Rectangle boundsoyuncu;


    public TakimOyuncusu(int takim, int atak){


        // Numbers outside 0..19 leave oyuncu null, and building the box below then throws a
        // NullPointerException.
        if (takim==0 )
            oyuncu = new Texture("arsenalo.png");
        if (takim==1 )
            oyuncu = new Texture("bmoutho.png");
        if (takim==2 )
            oyuncu = new Texture("brghtno.png");
        if (takim==3 )
            oyuncu = new Texture("brnleyo.png");
        if (takim==4 )
            oyuncu = new Texture("chelso.png");
        if (takim==5 )
            oyuncu = new Texture("crystlo.png");
        if (takim==6 )
            oyuncu = new Texture("evertno.png");
        if (takim==7 )
            oyuncu = new Texture("hudfldo.png");
        if (takim==8 )
            oyuncu = new Texture("leicstro.png");
        if (takim==9 )
            oyuncu = new Texture("liverpo.png");
        if (takim==10 )
            oyuncu = new Texture("mcityo.png");
        if (takim==11 )
            oyuncu = new Texture("mutdo.png");
        if (takim==12 )
            oyuncu = new Texture("newcstlo.png");
        if (takim==13 )
            oyuncu = new Texture("southo.png");
        if (takim==14 )
            oyuncu = new Texture("stokeo.png");
        if (takim==15 )
            oyuncu = new Texture("swnseao.png");
        if (takim==16 )
            oyuncu = new Texture("tothnmo.png");
        if (takim==17 )
            oyuncu = new Texture("watfrdo.png");
        if (takim==18 )
            oyuncu = new Texture("wbao.png");
        if (takim==19 )
            oyuncu = new Texture("whamo.png");




        // For atak 56 the y bound is 56*5+380 = 660, so y falls in 400..1059. An atak of -76 or
        // lower makes the bound zero or negative, and nextInt throws IllegalArgumentException.
        oyuncuPos=new Vector2(randx.nextInt(FLUCTUATIONX) + LOWESTx, randx.nextInt(atak*5+FLUCTUATIONY) + LOWESTy);
        position=new Vector3(oyuncuPos.x, oyuncuPos.y, 0);
        // yukseklik is still 0 here, so the box starts at oyuncuPos. Its height is integer 2/3 of
        // the texture, so 90 px gives 60.
        boundsoyuncu= new Rectangle(oyuncuPos.x,oyuncuPos.y-yukseklik, oyuncu.getWidth(),oyuncu.getHeight()*2/3);
    }

    public void update(float dt){

        // setPositionx and setPositiony change only position; this copy is what moves the drawn
        // spot and the box.
        oyuncuPos.set(position.x, position.y);

        boundsoyuncu.setPosition(oyuncuPos.x,oyuncuPos.y-yukseklik);
    }
    public void repositionOyuncu(){

        // oyuncuyu ekranin disina tasir
        oyuncuPos.set(3000, 3000);
        // position is left alone, so the next update call puts oyuncuPos and the box back where
        // position says.
        boundsoyuncu.setPosition(oyuncuPos.x,oyuncuPos.y-yukseklik);
    }

    public void dispose(){

        oyuncu.dispose();
    }
    /**
     * Overlap test against the box as last placed by update or repositionOyuncu.
     */
    public boolean collides(Rectangle player) {
        return player.overlaps(boundsoyuncu);
    }

    public Texture getOyuncu() {
        return oyuncu;
    }
    public Vector3 getPosition() {
        return position;
    }

    public Vector3 getVelocity() {

        return velocity;
    }

    public Vector2 getOyuncuPos() {

        return oyuncuPos;
    }

    public Rectangle getBoundsoyuncu() {
        return boundsoyuncu;
    }


    public void setPositiony(float positiony) {
        position.y=positiony;
    }
    public void setPositionx(float positionx) {
        position.x=positionx;
    }

    public void setYukseklik(float yukseklik) {
        this.yukseklik = yukseklik;
    }
}
