/*
 * Holds one position; the constructor takes latitude first, then longitude.
 */
package cn.pritera.plugin.mainapk.index.bean.comments;

/**
 * 当前的位置
 */
public class MapX_Y {

    public double lat;// 纬度
    public double lon;// 经度

    public MapX_Y(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
