/*
 * Converts a coordinate by first correcting it with two polynomial-plus-sine offset functions,
 * taken relative to the point (lat 35, lon 105). Those offsets are then scaled into degrees by a
 * latitude-dependent radius factor. bd_encrypt works on the result of transform2Mars and applies a
 * small polar distortion and a fixed shift. Each method returns a new MapX_Y and leaves its input
 * unchanged.
 */
package cn.pritera.plugin.mainapk.index.utils;

import cn.pritera.plugin.mainapk.index.bean.comments.MapX_Y;

/**
 * Coordinate conversions: GPS (WGS-84) to the Mars grid (GCJ-02) used by Chinese maps, and from
 * that to Baidu's (BD-09). Points outside China are returned unchanged by transform2Mars.
 */
public class MapUtil {
    private static final double PI = Math.PI;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static MapX_Y transform2Mars(MapX_Y wgs) {
        // The comparisons are strict, so a point exactly on a bound, such as lon 72.004, is still
        // transformed.
        if (wgs.lon < 72.004 || wgs.lon > 137.8347 || wgs.lat < 0.8293 || wgs.lat > 55.8271) {
            return new MapX_Y(wgs.lat, wgs.lon);
        }
        // Both offsets take (lon - 105, lat - 35). At lon 105, lat 35 they are -100 and 300,
        // because every sine and square-root term is zero there.
        double dLat = transformLat(wgs.lon - 105.0, wgs.lat - 35.0);
        double dLon = transformLon(wgs.lon - 105.0, wgs.lat - 35.0);
        double radLat = wgs.lat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // This scales the raw offsets into degrees. At lat 35 the result is about -0.0009 for
        // latitude and +0.0033 for longitude, so (35, 105) becomes roughly (34.9991, 105.0033).
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * PI);
        return new MapX_Y(wgs.lat + dLat, wgs.lon + dLon);
    }

    public static MapX_Y bd_encrypt(MapX_Y mars) {
        double x = mars.lon, y = mars.lat;
        // Treats (lon, lat) as a point in the plane and perturbs its distance from the origin (z)
        // and its angle (theta) by tiny terms.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        // Rebuilds the point from z and theta, then shifts latitude by 0.006 and longitude by
        // 0.0065.
        return new MapX_Y(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLon(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }
}
