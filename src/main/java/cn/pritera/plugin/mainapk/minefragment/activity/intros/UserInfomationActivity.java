/*
 * Shows the signed-in user's profile and lets the user change it. Each resume reads the stored
 * user record and fills the labels and the round avatar. A row tap opens ReviseUserInfoActivity
 * with a numeric field code; the authorization row opens either UserInfoActivity or an
 * invitation-code screen in the login plugin. The avatar row offers camera or gallery, and a Uri
 * result goes through the system crop first; the final bitmap is written to a JPEG file and
 * uploaded. A SaveImageEvent then stores the new icon path, sends it to the server and redisplays
 * it.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.intros;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.discover.bean.health.SaveImageEvent;
import cn.pritera.plugin.mainapk.discover.utils.UploadFileTool;
import cn.pritera.plugin.mainapk.minefragment.Util.ColorRoundedBitmapDisplayer;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingGetUserInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.bean.LoadingMineInfoEvent;
import cn.pritera.plugin.mainapk.minefragment.http.MineHttp;
import cn.pritera.plugin.mainapk.view.dialog.ComfigDialog;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import core.bean.LoadingCheckWheaterCodeEvent;
import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.LoginDataUtils;
import core.util.StartKnownPlugin;
import core.util.TS;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人信息界面
 */
public class UserInfomationActivity extends DLActivity {


    @InjectView(R.id.tv_left)
    TextView tv_left;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @ViewInject(R.id.rl_personphoto)
    RelativeLayout rl_head_phot;
    @InjectView(R.id.me_head)ImageView headphoto;//头像
    /*用户名*/
    @InjectView(R.id.rl_user_name)RelativeLayout rl_username;
    @InjectView(R.id.tv_user_name)TextView tv_username;
    /*简介*/
    @InjectView(R.id.rl_user_introduce)RelativeLayout rl_introduce;
    @InjectView(R.id.tv_introduce)TextView tv_introduce;
    /*职业*/
    @InjectView(R.id.rl_user_job)RelativeLayout rl_job;
    @InjectView(R.id.tv_job)TextView tv_job;
    /*所在地*/
    @InjectView(R.id.rl_local)RelativeLayout rl_local;
    @InjectView(R.id.tv_user_local)TextView tv_local;
    /*认证信息*/
    @InjectView(R.id.rl_auth)RelativeLayout rl_auth;
    @InjectView(R.id.tv_auth)TextView tv_auth;
    @InjectView(R.id.auth_info)TextView auth_info;

    /**
     * Built once in onCreate and shared by every avatar display call, so each one uses memory and
     * disk caching and the rounded displayer.
     */
    DisplayImageOptions options;

    /**
     * Set by initData on each resume. event holds the token and uid used for requests, and user is
     * its nested profile, which onClick and the event handlers read and modify.
     */
    LoadingCheckWheaterCodeEvent event;
    LoadingCheckWheaterCodeEvent.User user;

