package cn.pritera.plugin.mainapk.index.bean.cacheData;

import java.io.Serializable;

public class OfficalBundleDataToComments implements Serializable{

    /**
     *  存储官方社区文章的点赞、评论的总量、文章类型（普通文章&&视频）、文章的id、文章的标题
     */

    private static Object obj = new Object();
    /**
     * One shared object for the whole process, created on first use.
     */
    private static OfficalBundleDataToComments instance = null;
    private OfficalBundleDataToComments() {
    }


    /**
     * Public and mutable, so a write here is seen by every holder of the shared instance.
     */
    public String likeCount;//点赞数量
    public String commentCount;//评论量
    public String commentType;//评论类型， 普通文章和视频
    public String commentId;//评论的视频/普通文章的id
    public String commentTitle;//评论的视频/普通文章的标题


    /**
     * Only the first call's arguments are stored. Later calls return that same object and ignore
     * their arguments.
     */
    public static OfficalBundleDataToComments newInstance(String likeCount, String commentCount,
                                                   String commentType, String commentId, String commentTitle) {
        if(instance == null) {
            // The null check is repeated under the lock so that two racing first calls still
            // create only one object.
            synchronized (obj) {
                if(instance == null) {
                    instance = new OfficalBundleDataToComments(likeCount, commentCount, commentType, commentId, commentTitle);
                }
            }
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
