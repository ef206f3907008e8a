/*
 * Serializable record holding a title, content, flag and numeric id; each constructor sets only
 * the fields it takes, so the others stay null or 0.
 */
package cn.pritera.plugin.mainapk.minefragment.bean.localFalseData;

import java.io.Serializable;

public class FalseData implements Serializable {

    public String title;
    public String content;
    public int id;
    public String flag;
    public FalseData(){}
    public FalseData(int id){
        this.id = id;
    }
    public FalseData(String content){
        this.content = content;
    }

    public FalseData(String title,String content,String flag){
        this.title = title;
        this.content = content;
        this.flag = flag;
    }
}
