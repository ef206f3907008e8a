/*
 * Edits one profile field of the stored user; the field is chosen by the position passed in the
 * intent, and the editor is prefilled from saved login info. onCreate registers for EventBus, then
 * reads the intent, loads the user, builds the views and sets the title, in that order, because
 * initUI needs both position and user. Saving sends the trimmed text through MineHttp, and the
 * LoadingMineInfoEvent reply is shown as a toast. Back returns the text to the caller under
 * resultContent.
 */
package cn.pritera.plugin.mainapk.minefragment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.util.LoginDataUtils;
import core.util.TS;

import de.greenrobot.event.EventBus;

/**
 * 可编辑的activity
 */
public class EditTextBaseActivity extends DLActivity {
    protected SettingsTopTitlesView topTitlesView;
    protected String savedContent;
    protected EditText intros_et;
    /**
     * 标题
     */
    public String title;
    /**
     * 当前编辑的栏目，如昵称，职业等
     */
    public int position = -1;
    String content;
    LoadingCheckWheaterCodeEvent.User user;
    LoadingCheckWheaterCodeEvent event;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_mine_activity_intors);
        // Registration here is paired with the unregister in onDestroy, so onEventMainThread gets
        // replies only while the activity is alive.
        EventBus.getDefault().register(this);

        initIntent();
        initData();
        initUI();
        setupUI();
    }

    private void initData() {
        event = LoginDataUtils.getUserInfo(that);
        if (event != null) {
            user = event.user;
        }
    }

    /**
     * 获取上一页传过来的标题信息
     */
    protected void initIntent() {
        Intent fromIntent = getIntent();
        title = fromIntent.getStringExtra("title");
        // If the extra is absent, position keeps -1. That matches no prefill case and gives type 0
        // on save.
        position = fromIntent.getIntExtra("data", position);
    }

    protected void initUI() {
        topTitlesView = (SettingsTopTitlesView) findViewById(R.id.plugin_mine_imformation_intros);
        intros_et = (EditText) findViewById(R.id.plugin_mine_intros_et);
        topTitlesView.setOnClicRightTvIml(new SettingsTopTitlesView.OnClicRightTvIml() {
            @Override
            public void onClickRightTv(TextView rightSave_tv) {
                content = intros_et.getText().toString().trim();
                // The server's field type is position plus one, as in ReviseUserInfoActivity ("1" is
                // the avatar): e.g. position 3 (job) becomes "4".
                String type = String.valueOf(position + 1);
                // Nothing is sent if there is no stored login info or the text is empty; because
                // the text is trimmed, whitespace-only input counts as empty.
                if (event!=null&&content!=null&&content.length()>0) {
                    MineHttp.getInstance().loadingMineInfo(event.token,event.uid,type,content,that);
                }
            }
        });

        //根据position显示文本框原有内容
        // Without a stored user there is nothing to prefill, as with -1.
        switch (user == null ? -1 : position) {
            case 1://昵称
                intros_et.setText(user.nickname);
                break;
            case 2://个人介绍
                intros_et.setText(user.introduce);
                break;
            case 3://职业
                intros_et.setText(user.job);
                break;
            case 4://所在地
                intros_et.setText(user.location);
                break;
        }
    }

    protected void setupUI() {
        topTitlesView.setBackToParent(this);
        if (title != null) {
            topTitlesView.setMiddleTitle(title);
        }
        topTitlesView.displayRightSave("保存");
    }

    public static final int RESULT_CODE = 0x11111112;

    /**
     * 按返回键时回传编辑内容
     */
    private void sendResult() {
        // 构成请求参数信息
        DLIntent dlIntent = new DLIntent();
        Bundle bundle = new Bundle();
        savedContent = intros_et.getText().toString();
        // Blank or whitespace-only text is sent back as the four-letter string "null" rather than
        // as an empty or missing extra. Other text is sent untrimmed.
        if (savedContent == null || savedContent.trim().equals("")) {
            bundle.putString("resultContent", "null");
        } else {
            bundle.putString("resultContent", savedContent);
        }
        dlIntent.putExtras(bundle);
        // RESULT_CODE is used instead of RESULT_OK, so the caller must check for this exact value.
        that.setResult(RESULT_CODE, dlIntent);
        // finish runs here, before super.onBackPressed applies the default Back handling.
        finish();
    }

    /**
     * 物理返回键监听
     */
    @Override
    public void onBackPressed() {
        sendResult();
        super.onBackPressed();
        Log.e("tester", "jinlai");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    public void onEventMainThread(LoadingMineInfoEvent loadingMineInfoEvent) {
        // Any reply that has a code shows its msg, whether it reports success or failure.
        if (loadingMineInfoEvent!=null&&loadingMineInfoEvent.code!=null) {
            TS.show(that,loadingMineInfoEvent.msg);
        }
    }

}
