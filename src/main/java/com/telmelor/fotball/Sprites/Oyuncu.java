/*
 * Places one team's figure at a random spot on the field and keeps a collision box in step with
 * it. The constructor picks a texture by team number, draws a position and sizes the box. Callers
 * then move the figure with setPositionx and setPositiony and call update, which copies position
 * into oyuncuPos and the box. repositionOyuncu draws a fresh random spot, and dispose frees the
 * texture when the figure is no longer drawn.
 */
package com.telmelor.fotball.Sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class Oyuncu {


    /**
     * x is drawn as nextInt(720)+90, giving 90..809, and y as nextInt(550)+550, giving 550..1099.
     */
    private static final int FLUCTUATIONX = 720;
    private static final int FLUCTUATIONY = 550;
    private static final int LOWESTx = 90;
    private static final int LOWESTy = 550;

    private Texture oyuncu0;
    private Texture oyuncu1;
    private Texture oyuncu2;
    private Texture oyuncu3;
    private Texture oyuncu4;
    private Texture oyuncu5;
    private Texture oyuncu6;
    private Texture oyuncu7;
    private Texture oyuncu8;
    private Texture oyuncu9;
    private Texture oyuncu10;
    private Texture oyuncu11;
    private Texture oyuncu12;
    private Texture oyuncu13;
    private Texture oyuncu14;
    private Texture oyuncu15;
    private Texture oyuncu16;
    private Texture oyuncu17;

    private Random randx = new Random();

    private Texture oyuncu;
    private Vector2 oyuncuPos;

    private Vector3 position;
    private Vector3 velocity;

    public float yukseklik;
    public Rectangle boundsoyuncu;


    public Oyuncu(int takim){


        // Team numbers 0 to 19 pick one texture each. Any other number leaves oyuncu null, and
        // building the bounds box below then throws a NullPointerException.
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



        // Both coordinates come from the one randx, x drawn first and then y.
        oyuncuPos=new Vector2(randx.nextInt(FLUCTUATIONX) + LOWESTx, randx.nextInt(FLUCTUATIONY) + LOWESTy);
        position=new Vector3(oyuncuPos.x, oyuncuPos.y, 0);
        // yukseklik is still 0 here, so the box starts at oyuncuPos. Its height is integer 4/6 of
        // the texture, so 90 px gives 60.
        boundsoyuncu= new Rectangle(oyuncuPos.x,oyuncuPos.y-yukseklik, oyuncu.getWidth(),oyuncu.getHeight()*4/6);
    }

    /**
     * Copies position into oyuncuPos and moves the box, which sits lower by yukseklik.
     */
    public void update(float dt){

        // position is the source of truth. setPositionx and setPositiony change only position, and
        // the move shows in oyuncuPos and the box only after this copy.
        oyuncuPos.set(position.x, position.y);

        boundsoyuncu.setPosition(oyuncuPos.x,oyuncuPos.y-yukseklik);
    }
    /**
     * Uses the same ranges as the constructor. The box follows with the current yukseklik.
     */
    public void repositionOyuncu(){

        // Only oyuncuPos and the box move; position keeps its old value, so the next update call
        // copies that back over the new random spot.
        oyuncuPos.set(randx.nextInt(FLUCTUATIONX) + LOWESTx, randx.nextInt(FLUCTUATIONY) + LOWESTy);
        boundsoyuncu.setPosition(oyuncuPos.x,oyuncuPos.y-yukseklik);
    }

    public void dispose(){

        oyuncu.dispose();
    }
    /**
     * True when the given rectangle overlaps this figure's box, as placed by the last update or
     * repositionOyuncu.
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

    /**
     * Affects the box only from the next update or repositionOyuncu. The box sits at oyuncuPos.y
     * minus this value, so 20 lowers it by 20.
     */
    public void setYukseklik(float yukseklik) {
        this.yukseklik = yukseklik;
    }
}
