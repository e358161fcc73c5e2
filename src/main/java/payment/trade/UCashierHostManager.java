/*
 * Chooses the staging or production host and pay path once, when the class loads, based on
 * PaymentConstants.STAGING. buildUrl joins that host with a relative API path, and getPayPath
 * returns the matching pay path.
 */
package payment.trade;

import app.payment.common.PaymentConstants;
import app.payment.common.PriceUtils;

public class UCashierHostManager {

  private static final String HOST_MANAGER_TAG = "UCashierHostManager";

  //测试环境还是正式环境
  public static final String STAGING_HOST = "http://staging.api.cashier.example";
  public static final String PROD_HOST = "https://api.cashier.example/";
  private static final String STAGING_PAY_PATH = "s_examplepay";
  private static final String PROD_PAY_PATH = "examplepay";


  private static String envHost;
  private static String envPath;
  private static String baseUrl;
  private static String payPath;

  private UCashierHostManager() {
  }

  static {
    if (PaymentConstants.STAGING) {
      baseUrl = STAGING_HOST;
    } else {
      baseUrl = PROD_HOST;
    }
    if (PaymentConstants.STAGING) {
      envHost = STAGING_HOST;
      envPath = STAGING_PAY_PATH;
    } else {
      envHost = PROD_HOST;
      envPath = PROD_PAY_PATH;
    }

    // baseUrl and payPath end up as the host and path pair for the same environment flag.
    baseUrl = envHost;
    payPath = envPath;
  }

  public static String getPayPath(){
    return payPath;
  }

  public static String buildUrl(String relativeUrl) {
    return PriceUtils.joinUrl(baseUrl, relativeUrl);
  }

}
