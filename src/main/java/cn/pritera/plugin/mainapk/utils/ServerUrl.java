package cn.pritera.plugin.mainapk.utils;

/**
 * The one setting for every server the app talks to: when the Java system property api.server is set
 * (e.g. http://127.0.0.1:8666), its value takes the place of a URL's scheme://host[:port]; unset, the
 * URL stays as written.
 */
public class ServerUrl {
    public static String of(String url) {
        String server = System.getProperty("api.server");
        int host = url.indexOf("://");
        if (server == null || server.length() == 0 || host < 0) {
            return url;
        }
        int path = url.indexOf('/', host + 3);
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return path < 0 ? server : server + url.substring(path);
    }
}
