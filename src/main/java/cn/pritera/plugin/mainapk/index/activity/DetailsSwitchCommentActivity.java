/*
 * Shows a piece of content and its comments as two swipeable pages, with one comment panel at the
 * bottom for writing comments and replies. onCreate reads the intent's type and id, turns the type
 * into a title, a comment type code and a detail URL, starts the matching detail request, and then
 * builds the pages and wires the listeners. The detail page reports the content id through postId,
 * which loads the comments and requests the details again. The detail event handlers fill the
 * comment count and the share fields used by the share button. The send button either returns to
 * the detail page or posts a new comment or a reply, depending on isReply. ContentClick sets
 * isReply; a page change or a sent reply clears it.
 */
package cn.pritera.plugin.mainapk.index.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.adapter.detailsSwitchComments.DetailsSwitchCommentsAdapter;
import cn.pritera.plugin.mainapk.index.bean.DiscoverBeautyDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalAddConmentEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalNewsDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalPubliDetailEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalReplyCommentEvent;
import cn.pritera.plugin.mainapk.index.bean.OfficalVideoDetailEvent;
import cn.pritera.plugin.mainapk.index.fragment.details.CommentsFragment;
import cn.pritera.plugin.mainapk.index.fragment.details.DetailsFragment;
import cn.pritera.plugin.mainapk.index.utils.OfficalHttp;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.index.utils.comments.CommentIntentDomain;
import cn.pritera.plugin.mainapk.index.utils.expression.ExpressionUtils;
import cn.pritera.plugin.mainapk.index.view.comments.LinesEditText;
import cn.pritera.plugin.mainapk.index.view.customView.CommentPanelView;
import cn.pritera.plugin.mainapk.index.view.toptitle.TopTitlesView;
import cn.pritera.plugin.mainapk.index.view.viewPager.DepthPageTransformer;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLFragmentActivity;
import core.dl.utils.DL;
import core.pluginevent.LocationEvent;
import core.util.DialogUtil;
import core.util.LoginDataUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the detail fragment's id callback and the comment fragment's data and item-click
 * callbacks. Both fragments report back to this activity, which owns the shared comment panel and
 * all request state.
 */
public class DetailsSwitchCommentActivity extends DLFragmentActivity implements DetailsFragment.OnPostId, CommentsFragment.OnGetData, CommentsFragment.ContentClickCallback {
    private final String TAG = "DetailsSwitchCommentActivity";
    protected TopTitlesView topTitlesView;
    /**
     * Page 0 is the detail fragment and page 1 the comment fragment, in the order initAdapter adds
     * them.
     */
    private ViewPager mViewPager;
    private DetailsFragment detailsFragment;
    private CommentsFragment commentsFragment;
    private CommentPanelView commentPanelView;
    private InputMethodManager inputMethodManager;
    private LinearLayout commentLayout;
    private TextView sendTextView;
    private LinesEditText commentEdict;
    private DetailsSwitchCommentsAdapter mAdapter;
    //页面复制经纬度
    private LocationEvent mLocationEvent;
    /**
     * Boxed so they can stay null; they are filled only when a sticky LocationEvent exists at send
     * time, and are passed to the comment requests as they are.
     */
    private Double lat;
    private Double lng;
    /**
     * Taken from the intent's "id" extra; null or "-1" means requestDetail is never called.
     */
    protected String listId;
    /**
     * Overwritten by requestDetail for known types, and reapplied by onPageSelected whenever page
     * 0 is shown again.
     */
    protected String titleStr = "详情";
    /**
     * Only 1, 2, 4 and 5 start a request; any other value leaves the defaults in place.
     */
    protected int listType;
    //商定的tag值
    protected String contentId = null;
    /**
     * Device id filled in requestDetail and sent with every detail, comment and reply request; it
     * stays null if no request was started.
     */
    protected String uid = null;
    /**
     * Code derived from listType in requestDetail (1 gives "4", 2 gives "2", 4 gives "1", 5 gives
     * "6"); postId parses it back to choose the second detail request.
     */
    protected String commentType = null;
    protected String commentTitle = null;
    /**
     * Built in requestDetail and handed to the detail fragment through setDetailsArgument; it
     * stays null when no request was made.
     */
    protected String detailUrl = null;
    //分享配置字段
    protected String shareTitle;
    /**
     * All four are null until a detail event with status "ok" arrives; the share button passes
     * whatever values are present at click time.
     */
    protected String shareCover;
    protected String shareContent;
    protected String shareUrl;
    //评论数目
    protected String commentCount;
    //添加评论
    public AddCommentsData addComments;
    //回复评论默认为false
    private boolean isReply = false;
    /**
     * Comment id and pid captured by ContentClick and used only by the reply request on send.
     */
    private String commnetId;
    private String pid;
    /**
     * Last page selected; afterTextChanged reads it to decide what the send button shows once the
     * box is emptied.
     */
    private int mPosition = 0;
    /**
     * Filled from the login data in onCreate; both stay null without a logged-in user and are sent
     * as null.
     */
    private String userid;
    private String username;

