// Stand-in for Huawei HMS push HmsInstanceId: there are no Huawei Mobile Services here, so no push token is issued.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(907135000, "Huawei Mobile Services are not available on this device");
    }
}
