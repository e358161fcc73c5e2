/*
 * Turns a Double into plain decimal text without exponent notation: whole values lose their
 * fractional part (1.0E10 gives "10000000000"), others use toPlainString, and any failure,
 * including null input, gives String.valueOf.
 */
package app.util2;

import java.math.BigDecimal;

public class NumberUtils {

//将科学计数法的double转为正常格式
    public static String formatNumber(Double doubleNum) {
        try {
            BigDecimal bigDecimal = new BigDecimal(Double.toString(doubleNum));
            if (doubleNum % 1 == 0) {
                return bigDecimal.toBigInteger().toString();
            } else {
                return bigDecimal.toPlainString();
            }
        } catch (Exception e) {
            return String.valueOf(doubleNum);
        }
    }
}
