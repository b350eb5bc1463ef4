package com.galletix.xianzaikan.contactlist;

import java.nio.charset.Charset;

/**
 * An entry of the region list: its name and the upper-case letter it is filed under ("#" for
 * names that start with no letter and no Chinese character).
 */
public class User implements Comparable<User> {
    /** GB2312 area-position codes where the pinyin initials a..z start (i, u and v start none). */
    private static final int[] LETTER_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787,
            3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M',
            'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private final String name;
    private final String firstLetter;

    public User(String name) {
        this.name = name;
        this.firstLetter = letterOf(name);
    }

    public String getName() {
        return name;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    private static String letterOf(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = name.charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
                for (int i = 0; i < LETTERS.length; i++) {
                    if (code >= LETTER_STARTS[i] && code < LETTER_STARTS[i + 1]) {
                        return String.valueOf(LETTERS[i]);
                    }
                }
            }
        } catch (Exception ignored) {
            // No GB2312 on this system: the name is filed under "#".
        }
        return "#";
    }

    /** By letter, "#" last; within a letter by name. */
    @Override
    public int compareTo(User other) {
        boolean thisOther = "#".equals(firstLetter);
        boolean otherOther = "#".equals(other.firstLetter);
        if (thisOther != otherOther) return thisOther ? 1 : -1;
        int byLetter = firstLetter.compareTo(other.firstLetter);
        return byLetter != 0 ? byLetter : name.compareTo(other.name);
    }
}
