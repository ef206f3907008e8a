/*
 * Plain data holder for one comment and its nested replies, which CommentDao fills from the JSON
 * keys id, avatar, username, time, content, address, like, reply, is_report and area.
 */
package cn.pritera.plugin.mainapk.index.utils.comments;

import java.util.ArrayList;

public class CommentUserDomain {
	/**
	 * 评论的id
	 */
	public String commentId;

	// 用户的头像
	public String userHeadSculptureImagePath;

	// 用户的名字
	public String commentUserName;

	// 用户评论的时间
	public String commentUserTime;

	// 用户评论的内容
	public String commentUserContent;

	// 用户的地址
	public String commentUserAddress;

	// 用户的点赞数目
	public int commentLaudCount;

	// 回复用户评论的条目.
	public ArrayList<Reply> commentReply;

	// 点赞的状态
	public int commentLaudStatus;

	// 举报的状态
	public int commentReportStatus;

	// 区域.
	public String commentArea;

	// 回复消息的对象.
	public static class Reply {

		// ------回复评论的内容----//
		public String replyContent;
		// /------回复者的名字.-----//
		public String replyUserName;
		// --------回复者楼层------//
		public String replyUserNameLou;

		/**
		 * Server id of the reply, read from its id key.
		 */
		public String id;

		@Override
		public String toString() {
			// Joins the content and the id with a dash; for example, content hi and id 7 give
			// hi-7.
			return replyContent + "-" + id;
		}

		public Reply(String replyContent, String replyUserName, String replyUserNameLou, String id) {
			super();
			this.replyContent = replyContent;
			this.replyUserName = replyUserName;
			this.replyUserNameLou = replyUserNameLou;
			this.id = id;
		}
	}

	/**
	 * Takes all eleven fields in order; CommentDao passes 0 for the like status and fills it in
	 * later.
	 */
	public CommentUserDomain(String commentId, String userHeadSculptureImagePath, String commentUserName,
			String commentUserTime, String commentUserContent, String commentUserAddress, int commentLaudCount,
			ArrayList<Reply> commentReply, int commentLaudStatus, int commentReportStatus, String commentArea) {
		super();
		this.commentId = commentId;
		this.userHeadSculptureImagePath = userHeadSculptureImagePath;
		this.commentUserName = commentUserName;
		this.commentUserTime = commentUserTime;
		this.commentUserContent = commentUserContent;
		this.commentUserAddress = commentUserAddress;
		this.commentLaudCount = commentLaudCount;
		this.commentReply = commentReply;
		this.commentLaudStatus = commentLaudStatus;
		this.commentReportStatus = commentReportStatus;
		this.commentArea = commentArea;
	}

	/**
	 * Leaves every field at its default; CommentDao uses it for error placeholders that set only
	 * the id and the content.
	 */
	public CommentUserDomain() {
	}

	@Override
	public String toString() {
		return commentUserContent + "-" + commentId;
	}
}
