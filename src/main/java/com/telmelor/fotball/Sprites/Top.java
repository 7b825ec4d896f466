/*
 * Moves a ball by a per-call velocity from a random start and keeps a collision box following it.
 * Each update call adds velocity to position and stops horizontal and vertical motion once y
 * reaches 1480. It then moves topPos and the box to match.
 */
package com.telmelor.fotball.Sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class Top {

    private static final int rastgelex = 600; //Top için rastgele x değeri
    private static final int rastgeley = 400; //Top için rastgele Y değeri

    private Random randx = new Random();

    /**
     * These initializers run in declaration order, so randx must stay above them. x lands in
     * 150..749 and y in 300..699.
     */
    private float baslangicx= randx.nextInt(rastgelex) + 150;
    private float yukseklik;
    private float baslangicy= randx.nextInt(rastgeley) + 300;

    private Vector3 position;
    private Vector3 velocity;

    private Texture top;
    private Vector2 topPos;

    public Rectangle boundstop;

    public Top(){

        position=new Vector3(baslangicx, baslangicy,0);
        velocity = new Vector3(0,0,0);
        top = new Texture("futboltopu.png");

        topPos=new Vector2(position.x,position.y);
        boundstop= new Rectangle(topPos.x,topPos.y-yukseklik/2, top.getWidth(),top.getHeight());

    }

    public void update(float dt){



        // dt is not used, so distance depends on how often update is called: a velocity y of 20
        // moves the ball 20 units per call.
        position.add(velocity.x, velocity.y, velocity.z);

        // From y 1470 with a velocity y of 20, position becomes 1490 and both components are
        // zeroed, so the ball stays at 1490. z is not reset.
        if (position.y>=1480){
            velocity.x=0;
            velocity.y=0;
        }

        topPos.set(position.x, position.y);
        // The box sits yukseklik/2 below topPos, so a yukseklik of 40 lowers it by 20.
        boundstop.setPosition(topPos.x,topPos.y-yukseklik/2);

    }
    public void dispose(){

        top.dispose();
    }
    public boolean collides(Rectangle player){
        return player.overlaps(boundstop);
    }
    public Vector3 getPosition() {
        return position;
    }
    public Texture getTop() {
        return top;
    }
    /**
     * Stores the given vector itself, so later setVelocityx or setVelocityy calls change the
     * caller's vector too.
     */
    public void setVelocity(Vector3  velocity) {

        this.velocity = velocity;
    }
    public void setVelocityx(float velocityx){

        this.velocity.x = velocityx;
    }
    public void setVelocityy(float velocityy){

        this.velocity.y = velocityy;
    }

    public Vector3 getVelocity() {
        return velocity;
    }
    public float getBaslangicx(){

        return baslangicx;
    }

    public float getBaslangicy() {

        return baslangicy;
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
    public Rectangle getBoundstop() {
        return boundstop;
    }
    /**
     * Only the stored start value changes; position and the box keep their place.
     */
    public void setBaslangicy(float baslangicy)
    {
        this.baslangicy=baslangicy;
    }
}
