/*
 * Turns Chinese text into uppercase, toneless pinyin, either as one index letter or as a filtered
 * string. The one-argument form looks only at the first character after trimming. It returns that
 * character's initial, '~' for a non-Chinese character, or "" for blank input. The two-argument
 * form converts characters above 128, copies the rest, and then strips everything but letters,
 * digits and underscores. Both use the first reading of a character that has several, and both
 * throw on a null string.
 */
package cn.quametor.pbteacher.utils;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音工具类
 */
public class PinYinUtils {

    /**
     * 获取所输入字符串首字的拼音首字母，首字不是中文时返回"~"
     */
    public static String getPingYin(String str) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        //设置输出拼音全部大写
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);

        //不带声调
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        //ü用v表示
        format.setVCharType(HanyuPinyinVCharType.WITH_V);

        String pingyin = "";
        StringBuilder sb = new StringBuilder();
        str = str.trim();
        char[] nameChar = str.toCharArray();
        if (nameChar.length > 0) {
            try {
                // Example: '张三' gives 'Z', while ' abc' trims to 'abc' and gives '~'.
                if (Character.toString(nameChar[0]).matches("[\\u4E00-\\u9FA5]+")) {
                    //匹配中文,非中文转换会转换成null
                    String[] arr = PinyinHelper.toHanyuPinyinStringArray(nameChar[0], format);
                    if (arr != null && arr.length > 0 && !TextUtils.isEmpty(arr[0])) {
                        //取首字母
                        pingyin = arr[0].substring(0, 1);
                        sb.append(pingyin);
                    }
                } else {
                    sb.append("~");
                }
            } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                badHanyuPinyinOutputFormatCombination.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * 获取所输入中文字符串的拼音字母，结果中的非单词字符会被过滤
     *
     * @param code 小于等于0:返回每个汉字的完整拼音；
     *             大于0:返回每个汉字的拼音首字母；
     */
    public static String getPingYin(String str, int code) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

        //设置输出拼音全部大写
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);

        //不带声调
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        String pingyin = null;
        StringBuilder sb = new StringBuilder();
        str = str.trim();
        char[] charArr = str.toCharArray();

        // The catch sits outside the loop, so a format error stops conversion and only the
        // characters already handled reach the filter.
        try {

            for (char ch : charArr) {
                // Any character above 128 is tried, not just Chinese ones. When pinyin4j returns
                // null, the character is dropped rather than copied.
                if (ch > 128) {
                    //成功的转换为标准的汉语拼音
                    String[] arr = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                    if (arr == null) {
                        continue;
                    }

                    // Example: '李 Lei!' builds 'L Lei!' with code 1 and 'LI Lei!' with code 0. The
                    // final filter turns these into 'LLei' and 'LILei'.
                    if (code <= 0) {
                        //取完整拼音
                        sb.append(PinyinHelper.toHanyuPinyinStringArray(ch, format)[0]);
                    } else {
                        //取首字母
                        pingyin = arr[0].charAt(0) + "";
                        sb.append(pingyin);
                    }

                } else {
                    //如果字符不是中文,则不转换
                    //添加入字符串
                    sb.append(ch);
                }
            }
        } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
            badHanyuPinyinOutputFormatCombination.printStackTrace();
        }

        pingyin = sb.toString();

        pingyin = pingyin.replaceAll("\\W", "").trim();
        return pingyin;
    }
}
