/*
 * Report form with two lists. The inherited list shows two single-line rows, and a second ListView
 * in multiple-choice mode, placed above it, offers six report reasons. initDatas builds both
 * lists, initAdapter wraps them in LvSingleLineAdapter and MultiAdapter, addView creates the
 * second ListView, and setAdapter attaches both adapters. Because of this, addView and initAdapter
 * must both run before setAdapter. Clicking a reason toggles its check box and records the new
 * state in MultiAdapter's selection map and in checkNum.
 */
package cn.pritera.plugin.mainapk.minefragment.activity.messages;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.minefragment.activity.LvBaseActivity;
import cn.pritera.plugin.mainapk.minefragment.adapter.listview.LvSingleLineAdapter;
import cn.pritera.plugin.mainapk.minefragment.adapter.mult_choices.MultiAdapter;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;
import cn.pritera.plugin.mainapk.minefragment.view.LvSingleLineItemLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 举报投诉
 */

public class ReportComplaintsActivity extends LvBaseActivity {

    /**
     * Rows for the inherited list, null until initDatas runs.
     */
    private List<MenuBusiness> datas ;


    /**
     * Reason rows for the multiple-choice list, also null until initDatas runs.
     */
    private List<MenuBusiness> mult_datas ;
    private MultiAdapter mMultAdapter ;
    /**
     * Net count of checked reasons from clicks. It starts at 0, goes up on each check and down on
     * each uncheck, so checking two reasons and then unchecking one leaves 1.
     */
    private int checkNum ;



    /**
     * Created in addSecChildView, and null before addView runs.
     */
    public ListView  multipleListView;




    @Override
    protected Class getToClass(int position) {
        return null;
    }


    @Override
    protected void initDatas() {
        datas = new ArrayList<>();
        mult_datas = new ArrayList<>();


        MenuBusiness m1 =new MenuBusiness("补充说明","未填写","1");
        MenuBusiness m2 =new MenuBusiness("选择聊天记录上传","无","0");

        datas.add(m1);
        datas.add(m2);


        MenuBusiness m3 =new MenuBusiness("色情低俗","1");
        MenuBusiness m4 =new MenuBusiness("谣言","0");
        MenuBusiness m5 =new MenuBusiness("政治敏感","0");
        MenuBusiness m6 =new MenuBusiness("广告骚扰","0");
        MenuBusiness m7 =new MenuBusiness("骗钱(收款不发货)","0");
        MenuBusiness m8 =new MenuBusiness("违法(暴力恐怖、违禁品等)","0");
        mult_datas.add(m3);
        mult_datas.add(m4);
        mult_datas.add(m5);
        mult_datas.add(m6);
        mult_datas.add(m7);
        mult_datas.add(m8);


    }




    @Override
    protected void addView() {
        addSecChildView();
    }


    private void addSecChildView() {
        multipleListView = new ListView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        multipleListView.setLayoutParams(params);
        // 多选模式
        multipleListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The new list goes into layoutAboveListview, which is then made visible with the divider
        // colour as its background.
        layoutAboveListview.addView(multipleListView);

        layoutAboveListview.setVisibility(View.VISIBLE);
        layoutAboveListview.setBackgroundResource(R.color.mine_listview_dividerHeight);
    }



    @Override
    protected void setAdapter(){
        super.setAdapter();
        // Runs after the base setAdapter. multipleListView must already exist from addView, and
        // mMultAdapter is created in initAdapter.
        multipleListView.setAdapter(mMultAdapter);
    }

    @Override
    protected void setupUI() {
        super.setupUI();
        topTitlesView.setMiddleTitle("举报");
        topTitlesView.displayRightSave("提交");


    }



    @Override
    protected void initAdapter() {
        mLvAdapter = new LvSingleLineAdapter(this, datas);
        mMultAdapter = new MultiAdapter(this, mult_datas);
    }



    @Override
    protected void addListener() {
        super.addListener();
        multipleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's holder is read from the view tag, so MultiAdapter must have set a
                // MultViewHolder as the tag of each row view.
                MultiAdapter.MultViewHolder multViewHolder = (MultiAdapter.MultViewHolder) view.getTag();
                //判断状态，然后改变状态，在更改界面
                multViewHolder.checkBox.toggle();
                // The key is the row id narrowed to int, and the value is the box's new state. The
                // map is fetched through a static method on MultiAdapter rather than through
                // mMultAdapter.
                MultiAdapter.getIsSelected().put((int)id, multViewHolder.checkBox.isChecked());
                if(multViewHolder.checkBox.isChecked()){
                    checkNum++;
                }else{
                    checkNum--;
                }

            }
        });
    }



    @Override
    public void setupListUI(RelativeLayout itemLayout, Serializable t) {

        LvSingleLineItemLayout lvSingleLineItemLayout = (LvSingleLineItemLayout) itemLayout;
        MenuBusiness menuBusiness = (MenuBusiness) t;

        // dividerFlag must not be null. "0" hides the divider, and any other value shows the
        // divider with the optional-report caption.
        if (menuBusiness.dividerFlag.equals("0")){
            lvSingleLineItemLayout.hideDividerHeight();
        }else {
            lvSingleLineItemLayout.setDividerText("请举报(选填)");
        }

        // The left text gets a fixed width from the custom_150 dimension, converted to pixels.
        lvSingleLineItemLayout.setLeftTvWidth(getResources().getDimensionPixelSize(R.dimen.custom_150));
        lvSingleLineItemLayout.showLeftTv(menuBusiness.title);
        lvSingleLineItemLayout.showRightTv(menuBusiness.content);
    }
}
