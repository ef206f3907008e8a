/*
 * Serializable holder pairing a status string with a list of MenuBusiness entries.
 */
package cn.pritera.plugin.mainapk.minefragment.bean.localdata;

import java.io.Serializable;
import java.util.List;

public class LocalDatas implements Serializable {

    public String status;
    public List<MenuBusiness> datas;
}
