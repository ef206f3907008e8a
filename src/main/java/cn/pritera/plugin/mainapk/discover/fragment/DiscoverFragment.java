/*
 * Builds the discover screen: a horizontal strip of three icon items and a grid of eight tiles,
 * each backed by a MenuBusiness that holds an icon resource and a title. onCreateView fills both
 * data lists and finds the views. onViewCreated then inflates the strip items, attaches the grid
 * adapter and wires the clicks. Clicks open plugin activities through DLPluginManager or start
 * other plugins by package name through StartKnownPlugin. The order matters: listeners find strip
 * items by child index, so setupUI must run before addListeners. On destroy, the host activity's
 * fragment back stack is emptied.
 */
package cn.pritera.plugin.mainapk.discover.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.discover.activity.around.AroundActivity;
import cn.pritera.plugin.mainapk.discover.activity.auth.AuthorizationQueryActivity;
import cn.pritera.plugin.mainapk.discover.activity.beauty.BeautyReviewActivity;
import cn.pritera.plugin.mainapk.discover.activity.brand.BrandActivity;
import cn.pritera.plugin.mainapk.discover.activity.introduce.IntroActivity;
import cn.pritera.plugin.mainapk.discover.activity.kuaigou.KuaiGouActivity;
import cn.pritera.plugin.mainapk.discover.adapter.GridViewAdapter;
import cn.pritera.plugin.mainapk.discover.near.activity.NearPeoperActivity;
import cn.pritera.plugin.mainapk.discover.view.MyGridView;
import cn.pritera.plugin.mainapk.minefragment.bean.localdata.MenuBusiness;

