// Stand-in for the host SDK's share data bean (core.bean.ShareDataEvent), read by core.util.ShareUtil.
package core.bean;

import java.io.Serializable;

public class ShareDataEvent implements Serializable {

    public String title;
    public String titleUrl;
    public String text;
    public String imageURL;
    public String url;
    public String comment;
    public String site;
    public String siteUrl;
}
