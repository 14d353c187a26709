/*
 * Converts text to toneless lowercase pinyin one character at a time with pinyin4j, through a
 * shared, lazily created instance whose output format is fixed in the constructor. Characters
 * pinyin4j cannot convert are copied unchanged, so "北京A1" becomes "beijingA1".
 */
package com.midanor.jadewrench.ui.widget.locationview;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Turns Chinese text into pinyin, used to sort names and group them under their first letter.
 */
public class CharacterParser {

    private static CharacterParser characterParser;

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * Synchronized so that two threads cannot create two shared instances; the public constructor
     * still allows separate ones.
     */
    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * The pinyin of every Chinese character, without tones, joined without spaces ("北京" gives
     * "beijing"); other characters are kept as they are. A character with several readings takes
     * the first one.
     */
    public String getSelling(String chs) {
        if (chs == null) {
            // Null input yields an empty string rather than an exception.
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String[] readings = null;
            try {
                // pinyin4j returns null for non-Chinese characters, so they take the else branch.
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // On a format error the character is kept as it is.
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                buffer.append(readings[0]);
            } else {
                buffer.append(c);
            }
        }
        return buffer.toString();
    }
}
