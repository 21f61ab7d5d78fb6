/*
 * Supplies the server base URL, which the api.base.url system property can override, and a fixed
 * version name.
 */
package app.client.core;

public class ApiConfig {

    public static String getBaseUrl(){
        return System.getProperty("api.base.url", "http://server.example:8090/api/");
    }

    /**
     * 获取版本号名称
     * @return
     */
    public static String getVersionName() {
        return "1.0.7";
    }

}
