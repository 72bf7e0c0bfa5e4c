/*
 * Holds 89 named int constants, one per dimension name, which other classes read by name. The type
 * has no methods, state or required call order. Every value shares the high half 0x7f0b, and the
 * 89 low halves are distinct, filling 0x0000 through 0x0058 with no gap even though they are
 * declared out of numeric order. Each field is a static final int literal, so javac copies its
 * value into any class that reads it, and a changed value reaches those classes only after they
 * are recompiled.
 */
package com.ralraren.zhqz;

/**
 * Final and holding only static fields, so it works purely as a namespace; look entries up by
 * field name, since declaration order and value order differ.
 */
public final class R$dimen {
	/**
	 * The abs__ group takes the fifteen lowest low halves, 0x0000 through 0x000e, but not in line
	 * order: abs__config_prefDialogWidth, declared eighth, holds 0x0000.
	 */
	public static final int abs__action_bar_default_height=0x7f0b0001;
	public static final int abs__action_bar_icon_vertical_padding=0x7f0b0002;
	public static final int abs__action_bar_subtitle_bottom_margin=0x7f0b0006;
	public static final int abs__action_bar_subtitle_text_size=0x7f0b0004;
	public static final int abs__action_bar_subtitle_top_margin=0x7f0b0005;
	public static final int abs__action_bar_title_text_size=0x7f0b0003;
	public static final int abs__action_button_min_width=0x7f0b0007;
    public static final int abs__config_prefDialogWidth=0x7f0b0000;
	public static final int abs__dialog_min_width_major=0x7f0b000d;
	public static final int abs__dialog_min_width_minor=0x7f0b000e;
	public static final int abs__dropdownitem_icon_width=0x7f0b000a;
	public static final int abs__dropdownitem_text_padding_left=0x7f0b0008;
	public static final int abs__dropdownitem_text_padding_right=0x7f0b0009;
    public static final int abs__search_view_preferred_width=0x7f0b000c;
    public static final int abs__search_view_text_min_width=0x7f0b000b;
	/**
	 * The default_ indicator values run from 0x0014 to 0x0020 with nothing else between them;
	 * default_line_indicator_line_width (0x0016) sits below default_line_indicator_gap_width
	 * (0x0017) even though it is declared after it.
	 */
	public static final int default_circle_indicator_radius=0x7f0b0014;
	public static final int default_circle_indicator_stroke_width=0x7f0b0015;
	public static final int default_line_indicator_gap_width=0x7f0b0017;
	public static final int default_line_indicator_line_width=0x7f0b0016;
	public static final int default_line_indicator_stroke_width=0x7f0b0018;
	public static final int default_title_indicator_clip_padding=0x7f0b0019;
	public static final int default_title_indicator_footer_indicator_height=0x7f0b001b;
	public static final int default_title_indicator_footer_indicator_underline_padding=0x7f0b001c;
	public static final int default_title_indicator_footer_line_height=0x7f0b001a;
	public static final int default_title_indicator_footer_padding=0x7f0b001d;
	public static final int default_title_indicator_text_size=0x7f0b001e;
	public static final int default_title_indicator_title_padding=0x7f0b001f;
	public static final int default_title_indicator_top_padding=0x7f0b0020;
	public static final int activity_horizontal_margin=0x7f0b0021;
	public static final int activity_vertical_margin=0x7f0b0022;
    /**
     * Although declared after 0x0021 and 0x0022, these five take 0x000f through 0x0013, the slots
     * between the abs__ block and the default_ indicators.
     */
    public static final int header_footer_left_right_padding=0x7f0b0012;
	public static final int header_footer_top_bottom_padding=0x7f0b0013;
	public static final int indicator_corner_radius=0x7f0b0010;
	public static final int indicator_internal_padding=0x7f0b0011;
	public static final int indicator_right_padding=0x7f0b000f;
	/**
	 * From here the low halves jump about: the font sizes are 0x0031 to 0x0033, while 0x0030
	 * belongs to itemview_info_size further down, so neighbouring names say nothing about
	 * neighbouring values.
	 */
	public static final int fontsize_big=0x7f0b0031;
	public static final int fontsize_normal=0x7f0b0032;
	public static final int fontsize_small=0x7f0b0033;
	public static final int home_module_text_size=0x7f0b0037;
	public static final int splash_button_bottom=0x7f0b0034;
	public static final int splash_button_height=0x7f0b0036;
	public static final int splash_button_width=0x7f0b0035;
	public static final int shadow_width=0x7f0b002e;
	public static final int slidingmenu_offset=0x7f0b002f;
	public static final int titlebar_minheight=0x7f0b0029;
	public static final int titlebar_side_padding=0x7f0b002a;
	public static final int titlebar_side_padding1=0x7f0b002b;
	public static final int titlebar_side_text_size=0x7f0b002c;
	public static final int titlebar_text_size=0x7f0b002d;
    public static final int popwindow_height=0x7f0b0028;
	public static final int popup_paddingLeft=0x7f0b0038;
	public static final int popup_childitem_paddingLeft=0x7f0b0039;
	public static final int popup_radiobutton_testSize=0x7f0b003a;
	public static final int popup_category_height=0x7f0b003b;
	public static final int popup_category_item_height=0x7f0b003c;
	public static final int home_tabview_height=0x7f0b003d;
	public static final int home_tabview_item_padding=0x7f0b003e;
	public static final int home_tabview_paddingtop=0x7f0b003f;
	public static final int home_sp_businesses_special_height=0x7f0b0041;
	public static final int home_carouse_main_height=0x7f0b0040;
	public static final int home_carouse_main_tq_padding_top=0x7f0b0042;
	public static final int home_carouse_main_tq_padding_right=0x7f0b0043;
	public static final int home_padding_left=0x7f0b0044;
	public static final int home_popup_location_item_width=0x7f0b0045;
	public static final int home_service_layout_image_width=0x7f0b0047;
	public static final int home_service_layout_height=0x7f0b0046;
	/**
	 * The five info_tabview entries hold 0x0023 through 0x0027, and info_tabview_tuijian, listed
	 * fourth, holds the lowest of them, 0x0023.
	 */
	public static final int info_tabview_news=0x7f0b0024;
	public static final int info_tabview_gonggao=0x7f0b0025;
	public static final int info_tabview_image=0x7f0b0026;
	public static final int info_tabview_tuijian=0x7f0b0023;
	public static final int info_tabview_duanzi=0x7f0b0027;
	public static final int switchpager_height=0x7f0b0053;
	/**
	 * A constant of its own, 0x0057, one above service_item_height at 0x0056 rather than twice it;
	 * the suffix carries no arithmetic here.
	 */
	public static final int service_item_height_x2=0x7f0b0057;
	public static final int service_item_height=0x7f0b0056;
	public static final int mine_layout_title_marginbottom=0x7f0b0054;
	public static final int mine_layout_location_marginbottom=0x7f0b0055;
	public static final int mine_integral_title_layout_bottom_tv_height=0x7f0b0049;
	public static final int mine_integral_title_layout_height=0x7f0b0048;
	public static final int itemview_img_height=0x7f0b004b;
	public static final int itemview_img_width=0x7f0b004a;
	public static final int itemview_info_size=0x7f0b0030;
	public static final int tg_detail_item_bottom_height=0x7f0b0051;
	public static final int tg_detail_item_title_height=0x7f0b0050;
	public static final int tg_detail_item_text_padding=0x7f0b004f;
	public static final int tg_detail_item_padding=0x7f0b004e;
	public static final int tg_detail_btn_layout_height=0x7f0b004c;
	public static final int tg_detail_bottom_padding=0x7f0b004d;
	public static final int tg_pop_scrollview_height=0x7f0b0052;
	/**
	 * Holds the highest value, 0x7f0b0058, which is 2131427416 in decimal; an added constant that
	 * kept the set distinct and gap-free would take 0x7f0b0059.
	 */
	public static final int info_itemview_margin=0x7f0b0058;
}
