/*
 * Serves as both the JSON model of the reply listing users the current login may chat with and the
 * static loader for it. getAllowChatList2 first checks the default EventBus for a sticky
 * ChatForbiddenEvent and returns early if its msg is "ok". Otherwise it sends a GET to
 * chatListUrl, parses the body with fastjson, renames each listed chat contact to its realname,
 * and posts the parsed object as the new sticky event for later calls and subscribers. Failures
 * are only logged.
 */
package cn.pritera.plugin.mainapk.discover.bean.health;

import cn.pritera.plugin.mainapk.discover.utils.UploadFileTool;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpResponseHandler;

import core.chat.api.SL;
import core.chat.api.SixinChatAPI;
import core.chat.api.SixinChatConfig;
import core.chat.api.message.SixinContact;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.apache.http.Header;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

/**
 * 获取用户可聊天列表的id列表
 */
public class ChatForbiddenEvent {
    public static String TAG="ChatForbiddenEvent";
    /**
     * String.format fills the placeholders in order, token first and uid second, matching the
     * arguments (token, loginId) passed below.
     */
    public static String chatListUrl = ServerUrl.of("http://agentapi.example/agency/user?at=getuidforchat&token=%s&uid=%s");
    public static String Tips_levelErro = "非直属下级，暂时无法聊天!";
    public static String Tips_freezeErro = "授权已冻结，暂时无法聊天!";


    public String code;
    public String msg;
    public String size;
    public String updateuserinfo;

    /**
     * Each entry pairs a user id with a real name. The list is null when the reply lacks the
     * field.
     */
    public List<UidArray> uidArray;

    @Override
    public String toString() {
        return "NameEvent [uidArrays=" + uidArray + ", code=" + code + ", msg=" + msg + ", size=" + size + ", updateuserinfo=" + updateuserinfo + "]";
    }

    public static class UidArray {
        public String id;
        public String realname;

        @Override
        public String toString() {
            return "UidArray [id=" + id + ", realname=" + realname + "]";
        }
    }

    /**
     * Both arguments go into the URL as given. loginId is final only so the log line can use it
     * before the call.
     */
    public static void getAllowChatList2(final String loginId, String token) {
        ChatForbiddenEvent chatForbiddenEvent = EventBus.getDefault().getStickyEvent(ChatForbiddenEvent.class);
        // Only a cached reply whose msg is "ok" stops a new request; a cached reply with any other
        // msg leads to a fresh request.
        if (chatForbiddenEvent != null && "ok".equals(chatForbiddenEvent.msg)) {
            SL.i(TAG, "允许聊天的id列表已获取，不再请求！chatForbiddenEvent=" + chatForbiddenEvent);
            return;
        }
        SL.i(TAG, "正在请求允许聊天的id列表loginId=" + loginId);
        UploadFileTool.client.get(String.format(chatListUrl, token, loginId), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
                // The body is decoded with the platform default charset.
                ChatForbiddenEvent chatForbiddenEvent = JSON.parseObject(new String(arg2), ChatForbiddenEvent.class);
                SL.e(TAG, "请求成功！chatForbiddenEvent=" + chatForbiddenEvent);
                if(null != chatForbiddenEvent && null != chatForbiddenEvent.uidArray){
                    for(UidArray uidArray1:chatForbiddenEvent.uidArray) {
                        if(uidArray1 != null && uidArray1.id != null) {
                            // The chat id is the app name prefix followed by the user id. For
                            // example, if appName were "app" and id "12", the contact looked up
                            // would be "app12".
                            String toChatId = SixinChatConfig.appName + uidArray1.id;
                            SixinContact contact = SixinChatAPI.getInstance().getSixinContact(toChatId);
                            contact.setUsername(uidArray1.realname);
                        }
                    }
                }
                // Posted whether or not msg is "ok", replacing any earlier sticky event of this
                // type.
                if (chatForbiddenEvent != null) {
                    EventBus.getDefault().postSticky(chatForbiddenEvent);
                }
            }

            @Override
            public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {
                // The try covers a null failure body, where new String(null) throws a
                // NullPointerException.
                try {
                    SL.e(TAG, "请求失败！arg2=" + new String(arg2));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
