package cn.pritera.plugin.mainapk.index.bean.cacheData;

import java.io.Serializable;

public class OfficalBundleDataToComments implements Serializable{

    /**
     *  存储官方社区文章的点赞、评论的总量、文章类型（普通文章&&视频）、文章的id、文章的标题
     */

    private static Object obj = new Object();
    /**
     * The object of the latest newInstance call.
     */
    private static OfficalBundleDataToComments instance = null;
    private OfficalBundleDataToComments() {
    }


    /**
     * Public and mutable, so a write here is seen by every holder of the same object.
     */
    public String likeCount;//点赞数量
    public String commentCount;//评论量
    public String commentType;//评论类型， 普通文章和视频
    public String commentId;//评论的视频/普通文章的id
    public String commentTitle;//评论的视频/普通文章的标题


    /**
     * Each call stores its own arguments in a new object, which becomes the kept instance.
     */
    public static OfficalBundleDataToComments newInstance(String likeCount, String commentCount,
                                                   String commentType, String commentId, String commentTitle) {
        synchronized (obj) {
            instance = new OfficalBundleDataToComments(likeCount, commentCount, commentType, commentId, commentTitle);
        }
        return instance;
    }

    private OfficalBundleDataToComments(String likeCount, String commentCount,
                                        String commentType, String commentId, String commentTitle) {
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.commentType = commentType;
        this.commentId = commentId;
        this.commentTitle = commentTitle;
    }

    @Override
    public String toString() {
        return "OfficalBundleDataToComments{" +
                "likeCount='" + likeCount + '\'' +
                ", commentCount='" + commentCount + '\'' +
                ", commentType='" + commentType + '\'' +
                ", commentId='" + commentId + '\'' +
                ", commentTitle='" + commentTitle + '\'' +
                '}';
    }
}
