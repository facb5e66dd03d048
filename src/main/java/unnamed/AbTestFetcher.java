/*
 * Requests "popups" through ApiClient.request and converts the data object to
 * ABTestMyViewPopUpsInfo. Data that is missing or is not a JSON object reaches response as failure
 * "-1", on the main thread.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.business.net.bean.abtest.ABTestMyViewPopUpsInfo;

/** Asks the server for the pop-up experiment of the "my" page. */
public final class AbTestFetcher {

    public static void requestMyViewPopUps(IResponse<ABTestMyViewPopUpsInfo> response) {
        ApiClient.request("popups", data -> ((JSONObject) data).toJavaObject(ABTestMyViewPopUpsInfo.class), response);
    }
}
