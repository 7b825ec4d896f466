package com.telmelor.fotball.Sprites;

/**
 * One week of the league: 10 pairs of team indices, home team first, so takims[2*i] plays
 * takims[2*i+1] at home.
 */
public class Fikstur {

    public int hafta;
    public int[] takims;

    public Fikstur(int hafta, int... takims){
        this.hafta = hafta;
        this.takims = takims;
    }
}
