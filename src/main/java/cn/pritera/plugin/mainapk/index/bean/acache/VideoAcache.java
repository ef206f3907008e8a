/*
 * Serializable holder for one list whose elements are typed only Serializable.
 */
package cn.pritera.plugin.mainapk.index.bean.acache;

import java.io.Serializable;
import java.util.List;

public class VideoAcache implements Serializable {

    public List<Serializable> datas;

}
