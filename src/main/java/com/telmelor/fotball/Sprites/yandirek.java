/*
 * Keeps a textured obstacle at a fixed position and a collision box half its texture's width,
 * centred horizontally and shifted down by yukseklik, which update re-applies.
 */
package com.telmelor.fotball.Sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class yandirek {

    public Rectangle boundsyandirek;
    public float yukseklik;
    private Texture yandirek;
    private Vector2 yandirekPos;

    public yandirek(float x, float y){

        yandirek = new Texture("yandirek.png");

        yandirekPos = new Vector2(x,y);

        // Integer division: a 100-pixel-wide texture at x = 40 gives a box from 65, 50 wide;
        // yukseklik is still 0 here, so the box starts at y.
        boundsyandirek = new Rectangle(yandirekPos.x + yandirek.getWidth()/4, yandirekPos.y - yukseklik, yandirek.getWidth()/2, yandirek.getHeight());

    }

    public void update(float dt){

        boundsyandirek.setPosition(yandirekPos.x + yandirek.getWidth()/4, yandirekPos.y - yukseklik);


    }

    public void dispose(){
        yandirek.dispose();
    }

    public boolean collides (Rectangle player){
        return player.overlaps(boundsyandirek);
    }

    public Rectangle getBoundsyandirek(){
        return boundsyandirek;
    }

    public Texture getYandirek(){
        return yandirek;
    }

    public Vector2 getYandirekPos(){
        return yandirekPos;
    }

    public void setYukseklik(float yukseklik){
        this.yukseklik = yukseklik;
    }



}
