/*
 * Validates an 18-character ID number by its format pattern and then by its weighted mod-11 check
 * character.
 */
package com.valrerix.tianhe_share.utils;

/**
 * 18位居民身份证号校验
 */
public class IdentityUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 地区码6位 + 出生日期8位 + 顺序码3位 + 校验码（数字或X）
     */
    public static boolean checkIDCard(String idCard) {
        // A null idCard throws here.
        if (!idCard.matches("\\d{6}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum mod 11 indexes CHECK_CODES; for example, a remainder of 2 requires X,
        // which may be given in either case.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }
}
