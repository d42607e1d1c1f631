/*
 * Keeps one shared instance that holds a 15-second OkHttp client and the callback given to init.
 * Step reports only reach that callback. The callback then fills a ReportLogRequest and calls
 * reportLog, which posts it as a form and returns the answer as a JSONObject or throws one of the
 * SDK's exceptions.
 */
package com.valrovan.official.google;

import android.content.Context;
import android.util.Log;

import com.valrovan.official.common.Constant;
import com.valrovan.official.exception.HttpAccessException;
import com.valrovan.official.exception.ParseJsonException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's steps (loading, update, login...) reported to the log center. The game calls
 * reportGameLog for each step; the callback given at init builds the signed record and sends it
 * with reportLog.
 */
public class ReportGameLogManager {

    private static final String TAG = "ReportGameLogManager";
    /** The log center's report path, under the address given to reportLog. */
    public static final String REPORT_PATH = "/log/report";

    /**
     * Created lazily under the class lock by getInstance and never reset, so a second init
     * replaces the earlier callback.
     */
    private static ReportGameLogManager instance;
    /**
     * Shared by every reportLog call; connect and read each time out after 15 seconds, and a
     * timeout surfaces as an IOException.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * Null until init is called; while it is null, reportGameLog does nothing.
     */
    private ReportGameLogCallback mCallback;

    public static synchronized ReportGameLogManager getInstance() {
        if (instance == null) {
            instance = new ReportGameLogManager();
        }
        return instance;
    }

    public void init(ReportGameLogCallback callback) {
        mCallback = callback;
    }

    /**
     * What the game calls to report a step; it reaches the callback given at init.
     */
    public void reportGameLog(int step, String stepName) {
        // Steps reported before init are dropped, not queued.
        if (mCallback != null) {
            mCallback.report(step, stepName);
        }
    }

    /**
     * Posts the record to the log center at url and returns its answer. Blocks: call it off the
     * main thread.
     */
    public JSONObject reportLog(Context context, String url, ReportLogRequest request) throws HttpAccessException, ParseJsonException {
        // url and REPORT_PATH are joined by plain concatenation, so a url that ends in "/"
        // produces a path with "//log/report".
        Request httpRequest = new Request.Builder().url(url + REPORT_PATH).post(request.toForm()).build();
        String text;
        // The try-with-resources block closes the response and its body on every path, including
        // the throw for a non-2xx status.
        try (Response response = client.newCall(httpRequest).execute()) {
            if (!response.isSuccessful()) {
                // The HTTP status itself becomes the error code, for example 404.
                // HttpAccessException is not an IOException, so the catch below passes it through
                // unchanged.
                throw new HttpAccessException(response.code(), Constant.Message.HTTP_ERROR, null);
            }
            text = response.body().string();
        } catch (IOException e) {
            // Connection failures, timeouts and failures while reading the body all map to -301.
            throw new HttpAccessException(-301, Constant.Message.HTTP_ERROR, e);
        }
        // Parsing happens after the response is closed, so only a malformed or non-object body
        // reaches -303.
        try {
            JSONObject answer = new JSONObject(text);
            Log.d(TAG, "reportLog " + request.step + ": " + answer);
            return answer;
        } catch (JSONException e) {
            throw new ParseJsonException(-303, Constant.Message.PARSE_ERROR, e);
        }
    }

    public interface ReportGameLogCallback {
        void report(int step, String stepName);
    }

    /**
     * One step's record; sign is md5("time=<time>&key=<log key>").
     */
    public static class ReportLogRequest {
        private String channel_sign;
        private String game_id;
        private String game_name;
        private String model;
        private String net;
        private String rd_device_id;
        private String sign;
        private String step_name;
        private String step;
        private String time;

        public void setChannel_sign(String channel_sign) {
            this.channel_sign = channel_sign;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setNet(String net) {
            this.net = net;
        }

        public void setRd_device_id(String rd_device_id) {
            this.rd_device_id = rd_device_id;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setStep_name(String step_name) {
            this.step_name = step_name;
        }

        public void setStep(String step) {
            this.step = step;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Package-private, so only reportLog turns a record into a body; the fields are added in a
         * fixed alphabetical order.
         */
        FormBody toForm() {
            return new FormBody.Builder()
                    .add("channel_sign", String.valueOf(channel_sign))
                    .add("game_id", String.valueOf(game_id))
                    .add("game_name", String.valueOf(game_name))
                    .add("model", String.valueOf(model))
                    .add("net", String.valueOf(net))
                    .add("rd_device_id", String.valueOf(rd_device_id))
                    .add("sign", String.valueOf(sign))
                    .add("step_name", String.valueOf(step_name))
                    .add("step", String.valueOf(step))
                    .add("time", String.valueOf(time))
                    .build();
        }
    }
}
