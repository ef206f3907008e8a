/*
 * Serializable data for one menu row: an image resource ID, a title, content, and two string
 * flags, one for a divider and one for an arrow. Each constructor fills only the fields it takes,
 * so unset strings stay null and imgID stays 0.
 */
package cn.pritera.plugin.mainapk.minefragment.bean.localdata;

import java.io.Serializable;

public class MenuBusiness implements  Serializable {

    public int imgID;
    public String title;
    public String content;
    public String dividerFlag;
    public String arrowFlag;

    public MenuBusiness(){}
    public MenuBusiness(int imgID){
        this.imgID = imgID;
    }
    public MenuBusiness(int imgID ,String title){
        this.imgID = imgID;
        this.title = title;
    }

    /**
     * The second argument is stored as dividerFlag, not as content.
     */
    public MenuBusiness(String title,String flag){
        this.title = title;
        this.dividerFlag = flag;
    }

    public MenuBusiness(String title,String content,String flag){
        this.title = title;
        this.content = content;
        this.dividerFlag = flag;
    }

    public MenuBusiness(int imgID,String title,String flag){
        this.imgID = imgID;
        this.title = title;
        this.dividerFlag = flag;
    }
    /**
     * The only constructor that sets arrowFlag; dFlag maps to dividerFlag and aFlag to arrowFlag.
     */
    public MenuBusiness(int imgID,String title,String content,String dFlag,String aFlag){
        this.imgID = imgID;
        this.title = title;
        this.content = content;
        this.dividerFlag = dFlag;
        this.arrowFlag = aFlag;
    }
}
