/*
 * Shows an "about" screen: a header view above a three-row list parsed from an inline JSON string,
 * where tapping a row checks for a new version, opens the market listing, or launches ContactUS.
 * The activity registers on EventBus in onCreate and unregisters in onDestroy. The version check
 * answers with a SystemVersionCheckEvent, which may open an update dialog whose button calls
 * downApk. The download answers with a DownApkEvent, which hands the saved file to the package
 * installer. Both event handlers share the static progressDialog.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.moreSettings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.minefragment.Util.UpdateVersionDialog;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvBaseAdapter;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvSingleLineAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.DownApkEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.SystemVersionCheckEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.LocalDatas;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.http.SystemHttp;
import cn.pritera.plugin.mainapk.minefragment.view.LvSingleLineItemLayout;
import cn.pritera.plugin.mainapk.minefragment.view.SettingsTopTitlesView;

import com.alibaba.fastjson.JSON;

import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.DialogUtil;
import core.util.TS;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 关于我们
 */
public class AboutUsActivity extends DLActivity implements LvBaseAdapter.OnGetViewForMineListView {


    /**
     * Row order here fixes the click positions 0, 1 and 2 handled in addListener. A dividerFlag of
     * "0" makes setupListUI hide that row's divider, and all three rows use "0".
     */
    private String localDataStr = "{\n" +
            "    \"status\":\"ok\",\"datas\":[\n" +
            "        {\"title\":\"版本更新\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"去评分\",\"dividerFlag\":\"0\"},\n" +
            "        {\"title\":\"联系我们\",\"dividerFlag\":\"0\"}\n" +
            "    ]\n" +
            "}";

    /**
     * Filled by initDatas; datas below refers to the same list held in its datas field.
     */
    protected LocalDatas localDatas = null ;
    protected RelativeLayout layoutAboveListview;  //盛头部的Layout
    protected RelativeLayout rootLayout ;   //根Layout
    private List<MenuBusiness> datas ;
    protected ListView listView ;
    protected LvBaseAdapter mLvAdapter;

    protected SettingsTopTitlesView topTitlesView ; //自定义的顶部topTile

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plugin_mine_activity_personal_message);
        // Registering before any request is sent lets the version-check and download events reach
        // the onEventMainThread handlers; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // initDatas must run before setAdapter because the adapter is built from datas. initView
        // must run before setupUI and addListener because they use the views it finds.
        initDatas();
        initView();
        setupUI();
        setAdapter();
        addListener();
    }



    protected void initDatas() {
        //下面是数据的模拟部分。
            localDatas = JSON.parseObject(localDataStr, LocalDatas.class);
            // This list is the one handed to the adapter, so its order is the click order.
            datas = localDatas.datas;
    }


