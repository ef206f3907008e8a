package cn.pritera.plugin.mainapk;

public final class R {
    public static final class anim {
        /**  攻击时悬浮的小红心动画 
         */
        public static final int applaud_animation=0x7f050000;
        /**  点击取消评论时评论面板的动画 
         */
        public static final int cancel_animation=0x7f050001;
        public static final int dialog_enter=0x7f050002;
        public static final int dialog_exit=0x7f050003;
        public static final int dialog_exit01=0x7f050004;
        public static final int dialong_enter01=0x7f050005;
        public static final int update_loading_progressbar_anim=0x7f050006;
    }
    public static final class array {
        public static final int crm_data=0x7f060000;
    }
    public static final class attr {
        /**  添加到我的页面的CRM中使用的带圆圈的个人资料展示控件的白色外边框宽度 
         */
        public static final int border_width=0x7f010000;
        /**  添加到我的页面的CRM中使用的带圆圈的个人资料展示控件的白色外边框颜色 
         */
        public static final int border_color=0x7f010001;
        /**  index 顶部显示新闻动画的viewpager指示器的颜色 
         */
        public static final int pstsIndicatorColor=0x7f010002;
        /**  index 顶部显示新闻动画的viewpager滑动动画底部占用空间的颜色 
         */
        public static final int pstsUnderlineColor=0x7f010003;
        /**  index 顶部显示新闻动画的viewpager文字间的分割线  
         */
        public static final int pstsDividerColor=0x7f010004;
        /**  index 顶部显示新闻的viewpager正下方小点占用的空间的高度 
         */
        public static final int pstsIndicatorHeight=0x7f010005;
        /**  index 顶部显示新闻的viewpager滑动时底部下划线占用高度 
         */
        public static final int pstsUnderlineHeight=0x7f010006;
        /**  index 顶部显示新闻的viewpager文字间的分割线 颜色显示时占用宽度 
         */
        public static final int pstsDividerPadding=0x7f010007;
        /**  index 顶部显示新闻的viewpager标签文字左右间距 
         */
        public static final int pstsTabPaddingLeftRight=0x7f010008;
        /**  index 顶部显示新闻的viewpager标签滑动时底部下划线的偏移量 
         */
        public static final int pstsScrollOffset=0x7f010009;
        /**  index 顶部显示新闻的viewpager标签展开时的背景色 
         */
        public static final int pstsTabBackground=0x7f01000a;
        /**  index 顶部显示新闻的viewpager标签scrollview是否延展 
         */
        public static final int pstsShouldExpand=0x7f01000b;
        /**  index 顶部显示新闻的viewpager标签全部是否大写 
         */
        public static final int pstsTextAllCaps=0x7f01000c;
        /**  index 顶部显示新闻的viewpager标签文字大小 
         */
        public static final int zmsTabTextSize=0x7f01000d;
        /**  index 顶部显示新闻的viewpager标签默认文字颜色 
         */
        public static final int zmsTabTextColor=0x7f01000e;
        /**  index 顶部显示新闻的viewpager标签选中文字大小 
         */
        public static final int zmsSelectedTabTextSize=0x7f01000f;
        /**  index 顶部显示新闻的viewpager标签选中文字颜色 
         */
        public static final int zmsSelectedTabTextColor=0x7f010010;
        /**  附近页面的瀑布流广场横向展示的列数目  
         */
        public static final int column_count=0x7f010011;
        /**  附近页面的瀑布流广场竖向展示的列数目  
         */
        public static final int column_count_portrait=0x7f010012;
        /**  附近页面的瀑布流广场横向展示的列数目  
         */
        public static final int column_count_landscape=0x7f010013;
        /**  附近页面的瀑布流广场Item之间的间隔  
         */
        public static final int item_margin=0x7f010014;
        /**  附近页面的瀑布流广场距离左侧的间距  
         */
        public static final int grid_paddingLeft=0x7f010015;
        /**  附近页面的瀑布流广场距离右侧的间距  
         */
        public static final int grid_paddingRight=0x7f010016;
        /**  附近页面的瀑布流广场距离顶部的间距  
         */
        public static final int grid_paddingTop=0x7f010017;
        /**  附近页面的瀑布流广场距离底部的间距  
         */
        public static final int grid_paddingBottom=0x7f010018;
        public static final int speed=0x7f010019;
        public static final int size=0x7f01001a;
    }
    public static final class color {
        public static final int album_item_bg=0x7f070000;
        public static final int background_tab_pressed=0x7f070001;
        public static final int black=0x7f070002;
        public static final int blue=0x7f070003;
        public static final int clear_all_default=0x7f070004;
        public static final int clear_all_on=0x7f070005;
        public static final int color_transparent=0x7f070006;
        public static final int comm_color=0x7f070007;
        public static final int common_text_yellow=0x7f070008;
        public static final int common_title_bg=0x7f070009;
        public static final int common_title_text=0x7f07000a;
        public static final int customView_EditTextStrikeColor=0x7f07000b;
        public static final int customView_topTitleDividerColor=0x7f07000c;
        public static final int discover_errorLayout_clickColor=0x7f07000d;
        public static final int discover_errorLayout_defaultColor=0x7f07000e;
        public static final int discover_gridView_dividerColor=0x7f07000f;
        public static final int dividerLineColor=0x7f070010;
        public static final int green=0x7f070011;
        public static final int home_details_topGreyDivider=0x7f070012;
        public static final int home_gallerydetailsBackgroundColor=0x7f070013;
        public static final int home_lv_item_right_type_textBlueColor=0x7f070014;
        public static final int home_lv_item_selected_textGreyColor=0x7f070015;
        public static final int home_lv_item_textBlackColor=0x7f070016;
        public static final int home_lv_item_textGreyColor=0x7f070017;
        public static final int home_saceimgs_default=0x7f070018;
        public static final int home_saveimgs_pressColor=0x7f070019;
        public static final int home_tab_textDefaultColor=0x7f07001a;
        public static final int home_tab_textSelectorColor=0x7f07001b;
        public static final int list_item_pressed=0x7f07001c;
        public static final int listview_backgroundColor=0x7f07001d;
        public static final int listview_indicatorColor=0x7f07001e;
        public static final int main_menu_bg=0x7f07001f;
        public static final int mianpage=0x7f070020;
        /**  我的页面listview分割线颜色  */
        public static final int mine_listview_dividerHeight=0x7f070021;
        /**  我的页面listview黑色  */
        public static final int mine_listview_item_textColorBlack=0x7f070022;
        public static final int mine_listview_item_tranceTextColorBlack=0x7f070023;
        /**  我的页面->消息-> express 黑色  */
        public static final int mine_messages_express_TextColorBlack=0x7f070024;
        /**  我的页面->消息-> express 灰色  */
        public static final int mine_messages_express_TextColorGrey=0x7f070025;
        public static final int mine_messages_express_timeCategory_color=0x7f070026;
        public static final int mine_orderlist_reddot=0x7f070027;
        public static final int mine_pinyin_listview_dividerColor=0x7f070028;
        public static final int mine_topTitle_backgroundColor=0x7f070029;
        public static final int mine_topTitle_textColor=0x7f07002a;
        public static final int near_nopeoper_text_hint=0x7f07002b;
        public static final int primary_title_text_color=0x7f07002c;
        public static final int qian_gray=0x7f07002d;
        public static final int radio_button_text=0x7f07002e;
        public static final int radio_default=0x7f07002f;
        public static final int radio_on=0x7f070030;
        public static final int red=0x7f070031;
        public static final int state_defalut=0x7f070032;
        public static final int state_press=0x7f070033;
        public static final int tab_bg=0x7f070034;
        public static final int tabsColor=0x7f070035;
        /**  个人页面底层粗分割线颜色  */
        public static final int thickLineColor=0x7f070036;
        public static final int title_bgcolor=0x7f070037;
        public static final int title_child_color=0x7f070038;
        public static final int title_color=0x7f070039;
        public static final int title_line_color=0x7f07003a;
        public static final int translucent_black=0x7f07003b;
        public static final int tv_fragment_01=0x7f07003c;
        public static final int tv_fragment_bgtitle=0x7f07003d;
        public static final int tv_fragment_title=0x7f07003e;
        public static final int tv_fragment_titlenotic=0x7f07003f;
        public static final int video_playter_bg=0x7f070040;
        public static final int yellow=0x7f070041;
    }
    public static final class dimen {
        public static final int acitivity_title_line=0x7f080000;
        public static final int activity_horizontal_margin=0x7f080001;
        public static final int activity_title_child=0x7f080002;
        public static final int activity_title_height=0x7f080003;
        public static final int activity_title_size=0x7f080004;
        public static final int activity_vertical_margin=0x7f080005;
        public static final int album_header_bar_height=0x7f080006;
        public static final int album_header_btn_width=0x7f080007;
        public static final int album_rooter_bar_height=0x7f080008;
        public static final int album_rooter_bar_text_size=0x7f080009;
        public static final int bottom_bar_height=0x7f08000a;
        public static final int custom_150=0x7f08000b;
        public static final int gridview_padding=0x7f08000c;
        /**  首页4个Imagview的Icon高度  */
        public static final int home_topicList_imageViewHeight=0x7f08000d;
        /**  首页4个Imagview的文字尺寸  */
        public static final int home_viewpager_item_textSize=0x7f08000e;
        public static final int margin=0x7f08000f;
        /**  我的页面listview分割线高度  */
        public static final int mine_listview_dividerHeight=0x7f080010;
        /**  我的页面-》物流灰色分割线高度*/
        public static final int mine_listview_greyDividerHeight=0x7f080011;
        public static final int mine_lv_item_dividerHeight_height=0x7f080012;
        /**  我的页面-》物流包裹高度  */
        public static final int mine_lv_item_layout_height=0x7f080013;
        /**  我的页面-》售后服务-》物流包裹左侧字体大小  */
        public static final int mine_lv_item_layout_left_tv_textSize=0x7f080014;
        /**  我的页面-》物流包裹高度  */
        public static final int mine_lv_item_layout_minHeight=0x7f080015;
        /**  我的页面-》物流包裹左侧文字距离左侧框架的距离  */
        public static final int mine_lv_item_layout_paddingLeft=0x7f080016;
        /**  我的页面-》物流包裹右侧箭头距离左侧框架的距离  */
        public static final int mine_lv_item_layout_paddingRight=0x7f080017;
        /**  我的页面-》物流包裹右侧文字距离左侧框架的距离  */
        public static final int mine_lv_item_layout_right_iv_paddingLeft=0x7f080018;
        /**  我的页面内部布局左右边距大小  */
        public static final int mine_moreSettings_log_marginLeftRight=0x7f080019;
        public static final int mine_setting_top_title_height=0x7f08001a;
        public static final int mine_settings_topTitle_iv_marginLeft=0x7f08001b;
        public static final int mine_settings_topTitle_iv_paddingLeft=0x7f08001c;
        public static final int mine_settings_topTitle_rigLayout_innerBtn_dimens=0x7f08001d;
        public static final int mine_settings_topTitle_rigLayout_innerBtn_textSize=0x7f08001e;
        public static final int mine_settings_topTitle_rigLayout_innerIv_marginRight=0x7f08001f;
        public static final int mine_settings_topTitle_rigLayout_marginRight=0x7f080020;
        public static final int mine_settings_topTitle_rigTv_paddingRight=0x7f080021;
        public static final int mine_setttings_topTitle_midTv_size=0x7f080022;
        public static final int shutter_bottom_size=0x7f080023;
        public static final int space_10=0x7f080024;
        public static final int space_15=0x7f080025;
        public static final int space_20=0x7f080026;
        public static final int space_25=0x7f080027;
        public static final int space_30=0x7f080028;
        public static final int space_35=0x7f080029;
        public static final int space_40=0x7f08002a;
        public static final int thumbnail_imageview_size=0x7f08002b;
        public static final int title_view_left_back_padding_left=0x7f08002c;
        public static final int title_view_left_back_padding_right=0x7f08002d;
        public static final int top_menu_bar_height=0x7f08002e;
        public static final int video_bottom_bar_height=0x7f08002f;
        public static final int videodetails_textsize_time=0x7f080030;
    }
    public static final class drawable {
        /**  首页详细中顶部的新闻点赞评论底部区域的背景色  */
        public static final int a20=0x7f020000;
        public static final int actionsheet_bottom_normal=0x7f020001;
        public static final int actionsheet_bottom_pressed=0x7f020002;
        public static final int actionsheet_middle_normal=0x7f020003;
        public static final int actionsheet_middle_pressed=0x7f020004;
        public static final int actionsheet_single_normal=0x7f020005;
        public static final int actionsheet_single_pressed=0x7f020006;
        public static final int actionsheet_top_normal=0x7f020007;
        public static final int actionsheet_top_pressed=0x7f020008;
        /**  加减图片  */
        public static final int aialog_minus=0x7f020009;
        public static final int aialog_minus_shapjian=0x7f02000a;
        public static final int aialog_minus_shapjian_pess=0x7f02000b;
        /**  相册列表页，默认状态下，计划预览专辑按钮图标  */
        public static final int albumset_preselected=0x7f02000c;
        /**  相册列表页，点击状态下，计划预览专辑按钮图标  */
        public static final int albumset_selected=0x7f02000d;
        /**  创业头像写 有 V 图标  */
        public static final int approve_logo_2_icon=0x7f02000e;
        /**  创业头像写 有 V 图标  */
        public static final int approve_logo_icon=0x7f02000f;
        public static final int authoriz_eweixin_n_icon=0x7f020010;
        public static final int authorize_flag1=0x7f020011;
        public static final int authorize_remove_icon=0x7f020012;
        public static final int authorize_shouji_n_icon=0x7f020013;
        public static final int authorize_shouji_s_icon=0x7f020014;
        public static final int authorize_userinfo_bg=0x7f020015;
        public static final int authorize_wangwag_n_icon=0x7f020016;
        public static final int authorize_wangwag_s_icon=0x7f020017;
        public static final int authorize_weixin_s_icon=0x7f020018;
        public static final int background_mine_crm_personal=0x7f020019;
        public static final int background_tab=0x7f02001a;
        public static final int banner_biaoti_bg=0x7f02001b;
        public static final int banner_toutiao_bg=0x7f02001c;
        /**  首页中几个通用背景的颜色值  */
        public static final int base_bgpic=0x7f02001d;
        /**  顶层菜单按钮点击状态  */
        public static final int base_tabpager_indicator_selected=0x7f02001e;
        public static final int beauty_title_bg_off=0x7f02001f;
        public static final int bg_dialog=0x7f020020;
        public static final int bg_nor=0x7f020021;
        public static final int bg_selection=0x7f020022;
        public static final int bitmap_banner_shijan_bg=0x7f020023;
        public static final int bottom_left_right_coner=0x7f020024;
        public static final int bottom_left_right_coner_select=0x7f020025;
        public static final int bottom_left_right_selector=0x7f020026;
        /**  品牌购买按钮的背景图片  */
        public static final int brand_buy_button=0x7f020027;
        /**  品牌编辑界面左侧的radio背景图片  */
        public static final int brand_radio_button=0x7f020028;
        /**  预览重拍按钮样式  */
        public static final int btn_back_to_camera_normal=0x7f020029;
        /**  预览重拍点击样式  */
        public static final int btn_back_to_camera_pressed=0x7f02002a;
        public static final int btn_selector=0x7f02002b;
        public static final int btn_shape_nomal=0x7f02002c;
        public static final int btn_shape_select=0x7f02002d;
        public static final int button_cancel_shouquan_selector=0x7f02002e;
        public static final int button_ensure_shouquan_selector=0x7f02002f;
        /**  重新登录界面  */
        public static final int button_repetlogin_selector=0x7f020030;
        public static final int clearall_bg_color=0x7f020031;
        public static final int click_retry_selector=0x7f020032;
        public static final int comment__pinglun=0x7f020033;
        public static final int comment_et=0x7f020034;
        public static final int comment_lc_off=0x7f020035;
        public static final int comment_lc_on=0x7f020036;
        public static final int comment_location=0x7f020037;
        public static final int comment_pinglun_head_icon_1=0x7f020038;
        public static final int comment_pinglun_head_icon_2=0x7f020039;
        public static final int comment_pinglun_head_icon_3=0x7f02003a;
        public static final int comment_send_off=0x7f02003b;
        public static final int comment_send_on=0x7f02003c;
        public static final int contact_selector=0x7f02003d;
        public static final int contact_us_btn=0x7f02003e;
        public static final int contact_us_btn_on=0x7f02003f;
        public static final int customview_edit_corners_border=0x7f020040;
        public static final int d1=0x7f020041;
        public static final int d2=0x7f020042;
        public static final int dialog_button_selector=0x7f020043;
        /**  选择界面边框  */
        public static final int dialog_order_selectdrawable_defult=0x7f020044;
        public static final int dialog_plus=0x7f020045;
        public static final int discovery_jiantuan_icon=0x7f020046;
        public static final int discovery_jk_icon=0x7f020047;
        public static final int discovery_kg_icon=0x7f020048;
        public static final int discovery_mz_icon=0x7f020049;
        public static final int discovery_pinpai_icon=0x7f02004a;
        public static final int discovery_zb_icon=0x7f02004b;
        public static final int divider_bg=0x7f02004c;
        /**  首页刷新界面动画  */
        public static final int dv_icon=0x7f02004d;
        public static final int expression_1=0x7f02004e;
        public static final int expression_100=0x7f02004f;
        public static final int expression_101=0x7f020050;
        public static final int expression_102=0x7f020051;
        public static final int expression_103=0x7f020052;
        public static final int expression_104=0x7f020053;
        public static final int expression_105=0x7f020054;
        public static final int expression_11=0x7f020055;
        public static final int expression_12=0x7f020056;
        public static final int expression_13=0x7f020057;
        public static final int expression_14=0x7f020058;
        public static final int expression_15=0x7f020059;
        public static final int expression_16=0x7f02005a;
        public static final int expression_17=0x7f02005b;
        public static final int expression_18=0x7f02005c;
        public static final int expression_19=0x7f02005d;
        public static final int expression_2=0x7f02005e;
        public static final int expression_20=0x7f02005f;
        public static final int expression_21=0x7f020060;
        public static final int expression_22=0x7f020061;
        public static final int expression_23=0x7f020062;
        public static final int expression_24=0x7f020063;
        public static final int expression_25=0x7f020064;
        public static final int expression_26=0x7f020065;
        public static final int expression_27=0x7f020066;
        public static final int expression_28=0x7f020067;
        public static final int expression_29=0x7f020068;
        public static final int expression_3=0x7f020069;
        public static final int expression_30=0x7f02006a;
        public static final int expression_31=0x7f02006b;
        public static final int expression_32=0x7f02006c;
        public static final int expression_33=0x7f02006d;
        public static final int expression_34=0x7f02006e;
        public static final int expression_35=0x7f02006f;
        public static final int expression_36=0x7f020070;
        public static final int expression_37=0x7f020071;
        public static final int expression_38=0x7f020072;
        public static final int expression_39=0x7f020073;
        public static final int expression_4=0x7f020074;
        public static final int expression_40=0x7f020075;
        public static final int expression_41=0x7f020076;
        public static final int expression_42=0x7f020077;
        public static final int expression_43=0x7f020078;
        public static final int expression_44=0x7f020079;
        public static final int expression_45=0x7f02007a;
        public static final int expression_46=0x7f02007b;
        public static final int expression_47=0x7f02007c;
        public static final int expression_48=0x7f02007d;
        public static final int expression_49=0x7f02007e;
        public static final int expression_5=0x7f02007f;
        public static final int expression_50=0x7f020080;
        public static final int expression_51=0x7f020081;
        public static final int expression_52=0x7f020082;
        public static final int expression_53=0x7f020083;
        public static final int expression_54=0x7f020084;
        public static final int expression_55=0x7f020085;
        public static final int expression_56=0x7f020086;
        public static final int expression_57=0x7f020087;
        public static final int expression_58=0x7f020088;
        public static final int expression_59=0x7f020089;
        public static final int expression_6=0x7f02008a;
        public static final int expression_60=0x7f02008b;
        public static final int expression_61=0x7f02008c;
        public static final int expression_62=0x7f02008d;
        public static final int expression_63=0x7f02008e;
        public static final int expression_64=0x7f02008f;
        public static final int expression_65=0x7f020090;
        public static final int expression_66=0x7f020091;
        public static final int expression_67=0x7f020092;
        public static final int expression_68=0x7f020093;
        public static final int expression_69=0x7f020094;
        public static final int expression_7=0x7f020095;
        public static final int expression_70=0x7f020096;
        public static final int expression_71=0x7f020097;
        public static final int expression_72=0x7f020098;
        public static final int expression_73=0x7f020099;
        public static final int expression_74=0x7f02009a;
        public static final int expression_75=0x7f02009b;
        public static final int expression_76=0x7f02009c;
        public static final int expression_77=0x7f02009d;
        public static final int expression_78=0x7f02009e;
        public static final int expression_79=0x7f02009f;
        public static final int expression_8=0x7f0200a0;
        public static final int expression_80=0x7f0200a1;
        public static final int expression_81=0x7f0200a2;
        public static final int expression_82=0x7f0200a3;
        public static final int expression_83=0x7f0200a4;
        public static final int expression_84=0x7f0200a5;
        public static final int expression_85=0x7f0200a6;
        public static final int expression_86=0x7f0200a7;
        public static final int expression_87=0x7f0200a8;
        public static final int expression_88=0x7f0200a9;
        public static final int expression_89=0x7f0200aa;
        public static final int expression_9=0x7f0200ab;
        public static final int expression_90=0x7f0200ac;
        public static final int expression_91=0x7f0200ad;
        public static final int expression_92=0x7f0200ae;
        public static final int expression_93=0x7f0200af;
        public static final int expression_94=0x7f0200b0;
        public static final int expression_95=0x7f0200b1;
        public static final int expression_96=0x7f0200b2;
        public static final int expression_97=0x7f0200b3;
        public static final int expression_98=0x7f0200b4;
        public static final int expression_99=0x7f0200b5;
        public static final int expression_ioc_off=0x7f0200b6;
        public static final int expression_ioc_on=0x7f0200b7;
        public static final int face_del_ico_dafeult=0x7f0200b8;
        public static final int face_del_ico_pressed=0x7f0200b9;
        public static final int fanhui_icon=0x7f0200ba;
        public static final int fresh_progress_bar=0x7f0200bb;
        public static final int goodsdetails_dialog_bg=0x7f0200bc;
        public static final int goodsdetails_dialog_btn_bg=0x7f0200bd;
        public static final int goodsdetails_dialog_select_bg=0x7f0200be;
        public static final int grey_720_delete=0x7f0200bf;
        /**  首页发现页中顶部的新闻点赞评论底部的详细页面  */
        public static final int home_new_comments_icon=0x7f0200c0;
        /**  首页发现页中顶部的新闻点赞评论底部的详细页面  */
        public static final int home_video_comments_icon=0x7f0200c1;
        /**  首页详细中顶部的新闻点赞评论底部区域的转发图片  */
        public static final int home_video_forward_icon=0x7f0200c2;
        public static final int home_video_player_icon=0x7f0200c3;
        /**  我的页面图标  */
        public static final int ic_activity_add_life_line=0x7f0200c4;
        public static final int ic_bottom_dealslist_nor=0x7f0200c5;
        public static final int ic_bottom_dealslist_selected=0x7f0200c6;
        public static final int ic_bottom_detect_nor=0x7f0200c7;
        public static final int ic_bottom_detect_selected=0x7f0200c8;
        public static final int ic_bottom_home_nor=0x7f0200c9;
        public static final int ic_bottom_home_seleted=0x7f0200ca;
        public static final int ic_bottom_market_nor=0x7f0200cb;
        public static final int ic_bottom_market_selected=0x7f0200cc;
        public static final int ic_bottom_mine_nor=0x7f0200cd;
        public static final int ic_bottom_mine_selected=0x7f0200ce;
        public static final int ic_discover_tipdefault=0x7f0200cf;
        public static final int ic_discover_tipselected=0x7f0200d0;
        public static final int ic_discovery_blank=0x7f0200d1;
        public static final int ic_discovery_fangwei_icon=0x7f0200d2;
        public static final int ic_discovery_fujin_icon=0x7f0200d3;
        public static final int ic_discovery_sp_icon=0x7f0200d4;
        public static final int ic_guid_1=0x7f0200d5;
        public static final int ic_guid_2=0x7f0200d6;
        public static final int ic_guid_3=0x7f0200d7;
        public static final int ic_guid_4=0x7f0200d8;
        /**  首页加载网络请求时候显示的加载动画的初始显示  */
        public static final int ic_home_fail_loading_big=0x7f0200d9;
        /**  首页详细页面视频动画加载完成之前显示的首页图片  */
        public static final int ic_home_preload=0x7f0200da;
        /**  首页详细页面分享日志图片  */
        public static final int ic_home_preload_log=0x7f0200db;
        /**  首页详细步骤中预加载的默认日志  */
        public static final int ic_home_preload_video=0x7f0200dc;
        /**  首页详细页面-分享图标的图片  */
        public static final int ic_home_share=0x7f0200dd;
        public static final int ic_info_blank_icon=0x7f0200de;
        public static final int ic_info_by_news=0x7f0200df;
        public static final int ic_info_logistics=0x7f0200e0;
        public static final int ic_info_system_messages=0x7f0200e1;
        public static final int ic_info_transaction=0x7f0200e2;
        /**  商城 -> 着陆页 图片加载错误或异常时显示的图片  */
        public static final int ic_landing_page=0x7f0200e3;
        /**  着陆页 程序主页->商城 ->着陆页  */
        public static final int ic_landing_page_select=0x7f0200e4;
        /**  APP 的图标  */
        public static final int ic_launcher=0x7f0200e5;
        public static final int ic_messages_multcheck_default=0x7f0200e6;
        public static final int ic_messages_multcheck_selected=0x7f0200e7;
        public static final int ic_mine_aboutus=0x7f0200e8;
        public static final int ic_mine_approve_gd_icon=0x7f0200e9;
        public static final int ic_mine_approve_sos_icon=0x7f0200ea;
        public static final int ic_mine_background=0x7f0200eb;
        public static final int ic_mine_client=0x7f0200ec;
        public static final int ic_mine_emotionstore_progresscancelbtn=0x7f0200ed;
        public static final int ic_mine_expert=0x7f0200ee;
        public static final int ic_mine_information=0x7f0200ef;
        /**  我的页面-头像  */
        public static final int ic_mine_me_head=0x7f0200f0;
        public static final int ic_mine_order_from=0x7f0200f1;
        public static final int ic_mine_search_bar_edit_normal=0x7f0200f2;
        public static final int ic_mine_search_bar_edit_pressed=0x7f0200f3;
        public static final int ic_mine_security=0x7f0200f4;
        /**  我的页面-选择地址列表的选择按钮  */
        public static final int ic_mine_select=0x7f0200f5;
        public static final int ic_mine_servicer_checkin=0x7f0200f6;
        /**  我的页面首次头像提示框的背景  */
        public static final int ic_mine_show_head_toast_bg=0x7f0200f7;
        public static final int ic_mine_site=0x7f0200f8;
        public static final int ic_mine_unpaid=0x7f0200f9;
        public static final int ic_mine_unreceiving=0x7f0200fa;
        public static final int ic_mine_unshipped=0x7f0200fb;
        public static final int ic_my_returns_arrow=0x7f0200fc;
        public static final int ic_my_secure_address=0x7f0200fd;
        public static final int ic_my_secure_exit=0x7f0200fe;
        public static final int ic_my_secure_modification=0x7f0200ff;
        public static final int ic_my_secure_password_modification=0x7f020100;
        public static final int ic_news_prompt=0x7f020101;
        public static final int ic_news_repeater=0x7f020102;
        public static final int ic_news_revolution=0x7f020103;
        /**  程序主页->个人 选择地址时的右侧箭头  */
        public static final int ic_right_arrow=0x7f020104;
        public static final int ic_white_return=0x7f020105;
        /**  程序主页->商城 点击“牙膏摩电动牙刷” 返回图片  */
        public static final int icon_back02=0x7f020106;
        /**  程序主页->商城 点击“牙膏摩电动牙刷” 返回图片点击状态  */
        public static final int icon_back02_click=0x7f020107;
        public static final int icon_back2=0x7f020108;
        public static final int icon_back2_click=0x7f020109;
        public static final int icon_mall_adapter_add_good=0x7f02010a;
        /**  商城 -> 确定订单 -> 编辑地址 勾选按钮选中  */
        public static final int icon_mall_editadress_check_checked=0x7f02010b;
        /**  商城 -> 确定订单 -> 编辑地址 勾选按钮默认  */
        public static final int icon_mall_editadress_check_normal=0x7f02010c;
        public static final int icon_mall_goods_add=0x7f02010d;
        /**  程序主页->商城 进货单 采购加减图片  */
        public static final int icon_mall_goods_number_two=0x7f02010e;
        /**  程序主页->美微商城 进货单 采购加减图片  */
        public static final int icon_mall_goods_subtract=0x7f02010f;
        public static final int icon_mall_headline_back=0x7f020110;
        public static final int icon_mall_stocklist_add=0x7f020111;
        public static final int icon_mall_stocklist_delete=0x7f020112;
        public static final int icon_mall_stocklist_sub=0x7f020113;
        /**  着陆页 程序主页->商城  */
        public static final int icon_mallfragment_default=0x7f020114;
        /**  美微工具无位置分享-默认空位置图  */
        public static final int icon_near_nolocation=0x7f020115;
        /**  美微工具无位置分享-默认空人图  */
        public static final int icon_near_nopeoper=0x7f020116;
        /**  程序主页-商城-进货单空状态的默认图  */
        public static final int icon_stockfragment_default=0x7f020117;
        /**  商城 -> 进货单 -> 为空的提示背景  */
        public static final int icon_stocklist_empty=0x7f020118;
        /**  new version update icon  */
        public static final int icon_update_version_bg=0x7f020119;
        public static final int icon_update_version_close=0x7f02011a;
        public static final int icon_update_version_renew=0x7f02011b;
        public static final int image_rotate=0x7f02011c;
        /**  设置界面邀请好友选择色  */
        public static final int inviting_btn=0x7f02011d;
        public static final int inviting_btn_on=0x7f02011e;
        /**  邀请码  */
        public static final int inviting_icon=0x7f02011f;
        public static final int inviting_selector=0x7f020120;
        /**  评论线  */
        public static final int item_comment_lien=0x7f020121;
        public static final int item_comment_reply=0x7f020122;
        public static final int landing_page_1=0x7f020123;
        public static final int landing_page_2=0x7f020124;
        public static final int landing_page_3=0x7f020125;
        public static final int landing_page_4=0x7f020126;
        /**  商城 -> 着陆页  */
        public static final int landing_page_5=0x7f020127;
        public static final int laud_off=0x7f020128;
        public static final int laud_on=0x7f020129;
        public static final int left_off=0x7f02012a;
        public static final int left_on=0x7f02012b;
        public static final int loading_page_selector=0x7f02012c;
        public static final int logout_back=0x7f02012d;
        public static final int mall_editadress_check_selector=0x7f02012e;
        /**  美微工具商城无圆角灰色背景  */
        public static final int mall_tv_no_round_bg=0x7f02012f;
        public static final int me_dian_icon=0x7f020130;
        public static final int mianpage_bg=0x7f020131;
        public static final int mine_messages_mult_selector=0x7f020132;
        public static final int mine_search_bar_edit_selector=0x7f020133;
        public static final int mine_sidebar_background=0x7f020134;
        public static final int mobile_select=0x7f020135;
        /**  福利 -> 天天0元体现 -> 点击 更多好货  */
        public static final int more_product=0x7f020136;
        public static final int nearby_distance=0x7f020137;
        /**  net no location bg  */
        public static final int net_no_location=0x7f020138;
        public static final int news_cross_line=0x7f020139;
        public static final int oval_loading=0x7f02013a;
        public static final int plugin_home_frg_video_item_background=0x7f02013b;
        /**  首页保存图片的Pressor  */
        public static final int plugin_home_saveimgs_dialog_button_selector=0x7f02013c;
        public static final int plugin_mainapk_ptr_rotate_arrow=0x7f02013d;
        public static final int plugin_mine_accoutsecurity_exit_border=0x7f02013e;
        public static final int plugin_mine_messages_express_corners_bord=0x7f02013f;
        public static final int plugin_mine_reddot_decade=0x7f020140;
        public static final int plugin_mine_reddot_hundreds=0x7f020141;
        /**  附近页面刷新控件的动画  */
        public static final int plugin_near_icon_ptr_rotate_arrow=0x7f020142;
        public static final int point_bg_enable=0x7f020143;
        public static final int point_bg_normal=0x7f020144;
        /**  综合点击留言，评论展示的图片及其点击效果  */
        public static final int popup_comment=0x7f020145;
        /**  svg转为的大圈的动画  */
        public static final int progress_large_shape=0x7f020146;
        public static final int prompt_air_bubble_defaulting=0x7f020147;
        public static final int prompt_air_bubble_full=0x7f020148;
        public static final int prompt_air_bubble_two=0x7f020149;
        public static final int ptr_rotate_arrow=0x7f02014a;
        /**  首页详细中Radio切换控件的背景颜色值  */
        public static final int radio_bg_color=0x7f02014b;
        /**  重新登录界面  */
        public static final int repetlogin=0x7f02014c;
        /**  重新登录  */
        public static final int repetlogin_down_off=0x7f02014d;
        public static final int repetlogin_down_on=0x7f02014e;
        /**  程序主页->发现 RadioButton 点击状态  */
        public static final int right_off=0x7f02014f;
        public static final int right_on=0x7f020150;
        /**  详细-商品详情选择数量的来自已选大背景  */
        public static final int select_aialog_minus_bg=0x7f020151;
        /**  留言里面选择表情的选择的方框的背景色  */
        public static final int select_comment_expression=0x7f020152;
        public static final int select_expression_del=0x7f020153;
        public static final int select_shopping_check=0x7f020154;
        public static final int selector_find_button=0x7f020155;
        public static final int selector_index_button=0x7f020156;
        public static final int selector_mall_button=0x7f020157;
        /**  个人fragment RadioButton图标文字颜色 点击状态  */
        public static final int selector_mine_button=0x7f020158;
        public static final int selector_order_button=0x7f020159;
        public static final int selector_tabtext=0x7f02015a;
        public static final int selector_tips=0x7f02015b;
        public static final int set_up_about_us_ico=0x7f02015c;
        /**  设置页面清楚缓存的默认图标初始化  */
        public static final int set_up_clear_up_icon=0x7f02015d;
        public static final int set_up_feedback_icon=0x7f02015e;
        /**  邀请好友  */
        public static final int set_up_invite_icon=0x7f02015f;
        public static final int set_up_push_news_icon=0x7f020160;
        /**  登录界面  */
        public static final int shap_login_default_bcg=0x7f020161;
        public static final int shap_login_press_bcg=0x7f020162;
        /**  新的权限模块画面按钮灰色点击状态  */
        public static final int shape_auto_btu_enture=0x7f020163;
        /**  新的权限模块画面按钮输入框文字背景灰色点击状态  */
        public static final int shape_auto_edit_enture=0x7f020164;
        public static final int shape_rect_bg=0x7f020165;
        public static final int share=0x7f020166;
        /**  首页详细三个按钮占位切换选择框的置灰图标  */
        public static final int share_default=0x7f020167;
        /**  首页详细三个按钮占位切换选择框的点亮图标  */
        public static final int share_on=0x7f020168;
        public static final int shopping_checkbox=0x7f020169;
        public static final int shopping_checkbox_check=0x7f02016a;
        public static final int shouquan_bg_loading_dialog_shape=0x7f02016b;
        public static final int shouquan_ic_minesclar01=0x7f02016c;
        public static final int shouquan_ic_minesclar02=0x7f02016d;
        public static final int shouquan_ic_minesclar03=0x7f02016e;
        public static final int shouquan_ic_minesclar04=0x7f02016f;
        public static final int shouquan_ic_minesclar05=0x7f020170;
        public static final int shouquan_ic_minesclar06=0x7f020171;
        public static final int shouquan_ic_minesclar07=0x7f020172;
        public static final int shouquan_ic_minesclar08=0x7f020173;
        public static final int shouquan_ic_smile_indicator_arrow=0x7f020174;
        public static final int shouquan_icon_warrant_inputbox_in=0x7f020175;
        public static final int shouquan_iloading_progress=0x7f020176;
        public static final int shouquan_left_off=0x7f020177;
        public static final int shouquan_left_on=0x7f020178;
        public static final int shouquan_loading_dialog_progressbar=0x7f020179;
        public static final int shouquan_minefragment_progress_bar=0x7f02017a;
        public static final int shouquan_oldweixin=0x7f02017b;
        public static final int shouquan_right_off=0x7f02017c;
        public static final int shouquan_right_on=0x7f02017d;
        public static final int shouquan_upper=0x7f02017e;
        /**  着陆页 程序主页->商城 ->着陆页  */
        public static final int sibu_01=0x7f02017f;
        public static final int sibu_02=0x7f020180;
        public static final int sibu_03=0x7f020181;
        public static final int sibu_04=0x7f020182;
        public static final int sibu_05=0x7f020183;
        /**  着陆页 程序主页->商城 ->着陆页  */
        public static final int sibu_06=0x7f020184;
        public static final int sibu_07=0x7f020185;
        public static final int sibu_08=0x7f020186;
        public static final int sibu_09=0x7f020187;
        /**  着陆页 程序主页->商城 ->着陆页  */
        public static final int sibu_10=0x7f020188;
        public static final int sibu_11=0x7f020189;
        public static final int sibu_12=0x7f02018a;
        public static final int sibu_13=0x7f02018b;
        /**  着陆页 程序主页->商城 ->着陆页  */
        public static final int sibu_14=0x7f02018c;
        public static final int sibu_15=0x7f02018d;
        public static final int sibu_16=0x7f02018e;
        public static final int sibu_17=0x7f02018f;
        public static final int sibu_18=0x7f020190;
        public static final int sibu_19=0x7f020191;
        public static final int sibu_20=0x7f020192;
        public static final int sibu_21=0x7f020193;
        public static final int sloading_0=0x7f020194;
        public static final int sloading_1=0x7f020195;
        public static final int sloading_2=0x7f020196;
        public static final int sloading_3=0x7f020197;
        /**  首页进行网络请求时候的加载动画  */
        public static final int sloading_4=0x7f020198;
        public static final int sloading_5=0x7f020199;
        public static final int sloading_6=0x7f02019a;
        public static final int sloading_7=0x7f02019b;
        /**  小箭头  */
        public static final int smile_indicator_arrow=0x7f02019c;
        public static final int stock_shape_button_on=0x7f02019d;
        public static final int top_left_right_coner=0x7f02019e;
        public static final int top_left_right_coner_select=0x7f02019f;
        public static final int top_left_right_selector=0x7f0201a0;
        public static final int update_btn1=0x7f0201a1;
        public static final int update_btn2=0x7f0201a2;
        public static final int video_jia=0x7f0201a3;
        public static final int video_jian=0x7f0201a4;
        public static final int wangwang=0x7f0201a5;
        public static final int warrant_inputbox_in=0x7f0201a6;
        public static final int weixin=0x7f0201a7;
        public static final int xsearch_loading=0x7f0201a8;
        public static final int xsearch_msg_pull_arrow_down=0x7f0201a9;
    }
    public static final class id {
        public static final int agency_layout=0x7f090113;
        /**  请输入文本上方的指示文字 
         */
        public static final int alert_info_line1=0x7f09001b;
        /**  请输入文本上方的指示文字 
         */
        public static final int alert_info_line2=0x7f09001e;
        public static final int announceDetails_error=0x7f09016d;
        public static final int around_error=0x7f09013e;
        public static final int around_topLayout_back=0x7f09013b;
        public static final int around_topLayout_title=0x7f09013c;
        public static final int arrow=0x7f09023d;
        public static final int auth_info=0x7f090134;
        /**  查看授权的按钮 
         */
        public static final int auth_query=0x7f09002b;
        public static final int authorize_flag2=0x7f090115;
        /**  fragment_authorize_query中顶部返回按钮  
         */
        public static final int authorize_return=0x7f090030;
        public static final int authorize_title=0x7f09004d;
        public static final int autoScrollViewPager=0x7f0901b2;
        public static final int beauty_background_iv=0x7f090148;
        public static final int beauty_error=0x7f090039;
        /**  美容界面列表刷新的底部显示控件 */
        public static final int beauty_footview=0x7f090038;
        /**  美容界面刷新控件  */
        public static final int beauty_ptrframelayout=0x7f090036;
        /**  美容界面的列表显示控件  */
        public static final int beauty_recyclerview=0x7f090037;
        public static final int beauty_time=0x7f09014b;
        /**  美容界面收藏和留言等文字和数字的textview */
        public static final int beauty_tip=0x7f09014a;
        public static final int beauty_title=0x7f090149;
        public static final int beauty_topLayout_back=0x7f090034;
        public static final int beauty_topLayout_title=0x7f090035;
        public static final int brandDetails_error=0x7f090150;
        /**  品牌  */
        public static final int brandDetails_topLayout=0x7f09014c;
        /**  品牌  */
        public static final int brandList_error=0x7f09015a;
        public static final int brand_activity_details_title=0x7f09014e;
        public static final int brand_activity_details_webview=0x7f09014f;
        public static final int brand_error=0x7f090147;
        public static final int brand_iv_dailaimei=0x7f090142;
        /**  首页着陆页中的产品图片  
         */
        public static final int brand_iv_shuya=0x7f090145;
        /**  首页着陆页中的产品图片  */
        public static final int brand_iv_sujia=0x7f090143;
        /**  首页着陆页中的产品图片  */
        public static final int brand_iv_tianshizhimei=0x7f090144;
        public static final int brand_iv_zhimeicun=0x7f090146;
        public static final int brand_product_topLayout_back=0x7f090152;
        public static final int brand_product_topLayout_title=0x7f090153;
        public static final int brand_ptrframelayout=0x7f090141;
        public static final int brand_topLayout=0x7f09013f;
        public static final int brand_topLayout_back=0x7f090140;
        /**  品牌顶部  
         */
        public static final int brand_topLayout_details_back=0x7f09014d;
        public static final int bt_repetlogin=0x7f0900d2;
        public static final int btn_0=0x7f090025;
        public static final int btn_1=0x7f090026;
        public static final int btn_2=0x7f090027;
        public static final int business_divider=0x7f09021a;
        public static final int business_iv=0x7f090217;
        public static final int business_mesNum_unit=0x7f090218;
        public static final int business_tv=0x7f090219;
        public static final int buyer_address=0x7f090238;
        public static final int cancel=0x7f0900d5;
        public static final int cancel_take_pic=0x7f090139;
        public static final int circle_point_image=0x7f0900e9;
        public static final int comment_contains_vp=0x7f0900b8;
        public static final int comment_facechoose_rl=0x7f0900b7;
        public static final int comment_main_not_comment=0x7f090170;
        /**  综合点击留言，评论展示的主界面listview  */
        public static final int comment_mian_lv=0x7f09016f;
        public static final int comment_nativ_images=0x7f0900bd;
        public static final int comment_native_types=0x7f0900b9;
        /**  中间的两个小三角控件
         */
        public static final int comment_native_types01=0x7f0900ba;
        public static final int comment_native_types02=0x7f0900bb;
        public static final int comment_native_typesView=0x7f0900bc;
        /**  综合点击留言，评论  */
        public static final int comment_reply_content=0x7f090102;
        public static final int comment_reply_lou=0x7f090101;
        public static final int comment_reply_name=0x7f090100;
        public static final int comment_root_realtiveLayout=0x7f09016e;
        public static final int confirm=0x7f0900d4;
        public static final int cost=0x7f09023e;
        public static final int customView_commentPanel_comment_et=0x7f0900b6;
        public static final int customView_commentPanel_comment_layout=0x7f0900b3;
        public static final int customView_commentPanel_comment_tv=0x7f0900b4;
        public static final int customView_commentPanel_layout=0x7f0900af;
        public static final int customView_commentPanel_littleIc=0x7f0900b5;
        public static final int customView_commentPanel_right=0x7f0900b1;
        public static final int customView_commentPanel_send=0x7f0900b2;
        public static final int customView_comment_expression=0x7f0900b0;
        public static final int customView_exitView_icon=0x7f0900c0;
        public static final int customView_exitView_layout=0x7f0900be;
        public static final int customView_exitView_tv=0x7f0900c1;
        public static final int customer=0x7f090237;
        public static final int cutting_line1=0x7f090028;
        public static final int details_switch_comments=0x7f090171;
        public static final int dialog_hint_content=0x7f0900cb;
        public static final int dialog_hint_left_btn=0x7f0900cd;
        public static final int dialog_hint_ll_btn=0x7f0900cc;
        public static final int dialog_hint_right_btn=0x7f0900cf;
        public static final int dialog_hint_split_line=0x7f0900ce;
        /**  详情界面选择数量弹框  
         */
        public static final int dialog_shopping_num_add=0x7f0900c9;
        public static final int dialog_shopping_num_conot=0x7f0900c8;
        public static final int dialog_shopping_num_confirm=0x7f0900ca;
        public static final int dialog_shopping_num_sub=0x7f0900c7;
        public static final int discover_around_toptitle=0x7f09013a;
        public static final int discover_around_webView=0x7f09013d;
        public static final int discover_beauty_toptitle=0x7f090033;
        public static final int discover_business_iv=0x7f09015f;
        public static final int discover_business_tv=0x7f090160;
        public static final int discover_greyDivider1=0x7f090163;
        public static final int discover_greyDivider2=0x7f090166;
        public static final int discover_gridview=0x7f090167;
        public static final int discover_gridview_blank=0x7f09015e;
        public static final int discover_gridview_iv=0x7f09015c;
        public static final int discover_gridview_tv=0x7f09015d;
        public static final int discover_horizonal_gallery=0x7f090165;
        public static final int discover_intros_toptitle=0x7f09003f;
        public static final int discover_kuaigou_toptitle=0x7f09003a;
        public static final int discover_mHorizonalScrollView=0x7f090164;
        public static final int discover_top_tv=0x7f090161;
        public static final int edit_email=0x7f090261;
        public static final int edit_feeb_back=0x7f0900d6;
        public static final int edit_idcard=0x7f09025d;
        public static final int edit_name=0x7f09025c;
        public static final int edit_qqnum=0x7f090260;
        public static final int edit_taobao=0x7f0900ef;
        public static final int edit_taobaolink=0x7f0900f0;
        public static final int edit_text=0x7f090029;
        public static final int edit_wangwang=0x7f0900ee;
        public static final int edit_weixinhao=0x7f09025e;
        public static final int edit_weixinname=0x7f09025f;
        public static final int enter_image=0x7f0900e7;
        public static final int et_alert_input=0x7f09001d;
        public static final int et_view=0x7f09002a;
        public static final int exist_tv_brand=0x7f090031;
        public static final int exist_webview_title=0x7f09002f;
        public static final int fifth_point=0x7f0901b8;
        /**  粘性头部的几何点  */
        public static final int first_point=0x7f0901b4;
        public static final int footview=0x7f0901f2;
        public static final int forth_point=0x7f0901b7;
        public static final int go_shopping=0x7f09024f;
        public static final int group_video=0x7f090021;
        public static final int guid_image=0x7f0900e6;
        /**  引导界面binding  */
        public static final int guid_viewpager=0x7f0900e8;
        public static final int head_arrowImageView=0x7f09024b;
        public static final int head_contentLayout=0x7f09024a;
        public static final int head_lastUpdatedTextView=0x7f09024e;
        public static final int head_photo=0x7f090123;
        public static final int head_progressBar=0x7f09024c;
        public static final int head_tipsTextView=0x7f09024d;
        /**  文本编辑框上方的提示文字 
         */
        public static final int hint_content=0x7f0900d1;
        public static final int hint_icon=0x7f0900d3;
        public static final int home_activity_details_viewPager=0x7f090173;
        /**  首页公告详细页面中的viewPager  */
        public static final int home_activity_gallerydatails_page=0x7f09018f;
        public static final int home_activity_gallerydetails_content=0x7f090190;
        public static final int home_activity_gallerydetails_iv=0x7f09018d;
        public static final int home_activity_gallerydetails_title=0x7f09018e;
        public static final int home_announceDetail_back_iv=0x7f090169;
        /**  首页公告详细中头部标题 */
        public static final int home_announceDetail_middle_title_tv=0x7f09016a;
        public static final int home_announceDetail_right_share=0x7f09016b;
        /**  首页公告详细中头部 */
        public static final int home_announceDetail_toptitle=0x7f090168;
        public static final int home_detail_commentPanelView=0x7f090174;
        public static final int home_detail_toptitle=0x7f090172;
        public static final int home_error=0x7f090183;
        public static final int home_error2=0x7f09017d;
        public static final int home_newsRecyclerAdapterTag=0x7f090000;
        public static final int home_topicList_ListViewId=0x7f090001;
        public static final int home_topicList_imageView=0x7f090002;
        public static final int home_viewpager_item_iv=0x7f090003;
        public static final int home_viewpager_item_tv=0x7f090004;
        public static final int hometopic_error=0x7f090179;
        public static final int hometopic_topLayout_back=0x7f090176;
        public static final int hometopic_topLayout_title=0x7f090177;
        public static final int hometopic_toptitle=0x7f090175;
        public static final int hometopic_webView=0x7f090178;
        public static final int id_tv_loading_dialog_text=0x7f090249;
        public static final int index_download_no_btn=0x7f0901ba;
        public static final int index_download_tv=0x7f0901b9;
        public static final int index_download_yes_btn=0x7f0901bb;
        public static final int info_text=0x7f0900f1;
        public static final int intros_error=0x7f090043;
        public static final int intros_topLayout_back=0x7f090040;
        public static final int intros_topLayout_title=0x7f090041;
        public static final int invite_code_recycleView=0x7f09009e;
        public static final int invite_code_webview=0x7f0900ea;
        public static final int inviting=0x7f090044;
        public static final int inviting_btn=0x7f090049;
        public static final int inviting_text=0x7f090047;
        public static final int inviting_text_top=0x7f090046;
        public static final int item_coment_laudCount=0x7f0900fa;
        public static final int item_comment_animation=0x7f0900fb;
        public static final int item_comment_area=0x7f0900f6;
        public static final int item_comment_commenttime=0x7f0900f7;
        public static final int item_comment_content=0x7f0900fd;
        public static final int item_comment_hot=0x7f0900f3;
        public static final int item_comment_laud_count=0x7f0900f8;
        public static final int item_comment_laudiv=0x7f0900f9;
        public static final int item_comment_locationiv=0x7f0900fe;
        public static final int item_comment_reply=0x7f0900fc;
        public static final int item_comment_root=0x7f0900f2;
        public static final int item_comment_useraddress=0x7f0900ff;
        public static final int item_comment_userheadsculpture=0x7f0900f4;
        public static final int item_comment_username=0x7f0900f5;
        public static final int item_iv_face=0x7f090103;
        public static final int iv=0x7f09025b;
        public static final int iv_auth_arrow=0x7f090135;
        public static final int iv_introduce_arrow=0x7f09012b;
        public static final int iv_job_arrow=0x7f09012e;
        public static final int iv_local_arrow=0x7f090131;
        public static final int iv_nolocation=0x7f09011c;
        public static final int iv_nopeoper=0x7f09011d;
        public static final int iv_personname_arrow=0x7f090124;
        public static final int iv_repetlogin=0x7f0900d0;
        public static final int iv_userinfo_card_arrow=0x7f090064;
        public static final int iv_userinfo_companyname_arrow=0x7f090068;
        public static final int iv_userinfo_mail_arrow=0x7f090079;
        public static final int iv_userinfo_personname_arrow=0x7f09005d;
        public static final int iv_userinfo_qq_arrow=0x7f090075;
        public static final int iv_userinfo_status=0x7f09008a;
        public static final int iv_userinfo_taobaolink_arrow=0x7f090086;
        public static final int iv_userinfo_taobaoname_arrow=0x7f090082;
        public static final int iv_userinfo_weixinname_arrow=0x7f09006d;
        public static final int iv_userinfo_weixinnum_arrow=0x7f090071;
        public static final int iv_userinfo_wwnum_arrow=0x7f09007e;
        public static final int iv_username_arrow=0x7f090127;
        public static final int iv_userphotoshow=0x7f090095;
        public static final int kuaigou_error=0x7f09003e;
        public static final int kuaigou_topLayout_back=0x7f09003b;
        public static final int kuaigou_topLayout_title=0x7f09003c;
        public static final int kuaigou_webView=0x7f09003d;
        public static final int layout=0x7f09002c;
        public static final int layout_auth=0x7f090023;
        public static final int layout_way1=0x7f0900a4;
        public static final int layout_way2=0x7f0900a5;
        public static final int layout_way3=0x7f0900a6;
        public static final int linId=0x7f090005;
        public static final int line=0x7f0901c7;
        public static final int line_down1=0x7f090069;
        public static final int line_down2=0x7f09007a;
        public static final int line_down3=0x7f090087;
        public static final int line_down4=0x7f090094;
        public static final int line_up1=0x7f090246;
        public static final int linear_news_title=0x7f090256;
        public static final int list_imageview_big=0x7f090257;
        public static final int loadFull=0x7f0900d7;
        public static final int loadding_icon=0x7f090048;
        public static final int loading=0x7f0900db;
        public static final int loading_01=0x7f0901a9;
        public static final int loading_02=0x7f0901aa;
        public static final int lose=0x7f0900da;
        public static final int lv_functions=0x7f0901b0;
        public static final int main_radio_group=0x7f090107;
        public static final int main_viewpager=0x7f09004a;
        public static final int mall_adapter_fragment_stocklist_chk_selector=0x7f090096;
        public static final int mall_adapter_fragment_stocklist_iv_goods=0x7f090097;
        public static final int mall_adapter_fragment_stocklist_layout_num=0x7f09009a;
        public static final int mall_adapter_fragment_stocklist_tv_add=0x7f09009d;
        public static final int mall_adapter_fragment_stocklist_tv_price=0x7f090099;
        public static final int mall_adapter_fragment_stocklist_tv_sub=0x7f09009b;
        public static final int mall_adapter_fragment_stocklist_tv_sum=0x7f09009c;
        public static final int mall_adapter_fragment_stocklist_tv_title=0x7f090098;
        public static final int mall_adapter_iv_good=0x7f0901c2;
        public static final int mall_adapter_tv_goods_add=0x7f0901c5;
        public static final int mall_adapter_tv_goods_name=0x7f0901c3;
        public static final int mall_adapter_tv_goods_price=0x7f0901c4;
        public static final int mall_adapter_tv_goods_sold=0x7f0901c6;
        public static final int mall_fragment_stocklist_btn_settlement=0x7f0900e3;
        public static final int mall_fragment_stocklist_chk_all_selector=0x7f0900df;
        public static final int mall_fragment_stocklist_include_head=0x7f0900dc;
        public static final int mall_fragment_stocklist_layout_price=0x7f0900e0;
        public static final int mall_fragment_stocklist_lv_goodslist=0x7f0900e4;
        public static final int mall_fragment_stocklist_tv_postage=0x7f0900e2;
        public static final int mall_fragment_stocklist_tv_price=0x7f0900e1;
        public static final int mall_head=0x7f090162;
        public static final int mall_headline_iv_left=0x7f0900eb;
        public static final int mall_headline_tv_middle=0x7f0900ec;
        public static final int mall_headline_tv_right=0x7f0900ed;
        public static final int mall_recyclerAdapterTag=0x7f090006;
        public static final int mall_stocklist_layout_empty=0x7f0900e5;
        public static final int me_head=0x7f090125;
        public static final int mesNum_bt=0x7f0900ab;
        /**  程序主页-》个人页面-》本人头像下方订单的分类、订货、发货、待收货和售后  
         */
        public static final int mian_ding_huo=0x7f09010d;
        public static final int mime_menu_middle_tv=0x7f090222;
        /**  其它人的个人主页中个人相册中包含的几个点点  */
        public static final int mine__crm_personalhomepage_gallery=0x7f0901fb;
        public static final int mine_aboveLvLayout=0x7f0901ec;
        public static final int mine_aboveLvLayout_id=0x7f090007;
        public static final int mine_accountSecurity_lv=0x7f0901cd;
        public static final int mine_accountSecurity_modifyPassword_affirmPsw=0x7f0901e0;
        public static final int mine_accountSecurity_modifyPassword_errorWarn=0x7f0901e1;
        public static final int mine_accountSecurity_modifyPassword_lvDividerHeight=0x7f0901dd;
        public static final int mine_accountSecurity_modifyPassword_newPsw=0x7f0901df;
        public static final int mine_accountSecurity_modifyPassword_oldPsw=0x7f0901de;
        public static final int mine_accountSecurity_modifyPassword_toptitle=0x7f0901dc;
        public static final int mine_accountSecurity_modifyPhoneNo_authcode=0x7f0901e5;
        public static final int mine_accountSecurity_modifyPhoneNo_errorWarn=0x7f0901e7;
        public static final int mine_accountSecurity_modifyPhoneNo_password=0x7f0901e4;
        public static final int mine_accountSecurity_modifyPhoneNo_phone=0x7f0901e3;
        public static final int mine_accountSecurity_modifyPhoneNo_topTitle=0x7f0901e2;
        public static final int mine_accountSecurity_newPhone_authcode=0x7f0901d6;
        public static final int mine_accountSecurity_newPhone_codeGetter=0x7f0901d7;
        public static final int mine_accountSecurity_newPhone_errorWarn=0x7f0901d8;
        public static final int mine_accountSecurity_newPhone_phone=0x7f0901d5;
        public static final int mine_accountSecurity_newPhone_topTitle=0x7f0901d4;
        public static final int mine_accountSecurity_notifyPhoneNo_codeGetter=0x7f0901e6;
        public static final int mine_accountSecurity_topTitil=0x7f0901cc;
        public static final int mine_accountsecurity_newPhone_submit=0x7f0901d9;
        public static final int mine_crm_country_lvcountry=0x7f090208;
        public static final int mine_crm_dialog_tv=0x7f090209;
        public static final int mine_crm_divider=0x7f0901d1;
        public static final int mine_crm_filter_edit=0x7f090207;
        public static final int mine_crm_item_alarm_tv=0x7f090210;
        public static final int mine_crm_item_head_iv=0x7f09020c;
        public static final int mine_crm_item_name_tv=0x7f09020f;
        public static final int mine_crm_item_nickName_tv=0x7f09020d;
        public static final int mine_crm_item_time_tv=0x7f09020e;
        public static final int mine_crm_layout_ll=0x7f0901f4;
        public static final int mine_crm_layout_topTitle=0x7f0901ce;
        public static final int mine_crm_personalhomepage_back_iv=0x7f0901f7;
        public static final int mine_crm_personalhomepage_iv=0x7f0901f5;
        public static final int mine_crm_personalhomepage_mHorizonalScrollView=0x7f0901f9;
        public static final int mine_crm_personalhomepage_tv=0x7f0901f6;
        public static final int mine_crm_personnalHomepage_auth_iv=0x7f0901f3;
        public static final int mine_crm_rootLayout=0x7f0901d0;
        public static final int mine_crm_scrollView=0x7f0901cf;
        public static final int mine_crm_sidebar=0x7f09020a;
        public static final int mine_crm_tabs=0x7f0901d2;
        public static final int mine_crm_verify_tv=0x7f0901f8;
        public static final int mine_crm_viewPager=0x7f0901d3;
        public static final int mine_endorses_tv=0x7f090201;
        public static final int mine_gallery=0x7f090203;
        /**  我的页面速递 -》顶部物流  */
        public static final int mine_item_express_check_tv=0x7f090216;
        /**  我的页面速递 -》顶部物流  */
        public static final int mine_item_express_content_tv=0x7f090214;
        /**  我的页面速递 -》顶部物流  */
        public static final int mine_item_express_divider=0x7f090215;
        public static final int mine_item_express_icon_iv=0x7f090213;
        public static final int mine_item_express_time_tv=0x7f090211;
        public static final int mine_item_express_title_tv=0x7f090212;
        public static final int mine_item_left_iv_lv=0x7f09021c;
        /**  我的页面-》售后服务-》像个人申请服务列表的分割线  */
        public static final int mine_item_lvDividerHeight_lv=0x7f09021b;
        public static final int mine_item_pinyin_catalog_tv=0x7f09020b;
        public static final int mine_item_right_iv_lv=0x7f09021e;
        public static final int mine_layout_intro=0x7f0901fe;
        public static final int mine_layout_money=0x7f090204;
        public static final int mine_layout_myIntro=0x7f0901fa;
        public static final int mine_layout_topTitle_settings=0x7f0901ea;
        public static final int mine_lv_item_dividerHeight_id=0x7f090008;
        public static final int mine_mHorizonalScrollView=0x7f090202;
        public static final int mine_menu_left_iv=0x7f090220;
        public static final int mine_menu_left_iv_id=0x7f090009;
        public static final int mine_menu_left_tv=0x7f090221;
        public static final int mine_menu_left_tv_id=0x7f09000a;
        public static final int mine_menu_left_tv_lv=0x7f09021d;
        /**  我的页面通用界面的自定义listveiw  */
        public static final int mine_menu_lv=0x7f090206;
        /**  我的页面-》售后服务-》像个人申请服务列表的分割线  */
        public static final int mine_menu_lvDividerHeight=0x7f09021f;
        public static final int mine_menu_middle_iv=0x7f090225;
        public static final int mine_menu_middle_iv_id=0x7f09000b;
        public static final int mine_menu_right_iv=0x7f090224;
        public static final int mine_menu_right_iv_id=0x7f09000c;
        public static final int mine_menu_right_tv=0x7f090223;
        public static final int mine_menu_right_tv_id=0x7f09000d;
        public static final int mine_messages_mult_checkbox=0x7f090227;
        public static final int mine_messages_mult_divider=0x7f090226;
        public static final int mine_messages_mult_tv=0x7f090228;
        /**  我的页面通用界面的自定义listveiw  */
        public static final int mine_moresettings_lv=0x7f0901e9;
        public static final int mine_moresettings_lvDividerHeight=0x7f0900bf;
        public static final int mine_moresettings_topTitil=0x7f0901e8;
        public static final int mine_nick_name_tv=0x7f090200;
        public static final int mine_personalMessage_scrollView=0x7f0901eb;
        public static final int mine_portrait_iv=0x7f0901ff;
        public static final int mine_scrollview_child=0x7f0901fd;
        public static final int mine_settings_layout_messages=0x7f09000e;
        public static final int mine_settings_layout_messages_innerBtn=0x7f09000f;
        /**  设置消息*/
        public static final int mine_settings_layout_messages_innerIv=0x7f090010;
        public static final int mine_settings_left_back_iv=0x7f090011;
        public static final int mine_settings_listview=0x7f0901ed;
        /**  公用顶部标题栏的中间标题的文字  */
        public static final int mine_settings_middle_title_tv=0x7f090012;
        public static final int mine_settings_right_layout=0x7f0900a9;
        /**  首页设置页面右侧内嵌框架  */
        public static final int mine_settings_right_layout_crm=0x7f0900ac;
        public static final int mine_settings_right_save_tv=0x7f090013;
        public static final int mine_settings_right_share=0x7f0900a8;
        /**  设置界面的主布局  */
        public static final int mine_settings_rootLayout=0x7f0900a7;
        public static final int mine_topTitle=0x7f0901cb;
        public static final int more=0x7f0900d9;
        public static final int navigationId=0x7f090014;
        public static final int near_Recyclerview=0x7f09004f;
        public static final int near_distance=0x7f090118;
        public static final int near_footview=0x7f090050;
        public static final int near_head_icon=0x7f090116;
        public static final int near_nolocation=0x7f090051;
        public static final int near_nopeoper=0x7f090052;
        public static final int near_peoper_flag=0x7f090119;
        public static final int near_peoper_nickname=0x7f090117;
        public static final int near_peoper_qianming=0x7f09011a;
        public static final int near_ptrframelayout=0x7f09004e;
        public static final int near_split_line=0x7f09011b;
        public static final int near_title=0x7f09004c;
        public static final int new_icon_tv=0x7f090259;
        public static final int news_titlestr=0x7f09025a;
        public static final int nextPage=0x7f09002e;
        public static final int noData=0x7f0900d8;
        public static final int parent_weixinnum=0x7f090244;
        public static final int parent_weixinnum_con=0x7f090245;
        public static final int plugin_base_fragment_footview=0x7f090182;
        public static final int plugin_base_fragment_footview2=0x7f09017c;
        public static final int plugin_base_fragment_ptrframelayout=0x7f090180;
        public static final int plugin_base_fragment_ptrframelayout2=0x7f09017a;
        public static final int plugin_base_fragment_recyclerview=0x7f090181;
        public static final int plugin_base_fragment_recyclerview2=0x7f09017b;
        /**  首页公告详细页面中的webView控件  */
        public static final int plugin_home_announceDetail_webview=0x7f09016c;
        public static final int plugin_home_announce_desc_tv=0x7f090187;
        public static final int plugin_home_baseFragment_search_auTv=0x7f0901ae;
        public static final int plugin_home_baseFragment_search_send=0x7f0901af;
        public static final int plugin_home_basefragment_badNetwork_tv=0x7f0901ab;
        public static final int plugin_home_detail_webview=0x7f09017f;
        public static final int plugin_home_item_announce_title_tv=0x7f090186;
        public static final int plugin_home_item_commentCount=0x7f09019d;
        public static final int plugin_home_item_gallery_background_iv=0x7f090189;
        public static final int plugin_home_item_gallery_commentCount=0x7f09018a;
        public static final int plugin_home_item_gallery_imgCount=0x7f09018b;
        public static final int plugin_home_item_gallery_rightLayout=0x7f090188;
        public static final int plugin_home_item_gallery_title_tv=0x7f09018c;
        public static final int plugin_home_item_latest_aboveLayout=0x7f090191;
        public static final int plugin_home_item_latest_commentCount=0x7f090195;
        public static final int plugin_home_item_latest_imgsLayout=0x7f090196;
        public static final int plugin_home_item_latest_title_tv=0x7f090192;
        public static final int plugin_home_item_latest_type_desc_tv=0x7f090194;
        public static final int plugin_home_item_latest_type_tv=0x7f090193;
        public static final int plugin_home_item_left_iv=0x7f090198;
        public static final int plugin_home_item_lv_rightLayout=0x7f090199;
        public static final int plugin_home_item_rightType=0x7f09019e;
        public static final int plugin_home_item_title_tv=0x7f09019a;
        public static final int plugin_home_item_type_desc_tv=0x7f09019c;
        public static final int plugin_home_item_type_tv=0x7f09019b;
        public static final int plugin_home_item_video_background_iv=0x7f0901a2;
        public static final int plugin_home_item_video_commentCount=0x7f0901a7;
        public static final int plugin_home_item_video_playCount=0x7f0901a6;
        public static final int plugin_home_item_video_playerIc=0x7f0901a4;
        public static final int plugin_home_item_video_rela_layout=0x7f09017e;
        public static final int plugin_home_item_video_shareCount=0x7f0901a8;
        public static final int plugin_home_item_video_thick_Line=0x7f0901a1;
        public static final int plugin_home_item_video_time=0x7f0901a3;
        public static final int plugin_home_item_video_title_tv=0x7f0901a5;
        public static final int plugin_home_latest_item_iv=0x7f090197;
        public static final int plugin_home_neterror_layout=0x7f0901ac;
        public static final int plugin_home_neterror_tv=0x7f0901ad;
        public static final int plugin_mall_fragment_footview=0x7f0901ca;
        public static final int plugin_mall_fragment_ptrframelayout=0x7f0901c8;
        public static final int plugin_mall_fragment_recyclerview=0x7f0901c9;
        public static final int plugin_mall_mainLayout=0x7f0901c1;
        /**  进货单界面关于商品编辑、选择数量、价格、合计、结算等的基本信息以及包邮相关的文字部分的布局 */
        public static final int plugin_mall_purchaselist_frg_bottom=0x7f0900de;
        /**  进货单界面关于商品编辑、选择数量、价格、合计、结算等的基本信息以及包邮相关的文字部分的布局 
         */
        public static final int plugin_mall_purchaselist_frg_head=0x7f090236;
        /**  进货单界面关于商品编辑、选择数量、价格、合计、结算等的基本信息以及包邮相关的文字部分的布局 
         */
        public static final int plugin_mall_purchaselist_frgment_bottom=0x7f0900dd;
        /**  个人首页 --> 编辑 --> 自我介绍  */
        public static final int plugin_mine_imformation_intros=0x7f0901da;
        /**  编辑资料>自我介绍>输入框  */
        public static final int plugin_mine_intros_et=0x7f0901db;
        public static final int popup_comment_copy=0x7f090229;
        public static final int popup_comment_reply=0x7f09022a;
        public static final int popup_comment_report=0x7f09022b;
        public static final int pro_name=0x7f09023a;
        public static final int pro_number=0x7f09023c;
        /**  “进货单” 的商品时候 定单页的下面区域图片 
         */
        public static final int pro_pic=0x7f090239;
        public static final int pro_price=0x7f09023b;
        public static final int product_add=0x7f090159;
        public static final int product_bottomLayout=0x7f090155;
        public static final int product_brand_price=0x7f090158;
        public static final int product_brand_text=0x7f090157;
        public static final int product_image=0x7f09015b;
        public static final int product_new_tv_brand=0x7f090151;
        public static final int product_radio_group=0x7f090156;
        /**  品牌  */
        public static final int product_viewpager=0x7f090154;
        public static final int ptr_classic_header_rotate_view=0x7f0901bf;
        public static final int ptr_classic_header_rotate_view_header_last_update=0x7f0901be;
        public static final int ptr_classic_header_rotate_view_header_text=0x7f0901bc;
        public static final int ptr_classic_header_rotate_view_header_title=0x7f0901bd;
        public static final int ptr_classic_header_rotate_view_progressbar=0x7f0901c0;
        public static final int ptrframelayout=0x7f0901f0;
        /**  刷新  
         */
        public static final int pull_to_load_footer_content=0x7f09022c;
        public static final int pull_to_load_footer_hint_textview=0x7f09022e;
        public static final int pull_to_load_footer_progressbar=0x7f09022d;
        public static final int pull_to_refresh_header_arrow=0x7f090234;
        public static final int pull_to_refresh_header_content=0x7f09022f;
        public static final int pull_to_refresh_header_hint_textview=0x7f090231;
        public static final int pull_to_refresh_header_progressbar=0x7f090235;
        public static final int pull_to_refresh_header_text=0x7f090230;
        public static final int pull_to_refresh_header_time=0x7f090233;
        public static final int pull_to_refresh_last_update_time_text=0x7f090232;
        public static final int pull_to_refresh_load_progress=0x7f090241;
        /**  刷新加载的文字  */
        public static final int pull_to_refresh_loadmore_text=0x7f090242;
        public static final int radioGroup=0x7f090024;
        public static final int radio_btn_find=0x7f09010a;
        public static final int radio_btn_index=0x7f090108;
        public static final int radio_btn_mine=0x7f09010c;
        public static final int radio_btn_order=0x7f09010b;
        public static final int radio_btn_shop_mall=0x7f090109;
        public static final int recordLayout=0x7f090250;
        public static final int recordTextView=0x7f090251;
        public static final int recyclerview=0x7f0901f1;
        public static final int recyclerview_layout=0x7f0901ef;
        public static final int relat_news_title=0x7f090258;
        public static final int title_bar_root=0x7f090253;
        public static final int title_bar_top_view=0x7f090252;
        public static final int tv_left=0x7f090254;
        public static final int tv_right=0x7f090255;
        public static final int return_arrow=0x7f090018;
        public static final int right_iv=0x7f0900aa;
        public static final int right_iv_more=0x7f0900ae;
        public static final int right_iv_search=0x7f0900ad;
        public static final int rl_alert_info=0x7f09001c;
        public static final int rl_alertuserinfo_title=0x7f090017;
        public static final int rl_auth=0x7f090133;
        public static final int rl_auth_number=0x7f09008e;
        public static final int rl_companyname=0x7f090065;
        public static final int rl_email=0x7f090076;
        public static final int rl_identity_card=0x7f090061;
        public static final int rl_invite_code=0x7f09008b;
        public static final int rl_local=0x7f090130;
        public static final int rl_parentweixinnum=0x7f090243;
        public static final int rl_personname=0x7f09005a;
        public static final int rl_personphoto=0x7f090122;
        public static final int rl_phonenumber=0x7f09005e;
        public static final int rl_qqnumber=0x7f090072;
        public static final int rl_registe_time=0x7f090091;
        /**  淘宝链接  */
        public static final int rl_taobao_link=0x7f090083;
        public static final int rl_taobaoname=0x7f09007f;
        public static final int rl_user_introduce=0x7f090129;
        public static final int rl_user_job=0x7f09012d;
        public static final int rl_user_name=0x7f090126;
        public static final int rl_userinfo_status=0x7f090088;
        public static final int rl_userinfo_title=0x7f090053;
        public static final int rl_username=0x7f090057;
        public static final int rl_weixinname=0x7f09006a;
        public static final int rl_weixinnumber=0x7f09006e;
        public static final int rl_wwangwangnum=0x7f09007b;
        public static final int second_point=0x7f0901b5;
        public static final int select_from_album=0x7f090138;
        public static final int share_icon=0x7f09009f;
        public static final int share_iv_icon=0x7f0900a0;
        public static final int sum_money=0x7f090205;
        public static final int sum_price=0x7f09023f;
        public static final int sum_pro=0x7f090240;
        public static final int summary_content_webView=0x7f090042;
        public static final int sv_minepager_info=0x7f0901fc;
        public static final int sv_userinfo_info=0x7f090056;
        public static final int tab_group=0x7f090262;
        public static final int tab_menu_find=0x7f090265;
        public static final int tab_menu_index=0x7f090263;
        public static final int tab_menu_mall=0x7f090264;
        public static final int tab_menu_mine=0x7f090267;
        public static final int tab_menu_order=0x7f090266;
        public static final int tabs=0x7f090184;
        public static final int tag_container=0x7f09002d;
        public static final int take_photo=0x7f090137;
        public static final int third_point=0x7f0901b6;
        public static final int tipsGroup=0x7f0901b3;
        public static final int titleId=0x7f090015;
        public static final int tv_alert_hint=0x7f09001f;
        public static final int tv_alert_true=0x7f09001a;
        public static final int tv_alertuserinfo_title=0x7f090019;
        /**  认证描述文字  */
        public static final int tv_auth=0x7f090136;
        public static final int tv_brand=0x7f090022;
        public static final int tv_cancel=0x7f0900c5;
        public static final int tv_function=0x7f0901b1;
        public static final int tv_get_invite_code=0x7f090020;
        public static final int tv_introduce=0x7f09012c;
        public static final int tv_inviting=0x7f090045;
        public static final int tv_job=0x7f09012f;
        public static final int tv_old_userweixin=0x7f090248;
        public static final int tv_pushnewslist_time=0x7f090105;
        public static final int tv_pushnewslist_title=0x7f090106;
        public static final int tv_pushnewslist_typedesc=0x7f090104;
        public static final int tv_sure=0x7f0900c6;
        public static final int tv_tips=0x7f0900c2;
        public static final int tv_title=0x7f0900a1;
        public static final int tv_user_local=0x7f090132;
        public static final int tv_user_name=0x7f090128;
        public static final int tv_userinfo_accredit=0x7f090090;
        public static final int tv_userinfo_canal=0x7f090055;
        public static final int tv_userinfo_companyname_con=0x7f090067;
        public static final int tv_userinfo_edit=0x7f090054;
        public static final int tv_userinfo_email=0x7f090078;
        public static final int tv_userinfo_identity_card=0x7f090063;
        public static final int tv_userinfo_invitecode=0x7f09008d;
        public static final int tv_userinfo_personname_con=0x7f09005c;
        public static final int tv_userinfo_phonenumber=0x7f090060;
        public static final int tv_userinfo_qqnum=0x7f090074;
        public static final int tv_userinfo_registertime=0x7f090093;
        public static final int tv_userinfo_taobao_link=0x7f090085;
        public static final int tv_userinfo_taobaoname=0x7f090081;
        public static final int tv_userinfo_username=0x7f090059;
        public static final int tv_userinfo_weixinname=0x7f09006c;
        public static final int tv_userinfo_weixinnum=0x7f090070;
        public static final int tv_userinfo_wwangwangnum=0x7f09007d;
        public static final int tv_wallet_title=0x7f0901ee;
        public static final int user_indroduce=0x7f09012a;
        public static final int userinfo_auth_number=0x7f09008f;
        public static final int userinfo_companyname=0x7f090066;
        public static final int userinfo_email=0x7f090077;
        public static final int userinfo_head=0x7f09010f;
        public static final int userinfo_identity_card=0x7f090062;
        public static final int userinfo_invite_code=0x7f09008c;
        public static final int userinfo_item_chuline=0x7f09011e;
        public static final int userinfo_item_key=0x7f09011f;
        public static final int userinfo_item_value=0x7f090120;
        public static final int userinfo_item_xiline=0x7f090121;
        public static final int userinfo_layout=0x7f090112;
        public static final int userinfo_nickName=0x7f090110;
        public static final int userinfo_personname=0x7f09005b;
        public static final int userinfo_personname_con=0x7f090247;
        public static final int userinfo_phonenumber=0x7f09005f;
        public static final int userinfo_qqnum=0x7f090073;
        public static final int userinfo_registe_time=0x7f090092;
        public static final int userinfo_rengzheng=0x7f090114;
        public static final int userinfo_rl_up=0x7f09010e;
        public static final int userinfo_status=0x7f090089;
        public static final int userinfo_taobao_link=0x7f090084;
        public static final int userinfo_taobaoname=0x7f090080;
        public static final int userinfo_tv_send_message=0x7f090111;
        public static final int userinfo_username=0x7f090058;
        public static final int userinfo_weixinname=0x7f09006b;
        public static final int userinfo_weixinnum=0x7f09006f;
        public static final int userinfo_wwangwangnum=0x7f09007c;
        public static final int v_center=0x7f0900c4;
        public static final int view=0x7f0900c3;
        public static final int viewPager=0x7f090185;
        public static final int viewPagerId=0x7f090016;
        public static final int viewpager_imglist=0x7f09019f;
        public static final int viewpager_tx=0x7f0901a0;
        /**  首页详细三个按钮占位切换的业务ViewStub  */
        public static final int viewstub_tab_button=0x7f09004b;
        public static final int vip_icon=0x7f0900a3;
        /**  首页着陆页的WebView  */
        public static final int webView=0x7f0900a2;
        public static final int wv_exist_smile=0x7f090032;
    }
    public static final class layout {
        public static final int activity_alertuserinfo=0x7f040000;
        public static final int activity_authorization_query=0x7f040001;
        public static final int activity_authorize_web_view=0x7f040002;
        public static final int activity_beauty_review=0x7f040003;
        public static final int activity_discover_kuaigou=0x7f040004;
        public static final int activity_go_into_sibu=0x7f040005;
        public static final int activity_inviting_friends=0x7f040006;
        public static final int activity_main=0x7f040007;
        public static final int activity_near_peoper=0x7f040008;
        public static final int activity_userinfo=0x7f040009;
        public static final int activity_userphotoshow=0x7f04000a;
        public static final int adapter_fragment_stocklist=0x7f04000b;
        public static final int auth_invite_code_layout=0x7f04000c;
        public static final int auth_success_weixin=0x7f04000d;
        public static final int contact_us_layout=0x7f04000e;
        public static final int custom_toptitle=0x7f04000f;
        public static final int customview_comment=0x7f040010;
        public static final int customview_exitview=0x7f040011;
        public static final int dialog_confirm=0x7f040012;
        public static final int dialog_goodsdetails_num=0x7f040013;
        public static final int dialog_hint=0x7f040014;
        public static final int dialog_repetlogin=0x7f040015;
        public static final int dialog_shouquan=0x7f040016;
        public static final int feeb_back_layout=0x7f040017;
        public static final int food_group_vedio=0x7f040018;
        public static final int fragment_stocklist=0x7f040019;
        public static final int guid_item_layout=0x7f04001a;
        public static final int guid_layout=0x7f04001b;
        public static final int how_to_get_invite_code_layout=0x7f04001c;
        public static final int include_mall_head=0x7f04001d;
        public static final int input_other_info_layout=0x7f04001e;
        public static final int item=0x7f04001f;
        public static final int item_comment=0x7f040020;
        public static final int item_comment_reply=0x7f040021;
        public static final int item_face=0x7f040022;
        public static final int item_pushnewslist=0x7f040023;
        public static final int main_tab_button_layout=0x7f040024;
        public static final int near_activity_show_user_info=0x7f040025;
        public static final int near_item_nearpeoper_rcy=0x7f040026;
        public static final int near_peoper_nolocation=0x7f040027;
        public static final int near_peoper_nopeoper=0x7f040028;
        public static final int near_show_userinfo_item=0x7f040029;
        public static final int personal_info_layout=0x7f04002a;
        public static final int photo_dialog_layout=0x7f04002b;
        public static final int plugin_discover_activity_around=0x7f04002c;
        public static final int plugin_discover_activity_brand=0x7f04002d;
        public static final int plugin_discover_beauty_item=0x7f04002e;
        public static final int plugin_discover_brand_activity_details=0x7f04002f;
        public static final int plugin_discover_brand_activity_product=0x7f040030;
        public static final int plugin_discover_brand_productlayout=0x7f040031;
        public static final int plugin_discover_item_gridview=0x7f040032;
        public static final int plugin_discover_item_horizonalscrollview=0x7f040033;
        public static final int plugin_fragment_discover=0x7f040034;
        public static final int plugin_home_activity_announcedetails=0x7f040035;
        public static final int plugin_home_activity_comment=0x7f040036;
        public static final int plugin_home_activity_details_switch_comments=0x7f040037;
        public static final int plugin_home_activity_error=0x7f040038;
        public static final int plugin_home_activity_one_webview=0x7f040039;
        public static final int plugin_home_fragment_announce=0x7f04003a;
        public static final int plugin_home_fragment_details=0x7f04003b;
        public static final int plugin_home_fragment_in_index=0x7f04003c;
        public static final int plugin_home_fragment_index=0x7f04003d;
        public static final int plugin_home_item_annouce_lv=0x7f04003e;
        public static final int plugin_home_item_gallery=0x7f04003f;
        public static final int plugin_home_item_gallerydetails_viewpage=0x7f040040;
        public static final int plugin_home_item_latest_lv=0x7f040041;
        public static final int plugin_home_item_latest_lv_layout=0x7f040042;
        public static final int plugin_home_item_news_lv=0x7f040043;
        public static final int plugin_home_item_topviewpager=0x7f040044;
        public static final int plugin_home_item_video_lv=0x7f040045;
        public static final int plugin_home_loading_assemable=0x7f040046;
        public static final int plugin_home_loadingerror=0x7f040047;
        public static final int plugin_home_neterror=0x7f040048;
        public static final int plugin_home_pulltorefresh_header=0x7f040049;
        public static final int plugin_home_saveimgs_dialog_listview=0x7f04004a;
        public static final int plugin_home_saveimgs_dialog_listview_item=0x7f04004b;
        public static final int plugin_home_topviewpage=0x7f04004c;
        public static final int plugin_index_dialogfragment_select_network=0x7f04004d;
        public static final int plugin_mainapk_ptr_classic_default=0x7f04004e;
        public static final int plugin_mall_adapter_item=0x7f04004f;
        public static final int plugin_mall_fragment=0x7f040050;
        public static final int plugin_mine_activity_accountsecurity=0x7f040051;
        public static final int plugin_mine_activity_crm_home=0x7f040052;
        public static final int plugin_mine_activity_input_newphone_no=0x7f040053;
        public static final int plugin_mine_activity_intors=0x7f040054;
        public static final int plugin_mine_activity_modify_password=0x7f040055;
        public static final int plugin_mine_activity_modify_phoneno=0x7f040056;
        public static final int plugin_mine_activity_moresettings=0x7f040057;
        public static final int plugin_mine_activity_personal_message=0x7f040058;
        public static final int plugin_mine_activity_pushnewslist=0x7f040059;
        public static final int plugin_mine_crm_item_horizonalscrollview=0x7f04005a;
        public static final int plugin_mine_crm_personalhomepage=0x7f04005b;
        public static final int plugin_mine_fragment=0x7f04005c;
        public static final int plugin_mine_fragment_pinyinlistview=0x7f04005d;
        public static final int plugin_mine_item_dual_lines_lv=0x7f04005e;
        public static final int plugin_mine_item_express_lv=0x7f04005f;
        public static final int plugin_mine_item_horizonalscrollview=0x7f040060;
        public static final int plugin_mine_item_lv=0x7f040061;
        public static final int plugin_mine_item_single_line_lv=0x7f040062;
        public static final int plugin_mine_messages_item_multiplelv=0x7f040063;
        public static final int plugin_mine_messages_nonemessage=0x7f040064;
        public static final int plugin_mine_moresettings_aboutus=0x7f040065;
        public static final int plugin_near_ptr_classic_default=0x7f040066;
        public static final int popup_item=0x7f040067;
        public static final int ptr_classic_default=0x7f040068;
        public static final int pull_to_load_footer=0x7f040069;
        public static final int pull_to_refresh_header_home=0x7f04006a;
        public static final int purchase_comfirm_layout=0x7f04006b;
        public static final int purchase_comfirm_user_detail_layout=0x7f04006c;
        public static final int purchase_confirm_pro_detail_ayout=0x7f04006d;
        public static final int reflesh_footer_layout=0x7f04006e;
        public static final int saveimg_dialog_listview=0x7f04006f;
        public static final int saveimg_dialog_listview_item=0x7f040070;
        public static final int shouquan_activity_alertuserinfo=0x7f040071;
        public static final int shouquan_activity_userinfo=0x7f040072;
        public static final int shouquan_layout_loading_dialog=0x7f040073;
        public static final int shouquan_minefragment_scrollview_header=0x7f040074;
        public static final int stocklist_empty=0x7f040075;
        public static final int tag=0x7f040076;
        public static final int title_bar=0x7f040077;
        public static final int title_news_info=0x7f040078;
        public static final int update_version_dialog=0x7f040079;
        public static final int write_personal_info_layout=0x7f04007a;
    }
    public static final class menu {
        /**  程序主页两侧菜单栏
         */
        public static final int tab_menu=0x7f0c0000;
    }
    public static final class mipmap {
        /** application icon
         */
        public static final int ic_launcher=0x7f030000;
    }
    public static final class string {
        public static final int Files=0x7f0a0000;
        /**  照片  
         */
        public static final int Image=0x7f0a0001;
        public static final int Thumbnail=0x7f0a0002;
        public static final int Video=0x7f0a0003;
        public static final int action_settings=0x7f0a0004;
        public static final int album_enter_select=0x7f0a0005;
        public static final int album_message=0x7f0a0006;
        public static final int album_phoot_select_all=0x7f0a0007;
        public static final int album_phoot_unselect_all=0x7f0a0008;
        public static final int album_photo_select_tip=0x7f0a0009;
        public static final int album_title=0x7f0a000a;
        /**  首页新闻专题布局里的专题详情内容  */
        public static final int announce_detail_text=0x7f0a000b;
        public static final int api_cancel=0x7f0a000c;
        public static final int app_name=0x7f0a000d;
        /**  首页民生专题布局里的美容美肤内容  */
        public static final int beauty_review_detail=0x7f0a000e;
        public static final int black_list_real_text=0x7f0a000f;
        public static final int black_list_text=0x7f0a0010;
        public static final int black_list_wxname_text=0x7f0a0011;
        public static final int black_list_wxnumber_text=0x7f0a0012;
        public static final int canlce=0x7f0a0013;
        public static final int certificate_of_authorization=0x7f0a0014;
        public static final int charity_detail_text=0x7f0a0015;
        public static final int check_anti_text=0x7f0a0016;
        public static final int common_cut=0x7f0a0017;
        /**  删除  */
        public static final int common_delete=0x7f0a0018;
        /**  编辑  */
        public static final int common_edit=0x7f0a0019;
        public static final int contact_us_way1_down=0x7f0a001a;
        public static final int contact_us_way1_top=0x7f0a001b;
        public static final int contact_us_way2_down=0x7f0a001c;
        public static final int contact_us_way2_top=0x7f0a001d;
        public static final int contact_us_way3_down=0x7f0a001e;
        public static final int contact_us_way3_top=0x7f0a001f;
        public static final int contact_way_text=0x7f0a0020;
        public static final int hello_world=0x7f0a0021;
        /**  系统设置页面备注 
         */
        public static final int hint_text_l=0x7f0a0022;
        public static final int hint_text_r=0x7f0a0023;
        public static final int hint_text_rr=0x7f0a0024;
        public static final int hint_text_z=0x7f0a0025;
        /**  首页公益专题布局里的国家荣誉专题内容  */
        public static final int honor_detail_text=0x7f0a0026;
        public static final int input_email=0x7f0a0027;
        public static final int input_idcard=0x7f0a0028;
        public static final int input_person_name=0x7f0a0029;
        public static final int input_qqnum=0x7f0a002a;
        public static final int input_taobao=0x7f0a002b;
        public static final int input_taobaolink=0x7f0a002c;
        public static final int input_wangwang=0x7f0a002d;
        public static final int input_weixiname=0x7f0a002e;
        public static final int input_weixinhao=0x7f0a002f;
        /**  首页公益专题布局里的邀请好友内容  */
        public static final int inviting_friend_text=0x7f0a0030;
        public static final int inviting_text=0x7f0a0031;
        public static final int inviting_text_top=0x7f0a0032;
        /**  首页新闻专题布局里的最新考察内容  */
        public static final int lastest_detail_text=0x7f0a0033;
        /**  发现-》附近页面没有位置的布局文字描述
         */
        public static final int near_no_location_hint1=0x7f0a0034;
        public static final int near_no_location_hint2=0x7f0a0035;
        public static final int near_no_location_hint3=0x7f0a0036;
        public static final int near_no_location_hint4=0x7f0a0037;
        /**  发现-》附近页面没有人布局文字描述
         */
        public static final int near_no_peoper=0x7f0a0038;
        /**  首页新闻专题布局里的新闻动态内容  */
        public static final int news_detail_text=0x7f0a0039;
        public static final int pgcommon_share=0x7f0a003a;
        /**  pulltorefresh  */
        public static final int pull_to_refresh_footer_hint_ready=0x7f0a003b;
        public static final int pull_to_refresh_header_hint_loading=0x7f0a003c;
        public static final int pull_to_refresh_header_hint_normal=0x7f0a003d;
        public static final int pull_to_refresh_header_hint_normal2=0x7f0a003e;
        public static final int pull_to_refresh_header_hint_ready=0x7f0a003f;
        public static final int pull_to_refresh_header_last_time=0x7f0a0040;
        public static final int pull_to_refresh_network_error=0x7f0a0041;
        public static final int pull_to_refresh_no_more_data=0x7f0a0042;
        public static final int pushmsg_center_no_more_msg=0x7f0a0043;
        public static final int select_from_album=0x7f0a0044;
        public static final int show_userinfo_activity=0x7f0a0045;
        public static final int sibu_operator=0x7f0a0046;
        public static final int status_audited=0x7f0a0047;
        public static final int status_freeze=0x7f0a0048;
        public static final int status_notpass=0x7f0a0049;
        public static final int status_register=0x7f0a004a;
        public static final int status_suspend=0x7f0a004b;
        public static final int status_wait=0x7f0a004c;
        public static final int stop_list_text=0x7f0a004d;
        public static final int take_photo=0x7f0a004e;
        public static final int title_activity_near_peoper=0x7f0a004f;
        /**  首页新闻专题布局里的主题词介绍内容  */
        public static final int topic_detail_text=0x7f0a0050;
        public static final int video_detail_text=0x7f0a0051;
    }
    public static final class style {
        /**  Base application theme.
         */
        public static final int AppTheme=0x7f0b0000;
        public static final int CustomDialog=0x7f0b0001;
        public static final int CustomProgressDialog=0x7f0b0002;
        public static final int customProgressBar=0x7f0b0003;
        public static final int dialog_show_style=0x7f0b0004;
        /**  首次进入首页中引导页的样式  */
        public static final int fristcustomProgressBar=0x7f0b0005;
        /**  程序主页 -->个人 加载框样式  */
        public static final int minefragmentProgressBar=0x7f0b0006;
        /**  ProgressDialog style1  */
        public static final int myProgressBarStyleLarge=0x7f0b0007;
        public static final int my_style=0x7f0b0008;
        public static final int mystyle_shape=0x7f0b0009;
        public static final int persondetail_item=0x7f0b000a;
        public static final int persondetail_item_content=0x7f0b000b;
        public static final int persondetail_item_hint=0x7f0b000c;
        public static final int persondetail_item_line=0x7f0b000d;
    }
    public static final class styleable {
        /** Attributes that can be used with a CircleImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#border_color com.sibu.pull.R$attr:border_color}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#border_width com.sibu.pull.R$attr:border_width}</code></td><td></td></tr>
           </table>
           @see #CircleImageView_border_color
           @see #CircleImageView_border_width
         */
        public static final int[] CircleImageView = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#border_color}
          attribute's value can be found in the {@link #CircleImageView} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com.sibu.pull:border_color
        */
        public static final int CircleImageView_border_color = 1;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#border_width}
          attribute's value can be found in the {@link #CircleImageView} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:border_width
        */
        public static final int CircleImageView_border_width = 0;
        /** Attributes that can be used with a PagerSlidingTabStrip.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsDividerColor com.sibu.pull.R$attr:pstsDividerColor}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsDividerPadding com.sibu.pull.R$attr:pstsDividerPadding}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsIndicatorColor com.sibu.pull.R$attr:pstsIndicatorColor}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsIndicatorHeight com.sibu.pull.R$attr:pstsIndicatorHeight}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsScrollOffset com.sibu.pull.R$attr:pstsScrollOffset}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsShouldExpand com.sibu.pull.R$attr:pstsShouldExpand}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsTabBackground com.sibu.pull.R$attr:pstsTabBackground}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsTabPaddingLeftRight com.sibu.pull.R$attr:pstsTabPaddingLeftRight}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsTextAllCaps com.sibu.pull.R$attr:pstsTextAllCaps}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsUnderlineColor com.sibu.pull.R$attr:pstsUnderlineColor}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#pstsUnderlineHeight com.sibu.pull.R$attr:pstsUnderlineHeight}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#zmsSelectedTabTextColor com.sibu.pull.R$attr:zmsSelectedTabTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#zmsSelectedTabTextSize com.sibu.pull.R$attr:zmsSelectedTabTextSize}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#zmsTabTextColor com.sibu.pull.R$attr:zmsTabTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#zmsTabTextSize com.sibu.pull.R$attr:zmsTabTextSize}</code></td><td></td></tr>
           </table>
           @see #PagerSlidingTabStrip_pstsDividerColor
           @see #PagerSlidingTabStrip_pstsDividerPadding
           @see #PagerSlidingTabStrip_pstsIndicatorColor
           @see #PagerSlidingTabStrip_pstsIndicatorHeight
           @see #PagerSlidingTabStrip_pstsScrollOffset
           @see #PagerSlidingTabStrip_pstsShouldExpand
           @see #PagerSlidingTabStrip_pstsTabBackground
           @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
           @see #PagerSlidingTabStrip_pstsTextAllCaps
           @see #PagerSlidingTabStrip_pstsUnderlineColor
           @see #PagerSlidingTabStrip_pstsUnderlineHeight
           @see #PagerSlidingTabStrip_zmsSelectedTabTextColor
           @see #PagerSlidingTabStrip_zmsSelectedTabTextSize
           @see #PagerSlidingTabStrip_zmsTabTextColor
           @see #PagerSlidingTabStrip_zmsTabTextSize
         */
        public static final int[] PagerSlidingTabStrip = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsDividerColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com.sibu.pull:pstsDividerColor
        */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsDividerPadding}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:pstsDividerPadding
        */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsIndicatorColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com.sibu.pull:pstsIndicatorColor
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsIndicatorHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:pstsIndicatorHeight
        */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsScrollOffset}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:pstsScrollOffset
        */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsShouldExpand}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a boolean value, such as "<code>true</code>" or
          "<code>false</code>".
          @attr name com.sibu.pull:pstsShouldExpand
        */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsTabBackground}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a reference to another resource, in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>" or to a theme attribute
          in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.sibu.pull:pstsTabBackground
        */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsTabPaddingLeftRight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:pstsTabPaddingLeftRight
        */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsTextAllCaps}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a boolean value, such as "<code>true</code>" or
          "<code>false</code>".
          @attr name com.sibu.pull:pstsTextAllCaps
        */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsUnderlineColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com.sibu.pull:pstsUnderlineColor
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#pstsUnderlineHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:pstsUnderlineHeight
        */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#zmsSelectedTabTextColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com.sibu.pull:zmsSelectedTabTextColor
        */
        public static final int PagerSlidingTabStrip_zmsSelectedTabTextColor = 14;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#zmsSelectedTabTextSize}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:zmsSelectedTabTextSize
        */
        public static final int PagerSlidingTabStrip_zmsSelectedTabTextSize = 13;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#zmsTabTextColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
          @attr name com.sibu.pull:zmsTabTextColor
        */
        public static final int PagerSlidingTabStrip_zmsTabTextColor = 12;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#zmsTabTextSize}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:zmsTabTextSize
        */
        public static final int PagerSlidingTabStrip_zmsTabTextSize = 11;
        /** Attributes that can be used with a StaggeredGridView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#column_count com.sibu.pull.R$attr:column_count}</code></td><td>附近页面的瀑布流广场横向展示的列数目 </td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#column_count_landscape com.sibu.pull.R$attr:column_count_landscape}</code></td><td>附近页面的瀑布流广场横向展示的列数目 </td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#column_count_portrait com.sibu.pull.R$attr:column_count_portrait}</code></td><td>附近页面的瀑布流广场竖向展示的列数目 </td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#grid_paddingBottom com.sibu.pull.R$attr:grid_paddingBottom}</code></td><td>附近页面的瀑布流广场距离底部的间距 </td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#grid_paddingLeft com.sibu.pull.R$attr:grid_paddingLeft}</code></td><td>附近页面的瀑布流广场距离左侧的间距 </td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#grid_paddingRight com.sibu.pull.R$attr:grid_paddingRight}</code></td><td>附近页面的瀑布流广场距离右侧的间距 </td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#grid_paddingTop com.sibu.pull.R$attr:grid_paddingTop}</code></td><td>附近页面的瀑布流广场距离顶部的间距 </td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#item_margin com.sibu.pull.R$attr:item_margin}</code></td><td>附近页面的瀑布流广场Item之间的间隔 </td></tr>
           </table>
           @see #StaggeredGridView_column_count
           @see #StaggeredGridView_column_count_landscape
           @see #StaggeredGridView_column_count_portrait
           @see #StaggeredGridView_grid_paddingBottom
           @see #StaggeredGridView_grid_paddingLeft
           @see #StaggeredGridView_grid_paddingRight
           @see #StaggeredGridView_grid_paddingTop
           @see #StaggeredGridView_item_margin
         */
        public static final int[] StaggeredGridView = {
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018
        };
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#column_count}
          attribute's value can be found in the {@link #StaggeredGridView} array.

          @attr description
          附近页面的瀑布流广场横向展示的列数目

          @attr name com.sibu.pull:column_count
        */
        public static final int StaggeredGridView_column_count = 0;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#column_count_landscape}
          attribute's value can be found in the {@link #StaggeredGridView} array.

          @attr description
          附近页面的瀑布流广场横向展示的列数目

          @attr name com.sibu.pull:column_count_landscape
        */
        public static final int StaggeredGridView_column_count_landscape = 2;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#column_count_portrait}
          attribute's value can be found in the {@link #StaggeredGridView} array.

          @attr description
          附近页面的瀑布流广场竖向展示的列数目

          @attr name com.sibu.pull:column_count_portrait
        */
        public static final int StaggeredGridView_column_count_portrait = 1;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#grid_paddingBottom}
          attribute's value can be found in the {@link #StaggeredGridView} array.

          @attr description
          附近页面的瀑布流广场距离底部的间距

          @attr name com.sibu.pull:grid_paddingBottom
        */
        public static final int StaggeredGridView_grid_paddingBottom = 7;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#grid_paddingLeft}
          attribute's value can be found in the {@link #StaggeredGridView} array.

          @attr description
          附近页面的瀑布流广场距离左侧的间距

          @attr name com.sibu.pull:grid_paddingLeft
        */
        public static final int StaggeredGridView_grid_paddingLeft = 4;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#grid_paddingRight}
          attribute's value can be found in the {@link #StaggeredGridView} array.

          @attr description
          附近页面的瀑布流广场距离右侧的间距

          @attr name com.sibu.pull:grid_paddingRight
        */
        public static final int StaggeredGridView_grid_paddingRight = 5;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#grid_paddingTop}
          attribute's value can be found in the {@link #StaggeredGridView} array.

          @attr description
          附近页面的瀑布流广场距离顶部的间距

          @attr name com.sibu.pull:grid_paddingTop
        */
        public static final int StaggeredGridView_grid_paddingTop = 6;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#item_margin}
          attribute's value can be found in the {@link #StaggeredGridView} array.

          @attr description
          附近页面的瀑布流广场Item之间的间隔

          @attr name com.sibu.pull:item_margin
        */
        public static final int StaggeredGridView_item_margin = 3;
        /** Attributes that can be used with a levelMenuItem.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#size com.sibu.pull.R$attr:size}</code></td><td></td></tr>
           <tr><td><code>{@link cn.pritera.plugin.mainapk.R.attr#speed com.sibu.pull.R$attr:speed}</code></td><td></td></tr>
           </table>
           @see #levelMenuItem_size
           @see #levelMenuItem_speed
         */
        public static final int[] levelMenuItem = {
            0x7f010019, 0x7f01001a
        };
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#size}
          attribute's value can be found in the {@link #levelMenuItem} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:size
        */
        public static final int levelMenuItem_size = 1;
        /**
          <p>This symbol is the offset where the {@link cn.pritera.plugin.mainapk.R.attr#speed}
          attribute's value can be found in the {@link #levelMenuItem} array.


          <p>May be a floating point value, such as "<code>1.2</code>".

          <p>May be a dimension value, which is a floating point number appended with a
          unit such as "<code><i>13.37</i>sp</code>".
          Available units are px (pixels), dip (density-independent pixels, sp (a font-size),
          pt (points), in (inches), and mm (millimeters).  For more information, see
          <a href="/guide/topics/resources/more-resources.html#Dimension">Available dimension types</a>.

          @attr name com.sibu.pull:speed
        */
        public static final int levelMenuItem_speed = 0;
    }
}
