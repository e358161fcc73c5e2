/*
 * Builds the create-trade call and parses its reply into a CashierOrder. buildRequest reads order,
 * userId and supportPayTypes from the incoming Params and copies them into the new request's
 * parameters. handleResponse casts the response holder and delegates to parseResponse.
 */
package payment.trade;

import android.content.Context;
import android.text.TextUtils;

import app.account.BaseRequest;
import app.account.RequestFactory;
import app.cashier.model.CashierOrder;
import app.exception.ApiException;
import app.exception.RequestException;
import app.payment.common.Params;

import payment.account.AccountSession;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTradeRequest extends BaseTradeApi {
  private static final String CREATE_PATH_V2 = "api/v2/trade/create";
  private static final String CREATE_PATH_V4 = "api/v4/trade/create";

  public static class CreateTradeResponse extends BaseResponse {
    public CashierOrder result;
  }


  public CreateTradeRequest(Context context) {
    super(context, CreateTradeResponse.class);
  }

  @Override
  public BaseRequest buildRequest(Params requestParams) {
    final BaseRequest request;
    String order = requestParams.getString("order");
    String userId = requestParams.getString("userId");
    String supportPayTypes = requestParams.getString("supportPayTypes");
    // With a logged-in account the v4 path is called through an account connection; otherwise the
    // v2 path is called through a plain connection.
    if (AccountSession.getAccount() != null) {
      String url = UCashierHostManager.buildUrl(CREATE_PATH_V4);
      request = RequestFactory.createAccountConnection(mContext, url, getAccount());
    }else {
      String url = UCashierHostManager.buildUrl(CREATE_PATH_V2);
      request = RequestFactory.createConnection(mContext, url, true);
    }

    Params params = request.getParameter();
    params.add("order", order);
    // userId is sent only when non-empty, while order and supportPayTypes are always added, even
    // when null.
    if (!TextUtils.isEmpty(userId)) {
      params.add("userId", userId);
    }
    params.add("supportPayTypes", supportPayTypes);
    return request;
  }

  @Override
  public void handleResponse(JSONObject jsonObject, BaseResponse baseResponse) throws ApiException {
    parseResponse(jsonObject, (CreateTradeResponse) baseResponse);
  }

  /**
   * The whole response object goes to CashierOrder.parse, and any JSONException is rethrown as
   * RequestException.
   */
  public void parseResponse(JSONObject response, CreateTradeResponse result) throws ApiException {
    try {
      result.result = CashierOrder.parse(response);
    } catch (JSONException e) {
      throw new RequestException(e);
    }
  }
}
