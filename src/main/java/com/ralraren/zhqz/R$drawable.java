/*
 * Holds integer identifiers for the drawable resources of an Android app, one public static final
 * int per drawable name, which code passes to platform calls such as Resources.getDrawable or
 * ImageView.setImageResource instead of referring to an image or shape by name. The class has no
 * methods and no instance state; every member is a compile-time constant. All 627 values share the
 * upper half 0x7f02, and their lower halves rise by one, without gaps, in the order the fields are
 * listed. That order is ascending character order of the names, so no two fields hold the same
 * value.
 */
package com.ralraren.zhqz;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing because every member is static. The
 * dollar sign is an ordinary identifier character in Java, so other code names this top-level
 * class as R$drawable. Each field is a constant expression, so it can be a case label in a switch
 * over a drawable id. Java also copies each value into every class that reads it when that class
 * is compiled, so a changed value reaches a reader only once the reader is recompiled.
 */
public final class R$drawable {
	/**
	 * First entry and base of the numbering. 0x7f020000 is 2130837504 in decimal, and each later
	 * field equals this base plus its zero-based position in the list. Under the platform's
	 * resource id layout, the top byte 0x7f is the app's own package, the next byte 0x02 is the
	 * type index that every field here shares, and the low 16 bits are the entry index. The top
	 * bit of the int is clear, so every value in the class is positive.
	 */
	public static final int about = 0x7f020000;
	/**
	 * The abs__ names fill entries 0x001 through 0x070, 112 consecutive fields ending at
	 * abs__toast_frame. Many come as a _dark and _light form of one base name that sit side by
	 * side, for example abs__ab_share_pack_holo_dark at 0x7f020006 and
	 * abs__ab_share_pack_holo_light at 0x7f020007. That closeness comes only from name order, so
	 * code should name each variant directly rather than reach one from the other by adding 1.
	 */
	public static final int abs__ab_bottom_solid_dark_holo = 0x7f020001;
	public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020002;
	public static final int abs__ab_bottom_solid_light_holo = 0x7f020003;
	public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020004;
	public static final int abs__ab_bottom_transparent_light_holo = 0x7f020005;
	public static final int abs__ab_share_pack_holo_dark = 0x7f020006;
	public static final int abs__ab_share_pack_holo_light = 0x7f020007;
	public static final int abs__ab_solid_dark_holo = 0x7f020008;
	public static final int abs__ab_solid_light_holo = 0x7f020009;
	public static final int abs__ab_solid_shadow_holo = 0x7f02000a;
	public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000b;
	public static final int abs__ab_stacked_solid_light_holo = 0x7f02000c;
	public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000d;
	public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000e;
	public static final int abs__ab_transparent_dark_holo = 0x7f02000f;
	public static final int abs__ab_transparent_light_holo = 0x7f020010;
	public static final int abs__activated_background_holo_dark = 0x7f020011;
	public static final int abs__activated_background_holo_light = 0x7f020012;
	/**
	 * Eight fields share the abs__btn_cab_done prefix and occupy 0x013 to 0x01a: default, focused,
	 * plain and pressed, each in dark and light. The plain abs__btn_cab_done_holo_dark lands at
	 * 0x017, between focused and pressed, because names are ordered by character and 'h' falls
	 * between 'f' and 'p'. The position therefore says nothing about which state comes first.
	 */
	public static final int abs__btn_cab_done_default_holo_dark = 0x7f020013;
	public static final int abs__btn_cab_done_default_holo_light = 0x7f020014;
	public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020015;
	public static final int abs__btn_cab_done_focused_holo_light = 0x7f020016;
	public static final int abs__btn_cab_done_holo_dark = 0x7f020017;
	public static final int abs__btn_cab_done_holo_light = 0x7f020018;
	public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f020019;
	public static final int abs__btn_cab_done_pressed_holo_light = 0x7f02001a;
	public static final int abs__cab_background_bottom_holo_dark = 0x7f02001b;
	public static final int abs__cab_background_bottom_holo_light = 0x7f02001c;
	public static final int abs__cab_background_top_holo_dark = 0x7f02001d;
	public static final int abs__cab_background_top_holo_light = 0x7f02001e;
	public static final int abs__ic_ab_back_holo_dark = 0x7f02001f;
	public static final int abs__ic_ab_back_holo_light = 0x7f020020;
	public static final int abs__ic_cab_done_holo_dark = 0x7f020021;
	public static final int abs__ic_cab_done_holo_light = 0x7f020022;
	/**
	 * Six consecutive fields start with abs__ic_clear, running from 0x023 to 0x028. The bare
	 * abs__ic_clear comes first because a name that is a prefix of another sorts before it. The
	 * suffixes then follow in letter order: disabled, holo_light, normal, and the two search_api
	 * forms.
	 */
	public static final int abs__ic_clear = 0x7f020023;
	public static final int abs__ic_clear_disabled = 0x7f020024;
	public static final int abs__ic_clear_holo_light = 0x7f020025;
	public static final int abs__ic_clear_normal = 0x7f020026;
	public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f020027;
	public static final int abs__ic_clear_search_api_holo_light = 0x7f020028;
	public static final int abs__ic_commit_search_api_holo_dark = 0x7f020029;
	public static final int abs__ic_commit_search_api_holo_light = 0x7f02002a;
	public static final int abs__ic_go = 0x7f02002b;
	public static final int abs__ic_go_search_api_holo_light = 0x7f02002c;
	/**
	 * Four moreoverflow fields, 0x02d to 0x030. The two holo forms come before the two normal_holo
	 * forms because "holo" sorts before "normal". Within each form, dark comes before light.
	 */
	public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002d;
	public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f02002e;
	public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002f;
	public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f020030;
	public static final int abs__ic_menu_share_holo_dark = 0x7f020031;
	public static final int abs__ic_menu_share_holo_light = 0x7f020032;
	public static final int abs__ic_search = 0x7f020033;
	public static final int abs__ic_search_api_holo_light = 0x7f020034;
	public static final int abs__ic_voice_search = 0x7f020035;
	public static final int abs__ic_voice_search_api_holo_light = 0x7f020036;
	public static final int abs__item_background_holo_dark = 0x7f020037;
	public static final int abs__item_background_holo_light = 0x7f020038;
	/**
	 * Thirteen abs__list_ fields follow, 0x039 to 0x045. They are ordered activated, divider,
	 * focused, longpressed, pressed, then the selector names. Within the selector names,
	 * background_transition precedes disabled, which precedes the plain holo pair.
	 */
	public static final int abs__list_activated_holo = 0x7f020039;
	public static final int abs__list_divider_holo_dark = 0x7f02003a;
	public static final int abs__list_divider_holo_light = 0x7f02003b;
	public static final int abs__list_focused_holo = 0x7f02003c;
	public static final int abs__list_longpressed_holo = 0x7f02003d;
	public static final int abs__list_pressed_holo_dark = 0x7f02003e;
	public static final int abs__list_pressed_holo_light = 0x7f02003f;
	public static final int abs__list_selector_background_transition_holo_dark = 0x7f020040;
	public static final int abs__list_selector_background_transition_holo_light = 0x7f020041;
	public static final int abs__list_selector_disabled_holo_dark = 0x7f020042;
	public static final int abs__list_selector_disabled_holo_light = 0x7f020043;
	public static final int abs__list_selector_holo_dark = 0x7f020044;
	public static final int abs__list_selector_holo_light = 0x7f020045;
	public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020046;
	public static final int abs__menu_dropdown_panel_holo_light = 0x7f020047;
	/**
	 * Nine abs__progress_ fields, 0x048 to 0x050. Only abs__progress_medium_holo at 0x04c lacks a
	 * dark or light suffix, so it breaks the pairing between horizontal and primary. Code that
	 * treats these as dark and light pairs has to skip that single entry.
	 */
	public static final int abs__progress_bg_holo_dark = 0x7f020048;
	public static final int abs__progress_bg_holo_light = 0x7f020049;
	public static final int abs__progress_horizontal_holo_dark = 0x7f02004a;
	public static final int abs__progress_horizontal_holo_light = 0x7f02004b;
	public static final int abs__progress_medium_holo = 0x7f02004c;
	public static final int abs__progress_primary_holo_dark = 0x7f02004d;
	public static final int abs__progress_primary_holo_light = 0x7f02004e;
	public static final int abs__progress_secondary_holo_dark = 0x7f02004f;
	public static final int abs__progress_secondary_holo_light = 0x7f020050;
	public static final int abs__search_dropdown_dark = 0x7f020051;
	public static final int abs__search_dropdown_light = 0x7f020052;
	/**
	 * Twelve abs__spinner_ fields, 0x053 to 0x05e. The two spinner_48 names sort ahead of
	 * spinner_ab because the digit '4' (0x34) is below the letter 'a' (0x61). The ten spinner_ab
	 * names then pair states with dark and light.
	 */
	public static final int abs__spinner_48_inner_holo = 0x7f020053;
	public static final int abs__spinner_48_outer_holo = 0x7f020054;
	public static final int abs__spinner_ab_default_holo_dark = 0x7f020055;
	public static final int abs__spinner_ab_default_holo_light = 0x7f020056;
	public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020057;
	public static final int abs__spinner_ab_disabled_holo_light = 0x7f020058;
	public static final int abs__spinner_ab_focused_holo_dark = 0x7f020059;
	public static final int abs__spinner_ab_focused_holo_light = 0x7f02005a;
	public static final int abs__spinner_ab_holo_dark = 0x7f02005b;
	public static final int abs__spinner_ab_holo_light = 0x7f02005c;
	public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02005d;
	public static final int abs__spinner_ab_pressed_holo_light = 0x7f02005e;
	public static final int abs__tab_indicator_ab_holo = 0x7f02005f;
	public static final int abs__tab_selected_focused_holo = 0x7f020060;
	public static final int abs__tab_selected_holo = 0x7f020061;
	public static final int abs__tab_selected_pressed_holo = 0x7f020062;
	public static final int abs__tab_unselected_pressed_holo = 0x7f020063;
	/**
	 * Twelve abs__textfield_ fields, 0x064 to 0x06f, built from search_default,
	 * search_right_default, search_right_selected, search_selected, searchview and
	 * searchview_right. Each of the six has a dark and a light form. "search_" sorts before
	 * "searchview" because '_' (0x5F) is lower than 'v' (0x76).
	 */
	public static final int abs__textfield_search_default_holo_dark = 0x7f020064;
	public static final int abs__textfield_search_default_holo_light = 0x7f020065;
	public static final int abs__textfield_search_right_default_holo_dark = 0x7f020066;
	public static final int abs__textfield_search_right_default_holo_light = 0x7f020067;
	public static final int abs__textfield_search_right_selected_holo_dark = 0x7f020068;
	public static final int abs__textfield_search_right_selected_holo_light = 0x7f020069;
	public static final int abs__textfield_search_selected_holo_dark = 0x7f02006a;
	public static final int abs__textfield_search_selected_holo_light = 0x7f02006b;
	public static final int abs__textfield_searchview_holo_dark = 0x7f02006c;
	public static final int abs__textfield_searchview_holo_light = 0x7f02006d;
	public static final int abs__textfield_searchview_right_holo_dark = 0x7f02006e;
	public static final int abs__textfield_searchview_right_holo_light = 0x7f02006f;
	public static final int abs__toast_frame = 0x7f020070;
	/**
	 * Numbering continues without a break after the abs__ block. arrow is 0x071, one past
	 * abs__toast_frame at 0x070, and from here on the names lose the shared prefix.
	 */
	public static final int arrow = 0x7f020071;
	public static final int auth_follow_cb_chd = 0x7f020072;
	public static final int auth_follow_cb_unc = 0x7f020073;
	public static final int auth_title_back = 0x7f020074;
	public static final int back_border_normal = 0x7f020075;
	public static final int back_border_pressed = 0x7f020076;
	public static final int background_custom_dialog = 0x7f020077;
	public static final int background_rectangle_white_with_666666 = 0x7f020078;
	public static final int background_xlzx_list = 0x7f020079;
	public static final int base_action_bar_bg = 0x7f02007a;
	public static final int base_action_bar_bg_selected = 0x7f02007b;
	public static final int base_tabpager_indicator_selected = 0x7f02007c;
	/**
	 * The seven bid_ fields (0x07d to 0x083) and five bike_ fields (0x084 to 0x088) sit next to
	 * each other only because "bid" sorts before "bike". bike_map_marker_ precedes bike_maplist_
	 * because '_' sorts before 'l'.
	 */
	public static final int bid_bottom_all_ic = 0x7f02007d;
	public static final int bid_bottom_baoliao = 0x7f02007e;
	public static final int bid_bottom_baoliao_bottom = 0x7f02007f;
	public static final int bid_bottom_baoliao_top = 0x7f020080;
	public static final int bid_bottom_bg = 0x7f020081;
	public static final int bid_bottom_mine_ic = 0x7f020082;
	public static final int bid_list_icon_istop = 0x7f020083;
	public static final int bike_list_icon_distance = 0x7f020084;
	public static final int bike_map_marker_checked = 0x7f020085;
	public static final int bike_map_marker_normal = 0x7f020086;
	public static final int bike_maplist_icon_list = 0x7f020087;
	public static final int bike_maplist_icon_map = 0x7f020088;
	public static final int border_dbdbdb_with_ffffff = 0x7f020089;
	public static final int border_efefef_with_d5d5d5 = 0x7f02008a;
	public static final int btn_back_nor = 0x7f02008b;
	public static final int btn_cancel_back = 0x7f02008c;
	public static final int btn_xinlizixun_my_shape = 0x7f02008d;
	public static final int btn_xinlizixun_tijiao = 0x7f02008e;
	public static final int btn_xinlizixun_woyao_shape = 0x7f02008f;
	public static final int checkbox_btn_checked = 0x7f020090;
	public static final int checkbox_btn_normal = 0x7f020091;
	public static final int checkbox_vote_itemview_checked = 0x7f020092;
	public static final int checkbox_vote_itemview_normal = 0x7f020093;
	public static final int comment_icon_null = 0x7f020094;
	/**
	 * Seven default_ fields, 0x095 to 0x09b: three background variants, one icon, and three ptr
	 * names. default_ptr_rotate_custom follows default_ptr_rotate directly because it extends that
	 * name.
	 */
	public static final int default_background_big = 0x7f020095;
	public static final int default_background_film = 0x7f020096;
	public static final int default_background_small = 0x7f020097;
	public static final int default_icon_gift = 0x7f020098;
	public static final int default_ptr_flip = 0x7f020099;
	public static final int default_ptr_rotate = 0x7f02009a;
	public static final int default_ptr_rotate_custom = 0x7f02009b;
	public static final int edittext_back = 0x7f02009c;
	public static final int express_result_content_background_blue = 0x7f02009d;
	public static final int express_result_content_background_gray = 0x7f02009e;
	public static final int express_result_dian_blue = 0x7f02009f;
	public static final int express_result_dian_gray = 0x7f0200a0;
	public static final int express_search_code_icon = 0x7f0200a1;
	public static final int file_icon_arrow = 0x7f0200a2;
	public static final int film_info_icon_tellphone = 0x7f0200a3;
	public static final int forum_list_btn_bottom = 0x7f0200a4;
	public static final int gift_footerview_icon = 0x7f0200a5;
	/**
	 * Twelve gonghui_ fields, 0x0a6 to 0x0b1. The ten gonghui_lanmu_ names in the middle run from
	 * 0x0a7 to 0x0b0, so gonghui_image sits just below them and gonghui_wenzhang_left just above.
	 */
	public static final int gonghui_image = 0x7f0200a6;
	public static final int gonghui_lanmu_gongyouluntai = 0x7f0200a7;
	public static final int gonghui_lanmu_laomofengcai = 0x7f0200a8;
	public static final int gonghui_lanmu_left = 0x7f0200a9;
	public static final int gonghui_lanmu_right = 0x7f0200aa;
	public static final int gonghui_lanmu_shizonggaikuang = 0x7f0200ab;
	public static final int gonghui_lanmu_tongzhigonggao = 0x7f0200ac;
	public static final int gonghui_lanmu_xinlizixun = 0x7f0200ad;
	public static final int gonghui_lanmu_zhigongfuwu = 0x7f0200ae;
	public static final int gonghui_lanmu_zhigongpeixun = 0x7f0200af;
	public static final int gonghui_lanmu_zuzhijianshe = 0x7f0200b0;
	public static final int gonghui_wenzhang_left = 0x7f0200b1;
	public static final int gray_point = 0x7f0200b2;
	/**
	 * Seven home_behind_ fields, 0x0b3 to 0x0b9. Five of them share the
	 * home_behind_right_list_icon_ prefix and run logout, setting, usercenter, userinfo, weather
	 * by letter. They are followed by eight home_img_ fields, 0x0ba to 0x0c1.
	 */
	public static final int home_behind_bg = 0x7f0200b3;
	public static final int home_behind_line = 0x7f0200b4;
	public static final int home_behind_right_list_icon_logout = 0x7f0200b5;
	public static final int home_behind_right_list_icon_setting = 0x7f0200b6;
	public static final int home_behind_right_list_icon_usercenter = 0x7f0200b7;
	public static final int home_behind_right_list_icon_userinfo = 0x7f0200b8;
	public static final int home_behind_right_list_icon_weather = 0x7f0200b9;
	public static final int home_img_dcwj = 0x7f0200ba;
	public static final int home_img_dhdt = 0x7f0200bb;
	public static final int home_img_dhphone = 0x7f0200bc;
	public static final int home_img_dhqq = 0x7f0200bd;
	public static final int home_img_rwdt = 0x7f0200be;
	public static final int home_img_yxdt = 0x7f0200bf;
	public static final int home_img_yyxz = 0x7f0200c0;
	public static final int home_img_zftx = 0x7f0200c1;
	/**
	 * ic_launcher is 0x7f0200c2, which is 2130837504 + 194 = 2130837698 in decimal. The ic_ names
	 * come before icon_search because '_' (0x5F) is lower than 'o' (0x6F).
	 */
	public static final int ic_launcher = 0x7f0200c2;
	public static final int ic_map_location = 0x7f0200c3;
	public static final int icon_search = 0x7f0200c4;
	public static final int iiigral_search_arrow = 0x7f0200c5;
	public static final int illegal_header_background = 0x7f0200c6;
	public static final int illegal_history_item_logo = 0x7f0200c7;
	public static final int illegal_no_icon = 0x7f0200c8;
	public static final int img_cancel = 0x7f0200c9;
	public static final int indicator_arrow = 0x7f0200ca;
	public static final int indicator_bg_bottom = 0x7f0200cb;
	public static final int indicator_bg_top = 0x7f0200cc;
	/**
	 * Eight info_detail_bottom_icon_ fields, 0x0cd to 0x0d4, pair a plain icon with a _select
	 * form: comment, fav, fontsize and share. Each _select value is its plain partner plus one.
	 * The four info_images_bottom_icon_ fields that follow, 0x0d5 to 0x0d8, have no _select forms.
	 */
	public static final int info_detail_bottom_icon_comment = 0x7f0200cd;
	public static final int info_detail_bottom_icon_comment_select = 0x7f0200ce;
	public static final int info_detail_bottom_icon_fav = 0x7f0200cf;
	public static final int info_detail_bottom_icon_fav_select = 0x7f0200d0;
	public static final int info_detail_bottom_icon_fontsize = 0x7f0200d1;
	public static final int info_detail_bottom_icon_fontsize_select = 0x7f0200d2;
	public static final int info_detail_bottom_icon_share = 0x7f0200d3;
	public static final int info_detail_bottom_icon_share_select = 0x7f0200d4;
	public static final int info_images_bottom_icon_comment = 0x7f0200d5;
	public static final int info_images_bottom_icon_download = 0x7f0200d6;
	public static final int info_images_bottom_icon_fav = 0x7f0200d7;
	public static final int info_images_bottom_icon_share = 0x7f0200d8;
	public static final int info_tabview_line = 0x7f0200d9;
	public static final int info_video = 0x7f0200da;
	public static final int info_write_img_delete = 0x7f0200db;
	public static final int info_write_pic = 0x7f0200dc;
	public static final int info_write_take_photo = 0x7f0200dd;
	public static final int infodetail_fontsize_arrow = 0x7f0200de;
	/**
	 * Three input_underline_ fields, 0x0df to 0x0e1. input_underline_red_2 follows
	 * input_underline_red because it extends that name.
	 */
	public static final int input_underline_gray = 0x7f0200df;
	public static final int input_underline_red = 0x7f0200e0;
	public static final int input_underline_red_2 = 0x7f0200e1;
	public static final int item_minezixun_line = 0x7f0200e2;
	public static final int itemview_pic_gif_icon = 0x7f0200e3;
	public static final int layout_tuangou_list_item_for_shop_headerview_img = 0x7f0200e4;
	public static final int loading = 0x7f0200e5;
	/**
	 * Eight login_ fields, 0x0e6 to 0x0ed. login_btns_center_hint comes after the three
	 * login_btn_background_ fields because '_' (0x5F) sorts before 's' (0x73). logo, the bare
	 * name, follows at 0x0ee, ahead of every logo_ field.
	 */
	public static final int login_btn_background_normal = 0x7f0200e6;
	public static final int login_btn_background_unusable = 0x7f0200e7;
	public static final int login_btn_background_usable = 0x7f0200e8;
	public static final int login_btns_center_hint = 0x7f0200e9;
	public static final int login_input_edit_background = 0x7f0200ea;
	public static final int login_input_icon_key = 0x7f0200eb;
	public static final int login_input_icon_password = 0x7f0200ec;
	public static final int login_input_icon_phone = 0x7f0200ed;
	public static final int logo = 0x7f0200ee;
	/**
	 * Thirty-nine logo_ fields run from 0x0ef to 0x115. Each name also appears, in the same order,
	 * in the skyblue_logo_ block further down, there with a _checked partner.
	 */
	public static final int logo_bluetooth = 0x7f0200ef;
	public static final int logo_douban = 0x7f0200f0;
	public static final int logo_dropbox = 0x7f0200f1;
	public static final int logo_email = 0x7f0200f2;
	public static final int logo_evernote = 0x7f0200f3;
	public static final int logo_facebook = 0x7f0200f4;
	public static final int logo_facebookmessenger = 0x7f0200f5;
	public static final int logo_flickr = 0x7f0200f6;
	public static final int logo_foursquare = 0x7f0200f7;
	public static final int logo_googleplus = 0x7f0200f8;
	public static final int logo_instagram = 0x7f0200f9;
	public static final int logo_instapaper = 0x7f0200fa;
	public static final int logo_kaixin = 0x7f0200fb;
	public static final int logo_kakaostory = 0x7f0200fc;
	public static final int logo_kakaotalk = 0x7f0200fd;
	public static final int logo_line = 0x7f0200fe;
	public static final int logo_linkedin = 0x7f0200ff;
	public static final int logo_mingdao = 0x7f020100;
	public static final int logo_neteasemicroblog = 0x7f020101;
	public static final int logo_pinterest = 0x7f020102;
	public static final int logo_pocket = 0x7f020103;
	public static final int logo_qq = 0x7f020104;
	public static final int logo_qzone = 0x7f020105;
	public static final int logo_renren = 0x7f020106;
	public static final int logo_shortmessage = 0x7f020107;
	public static final int logo_sinaweibo = 0x7f020108;
	public static final int logo_sohumicroblog = 0x7f020109;
	public static final int logo_sohusuishenkan = 0x7f02010a;
	public static final int logo_tencentweibo = 0x7f02010b;
	public static final int logo_tumblr = 0x7f02010c;
	public static final int logo_twitter = 0x7f02010d;
	public static final int logo_vkontakte = 0x7f02010e;
	public static final int logo_wechat = 0x7f02010f;
	public static final int logo_wechatfavorite = 0x7f020110;
	public static final int logo_wechatmoments = 0x7f020111;
	public static final int logo_whatsapp = 0x7f020112;
	public static final int logo_yixin = 0x7f020113;
	public static final int logo_yixinmoments = 0x7f020114;
	public static final int logo_youdao = 0x7f020115;
	public static final int main_fragment_bottom_layout_icon = 0x7f020116;
	public static final int main_hint_image = 0x7f020117;
	/**
	 * Five mapview_ fields, 0x118 to 0x11c. The pressed form of detaillayout_btn_background
	 * follows the plain one directly, and the two detaillayout_btn_icon_ names come after both.
	 */
	public static final int mapview_businessespoint_icon = 0x7f020118;
	public static final int mapview_detaillayout_btn_background = 0x7f020119;
	public static final int mapview_detaillayout_btn_background_pressed = 0x7f02011a;
	public static final int mapview_detaillayout_btn_icon_mobile = 0x7f02011b;
	public static final int mapview_detaillayout_btn_icon_navi = 0x7f02011c;
	public static final int mediacontroller_button = 0x7f02011d;
	public static final int mediacontroller_pause = 0x7f02011e;
	public static final int mediacontroller_play = 0x7f02011f;
	/**
	 * Six fields from mine_integral_ and minezixun_, 0x120 to 0x125. "mine_" sorts before "minez"
	 * because '_' is lower than 'z'. The two minezixun_comment_icon_ names end in _no and _yes.
	 */
	public static final int mine_integral_number_layout_arrow = 0x7f020120;
	public static final int mine_integral_number_layout_arrow_pressed = 0x7f020121;
	public static final int mine_integral_number_layout_img = 0x7f020122;
	public static final int mine_integral_title_layout_bj = 0x7f020123;
	public static final int minezixun_comment_icon_no = 0x7f020124;
	public static final int minezixun_comment_icon_yes = 0x7f020125;
	public static final int navbar = 0x7f020126;
	public static final int off_btn = 0x7f020127;
	public static final int on_btn = 0x7f020128;
	/**
	 * Sixteen order_ fields, 0x129 to 0x138. The six order_submit_number_ fields at the end
	 * combine add and minus with none, normal and pressed. For example, the add set is 0x133,
	 * 0x134, 0x135 and the minus set is 0x136, 0x137, 0x138.
	 */
	public static final int order_detail_btn_copy_unused = 0x7f020129;
	public static final int order_detail_btn_copy_used = 0x7f02012a;
	public static final int order_detail_btn_unused = 0x7f02012b;
	public static final int order_detail_btn_used = 0x7f02012c;
	public static final int order_detail_icon_unused = 0x7f02012d;
	public static final int order_detail_icon_used = 0x7f02012e;
	public static final int order_pay_checkbox_checked = 0x7f02012f;
	public static final int order_pay_checkbox_normal = 0x7f020130;
	public static final int order_submit_arrow = 0x7f020131;
	public static final int order_submit_checkbox_checked = 0x7f020132;
	public static final int order_submit_number_add_none = 0x7f020133;
	public static final int order_submit_number_add_normal = 0x7f020134;
	public static final int order_submit_number_add_pressed = 0x7f020135;
	public static final int order_submit_number_minus_none = 0x7f020136;
	public static final int order_submit_number_minus_normal = 0x7f020137;
	public static final int order_submit_number_minus_pressed = 0x7f020138;
	public static final int pay_money_method_yinlian = 0x7f020139;
	public static final int pay_money_method_zhifubao = 0x7f02013a;
	public static final int pay_success_icon = 0x7f02013b;
	public static final int pin = 0x7f02013c;
	public static final int popupcascade_arrow = 0x7f02013d;
	public static final int popupcascade_group_background_checked = 0x7f02013e;
	public static final int popupcascade_group_background_normal = 0x7f02013f;
	public static final int progress_bar_states = 0x7f020140;
	public static final int progress_style = 0x7f020141;
	/**
	 * Six ratingbar_ fields, 0x142 to 0x147: drawable, normal and selected, each followed directly
	 * by a _big form one value higher.
	 */
	public static final int ratingbar_drawable = 0x7f020142;
	public static final int ratingbar_drawable_big = 0x7f020143;
	public static final int ratingbar_normal = 0x7f020144;
	public static final int ratingbar_normal_big = 0x7f020145;
	public static final int ratingbar_selected = 0x7f020146;
	public static final int ratingbar_selected_big = 0x7f020147;
	/**
	 * Ten refund_reason_ fields, 0x148 to 0x151: five base names, each followed by a _checked form
	 * whose value is one more. For example, refund_reason_hjbh is 0x148 and
	 * refund_reason_hjbh_checked is 0x149. The same five suffixes reappear under
	 * selector_rb_refund_reason_.
	 */
	public static final int refund_reason_hjbh = 0x7f020148;
	public static final int refund_reason_hjbh_checked = 0x7f020149;
	public static final int refund_reason_jhyb = 0x7f02014a;
	public static final int refund_reason_jhyb_checked = 0x7f02014b;
	public static final int refund_reason_mcl = 0x7f02014c;
	public static final int refund_reason_mcl_checked = 0x7f02014d;
	public static final int refund_reason_qt = 0x7f02014e;
	public static final int refund_reason_qt_checked = 0x7f02014f;
	public static final int refund_reason_yybs = 0x7f020150;
	public static final int refund_reason_yybs_checked = 0x7f020151;
	/**
	 * Nine scrubber_ fields, 0x152 to 0x15a. Five are scrubber_control_ names, ordered disabled,
	 * focused, normal, pressed, selector; then come primary, progress_horizontal, secondary and
	 * track.
	 */
	public static final int scrubber_control_disabled_holo = 0x7f020152;
	public static final int scrubber_control_focused_holo = 0x7f020153;
	public static final int scrubber_control_normal_holo = 0x7f020154;
	public static final int scrubber_control_pressed_holo = 0x7f020155;
	public static final int scrubber_control_selector_holo = 0x7f020156;
	public static final int scrubber_primary_holo = 0x7f020157;
	public static final int scrubber_progress_horizontal_holo_dark = 0x7f020158;
	public static final int scrubber_secondary_holo = 0x7f020159;
	public static final int scrubber_track_holo_dark = 0x7f02015a;
	/**
	 * Thirty-seven selector_ fields, 0x15b to 0x17f, form the largest block after skyblue_.
	 * Suffixes made of hex digits, such as 999999, cccccc and e9e9e9, still sort by character, so
	 * digits come before letters.
	 */
	public static final int selector_back_border = 0x7f02015b;
	public static final int selector_back_ffffff_and_eaeaea = 0x7f02015c;
	public static final int selector_background_mapview_detaillayout_btn = 0x7f02015d;
	public static final int selector_background_video_all_group = 0x7f02015e;
	public static final int selector_border_efefef_with_d5d5d5 = 0x7f02015f;
	public static final int selector_checkbox = 0x7f020160;
	public static final int selector_checkbox_vote_itemview = 0x7f020161;
	public static final int selector_clickableimageview_mask = 0x7f020162;
	public static final int selector_e4e9ec_with_b2b2b2 = 0x7f020163;
	public static final int selector_gift_btn = 0x7f020164;
	public static final int selector_info_detail_fontsize_background = 0x7f020165;
	public static final int selector_info_detail_fontsize_textcolor = 0x7f020166;
	public static final int selector_info_radio_bg = 0x7f020167;
	public static final int selector_info_radio_text = 0x7f020168;
	public static final int selector_list_item = 0x7f020169;
	public static final int selector_mine_integral_title_layout_exchange_btn = 0x7f02016a;
	public static final int selector_order_pay_checkbox = 0x7f02016b;
	public static final int selector_order_submit_btn = 0x7f02016c;
	public static final int selector_order_submit_btn_blue = 0x7f02016d;
	public static final int selector_order_submit_number_add_btn = 0x7f02016e;
	public static final int selector_order_submit_number_minus_btn = 0x7f02016f;
	/**
	 * Six selector_rb_refund_reason_ fields, 0x170 to 0x175. Five of them end with the same
	 * suffixes as the refund_reason_ base names. text_color is the extra one and falls between qt
	 * and yybs by letter order.
	 */
	public static final int selector_rb_refund_reason_hjbh = 0x7f020170;
	public static final int selector_rb_refund_reason_jhyb = 0x7f020171;
	public static final int selector_rb_refund_reason_mcl = 0x7f020172;
	public static final int selector_rb_refund_reason_qt = 0x7f020173;
	public static final int selector_rb_refund_reason_text_color = 0x7f020174;
	public static final int selector_rb_refund_reason_yybs = 0x7f020175;
	public static final int selector_rect_background_blue = 0x7f020176;
	public static final int selector_rect_background_fe8034 = 0x7f020177;
	public static final int selector_shop_claim_btn = 0x7f020178;
	public static final int selector_tg_category_tv_back = 0x7f020179;
	public static final int selector_transparent_with_999999 = 0x7f02017a;
	public static final int selector_transparent_with_cccccc = 0x7f02017b;
	public static final int selector_transparent_with_e9e9e9 = 0x7f02017c;
	public static final int selector_user_avatar_with_border = 0x7f02017d;
	public static final int selector_white_with_999999 = 0x7f02017e;
	public static final int selector_white_with_e0e0e0 = 0x7f02017f;
	public static final int shadow = 0x7f020180;
	/**
	 * Seven shape_ fields, 0x181 to 0x187. Four start with shape_rect_background_: blue, fe8034,
	 * pressed, white_with_border. share_vp_back follows at 0x188 because "shap" sorts before
	 * "shar".
	 */
	public static final int shape_custom_dialog_background = 0x7f020181;
	public static final int shape_rect_background_blue = 0x7f020182;
	public static final int shape_rect_background_fe8034 = 0x7f020183;
	public static final int shape_rect_background_pressed = 0x7f020184;
	public static final int shape_rect_background_white_with_border = 0x7f020185;
	public static final int shape_submie_btn = 0x7f020186;
	public static final int shape_white_with_blue_border = 0x7f020187;
	public static final int share_vp_back = 0x7f020188;
	public static final int shop_claim_background = 0x7f020189;
	public static final int shop_claim_btn_normal = 0x7f02018a;
	public static final int shop_claim_btn_pressed = 0x7f02018b;
	/**
	 * Twelve shopdetail_ fields, 0x18c to 0x197. shopdetail_icom_comment comes before every
	 * shopdetail_icon_ name because 'm' is below 'n'. shopdetail_vip and shopdetail_vipno close
	 * the block.
	 */
	public static final int shopdetail_icom_comment = 0x7f02018c;
	public static final int shopdetail_icon_fjsj = 0x7f02018d;
	public static final int shopdetail_icon_hot = 0x7f02018e;
	public static final int shopdetail_icon_location = 0x7f02018f;
	public static final int shopdetail_icon_phone = 0x7f020190;
	public static final int shopdetail_icon_sjjs = 0x7f020191;
	public static final int shopdetail_icon_sjqdq = 0x7f020192;
	public static final int shopdetail_icon_sjtg = 0x7f020193;
	public static final int shopdetail_icon_zan = 0x7f020194;
	public static final int shopdetail_icon_zxtj = 0x7f020195;
	public static final int shopdetail_vip = 0x7f020196;
	public static final int shopdetail_vipno = 0x7f020197;
	/**
	 * The skyblue_ block spans ninety fields, 0x198 to 0x1f1. It has two actionbar names, five
	 * editpage names, seventy-eight logo fields and five platform names.
	 */
	public static final int skyblue_actionbar_back_btn = 0x7f020198;
	public static final int skyblue_actionbar_ok_btn = 0x7f020199;
	public static final int skyblue_editpage_bg = 0x7f02019a;
	public static final int skyblue_editpage_close = 0x7f02019b;
	public static final int skyblue_editpage_divider = 0x7f02019c;
	public static final int skyblue_editpage_image_bg = 0x7f02019d;
	public static final int skyblue_editpage_image_remove = 0x7f02019e;
	/**
	 * Seventy-eight skyblue_logo_ fields follow the logo_ names one to one, each plain name
	 * followed by its _checked form. For the logo at zero-based index k, the logo_ field is 0x0ef
	 * + k, the skyblue_logo_ field is 0x19f + 2k and its _checked partner is 0x1a0 + 2k. For k =
	 * 38, the last logo, that gives 0x115, 0x1eb and 0x1ec, which are the values listed.
	 */
	public static final int skyblue_logo_bluetooth = 0x7f02019f;
	public static final int skyblue_logo_bluetooth_checked = 0x7f0201a0;
	public static final int skyblue_logo_douban = 0x7f0201a1;
	public static final int skyblue_logo_douban_checked = 0x7f0201a2;
	public static final int skyblue_logo_dropbox = 0x7f0201a3;
	public static final int skyblue_logo_dropbox_checked = 0x7f0201a4;
	public static final int skyblue_logo_email = 0x7f0201a5;
	public static final int skyblue_logo_email_checked = 0x7f0201a6;
	public static final int skyblue_logo_evernote = 0x7f0201a7;
	public static final int skyblue_logo_evernote_checked = 0x7f0201a8;
	public static final int skyblue_logo_facebook = 0x7f0201a9;
	public static final int skyblue_logo_facebook_checked = 0x7f0201aa;
	public static final int skyblue_logo_facebookmessenger = 0x7f0201ab;
	public static final int skyblue_logo_facebookmessenger_checked = 0x7f0201ac;
	public static final int skyblue_logo_flickr = 0x7f0201ad;
	public static final int skyblue_logo_flickr_checked = 0x7f0201ae;
	public static final int skyblue_logo_foursquare = 0x7f0201af;
	public static final int skyblue_logo_foursquare_checked = 0x7f0201b0;
	public static final int skyblue_logo_googleplus = 0x7f0201b1;
	public static final int skyblue_logo_googleplus_checked = 0x7f0201b2;
	public static final int skyblue_logo_instagram = 0x7f0201b3;
	public static final int skyblue_logo_instagram_checked = 0x7f0201b4;
	public static final int skyblue_logo_instapaper = 0x7f0201b5;
	public static final int skyblue_logo_instapaper_checked = 0x7f0201b6;
	public static final int skyblue_logo_kaixin = 0x7f0201b7;
	public static final int skyblue_logo_kaixin_checked = 0x7f0201b8;
	public static final int skyblue_logo_kakaostory = 0x7f0201b9;
	public static final int skyblue_logo_kakaostory_checked = 0x7f0201ba;
	public static final int skyblue_logo_kakaotalk = 0x7f0201bb;
	public static final int skyblue_logo_kakaotalk_checked = 0x7f0201bc;
	public static final int skyblue_logo_line = 0x7f0201bd;
	public static final int skyblue_logo_line_checked = 0x7f0201be;
	public static final int skyblue_logo_linkedin = 0x7f0201bf;
	public static final int skyblue_logo_linkedin_checked = 0x7f0201c0;
	public static final int skyblue_logo_mingdao = 0x7f0201c1;
	public static final int skyblue_logo_mingdao_checked = 0x7f0201c2;
	public static final int skyblue_logo_neteasemicroblog = 0x7f0201c3;
	public static final int skyblue_logo_neteasemicroblog_checked = 0x7f0201c4;
	public static final int skyblue_logo_pinterest = 0x7f0201c5;
	public static final int skyblue_logo_pinterest_checked = 0x7f0201c6;
	public static final int skyblue_logo_pocket = 0x7f0201c7;
	public static final int skyblue_logo_pocket_checked = 0x7f0201c8;
	public static final int skyblue_logo_qq = 0x7f0201c9;
	public static final int skyblue_logo_qq_checked = 0x7f0201ca;
	public static final int skyblue_logo_qzone = 0x7f0201cb;
	public static final int skyblue_logo_qzone_checked = 0x7f0201cc;
	public static final int skyblue_logo_renren = 0x7f0201cd;
	public static final int skyblue_logo_renren_checked = 0x7f0201ce;
	public static final int skyblue_logo_shortmessage = 0x7f0201cf;
	public static final int skyblue_logo_shortmessage_checked = 0x7f0201d0;
	public static final int skyblue_logo_sinaweibo = 0x7f0201d1;
	public static final int skyblue_logo_sinaweibo_checked = 0x7f0201d2;
	public static final int skyblue_logo_sohumicroblog = 0x7f0201d3;
	public static final int skyblue_logo_sohumicroblog_checked = 0x7f0201d4;
	public static final int skyblue_logo_sohusuishenkan = 0x7f0201d5;
	public static final int skyblue_logo_sohusuishenkan_checked = 0x7f0201d6;
	public static final int skyblue_logo_tencentweibo = 0x7f0201d7;
	public static final int skyblue_logo_tencentweibo_checked = 0x7f0201d8;
	public static final int skyblue_logo_tumblr = 0x7f0201d9;
	public static final int skyblue_logo_tumblr_checked = 0x7f0201da;
	public static final int skyblue_logo_twitter = 0x7f0201db;
	public static final int skyblue_logo_twitter_checked = 0x7f0201dc;
	public static final int skyblue_logo_vkontakte = 0x7f0201dd;
	public static final int skyblue_logo_vkontakte_checked = 0x7f0201de;
	public static final int skyblue_logo_wechat = 0x7f0201df;
	public static final int skyblue_logo_wechat_checked = 0x7f0201e0;
	public static final int skyblue_logo_wechatfavorite = 0x7f0201e1;
	public static final int skyblue_logo_wechatfavorite_checked = 0x7f0201e2;
	public static final int skyblue_logo_wechatmoments = 0x7f0201e3;
	public static final int skyblue_logo_wechatmoments_checked = 0x7f0201e4;
	public static final int skyblue_logo_whatsapp = 0x7f0201e5;
	public static final int skyblue_logo_whatsapp_checked = 0x7f0201e6;
	public static final int skyblue_logo_yixin = 0x7f0201e7;
	public static final int skyblue_logo_yixin_checked = 0x7f0201e8;
	public static final int skyblue_logo_yixinmoments = 0x7f0201e9;
	public static final int skyblue_logo_yixinmoments_checked = 0x7f0201ea;
	public static final int skyblue_logo_youdao = 0x7f0201eb;
	public static final int skyblue_logo_youdao_checked = 0x7f0201ec;
	/**
	 * Five skyblue_platform_ fields, 0x1ed to 0x1f1. skyblue_platform_checked_disabled directly
	 * follows skyblue_platform_checked because it extends that name.
	 */
	public static final int skyblue_platform_checked = 0x7f0201ed;
	public static final int skyblue_platform_checked_disabled = 0x7f0201ee;
	public static final int skyblue_platform_list_item = 0x7f0201ef;
	public static final int skyblue_platform_list_item_selected = 0x7f0201f0;
	public static final int skyblue_platform_list_selector = 0x7f0201f1;
	/**
	 * splash and its numbered forms splash_1 to splash_4 take 0x1f2 to 0x1f6. The numbered
	 * suffixes sort in numeric order here only because each is a single digit.
	 */
	public static final int splash = 0x7f0201f2;
	public static final int splash_1 = 0x7f0201f3;
	public static final int splash_2 = 0x7f0201f4;
	public static final int splash_3 = 0x7f0201f5;
	public static final int splash_4 = 0x7f0201f6;
	/**
	 * Seven ssdk_ fields, 0x1f7 to 0x1fd. The three ssdk_oks_ names sit together between ssdk_logo
	 * and ssdk_title_div.
	 */
	public static final int ssdk_auth_title_back = 0x7f0201f7;
	public static final int ssdk_back_arr = 0x7f0201f8;
	public static final int ssdk_logo = 0x7f0201f9;
	public static final int ssdk_oks_ptr_ptr = 0x7f0201fa;
	public static final int ssdk_oks_shake_to_share_back = 0x7f0201fb;
	public static final int ssdk_oks_yaoyiyao = 0x7f0201fc;
	public static final int ssdk_title_div = 0x7f0201fd;
	public static final int tab_indicator = 0x7f0201fe;
	public static final int text_white_stroke = 0x7f0201ff;
	/**
	 * Thirty-two tg_ fields, 0x200 to 0x21f. tgcomment_icon_shop follows the whole block because
	 * '_' (0x5F) sorts before 'c' (0x63). tg_category_icon_1 is the only tg_ name with a digit
	 * suffix.
	 */
	public static final int tg_address_radiobtn_checked = 0x7f020200;
	public static final int tg_address_radiobtn_normal = 0x7f020201;
	public static final int tg_category_icon_1 = 0x7f020202;
	public static final int tg_category_item_btn_background = 0x7f020203;
	public static final int tg_category_item_btn_background_pressed = 0x7f020204;
	public static final int tg_description_myy = 0x7f020205;
	public static final int tg_detail_arrow = 0x7f020206;
	public static final int tg_detail_arrow_down = 0x7f020207;
	public static final int tg_detail_arrow_up = 0x7f020208;
	public static final int tg_detail_bdjj_icon = 0x7f020209;
	public static final int tg_detail_check_no = 0x7f02020a;
	public static final int tg_detail_check_yes = 0x7f02020b;
	public static final int tg_detail_item_background = 0x7f02020c;
	public static final int tg_detail_pj_icon = 0x7f02020d;
	public static final int tg_detail_release_time = 0x7f02020e;
	public static final int tg_detail_saled = 0x7f02020f;
	public static final int tg_detail_shop_icon_call = 0x7f020210;
	public static final int tg_detail_shop_icon_location = 0x7f020211;
	/**
	 * Eight tg_item_icon_ fields, 0x212 to 0x219, ordered by their suffix letters from dianying to
	 * zhusu. tg_item_icon_quanbu sits at 0x217, among the others rather than first.
	 */
	public static final int tg_item_icon_dianying = 0x7f020212;
	public static final int tg_item_icon_gouwu = 0x7f020213;
	public static final int tg_item_icon_liren = 0x7f020214;
	public static final int tg_item_icon_lvyou = 0x7f020215;
	public static final int tg_item_icon_meishi = 0x7f020216;
	public static final int tg_item_icon_quanbu = 0x7f020217;
	public static final int tg_item_icon_yule = 0x7f020218;
	public static final int tg_item_icon_zhusu = 0x7f020219;
	public static final int tg_list_shop_itemview_show_all = 0x7f02021a;
	public static final int tg_list_state_hot = 0x7f02021b;
	public static final int tg_list_state_jian = 0x7f02021c;
	public static final int tg_list_state_new = 0x7f02021d;
	public static final int tg_poptitle_arrow = 0x7f02021e;
	public static final int tg_poptitle_arrow_open = 0x7f02021f;
	public static final int tgcomment_icon_shop = 0x7f020220;
	public static final int title_back = 0x7f020221;
	public static final int title_shadow = 0x7f020222;
	/**
	 * Twelve titlebar_ fields, 0x223 to 0x22e. They follow title_back and title_shadow because
	 * "title_" sorts before "titleb". titlebar_icon_back_white directly follows titlebar_icon_back
	 * because it extends that name.
	 */
	public static final int titlebar_btn_search = 0x7f020223;
	public static final int titlebar_fav_done = 0x7f020224;
	public static final int titlebar_fav_normal = 0x7f020225;
	public static final int titlebar_icon_back = 0x7f020226;
	public static final int titlebar_icon_back_white = 0x7f020227;
	public static final int titlebar_icon_share = 0x7f020228;
	public static final int titlebar_left_image = 0x7f020229;
	public static final int titlebar_main_fragment = 0x7f02022a;
	public static final int titlebar_ok = 0x7f02022b;
	public static final int titlebar_right_icon_user = 0x7f02022c;
	public static final int titlebar_selector_back = 0x7f02022d;
	public static final int titlebar_selector_text_font = 0x7f02022e;
	public static final int touchimage_img_download = 0x7f02022f;
	public static final int touchimage_img_yeah = 0x7f020230;
	public static final int tuangou_rmtj = 0x7f020231;
	/**
	 * Twenty-four umeng_ fields, 0x232 to 0x249. Three umeng_common_gradient_ names come first,
	 * then umeng_update_ names. Within those, "btn" sorts before "button" because 't' is below
	 * 'u'.
	 */
	public static final int umeng_common_gradient_green = 0x7f020232;
	public static final int umeng_common_gradient_orange = 0x7f020233;
	public static final int umeng_common_gradient_red = 0x7f020234;
	/**
	 * Six umeng_update_btn_check_ fields, 0x235 to 0x23a: off and on, each with focused, plain and
	 * pressed. The off set ends at 0x237 and the on set starts at 0x238.
	 */
	public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020235;
	public static final int umeng_update_btn_check_off_holo_light = 0x7f020236;
	public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020237;
	public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020238;
	public static final int umeng_update_btn_check_on_holo_light = 0x7f020239;
	public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f02023a;
	public static final int umeng_update_button_cancel_bg_focused = 0x7f02023b;
	public static final int umeng_update_button_cancel_bg_normal = 0x7f02023c;
	public static final int umeng_update_button_cancel_bg_selector = 0x7f02023d;
	public static final int umeng_update_button_cancel_bg_tap = 0x7f02023e;
	public static final int umeng_update_button_check_selector = 0x7f02023f;
	public static final int umeng_update_button_close_bg_selector = 0x7f020240;
	public static final int umeng_update_button_ok_bg_focused = 0x7f020241;
	public static final int umeng_update_button_ok_bg_normal = 0x7f020242;
	public static final int umeng_update_button_ok_bg_selector = 0x7f020243;
	public static final int umeng_update_button_ok_bg_tap = 0x7f020244;
	public static final int umeng_update_close_bg_normal = 0x7f020245;
	public static final int umeng_update_close_bg_tap = 0x7f020246;
	public static final int umeng_update_dialog_bg = 0x7f020247;
	public static final int umeng_update_title_bg = 0x7f020248;
	public static final int umeng_update_wifi_disable = 0x7f020249;
	/**
	 * Nine user fields, 0x24a to 0x252. Three user_avatar_ names and user_center_item_icon_edit
	 * come before the five usercenter_icon_ names because '_' sorts before 'c'.
	 */
	public static final int user_avatar_default = 0x7f02024a;
	public static final int user_avatar_default_with_border = 0x7f02024b;
	public static final int user_avatar_default_with_border_pressed = 0x7f02024c;
	public static final int user_center_item_icon_edit = 0x7f02024d;
	public static final int usercenter_icon_wddd = 0x7f02024e;
	public static final int usercenter_icon_wdjf = 0x7f02024f;
	public static final int usercenter_icon_wdlp = 0x7f020250;
	public static final int usercenter_icon_wdsc = 0x7f020251;
	public static final int usercenter_icon_wdtgq = 0x7f020252;
	/**
	 * Twelve video_ fields, 0x253 to 0x25e. Four are video_column_icon_ names and five are
	 * video_play_btn_ names. video_play_default_back and two video_seekbar_ names fill the rest.
	 */
	public static final int video_column_icon_audio = 0x7f020253;
	public static final int video_column_icon_bottom = 0x7f020254;
	public static final int video_column_icon_play = 0x7f020255;
	public static final int video_column_icon_top = 0x7f020256;
	public static final int video_play_btn_comment = 0x7f020257;
	public static final int video_play_btn_fullscreen = 0x7f020258;
	public static final int video_play_btn_pause = 0x7f020259;
	public static final int video_play_btn_share = 0x7f02025a;
	public static final int video_play_btn_start = 0x7f02025b;
	public static final int video_play_default_back = 0x7f02025c;
	public static final int video_seekbar_progress_btn = 0x7f02025d;
	public static final int video_seekbar_progress_drawable = 0x7f02025e;
	/**
	 * Six vote_list_ fields, 0x25f to 0x264, in three pairs: icon_result checked and normal,
	 * radio_btn checked and normal, and status finish and ing.
	 */
	public static final int vote_list_icon_result_checked = 0x7f02025f;
	public static final int vote_list_icon_result_normal = 0x7f020260;
	public static final int vote_list_radio_btn_checked = 0x7f020261;
	public static final int vote_list_radio_btn_normal = 0x7f020262;
	public static final int vote_list_status_finish = 0x7f020263;
	public static final int vote_list_status_ing = 0x7f020264;
	/**
	 * Seven vpi__ fields, 0x265 to 0x26b. Beside the selected forms, this set has
	 * unselected_focused and unselected_holo names that the abs__tab_ set above does not have.
	 */
	public static final int vpi__tab_indicator = 0x7f020265;
	public static final int vpi__tab_selected_focused_holo = 0x7f020266;
	public static final int vpi__tab_selected_holo = 0x7f020267;
	public static final int vpi__tab_selected_pressed_holo = 0x7f020268;
	public static final int vpi__tab_unselected_focused_holo = 0x7f020269;
	public static final int vpi__tab_unselected_holo = 0x7f02026a;
	public static final int vpi__tab_unselected_pressed_holo = 0x7f02026b;
	/**
	 * Four webview_toolbar_ fields, 0x26c to 0x26f, ordered left, open, refresh, right.
	 */
	public static final int webview_toolbar_left = 0x7f02026c;
	public static final int webview_toolbar_open = 0x7f02026d;
	public static final int webview_toolbar_refresh = 0x7f02026e;
	public static final int webview_toolbar_right = 0x7f02026f;
	public static final int white_btn = 0x7f020270;
	public static final int white_point = 0x7f020271;
	/**
	 * Last and highest entry, 0x7f020272, which is 2130838130 in decimal. Its low part 0x272
	 * equals 626, its zero-based position, which agrees with a numbering that has no gaps.
	 */
	public static final int xlzx_item_manyidu = 0x7f020272;
}
