/*
 * Lets the user save a web image into a SibuNews folder on external storage, or open the saved
 * copy in another app. Each tap on the dialog checks whether a file named from the URL's MD5
 * already exists. Depending on the answer, it downloads the image on an AsyncTask, shows a toast,
 * or starts an ACTION_VIEW activity for the file.
 */
package cn.pritera.plugin.mainapk.index.utils.saveWebImages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import core.dl.utils.DL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

/**
 * Offers save and share for one image URL. context, imagePath and file are shared by the dialog
 * callback and SaveImageTask, and the most recent saveImage call sets them.
 */
public class WebSaveImageTools {
    private Context context;
    public static final int flag_save = 0x00;
    public static final int flag_share = 0x00;
    String imagePath;
    File file;

    /**
     * Only records the context and URL and shows the dialog. Nothing is checked or downloaded
     * until a row is tapped.
     */
    public void saveImage(final Context context, final String imagePath) {
        this.context = context;
        this.imagePath = imagePath;
        ChatItemDialog dialog = new ChatItemDialog(context, new String[]{
                "保存到手机", "分享"}, textviewsmallFunctions);
        dialog.show();
    }

    ChatItemDialog.ItemDialogClickListener textviewsmallFunctions = new ChatItemDialog.ItemDialogClickListener() {

        @Override
        public void OnItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Checked again on every click. This call also sets file, which both branches and
            // SaveImageTask use.
            int index = saveImagePath(imagePath);
            DL.e(this.getClass().getName(), "index" + index);
            switch (position) {
                // An existing file only gets a toast and a missing file starts the download.
                // Result 2 reports failure without touching the network.
                case 0:
                    if (index == 1) {
                        Toast.makeText(context, "图片已保存在SibuNews文件夹下", Toast.LENGTH_SHORT).show();
                    } else if (index == 0) {
                        new SaveImageTask().execute();
                    } else {
                        Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                    if (index == 1) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "image/*");
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "请先保存图片!", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * @param imageurl
     * @return 1为图片已存在，0为图片不存在，2为出错
     */
    public int saveImagePath(String imageurl) {
        // The file name is the MD5 hex of the whole URL followed by everything from the URL's last
        // dot, so ".../a.jpg" becomes 32 hex characters plus ".jpg". Without a dot after the last
        // slash the name has no extension.
        int result = 2;
        // Any exception, such as one from a null URL, leaves result at 2 and is dropped without
        // logging.
        try {
            //图片的文件路径：先用MD5加密，再把MD5码作为文件名
            file = new File(Environment.getExternalStorageDirectory().toString() + "/SibuNews");
            // The result of mkdirs is not checked. If the folder cannot be made, this still
            // returns 0, and the failure shows only when the download tries to write.
            if (!file.exists()) {
                file.mkdirs();
            }
            int idx = imageurl
                    .lastIndexOf(".");
            String ext = idx > imageurl.lastIndexOf("/") ? imageurl
                    .substring(idx) : "";
            String encoderByMd5 = EncoderByMd5(imageurl);
            file = new File(Environment.getExternalStorageDirectory().toString() + "/SibuNews/" + encoderByMd5 + ext);
            if (file.exists()) {
                result = 1;
            } else {
                result = 0;
            }
        } catch (Exception e) {
        }

        return result;

    }


    /**
     * Hashes the bytes of str in the platform's default charset and returns the 16-byte digest as
     * 32 lowercase hex characters.
     */
    public String EncoderByMd5(String str) throws Exception {
        //确定计算方法
        MessageDigest md5 = MessageDigest.getInstance("md5");
        md5.update(str.getBytes());
        byte[] nStr = md5.digest();
        //加密后的字符串
        return bytes2Hex(nStr);
    }

    private String bytes2Hex(byte[] bts) {
        String des = "";
        String tmp = null;
        for (int i = 0; i < bts.length; i++) {
            // Masking with 0xFF turns a negative byte into 0 to 255, so -1 becomes "ff". Values
            // under 16 give one digit, which the padding makes two, so 10 becomes "0a".
            tmp = (Integer.toHexString(bts[i] & 0xFF));
            if (tmp.length() == 1) {
                des += "0";
            }
            des += tmp;
        }
        return des;
    }

    /**
     * Reads imagePath and file when doInBackground runs, then passes a message for the toast to
     * onPostExecute.
     */
    private class SaveImageTask extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... params) {
            String result = "图片保存失败！";
            try {
                InputStream inputStream = null;
                URL url = new URL(imagePath);// 网络图片的路径
                HttpURLConnection conn;
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(20 * 1000);
                // On a non-200 response, inputStream stays null, so the read below throws and the
                // catch path runs.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = conn.getInputStream();
                }
                byte[] buffer = new byte[4096];
                int len = 0;
                // Opening this stream creates or truncates the target. From here on, the file
                // exists and would count as saved.
                FileOutputStream outStream = new FileOutputStream(file);
                while ((len = inputStream.read(buffer)) != -1) {
                    outStream.write(buffer, 0, len);
                }
                outStream.close();
                result = "图片保存在SibuNews文件夹下";
            } catch (Exception e) {
                // A part written before the failure would later count as saved.
                file.delete();
            }

            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        }

    }
}
