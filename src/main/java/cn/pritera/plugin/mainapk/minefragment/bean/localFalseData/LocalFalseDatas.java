/*
 * Serializable holder pairing a status string with a list of FalseData records.
 */
package cn.pritera.plugin.mainapk.minefragment.bean.localFalseData;

import java.io.Serializable;
import java.util.List;

public class LocalFalseDatas implements Serializable {

    public String status;
    public List<FalseData> datas;
}
