package com.stark.guesstv.lib.module;

import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the TV-guessing module's option maker.
 */
public class GtOptionGenerator {

    /**
     * count one-character options: the characters of bean's name, the rest drawn from the other TV
     * names, shuffled.
     */
    public static List<String> generateOptions(GuessType type, TvActorBean bean, int count) {
        Set<String> options = new LinkedHashSet<>();
        for (char c : bean.name.toCharArray()) {
            options.add(String.valueOf(c));
        }
        List<String> pool = new ArrayList<>();
        for (TvActorBean other : GtDataProvider.getTvData()) {
            for (char c : other.name.toCharArray()) {
                pool.add(String.valueOf(c));
            }
        }
        Collections.shuffle(pool);
        for (String s : pool) {
            if (options.size() >= count) {
                break;
            }
            options.add(s);
        }
        List<String> result = new ArrayList<>(options);
        Collections.shuffle(result);
        return result;
    }
}