import core.dl.internal.DLIntent;
import core.dl.internal.DLPluginManager;
import core.dl.utils.DL;
import core.util.StartKnownPlugin;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends Fragment {
    private HorizontalScrollView mHorizontalScrollView;
    private ImageView hori_iv;
    private TextView hori_tv;
    private LinearLayout mGallery;
    /**
     * List order sets the gallery child order: index 0 is nearby, 1 is authorization, 2 is
     * anti-counterfeit, and addListeners depends on exactly this order.
     */
    private List<MenuBusiness> horizonalScrollView_mDatas = null;
    private List<MenuBusiness> grid_mDatas = null;
    private MyGridView gridView;
    private GridViewAdapter gridViewAdapter;

    /**
     * Fragments need a public no-argument constructor so the system can re-create them.
     */
    public DiscoverFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.plugin_fragment_discover, container, false);
        initData();
        initUI(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupUI must come first, because addListeners calls getChildAt(0..2) on the gallery and
        // would get null before the items are added.
        setupUI();
        setAdapter();
        addListeners();

    }

    @Override
    public void onResume() {
        super.onResume();

        DL.e("discover__onResume");

    }

    public void initData() {
        // 顶部导航栏数据
        horizonalScrollView_mDatas = new ArrayList<MenuBusiness>();
        MenuBusiness fj = new MenuBusiness(R.drawable.ic_discovery_fujin_icon, "附近");
        MenuBusiness sp = new MenuBusiness(R.drawable.ic_discovery_sp_icon, "授权");
        MenuBusiness fw = new MenuBusiness(R.drawable.ic_discovery_fangwei_icon, "防伪");

        horizonalScrollView_mDatas.add(fj);
        horizonalScrollView_mDatas.add(sp);
        horizonalScrollView_mDatas.add(fw);

        // GridView数据
        grid_mDatas = new ArrayList<MenuBusiness>();
        MenuBusiness zb = new MenuBusiness(R.drawable.discovery_zb_icon, "周边");
        MenuBusiness health_face = new MenuBusiness(R.drawable.discovery_jk_icon, "健康");
        MenuBusiness brandSmartCard = new MenuBusiness(R.drawable.discovery_pinpai_icon, "品牌");
        MenuBusiness KuaiGouMall = new MenuBusiness(R.drawable.discovery_kg_icon, "快购");
        MenuBusiness meizhuang = new MenuBusiness(R.drawable.discovery_mz_icon, "美妆");
        MenuBusiness introduce = new MenuBusiness(R.drawable.discovery_jiantuan_icon, "简介");

        // These two blank tiles only fill out the grid; positions 6 and 7 match no case in the
        // click switch, so tapping them does nothing.
        MenuBusiness nomenu = new MenuBusiness(R.drawable.ic_discovery_blank, " ");
        MenuBusiness nomenu2 = new MenuBusiness(R.drawable.ic_discovery_blank, " ");

        grid_mDatas.add(zb);
        grid_mDatas.add(health_face);
        grid_mDatas.add(brandSmartCard);
        grid_mDatas.add(KuaiGouMall);
        grid_mDatas.add(meizhuang);
        grid_mDatas.add(introduce);
        grid_mDatas.add(nomenu);
        grid_mDatas.add(nomenu2);

    }

    public void initUI(View view) {
        mHorizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.discover_mHorizonalScrollView);
        mGallery = (LinearLayout) view.findViewById(R.id.discover_horizonal_gallery);
        gridView = (MyGridView) view.findViewById(R.id.discover_gridview);
    }

    public void setupUI() {
        // 给顶部图标控件设置数据源
        for (int index = 0; index < horizonalScrollView_mDatas.size(); index++) {
            // Inflating with mGallery as parent but without attaching applies the gallery's layout
            // params; the item is then added explicitly below. hori_iv and hori_tv are overwritten
            // on each pass, so afterwards they refer to the last item only.
            View  itemView = LayoutInflater.from(getActivity()).inflate(R.layout.plugin_discover_item_horizonalscrollview,
                    mGallery, false);
            hori_iv = (ImageView) itemView.findViewById(R.id.discover_business_iv);
            hori_tv = (TextView) itemView.findViewById(R.id.discover_business_tv);
            hori_iv.setImageResource(horizonalScrollView_mDatas.get(index).imgID);
            hori_tv.setText(horizonalScrollView_mDatas.get(index).title);
            mGallery.addView(itemView);
        }
    }

    public void setAdapter() {
        gridViewAdapter = new GridViewAdapter(getActivity(), grid_mDatas);
        if (gridViewAdapter != null) {
            gridView.setAdapter(gridViewAdapter);
        }

    }

    public void addListeners() {

        // Child indices follow the order of horizonalScrollView_mDatas set in initData.
        mGallery.getChildAt(0).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DLIntent dlIntent = new DLIntent(null, NearPeoperActivity.class);
                DLPluginManager.getInstance(getActivity()).startPluginActivity(getActivity(), dlIntent);

            }
        });
        mGallery.getChildAt(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DLIntent dlIntent = new DLIntent(null, AuthorizationQueryActivity.class);
                DLPluginManager.getInstance(getActivity()).startPluginActivity(getActivity(), dlIntent);
            }
        });

        mGallery.getChildAt(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DLIntent dlIntent = new DLIntent();
                // Starts the scan plugin by package name for a result, passing a ScanMode extra
                // and a request code.
                dlIntent.putExtra("ScanMode", 0x200);
                StartKnownPlugin.startPluginForResult(getActivity(), 0x1021, "cn.pritera.plugin.scan2code", dlIntent);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // targetActivity stays null for position 1, whose plugin is started directly, and
                // for positions 6 and 7. Only positions 0, 2, 3, 4 and 5 reach the shared launch
                // below.
                Class targetActivity = null;
                switch (position) {
                    // 周边、健康、品牌、快购、美妆、简介
                    case 0:
                        targetActivity = AroundActivity.class;
                        break;
                    case 1:
                        // The health tile opens a separate plugin by package name rather than an
                        // activity class of this plugin.
                        StartKnownPlugin.startPlugin(getActivity(), "cn.pritera.plugin.healthscale",new DLIntent());
                        break;
                    case 2:
                        targetActivity = BrandActivity.class;
                        break;
                    case 3:
                        targetActivity = KuaiGouActivity.class;
                        break;
                    case 4:
                        targetActivity = BeautyReviewActivity.class;
                        break;
                    case 5:
                        targetActivity = IntroActivity.class;
                        break;
                }

                if (targetActivity != null) {

                    DLIntent dlIntent = new DLIntent(null, targetActivity);
                    DLPluginManager.getInstance(getActivity()).startPluginActivity(getActivity(), dlIntent);
                }
            }
        });

    }
    @Override
    public void onDestroy() {
    	// The count is read once before the loop. Each popBackStack call queues one pop, so the
    	// loop queues one pop per entry present at that moment.
    	int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
		for (int i = 0; i < count; i++) {
			getActivity().getSupportFragmentManager().popBackStack();
		}
		super.onDestroy();
    }
    
}
