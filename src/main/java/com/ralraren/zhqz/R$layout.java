/*
 * Maps 198 layout names to int constants that other classes read by name; the type has no methods,
 * state or call order. Every value has the high half 0x7f03, and the 198 low halves are distinct,
 * covering 0x0000 through 0x00c5 with no gap. For most of the class, declaration order bears no
 * relation to value order. As compile-time constants, the values are copied into every class that
 * reads them, so an edit here takes effect elsewhere only after those classes are recompiled.
 */
package com.ralraren.zhqz;

/**
 * Final and holding only static fields, so it serves as a namespace. The field name main also
 * appears in R$menu with a different value, and only the class name tells the two apart.
 */
public final class R$layout {
    /**
     * Although listed first, camera and main hold 0x7f03005c and 0x7f0300af; the lowest value,
     * 0x7f030000, is abs__action_bar_home much further down.
     */
    public static final int camera=0x7f03005c;
    /**
     * This main is 0x7f0300af, unrelated to R$menu.main at 0x7f0e0000, so a reference must name
     * the right class.
     */
    public static final int main=0x7f0300af;
    public static final int act_home=0x7f030028;
    public static final int fragment_info=0x7f030065;
    public static final int act_userlogin=0x7f030056;
    public static final int act_user_register=0x7f030055;
    /**
     * act_active_register (0x16) and act_active_register_itemview (0x17) have adjacent values, as
     * do several base and variant pairs below, yet each is its own constant.
     */
    public static final int act_active_register=0x7f030016;
    public static final int act_active_register_itemview=0x7f030017;
    public static final int act_shop_detail=0x7f03003c;
    public static final int act_active_detail=0x7f030015;
    public static final int act_comment=0x7f03001a;
    public static final int act_infodetail=0x7f03002f;
    /**
     * layout_carouseview (0x99) and act_splash_carousel (0x3e) are far apart numerically;
     * act_splash_carousel_fragment, declared much later, holds the value right after the latter,
     * 0x3f.
     */
    public static final int layout_carouseview=0x7f030099;
    public static final int act_splash_carousel=0x7f03003e;
    public static final int itemview_livelist=0x7f030083;
    public static final int fragment_weather=0x7f03006b;
    public static final int act_weather_frame=0x7f030058;
    public static final int itemview_weather=0x7f030092;
    public static final int act_express_search=0x7f03001e;
    public static final int itemview_express_category=0x7f030076;
    public static final int act_express_result=0x7f03001d;
    public static final int itemview_express_result=0x7f030078;
    public static final int itemview_express_history=0x7f030077;
    public static final int popupcascade_group_itemview=0x7f0300b2;
    public static final int act_order_submit=0x7f030036;
    public static final int popupcascade_framework=0x7f0300b1;
    public static final int fragment_bus=0x7f030060;
    public static final int itemview_buslist=0x7f030074;
    public static final int fragment_bike=0x7f03005f;
    public static final int itemview_bikelist=0x7f030073;
    public static final int act_mapview=0x7f030031;
    public static final int dialog_normal_layout=0x7f03005d;
    public static final int fragment_tuangou=0x7f030069;
    public static final int act_tuangou_detail=0x7f03004d;
    public static final int layout_order_detail_tgq=0x7f03009f;
    public static final int act_order_detail=0x7f030034;
    public static final int act_pay_refund=0x7f030037;
    public static final int act_tg_category=0x7f030042;
    public static final int layout_switchpager=0x7f0300a2;
    public static final int act_coupons_category=0x7f03001c;
    /**
     * itemview_live_video (0x82) and itemview_livelist (0x83) are declared far apart but have
     * adjacent values.
     */
    public static final int itemview_live_video=0x7f030082;
    public static final int act_touch_image=0x7f030049;
    public static final int act_tgcomment_headerview=0x7f030047;
    public static final int act_webshow=0x7f030059;
    public static final int gonghui_gridview_item=0x7f03006d;
    public static final int itemview_mineorder=0x7f030087;
    public static final int act_setting=0x7f030039;
    public static final int act_setting_about=0x7f03003a;
    public static final int slidingmenumain=0x7f0300bd;
    public static final int layout_popupcascade_child_itemview=0x7f0300a0;
    public static final int fragment_tuangou_title_headerview=0x7f03006a;
    public static final int layout_tuangou_list_item=0x7f0300a6;
    public static final int layout_tuangou_list_item_for_shop=0x7f0300a7;
    /**
     * act_iiiegal_search is 0x2b, one below act_illegal_result (0x2c) and
     * act_illegal_result_headerview (0x2d); a text search for illegal does not find this field.
     */
    public static final int act_iiiegal_search=0x7f03002b;
    public static final int itemview_illegal_history=0x7f03007f;
    public static final int layout_mask=0x7f03009e;
    /**
     * pull_to_refresh_header_vertical is 0xb4, and pull_to_refresh_header_horizontal, declared
     * further down, holds the value just below it, 0xb3.
     */
    public static final int pull_to_refresh_header_vertical=0x7f0300b4;
    public static final int itemview_main_list=0x7f030084;
    public static final int fragment_main=0x7f030066;
    public static final int act_mine_switchpager=0x7f030033;
    public static final int layout_switchpager_item=0x7f0300a3;
    public static final int itemview_mine_collect_shop=0x7f030085;
    public static final int itemview_vote=0x7f030090;
    public static final int itemview_vote_child=0x7f030091;
    public static final int titlebar=0x7f0300be;
    public static final int itemview_home_subnode=0x7f03007e;
    public static final int itemview_search_hot=0x7f030089;
    public static final int itemview_collection=0x7f030075;
    public static final int itemview_mine_integral=0x7f030086;
    public static final int act_mine_integral=0x7f030032;
    public static final int act_splash=0x7f03003d;
    public static final int act_user_info=0x7f030053;
    public static final int act_user_info_edit=0x7f030054;
    /**
     * act_webview (0x5a) and act_webview_old (0x5b) are distinct constants with adjacent values,
     * and act_webshow (0x59) is a third one just below them.
     */
    public static final int act_webview=0x7f03005a;
    public static final int gh_info_list=0x7f03006c;
    public static final int fragment_pull_list_with_actionbar=0x7f030068;
    public static final int layout_actiontitlebar=0x7f030093;
    public static final int layout_base_listview_pull=0x7f030097;
    public static final int act_shop_claim=0x7f03003b;
    public static final int act_pay_success=0x7f030038;
    public static final int act_comment_success=0x7f03001b;
    public static final int itemview_tourism=0x7f03008b;
    public static final int act_tourismdetail=0x7f03004a;
    public static final int fragment_forum=0x7f030061;
    public static final int itemview_forumcolumn=0x7f03007b;
    public static final int act_unionforumlist=0x7f030051;
    public static final int act_forumlist=0x7f030022;
    public static final int act_gift=0x7f030023;
    public static final int itemview_activelist=0x7f03006f;
    public static final int act_gift_itemview=0x7f030024;
    public static final int act_gift_itemview_footerview=0x7f030025;
    public static final int act_gift_mine=0x7f030026;
    public static final int act_gift_mine_itemview=0x7f030027;
    public static final int act_bid_detail=0x7f030019;
    public static final int itemview_bid_comment_detail=0x7f030071;
    public static final int itemview_bid_detail=0x7f030072;
    public static final int layout_bid_bottom=0x7f030098;
    public static final int layout_write_bid=0x7f0300ac;
    public static final int fragment_bid_pull_list_with_actionbar=0x7f03005e;
    public static final int act_home_behind_left=0x7f030029;
    public static final int act_home_behind_right=0x7f03002a;
    public static final int itemview_home_behind=0x7f03007c;
    public static final int itemview_home_behind_right_list=0x7f03007d;
    public static final int act_infoimage=0x7f030030;
    public static final int itemview_imagelist=0x7f030081;
    public static final int fragment_image_gridview=0x7f030064;
    public static final int home_info_radio_item=0x7f03006e;
    public static final int itemview_videolist=0x7f03008f;
    public static final int fragment_gonghui=0x7f030062;
    public static final int pull_to_refresh_header_horizontal=0x7f0300b3;
    /**
     * The four xlzx_ entries here hold 0xc2, 0xc4, 0xc3 and 0xc1 in that line order, while
     * xlzx_submit at the end of the class holds 0xc5.
     */
    public static final int xlzx_main_layout=0x7f0300c2;
    public static final int xlzx_mine_list=0x7f0300c4;
    public static final int xlzx_mine_detail=0x7f0300c3;
    public static final int xlzx_item_doctor_info=0x7f0300c1;
    public static final int layout_info_listitemview_singleimage=0x7f03009b;
    public static final int act_tg_address=0x7f030040;
    public static final int itemview_tg_address=0x7f03008a;
    public static final int act_tg_address_create=0x7f030041;
    public static final int layout_base_listview_normal=0x7f030096;
    public static final int layout_headerview_progress_and_null_hint=0x7f03009a;
    public static final int itemview_all_union=0x7f030070;
    public static final int act_all_unionforum=0x7f030018;
    public static final int layout_loading=0x7f03009d;
    public static final int layout_red_horizontal_line=0x7f0300a1;
    public static final int act_find_password=0x7f030021;
    public static final int act_webview_old=0x7f03005b;
    public static final int skyblue_editpage=0x7f0300b7;
    public static final int skyblue_editpage_at_layout=0x7f0300b8;
    public static final int skyblue_editpage_inc_image_layout=0x7f0300b9;
    public static final int act_videoplay=0x7f030057;
    public static final int act_tg_search=0x7f030046;
    public static final int layout_base_gridview=0x7f030095;
    /**
     * layout_base_girdview_pull is 0x94, one below layout_base_gridview at 0x95; the two names
     * differ in letter order as well as suffix, so the name must be copied exactly.
     */
    public static final int layout_base_girdview_pull=0x7f030094;
    public static final int layout_line=0x7f03009c;
    public static final int layout_video_all_child_gridview=0x7f0300aa;
    public static final int itemview_video_all_child=0x7f03008c;
    public static final int itemview_video_all_column=0x7f03008d;
    public static final int itemview_video_column=0x7f03008e;
    /**
     * From here to the end of the class the values ascend in line order. This first run, up to
     * abs__simple_dropdown_hint, holds the 21 lowest values, 0x0000 through 0x0014, with no gap.
     */
    public static final int abs__action_bar_home=0x7f030000;
    public static final int abs__action_bar_tab=0x7f030001;
    public static final int abs__action_bar_tab_bar_view=0x7f030002;
    public static final int abs__action_bar_title_item=0x7f030003;
    public static final int abs__action_menu_item_layout=0x7f030004;
    public static final int abs__action_menu_layout=0x7f030005;
    public static final int abs__action_mode_bar=0x7f030006;
    public static final int abs__action_mode_close_item=0x7f030007;
    public static final int abs__activity_chooser_view=0x7f030008;
    public static final int abs__activity_chooser_view_list_item=0x7f030009;
    public static final int abs__list_menu_item_checkbox=0x7f03000a;
    public static final int abs__list_menu_item_icon=0x7f03000b;
    public static final int abs__list_menu_item_radio=0x7f03000c;
    public static final int abs__popup_menu_item_layout=0x7f03000d;
    public static final int abs__screen_action_bar=0x7f03000e;
    public static final int abs__screen_action_bar_overlay=0x7f03000f;
    public static final int abs__screen_simple=0x7f030010;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030011;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030012;
    public static final int abs__search_view=0x7f030013;
    public static final int abs__simple_dropdown_hint=0x7f030014;
    /**
     * The ascending tail skips values already taken above: act_film_cinema is 0x1f and
     * act_film_detail is 0x20, while 0x21 belongs to act_find_password.
     */
    public static final int act_film_cinema=0x7f03001f;
    public static final int act_film_detail=0x7f030020;
    public static final int act_illegal_result=0x7f03002c;
    public static final int act_illegal_result_headerview=0x7f03002d;
    public static final int act_image_gif=0x7f03002e;
    public static final int act_order_money=0x7f030035;
    public static final int act_splash_carousel_fragment=0x7f03003f;
    public static final int act_tg_category_itemview=0x7f030043;
    public static final int act_tg_category_itemview_child=0x7f030044;
    public static final int act_tg_coupons_category=0x7f030045;
    public static final int act_tgcomment_progress=0x7f030048;
    /**
     * act_training_video (0x4b) and act_trainingvideo (0x4c) differ only by an underscore, yet
     * they are separate constants with different values.
     */
    public static final int act_training_video=0x7f03004b;
    public static final int act_trainingvideo=0x7f03004c;
    public static final int act_tuangou_detail_bottom_layout=0x7f03004e;
    public static final int act_tuangou_detail_btn_layout=0x7f03004f;
    public static final int act_union=0x7f030050;
    public static final int act_user_center=0x7f030052;
    public static final int fragment_home_subnode=0x7f030063;
    public static final int fragment_pull_list_all_video=0x7f030067;
    public static final int itemview_film_movie=0x7f030079;
    public static final int itemview_film_movie_times=0x7f03007a;
    public static final int itemview_illegal_result=0x7f030080;
    public static final int itemview_minetg=0x7f030088;
    public static final int layout_tg_detail_comment_view=0x7f0300a4;
    public static final int layout_tg_detail_setmeal_view=0x7f0300a5;
    public static final int layout_tuangou_list_item_for_shop_headerview=0x7f0300a8;
    public static final int layout_tuangou_poptitle=0x7f0300a9;
    public static final int layout_video_gridview=0x7f0300ab;
    public static final int live_play_guangbo_act=0x7f0300ad;
    public static final int live_play_zhibo_act=0x7f0300ae;
    public static final int mediacontroller=0x7f0300b0;
    public static final int sherlock_spinner_dropdown_item=0x7f0300b5;
    public static final int sherlock_spinner_item=0x7f0300b6;
    public static final int skyblue_share_actionbar=0x7f0300ba;
    public static final int skyblue_share_platform_list=0x7f0300bb;
    public static final int skyblue_share_platform_list_item=0x7f0300bc;
    public static final int umeng_common_download_notification=0x7f0300bf;
    public static final int umeng_update_dialog=0x7f0300c0;
    /**
     * Holds the largest value, 0x7f0300c5, which is 2130903237 in decimal; a new constant that
     * kept the set gap-free would take 0x7f0300c6.
     */
    public static final int xlzx_submit=0x7f0300c5;
}
