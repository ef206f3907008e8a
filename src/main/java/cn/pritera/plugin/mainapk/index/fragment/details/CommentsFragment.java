/*
 * Shows a content item's comments in a list and handles the actions on them. loadComment takes the
 * content id, type and user id from the OnGetData callback and asks OfficalHttp for the first
 * page; each server answer comes back as an EventBus event, handled on the main thread by one of
 * the onEventMainThread overloads. The list holds a hot section (mHlist) followed by a normal
 * section (mNlist), and list positions are mapped back onto these two lists by subtracting
 * mHlist.size(). Tapping a row opens a CommentPopup, whose copy, reply and report choices return
 * through onPopupItemClick. Reaching the end of the list calls onLoad, which pages by the last
 * normal comment's id. The fragment also tracks GPS coordinates and the keyboard height, and
 * stores that height in preferences when it is destroyed.
 */
package cn.pritera.plugin.mainapk.index.fragment.details;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.bean.CommentnewClistEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalReportEvent;
import cn.pritera.plugin.mainapk.index.bean.OperateEvent;
import cn.pritera.plugin.mainapk.index.bean.ReviewNewMoreEvent;
import cn.pritera.plugin.mainapk.index.bean.comments.MapX_Y;
import cn.pritera.plugin.mainapk.index.utils.DensityUtil;
import cn.pritera.plugin.mainapk.index.utils.MapUtil;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.comments.CommentAdapter;
import cn.pritera.plugin.mainapk.index.utils.comments.CommentIntentDomain;
import cn.pritera.plugin.mainapk.index.utils.comments.CommentUserDomain;
import cn.pritera.plugin.mainapk.index.utils.comments.InterfaceCommentDao;
import cn.pritera.plugin.mainapk.index.utils.comments.NativeLaud;
import cn.pritera.plugin.mainapk.index.view.comments.CommentListView;
import cn.pritera.plugin.mainapk.index.view.comments.CommentPopup;
import cn.pritera.plugin.mainapk.index.view.comments.LinearRootLayout;

