/*
 * Fetches the float config through ApiClient, maps it onto JindouFloatConfig and reports the
 * result to a ResultCallback. The single instance holds no state, so calls to load are
 * independent.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.xiang.yun.component.beans.JindouFloatConfig;

/** Loads the float config from the server. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /** Answers onSuccess with a JindouFloatConfig, or onFail with the error's message. */
    public void load(ResultCallback callback) {
        // The converter casts the response data to a fastjson JSONObject and binds it to
        // JindouFloatConfig.
        ApiClient.request("float-config", data -> ((JSONObject) data).toJavaObject(JindouFloatConfig.class),
                new IResponse<JindouFloatConfig>() {
                    @Override
                    public void onSuccess(JindouFloatConfig data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        // Only the message is passed on; errorCode is dropped.
                        callback.onFail(errorMsg);
                    }
                });
    }
}
