/*
 * Checks RequestManager.fetchData against ApiServer. While config.json is served, the callback
 * gets a parsed ApiResponse; once the server is stopped, it gets an error string. await polls the
 * shared reference and idles the main looper between tries, so answers that arrive later or on the
 * looper are caught.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    @Test
    public void fetchDataAnswersConfigOrError() throws Exception {
        File data = Files.createTempDirectory("api").toFile();
        // The server answers /api/config with this file; its msg "ok" is what the first assertion
        // reads back.
        Files.writeString(new File(data, "config.json").toPath(), "{\"code\":0,\"msg\":\"ok\",\"data\":{\"a\":1}}");
        ApiServer server = new ApiServer(data);
        System.setProperty("api.base.url", server.baseUrl());
        RequestManager manager = RequestManager.getInstance(RuntimeEnvironment.getApplication());

        AtomicReference<Object> answer = new AtomicReference<>();
        manager.fetchData(callback(answer));
        ApiResponse response = (ApiResponse) await(answer);
        assertEquals("ok", response.getMsg());

        server.stop();
        // Cleared first, so await waits for the new answer instead of returning the old one.
        answer.set(null);
        manager.fetchData(callback(answer));
        // The cast checks that the answer came through onFail: an ApiResponse would throw
        // ClassCastException.
        assertNotNull((String) await(answer));
    }

    private static ConfigCallback<ApiResponse> callback(AtomicReference<Object> answer) {
        return new ConfigCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                answer.set(data);
            }

            @Override
            public void onFail(String error) {
                answer.set(error);
            }
        };
    }

    private static Object await(AtomicReference<Object> answer) throws InterruptedException {
        // 500 rounds of 10 ms cap the wait at about 5 s; a null on timeout makes the following
        // assertion fail.
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            Thread.sleep(10);
            // Runs main-looper tasks each round, in case the manager posts its callback there.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }
}
