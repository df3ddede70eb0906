/*
 * Pairs one fixed text with a mutable flag, which ItemProvider kind 5 shows as the row's selected
 * state.
 */
package flc.ast.bean;

/**
 * One character option of game 1.
 */
public class MyTextBean {
    private final String text;

    public boolean isSelected;

    public MyTextBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
