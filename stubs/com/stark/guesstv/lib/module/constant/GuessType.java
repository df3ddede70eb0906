package com.stark.guesstv.lib.module.constant;

/**
 * Stand-in for the TV-guessing module's kinds of question.
 */
public enum GuessType {
    TV
}
