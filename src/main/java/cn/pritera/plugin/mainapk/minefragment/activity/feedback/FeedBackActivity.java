/*
 * Collects free-text feedback, submits it through SystemHttp, and reports the result when a
 * SystemFeedbackEvent reaches the main thread through EventBus. The activity registers with the
 * bus in onCreate and unregisters in onDestroy, so it only gets replies while it exists. The send
 * button stays disabled from the moment a request goes out until its reply event is handled.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.feedback;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.bean.SystemFeedbackEvent;
import cn.pritera.plugin.mainapk.minefragment.http.SystemHttp;

import core.dl.DLActivity;
import core.dl.utils.DL;
import core.util.TS;

import de.greenrobot.event.EventBus;

public class FeedBackActivity extends DLActivity{
    private TextView tv_left ;
    private TextView tv_title ;
    private TextView tv_right ;
    private EditText editText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feeb_back_layout);
        EventBus.getDefault().register(this);
        initView();
        initValue();
        addListener();
    }

    private void initView() {
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        editText = (EditText) findViewById(R.id.edit_feeb_back);
    }

    private  void initValue(){
        tv_title.setText("意见反馈");
        tv_right.setText("确定");
    }

    private void addListener(){
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                that.finish();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString().trim();
                // Input made only of whitespace trims to empty, so it gets the warning instead of
                // a request.
                if(!TextUtils.isEmpty(content)){
                    TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                    // getDeviceId needs the READ_PHONE_STATE permission, and the identifier it
                    // returns is passed along with the content.
                    String imei = tm.getDeviceId();
                    // Blocks repeat taps until onEventMainThread turns clicks back on, so each tap
                    // waits for a reply before another request can go out.
                    tv_right.setClickable(false);
                    SystemHttp.getInstance().systemFeedback(content, "android", imei, null, null, that);
                }else{
                    TS.show(that,"评论内容不能为空");
                }
            }
        });
    }

    /**
     * EventBus calls this on the main thread. The submission counts as done only when both status
     * and data are non-empty; anything else, including null, is shown as a network failure. The
     * button is re-enabled in both cases, so the user can retry.
     */
    public void onEventMainThread(SystemFeedbackEvent systemFeedbackEvent){
        tv_right.setClickable(true);
        DL.e(systemFeedbackEvent.toString());
        if(!TextUtils.isEmpty(systemFeedbackEvent.status)&&!TextUtils.isEmpty(systemFeedbackEvent.data)){
            TS.show(that,"已提交");
        }else{
            TS.show(that,"网络连接失败");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
