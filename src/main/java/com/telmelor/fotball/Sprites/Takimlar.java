/*
 * Holds twenty jersey textures and exposes one of them as the current choice. All twenty are
 * loaded when the object is built, through the field initializers. setIndex records a number, and
 * the next update call turns that number into the matching texture that getSecili returns.
 */
package com.telmelor.fotball.Sprites;

import com.badlogic.gdx.graphics.Texture;

public class Takimlar {

    /**
     * Holds one of the forma fields once chosen, never a texture of its own.
     */
    private Texture secili;
    private Texture forma0=new Texture("arsenalforma.png");
    private Texture forma1=new Texture("bmouthforma.png");
    private Texture forma2=new Texture("brgthnforma.png");
    private Texture forma3=new Texture("brnleyforma.png");
    private Texture forma4=new Texture("chelsforma.png");
    private Texture forma5=new Texture("crystlforma.png");
    private Texture forma6=new Texture("evertnforma.png");
    private Texture forma7=new Texture("hudfldforma.png");
    private Texture forma8=new Texture("leicstrforma.png");
    private Texture forma9=new Texture("liverpforma.png");
    private Texture forma10=new Texture("mcityforma.png");
    private Texture forma11=new Texture("mutdforma.png");
    private Texture forma12=new Texture("nwcstlforma.png");
    private Texture forma13=new Texture("southforma.png");
    private Texture forma14=new Texture("stokeforma.png");
    private Texture forma15=new Texture("swnseaforma.png");
    private Texture forma16=new Texture("tothnmforma.png");
    private Texture forma17=new Texture("watfrdforma.png");
    private Texture forma18=new Texture("wbaforma.png");
    private Texture forma19=new Texture("whamforma.png");

    /**
     * Starts at 0, so the first update picks forma0 even if setIndex was never called.
     */
    private int index=0;
    /**
     * Selection happens here, not in setIndex, and getSecili returns null until the first call. An
     * index outside 0..19 keeps the previous choice.
     */
    public void update(float dt){

        if (index==0)
            secili=forma0;
        if (index==1)
            secili=forma1;
        if (index==2)
            secili=forma2;
        if (index==3)
            secili=forma3;
        if (index==4)
            secili=forma4;
        if (index==5)
            secili=forma5;
        if (index==6)
            secili=forma6;
        if (index==7)
            secili=forma7;
        if (index==8)
            secili=forma8;
        if (index==9)
            secili=forma9;
        if (index==10)
            secili=forma10;
        if (index==11)
            secili=forma11;
        if (index==12)
            secili=forma12;
        if (index==13)
            secili=forma13;
        if (index==14)
            secili=forma14;
        if (index==15)
            secili=forma15;
        if (index==16)
            secili=forma16;
        if (index==17)
            secili=forma17;
        if (index==18)
            secili=forma18;
        if (index==19)
            secili=forma19;

    }
    /**
     * Only stores the number; getSecili keeps returning the earlier texture until update runs.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns the same texture object held in a forma field, so disposing it through the caller
     * would also affect this object.
     */
    public Texture getSecili() {
        return secili;
    }
}
