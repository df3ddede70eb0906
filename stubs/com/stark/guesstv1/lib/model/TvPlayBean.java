package com.stark.guesstv1.lib.model;

/**
 * Stand-in for the second TV-guessing module's question: an image path, four options and the answer.
 */
public class TvPlayBean {
    private final String path;
    private final String optiona;
    private final String optionb;
    private final String optionc;
    private final String optiond;
    private final String answer;

    public TvPlayBean(String path, String optiona, String optionb, String optionc, String optiond, String answer) {
        this.path = path;
        this.optiona = optiona;
        this.optionb = optionb;
        this.optionc = optionc;
        this.optiond = optiond;
        this.answer = answer;
    }

    public String getPath() {
        return path;
    }

    public String getOptiona() {
        return optiona;
    }

    public String getOptionb() {
        return optionb;
    }

    public String getOptionc() {
        return optionc;
    }

    public String getOptiond() {
        return optiond;
    }

    public boolean checkAnswer(String option) {
        return answer.equals(option);
    }
}