    @Override
    public void ContentClick(View v, String CommnetId, String pid, String userid, String username, int postionChild, int postionFather) {
        DL.e(TAG, "评论回调--CommnetId:" + CommnetId + "--pid:" + pid + "--userid:" + userid + "--username:" + username + "--postionChild:" + postionChild + "--postionFather:" + postionFather);
        isReply = true;
        this.commnetId = CommnetId;
        this.pid = pid;
        // Focusability is enabled first because requestFocus has no effect on a view that cannot
        // take focus; requestFocusFromTouch also covers touch mode.
        commentEdict.setFocusable(true);
        commentEdict.setFocusableInTouchMode(true);
        commentEdict.setCursorVisible(true);
        commentEdict.requestFocus();
        commentEdict.requestFocusFromTouch();
        commentPanelView.hideFaceLayout();
        // The keyboard opens 500 ms later, through jumpInputMethod.
        jumpInputMethod(commentEdict, true);
        commentPanelView.showSend();
        commentPanelView.setSendText("回复");
    }

    public void setAddComments(AddCommentsData addComments) {
        this.addComments = addComments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DL.e(TAG, "onCreate--that:" + that);
        // Both fragments are created before setupUI, because initAdapter puts them into the pager
        // and setDetailsArgument sets their arguments.
        detailsFragment = DetailsFragment.newInstance();
        commentsFragment = CommentsFragment.newInstance(this, that);
        ExpressionUtils.getInstace().getFileText(this);
        // Keeps the keyboard closed when the window appears, even though the comment box may take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.plugin_home_activity_details_switch_comments);
        initView();
        // Must run before setupUI, which reads titleStr, detailUrl and commentType set by
        // requestDetail. When type or id is -1, nothing is requested and the title stays "详情".
        initIntent();
        setupUI();
        addListener();
        // A sticky registration also delivers, at once, any sticky events already posted for the
        // handled event types, besides later posts.
        eventBus.registerSticky(this);//注册
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取键盘的焦点使得，键盘不随评论load完数据后弹出
        inputMethodManager.hideSoftInputFromWindow(commentEdict.getWindowToken(), 0);//强制隐藏键盘
        // The detail fragment reports its id through postId, and the comment fragment reads
        // getData through these references.
        detailsFragment.setOnPostId(this);
        commentsFragment.setOnGetData(this);

        // Without a user, userid and username stay null and go into the comment and reply requests
        // as null.
        LoadingCheckWheaterCodeEvent mEvent = LoginDataUtils.getUserInfo(that);
        if (mEvent.user != null) {
            username = mEvent.user.nickname;
            userid = mEvent.user.id;
        }

    }

    /**
     * 初始化视图
     */
    public void initView() {
        topTitlesView = (TopTitlesView) findViewById(R.id.home_detail_toptitle);
        mViewPager = (ViewPager) findViewById(R.id.home_activity_details_viewPager);
        commentPanelView = (CommentPanelView) findViewById(R.id.home_detail_commentPanelView);
        // The edit box, comment button and send label belong to CommentPanelView; addListener
        // wires them, so this must run first.
        commentEdict = commentPanelView.getContentEt();//评论输入框初始化,也是回复父对象
        commentLayout = commentPanelView.getCommentLayout();//评论按钮默认可见
        sendTextView = commentPanelView.getSend();//send TextView
        // Starts at "0" so the result handlers' parseInt has a number to increment even before
        // detail data sets the real count.
        commentPanelView.setCountText("0");
    }

