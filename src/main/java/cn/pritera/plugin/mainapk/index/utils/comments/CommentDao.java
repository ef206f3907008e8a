/*
 * Fetches comment JSON over the network through ToolClass, turns it into CommentUserDomain
 * objects, and also sends report, reply and like requests and parses their responses. The
 * constructor does the first load at once: it parses the hot (hlist) and new (nlist) arrays into
 * their own lists, then joins them into commentListData with the hot entries first. lastId is
 * shared state: each parsed array overwrites it with its last id, and getLoadCommentListDao
 * appends it to the next request, so load-more pages forward from whatever was parsed last. Like
 * status comes from an optional OnIsLikeListener and is applied each time getCommentListDao is
 * called.
 */
package cn.pritera.plugin.mainapk.index.utils.comments;

import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.comments.CommentUserDomain.Reply;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentDao implements InterfaceCommentDao
{
    // 获取评论的所有数据
    private ArrayList<CommentUserDomain> commentListData;
    // 评论热门的数据
    private ArrayList<CommentUserDomain> hlistData;
    // 评论最新的数据
    private ArrayList<CommentUserDomain> nlistData;
    /**
     * Optional source of saved like states; while it is null, getCommentListDao sets every
     * comment's status to 0.
     */
    private OnIsLikeListener            listener;
    // 最后一个条目的id
    private String                      lastId;
    
    public CommentDao(String url)
    {
        InputStream instream = connectedNetwork(url);
        // A failed connection leaves commentListData null; handleJson also returns null when
        // parsing throws, but it returns an empty list when the status is not ok.
        commentListData = instream == null ? null : handleJson(instream);
    }
    
    /**
     * 解析评论条目数组,并记录最后一个条目的id
     * 
     * @param jsonStr
     */
    private ArrayList<CommentUserDomain> getlistData(JSONArray jsonStr)
    {
        ArrayList<CommentUserDomain> list = new ArrayList<CommentUserDomain>();
        for (int i = 0; i < jsonStr.length(); i++)
        {
            JSONObject jsonObject = jsonStr.optJSONObject(i);
            CommentUserDomain domain = xCommentUserDomain(jsonObject);
            // Only the last element sets lastId. After the constructor parses hlist and then
            // nlist, lastId holds the last nlist id, or the last hlist id when nlist is absent or
            // empty.
            if (jsonStr.length() - 1 == i)
                lastId = domain.commentId;
            list.add(domain);
        }
        return list;
    }
    
    /**
     * 解析单条评论
     * 
     * @param jsonObject
     */
    private CommentUserDomain xCommentUserDomain(JSONObject jsonObject)
    {
        JSONArray replyArray = jsonObject.optJSONArray("reply");
        String commentId = jsonObject.optString("id").trim();
        // Like status starts at 0 here and is replaced from the listener in getCommentListDao.
        // Replies stay null when the reply array is missing or empty. optString and optInt fill
        // missing keys with an empty string or 0.
        CommentUserDomain domain = new CommentUserDomain(commentId,
                jsonObject.optString("avatar").trim(),
                jsonObject.optString("username").trim(),
                jsonObject.optString("time").trim(),
                jsonObject.optString("content").trim(),
                jsonObject.optString("address").trim(),
                jsonObject.optInt("like"),
                (replyArray != null && replyArray.length() > 0) ? getReplyData(replyArray) : null,
                0, jsonObject.optInt("is_report"),
                jsonObject.optString("area").trim());
        return domain;
    }
    
    /**
     * 回复评论的数据
     * 
     * @param replyArray
     */
    public ArrayList<Reply> getReplyData(JSONArray replyArray)
    {
        ArrayList<Reply> replyList = new ArrayList<CommentUserDomain.Reply>();
        for (int j = 0; j < replyArray.length(); j++)
        {
            JSONObject replayJsonObject = replyArray.optJSONObject(j);
            Reply reply = new Reply(replayJsonObject.optString("content").trim(),
                    replayJsonObject.optString("username").trim(),
                    replayJsonObject.optString("floor").trim(),
                    replayJsonObject.optString("id").trim());
            replyList.add(reply);
        }
        return replyList;
    }
    
    /**
     * 解析json数据
     * 
     * @param instream
     */
    private ArrayList<CommentUserDomain> handleJson(InputStream instream)
    {
        // 需要解析的json数据
        String netWorkStr = ToolClass.inputStreamOrStr(instream);
        try
        {
            JSONObject jsonRoot = new JSONObject(netWorkStr);
            JSONObject jsonRootChild = null;
            // The status check ignores case and surrounding spaces, unlike the exact "ok" match in
            // the report, reply, like and load-more parsers.
            if ("ok".equalsIgnoreCase(jsonRoot.optString("status").trim()))
                jsonRootChild = jsonRoot.optJSONObject("data");
            if (jsonRootChild != null)
            {
                JSONArray jsongChildHArray = jsonRootChild.optJSONArray("hlist");
                if (jsongChildHArray != null)
                    hlistData = jsongChildHArray.length() > 0 ? getlistData(jsongChildHArray) : null;
                JSONArray jsongChildNArray = jsonRootChild.optJSONArray("nlist");
                if (jsongChildNArray != null)
                    nlistData = jsongChildNArray.length() > 0 ? getlistData(jsongChildNArray) : null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
        // This is also reached when the status is not ok or data is missing, and then the result
        // is an empty list, not null. For example, 2 hot and 5 new entries give 7 items with the
        // hot ones first, and getMostHeatCount returns 2.
        commentListData = new ArrayList<CommentUserDomain>();
        if (hlistData != null)
            commentListData.addAll(hlistData);
        if (nlistData != null)
            commentListData.addAll(nlistData);
        return commentListData;
    }
    
    /**
     * 封装网络操作.连接网络.
     * 
     * @param url
     */
    private InputStream connectedNetwork(String url)
    {
        // The constructor, reportData, getReplyAddComment and praiseMovement treat a null stream
        // as a failed request.
        return ToolClass.conectionOrInputStram(url);
    }
    
    // 返回的是nlist的数据
    @Override
    public ArrayList<CommentUserDomain> getCommentListHDao()
    {
        return nlistData;
    }
    
    // 返回的是hlist的数据
    @Override
    public ArrayList<CommentUserDomain> getCommentListNDao()
    {
        return hlistData;
    }
    
    @Override
    public ArrayList<CommentUserDomain> getCommentListDao()
    {
        if (commentListData != null)
        {
            for (CommentUserDomain comment : commentListData)
            {
                // The status is recomputed on every call, so a listener set or changed after
                // construction takes effect the next time the list is read.
                comment.commentLaudStatus = (listener == null ? 0 : listener.getSaveIsLikeStatu(comment.commentId));
            }
        }
        return commentListData;
    }
    
    @Override
    public CommentUserDomain getReplyComment(String pathUrl)
    {
        return null;
    }
    
    @Override
    public int getMostHeatCount()
    {
        // Counts the hot entries, which sit at the front of commentListData; the count is also 0
        // when hlist was missing, empty or never parsed.
        return hlistData == null ? 0 : hlistData.size();
    }
    
    // **************评论的网络数据获取****************//
    
    @Override
    public String reportData(String pathUrl)
    {
        InputStream instream = connectedNetwork(pathUrl);
        // No stream, an empty body and unparsable JSON each produce the literal failure string, so
        // the caller gets text to show.
        return instream == null ? "举报失败" : reportJson(instream);
    }
    
    /**
     * 处理举报的json数据
     * 
     * @param instream
     */
    private String reportJson(InputStream instream)
    {
        String netWorkStr = ToolClass.inputStreamOrStr(instream);
        return netWorkStr == null ? "举报失败" : "".equals(netWorkStr) ? "举报失败" : reportXjson(netWorkStr);
    }
    
    /**
     * 解析json
     * 
     * @param netWorkStr
     */
    private String reportXjson(String netWorkStr)
    {
        String message = null;
        try
        {
            JSONObject jsonObjectRoot = new JSONObject(netWorkStr);
            String status = jsonObjectRoot.optString("status");
            if ("ok".equals(status))
            {
                // On success the message comes from data.msg, otherwise from the top-level msg; a
                // missing key gives an empty string.
                message = jsonObjectRoot.optJSONObject("data").optString("msg");
            }
            else
            {
                message = jsonObjectRoot.optString("msg");
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            message = "举报失败";
        }
        return message;
    }
    
    @Override
    public CommentUserDomain getReplyAddComment(String pathUrl)
    {
        InputStream instream = connectedNetwork(pathUrl);
        return instream == null ? null : replayAddCommentData(instream);
    }
    
    /**
     * 添加回复.网络数据
     * 
     * @param instream
     */
    private CommentUserDomain replayAddCommentData(InputStream instream)
    {
        String netWorkStr = ToolClass.inputStreamOrStr(instream);
        return netWorkStr == null || "".equals(netWorkStr) ? null : replayAddXjson(netWorkStr);
    }
    
    /**
     * 解析json
     * 
     * @param netWorkStr
     */
    private CommentUserDomain replayAddXjson(String netWorkStr)
    {
        CommentUserDomain commentUserDomain = null;
        try
        {
            JSONObject objectRoot = new JSONObject(netWorkStr);
            // Only the statuses ok and error produce a result. Any other status, unparsable JSON
            // or a failed connection returns null.
            if ("ok".equals(objectRoot.optString("status")))
            {
                commentUserDomain = xCommentUserDomain(objectRoot.optJSONObject("data"));
            }
            else if ("error".equals(objectRoot.optString("status")))
            {
                commentUserDomain = xCommentErro(objectRoot.optString("msg"));
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return commentUserDomain;
    }
    
    /**
     * 回复失败时生成id为"-2"、内容为错误信息的评论.
     * 
     * @param message
     */
    private CommentUserDomain xCommentErro(String message)
    {
        // The id "-2" marks this placeholder, so a caller can tell a rejected reply, whose error
        // text sits in commentUserContent, from a real comment.
        CommentUserDomain commentUserDomain = new CommentUserDomain();
        commentUserDomain.commentId = "-2";
        commentUserDomain.commentUserContent = message;
        return commentUserDomain;
    }
    
    @Override
    public boolean praiseMovement(String pathUrl)
    {
        InputStream instream = connectedNetwork(pathUrl);
        return instream == null ? false : xPraiseMovement(instream);
    }
    
    /**
     * 点赞之后网络返回的网络的解析数据.
     * 
     * @param instream
     */
    private boolean xPraiseMovement(InputStream instream)
    {
        boolean status = false;
        try
        {
            String netWorkStr = ToolClass.inputStreamOrStr(instream);
            JSONObject jsonObjectRoot = new JSONObject(netWorkStr);
            // This is an exact, case-sensitive match after trimming; a parse failure leaves the
            // result false.
            status = "ok".equals(jsonObjectRoot.optString("status").trim()) ? true : false;
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return status;
    }
    
    @Override
    public void setOnIsLikeListener(OnIsLikeListener listener)
    {
        this.listener = listener;
    }
    
    @Override
    public HashMap<String, Integer> getHashMapLaudState()
    {
        HashMap<String, Integer> laudHash = null;
        if (commentListData != null)
        {
            laudHash = new HashMap<String, Integer>();
            for (CommentUserDomain userDomain : commentListData)
            {
                // Listener values other than 0 or 1 are dropped, so the map holds only known
                // states; a repeated commentId keeps its last value.
                if (userDomain.commentLaudStatus == 1 || userDomain.commentLaudStatus == 0)
                {
                    laudHash.put(userDomain.commentId, userDomain.commentLaudStatus);
                }
            }
        }
        return laudHash;
    }
    
    @Override
    public ArrayList<CommentUserDomain> getLoadCommentListDao(StringBuilder laodStringBuilder)
    {
        
        ArrayList<CommentUserDomain> commentUserDomains = null;
        try
        {
            // 在链接末尾拼接最后一个条目的id,请求后清空.
            laodStringBuilder.append(lastId);
            InputStream instream = connectedNetwork(laodStringBuilder.toString());
            // The builder is emptied right after the request string is taken, so the caller must
            // put the base URL back before each call.
            laodStringBuilder.delete(0, laodStringBuilder.length());
            String netWorkStr = ToolClass.inputStreamOrStr(instream);
            JSONObject jsonObject = new JSONObject(netWorkStr);
            if ("ok".equals(jsonObject.optString("status")))
            {
                JSONArray jsonArrayChild = jsonObject.optJSONArray("data");
                if (instream != null)
                {
                    // getlistData also moves lastId to the last entry of this page, so the next
                    // call continues after it. An empty page returns an empty list and leaves
                    // lastId unchanged.
                    commentUserDomains = getlistData(jsonArrayChild);
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Returns null when the status is not ok or the JSON cannot be parsed.
        return commentUserDomains;
        
    }
    
    /**
     * 点赞接口.
     */
    public interface OnIsLikeListener
    {
        /**
         * Returns the saved like state for an item id; getHashMapLaudState keeps only 0 and 1 and
         * drops any other value.
         */
        public int getSaveIsLikeStatu(String ITemId);
    }
}
