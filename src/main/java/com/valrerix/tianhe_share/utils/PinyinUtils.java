/*
 * Turns Chinese text into toneless lowercase pinyin, either as full syllables or as initials,
 * using pinyin4j with one shared output format. Both public converters go through spell, which
 * builds every combination of each character's readings, so polyphonic characters give several
 * space-separated spellings. getFirstLetter then maps a spelling to an uppercase index letter, or
 * to '#'.
 */
package com.valrerix.tianhe_share.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class PinyinUtils {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 gives lv.
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 全拼（小写），如 "成都" -> "chengdou chengdu"：多音字的每种读法组合都在内，以空格隔开，
     * 各字第一个读音的组合在前；非汉字转小写保留
     */
    public static String getPingYin(String chinese) {
        return spell(chinese, false);
    }

    /**
     * 每个字拼音的首字母（小写），多音字同上，如 "重庆" -> "zq cq"
     */
    public static String getPinYinHeadChar(String chinese) {
        return spell(chinese, true);
    }

    private static String spell(String chinese, boolean head) {
        // Starting from a single empty string makes an empty input return "". It also lets the
        // first character extend that one prefix.
        Set<String> all = Collections.singleton("");
        for (char c : chinese.toCharArray()) {
            // LinkedHashSet keeps insertion order, so combinations of first readings stay in
            // front. It also drops duplicates, so readings that share an initial collapse into a
            // single head string.
            Set<String> next = new LinkedHashSet<>();
            for (String s : all) {
                // The result grows multiplicatively, so two characters with two readings each give
                // four strings.
                for (String pinyin : readings(c)) next.add(s + (head ? pinyin.substring(0, 1) : pinyin));
            }
            all = next;
        }
        return TextUtils.join(" ", all);
    }

    /**
     * 拼音首字母大写，如 "chengdu" -> "C"；空或非字母开头为 "#"
     */
    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String letter = pinyin.substring(0, 1).toUpperCase();
        // Digits, punctuation or any leftover Chinese fail the A-Z test and fall back to '#'.
        return letter.matches("[A-Z]") ? letter : "#";
    }

    /**
     * 汉字的各个读音，非汉字为其小写
     */
    private static String[] readings(char c) {
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            // pinyin4j returns null for characters it has no reading for, such as letters and
            // digits.
            if (pinyins != null && pinyins.length > 0) return pinyins;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
        }
        // Both the no-reading case and the format exception fall back to the character itself in
        // lowercase, so 'A' gives "a".
        return new String[]{String.valueOf(Character.toLowerCase(c))};
    }
}
