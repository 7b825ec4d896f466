package com.telmelor.fotball.Sprites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Goalkeeper in front of the goal mouth (x 335..550). Its centre is position.x + 80 and is kept
 * inside the mouth; the box is half the texture wide, inset a quarter, so corners stay open.
 */
public class Kaleci {

    private static final int SOLSINIR = 335 - 80;
    private static final int SAGSINIR = 550 - 80;
    private static final int ADIM = 2;
    private static final int DALISADIM = 4;
    private static final int DALISSURE = 12;

    private Texture kaleci1;
    private Texture kaleci2;
    private Texture kaleci;
    private Vector3 position;
    private Rectangle bounds;
    private float yukseklik;
    private int animasyonkontrol;
    private int dalis;
    private int yon;

    public Kaleci(){

        kaleci1 = new Texture("kaleci1.png");
        kaleci2 = new Texture("kaleci2.png");
        kaleci = kaleci1;
        position = new Vector3(362, 1190, 0);
        bounds = new Rectangle(position.x + kaleci.getWidth()/4, position.y - yukseklik, kaleci.getWidth()/2, kaleci.getHeight());
    }

    /**
     * Once the dive is set, carries the keeper on in its last direction for DALISSURE calls.
     */
    public void update(float dt){

        if (animasyonkontrol == 1 && dalis < DALISSURE){
            hareket(yon * DALISADIM);
            dalis++;
        }
        bounds.setPosition(position.x + kaleci.getWidth()/4, position.y - yukseklik);
    }

    private void hareket(float x){

        position.x = Math.max(SOLSINIR, Math.min(SAGSINIR, position.x + x));
    }

    public void sag(){
        yon = 1;
        hareket(ADIM);
    }

    public void sol(){
        yon = -1;
        hareket(-ADIM);
    }

    public void setTexture1(){
        kaleci = kaleci1;
    }

    public void setTexture2(){
        kaleci = kaleci2;
    }

    public void dispose(){
        kaleci1.dispose();
        kaleci2.dispose();
    }

    public Vector3 getPosition() {
        return position;
    }

    public Texture getTexture() {
        return kaleci;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setYukseklik(float yukseklik) {
        this.yukseklik = yukseklik;
    }

    public void setAnimasyonkontrol(int animasyonkontrol) {
        this.animasyonkontrol = animasyonkontrol;
    }
}
