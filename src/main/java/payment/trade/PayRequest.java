/*
 * Builds the pay call for an existing trade and extracts the payInfo string from the reply.
 * buildRequest copies tradeId, payType, deviceId and bindId from the incoming Params into a plain
 * connection, and handleResponse delegates to parseResponse.
 */
package payment.trade;

import android.content.Context;

import app.account.BaseRequest;
import app.account.RequestFactory;
import app.exception.ApiException;
import app.exception.RequestException;
import app.payment.common.Params;

import org.json.JSONException;
import org.json.JSONObject;

public class PayRequest extends BaseTradeApi {
  private static final String PAY_PATH = "api/v4/trade/pay";

  public static class PayResponse extends BaseResponse {
    public String payInfo;
  }

  public PayRequest(Context context) {
    super(context, PayResponse.class);
  }

  @Override
  public BaseRequest buildRequest(Params requestParams) {
    String tradeId = requestParams.getString("tradeId");
    int payType = requestParams.getInt("payType");
    String deviceId = requestParams.getString("deviceId");
    String bindId = requestParams.getString("bindId");

    String url = UCashierHostManager.buildUrl(PAY_PATH);

    BaseRequest request = RequestFactory.createConnection(mContext, url);
    Params params = request.getParameter();
    // Sent as a fixed "v2" on every pay request, alongside the caller's values.
    params.add("alipayVersion", "v2");
    params.add("tradeId", tradeId);
    params.add("payType", payType);
    params.add("deviceId", deviceId);
    params.add("bindId", bindId);
    return request;
  }

  @Override
  public void handleResponse(JSONObject jsonObject, BaseResponse baseResponse) throws ApiException {
    parseResponse(jsonObject, (PayResponse) baseResponse);
  }

  /**
   * payInfo is required; when it is missing, the JSONException becomes a RequestException.
   */
  public void parseResponse(JSONObject response, PayResponse result) throws ApiException {
    try {
      result.payInfo = response.getString("payInfo");
    } catch (JSONException e) {
      throw new RequestException(e);
    }
  }
}
