/*
 * Uploads a file to a file server in two requests on the one shared static client. A GET to keyUrl
 * returns JSON with code, success and key, and the file is POSTed as multipart form data with that
 * key to fileServerUrl only when success is true. Chat messages enter through uploadMessage: the
 * message is marked DEALING, the returned server path is stored on its image or voice body, and
 * the message is posted on the default EventBus with DEALOK or DEALFAIL. Plain paths enter through
 * uploadNormalFile and end in sticky SaveImageEvent posts. Everything after the first request runs
 * in the client's asynchronous callbacks, so the public methods return before any result.
 */
package cn.pritera.plugin.mainapk.discover.utils;

import android.util.Log;

import cn.pritera.plugin.mainapk.discover.bean.health.SaveImageEvent;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import core.chat.api.SL;
import core.chat.api.SixinChatAPI;
import core.chat.api.message.ImageMessageBody;
import core.chat.api.message.SixinMessage;
import core.chat.api.message.VoiceMessageBody;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import cn.pritera.plugin.mainapk.utils.ServerUrl;

public class UploadFileTool {
    /**
     * Shared by every request in this class, both the key fetch and the upload.
     */
    public static AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Endpoint that hands out the upload key; its JSON must hold code, success and key, or parsing
     * throws and the upload fails.
     */
    public static String keyUrl = ServerUrl.of("https://resources.example/auth");
    /**
     * Multipart upload endpoint; its response body is parsed into UploadFileBean.
     */
    public static String fileServerUrl = ServerUrl.of("https://resources.example/upload/file/saves");

    public static String TAG = "UploadFileTool";

    /**
     * msgId must name a message that SixinChatAPI can return, because getKey writes to the
     * looked-up message at once.
     */
    public static void uploadMessage(String msgId) {
        getKey(msgId);
    }