    /**
     * This extra key carries an int that tells ReviseUserInfoActivity which field to edit: 1
     * nickname, 2 introduction, 3 job, 4 location.
     */
    public static final String DATA = "data";
    public static final int REQUEST_CODE = 0x11111111;
    /**
     * The crop request uses the literal 11, which must stay distinct from these two codes so
     * onActivityResult can tell the three results apart.
     */
    public static final int REQUEST_CODE_FROM_CAMERA = 100;
    public static final int REQUEST_CODE_FROM_ALBUM = 101;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_info_layout);
        // inject has to follow setContentView, because the injector looks its views up in the
        // layout just set.
        ButterKnife.inject(this);

        // Pairs with unregister in onDestroy; without this registration the onEventMainThread
        // handlers below receive nothing.
        EventBus.getDefault().register(this);

        options = new DisplayImageOptions.Builder ()
                .cacheInMemory (true)
                .cacheOnDisk (true)
                .considerExifParams (true)
                .imageScaleType (ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig (Bitmap.Config.RGB_565)
                .displayer (new ColorRoundedBitmapDisplayer (360, 10))
                .build ();
    }

    @Override
    public void onResume() {
        super.onResume ();
        initData ();
    }

    /**
     * Re-reads the stored user on every resume rather than once in onCreate, so the screen shows
     * whatever is stored at the moment it returns to the front.
     */
    private void initData() {

        event = LoginDataUtils.getUserInfo (that);
        DL.e ("Userinfomation:::"+event.toString ());
        user = event.user;
        initView ();
    }

    private void initView() {
        tv_title.setText ("个人信息");
        // With no user, the labels and avatar keep whatever they already showed.
        if(user!=null) {
            tv_username.setText (user.nickname);
            tv_introduce.setText (user.introduce);
            tv_job.setText (user.job);
            tv_local.setText (user.location);

            // A non-null AuthInfo.code switches the last row to authorization info; otherwise the
            // row offers the invitation code. onClick makes the same test to choose where that row
            // leads.
            if(user.AuthInfo!=null&&user.AuthInfo.code!=null){
                auth_info.setText ("授权信息");
                tv_auth.setText ("修改后进入待审");
            }else {
                auth_info.setText ("邀请码");
                tv_auth.setText ("如何获取邀请码");
            }
            String headUrl;
            // An empty or null icon is replaced by a fixed string, which is passed to displayImage
            // in place of a URL.
            if (TextUtils.isEmpty (user.icon) == true) {
                headUrl = "aaasddd";
            } else {
                headUrl = user.icon;
            }
            ImageLoader.getInstance ().displayImage (headUrl, headphoto, options);
        }
    }

    @OnClick({R.id.rl_personphoto,R.id.rl_user_name, R.id.rl_user_introduce, R.id.rl_user_job, R.id.rl_local, R.id.rl_auth, R.id.tv_left})
    public void onClick(View view) {
        // Built before the switch so each edit case only adds its extras; the back label, the
        // avatar row and the authorized branch never start it.
        DLIntent dlIntent = new DLIntent(null, ReviseUserInfoActivity.class);
        switch (view.getId()) {
            case R.id.tv_left://返回
                finish ();
                break;
            case R.id.rl_personphoto://头像
                final ComfigDialog comfigDialog = new ComfigDialog(that);
                comfigDialog.photoDialog ();
                // Each branch dismisses the dialog itself. The first two do so after
                // startActivityForResult, so their result later reaches onActivityResult under the
                // matching request code.
                comfigDialog.setOnItemClickListener(new ComfigDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        //返回position: 0   拍照
                        //              1   从相册选择
                        //              2   关闭对话框
                        if (position == 0) {
                            Intent camIntent = new Intent (MediaStore.ACTION_IMAGE_CAPTURE);
                            that.startActivityForResult (camIntent, REQUEST_CODE_FROM_CAMERA);//用户点击了从相机获取
                            comfigDialog.dismiss ();
                        }
                        if(position==1){
                            Intent intent = new Intent (Intent.ACTION_PICK);
                            intent.setType ("image/*");
                            that.startActivityForResult (intent, REQUEST_CODE_FROM_ALBUM);

                            comfigDialog.dismiss();
                        }
                        if(position==2){
                            comfigDialog.dismiss ();
                        }
                    }
                });
                break;

            case R.id.rl_user_name://昵称
                dlIntent.putExtra (DATA, 1);
                dlIntent.putExtra ("title", "昵称");
                DLPluginManager.getInstance(this).startPluginActivity(that, dlIntent);
                break;
            case R.id.rl_user_introduce://简介
                dlIntent.putExtra (DATA, 2);
                dlIntent.putExtra ("title", "简介");
                DLPluginManager.getInstance(this).startPluginActivity(that, dlIntent);
                break;
            case R.id.rl_user_job://职业
                dlIntent.putExtra (DATA, 3);
                dlIntent.putExtra ("title", "职业");
                DLPluginManager.getInstance(this).startPluginActivity(that, dlIntent);
                break;
            case R.id.rl_local://所在地
                dlIntent.putExtra (DATA, 4);
                dlIntent.putExtra ("title", "所在地");
                DLPluginManager.getInstance(this).startPluginActivity(that, dlIntent);
                break;
            case R.id.rl_auth://认证信息
                // Without an authorization code, the invitation screen is started by package and
                // class name through StartKnownPlugin. It carries the token and uid from event,
                // plus this class's simple name under "class".
                if(user.AuthInfo!=null&&user.AuthInfo.code!=null){
                    DLIntent infoIntent =  new DLIntent (null, UserInfoActivity.class);
                    DLPluginManager.getInstance (this).startPluginActivity (that, infoIntent);
                }else {
                    dlIntent.putExtra (DATA, 5);
                    dlIntent.putExtra ("title", "邀请码");
                    DLIntent invitCodeIntent = new DLIntent ();
                    invitCodeIntent.putExtra ("token", event.token);
                    invitCodeIntent.putExtra ("uid", event.uid);
                    invitCodeIntent.putExtra ("class", "UserInfomationActivity");
                    StartKnownPlugin.startPlugin (that, "cn.pritera.plugin.login", "cn.pritera.plugin.login.activity.RegisterEnterYQcodeActivity", invitCodeIntent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();
        // Pairs with register in onCreate; after ButterKnife.reset the view fields are null.
        EventBus.getDefault().unregister (this);
        ButterKnife.reset (this);
    }

    /**
     * Routes three request codes. Camera and gallery results with non-null data go to handle, and
     * request 11, the crop started by crop, carries the cropped bitmap in the "data" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_FROM_CAMERA && data!=null){
            Uri uri = data.getData ();
            DL.e ("图片"+uri);
            handle(uri,data);
        }
        if(requestCode == REQUEST_CODE_FROM_ALBUM && data!=null){
            Uri uri = data.getData();
            DL.e ("图片"+uri);
            handle(uri,data);
        }else if(requestCode == 11){
            // If data is null, for example when the crop returns nothing, the exception is caught
            // here and printed, and nothing else happens.
            try{
                Bitmap photo = data.getParcelableExtra ("data");
                if (photo != null) {
                    saveImageAndUpLoad (photo);
                }else{
                    TS.show (that, "保存头像失败！");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * A camera result without a Uri holds only a small bitmap in the "data" extra. That bitmap is
     * center-cropped to 200 by 200, with the input recycled, then saved and uploaded. With a Uri,
     * the image goes to crop instead and comes back later as request 11.
     */
    public void handle(Uri uri,Intent data){
        Bitmap bitmap = null;
        if(uri == null){
            bitmap = (Bitmap) (data.getExtras().get("data"));
            // 按照指定的大小进行裁切
            if (bitmap != null) {
                bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 200,
                        ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
            }
            DL.e ("保存并上传缩略图-------");
            saveImageAndUpLoad (bitmap);
        }else {
            crop(uri);
        }

    }


    /**
     * 发送裁剪请求
     * @param uri 旧图片
     */
    private void crop(Uri uri){
        // The crop output side is a fifth of the display width: on a 1080-pixel-wide screen it is
        // 216 by 216, and the 1:1 aspect keeps it square.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri,"image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", display.getWidth()/5);
        intent.putExtra("outputY", display.getWidth()/5);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        // return-data true makes the crop activity put the bitmap itself into the "data" extra,
        // which onActivityResult reads for request 11.
        intent.putExtra("return-data", true);
        that.startActivityForResult(intent,11);
    }

    /**
     * 保存素材到本地并上传
    **/
    private void saveImageAndUpLoad(final Bitmap bmp) {
        // Every avatar is written to the same name.jpg, overwriting the previous one; mkdir
        // creates only the last directory level.
        File appDir = new File("/sdcard/"+"myFolder");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = "/sdcard/"+"myFolder" + "/" + "name.jpg";
        FileOutputStream fos = null;
        File file = new File(fileName);
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The upload starts only after the stream is flushed and closed, so it reads the
            // complete file. On an IOException nothing is uploaded and a toast is shown instead.
            UploadFileTool.uploadNormalFile (file.getPath ());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存头像失败！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存素材到本地
     * @param bmp 要保存的图片
     * @return 文件路径，失败时为 null
     */
    private String saveImage(Bitmap bmp) {
        File appDir = new File("/sdcard/"+"myFolder");
        String filePath = null;
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = "/sdcard/"+"myFolder" + "/" + "name.jpg";
        FileOutputStream fos = null;
        File file = new File(fileName);
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            filePath = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存头像失败！", Toast.LENGTH_SHORT).show();
        }
        return filePath;
    }

    /**
     * An empty path displays a fixed fallback string and stores nothing. A non-empty path becomes
     * the cached user's icon, is saved through LoginDataUtils, and is sent with event.token and
     * event.uid through MineHttp.loadingMineInfo.
     */
    public void onEventMainThread(SaveImageEvent saveImageEvent) {
        if(saveImageEvent!=null){
            DL.e(saveImageEvent.toString ());
            String url = saveImageEvent.path;
            if(TextUtils.isEmpty(url)){
                url="sibu";
            }else {
                user.icon = url;
                event.user = user;
                LoginDataUtils.saveUserInfo (that,event);

                MineHttp.getInstance ().loadingMineInfo (event.token,event.uid,"1",url,that);
            }
            DL.e("url----"+url);
            ImageLoader.getInstance ().displayImage (url,headphoto,options);
        }
    }

    /*获取用户信息接口回调*/
    public void onEventMainThread(LoadingGetUserInfoEvent loadingGetUserInfoEvent){
        if("0".equals(loadingGetUserInfoEvent.code)){
            initView ();
        }else{
            TS.show (that, loadingGetUserInfoEvent.msg);
        }
    }

    /*头像接口回调*/
    public void onEventMainThread(LoadingMineInfoEvent loadingMineInfoEvent){
        if("0".equals (loadingMineInfoEvent.code)){
            DL.e ("设置头像成功");
        }
    }
}
