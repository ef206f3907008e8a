/*
 * Shows a five-page guide on the first launch and goes straight to MainActivity on every later
 * one. A boolean in SharedPreferences chooses the path and is set to false as soon as the guide is
 * built. All pages are inflated up front into one list, which the inner adapter hands to the
 * ViewPager by position, while a page-change listener swaps the indicator image to match. Only the
 * last page has a visible enter button, which starts MainActivity and finishes this screen.
 */
package cn.pritera.plugin.mainapk.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.pritera.plugin.mainapk.R;

import core.dl.DLActivity;
import core.dl.internal.DLIntent;
import core.dl.utils.DL;

import java.util.ArrayList;
import java.util.List;

/**
 * App引导页
 */
public class GuidActivity extends DLActivity {
    private ViewPager viewPager;
    List<View> list;
    private SharedPreferences sp;
    boolean isFirst;
    private ImageView circle_image;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        that.setContentView(R.layout.guid_layout);
        // Looked up before initFirst so the page-change listener set up there has the indicator
        // view to change.
        circle_image = (ImageView) findViewById(R.id.circle_point_image);
        initFirst();
    }

    //初始化引导页
    private void initFirst() {
        // The file and the key are both named "isFirst"; a missing value reads as true, so a fresh
        // install shows the guide.
        sp = getSharedPreferences("isFirst", Context.MODE_PRIVATE);
        isFirst = sp.getBoolean("isFirst", true);
        if (isFirst) {
            //创建视图View组件
            //viewpager加载adapter
            initUI();
            // The flag is written right after the pages are built, not when enter is tapped, so
            // leaving the guide partway still skips it on the next launch; commit() writes
            // synchronously.
            SharedPreferences.Editor et = sp.edit();
            // 存入数据
            et.putBoolean("isFirst", false);
            // 提交数据
            et.commit();
        } else {
            // 创建一个意图和屏幕的上下文且指向一个新的Activity的类
            DLIntent dlIntent = new DLIntent(null, MainActivity.class);
            // 跳转至该Activity
            startPluginActivity(dlIntent);
            // finish() keeps this screen, which has no pages set up on this path, out of the back
            // stack.
            finish();
        }
    }

    private void initUI() {
        list = new ArrayList<>();
        // Each pass inflates a fresh copy of the same item layout with no parent, so the five
        // views are independent and each list index equals its page position.
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(that).inflate(R.layout.guid_item_layout, null);
            ImageView imageguid = (ImageView) view.findViewById(R.id.guid_image);
            ImageView enterImage = (ImageView) view.findViewById(R.id.enter_image);
            // Pages 0 to 3 hide the enter button; page 4 shows the landing image and the only
            // enter button. With i running from 0 to 4 the default case is never reached.
            switch (i) {
                case 0:
                    imageguid.setImageResource(R.drawable.ic_guid_1);
                    enterImage.setVisibility(View.GONE);
                    break;
                case 1:
                    imageguid.setImageResource(R.drawable.ic_guid_2);
                    enterImage.setVisibility(View.GONE);
                    break;
                case 2:
                    imageguid.setImageResource(R.drawable.ic_guid_3);
                    enterImage.setVisibility(View.GONE);
                    break;
                case 3:
                    imageguid.setImageResource(R.drawable.ic_guid_4);
                    enterImage.setVisibility(View.GONE);
                    break;
                case 4:
                    imageguid.setImageResource(R.drawable.ic_landing_page);
                    enterImage.setVisibility(View.VISIBLE);
                    // Starts MainActivity the same way the later-launch path does, so both routes
                    // end in the same screen.
                    enterImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DLIntent dlIntent = new DLIntent(null, MainActivity.class);
                            startPluginActivity(dlIntent);
                            //移除当前Activity 回退后不再显示该 Activity
                            finish();
                        }
                    });
                    break;
                default:
                    break;
            }
            list.add(view);
        }

        viewPager = (ViewPager)  findViewById(R.id.guid_viewpager);
        // The adapter gets this same list, so its positions match the cases in onPageSelected
        // below.
        viewPager.setAdapter(new ViewPagerAdapter(that, list));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // ViewPager does not call this for the page shown at start, so page 0 keeps the
                // indicator image from the layout until another page is selected; positions
                // outside 0 to 4 leave the image unchanged.
                switch (position) {
                    case 0:
                        circle_image.setImageResource(R.drawable.landing_page_1);
                        break;
                    case 1:
                        circle_image.setImageResource(R.drawable.landing_page_2);
                        break;
                    case 2:
                        circle_image.setImageResource(R.drawable.landing_page_3);
                        break;
                    case 3:
                        circle_image.setImageResource(R.drawable.landing_page_4);
                        break;
                    case 4:
                        circle_image.setImageResource(R.drawable.landing_page_5);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Serves the prebuilt views themselves as page objects instead of creating anything per
     * position.
     */
    class ViewPagerAdapter extends PagerAdapter {
        List<View> list;
        Context context;

        public ViewPagerAdapter(Context context, List<View> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages, so the pager never asks for an item.
            return list != null ? list.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the very view it added.
            return view == object;
        }

        //销毁Item
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the list and is added again when the page
            // returns, keeping its image and click listener.
            container.removeView(list.get(position));
        }

        //实例化Item
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            DL.e("position-------------------" + position);
            // With a null list nothing is added and null is returned, a case getCount already
            // excludes by reporting zero pages.
            if (list != null) {
                container.addView(list.get(position));
                return list.get(position);
            }
            return null;
        }
    }
}