    /**
     * 初始化传递数据
     */
    public void initIntent() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // getInt returns 0 when "type" is absent, and 0 matches no case in requestDetail.
            listType = bundle.getInt("type");
            // When the "id" extra is absent, listId stays null and the check below skips the
            // request.
            if (bundle.getString("id") != null) {
                listId = bundle.getString("id");
            }
            // Example: type 2 with id "37" requests video details; id "-1" or type -1 requests
            // nothing and keeps the title "详情".
            if (listType != -1) {
                if (listId != null && !listId.equals("-1")) {
                    requestDetail();
                }
            }
        } else {
            Toast.makeText(that, "请求失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 根据请求的参数进行请求
     */
    protected void requestDetail() throws NullPointerException {
        //设备的用户标识
        uid = ToolClass.getDeviceId(that);
        //动画加载显示
        DialogUtil.showDialogForLoading(that, LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog, null), true);
        if (OfficalHttp.isNetworkConnected(that)) {
            // Type 3 and any unlisted value match no case, so no request is made and the defaults
            // remain.
            switch (listType) {
                //新闻
                case 1:
                    titleStr = "新闻详情";
                    commentType = "4";
                    // Each case fills its own URL template with listId; the detail fragment later
                    // receives the URL through its arguments.
                    detailUrl = String.format(OfficalHttp.jump_news, listId);
                    httpTools.officalNewsDetail(listId, uid, that);
                    break;
                //视频
                case 2:
                    titleStr = "视频详情";
                    commentType = "2";
                    detailUrl = String.format(OfficalHttp.jump_video, listId);
                    httpTools.officalVideoDetail(listId, uid, that);
                    break;
                //公益
                case 4:
                    titleStr = "慈善详情";
                    commentType = "1";
                    detailUrl = String.format(OfficalHttp.jump_welfare, listId);
                    httpTools.officalPubliDetail(listId, uid, that);
                    break;
                //美妆
                case 5:
                    titleStr = "美妆详情";
                    commentType = "6";
                    detailUrl = String.format(OfficalHttp.jump_beauty, listId);
                    httpTools.discoverBeautyDetail(listId, uid, that);
                    break;

            }
        }

    }

    public void setupUI() {
        topTitlesView.setMiddleTitle(titleStr);
        topTitlesView.setShareImageResource(R.drawable.ic_home_share);
        initAdapter();
        mViewPager.setAdapter(mAdapter);
        // With only two pages, an offscreen limit of 1 keeps both fragments alive while swiping.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setPageTransformer(true, new DepthPageTransformer());
        mViewPager.setCurrentItem(0, true);
        // Runs after the adapter is set but before the pager's first layout adds the fragments;
        // setArguments cannot be called on a fragment that is already active.
        setDetailsArgument();
    }

    @Override
    public void postId(String callbackId) {
        contentId = callbackId;
        DL.e(TAG, "网页加载回调--contentId--" + contentId);
        commentsFragment.loadComment(this);
        int type = Integer.valueOf(commentType);
        switch (type) {
            case 4:
                httpTools.officalNewsDetail(contentId, uid, that);
                break;
            case 2:
                httpTools.officalVideoDetail(contentId, uid, that);
                break;
            case 1:
                httpTools.officalPubliDetail(contentId, uid, that);
                break;
            case 6:
                httpTools.discoverBeautyDetail(contentId, uid, that);
                break;
        }
    }

    @Override
    public void onPageFinished(String callbackContent, String callbackId) {

        DL.e(TAG, "网页加载回调--onPageFinished");
        // Dismisses the loading dialog that requestDetail opened.
        DialogUtil.dismissDialogForLoading();
    }


    @Override
    public String[] getData() {
        // The three values come back in this fixed order; contentId is null until postId has run.
        return new String[]{contentId, commentType, uid};
    }

    public void setDetailsArgument() {
        DL.e(TAG, "setDetailsArgument--detailUrl--" + detailUrl);
        Bundle bundle = new Bundle();
        bundle.putString("detailUrl", detailUrl);
        bundle.putString("commentType", commentType);
        detailsFragment.setArguments(bundle);
        // The comment item-click callback is registered here, together with the detail fragment's
        // arguments.
        commentsFragment.setOnContentClickListener(this);
    }

    public void initAdapter() {
        List<Fragment> fragments = new ArrayList<>();
        // The order of these two adds fixes the page indices that onPageSelected, the comment
        // button and the send button rely on.
        fragments.add(detailsFragment);
        fragments.add(commentsFragment);
        mAdapter = new DetailsSwitchCommentsAdapter(getSupportFragmentManager(), that, fragments);
    }

    public void addListener() {
        topTitlesView.setBackToParent(that);
        topTitlesView.getShareIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the share fields from the latest "ok" detail event; before one arrives,
                // they are all null.
                ToolClass.shareNews(that, shareCover, shareTitle, shareContent, shareUrl);
            }
        });
        //点击评论
        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(1, true);
            }
        });

        commentEdict.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                return;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows the send button, labelled for a reply or a comment
                // according to isReply.
                if (!(TextUtils.isEmpty(s)) && s.length() > 0) {
                    commentPanelView.showSend();
                    if (isReply) {
                        commentPanelView.setSendText("回复");
                    } else {
                        commentPanelView.setSendText("评论");
                    }
                    // The toast repeats on every change while the text is over 100 characters, at
                    // 101, again at 102 and so on; this listener does not shorten the text.
                    if (s.length() > 100) {
                        Toast.makeText(that, "字数超过100限制,多出部分将不显示", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once the box is emptied, page 0 hides the send button, while page 1 turns it
                // back into the "原文" button.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    if (mPosition == 0) {
                        commentPanelView.hideSend();
                    } else {
                        commentPanelView.showSend();
                        commentPanelView.setSendText("原文");
                    }
                }
            }
        });
        commentEdict.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // hideHind manages the hint and the send button each time focus moves.
                hideHind(v, hasFocus);
            }
        });

        commentEdict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentPanelView.hideFaceLayout();
            }
        });
        /**
         * 发送事件
         */
        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the panel is not in send state, the button acts as "原文" and returns to the
                // detail page.
                if (!commentPanelView.isSend()) {//原文
                    mViewPager.setCurrentItem(0, true);
                } else {//发送评论
                    // Only an empty box is rejected; whitespace-only text passes this check.
                    if (commentEdict.getText().toString().length() < 1) {//内容为空
                        Toast.makeText(that, "内容在1-100之间", Toast.LENGTH_SHORT).show();
                    } else {
                        // contentId is set only by postId, so nothing can be posted until the
                        // detail fragment has reported it.
                        if (contentId == null || contentId.equals("")) {
                            Toast.makeText(that, "未能获取该内容的ID", Toast.LENGTH_SHORT).show();
                        } else {
                            // Location is read at send time. Without a sticky event, lat and lng
                            // keep any earlier value, or stay null.
                            mLocationEvent = EventBus.getDefault().getStickyEvent(LocationEvent.class);
                            if (mLocationEvent != null) {
                                lat = mLocationEvent.latitude;
                                lng = mLocationEvent.lontitude;
                            }
                            if (isReply) {
                                // In reply mode a stored comment id is required; without one the
                                // method returns before any request, leaving the text and reply
                                // mode in place.
                                if (commnetId == null || commnetId.equals("")) {
                                    Toast.makeText(that, "回复的评论不存在", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                httpTools.officalReplyComment(commnetId, commentEdict.getText().toString()
                                        , uid, pid, userid, username, lng, lat, that);
                                // Reply mode is cleared as soon as the request goes out, before
                                // its result arrives.
                                isReply = false;
                            } else {
                                httpTools.officalAddConment(contentId, commentType, commentEdict.getText().toString()
                                        , uid, userid, username, lng, lat, that);
                            }
                            // After either request, the face panel and keyboard close and the box
                            // is cleared. The clear runs afterTextChanged, which hides the send
                            // button on page 0.
                            commentPanelView.hideFaceLayout();
                            inputMethodManager.hideSoftInputFromWindow(commentEdict.getWindowToken(), 0);//强制隐藏键盘
                            commentEdict.setText("");
                        }
                    }
                }
            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page change drops reply mode, so a reply started on the comment page does
                // not carry over.
                isReply = false;
                mPosition = position;
                switch (position) {
                    // Page 0 restores the detail title, back button and share icon and hides the
                    // send button. Page 1 shows the "评论" title and turns the send button into
                    // "原文".
                    case 0:
                        topTitlesView.setMiddleTitle(titleStr);
                        topTitlesView.showBackIv();
                        topTitlesView.showShare();
                        commentPanelView.setSendText("评论");
                        commentPanelView.hideSend();
                        break;
                    case 1:
                        topTitlesView.setMiddleTitle("评论");
                        topTitlesView.hideBackIv();
                        topTitlesView.hideShare();
                        commentPanelView.showSend();
                        commentPanelView.setSendText("原文");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * 添加评论的回调
     *
     * @param officalAddConmentEvent
     * @throws NullPointerException
     */
    public void onEventMainThread(OfficalAddConmentEvent officalAddConmentEvent) throws NullPointerException {
        // Handles the result of the add-comment request. On "ok" it reloads the comments and adds
        // one to the shown count; on "error" it toasts; any other status is ignored.
        DL.e(TAG, "添加评论的结果--officalAddConmentEvent.data:" + officalAddConmentEvent.data.toString());
        if (officalAddConmentEvent.status.equals("ok")) {
            Toast.makeText(that, "评论成功", Toast.LENGTH_SHORT).show();
            commentsFragment.loadComment(this);
            // parseInt needs the displayed count to be a plain integer; for example "12" becomes
            // "13".
            commentPanelView.setCountText("" + (Integer.parseInt(commentPanelView.getCount().getText().toString()) + 1));
            // Clearing the status makes any later delivery of this same event object match neither
            // branch, so it is not counted twice.
            officalAddConmentEvent.status = "";
        } else {
            if (officalAddConmentEvent.status.equals("error")) {
                Toast.makeText(that, "评论失败", Toast.LENGTH_SHORT).show();
                Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 回复评论的回调
     *
     * @param officalReplyCommentEvent
     * @throws NullPointerException
     */
    public void onEventMainThread(OfficalReplyCommentEvent officalReplyCommentEvent) throws NullPointerException {
        // Handles the reply result the same way as a new comment, but on "error" it shows the
        // server's message instead of a fixed text.
        DL.e(TAG, "得到回复评论的结果");
        if (officalReplyCommentEvent.status.equals("ok")) {
            Toast.makeText(that, "回复成功", Toast.LENGTH_SHORT).show();
            commentPanelView.setCountText("" + (Integer.parseInt(commentPanelView.getCount().getText().toString()) + 1));
            commentsFragment.loadComment(this);
            officalReplyCommentEvent.status = "";
        } else if (officalReplyCommentEvent.status.equals("error")) {
            Toast.makeText(this, officalReplyCommentEvent.data.msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * On focus, stores the current hint in the view's tag and clears it, showing send only if the
     * text has non-blank content. On losing focus, blank text gets a fixed hint and hides send,
     * even on page 1, while non-blank text keeps send visible.
     */
    public void hideHind(View view, boolean hasFocus) {
        EditText editText = (EditText) view;
        String text = editText.getText().toString();
        if (hasFocus) {
            String hint = editText.getHint().toString();
            editText.setTag(hint);//存放hint
            editText.setHint("");
            if (!TextUtils.isEmpty(text) && (text.trim().length() > 0)) {
                commentPanelView.showSend();
            }
        } else {
            if (!TextUtils.isEmpty(text) && (text.trim().length() > 0)) {
                commentPanelView.showSend();
            } else {
                editText.setHint("  我来说两句......");
                commentPanelView.hideSend();
            }
        }
    }

    /**
     * 键盘延时自动跳出
     *
     * @param view
     * @param isFocus
     */
    public void jumpInputMethod(View view, final boolean isFocus) {

        final EditText editText = (EditText) view;
        // A Handler created with no arguments posts to the calling thread's looper, which is the
        // main thread for the UI callers here.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(editText.getContext().INPUT_METHOD_SERVICE);
                if (isFocus) {//强制输入法跳出
                    // toggleSoftInput flips the keyboard's current state, so it opens the keyboard
                    // only if the keyboard is hidden when the delay ends.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        }, 500);
    }

    /**
     * Holds the last news detail event with status "ok"; an error event leaves the earlier value
     * unchanged.
     */
    protected OfficalNewsDetailEvent newsDetailEvent = null;

    /**
     * On "ok" it updates the comment count and the four share fields, and copies the share title
     * into commentTitle; on "error" it toasts the event's message. Other statuses and null change
     * nothing. The video, charity and beauty handlers below follow the same pattern.
     */
    public OfficalNewsDetailEvent onEventMainThread(OfficalNewsDetailEvent officalNewsDetailEvent) {
        DL.e(TAG, "新闻详情数据返回");
        if (officalNewsDetailEvent != null && officalNewsDetailEvent.status.equals("ok")) {
            newsDetailEvent = officalNewsDetailEvent;
            commentCount = officalNewsDetailEvent.data.comment;
            commentPanelView.setCountText(commentCount);
            OfficalNewsDetailEvent.Share share = officalNewsDetailEvent.data.share;
            this.shareTitle = share.title;
            this.commentTitle = this.shareTitle;
            this.shareContent = share.content;
            this.shareCover = share.cover;
            this.shareUrl = share.url;
        } else if (officalNewsDetailEvent != null && officalNewsDetailEvent.status.equals("error")) {
            Toast.makeText(that, officalNewsDetailEvent.msg, Toast.LENGTH_SHORT).show();
        }
        return newsDetailEvent;

    }

    protected OfficalVideoDetailEvent videoDetailEvent = null;


    public OfficalVideoDetailEvent onEventMainThread(OfficalVideoDetailEvent officalVideoDetailEvent) throws NullPointerException {
        DL.e(TAG, "视频详情");
        if (officalVideoDetailEvent != null && officalVideoDetailEvent.status.equals("ok")) {
            videoDetailEvent = officalVideoDetailEvent;
            commentCount = officalVideoDetailEvent.data.comment;

            commentPanelView.setCountText(commentCount);
            OfficalVideoDetailEvent.Share share = officalVideoDetailEvent.data.share;
            this.shareTitle = share.title;
            this.commentTitle = this.shareTitle;
            this.shareContent = share.content;
            this.shareCover = share.cover;
            this.shareUrl = share.url;
        } else if (officalVideoDetailEvent != null && officalVideoDetailEvent.status.equals("error")) {
            Toast.makeText(that, officalVideoDetailEvent.msg, Toast.LENGTH_SHORT).show();
        }
        return videoDetailEvent;
    }

    protected OfficalPubliDetailEvent publicDetaileEvent = null;

    public OfficalPubliDetailEvent onEventMainThread(OfficalPubliDetailEvent officalPubliDetailEvent) throws NullPointerException {
        DL.e(TAG, "公益详情");
        if (officalPubliDetailEvent != null && officalPubliDetailEvent.status.equals("ok")) {
            Log.i("onEventMainThread", "publicDetaileEvent != null");
            publicDetaileEvent = officalPubliDetailEvent;
            commentCount = officalPubliDetailEvent.data.comment;
            commentPanelView.setCountText(commentCount);

            OfficalPubliDetailEvent.Share share = officalPubliDetailEvent.data.share;
            this.shareTitle = share.title;
            this.commentTitle = this.shareTitle;
            this.shareContent = share.content;
            this.shareCover = share.cover;
            this.shareUrl = share.url;
        } else if (officalPubliDetailEvent != null && officalPubliDetailEvent.status.equals("error")) {
            Toast.makeText(that, officalPubliDetailEvent.msg, Toast.LENGTH_SHORT).show();
        }
        return publicDetaileEvent;
    }

    protected DiscoverBeautyDetailEvent beautyDetailEvent = null;

    public DiscoverBeautyDetailEvent onEventMainThread(DiscoverBeautyDetailEvent discoverBeautyDetailEvent) throws NullPointerException {
        DL.e(TAG, "美妆详情");
        if (discoverBeautyDetailEvent != null && discoverBeautyDetailEvent.status.equals("ok")) {
            Log.i("onEventMainThread", "beautyDetailEvent != null");
            commentCount = discoverBeautyDetailEvent.data.comment;
            commentPanelView.setCountText(commentCount);

            DiscoverBeautyDetailEvent.Share share = discoverBeautyDetailEvent.data.share;
            this.shareTitle = share.title;
            this.commentTitle = this.shareTitle;
            this.shareContent = share.content;
            this.shareCover = share.cover;
            this.shareUrl = share.url;
        } else if (discoverBeautyDetailEvent != null && discoverBeautyDetailEvent.status.equals("error")) {
            Toast.makeText(that, discoverBeautyDetailEvent.msg, Toast.LENGTH_SHORT).show();
        }
        return beautyDetailEvent;
    }

    /**
     * Created at field initialisation, before onCreate, so requestDetail and the listeners can use
     * it right away.
     */
    protected OfficalHttp httpTools = OfficalHttp.newInstance();
    protected CommentIntentDomain commentIntentDomain = null;
    /**
     * The default bus; the send button reads the sticky LocationEvent from this same instance
     * through EventBus.getDefault().
     */
    protected EventBus eventBus = EventBus.getDefault();


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSticky in onCreate. The check keeps unregister from running for a
        // subscriber that is not registered.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * 传递数据
     */
    public interface AddCommentsData {
        public String bundleData();
    }

    @Override
    public void onBackPressed() {
        // An open face panel takes the first back press; only a later press, with the panel
        // hidden, leaves the screen.
        if (!commentPanelView.isHideFaceLayout()) {
            commentPanelView.hideFaceLayout();
        } else {
            super.onBackPressed();
        }

    }
}
