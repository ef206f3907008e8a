/*
 * Contract for loading, paging and acting on a comment list: reading the parsed lists and the hot
 * count, reporting, posting replies, liking, and exporting like states, with the like lookup
 * supplied through CommentDao.OnIsLikeListener.
 */
package cn.pritera.plugin.mainapk.index.utils.comments;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each url parameter is a complete request address, fetched directly by CommentDao. The exception
 * is load-more, which appends the last seen id to the builder and then clears it.
 */
public interface InterfaceCommentDao {

	/**
	 * 获取到一组评论的条目.
	 */
	public ArrayList<CommentUserDomain> getCommentListHDao();

	/**
	 * 获取到另一组评论的条目.
	 */
	public ArrayList<CommentUserDomain> getCommentListNDao();

	/**
	 * 获取到所有评论的数据.
	 */
	public ArrayList<CommentUserDomain> getCommentListDao();

	/**
	 * 获取到回复评论的集合.
	 */
	public CommentUserDomain getReplyComment(String url);

	/**
	 * 返回评论中最热的条目的个数.大于0 表示存在最热的条目.
	 */
	public int getMostHeatCount();

	// **************评论的网络数据获取****************//
	/**
	 * 举报
	 */
	public String reportData(String url);

	/**
	 * 提交自己的评论的数据.
	 */
	public CommentUserDomain getReplyAddComment(String url);

	/**
	 * 点赞.
	 */
	public boolean praiseMovement(String url);

	/**
	 * 设置读取点赞状态的监听.
	 * 
	 * @Title: setOnIsLikeListener
	 * @param listener
	 */
	public void setOnIsLikeListener(CommentDao.OnIsLikeListener listener);

	/**
	 * 点赞状态的集合.1:表示点赞为true.0:表示点赞为false
	 * 
	 * @Title: getHashMapLaudState
	 */
	public HashMap<String, Integer> getHashMapLaudState();

	/**
	 * 加载更多.
	 * 
	 * @Title: getLoadCommentListDao
	 * @param laodStringBuilder
	 */
	public ArrayList<CommentUserDomain> getLoadCommentListDao(StringBuilder laodStringBuilder);
}