/*****************************************************************************************************************/
   /* 以下是UI方面的操作 */

    private void initView(){
        topTitlesView = (SettingsTopTitlesView) findViewById(R.id.mine_layout_topTitle_settings);
        rootLayout = (RelativeLayout) findViewById(R.id.mine_settings_rootLayout);
        layoutAboveListview = (RelativeLayout) findViewById(R.id.mine_aboveLvLayout);
        listView = (ListView) findViewById(R.id.mine_settings_listview);

        addView();
    }
    private void initAdapter(){
        mLvAdapter = new LvSingleLineAdapter(that, datas);
    }

    private void addView(){

        addSecChildView();
    }


    private void setAdapter(){
        initAdapter();
        // The callback is set before the adapter is attached so every row is drawn through
        // setupListUI.
        mLvAdapter.setOnGetViewForMineListView(this);
        listView.setAdapter(mLvAdapter);
        // Runs after setAdapter because the height is derived from the rows the adapter now
        // supplies.
        ToolClass.setListViewHeightBasedOnChildrenDefault(listView);
    }

    private void addSecChildView(){
        //往盛头部的Layout中添加头部所设计的View
        View view = LayoutInflater.from(that).inflate(
                R.layout.plugin_mine_moresettings_aboutus,null);
        // The header is inflated without a parent and attached here, then the hidden container is
        // shown with a background colour.
        layoutAboveListview.addView(view);
        layoutAboveListview.setVisibility(View.VISIBLE);
        layoutAboveListview.setBackgroundResource(R.color.mine_listview_dividerHeight);
    }

    private void setupUI(){
        topTitlesView.setBackToParent(that);
        topTitlesView.setMiddleTitle("关于我们");
    }

    private void addListener(){
        //点击item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position==0){
                    //版本更新
                    View layoutview = LayoutInflater.from(that).inflate(R.layout.shouquan_layout_loading_dialog,null);
                    ((TextView)layoutview.findViewById(R.id.id_tv_loading_dialog_text)).setText("检查中……");
                    // The loading dialog stays up until onEventMainThread(SystemVersionCheckEvent)
                    // dismisses it.
                    DialogUtil.showDialogForLoading(that, layoutview, false);
                    // The result comes back asynchronously as a SystemVersionCheckEvent, not as a
                    // return value.
                    SystemHttp.systemVersionCheck(that);
                }

                if(position==1){
                    //去评分
                    Uri uri = Uri.parse("market://details?id="+getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    that.startActivity(intent);
                }
                if(position==2){
                    //联系我们
                    DLIntent dlIntent = new DLIntent(null, ContactUS.class);
                    DLPluginManager.getInstance(that).startPluginActivity(that, dlIntent);
                }
            }
        });
    }


    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable obj) {
        // obj is one MenuBusiness from datas, passed back by the adapter.
        MenuBusiness item = (MenuBusiness) obj;
        LvSingleLineItemLayout lvSimpleLineItemLayout = (LvSingleLineItemLayout) itemLayout;
        if(item.dividerFlag.equals("0")){
            lvSimpleLineItemLayout.hideDividerHeight();//隐藏分割线
        }
        lvSimpleLineItemLayout.showLeftTv(item.title);
    }


    /**
     * 检查完成
     * @param event
     */
    public void onEventMainThread(final SystemVersionCheckEvent event){
        // Dismissed first so the loading dialog closes on every outcome, including the early
        // return.
        DialogUtil.dismissDialogForLoading();
        // An empty code or a missing version object counts as a connection failure.
        if(TextUtils.isEmpty(event.code)||event.version==null){
            ts("连接失败");
            return;
        }
        String thisVersion = SystemHttp.getVersionCode(that);
        // The versions are compared as strings for equality, so any difference from the local
        // value opens the update dialog.
        if(thisVersion.equals(event.version.versioncode)){
            TS.show(that, "已是最新版本！");
        }else{
            UpdateVersionDialog updateDialog = new UpdateVersionDialog(this);
            Button update = updateDialog.alertDialog();
            update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // event is final so the click handler can read the download URL after this
                    // method has returned.
                    downApk(event.version.url,that);
                }
            });
        }
    }
    /**
     * Static and shared: downApk creates it, and onEventMainThread(DownApkEvent) dismisses it.
     */
    static ProgressDialog progressDialog ;
    public static void downApk(String url,Context context) {
           //显示下载进度
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The bar runs from 0 to 100, so progress is reported as a percentage.
        progressDialog.setMax(100);
        progressDialog.setTitle("下载进度");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        File sdcard = null ;
        // With external storage mounted, files go to an "apks" folder under its root; otherwise
        // the download cache directory is used.
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/apks/" ;
            sdcard = new File(saveDir);
        }else{
            sdcard = Environment.getDownloadCacheDirectory();
        }
        if(!sdcard.exists()){
            // mkdirs also creates any missing parent folders.
            sdcard.mkdirs();
        }
        // The dialog is passed along so the download can update it; completion arrives as a
        // DownApkEvent.
        SystemHttp.downApk(url,sdcard.getAbsolutePath(),progressDialog);
    }
    public void onEventMainThread(DownApkEvent event){
        progressDialog.dismiss();
        // An empty localPath means the download failed.
        if(TextUtils.isEmpty(event.localPath)){
            TS.show(that, "下载失败！");
        }else{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            DL.e("准备安装的apk目录："+event.localPath);
            // A file URI with the APK MIME type makes ACTION_VIEW open the package installer.
            intent.setDataAndType(Uri.fromFile(new File(event.localPath)),
                    "application/vnd.android.package-archive");
            that.startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
