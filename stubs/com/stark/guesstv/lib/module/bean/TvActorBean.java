package com.stark.guesstv.lib.module.bean;

/**
 * Stand-in for the TV-guessing module's entry: a name and the asset name of its image.
 */
public class TvActorBean {
    public String name;
    public String imgName;

    public TvActorBean(String name, String imgName) {
        this.name = name;
        this.imgName = imgName;
    }
}
