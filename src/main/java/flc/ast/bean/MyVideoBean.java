/*
 * Holds one video entry: a path, name, artist, size and duration fixed at construction, plus a
 * mutable selection flag that always starts false.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyVideoBean {
    @Keep
    private String path;

    public final String name;

    public final String artist;

    public final long size;

    public final long duration;

    public boolean selected;

    public MyVideoBean(String path, long size, long duration, String name, String artist) {
        this.path = path;
        this.name = name;
        this.artist = artist;
        this.size = size;
        this.duration = duration;
        this.selected = false;
    }

    public final String getPath() {
        return path;
    }
}
