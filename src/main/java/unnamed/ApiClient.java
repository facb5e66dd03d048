/*
 * Every request goes through get, which fetches the base address plus the API name. It returns the
 * parsed answer only when the HTTP status is 200 and the server code is 0. The static request
 * helpers pass get's data through a parser on a worker thread and report through IResponse, while
 * requestConfig hands over the whole ApiResponse. A failure carries the HTTP status, the server
 * code, or "-1" for anything else.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blizzard.tool.network.response.IResponse;
import com.renrilin.stepaward.business.net.bean.guide.GuideRewardInfo;
import com.renrilin.stepaward.module.main.bean.MainTabBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The app's requests to its server. The server's address is the setting "api.base.url" (a system
 * property). Requests run on a worker thread and answer on the main thread.
 */
public class ApiClient {

    /**
     * Keeps nothing of the context; the instance exists only for requestConfig.
     */
    public ApiClient(Context context) {
    }

    public static void requestMainTabs(IResponse<List<MainTabBean>> response) {
        request("tabs", data -> ((JSONArray) data).toJavaList(MainTabBean.class), response);
    }

    public static void requestUserFlags(IResponse<Integer> response) {
        request("user-flag", data -> ((Number) data).intValue(), response);
    }

    public static void requestGuideReward(IResponse<GuideRewardInfo> response) {
        request("guide-reward", data -> ((JSONObject) data).toJavaObject(GuideRewardInfo.class), response);
    }

    public void requestConfig(Consumer<ApiResponse> onResponse, Consumer<Exception> onError) {
        MainThreadRunner.runOnWorkerThread(() -> {
            try {
                ApiResponse answer = get("config");
                MainThreadRunner.runOnMainThread(() -> onResponse.accept(answer));
            } catch (Exception e) {
                // Every failure, including ApiException, goes to onError as the exception itself.
                MainThreadRunner.runOnMainThread(() -> onError.accept(e));
            }
        });
    }

    /** Asks for one API name and hands its data, converted by parser, to the response. */
    static <T> void request(String name, Function<Object, T> parser, IResponse<T> response) {
        MainThreadRunner.runOnWorkerThread(() -> {
            try {
                // The parser's cast fails when the data has another JSON type or is missing, and
                // that failure lands in the general catch below.
                T data = parser.apply(get(name).getData());
                MainThreadRunner.runOnMainThread(() -> response.onSuccess(data));
            } catch (ApiException e) {
                MainThreadRunner.runOnMainThread(() -> response.onFailure(e.code, e.getMessage()));
            } catch (Exception e) {
                // Everything else reports code "-1", and String.valueOf turns a missing message
                // into "null".
                MainThreadRunner.runOnMainThread(() -> response.onFailure("-1", String.valueOf(e.getMessage())));
            }
        });
    }

    /** Fetches the answer to one API name; throws when the request fails or the code is not 0. */
    static ApiResponse get(String name) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("api.base.url", "") + name).openConnection();
        // Connecting and reading each give up after five seconds with an IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            int status = connection.getResponseCode();
            if (status != 200) {
                // A 404, for example, becomes code "404" with the message "HTTP 404".
                throw new ApiException(String.valueOf(status), "HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                in.transferTo(body);
            }
            ApiResponse answer = JSON.parseObject(body.toString(StandardCharsets.UTF_8.name()), ApiResponse.class);
            // A server code of 7 becomes an ApiException with code "7" and the server's msg.
            if (answer.getCode() != 0) {
                throw new ApiException(String.valueOf(answer.getCode()), answer.getMsg());
            }
            return answer;
        } finally {
            // Runs on every path, so the connection is released after errors as well.
            connection.disconnect();
        }
    }

    /** A failed request with the server's code. */
    static class ApiException extends IOException {
        final String code;

        ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
