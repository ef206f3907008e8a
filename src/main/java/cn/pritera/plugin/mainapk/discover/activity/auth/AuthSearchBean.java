/*
 * Holds one authorization answer as plain fields filled one by one through setters. Only list,
 * result and flag can be read back through getters; inputContent and clickSkipUrl are public, so
 * they can be read or written directly as well as through their setters.
 */
package cn.pritera.plugin.mainapk.discover.activity.auth;

import java.util.HashMap;
import java.util.Map;

/**
 * One authorization result: the answer's fields, the query and the share data.
 */
public class AuthSearchBean {
    /**
     * Public and also settable through setInputContent, so either path changes the same value.
     */
    public String inputContent;
    public String clickSkipUrl;
    private HashMap<String, String> list;
    private String result;
    private String[] params;
    private String flag;
    private String is_wsh;
    private String wsh_url;
    private String top;
    private String shareTitle;
    private String shareContent;
    private String shareImage;

    /**
     * Returns the HashMap given to setList as a Map; it is null until setList is called.
     */
    public Map<String, String> getList() {
        return list;
    }

    public void setList(HashMap<String, String> list) {
        this.list = list;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIs_wsh(String is_wsh) {
        this.is_wsh = is_wsh;
    }

    public void setWsh_url(String wsh_url) {
        this.wsh_url = wsh_url;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setClickSkipUrl(String clickSkipUrl) {
        this.clickSkipUrl = clickSkipUrl;
    }
}
