/*
 * Builds a fixed 20-team league in memory. The constructor fills fiksturs with 38 weekly rows and
 * takims with 20 rated teams, and the two getters hand out those same arrays. The rows and the
 * team list are tied by position, because the numbers after the week number in a row are positions
 * in takims. Both lists must therefore keep their order together. Nothing is loaded from outside;
 * every value is written in the constructor.
 */
package com.telmelor.fotball.Sprites;

import com.badlogic.gdx.utils.Array;

/**
 * Bu siniftaki takims listesi "Takim" classindan uretilen takimlardan olusuyor. Onceden hazirlanmis
 * toplam 20 takim var ve hepsinin ozellikleri girilmis durumda.
 * Ayrica bir de fiksturs listesi var. Bu fiksturs listesi 38 haftalik ligin maclarini barindiriyor.
 */
public class Lig {

    /**
     * List position is the team's number everywhere in fiksturs, so moving an entry changes which
     * team every fixture value points to.
     */
    public Array<Takim> takims = new Array<Takim>();
    public Array<Fikstur> fiksturs = new Array<Fikstur>();
    /**
     * These three are static, so one value is shared by every Lig instance rather than kept per
     * league.
     */
    private static int puan;
    private static int atilan;
    private static int yenilen;

    public Lig(){
        //fiksturs listesindeki degerler maçlarin sonuclarini degil takimin listede kacinci siraya denk geldigini gosteriyor
        fiksturs.add(new Fikstur(0,0,8,17,9,4,3,6,14,13,15,18,1,5,7,2,10,12,16,11,19));
        fiksturs.add(new Fikstur(1,15,11,13,19,1,17,9,5,8,2,3,18,14,0,7,12,16,4,10,6));
        fiksturs.add(new Fikstur(2,1,10,17,2,7,13,5,15,12,19,11,8,18,14,4,6,16,3,9,0));
        fiksturs.add(new Fikstur(3,10,9,13,17,0,1,6,16,8,4,2,18,14,11,3,5,15,12,19,7));
        fiksturs.add(new Fikstur(4,1,2,5,13,9,3,17,10,18,19,7,8,12,14,16,15,4,0,11,6));
        fiksturs.add(new Fikstur(5,19,16,13,11,14,4,3,7,6,1,15,17,10,5,8,9,2,12,0,18));
        fiksturs.add(new Fikstur(6,7,16,1,8,11,5,14,13,18,17,19,15,4,10,0,2,6,3,12,9));
        fiksturs.add(new Fikstur(7,9,11,10,14,16,1,15,7,3,19,5,4,17,0,2,6,13,12,8,18));
        fiksturs.add(new Fikstur(8,19,2,4,17,14,1,7,11,15,8,12,5,10,3,13,18,6,0,16,9));
        fiksturs.add(new Fikstur(9,11,16,18,10,9,7,5,19,0,15,17,14,1,4,2,13,8,6,3,12));
        fiksturs.add(new Fikstur(10,14,8,12,1,7,18,13,3,15,2,19,9,16,5,10,0,6,17,4,11));
        fiksturs.add(new Fikstur(11,0,16,1,7,9,13,18,4,5,6,3,15,8,10,11,12,17,19,2,14));
        fiksturs.add(new Fikstur(12,19,8,16,18,12,17,15,1,11,2,5,14,9,4,13,6,3,0,7,10));
        fiksturs.add(new Fikstur(13,2,5,8,16,17,11,18,12,0,7,1,3,4,15,6,19,10,13,14,9));
        fiksturs.add(new Fikstur(14,4,12,2,9,6,7,8,3,14,15,17,16,18,5,0,11,1,13,10,19));
        fiksturs.add(new Fikstur(15,19,4,3,17,5,1,7,2,15,18,16,14,12,8,13,0,9,6,11,10));
        fiksturs.add(new Fikstur(16,3,14,5,17,7,4,12,6,13,8,15,10,9,18,11,1,16,2,19,0));
        fiksturs.add(new Fikstur(17,8,5,0,12,2,3,4,13,14,19,17,7,10,16,18,11,1,9,6,15));
        fiksturs.add(new Fikstur(18,0,9,6,4,2,17,10,1,13,7,14,18,15,5,19,12,3,16,8,11));
        fiksturs.add(new Fikstur(19,16,13,1,19,17,8,11,3,7,14,4,2,18,6,9,15,12,10,5,0));
        fiksturs.add(new Fikstur(20,16,19,11,13,4,14,7,3,1,6,17,15,5,10,9,8,12,2,18,0));
        fiksturs.add(new Fikstur(21,2,1,13,5,3,9,10,17,19,18,8,7,14,12,15,16,0,4,6,11));
        fiksturs.add(new Fikstur(22,9,10,17,13,1,0,16,6,4,8,18,2,11,14,5,3,12,15,7,19));
        fiksturs.add(new Fikstur(23,13,16,19,1,8,17,3,11,14,7,2,4,6,18,15,9,10,12,0,5));
        fiksturs.add(new Fikstur(24,16,11,10,18,7,9,19,5,15,0,14,17,4,1,13,2,6,8,12,3));
        fiksturs.add(new Fikstur(25,2,19,17,4,1,14,11,7,8,15,5,12,3,10,18,13,0,6,9,16));
        fiksturs.add(new Fikstur(26,16,0,7,1,13,9,4,18,6,5,15,3,10,8,12,11,19,17,14,2));
        fiksturs.add(new Fikstur(27,8,14,1,12,18,7,3,13,2,15,9,19,5,16,0,10,17,6,11,4));
        fiksturs.add(new Fikstur(28,16,7,8,1,5,11,13,14,17,18,15,19,10,4,2,0,3,6,9,12));
        fiksturs.add(new Fikstur(29,11,9,14,10,1,16,7,15,19,3,4,5,0,17,6,2,12,13,18,8));
        fiksturs.add(new Fikstur(30,8,0,9,17,3,4,14,6,15,13,1,18,7,5,10,2,16,12,19,11));
        fiksturs.add(new Fikstur(31,11,15,19,13,17,1,5,9,2,8,18,3,0,14,12,7,4,16,6,10));
        fiksturs.add(new Fikstur(32,4,19,17,3,1,5,2,7,18,15,14,16,8,12,0,13,6,9,10,11));
        fiksturs.add(new Fikstur(33,5,8,12,0,3,2,13,4,19,14,7,17,16,10,11,18,9,1,15,6));
        fiksturs.add(new Fikstur(34,14,3,17,5,4,7,6,12,8,13,10,15,18,9,1,11,2,16,0,19));
        fiksturs.add(new Fikstur(35,12,4,9,2,7,6,3,8,15,14,16,17,5,18,11,0,13,1,19,10));
        fiksturs.add(new Fikstur(36,8,19,18,16,17,12,1,15,2,11,14,5,4,9,6,13,0,3,10,7));
        fiksturs.add(new Fikstur(37,5,2,16,8,11,17,12,18,7,0,3,1,15,4,19,6,13,10,9,14));


        // Arguments follow Takim's constructor order, which is name, defans, ortasaha, atak,
        // gelir, maaskat and not the field order. Here defans is 49, ortasaha 57, atak 56, gelir
        // 39000 and maaskat 88. This add runs first, so this team is number 0 in the fixtures.
        takims.add(new Takim("ARSNL",49,57,56,39000,88));
        takims.add(new Takim("BMOUTH",50,50,46,8500,40));
        takims.add(new Takim("BRGHTN",51,47,50,9000,40));
        takims.add(new Takim("BRNLEY",54,45,49,9000,40));
        takims.add(new Takim("CHELS",52,53,55,45000,100));
        takims.add(new Takim("CRYSTAL",46,48,44,7000,40));
        takims.add(new Takim("EVERTN",46,50,49,12000,56));
        takims.add(new Takim("HUD.FLD",50,48,47,6500,36));
        takims.add(new Takim("LEICSTR",49,46,53,10000,42));
        takims.add(new Takim("LIVERP",49,56,56,32000,76));
        takims.add(new Takim("M.CITY",55,59,61,59000,84));
        takims.add(new Takim("M.UTD",57,54,57,57000,100));
        takims.add(new Takim("NWCSTL",52,47,49,13000,50));
        takims.add(new Takim("SOUTH",51,53,48,12000,46));
        takims.add(new Takim("STOKE",46,44,51,8000,44));
        takims.add(new Takim("SWNSEA",50,48,46,7500,38));
        takims.add(new Takim("TOTHNM",55,56,56,37000,70));
        takims.add(new Takim("WATFRD",47,51,53,9000,38));
        takims.add(new Takim("WBA",50,43,48,7000,40));
        takims.add(new Takim("W.HAM",45,51,50,12000,50));

    }

    /**
     * Returns the live array, not a copy, so a caller that reorders or edits it changes the league
     * for everyone holding this Lig.
     */
    public Array<Takim> getTakims() {
        return takims;
    }
    /**
     * Same live array as the field; removing or reordering rows breaks the match between get(n)
     * and week n.
     */
    public Array<Fikstur> getFiksturs() {
        return fiksturs;
    }
}
