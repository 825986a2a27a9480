/*
 * Stateless static helpers that screens call to check user input and turn server values into
 * display text. Each works only on its arguments, except that getErrorMsg defers to AppUtils for
 * codes it has no text for, and getAppVersionName reads the running package through the
 * application context.
 */
package cn.quametor.pbteacher.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.quametor.pbteacher.base.APP;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class MyUtils {

    /**
     * Text for a server error_code. Code 2 (and any code without text here) is AppUtils's.
     */
    public static String getErrorMsg(int code) {
        switch (code) {
            case 1:
                return "登录已过期，请重新登录";
            case 3:
                return "验证码错误或已过期";
            case 4:
                return "参数错误";
            case 5:
                return "数据不存在";
            case 6:
                return "没有操作权限";
            case 7:
                return "数据已存在";
            case 8:
                return "积分不足";
            case 9:
                return "订单未支付";
            case 28:
                return "超出限购数量";
            case 32:
                return "该学生已在本班";
            default:
                return AppUtils.getInstance().getErrorMsg(code);
        }
    }

    /**
     * True for a non-empty string of the digits 0-9 only.
     */
    public static boolean isNumeric(String str) {
        // matches must cover the whole string, so "12a" and " 12" fail. There is no length limit,
        // so a digit string too long for an int still passes.
        return !TextUtils.isEmpty(str) && str.matches("[0-9]+");
    }

    /**
     * True if the text holds an emoji or other pictograph (which the server cannot store).
     */
    public static boolean containsEmoji(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The index advances by whole code points, so a surrogate pair such as U+1F600 is tested
        // as one value and not as two halves.
        for (int i = 0; i < str.length(); ) {
            int codePoint = str.codePointAt(i);
            // A keycap such as "1" followed by 0xFE0F and 0x20E3 is caught by its modifier even
            // though "1" itself is plain text.
            if ((codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                    || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                    || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                    || codePoint == 0x200D || codePoint == 0xFE0F || codePoint == 0x20E3) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * Current time in milliseconds, as text; used to make upload keys unique.
     */
    public static String getTimetemp() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getAppVersionName() {
        Context context = APP.getAppContext();
        try {
            // versionName is whatever the manifest declares; a failed package lookup yields an
            // empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9.
     */
    public static boolean checkPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9][0-9]{9}");
    }

    /**
     * Distance for display: 850 gives "850m", 1530 gives "1.5km".
     */
    public static String mToKm(int meters) {
        // Below 1000 the raw integer is shown, and negative values also take this branch. From
        // 1000 on, one decimal is kept and rounded, so 1950 gives "2.0km". Locale.CHINA keeps '.'
        // as the separator whatever the device locale is.
        if (meters < 1000) {
            return meters + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000f);
    }

    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Resident identity card number: 18 characters (17 digits, then a digit or X matching the
     * ISO 7064 MOD 11-2 check) with a real birth date.
     */
    public static boolean checkID(Context context, String idCode) {
        if (TextUtils.isEmpty(idCode)) {
            return false;
        }
        String id = idCode.toUpperCase(Locale.ROOT);
        // Uppercasing first lets a lowercase x check character pass. The pattern fixes the length
        // at 18, so the 15-digit form is rejected.
        if (!id.matches("[0-9]{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checkCodes = "10X98765432";
        int sum = 0;
        // The weighted sum of the first 17 digits mod 11 indexes checkCodes: remainder 0 expects
        // '1', remainder 2 expects 'X', and remainder 10 expects '2'.
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        if (checkCodes.charAt(sum % 11) != id.charAt(17)) {
            return false;
        }
        // Characters 6 to 13 are the birth date as yyyyMMdd. Strict parsing rejects impossible
        // dates such as 20230230, and a date after now also fails.
        String birth = id.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(birth).getTime() <= System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