    /**
     * Only IMAGE and VOICE messages carry a local file. For any other type, or a missing file,
     * dealStatus becomes DEALFAIL and the message is posted.
     */
    private static void uploadFile(String key, String msgId) {
        // The message is looked up again by msgId here, so the upload uses the message as it is
        // when the key arrives.
        SixinMessage message = SixinChatAPI.getInstance().getMessage(msgId);
        File myFile = null;
        if (message.type == SixinMessage.Type.IMAGE) {
            ImageMessageBody imgBody = ((ImageMessageBody) message.body);
            myFile = new File(imgBody.getLocalUrl());
        }
        if (message.type == SixinMessage.Type.VOICE) {
            VoiceMessageBody vBody = ((VoiceMessageBody) message.body);
            myFile = new File(vBody.getLocalUrl());
        }

        if (myFile != null && myFile.exists()) {
            RequestParams params = new RequestParams();
            try {
                params.put("key", key);
                // Example: msgId "42" gives the form field uploadFileName "chat_msgid_42", so the
                // server name comes from the id, not from the local file name.
                String uploadFileName = String.format("chat_msgid_%s", message.msgId);
                params.put("uploadFileName", uploadFileName);
                // Adding a File to RequestParams can throw if the file cannot be opened, which
                // lands in the outer catch; that catch only prints the trace, so the message keeps
                // DEALING and no event is posted.
                params.put("uploadFile", myFile);
                client.post(fileServerUrl, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                        SL.e(TAG, statusCode + "onFailure=" + throwable);

                        // The message is re-read by msgId before it is marked DEALFAIL, so
                        // subscribers receive the instance that is current at callback time.
                        SixinMessage message = SixinChatAPI.getInstance().getMessage(msgId);
                        message.dealStatus = SixinMessage.DealStatus.DEALFAIL;
                        EventBus.getDefault().post(message);
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                        // The whole body is decoded with the platform default charset before
                        // fastjson parses it.
                        String response = new String(bytes);
                        SL.e(TAG, "uploadFile--" + statusCode + "onSuccess=" + headers + "response=" + response);
                        SixinMessage message = SixinChatAPI.getInstance().getMessage(msgId);
                        try {
                            UploadFileBean uploadFileBean = JSON.parseObject(response, UploadFileBean.class);
                            if (uploadFileBean != null && uploadFileBean.data != null && uploadFileBean.data.size() > 0) {
                                // Every non-null entry overwrites the server URL and sets DEALOK,
                                // and a null entry sets DEALFAIL. The status therefore follows the
                                // last entry. An empty list fails like a missing one.
                                for (UploadFileDataBean dataBean : uploadFileBean.data) {
                                    if (dataBean != null) {
                                        if (message.type == SixinMessage.Type.IMAGE) {
                                            ImageMessageBody imgBody = ((ImageMessageBody) message.body);
                                            imgBody.setServerUrl(dataBean.path);
                                        }
                                        if (message.type == SixinMessage.Type.VOICE) {
                                            VoiceMessageBody vBody = ((VoiceMessageBody) message.body);
                                            vBody.setServerUrl(dataBean.path);
                                        }
                                        message.dealStatus = SixinMessage.DealStatus.DEALOK;
                                    } else {
                                        message.dealStatus = SixinMessage.DealStatus.DEALFAIL;
                                    }
                                }
                                // The message is posted once per response, after the loop, however
                                // many entries there are.
                                EventBus.getDefault().post(message);


                            } else {
                                message.dealStatus = SixinMessage.DealStatus.DEALFAIL;
                                EventBus.getDefault().post(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            message.dealStatus = SixinMessage.DealStatus.DEALFAIL;
                            EventBus.getDefault().post(message);
                        }

                    }


                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            SL.e(TAG, "uploadFile--要上传的文件不存在！！！");
            message.dealStatus = SixinMessage.DealStatus.DEALFAIL;
            EventBus.getDefault().post(message);
        }
    }

    /**
     * DEALING is set on the object but not posted, so any event for this message comes from a
     * later step.
     */
    private static void getKey(final String msgId) {
        // This instance is captured by the success handler below; it is the one failed and posted
        // when the key response is rejected or cannot be parsed.
        SixinMessage message = SixinChatAPI.getInstance().getMessage(msgId);
        message.dealStatus = SixinMessage.DealStatus.DEALING;
        client.get(keyUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String response = new String(bytes);

                Log.e(TAG, "getKey--onSuccess=" + statusCode);
                if (response != null) {
                    try {
                        JSONObject sObj = new JSONObject(response);
                        // getInt, getBoolean and getString throw JSONException when a field is
                        // missing. That skips the upload and fails the message. code is only logged.
                        int code = sObj.getInt("code");
                        boolean success = sObj.getBoolean("success");
                        String key = sObj.getString("key");
                        SL.e(TAG, "getKey--code=" + code + " success=" + success);
                        // The key goes straight to the msgId overload, which starts the upload
                        // from inside this callback.
                        if (success && key != null) {
                            uploadFile(key, msgId);
                        } else {
                            message.dealStatus = SixinMessage.DealStatus.DEALFAIL;
                            EventBus.getDefault().post(message);
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        message.dealStatus = SixinMessage.DealStatus.DEALFAIL;
                        EventBus.getDefault().post(message);
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // The body may be absent here, so bytes is checked before it is decoded for the
                // log.
                if (bytes != null) {
                    String response = new String(bytes);
                    SL.e(TAG, "getKey--onFailure=" + statusCode + " response=" + response);
                } else {
                    SL.e(TAG, "getKey--onFailure=" + statusCode + " response--bytes=null");
                }
                // On key failure the status becomes DEALFAIL and the message is posted.
                SixinMessage message = SixinChatAPI.getInstance().getMessage(msgId);
                message.dealStatus = SixinMessage.DealStatus.DEALFAIL;
                EventBus.getDefault().post(message);
            }
        });
    }

    /**
     * Upload for plain files; instead of updating a message, results are reported as sticky
     * SaveImageEvent posts, which stay available to subscribers that register later.
     */
    private static void uploadFile(String key, File myFile) {
        if (myFile != null && myFile.exists()) {
            RequestParams params = new RequestParams();
            try {
                params.put("key", key);
                // Unlike the chat overload, the server name is the local file's own name, e.g.
                // "photo.jpg" for /sdcard/photo.jpg.
                params.put("uploadFileName", myFile.getName());
                params.put("uploadFile", myFile);
                client.post(fileServerUrl, params, new AsyncHttpResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                        // A failed request posts an event whose path this code never set.
                        SaveImageEvent event = new SaveImageEvent();
                        EventBus.getDefault().postSticky(event);

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                        String response = new String(bytes);

                        // One event object is reused for all entries, so each post carries the
                        // latest non-null path. Data [A, null] posts twice, both times with A's
                        // path, and an empty data list posts nothing.
                        SaveImageEvent event = new SaveImageEvent();
                        try {
                            UploadFileBean uploadFileBean = JSON.parseObject(response, UploadFileBean.class);
                            if (uploadFileBean != null && uploadFileBean.data != null) {
                                for (UploadFileDataBean dataBean : uploadFileBean.data) {
                                    if (dataBean != null) {
                                        event.path = dataBean.path;
                                        EventBus.getDefault().postSticky(event);
                                    } else {
                                        EventBus.getDefault().postSticky(event);
                                    }
                                }
                            } else {
                                EventBus.getDefault().postSticky(event);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventBus.getDefault().postSticky(event);
                        }
                    }


                });
            } catch (Exception e) {
                // Covers a file that cannot be added to the request; the caller still gets an
                // event with no path set.
                e.printStackTrace();
                SaveImageEvent event = new SaveImageEvent();
                EventBus.getDefault().postSticky(event);
            }

        } else {
            // A null or missing file ends at once with an event carrying no path, and no request
            // is made.
            SaveImageEvent event = new SaveImageEvent();
            EventBus.getDefault().postSticky(event);
            Log.e("TAG", "uploadFile--要上传的文件不存在！！！");
        }
    }

    /**
     * Same key fetch as getKey, but with no message to update: a failed request, success false and
     * unparsable JSON each post a sticky SaveImageEvent without a path, and success passes
     * filePath on to the File overload.
     */
    public static void uploadNormalFile(String filePath) {
        client.get(keyUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                String response = new String(bytes);
                final SaveImageEvent event = new SaveImageEvent();
                if (response != null) {
                    try {
                        JSONObject sObj = new JSONObject(response);
                        // The value is thrown away, but the call still throws when code is
                        // missing, so a response without it takes the failure path.
                        sObj.getInt("code");
                        boolean success = sObj.getBoolean("success");
                        final String key = sObj.getString("key");
                        if (success && key != null) {
                            // An empty or non-existent path is caught by the exists check in the
                            // File overload.
                            uploadFile(key, new File(filePath));
                        } else {
                            EventBus.getDefault().postSticky(event);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        EventBus.getDefault().postSticky(event);
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                SaveImageEvent event = new SaveImageEvent();
                EventBus.getDefault().postSticky(event);
            }
        });
    }

    /**
     * Target of fastjson's mapping of the upload response; the public field names must match the
     * JSON keys. This class reads only data.
     */
    public static class UploadFileBean {
        public int code;
        public List<UploadFileDataBean> data;
        public boolean success;

        @Override
        public String toString() {
            return "uploadFileBean{" +
                    "code=" + code +
                    ", data=" + data +
                    ", success=" + success +
                    '}';
        }
    }

    /**
     * One entry per uploaded file; this class reads only path, which becomes the body's server URL
     * or the event's path.
     */
    public static class UploadFileDataBean {
        public String title;
        public int type;
        public String url;
        public String path;
        public int size;

        @Override
        public String toString() {
            return "uploadFileDataBean{" +
                    "title='" + title + '\'' +
                    ", type=" + type +
                    ", url='" + url + '\'' +
                    ", path='" + path + '\'' +
                    ", size=" + size +
                    '}';
        }
    }


}
