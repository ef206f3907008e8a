/*
 * A custom title bar that inflates its layout into itself and offers methods to show, hide,
 * relabel or add click handlers to its parts. The constructor looks up every child view once, so
 * all later calls assume those ids exist in the inflated layout. The right side shows either a
 * text label or a message-count area: displayRightSave and displayMessageNum each show one and
 * hide the other. Tapping the message area starts a messages screen through the plugin manager.
 */
package cn.pritera.plugin.mainapk.index.view.toptitle;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.activity.messages.MessagesActivity;

import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;

/**
 * toptitle 布局使用
 * 
 */
public class TopTitlesView extends RelativeLayout {

  private Context context;
  private RelativeLayout rootLayout;
  private ImageView leftBack_iv;
  private TextView middleTitle_tv;
  private TextView rightSave_tv;
  private RelativeLayout layout_messages;

  private ImageView inner_iv;
  private Button inner_btn;

  private RelativeLayout layout_more;
  private ImageView inner_iv_search;
  private ImageView inner_iv_more;

  private ImageView share;


  private OnClicRightTvIml onClicRightTvIml;

  public interface OnClicRightTvIml {
    void onClickRightTv(TextView view);
  }

  public TopTitlesView(Context context) {
    this(context, null);
  }

  public TopTitlesView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TopTitlesView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.context=context;
    // With attachToRoot set to true, the layout's views become children of this view, so the
    // findViewById calls below search inside it and must run after this line.
    LayoutInflater.from(context).inflate(R.layout.custom_toptitle, this, true);
    rootLayout = (RelativeLayout) findViewById(R.id.mine_settings_rootLayout);
    leftBack_iv = (ImageView) findViewById(R.id.mine_settings_left_back_iv);// back
    // show or hidden
    middleTitle_tv = (TextView) findViewById(R.id.mine_settings_middle_title_tv);
    rightSave_tv = (TextView) findViewById(R.id.mine_settings_right_save_tv);

    layout_messages = (RelativeLayout) findViewById(R.id.mine_settings_right_layout);
    inner_iv = (ImageView) findViewById(R.id.right_iv);

    inner_btn = (Button) findViewById(R.id.mesNum_bt);

    layout_more = (RelativeLayout) findViewById(R.id.mine_settings_right_layout_crm);

    inner_iv_search = (ImageView) findViewById(R.id.right_iv_search);
    inner_iv_more = (ImageView) findViewById(R.id.right_iv_more);


    share = (ImageView) findViewById(R.id.mine_settings_right_share);
  }

  /**
   * set rootLayout BackgroundColor
   * 
   * @param color
   */
  public void setRootLayoutBackgroundColor(int color) {
    rootLayout.setBackgroundColor(color);
  }

  /**
   * parent Activity setBackToParent
   * 
   * @param activity
   */
  public void setBackToParent(final Activity activity) {
    // Tapping back finishes the given activity, and the listener keeps a reference to that
    // activity for as long as the view holds the listener.
    leftBack_iv.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        activity.finish();
      }
    });
  }

  /**
   * set left ImageView background resource
   * 
   * @param resource
   */
  public void setBackKeyImageResource(int resource) {
    leftBack_iv.setImageResource(resource);
  }

  /**
   * hidden back_iv
   */
  public void hideBackIv() {
    // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the title below.
    leftBack_iv.setVisibility(View.INVISIBLE);
  }

  public void showBackIv() {
    leftBack_iv.setVisibility(View.VISIBLE);
  }

  public void showShare() {
    share.setVisibility(View.VISIBLE);
  }

  /**
   * set Middle Title
   * 
   * @param title
   */
  public void setMiddleTitle(String title) {
    middleTitle_tv.setText(title);
  }

  public void setMiddleTitle(int string) {
    middleTitle_tv.setText(string);
  }

  /**
   * set MiddleTitle GONE
   */
  public void hideMiddleTitle() {
    middleTitle_tv.setVisibility(View.GONE);
  }

  /**
   * display RightSave_tv
   * 
   * @param title
   */
  public void displayRightSave(String title) {
    rightSave_tv.setVisibility(View.VISIBLE);
    layout_messages.setVisibility(View.GONE);
    rightSave_tv.setText(title);
  }

  public void setOnClicRightTvIml(OnClicRightTvIml onClicRightTvIml) {
    this.onClicRightTvIml = onClicRightTvIml;
  }

  /**
   * Passes the right-hand text view to the listener from setOnClicRightTvIml, so that setter must
   * be called first.
   */
  public void onClickRightTv() {
    onClicRightTvIml.onClickRightTv(rightSave_tv);
  }

  /**
   * displat Right Text Drawable
   * 
   * @param id
   */
  public void displayRightTextDrawable(int id) {
    // Unlike displayRightSave, this leaves the message area's visibility as it was.
    rightSave_tv.setVisibility(View.VISIBLE);
    Drawable drawable = getResources().getDrawable(id);
    // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to its
    // intrinsic size, and the drawable is placed left of the text.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    rightSave_tv.setCompoundDrawables(drawable, null, null, null);
  }

  public void displayMoreProperties() {
    layout_more.setVisibility(View.VISIBLE);
  }

  public void hideMoreKey() {
    inner_iv_more.setVisibility(View.INVISIBLE);
  }

  public void onClickSearchKey(final EditText editText) {
    inner_iv_search.setOnClickListener(new OnClickListener() {

      @Override
      public void onClick(View v) {
        // The search icon only reveals the given field and never hides it again.
        editText.setVisibility(View.VISIBLE);
      }
    });
  }

  /**
   * display message and message-num
   * 
   * @param num
   */
  public void displayMessageNum(String num) {
    layout_messages.setVisibility(View.VISIBLE);
    rightSave_tv.setVisibility(View.GONE);
    inner_btn.setText(num);

    // Each call replaces the previous listener, so repeated calls do not stack launches.
    layout_messages.setOnClickListener(new OnClickListener() {


      @Override
      public void onClick(View arg0) {
        Toast.makeText(getContext(),"displayMessageNum",Toast.LENGTH_SHORT).show();
        // The intent pairs this view's own package name with the messages activity class and is
        // started through the plugin manager instance for that context.
        DLIntent dlIntent = new DLIntent(TopTitlesView.this.context.getPackageName(), MessagesActivity.class);
        DLPluginManager.getInstance(TopTitlesView.this.context).startPluginActivity(TopTitlesView.this.context, dlIntent);
      }
    });


  }

  public void displayShare() {
    share.setVisibility(View.VISIBLE);
  }

  public void hideShare() {
    share.setVisibility(View.GONE);
  }

  public void setShareImageResource(int resource) {
    // Making the icon visible first means setting an image always shows it.
    displayShare();
    share.setImageResource(resource);
  }

  public ImageView getShareIv() {
    // This class sets no click listener on the share icon, so callers use this getter to attach
    // their own.
    return share;
  }
}
