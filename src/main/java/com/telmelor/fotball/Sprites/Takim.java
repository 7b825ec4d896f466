/*
 * Plain data holder for one team: a name and five public int ratings set in the constructor.
 */
package com.telmelor.fotball.Sprites;

public class Takim {

    public String takimadi;
    public int atak;
    public int ortasaha;
    public int defans;
    public int maaskat;
    public int gelir;

    /**
     * The parameter order is defans, ortasaha, atak, which differs from the field order.
     */
    public Takim(String takimadi, int defans, int ortasaha,int atak,int gelir, int maaskat){

        this.maaskat=maaskat;
        this.gelir=gelir;
        this.takimadi=takimadi;
        this.atak=atak;
        this.defans=defans;
        this.ortasaha=ortasaha;

    }
}
