/*
 * Plain data holder for one table row: a name and seven ints, all public and mutable, set by the
 * constructor.
 */
package com.telmelor.fotball.Sprites;

public class Puan {


    public String takimadi;

    public int galibiyet;
    public int beraberlik;
    public int maglubiyet;
    public int atilan;
    public int yenilen;
    public int puan;
    public int averaj;

    /**
     * Note the order: averaj comes before puan here, while the field list has puan first.
     */
    public Puan(String takimadi,int galibiyet, int beraberlik, int maglubiyet,int atilan, int yenilen,int averaj,int puan) {

        this.galibiyet = galibiyet;
        this.beraberlik = beraberlik;
        this.maglubiyet = maglubiyet;
        this.takimadi=takimadi;
        this.atilan= atilan;
        this.yenilen=yenilen;
        this.puan=puan;
        this.averaj=averaj;
    }

}
