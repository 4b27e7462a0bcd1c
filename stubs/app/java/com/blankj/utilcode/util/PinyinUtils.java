// Stand-in for utilcode's PinyinUtils (the served utilcode 1.30.7 lacks it): Chinese characters to toneless lower-case pinyin, over pinyin4j.
package com.blankj.utilcode.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class PinyinUtils {

  private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

  static {
    FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
    FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
  }

  private PinyinUtils() {
  }

  /** Each Chinese character becomes its first reading; other characters are kept as they are. */
  public static String ccs2Pinyin(CharSequence ccs) {
    if (ccs == null) {
      return null;
    }
    StringBuilder pinyin = new StringBuilder();
    for (int i = 0; i < ccs.length(); i++) {
      char c = ccs.charAt(i);
      String[] readings = null;
      try {
        readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
      } catch (BadHanyuPinyinOutputFormatCombination ignored) {
        // Not thrown for this format.
      }
      pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
    }
    return pinyin.toString();
  }
}