import core.dl.utils.DL;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommentsFragment extends Fragment implements Handler.Callback, CommentPopup.OnPopupItemClickListener, CommentAdapter.CommentLaudListener, CommentListView.OnLoadListener {
    public static final String TAG = "CommentsFragment";
    /**
     * Guards creation of instance in newInstance.
     */
    private static Object lock = new Object();
    /**
     * Set by newInstance and cleared in onDestroy, so the same fragment is handed out until it is
     * destroyed.
     */
    private static CommentsFragment instance = null;
    private EditText editTextView;
    private View rootView;
    private InputMethodManager inputMethodManager;
    /**
     * Vertical position of the last ACTION_UP on the list, recorded by the touch listener and
     * handed to the popup when a row is clicked.
     */
    private int y;
    /**
     * Keyboard height in pixels, measured as the drop in root layout height. It is written to
     * preferences on destroy.
     */
    private int maxHeight;
    private SharedPreferences share;
    /**
     * Preference key for maxHeight, inside the preferences file named by SHAR_TAG.
     */
    private final String SHPR_KEY = "maxHeight";
    public static final String SHAR_TAG = "comment_heith";
    private ViewGroup.LayoutParams layoutParams2;
    private ImageView comment_main_not_comment;
    private LocationManager locationManager;
    /**
     * Longitude and latitude written by the GPS listener; gainLocationData also writes them.
     */
    private double lnt;
    private double lat;

    private CommentPopup commentPopup;
    private CommentAdapter adapter;
    protected EventBus eventBus = EventBus.getDefault();
    private LinearRootLayout linearRootLayout;
    private CommentListView comment_mian_lv;

    protected OfficalHttp httpTools = OfficalHttp.newInstance();
    private Context context;
    private int x;
    private OnGetData onGetData;
    /**
     * contentId, type and uid are filled by loadComment and reused for paging, reporting and
     * likes, so loadComment must run before those actions.
     */
    private String contentId;
    private String type;
    private String uid;
    private ArrayList<CommentUserDomain> commentListDao;
    //    handler message codes
    private final int REQUEST_OK = 0x1110;
    private final int REQUEST_NO = 0x1210;
    private final int REPORT_OK = 0x1213;
    private final int REPLYADD_OK = 0x1214;
    private final int REPLYADD_NO = 0x1215;
    private final int LAUD_OK = 0x1216;
    private final int LAUD_NO = 0x1217;
    private final int LOAD_OK = 0x1218;
    private final int LOAD_NO = 0x1219;
    private InterfaceCommentDao faceCommentDao;
    private NativeLaud nativeLaud;
    private long timeCurri;
    private String rootURL = "http://api.vendor.example/gwapi/";
    private CommentIntentDomain commentIntent = null;
    private Context uiContext;
    private String commnetId = "-1";
    /**
     * Both lists are replaced on each successful first-page load. Paging appends only to mNlist.
     */
    private List<CommentnewClistEvent.Hlist> mHlist;
    private List<CommentnewClistEvent.Nlist> mNlist;
    private int heatCount;

    /**
     * The array must hold at least three entries, in this order: content id, type, user id.
     */
    public interface OnGetData{
         String[] getData();
    }
    public void setOnGetData(OnGetData onGetData){
        this.onGetData = onGetData;
    }
    public CommentsFragment() {
    }

    /**
     * context is used for HTTP requests and preferences; uiContext is used for toasts, the popup
     * and the adapter. A fragment the system rebuilds takes its activity for both.
     */
    private CommentsFragment(Context context, Context uiContext){
        DL.e(TAG,"CommentsFragment--uiContext:"+uiContext);
        this.context = context;
        this.uiContext = uiContext;
    }
    /**
     * Double-checked singleton, until it is destroyed. The contexts are stored only on the first
     * call; later calls return the existing instance and ignore their arguments.
     */
    public static CommentsFragment newInstance(Context context,Context uiContext) {
        DL.e(TAG,"newInstance--uiContext:"+uiContext);
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new CommentsFragment(context,uiContext);
                }
            }
        }
        return instance;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            context = uiContext = getActivity();
        }
        // The check is needed because onCreate can run again on the retained singleton, and
        // EventBus throws when the same subscriber registers twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root of the layout gets no layout parameters from the
        // container.
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_home_activity_comment, null);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DL.d(TAG, "onViewCreated");
        // Updates are requested once per instance, every 1000 ms with no minimum distance.
        // onDestroy removes them.
        if (locationManager == null) {
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);//实例化位置服务
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationlistener);//用intervalMs时间去侦听一次位置变化
        }
        // Must run before any comment event arrives, because the handlers use comment_mian_lv
        // without a null check.
        intView();
    }

    /**
     * Starts the first-page request, whose result arrives as a CommentnewClistEvent. onGetData
     * must be set before this is called.
     */
    public void loadComment(Context context) {
        String[] data = onGetData.getData();
        contentId = data[0];
        type = data[1];
        uid = data[2];
        DL.e(TAG, "请求数据loadComment--contentId :" + contentId + "--type:" + type + "--uid:" + uid);
        httpTools.commentnewClist(contentId, type, uid,context);
    }

    /**
     * On status "ok" it builds a new popup and a new adapter, so each reload drops the pages
     * loaded earlier. The list's result size is set from the normal-section count. On any other
     * status it shows a toast, empties the existing adapter if there is one, and ends the list's
     * loading state.
     */
    public void onEventMainThread(CommentnewClistEvent commentnewClistEvent) throws NullPointerException {
        if (commentnewClistEvent.status.equals("ok")) {
            mHlist = commentnewClistEvent.data.hlist;
            mNlist = commentnewClistEvent.data.nlist;
            // The popup is x pixels wide and 73dp tall, converted to pixels for this screen.
            commentPopup = new CommentPopup(uiContext, x, DensityUtil.dip2px(uiContext, 73));
            commentPopup.setOnPopupItemClickListener(this);
            adapter = new CommentAdapter(commentnewClistEvent,context, uiContext, commentPopup);
            comment_mian_lv.setAdapter(adapter);
            comment_mian_lv.onLoadComplete();
            comment_mian_lv.setResultSize(mNlist.size(), true);
            // Returns false so the list still handles the touch; only the y of the last release is
            // kept.
            comment_mian_lv.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        y = (int) event.getY();
                    }
                    return false;
                }
            });
            comment_mian_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // postion counts rows across both sections. onPopupItemClick later splits it
                    // by mHlist.size().
                    commentPopup.show(comment_mian_lv, y, x, postion, -1);
                }
            });
            adapter.setCommentLaudListener(this);
        } else {
            Toast.makeText(uiContext, "评论数据加载失败", Toast.LENGTH_SHORT).show();
            if (adapter != null) {
                adapter.clearList();
            }
            comment_mian_lv.onLoadComplete();
        }
    }

    /**
     * Converts a page of normal comments into new Nlist entries field by field, copying each
     * reply's content, id, pid, username and floor. The entries are added to mNlist, and the grown
     * list goes to the adapter. mNlist must already hold a first page, or the add fails.
     */
    public void onEventMainThread(ReviewNewMoreEvent reviewNewMoreEvent) throws NullPointerException {
        for (int i = 0; i < reviewNewMoreEvent.data.size(); i++) {
            CommentnewClistEvent.Nlist nlist = new CommentnewClistEvent.Nlist();
            // A new Nlist has no reply list, so one is created before replies are added.
            nlist.reply = new ArrayList<CommentnewClistEvent.Reply>();
            Log.d(TAG, "加载更多:" + reviewNewMoreEvent.data.get(i).toString());
            nlist.id = reviewNewMoreEvent.data.get(i).id;
            nlist.pid = reviewNewMoreEvent.data.get(i).pid;
            nlist.like = reviewNewMoreEvent.data.get(i).like;
            nlist.address = reviewNewMoreEvent.data.get(i).address;
            nlist.area = reviewNewMoreEvent.data.get(i).area;
            nlist.is_like = reviewNewMoreEvent.data.get(i).is_like;
            nlist.is_report = reviewNewMoreEvent.data.get(i).is_report;
            nlist.username = reviewNewMoreEvent.data.get(i).username;
            nlist.time = reviewNewMoreEvent.data.get(i).time;
            nlist.content = reviewNewMoreEvent.data.get(i).content;
            nlist.avatar = reviewNewMoreEvent.data.get(i).avatar;
            for (int j = 0; j < reviewNewMoreEvent.data.get(i).reply.size(); j++) {
                CommentnewClistEvent.Reply reply = new CommentnewClistEvent.Reply();
                reply.content = reviewNewMoreEvent.data.get(i).reply.get(j).content;
                reply.id = reviewNewMoreEvent.data.get(i).reply.get(j).id;
                reply.pid = reviewNewMoreEvent.data.get(i).reply.get(j).pid;
                reply.username = reviewNewMoreEvent.data.get(i).reply.get(j).username;
                reply.floor = reviewNewMoreEvent.data.get(i).reply.get(j).floor;
                nlist.reply.add(reply);
            }
            mNlist.add(nlist);
        }
        comment_mian_lv.onLoadComplete();
        comment_mian_lv.setResultSize(reviewNewMoreEvent.data.size(), true);
        if (adapter!=null){
            adapter.NotifyDataSetChanged(mNlist);
        }
    }

    /**
     * On "ok" it shows the message from the data object. On "error" it shows the top-level msg.
     * Any other status shows a fixed failure text.
     */
    public void onEventMainThread(OfficalReportEvent officalReportEvent) throws NullPointerException {
        if (officalReportEvent.status.equals("ok")) {
            Toast.makeText(uiContext, officalReportEvent.data.msg, Toast.LENGTH_SHORT).show();
        } else if (officalReportEvent.status.equals("error")) {
            Toast.makeText(uiContext, officalReportEvent.msg, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(uiContext, "举报信息发送失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A successful like or unlike is only logged, and the list is not refreshed here. Any status
     * other than "ok" shows a toast.
     */
    public void onEventMainThread(OperateEvent operateEvent) throws NullPointerException {
        if (operateEvent.status.equals("ok")) {
            if (operateEvent.data.is_like.equals("1")){
                DL.e(TAG,"已点赞");
            }else if (operateEvent.data.is_like.equals("0")){
                DL.e(TAG,"取消点赞");
            }

        } else {
            Toast.makeText(uiContext, "点赞失败", Toast.LENGTH_SHORT).show();
        }
    }

    //    键盘弹出收回时使用
    private LinearRootLayout.OnResizeChangedListener listener = new LinearRootLayout.OnResizeChangedListener() {
        @Override
        public void OnResize(int w, int h, int oldw, int oldh) {
            if (oldw != 0 && oldh != 0) {
                //获取键盘高度
                if (h < oldh) {
                    maxHeight = oldh - h;
                    keyboardMethod();
                }
            }
        }
    };

    private void intView() {
        linearRootLayout = (LinearRootLayout) rootView.findViewById(R.id.comment_root_realtiveLayout);
        linearRootLayout.setOnResizeChangedListener(listener);//设置键盘弹出收回时的值
        comment_mian_lv = (CommentListView) rootView.findViewById(R.id.comment_mian_lv);
        comment_mian_lv.setOnLoadListener(this);
        comment_main_not_comment = (ImageView) rootView.findViewById(R.id.comment_main_not_comment);
    }


    /**
     * Reads the stored height only when none has been measured in this session.
     */
    private void keyboardMethod() {
        if (maxHeight == 0) {
            share = context.getSharedPreferences(SHAR_TAG, Context.MODE_PRIVATE);
            maxHeight = share.getInt(SHPR_KEY, 0);
            if (maxHeight == 0) {
            }
        }
    }

    @Override
    public void onPopupItemClick(View v, int layout_id, int postionChild, int postionFather) {
        String itemCommnetId;
        String pid;
        if (postionFather < mHlist.size()) {
            if (postionChild == -1) {
                itemCommnetId = mHlist.get(postionFather).id;
            } else {
                itemCommnetId = mHlist.get(postionFather).reply.get(postionChild).id;
            }
            if (postionChild == -1) {
                pid = mHlist.get(postionFather).pid;
            } else {
                pid = mHlist.get(postionFather).reply.get(postionChild).pid;
            }
            switch (layout_id) {
                case R.id.popup_comment_copy:
                    ToolClass.copyFromTextView(getActivity(), optinContent(mHlist, null, postionChild, postionFather,false));
                    break;
                case R.id.popup_comment_reply:
                    mContentClickCallback.ContentClick(v, itemCommnetId, pid, "", "", postionChild, postionFather);
                    // In the hot section, the list position and the section index are the same.
                    replyComment(v, mHlist,null, postionChild, postionFather,false,itemCommnetId);
                    break;
                case R.id.popup_comment_report:
                    httpTools.officalReport(itemCommnetId, type, uid,uiContext);
                    break;
            }
        } else {
            int nlistIndex = postionFather - mHlist.size();
            if (postionChild == -1) {
                itemCommnetId = mNlist.get(nlistIndex).id;
            } else {
                itemCommnetId = mNlist.get(nlistIndex).reply.get(postionChild).id;
            }
            if (postionChild == -1) {
                pid = mNlist.get(nlistIndex).pid;
            } else {
                pid = mNlist.get(nlistIndex).reply.get(postionChild).pid;
            }
            switch (layout_id) {
                case R.id.popup_comment_copy:
                    ToolClass.copyFromTextView(getActivity(), optinContent(null, mNlist, postionChild, nlistIndex,true));
                    break;
                case R.id.popup_comment_reply:
                    // The host gets the position across the whole list, while replyComment gets
                    // the index within the normal section.
                    mContentClickCallback.ContentClick(v, itemCommnetId, pid, "", "", postionChild, postionFather);
                    replyComment(v,null, mNlist, postionChild, nlistIndex,true,itemCommnetId);
                    break;
                case R.id.popup_comment_report:
                    httpTools.officalReport(itemCommnetId, type, uid,uiContext);
                    break;
            }
        }
    }
    /**
     * Returns the text of the chosen comment or reply from the list the flag selects. It returns
     * an empty string when that list is null.
     */
    private String optinContent(List<CommentnewClistEvent.Hlist> hlists, List<CommentnewClistEvent.Nlist> nlists, int postionChild, int postionFather, boolean isNlist) {
        return isNlist && nlists!=null?postionChild == -1? nlists.get(postionFather).content:nlists.get(postionFather).reply.get(postionChild).content:!isNlist && hlists!=null?postionChild == -1? hlists.get(postionFather).content:hlists.get(postionFather).reply.get(postionChild).content:"";
    }

    /**
     * Only onLocationChanged acts; it stores the raw coordinates of each fix.
     */
    private LocationListener locationlistener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            lnt = location.getLongitude();
            lat = location.getLatitude();
        }
    };

    /**
     * Without a GPS fix it falls back to the last network-provider fix. If neither exists, lnt and
     * lat keep their old values. Otherwise the fix goes through transform2Mars and then
     * bd_encrypt, and the converted lon and lat are stored.
     */
    protected void gainLocationData(Location gpsLocation) {
        if (gpsLocation == null) {
            gpsLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);// 通过网络获取位置
        }
        if (gpsLocation != null) {
            lnt = gpsLocation.getLatitude();
            lat = gpsLocation.getLongitude();
            MapX_Y map_wgs = new MapX_Y(lnt, lat);
            MapX_Y map_mars = MapUtil.transform2Mars(map_wgs);
            map_mars = MapUtil.bd_encrypt(map_mars);
            lnt = map_mars.lon;
            lat = map_mars.lat;
        }
    }

    /**
     * Stores the replied-to id in commnetId and scrolls to that comment. A normal-section index is
     * offset by mHlist.size(): index 2 with 3 hot comments selects row 5.
     */
    private void replyComment(View v, List<CommentnewClistEvent.Hlist> hlists, List<CommentnewClistEvent.Nlist> nlists, int postionChild, int postionFather, boolean isNlist, String itemCommnetId) {
        if (isNlist && nlists!=null){
            commnetId = postionChild == -1 ? nlists.get(postionFather).id : nlists.get(postionFather).reply.get(postionChild).id;
            comment_mian_lv.setSelection(mHlist.size() + postionFather);
        }else if (!isNlist && hlists!=null){
            commnetId = postionChild == -1 ? hlists.get(postionFather).id : hlists.get(postionFather).reply.get(postionChild).id;
            comment_mian_lv.setSelection(postionFather);
        }

    }
    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Stops location updates before the rest of teardown so the listener no longer writes.
     * The singleton is dropped, so the next screen makes its own. getActivity() must still
     * be non-null, since saveKeyHeight and the back-stack clearing both use it.
     */
    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationlistener);
        }
        saveKeyHeight();
        // The like states are copied into nativeLaud only when both an adapter and faceCommentDao
        // exist.
        if (adapter != null && faceCommentDao != null) {
            nativeLaud.setNativeHashMap(faceCommentDao.getHashMapLaudState());
        }
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        ToolClass.removeAllInBackStack(getActivity().getSupportFragmentManager());
        instance = null;
        super.onDestroy();
    }

    /**
     * Reuses the preferences object opened by keyboardMethod when there is one. commit writes
     * whatever maxHeight holds, zero included.
     */
    private void saveKeyHeight() {
        if (share == null) {
            share = getActivity().getSharedPreferences(SHAR_TAG, Context.MODE_PRIVATE);
        }
        share.edit().putInt(SHPR_KEY, maxHeight).commit();
    }

    @Override
    public void onLaudListener(String commentId, String operate) {
        Log.d(TAG, "执行点赞");
        httpTools.operate(commentId, "3", uid, operate, context);
    }

    @Override
    public void onLoad() {
        Log.d(TAG,"onLoad--加载更多--contentId:"+contentId+"--type:"+type+"--uid:"+uid+"--id:"+mNlist.get(mNlist.size() - 1).id);
        httpTools.reviewNewMore(contentId, type, uid, mNlist.get(mNlist.size() - 1).id,context);
    }

    /**
     * Receives reply taps from onPopupItemClick; it must be set before a reply is chosen.
     */
    private ContentClickCallback mContentClickCallback;

    public void setOnContentClickListener(ContentClickCallback contentClickCallback) {
        mContentClickCallback = contentClickCallback;
    }

    public interface ContentClickCallback {
        void ContentClick(View view, String commentId, String pid, String title, String content, int childPosition, int parentPosition);
    }
}
