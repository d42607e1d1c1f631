/*
 * Builds a signed POST body for an API call. A subclass supplies its parameters as a key-sorted
 * map, each value is URL-encoded, and the map becomes a JSON object. An MD5 signature over the
 * joined pairs plus the app secret is added to that object as "sign". The result is returned as
 * "mode=0&data=<json>". setAppsecret should run before getHttpPostContent; an unset secret is
 * appended as the text "null".
 */
package com.valrovan.official.dto;

import com.valrovan.official.common.Constant;
import com.valrovan.official.exception.HttpAccessException;
import com.valrovan.official.util.Md5Util;

import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * 接口请求公共类
 */
abstract public class BaseRequest {

    private static final String TAG = "BaseRequest";
    private String appsecret;
    private String apiUrl;

    /**
     * The returned TreeMap keeps keys in ascending order, which fixes the pair order of the signed
     * string.
     */
    abstract public TreeMap<String, String> makeUpKeyValueMap();

    public BaseRequest() {

    }

    public String getAppsecret() {
        return appsecret;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getHttpPostContent() throws HttpAccessException {
        String json = null;

        TreeMap<String, String> paramMap;
        try {
            paramMap = makeUpKeyValueMap();
            for (String key : paramMap.keySet()) {
                // Only existing keys are overwritten, so the map is not structurally changed and
                // iterating keySet stays valid. A null value becomes "". Encoding happens before
                // signing, so the signature covers encoded values: "a b" becomes "a+b".
                paramMap.put(key, URLEncoder.encode((paramMap.get(key) != null ? paramMap.get(key) : ""), "UTF-8"));
            }

            JSONObject jsonSource = new JSONObject(paramMap);
            // The signature is taken from paramMap, not from jsonSource, so the "sign" entry added
            // next is not part of the signed text.
            String sign = getSignStr(paramMap);
            jsonSource.put("sign", sign);

            String data = jsonSource.toString();
            json = "mode=0&data=" + data;

        } catch (Exception e) {
            e.printStackTrace();
            // Every failure during building or signing, including an encoding or MD5 error, is
            // reported as code -302 with the original exception as cause.
            throw new HttpAccessException(-302, Constant.Message.HTTP_ERROR, e);
        }

        return json;
    }

    public String getHttpGetContent() {
        return "";
    }

    /**
     * 根据源数据Map得到签名字符串
     *
     * @param paramMap
     * @return
     * @throws HttpAccessException
     */
    private String getSignStr(TreeMap<String, String> paramMap) throws HttpAccessException {
        return Md5Util.getMd5(makeUpParamsForSign(paramMap));
    }

    /**
     * 拼接用于签名加密字符串
     *
     * @param paramMap
     * @return
     */
    private String makeUpParamsForSign(TreeMap<String, String> paramMap) {
        StringBuffer sb = new StringBuffer();
        if (null != paramMap && paramMap.size() != 0) {
            for (Map.Entry<String, String> item : paramMap.entrySet()) {
                String value = item.getValue();
                if (null != value) {
                    sb.append(item.getKey());
                    sb.append("=");
                    sb.append(value);
                    sb.append("&");
                }
            }

            if (sb.length() >= 1)
                sb.deleteCharAt(sb.length() - 1);
        }
        // The trailing "&" was already removed, so {a=1, b=2} with secret s gives "a=1&b=2&s". An
        // empty or null map gives "&s".
        return sb.toString() + "&" + appsecret;
    }

}
