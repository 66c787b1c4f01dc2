/*
 * Holds thread counts and limits for the SDK and the app, and serialises them into a JSON object
 * with four snake_case keys.
 */
package app.threads;

import org.json.JSONObject;

public class ThreadInfo {
    public int appMaxThreadNum;
    public int appThreadNum;
    public int sdkMaxThreadNum;
    public int sdkThreadNum;

    public ThreadInfo(int sdkThreadNum, int maxSdkThreadNum, int appThreadNum, int maxAppThreadNum) {
        this.sdkThreadNum = sdkThreadNum;
        this.sdkMaxThreadNum = maxSdkThreadNum;
        this.appThreadNum = appThreadNum;
        this.appMaxThreadNum = maxAppThreadNum;
    }

    public JSONObject toJsonObject() {
        JSONObject api = new JSONObject();
        // Any failure is printed and the partly filled object is returned, so callers never see an
        // exception.
        try {
            api.put("sdk_thread_num", this.sdkThreadNum);
            api.put("sdk_max_thread_num", this.sdkMaxThreadNum);
            api.put("app_thread_num", this.appThreadNum);
            api.put("app_max_thread_num", this.appMaxThreadNum);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return api;
    }
}
